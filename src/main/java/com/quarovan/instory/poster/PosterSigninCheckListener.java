/*
 * Copies a checkbox's state into the sign-in delegate's dynamicEnabled flag each time the box is
 * toggled.
 */
package com.quarovan.instory.poster;

import android.widget.CompoundButton;

class PosterSigninCheckListener implements CompoundButton.OnCheckedChangeListener {
    final PosterSigninDelegate delegate;

    PosterSigninCheckListener(PosterSigninDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.delegate.dynamicEnabled = isChecked;
    }
}
