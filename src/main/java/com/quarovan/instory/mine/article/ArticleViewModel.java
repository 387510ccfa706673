/*
 * Holds the article, poster and poster-save results as LiveData and starts the repository requests
 * that fill them. Each load method routes its request into the same LiveData that its getter
 * returns, so an observer attached once to a getter receives the results of every later load.
 */
package com.quarovan.instory.mine.article;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.quarovan.instory.app.core.BaseViewModel;
import com.quarovan.instory.app.core.UniqueLiveData;

public class ArticleViewModel extends BaseViewModel {
    private MutableLiveData articleData = new MutableLiveData<>();
    private MutableLiveData posterData = new MutableLiveData<>();
    /**
     * Shared by all buildPosterUpload calls, each of which routes its request into it.
     */
    private UniqueLiveData uploadTask = new UniqueLiveData<>();

    public MutableLiveData loadPoster(long articleId) {
        io.reactivex.Observable request = repository.getReprintQrcodePoster(articleId);
        observeRequest(request, posterData);
        return posterData;
    }

    public MutableLiveData loadArticleByUrl(String url) {
        io.reactivex.Observable request = repository.reprintArticle(url);
        observeRequest(request, articleData);
        return articleData;
    }

    public MutableLiveData getPosterData() {
        return posterData;
    }

    public MutableLiveData getArticleData() {
        return articleData;
    }

    /**
     * A non-empty title selects the save request with a title; an empty or null one saves
     * without it.
     */
    public UniqueLiveData buildPosterUpload(long articleId, String posterUrl
            , String title) {
        io.reactivex.Observable request;
        if (!TextUtils.isEmpty(title)) {
            request = repository.syncReprintDynamicWithTitle(articleId, posterUrl, title);
        }
        else {
            request = repository.syncReprintDynamicImage(articleId, posterUrl);
        }
        return observeResult(request, uploadTask);
    }
}
