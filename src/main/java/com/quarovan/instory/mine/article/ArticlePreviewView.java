/*
 * Callbacks the preview delegate uses to show the article page, its model and a poster together
 * with the signed URL and poster mode.
 */
package com.quarovan.instory.mine.article;

import com.quarovan.instory.app.repository.model.ReprintModel;

public interface ArticlePreviewView {
    void showArticle(String articleUrl);
    void showReprintModel(ReprintModel model);
    void showPoster(ReprintModel model, String signedUrl, int posterMode);
}
