/*
 * Loads paged award member rows for one award type and shows them through CiaAwardView callbacks
 * that a subclass implements. initData must run first to obtain the CiaPresenter; loadData then
 * maps the fragment argument to an award code and header and requests page 1, whose observer hands
 * results to showMembers. selectYear and loadNextPage reuse the shared pageNo and selectedYear for
 * later requests, and showMembers replaces the prizes list on page 1 and appends on later pages.
 * The year sheet fetches the available years separately and passes them to showYears, newest
 * first.
 */
package com.quarovan.instory.mine.cia;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseFragment;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.BothPrizeListModel;
import com.quarovan.instory.app.repository.model.CIAMemberModel;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.app.network.api.LanguageHelper;
import com.quarovan.library.imui.dialog.LoadingDialog;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class CiaAwardFragment<T extends ViewBinding> extends BaseFragment<T> implements CiaAwardView, CiaAwardActions {

    private CiaPresenter presenter = null;
    /**
     * Calls go through this field, which points to the fragment itself, so the subclass's
     * CiaAwardView methods handle them.
     */
    private CiaAwardView view = this;
    /**
     * Page of the most recent request; showMembers checks it to decide between replacing and
     * appending rows.
     */
    private int pageNo = 1;
    private int pageSize = 25;
    private int year = 0;
    private List<BothPrizeListModel> prizes = new ArrayList<>();
    private int selectedYear = 0;

    private int awardType;
    private int awardCode;

    private String memberId = "";

    /**
     * A null or empty result turns off load-more and shows the list end; on page 1 it also clears
     * prizes and refreshes so old rows disappear, while on later pages the rows already loaded
     * stay.
     */
    private void showMembers(CIAMemberModel data) {
        if (data == null || data.getRows().size() <= 0) {
            ToastHelper.showErrorText(getString(R.string.app_clue_text35));
            view.setLoadMoreEnabled(false);
            view.showListEnd();
            if (pageNo == 1) {
                prizes.clear();
                requestRefresh();
            }
            return;
        }
        timber.log.Timber.e("" + data.toString());
        if (pageNo == 1) prizes.clear();
        prizes.addAll(data.getRows());
        requestRefresh();
    }

    @Override
    public void selectYear(int year) {
        // Only a different year resets to page 1; choosing the same year again keeps pageNo, so
        // the current page is requested again and, unless it is page 1, its rows are appended.
        if (year != selectedYear) {
            pageNo = 1;
            view.setLoadMoreEnabled(true);
        }
        selectedYear = year;
        LoadingDialog.showLoading(getContext());
        presenter.loadMembers(awardCode, selectedYear, pageNo, pageSize);
    }

    @Override
    public void showYearSheet() {
        LoadingDialog.showLoading(getContext());
        presenter.queryCiaYears().observeUnique(this, memberId, new ResultObserver<List<Integer>>() {
            @Override
            public void showMessage(String msg) {
                LoadingDialog.dismiss();
                ToastHelper.showErrorText(msg);
            }

            @Override
            public void onSuccess(List<Integer> data, String msg) {
                LoadingDialog.dismiss();
                if (data == null || data.size() <= 0) {
                    ToastHelper.showErrorText(getString(R.string.app_clue_text35));
                    return;
                }
                // Sorts in descending order, e.g. 2019, 2021, 2020 becomes 2021, 2020, 2019, so
                // the newest year is listed first.
                Collections.sort(data, new Comparator<Integer>() {
                    @Override
                    public int compare(Integer lhs, Integer rhs) {
                        return rhs - lhs;
                    }
                });
                view.showYears(data);
            }
        });
    }

    @Override
    protected void loadData() {
        awardType = getArguments().getInt("param1");
        int res = 0;
        int lan = LanguageHelper.getLanguageType();
        String headerText = null;

        // Maps the argument to the award code sent to the server: type 1 gives code 1, type 2
        // gives code 3, type 0 gives code 2; language type 1 uses the plain drawables, any other
        // the _tw ones. Any other type leaves code 0, image 0 and a null header.
        awardCode = 0;

        if (lan == 1) {
            if (awardType == 1) {
                res = R.drawable.icon_crown_award;
                headerText = getString(R.string.app_cia7a);
                awardCode = 1;
            } else if (awardType == 2) {
                res = R.drawable.icon_double_award;
                headerText = getString(R.string.app_cia8a);
                awardCode = 3;
            } else if (awardType == 0) {
                res = R.drawable.icon_prize_laureate;
                headerText = getString(R.string.app_cia6a);
                awardCode = 2;
            }
        } else {
            if (awardType == 1) {
                res = R.drawable.icon_crown_award_tw;
                headerText = getString(R.string.app_cia7a);
                awardCode = 1;
            } else if (awardType == 2) {
                res = R.drawable.icon_double_award_tw;
                headerText = getString(R.string.app_cia8a);
                awardCode = 3;
            } else if (awardType == 0) {
                res = R.drawable.icon_prize_laureate_tw;
                headerText = getString(R.string.app_cia6a);
                awardCode = 2;
            }
        }
        view.setAwardHeader(res, headerText);
        LoadingDialog.showLoading(getContext());
        // The first request uses the year field, which starts at 0, together with pageNo 1.
        presenter.loadMembers(awardCode, year, pageNo, pageSize).observeUnique(CiaAwardFragment.this, memberId, new ResultObserver<CIAMemberModel>() {
            @Override
            public void onEmpty() {
                LoadingDialog.dismiss();
            }

            @Override
            public void showMessage(String msg) {
                super.showMessage(msg);
                view.setLoadMoreEnabled(false);
            }

            @Override
            public void onSuccess(CIAMemberModel data, String msg) {
                showMembers(data);
            }
        });
    }

    public Integer getSelectedYear() {
        return selectedYear;
    }

    public List<BothPrizeListModel> getPrizes() {
        return prizes;
    }

    @Override
    protected final void initData() {
        presenter = obtainViewModel(this, CiaPresenter.class);
    }

    @Override
    public void loadNextPage() {
        // pageNo is advanced before the request so showMembers sees a value above 1 and appends
        // instead of replacing.
        int page = ++pageNo;
        presenter.loadMembers(awardCode, selectedYear, page, pageSize);
    }

    @Override
    public void onHonorClick(BothPrizeListModel item) {
        ActivityNavigator.openBigImageView(item.getHonorImg());
    }
}
