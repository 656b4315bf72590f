package com.dalratra.darkmode.model.data.aide;

import com.dalratra.darkmode.base.model.data.remote.response.BaseResponse;

import ea.g_2;

import g8.b_2;

/**
 * Response item whose fields are filled by name through the b_2 annotations; the keys must match
 * the payload.
 */
public final class App extends BaseResponse {
   @b_2("id")
   private int id;
   @b_2("name")
   private String name;
   @b_2("short_desc")
   private String shortDesc;
   @b_2("package_name")
   private String packageName;
   @b_2("icon")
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
    * Equality compares all five fields; the null-tolerant g_2.a comparison accepts null strings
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
         } else if(!g_2.a(this.name, app.name)) {
            return false;
         } else if(!g_2.a(this.shortDesc, app.shortDesc)) {
            return false;
         } else if(!g_2.a(this.packageName, app.packageName)) {
            return false;
         } else {
            return g_2.a(this.icon, app.icon);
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
