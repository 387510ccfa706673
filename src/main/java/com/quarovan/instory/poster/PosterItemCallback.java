/*
 * Callback through which a poster list item asks for its preview.
 */
package com.quarovan.instory.poster;

import com.quarovan.instory.app.repository.model.PosterListModel;

public interface PosterItemCallback {
    void onPosterPreview(PosterListModel item);
}
