package com.quarovan.instory.poster;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.quarovan.instory.app.repository.model.PosterSignModel;

/**
 * Actions of the sign-in screen: the share mode, the daily share, and sharing the poster image or
 * the captured panels.
 */
public interface PosterSignCallback {
    void setShareMode(int shareMode);
    void submitDailyShare(PosterSignModel model, int shareMode);
    void sharePosterPic(ImageView imgSign);
    void sharePanels(ViewGroup... panels);
}
