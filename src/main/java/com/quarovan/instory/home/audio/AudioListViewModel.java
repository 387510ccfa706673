/*
 * Wraps three repository queries, passing each through observeResult with its own UniqueLiveData,
 * so category, page and detail results stay apart. getDetailCache returns the detail holder
 * without starting a request.
 */
package com.quarovan.instory.home.audio;

import com.quarovan.instory.app.core.BaseViewModel;
import com.quarovan.instory.app.core.UniqueLiveData;

public class AudioListViewModel extends BaseViewModel {

    private UniqueLiveData albumCache = new UniqueLiveData<>();
    private UniqueLiveData pageCache = new UniqueLiveData<>();
    private UniqueLiveData detailCache = new UniqueLiveData<>();

    public UniqueLiveData queryAudioAlbumCategories() {
        return observeResult(repository.queryAudioAlbumCategories(),albumCache);
    }

    public UniqueLiveData getAlbumDetail(long albumId) {
        return observeResult(repository.getAlbumDetail(albumId), detailCache);
    }

    public UniqueLiveData getDetailCache() {
        return detailCache;
    }

    /**
     * category is passed to the repository unchanged; AudioListBaseFragment passes its album id
     * here.
     */
    public UniqueLiveData pageAudioAlbum(String category, int pageNo, int limit) {
        return observeResult(repository.pageAudioAlbum(category, pageNo, limit), pageCache);
    }
}
