/*
 * View model that exposes repository queries for honor pictures as live data. Each call passes the
 * repository result through observeResult into one of three cached holders.
 */
package com.quarovan.instory.mine.honorpic;

import com.quarovan.instory.app.core.BaseViewModel;
import com.quarovan.instory.app.core.UniqueLiveData;

public class HonorPicLoader extends BaseViewModel {

    private UniqueLiveData byTypeCache = new UniqueLiveData();
    private UniqueLiveData recommendCache = new UniqueLiveData();
    private UniqueLiveData latestCache = new UniqueLiveData();


    public UniqueLiveData queryHonorPicDetails(int type) {
        return observeResult(repository.queryHonorPicDetails(type), byTypeCache);
    }

    /**
     * Shares byTypeCache with queryHonorPicDetails, so results from both calls reach observers of
     * the same holder.
     */
    public UniqueLiveData listHonorPics(int year) {
        return observeResult(repository.listHonorPics(year), byTypeCache);
    }

    public UniqueLiveData getRecommended() {
        return observeResult(repository.listRecommendCopywriting(), recommendCache);
    }

    public UniqueLiveData queryAwardYears() {
        return observeResult(repository.queryAwardYears(), latestCache);
    }

}
