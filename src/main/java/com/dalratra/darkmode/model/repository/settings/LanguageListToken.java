/*
 * Captures List<? extends Language> as a runtime type so Gson can deserialize JSON arrays of
 * languages.
 */
package com.dalratra.darkmode.model.repository.settings;

import com.google.gson.reflect.TypeToken;
import com.dalratra.darkmode.model.data.aide.Language;

import java.util.List;

public final class LanguageListToken extends TypeToken<List<? extends Language>> {
}
