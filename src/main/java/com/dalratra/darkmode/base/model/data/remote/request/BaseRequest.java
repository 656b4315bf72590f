/*
 * Gives request subclasses a Parcelable base that carries no data of its own: writing puts a
 * single int 1 into the parcel and reading consumes one int and returns a fresh BaseRequest.
 */
package com.dalratra.darkmode.base.model.data.remote.request;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public class BaseRequest implements Parcelable {
    public static final Creator<BaseRequest> CREATOR = new BaseRequestCreator();

    public BaseRequest() {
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

    public static final class BaseRequestCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The value is discarded, but reading it keeps the parcel position in step with the
            // one int writeToParcel wrote.
            parcel.readInt();
            // Always a plain BaseRequest, so subclass fields are neither written nor restored
            // here.
            return new BaseRequest();
        }

        @Override
        public final Object[] newArray(int size) {
            return new BaseRequest[size];
        }
    }
}
