/*
 * Adds nothing to AndroidViewModel; it only passes the application on.
 */
package com.quarovan.ida.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * Base view model; made by ViewModelProvider's AndroidViewModelFactory, so subclasses keep the
 * public (Application) constructor.
 */
public class BaseViewModel extends AndroidViewModel {

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }
}
