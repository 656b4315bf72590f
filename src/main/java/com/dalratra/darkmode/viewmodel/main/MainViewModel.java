/*
 * Turns the repository's app LiveData into a LiveData of Resource results. The constructor
 * registers the repository stream as a source of the appResult mediator, with an AppResultSetter
 * wrapped in ObserverWrapper as the callback. The mediator observes its source only while it has
 * active observers itself, and onCleared detaches the source when the view model is discarded.
 */
package com.dalratra.darkmode.viewmodel.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.marketplace.MarketPlaceRepository;

import base.BaseViewModel;

import com.dalratra.darkmode.model.data.aide.App;

import kotlin.jvm.internal.Intrinsics;

import com.dalratra.darkmode.model.data.Resource;

/**
 * Wraps the repository's current app in a Resource that observers can watch.
 */
public final class MainViewModel extends BaseViewModel {
    public final MarketPlaceRepository repository;
    public final LiveData<App> currentApp;
    public final MediatorLiveData<Resource<App>> appResult;

    public MainViewModel(MarketPlaceRepository marketPlaceRepository) {
        Intrinsics.checkNotNullParameter(marketPlaceRepository, "marketPlaceRepository");
        this.repository = marketPlaceRepository;
        // The reference is kept so that onCleared removes the same source that was added.
        this.currentApp = this.repository.getAppsLiveData();
        this.appResult = new MediatorLiveData<>();
        AppResultSetter appResultSetter = new AppResultSetter(this);
        ObserverWrapper observer = new ObserverWrapper(appResultSetter);
        // Every app the repository emits is republished as a success result
        this.appResult.addSource(this.currentApp, observer);
    }

    @Override
    public final void onCleared() {
        this.appResult.removeSource(this.currentApp);
    }
}
