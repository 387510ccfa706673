/*
 * Exposes the clue queries as UniqueLiveData results: each method passes one repository call to
 * observeResult together with a cache field of its own, and returns what observeResult gives back.
 * Six fields serve six queries, one each, so a repeated call to the same query always targets the
 * same field.
 */
package com.quarovan.instory.clue;

import com.quarovan.instory.app.core.BaseViewModel;
import com.quarovan.instory.app.core.UniqueLiveData;

public class ClueViewModel extends BaseViewModel {

    /**
     * The fields are raw UniqueLiveData, so the return values carry no element type and callers
     * pick it when they observe.
     */
    private UniqueLiveData listCache = new UniqueLiveData<>();
    private UniqueLiveData filteredListCache = new UniqueLiveData<>();
    private UniqueLiveData detailCache = new UniqueLiveData<>();
    private UniqueLiveData statisticsCache = new UniqueLiveData<>();
    private UniqueLiveData tagCache = new UniqueLiveData<>();
    private UniqueLiveData rangeCache = new UniqueLiveData<>();


    /**
     * Agent-wide statistics go to statisticsCache; ClueListFragment's refresh re-calls this to
     * reach the observer it registered earlier.
     */
    public UniqueLiveData loadStatistics() {
        return observeResult(repository.queryAgentStatistics(), statisticsCache);
    }


    /**
     * Source statistics use rangeCache and customer statistics use tagCache.
     */
    public UniqueLiveData querySourceStatistics(String sourceId,int sourceType) {
        return observeResult(repository.querySourceStatistics(sourceId,sourceType), rangeCache);
    }

    public UniqueLiveData queryCustomerStatistics(String customerId) {
        return observeResult(repository.queryCustomerStatistics(customerId), tagCache);
    }

    public UniqueLiveData querySourceEvents(int pageIndex, int pageSize, String sourceId, int sourceType) {
        // A source's event pages publish to detailCache, not filteredListCache.
        return observeResult(repository.querySourceEvents(pageIndex, pageSize, sourceId, sourceType), detailCache);
    }


    /**
     * The agent's event pages publish to listCache, which ClueListFragment observes for both
     * refresh and loadMore.
     */
    public UniqueLiveData queryAgentEvents(int pageIndex, int pageSize) {
        return observeResult(repository.queryAgentEvents(pageIndex, pageSize), listCache);
    }

    public UniqueLiveData queryCustomerEvents(int pageIndex, int pageSize, String customerId) {
        // A customer's event pages publish to filteredListCache.
        return observeResult(repository.queryCustomerEvents(pageIndex, pageSize, customerId), filteredListCache);
    }


}
