package com.quarovan.instory.clue;

import com.quarovan.instory.app.core.BaseViewModel;
import com.quarovan.instory.app.core.UniqueLiveData;

/**
 * Each query publishes to its own UniqueLiveData, so observers of one query see only that query's
 * results.
 */
public class ClueViewModel extends BaseViewModel {

    private UniqueLiveData listCache = new UniqueLiveData<>();
    private UniqueLiveData filteredListCache = new UniqueLiveData<>();
    private UniqueLiveData detailCache = new UniqueLiveData<>();
    private UniqueLiveData statisticsCache = new UniqueLiveData<>();
    private UniqueLiveData tagCache = new UniqueLiveData<>();
    private UniqueLiveData rangeCache = new UniqueLiveData<>();


    public UniqueLiveData loadStatistics() {
        return observeResult(repository.queryAgentStatistics(), statisticsCache);
    }


    public UniqueLiveData querySourceStatistics(String keyword,int mRanId) {
        return observeResult(repository.querySourceStatistics(keyword,mRanId), rangeCache);
    }

    public UniqueLiveData queryCustomerStatistics(String tag) {
        return observeResult(repository.queryCustomerStatistics(tag), tagCache);
    }

    public UniqueLiveData querySourceEvents(int pageIndex, int pageSize, String tag, int mRanId) {
        // Filtered pages publish to detailCache, not filteredListCache.
        return observeResult(repository.querySourceEvents(pageIndex, pageSize, tag, mRanId), detailCache);
    }


    public UniqueLiveData queryAgentEvents(int pageIndex, int pageSize) {
        return observeResult(repository.queryAgentEvents(pageIndex, pageSize), listCache);
    }

    public UniqueLiveData queryCustomerEvents(int pageIndex, int pageSize, String keyword) {
        // Search pages publish to filteredListCache.
        return observeResult(repository.queryCustomerEvents(pageIndex, pageSize, keyword), filteredListCache);
    }


}
