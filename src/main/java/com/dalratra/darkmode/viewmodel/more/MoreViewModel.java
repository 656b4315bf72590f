package com.dalratra.darkmode.viewmodel.more;

import androidx.lifecycle.MutableLiveData;

import app.more.MoreRepository;

import base.BaseViewModel;

public final class MoreViewModel extends BaseViewModel {
    public final MoreRepository repository;
    public final MutableLiveData state;

    public MoreViewModel(MoreRepository repository) {
        this.repository = repository;
        // The state is the repository's menuItems observable itself, so both share one instance.
        this.state = this.repository.menuItems;
    }
}
