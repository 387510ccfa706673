package com.quarovan.instory.poster;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.quarovan.instory.app.repository.model.PosterSignModel;

/**
 * Callbacks for the sign-in screen: the sign day, the result, the image and panel visibility.
 */
public interface PosterSignCallback {
    void onSignDay(int inDay);
    void onSignResult(PosterSignModel model, int days);
    void loadSignPic(ImageView imgSign);
    void showPanels(ViewGroup... panels);
}
