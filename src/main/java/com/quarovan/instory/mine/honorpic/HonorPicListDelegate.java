/*
 * Base activity that loads honor pictures or VIP avatars into honorPics and turns item clicks into
 * detail pages. onInitCompleted obtains the HonorPicLoader; loadData then takes the page type from
 * getSpanCount, shows the loading state and fetches, and the retry listener repeats the same
 * fetch. Each fetch replaces honorPics on non-empty data and calls requestRefresh, or else puts
 * the page manager into an error or warning state. Clicks other than type 3 first need the award
 * years, fetched on demand and then kept in awardYears.
 */
package com.quarovan.instory.mine.honorpic;

import android.annotation.SuppressLint;

import com.huangxy.multistatepage.MultiStatePageManager;
import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.HonorPicModel;
import com.quarovan.instory.app.network.api.ApiRepository;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.helper.SessionHelper;
import com.quarovan.library.imui.dialog.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class HonorPicListDelegate<T extends androidx.viewbinding.ViewBinding> extends BaseActivity<T> implements SpanCountProvider, HonorPicClickListener {

    private HonorPicLoader presenter = null;
    private List<HonorPicModel> honorPics = new ArrayList<>();
    private List<Integer> awardYears = new ArrayList<>();
    private int pageType;
    private MultiStatePageManager pageManager;
    /**
     * Set only for page type 1; it picks the two-list load over the single one.
     */
    private boolean isVip = false;
    /**
     * Year and award of a click that is waiting for the award years to arrive.
     */
    private int pendingYear = 0;
    private int pendingAward = 0;

    public List<HonorPicModel> getHonorPics() {
        return honorPics;
    }

    @Override
    public void onItemClick(int type, int year, int award) {
        // Type 3 opens the detail at once, without the year check.
        if (3 == type) {
            grantHonor(award);
            return;
        }
        if (awardYears != null && awardYears.size() > 0) {
            checkAndGrant(year, award);
        } else {
            // Years are not loaded yet, so the click is parked in pendingYear and pendingAward and
            // replayed once they arrive.
            LoadingDialog.showLoadingWithCancel(getActivityContext(), false);
            pendingYear = year;
            pendingAward = award;
            presenter.queryAwardYears().observeUnique(this, "queryAwardYears", new ResultObserver<List<Integer>>() {
                @Override
                public void onEmpty() {
                    LoadingDialog.dismiss();
                }

                @Override
                public void onSuccess(List<Integer> data, String msg) {
                    // A null or empty answer leaves awardYears empty, so checkAndGrant rejects the
                    // click and the next click asks again.
                    awardYears.clear();
                    if (data != null && data.size() > 0) {
                        awardYears.addAll(data);
                    }
                    checkAndGrant(pendingYear, pendingAward);
                }
            });
        }
    }

    private void checkAndGrant(int year, int award) {
        // Example: with awardYears 2020 and 2021, a click for 2019 shows the app_honor_pic_text14
        // error and a click for 2021 opens the detail.
        if (awardYears == null || !awardYears.contains(year)) {
            ToastHelper.showError(R.string.app_honor_pic_text14);
        } else {
            grantHonor(award);
        }
    }

    @Override
    protected final void onInitCompleted() {
        presenter = obtainViewModel(this, HonorPicLoader.class);
    }

    @Override
    protected void loadData() {
        pageType = getSpanCount();
        // hasRole21 is read here only, so a change during the session is seen only when loadData
        // runs again.
        if (1 == pageType) isVip = SessionHelper.hasRole21();

        pageManager = getContentManager();
        pageManager.setListener(() -> loadPageData());
        pageManager.loading();

        loadPageData();
    }

    /**
     * Page type 1 loads honor pictures (both lists for role 21 sessions, list 1 otherwise), 2
     * loads VIP avatars and any other value shows the empty state.
     */
    private void loadPageData() {
        switch (pageType) {
            case 1:
                if (isVip) {
                    loadHonorPicsRx();
                } else {
                    loadHonorPics();
                }
                break;
            case 2:
                loadVipAvatars();
                break;
            default:
                pageManager.empty();
                break;
        }
    }

    private void loadHonorPics() {
        presenter.listHonorPics(1).observeUnique(this, "getHonorPicList", new ResultObserver<List<HonorPicModel>>() {
            @Override
            public void showMessage(String msg) {
                pageManager.error(msg);
            }

            @Override
            public void onWarning(String msg) {
                pageManager.warning(msg);
            }

            @Override
            public void onSuccess(List<HonorPicModel> data, String msg) {
                // An empty list is treated as an error with no message, not as the empty state.
                if (data != null && data.size() > 0) {
                    pageManager.success();
                    honorPics.clear();
                    honorPics.addAll(data);
                    requestRefresh();
                } else {
                    pageManager.error();
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    private void loadHonorPicsRx() {
        pageManager.loading();
        // The requests run on the io scheduler and results arrive on the main thread;
        // throttleFirst drops any further emission within 500 ms of the last one passed on.
        ApiRepository repository = presenter.getRepository();
        // The second list (type 3) is placed before the first (type 1)
        io.reactivex.Observable.zip(repository.listHonorPics(1),
                repository.listHonorPics(3), (vipPicRes, payPicRes) -> {
                    // Either side with null or empty data adds nothing, so the page errors only
                    // when both lists come back empty; a failure in either request goes to the
                    // error consumer instead.
                    List<HonorPicModel> data = new ArrayList<>();
                    if (payPicRes.data != null && payPicRes.data.size() > 0) {
                        data.addAll(payPicRes.data);
                    }
                    if (vipPicRes.data != null && vipPicRes.data.size() > 0) {
                        data.addAll(vipPicRes.data);
                    }
                    return data;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<List<HonorPicModel>>() {
            @Override
            public void accept(List<HonorPicModel> data) throws Exception {
                if (data != null && data.size() > 0) {
                    pageManager.success();
                    honorPics.clear();
                    honorPics.addAll(data);
                    requestRefresh();
                } else {
                    pageManager.error();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                pageManager.error(throwable.getMessage());
            }
        });
    }

    private void loadVipAvatars() {
        pageManager.loading();
        presenter.listHonorPics(2).observeUnique(this, "getVipAvatarList", new ResultObserver<List<HonorPicModel>>() {
            @Override
            public void showMessage(String msg) {
                pageManager.error(msg);
            }

            @Override
            public void onWarning(String msg) {
                pageManager.warning(msg);
            }

            @Override
            public void onSuccess(List<HonorPicModel> data, String msg) {
                if (data != null && data.size() > 0) {
                    pageManager.success();
                    honorPics.clear();
                    honorPics.addAll(data);
                    requestRefresh();
                } else {
                    pageManager.error();
                }
            }
        });
    }

    private void grantHonor(int award) {
        // Page type 2 opens the VIP avatar detail; every other type opens the honor picture
        // detail.
        if (2 == pageType) {
            ActivityNavigator.openVipAvatarDetail(award);
        } else {
            ActivityNavigator.openHonorPicDetail(award);
        }
    }
}
