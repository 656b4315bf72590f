/*
 * Exposes the settings repository's settingItems, themeOptions and languages LiveData objects
 * directly, so each instance is shared with the repository. ThemesFragment observes themeOptions
 * through this view model.
 */
package com.dalratra.darkmode.viewmodel.settings;

import androidx.lifecycle.MutableLiveData;

import app.settings.SettingsRepository;
import app.settings.SettingsRepositoryImp;

import base.BaseViewModel;

public final class SettingsViewModel extends BaseViewModel {
    public final SettingsRepository repository;
    public final MutableLiveData settingItems;
    public final MutableLiveData themeOptions;
    public final MutableLiveData languages;

    public SettingsViewModel(SettingsRepositoryImp repository) {
        this.repository = repository;
        this.settingItems = repository.settingItems;
        this.themeOptions = repository.themeOptions;
        this.languages = repository.languages;
    }
}
