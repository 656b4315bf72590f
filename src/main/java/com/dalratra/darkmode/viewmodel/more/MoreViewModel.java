package com.dalratra.darkmode.viewmodel.more;

import androidx.lifecycle.MutableLiveData;

import ads.UploadCallback;

import base.BaseViewModel;

public final class MoreViewModel extends BaseViewModel {
    public final UploadCallback repository;
    public final MutableLiveData state;

    public MoreViewModel(UploadCallback repository) {
        this.repository = repository;
        // The state is the repository's owner field cast to MutableLiveData, so both share one
        // instance.
        this.state = (MutableLiveData) this.repository.owner;
    }
}
