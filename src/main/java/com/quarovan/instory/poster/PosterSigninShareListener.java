/*
 * Reacts to a share item click on the sign-in screen. Only the save-picture item, matched by
 * platform name, shows a toast and records the daily share, but every click marks the screen to
 * refresh on resume.
 */
package com.quarovan.instory.poster;

import com.quarovan.ida.R;
import com.quarovan.instory.app.view.ShareDialog;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.demo.model.ShareItemModel;

class PosterSigninShareListener implements ShareDialog.OnShareItemClickListener {
    final PosterSigninDelegate delegate;

    PosterSigninShareListener(PosterSigninDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onShareItemClick(ShareItemModel item) {
        if (ShareDialog.ITEM_SAVE_PIC.equals(item.getPlamFromName())) {
            ToastHelper.showSuccessText(this.delegate.getString(R.string.app_poster_text37));
            this.delegate.submitDailyShare(this.delegate.getPosterModel(), this.delegate.shareMode);
        }

        this.delegate.setNeedRefreshForResume(true);
    }
}
