package com.dalratra.darkmode.model.data.aide;

import com.dalratra.darkmode.base.model.data.remote.response.BaseResponse;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * Response item whose fields are filled by name through the SerializedName annotations; the keys must match
 * the payload.
 */
public final class App extends BaseResponse {
   @SerializedName("id")
   private int id;
   @SerializedName("name")
   private String name;
   @SerializedName("short_desc")
   private String shortDesc;
   @SerializedName("package_name")
   private String packageName;
   @SerializedName("icon")
   private String icon;

   public final String getIcon() {
      return this.icon;
   }

   public final String getName() {
      return this.name;
   }

   public final String getPackageName() {
      return this.packageName;
   }

   public final String getShortDesc() {
      return this.shortDesc;
   }

   /**
    * Equality compares all five fields; the null-tolerant Intrinsics.areEqual comparison accepts null strings
    * here.
    */
   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof App)) {
         return false;
      } else {
         App app = (App)other;
         if(this.id != app.id) {
            return false;
         } else if(!Intrinsics.areEqual(this.name, app.name)) {
            return false;
         } else if(!Intrinsics.areEqual(this.shortDesc, app.shortDesc)) {
            return false;
         } else if(!Intrinsics.areEqual(this.packageName, app.packageName)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.icon, app.icon);
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = this.id;
      // A null name, shortDesc, packageName or icon hashes as 0, as equals tolerates nulls.
      result = (result * 31 + Objects.hashCode(this.name)) * 31 + Objects.hashCode(this.shortDesc);
      return (result * 31 + Objects.hashCode(this.packageName)) * 31 + Objects.hashCode(this.icon);
   }

   @Override
   public final String toString() {
      return "App(id=" + this.id + ", name=" + this.name + ", shortDesc=" + this.shortDesc + ", packageName=" + this.packageName + ", icon=" + this.icon + ')';
   }
}
