/*
 * Base activity that loads one customer's events page by page and their statistics through
 * `ClueViewModel`, and handles card and contact taps. `onInitCompleted` must run first, since it
 * sets `repository`. `onVisitorInfoClick` then picks `customerId`, resets paging and attaches both
 * observers under `tag`. `refresh` and `loadMore` reuse that `customerId` and only reissue
 * `queryCustomerEvents`; the result handling shown is the observer attached in
 * `onVisitorInfoClick`. The subclass gets the shared `visitors` list for its adapter and the
 * stored `statistics` for display.
 */
package com.quarovan.instory.clue;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ClipboardUtils;
import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.AccountModel;
import com.quarovan.instory.app.repository.model.ClueListModel;
import com.quarovan.instory.app.repository.model.ClueStatisticsModel;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.common.AnalyticsEvents;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.library.imui.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import log.util.Logger;
import androidx.viewbinding.ViewBinding;

public abstract class ClueVisitorDelegate<T extends ViewBinding> extends BaseActivity<T>
        implements
        ClueStatisticsCallback,
        ClueCardListener {

    /**
     * Owned here and handed to the subclass adapter: page 1 replaces its contents and later pages
     * append to it.
     */
    private List<ClueListModel.RowsBean> visitors = new ArrayList<>();

    public List<ClueListModel.RowsBean> getVisitors() {
        return visitors;
    }

    /**
     * Points to this activity, which lets the observers call the subclass's UI callbacks.
     */
    private ClueStatisticsCallback view = this;
    /**
     * Pages are 1-based, with 25 rows requested per page.
     */
    private int page = 1;
    private int pageSize = 25;
    private ClueStatisticsModel statistics;
    /**
     * Used as the key for both `observeUnique` subscriptions.
     */
    private String tag = "cluevisitor";
    private String customerId;


    @Override
    public void onContentCardClick(ClueListModel.RowsBean item) {
        AnalyticsEvents.reportClickRaw("faxianxingwei", "谁看过我内容浏览卡片");
        ActivityNavigator.openClueBrowseHistory(item);
    }

    @Override
    public void onVisitorInfoClick(ClueListModel.RowsBean item, int followNumber) {
        // A positive follow count selects the follow customer id; zero or less selects the row's
        // own customer id.
        if (followNumber > 0) {
            customerId = item.getFollowCustomerId();
        } else {
            customerId = item.getCustomerId();
        }
        Logger.debug("" + customerId);
        LoadingDialog.showLoading(this);
        // Any new visitor restarts paging from the first page.
        page = 1;
        repository.queryCustomerEvents(page, pageSize, customerId).observeUnique(
                this
                , tag
                , new ResultObserver<ClueListModel>() {

                    @Override
                    public void onEmpty() {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void showMessage(String message) {
                        // On a message result, load-more is disabled through
                        // `setRefreshing(false)`.
                        view.setRefreshing(false);
                    }

                    @Override
                    public void onSuccess(ClueListModel model, String message) {
                        // An empty page disables load-more; a toast appears only past page 1. For
                        // example, an empty page 3 shows the toast, while an empty page 1 does
                        // not.
                        if (model != null && model.getRows().size() == 0) {
                            if (page > 1) {
                                ToastHelper.showErrorText(getString(R.string.app_clue_text35));
                            }
                            view.setRefreshing(false);
                        }
                        // Runs on every success, empty or not, and ends the running animations as
                        // successful.
                        view.setLoadingMore(true);
                        if (model != null && model.getRows().size() > 0) {
                            Logger.debug(model.toString() + "" + page);
                            // Page 1 replaces the list, and later pages append: a full page 2
                            // grows the list from 25 to 50 rows.
                            if (page == 1) {
                                visitors.clear();
                            }
                            visitors.addAll(model.getRows());
                            requestRefresh();

                        }
                    }
                }
        );
        // The result is stored for `contactVisitor` as well as displayed.
        repository.queryCustomerStatistics(customerId).observeUnique(
                this
                , tag
                , new ResultObserver<ClueStatisticsModel>() {

                    @Override
                    public void onSuccess(ClueStatisticsModel model, String message) {
                        if (model != null) {
                            Logger.debug(model.toString());
                            statistics = model;
                            view.showStatistics(model);
                        }
                    }
                }
        );
    }


    /**
     * Null until `onInitCompleted`, so no query may run before it.
     */
    private ClueViewModel repository = null;

    @Override
    protected final void onInitCompleted() {
        repository = obtainViewModel(this, ClueViewModel.class);
    }

    @Override
    public void refresh() {
        // Restarts from page 1 and re-enables load-more.
        page = 1;
        repository.queryCustomerEvents(page, pageSize, customerId);
        view.setRefreshing(true);

    }

    @Override
    public void loadMore() {
        // Pre-increments the page, so after page 1 it requests page 2.
        repository.queryCustomerEvents(++page, pageSize, customerId);
    }

    public ClueStatisticsModel getStatistics() {
        return statistics;
    }

    @Override
    public void contactVisitor() {

        // Without loaded statistics there is no relation account to contact.
        if (getStatistics() == null) {
            return;
        }
        if (statistics.getRelationWay() != null && statistics.getRelationWay().size() > 0) {
            // Uses the last relation entry, the same one `showStatistics` shows as the main
            // account, and copies its nickname to the clipboard.
            String account = statistics.getRelationWay().get(statistics.getRelationWay().size() - 1).getNickname();
            ClipboardUtils.copyText(account);
            if (statistics.getRelationWay().get(statistics.getRelationWay().size() - 1).getOauthType() == AccountModel.OAUTH_TYPE_WECHAT) {
                ToastHelper.showErrorText(getString(R.string.app_clue_text41));
                try {
                    // Launches the WeChat launcher activity explicitly; if it is not installed,
                    // `ActivityNotFoundException` shows a toast instead.
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(cmp);
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ToastHelper.showErrorText(getString(R.string.app_clue_text38));
                }
            } else {
                ToastHelper.showErrorText(getString(R.string.app_clue_text42));
                String openId = statistics.getRelationWay().get(statistics.getRelationWay().size() - 1).getOpenId();
                try {
                    this.getPackageManager().getPackageInfo("com.facebook.katana", 0);
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                            "fb://page/" + openId));
                    startActivity(intent);
                } catch (Exception e) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/user_name_here/"));
                    startActivity(intent);
                }
            }
        }
    }
}
