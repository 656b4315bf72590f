/*
 * Holds a language entry whose id, lang, name and selected fields are filled by name through the
 * SerializedName keys. Only selected has a setter, so it is the one field the code changes after
 * loading. Equality and hashing both cover all four fields, selected included, so toggling the
 * selection changes the results of both.
 */
package com.dalratra.darkmode.model.data.aide;

import com.dalratra.darkmode.base.model.data.remote.response.BaseResponse;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class Language extends BaseResponse {
    @SerializedName("id")
    private int id;

    @SerializedName("lang")
    private String lang;

    @SerializedName("name")
    private String name;

    /**
     * Defaults to false when the payload has no "selected" key.
     */
    @SerializedName("selected")
    private boolean selected;
    public final int getId() {
        return this.id;
    }

    public final String getLang() {
        return this.lang;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    /**
     * Because selected takes part in equals and hashCode, changing it on an instance held in a
     * HashSet or as a HashMap key leaves it under the old hash and it will not be found.
     */
    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof Language)) {
            return false;
        } else {
            Language language = (Language)other;
            if(this.id != language.id) {
                return false;
            } else if(!Intrinsics.areEqual(this.lang, language.lang)) {
                return false;
            } else if(!Intrinsics.areEqual(this.name, language.name)) {
                return false;
            } else {
                // Two entries with the same id, lang and name but different selection are not
                // equal.
                return this.selected == language.selected;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.id;
        // A null lang or name hashes as 0, matching the null-tolerant comparison in equals.
        result = (result * 31 + Objects.hashCode(this.lang)) * 31 + Objects.hashCode(this.name);
        // selected adds 1 or 0 last; for example id 2 with null lang and name and selected true
        // gives ((2*31+0)*31+0)*31+1 = 59583.
        int selectedHash = this.selected ? 1 : 0;
        return result * 31 + selectedHash;
    }

    @Override
    public final String toString() {
        return "Language(id=" + this.id + ", lang=" + this.lang + ", name=" + this.name + ", selected=" + this.selected + ')';
    }
}
