/*
 * View model that wraps the repository's member and year queries, passing each through
 * observeResult with its own UniqueLiveData field so member pages and year lists use separate
 * holders.
 */
package com.quarovan.instory.mine.cia;

import com.quarovan.instory.app.core.BaseViewModel;
import com.quarovan.instory.app.core.UniqueLiveData;

public class CiaPresenter extends BaseViewModel {

    private UniqueLiveData cityCache = new UniqueLiveData();
    private UniqueLiveData homeCache = new UniqueLiveData();

    public UniqueLiveData loadMembers(int awardCode, int year, int pageNum, int pageSize) {
        return observeResult(repository.queryCiaMembers(awardCode, year, pageNum, pageSize), cityCache);
    }

    public UniqueLiveData queryCiaYears() {
        return observeResult(repository.queryCiaYears(), homeCache);
    }
}
