/*
 * Holds no fields or requests and only passes the Application up to AndroidViewModel.
 */
package com.quarovan.ida.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class NoViewModel extends AndroidViewModel {
    //此处不执行任何存储操作

    public NoViewModel(Application application) {
        super(application);
    }
}
