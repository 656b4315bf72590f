package com.dalratra.darkmode.model.data.aide;

import com.dalratra.darkmode.base.model.data.remote.response.BaseResponse;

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
      // hashCode calls hashCode on each string directly, so a null name, shortDesc, packageName or
      // icon throws here although equals tolerates nulls.
      result = (result * 31 + this.name.hashCode()) * 31 + this.shortDesc.hashCode();
      return (result * 31 + this.packageName.hashCode()) * 31 + this.icon.hashCode();
   }

   @Override
   public final String toString() {
      return "App(id=" + this.id + ", name=" + this.name + ", shortDesc=" + this.shortDesc + ", packageName=" + this.packageName + ", icon=" + this.icon + ')';
   }
}
