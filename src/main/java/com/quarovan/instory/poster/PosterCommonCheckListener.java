/*
 * Copies a checkbox's checked state into the delegate's ready flag, which
 * PosterCommonShareListener reads before it starts an upload.
 */
package com.quarovan.instory.poster;

import android.widget.CompoundButton;

class PosterCommonCheckListener implements CompoundButton.OnCheckedChangeListener {
    final PosterCommonDelegate delegate;

    PosterCommonCheckListener(PosterCommonDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.delegate.ready = isChecked;
    }
}
