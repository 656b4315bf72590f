package com.dalratra.darkmode.viewmodel.feedback;

import androidx.lifecycle.MutableLiveData;

import base.BaseViewModel;

import state.FeedbackState;

/**
 * Exposes the LiveData fields of the given state directly, so writes to either one are seen
 * through both.
 */
public final class FeedbackViewModel extends BaseViewModel {
    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<Boolean> isRefreshing;
    public final MutableLiveData<Boolean> isEmpty;
    public final MutableLiveData<Boolean> isEnabled;

    /**
     * Each field is cast to MutableLiveData; a state field of any other LiveData type throws
     * ClassCastException.
     */
    public FeedbackViewModel(FeedbackState initialState) {
        this.isLoading = (MutableLiveData) initialState.loading;
        this.isRefreshing = (MutableLiveData) initialState.refreshing;
        this.isEmpty = (MutableLiveData) initialState.empty;
        this.isEnabled = (MutableLiveData) initialState.enabled;
    }
}
