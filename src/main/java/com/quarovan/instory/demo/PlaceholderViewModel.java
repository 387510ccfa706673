/*
 * A BaseViewModel subclass with no members of its own; its constructor builds a MutableLiveData
 * and keeps no reference to it.
 */
package com.quarovan.instory.demo;

import androidx.lifecycle.MutableLiveData;

import com.quarovan.instory.app.core.BaseViewModel;

public class PlaceholderViewModel
        extends BaseViewModel {

    public PlaceholderViewModel() {
        new MutableLiveData<>();
    }
}
