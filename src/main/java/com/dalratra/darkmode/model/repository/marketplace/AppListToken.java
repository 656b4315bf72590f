/*
 * Captures the type List<? extends App> for Gson, so JSON arrays deserialize into App lists.
 */
package com.dalratra.darkmode.model.repository.marketplace;

import com.google.gson.reflect.TypeToken;
import com.dalratra.darkmode.model.data.aide.App;

import java.util.List;

public final class AppListToken extends TypeToken<List<? extends App>> {
}
