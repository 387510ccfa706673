package com.quarovan.instory.poster;

import com.quarovan.instory.app.repository.model.PosterSignModel;

/**
 * These show a loaded sign-in poster and the sign-in success popup.
 */
public interface PosterSignActionCallback {
    void showPoster(PosterSignModel model, String agentName, String contactWay, String img);
    void showSignInSuccess(PosterSignModel model);
}
