package com.quarovan.instory.poster;

import android.view.ViewGroup;

import com.quarovan.instory.app.repository.model.PosterListModel;

/**
 * The host sets the current poster, shares the captured panels and shows the next text or picture.
 */
public interface PosterListCallback {
    void sharePanels(ViewGroup topPanel, ViewGroup middlePanel, ViewGroup bottomPanel);
    void setCurrentPoster(int posterType, PosterListModel item);
    void showNextContent(PosterListModel item);
    void showNextPic(PosterListModel item);
}
