package com.quarovan.instory.o.d;

import com.quarovan.instory.app.core.BaseViewModel;
import com.quarovan.instory.app.core.UniqueLiveData;

public class HomeViewModel extends BaseViewModel {
    public UniqueLiveData itemData = new UniqueLiveData<>();
    public UniqueLiveData prizeData = new UniqueLiveData<>();
    public UniqueLiveData memberData = new UniqueLiveData<>();
    public UniqueLiveData rankData = new UniqueLiveData<>();
    public UniqueLiveData honorData = new UniqueLiveData<>();

    public UniqueLiveData getPrizeData() {
        return observeResult(PrizeViewModel.requestPrizeData(), prizeData);
    }

    public UniqueLiveData getRankData() {
        return observeResult(PrizeViewModel.requestRankData(), rankData);
    }

    public UniqueLiveData getHonorData() {
        return observeResult(PrizeViewModel.requestHonorData(), honorData);
    }

    public UniqueLiveData getMemberData() {
        return observeResult(PrizeViewModel.requestMemberData(), memberData);
    }

    public UniqueLiveData getItemData(int id) {
        return observeResult(PrizeViewModel.requestItemData(id), itemData);
    }

}
