package com.dalratra.darkmode.viewmodel.settings;

import androidx.lifecycle.MutableLiveData;

import app.settings.SettingsRepository;
import app.settings.SettingsRepositoryImp;

import base.BaseViewModel;

/**
 * Exposes the repository's LiveData fields directly, so updates flow through without copying.
 */
public final class SettingsViewModel extends BaseViewModel {
    public final SettingsRepository repository;
    public final MutableLiveData themeState;
    public final MutableLiveData languageState;
    public final MutableLiveData fontState;

    /**
     * The field names differ from their sources: languageState holds themeOptions and fontState
     * holds languages.
     */
    public SettingsViewModel(SettingsRepositoryImp repository) {
        this.repository = (SettingsRepository)repository;
        this.themeState = repository.settingItems;
        this.languageState = repository.themeOptions;
        this.fontState = repository.languages;
    }
}
