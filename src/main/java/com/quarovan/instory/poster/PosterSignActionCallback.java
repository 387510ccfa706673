package com.quarovan.instory.poster;

import com.quarovan.instory.app.repository.model.PosterSignModel;

/**
 * These handle share and detail actions on a sign-in record.
 */
public interface PosterSignActionCallback {
    void onSignShare(PosterSignModel model, String title, String digest, String thumb);
    void onSignDetail(PosterSignModel model);
}
