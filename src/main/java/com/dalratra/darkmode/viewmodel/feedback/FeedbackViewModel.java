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

    public FeedbackViewModel(FeedbackState initialState) {
        this.isLoading = initialState.design;
        this.isRefreshing = initialState.experience;
        this.isEmpty = initialState.functionality;
        this.isEnabled = initialState.performance;
    }
}
