/*
 * Exposes the four feedback category selection flags taken from the given FeedbackState. Each
 * field holds the state's own MutableLiveData object rather than a copy, so observers of either
 * one see the same values.
 */
package com.dalratra.darkmode.viewmodel.feedback;

import androidx.lifecycle.MutableLiveData;

import base.BaseViewModel;

import state.FeedbackState;

public final class FeedbackViewModel extends BaseViewModel {
    public final MutableLiveData<Boolean> designSelected;
    public final MutableLiveData<Boolean> experienceSelected;
    public final MutableLiveData<Boolean> functionalitySelected;
    public final MutableLiveData<Boolean> performanceSelected;

    /**
     * initialState must not be null, because the first field read would throw
     * NullPointerException.
     */
    public FeedbackViewModel(FeedbackState initialState) {
        this.designSelected = initialState.design;
        this.experienceSelected = initialState.experience;
        this.functionalitySelected = initialState.functionality;
        this.performanceSelected = initialState.performance;
    }
}
