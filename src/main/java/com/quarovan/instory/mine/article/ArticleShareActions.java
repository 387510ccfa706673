/*
 * The three ways a previewed article can be shared.
 */
package com.quarovan.instory.mine.article;

public interface ArticleShareActions {
    void shareAsQrCode();
    void shareAsLink();
    void sharePoster(String posterUrl);
}
