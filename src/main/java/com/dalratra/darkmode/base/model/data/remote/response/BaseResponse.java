/*
 * Gives response subclasses a Parcelable base that carries no data of its own: writing puts a
 * single int 1 into the parcel and reading consumes one int and returns a fresh BaseResponse.
 */
package com.dalratra.darkmode.base.model.data.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public class BaseResponse implements Parcelable {
    public static final Creator<BaseResponse> CREATOR = new BaseResponseCreator();

    public BaseResponse() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(1);
    }

    public static final class BaseResponseCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The value is discarded, but reading it keeps the parcel position in step with the
            // one int writeToParcel wrote.
            parcel.readInt();
            // Always a plain BaseResponse, so subclass fields are neither written nor restored
            // here.
            return new BaseResponse();
        }

        @Override
        public final Object[] newArray(int size) {
            return new BaseResponse[size];
        }
    }
}
