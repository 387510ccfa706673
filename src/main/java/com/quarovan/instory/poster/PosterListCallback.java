package com.quarovan.instory.poster;

import android.view.ViewGroup;

import com.quarovan.instory.app.repository.model.PosterListModel;

/**
 * The host supplies the panels and handles the actions on list items.
 */
public interface PosterListCallback {
    void bindPanels(ViewGroup imagePanel, ViewGroup bottomPanel, ViewGroup emptyPanel);
    void onPosterItemClick(int position, PosterListModel item);
    void onPosterShare(PosterListModel item);
    void onPosterEdit(PosterListModel item);
}
