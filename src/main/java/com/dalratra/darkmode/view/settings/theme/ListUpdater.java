/*
 * Reacts to each theme list emitted by the settings view model. A null list launches FetchThemes
 * in the view model's scope on the main dispatcher, an empty list is ignored, and a non-empty list
 * is shown in the fragment's themes RecyclerView. It reads and writes the fragment's public
 * adapter, binding and savedLayoutState fields, so the binding must already be set when a non-null
 * list arrives.
 */
package com.dalratra.darkmode.view.settings.theme;

import android.os.Parcelable;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.tasks.FetchThemes;
import app.theme.ui.ThemeAdapter;
import app.theme.ui.ThemeSelectListener;

import com.dalratra.darkmode.viewmodel.settings.SettingsViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import ui.ActivityThemesBinding;

public final class ListUpdater extends Lambda implements Function1 {
    public final ThemesFragment outerFragment;

    public ListUpdater(ThemesFragment fragment) {
        super(1);
        this.outerFragment = fragment;
    }

    /**
     * Kotlin's Function1 entry point; the value is cast to List, so any other type throws
     * ClassCastException, and Unit is returned as every Kotlin lambda must.
     */
    @Override
    public final Object invoke(Object value) {
        this.invoke((List) value);
        return Unit.INSTANCE;
    }

    private void invoke(List data) {
        if (data == null) {
            // Nothing loaded yet: start fetching the themes in the view model's scope
            SettingsViewModel settingsViewModel = this.outerFragment.getSettingsViewModel();
            // viewModelScope is cancelled when the view model is cleared, which also cancels a
            // fetch still in progress; FetchThemes is handed the coroutine continuation to run in.
            BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, cont) -> new FetchThemes(settingsViewModel).execute(cont));
        } else if (!data.isEmpty()) {
            // The adapter is built on the first non-empty list and reused for every later
            // emission.
            if (this.outerFragment.adapter == null) {
                this.outerFragment.adapter = new ThemeAdapter(this.outerFragment.requireContext(), new ThemeSelectListener(this.outerFragment));
            }

            ActivityThemesBinding currentBinding = this.outerFragment.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView themesList = currentBinding.themesList;
            RecyclerView.LayoutManager layoutManager = themesList.getLayoutManager();
            // The layout state is captured before setAdapter because replacing the adapter can
            // reset the scroll position; it is restored after submitList below.
            this.outerFragment.savedLayoutState = layoutManager != null ? layoutManager.onSaveInstanceState() : null;
            ThemeAdapter themeAdapter = this.outerFragment.adapter;
            if (themeAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            themesList.setAdapter(themeAdapter);
            themeAdapter.submitList(data);
            // Keep the scroll position across the adapter swap
            Parcelable savedState = this.outerFragment.savedLayoutState;
            if (savedState != null) {
                RecyclerView.LayoutManager restoreManager = themesList.getLayoutManager();
                if (restoreManager != null) {
                    restoreManager.onRestoreInstanceState(savedState);
                }
            }
        }

    }
}
