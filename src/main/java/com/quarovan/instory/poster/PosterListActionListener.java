package com.quarovan.instory.poster;

import com.quarovan.instory.app.repository.model.PosterListModel;

/**
 * These show the poster image, the poster text and the agent card under the poster.
 */
public interface PosterListActionListener {
    void showPosterPic(PosterListModel item);
    void showAgentCard(String name, String mobile, String img);
    void showPosterText(PosterListModel item);
}
