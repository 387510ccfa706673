/*
 * Exposes one loader per kind of video query. Each loader calls its VideoRequests method again on
 * every call and passes the result, along with a matching UniqueLiveData field, to observeResult
 * from BaseViewModel. Separate fields keep the results of each query kind apart from the others.
 */
package com.quarovan.instory.home.video;

import com.quarovan.instory.app.core.BaseViewModel;
import com.quarovan.instory.app.core.UniqueLiveData;

public class VideoListViewModel extends BaseViewModel {

    /**
     * One holder per query kind; repeated calls of the same loader use the same holder.
     */
    private UniqueLiveData popularCache = new UniqueLiveData<>();
    private UniqueLiveData searchCache = new UniqueLiveData<>();
    private UniqueLiveData videoCache = new UniqueLiveData<>();
    private UniqueLiveData rangeCache = new UniqueLiveData<>();
    private UniqueLiveData pagedCache = new UniqueLiveData<>();
    private UniqueLiveData tagCache = new UniqueLiveData<>();
    private UniqueLiveData categoryCache = new UniqueLiveData<>();

    public UniqueLiveData loadPagedVideos(int page, int size) {
        // Page and size go to the request unchecked.
        return observeResult(VideoRequests.fetchPagedVideos(page, size), pagedCache);
    }

    public UniqueLiveData loadPopularVideos() {
        return observeResult(VideoRequests.fetchPopularVideos(), popularCache);
    }

    public UniqueLiveData loadVideoById(long id) {
        return observeResult(VideoRequests.fetchVideoById(id), videoCache);
    }

    public UniqueLiveData loadSearchResults(String keyword, int page, int size) {
        // Keyword, page and size are forwarded unchanged, and every search shares searchCache
        // whatever its keyword.
        return observeResult(VideoRequests.fetchSearchResults(keyword, page, size), searchCache);
    }

    public UniqueLiveData loadTagVideos(String tag) {
        return observeResult(VideoRequests.fetchTagVideos(tag), tagCache);
    }

    public UniqueLiveData loadVideosInRange(long start, long end) {
        return observeResult(VideoRequests.fetchVideosInRange(start, end), rangeCache);
    }

    public UniqueLiveData loadVideoCategories() {
        return observeResult(VideoRequests.fetchVideoCategories(), categoryCache);
    }
}
