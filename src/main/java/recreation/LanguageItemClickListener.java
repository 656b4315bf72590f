/*
 * Click listener for one language row: on click it passes the row's Language to the adapter's
 * itemClickListener, if one is set.
 */
package recreation;

import android.view.View;

import com.dalratra.darkmode.model.data.aide.Language;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageItemClickListener implements View.OnClickListener {
    public final LanguagesAdapter adapter;
    public final Language language;

    public LanguageItemClickListener(LanguagesAdapter adapter, Language language) {
        this.adapter = adapter;
        this.language = language;
    }

    @Override
    public final void onClick(View view) {
        LanguagesAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // The listener is read at click time, not at construction, so a listener set or cleared on
        // the adapter later still takes effect; when it is null, clicks do nothing.
        Function1<Language, Unit> listener = adapter.itemClickListener;
        if (listener != null) {
            Language language = this.language;
            Intrinsics.checkNotNullExpressionValue(language, "itemToBind");
            listener.invoke(language);
        }
    }
}
