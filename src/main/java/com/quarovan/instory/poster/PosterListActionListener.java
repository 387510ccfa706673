package com.quarovan.instory.poster;

import com.quarovan.instory.app.repository.model.PosterListModel;

/**
 * These are the delete, share and save actions for a poster.
 */
public interface PosterListActionListener {
    void onPosterDelete(PosterListModel item);
    void onShareTo(String plat, String text, String picUrl);
    void onPosterSave(PosterListModel item);
}
