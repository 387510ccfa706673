/*
 * Shows the user's weekly share statistics and a brand grid, loaded through UserViewModel, and can
 * open last week's bulletin in a dialog. loadData starts the share-data request and, when the
 * intent asks for it or the signed-in account differs from the one that last saw a bulletin, also
 * requests the bulletin. bindShareData stores each result in shareData, which the permission
 * check, the VIP styling and brand clicks read later. Pull-to-refresh repeats the share-data
 * request without the blocking dialog, and userModel must be assigned in onInitCompleted before
 * any request is made.
 */
package com.quarovan.instory.share.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.BulletinDataModel;
import com.quarovan.instory.app.repository.model.HomeShareDataModel;
import com.quarovan.instory.app.repository.model.PersonalBrandModel;
import com.quarovan.instory.app.repository.model.WeekStatisticsModel;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.common.AnalyticsEvents;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.databinding.ActivityHomeShareBinding;
import com.quarovan.instory.share.list.BrandListAdapter;
import com.quarovan.instory.share.list.ShareDividerDecoration;
import com.quarovan.instory.share.list.WeekStatisticsAdapter;
import com.quarovan.instory.mine.user.UserViewModel;
import com.quarovan.instory.share.util.ShareClickHandler;
import com.quarovan.instory.share.widget.BriefReportDetailDialog;
import com.quarovan.library.imui.dialog.LoadingDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HomeShareActivity extends BaseActivity<ActivityHomeShareBinding> implements OnRefreshListener {
    private WeekStatisticsAdapter weekAdapter;
    private BrandListAdapter brandAdapter;
    /**
     * Both lists are handed to the adapters in initRecyclerViews and are then updated in place
     * with clear and addAll before the adapter is notified.
     */
    private List<WeekStatisticsModel> weekList = new ArrayList<>();
    private List<PersonalBrandModel> brandList = new ArrayList<>();
    /**
     * Latest share-data result, or null before the first success or after a null one.
     */
    private HomeShareDataModel shareData;

    private UserViewModel userModel = null;

    /**
     * True when the bulletin should open on entry; it is consumed when a bulletin dialog is shown,
     * which also records the current user as the last viewer.
     */
    private boolean pendingBulletin = false;

    /**
     * showLoading controls only the blocking loading dialog; pull-to-refresh passes false because the
     * refresh header already shows progress.
     */
    private void loadShareData(boolean showLoading) {
        if (showLoading) {
            LoadingDialog.showLoading(getActivityContext());
        }

        // Each callback dismisses the loading dialog, and only onSuccess binds the result, so
        // after a failure the screen keeps its previous data.
        userModel.queryShareData().observeUnique(this, "doGetShareData", new ResultObserver<HomeShareDataModel>() {
            @Override
            public void showMessage(String message) {
                LoadingDialog.dismiss();
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onWarning(String message) {
                LoadingDialog.dismiss();
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(HomeShareDataModel result, String message) {
                LoadingDialog.dismiss();
                // Ends the pull-to-refresh animation; the failure paths call it as well.
                binding.refreshLayout.finishRefresh();
                bindShareData(result);
            }
        });
    }

    /**
     * Formats a millisecond timestamp as zero-padded month and day joined by a dot, in the default
     * time zone; any exception yields an empty string.
     */
    private String formatDate(long timestamp) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("MM.dd");
            return sdf.format(new Date(timestamp));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    protected void onAfterCreate() {
        super.onAfterCreate();
        initRecyclerViews();
        bindListeners();
    }

    private void initRecyclerViews() {
        // The week grid uses 2 columns, and its decoration is built with the same span count
        // because the decoration derives each cell's column from it.
        binding.layoutWeek.rvWeekBrief.setLayoutManager(new GridLayoutManager(getActivityContext(), 2));
        int verticalSpacing = SizeUtils.dp2px(1f);
        int horizontalSpacing = SizeUtils.dp2px(1f);
        ShareDividerDecoration itemDecoration = new ShareDividerDecoration(2, verticalSpacing, horizontalSpacing);

        itemDecoration.setDividerColor(ContextCompat.getColor(getActivityContext(), R.color.color_F5F5F5));
        binding.layoutWeek.rvWeekBrief.addItemDecoration(itemDecoration);
        weekAdapter = new WeekStatisticsAdapter(getActivityContext(), weekList);
        binding.layoutWeek.rvWeekBrief.setAdapter(weekAdapter);

        binding.rvBrandList.setLayoutManager(new GridLayoutManager(getActivityContext(), 4));
        brandAdapter = new BrandListAdapter(getActivityContext(), brandList);
        binding.rvBrandList.setAdapter(brandAdapter);
    }

    private void bindListeners() {
        brandAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // position indexes brandList, the list the adapter was given; shareData is passed as
            // last bound and can be null after a null refresh result.
            PersonalBrandModel model = brandList.get(position);
            ShareClickHandler.handleShareClick(getActivityContext(), shareData, model);
        });
        binding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadShareData(false);
    }

    @OnClick({R.id.tv_check_brief, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_check_brief:
                // The analytics event is sent before the permission check, so it is recorded even
                // when the brief cannot open.
                AnalyticsEvents.reportClickRaw("fenxiangxingwei", "查看上周简报");
                onCheckBriefClicked();
                break;
            default:
        }
    }

    private boolean hasAccountMismatch() {
        // True only when a current user id exists and either no last-bulletin user is stored or
        // the stored one differs. For example, stored A with current B gives true, and stored A
        // with current A gives false.
        return TextUtils.isEmpty(UserDataStore.getLastBulletinUserId()) && !TextUtils.isEmpty(UserDataStore.getUserId())
                || !TextUtils.isEmpty(UserDataStore.getLastBulletinUserId()) && !TextUtils.isEmpty(UserDataStore.getUserId())
                && !UserDataStore.getLastBulletinUserId().equals(UserDataStore.getUserId());
    }

    private boolean hasBulletinPermission() {
        // Returns false until share data are loaded, and onCheckBriefClicked then returns silently
        // because it has no toast text.
        if (shareData == null) return false;
        // 0-无访问权限
        return shareData.getBulletinPermission() != 0;
    }

    private boolean isWeekDataEmpty(HomeShareDataModel shareData) {
        if (shareData == null) return true;
        List<WeekStatisticsModel> weekList = shareData.getCurrentData();
        if (weekList == null || weekList.isEmpty()) return true;
        // Empty only when no item shows activity: types 1 to 3 count through num, other types
        // through incr. A list holding just a type 4 item with num 10 and incr 0 counts as empty.
        for (WeekStatisticsModel item : weekList) {
            int type = item.getDataType();
            if (type == 1 || type == 2 || type == 3) {
                // 这三项用 num 判断
                if (item.getNum() > 0) return false;
            } else {
                // 其它用 incr（增长）判断
                if (item.getIncr() > 0) return false;
            }
        }
        return true;
    }

    private boolean isVip() {
        if (shareData == null) return false;
        return !TextUtils.isEmpty(shareData.getMemberName());
    }

    private void showBulletinDialog(BulletinDataModel bulletinDataModel) {
        if (bulletinDataModel == null) return;

        // Records the current user only for bulletins opened automatically, so the next entry by
        // the same user does not open it again unless the intent asks.
        if (pendingBulletin) {
            pendingBulletin = false;
            UserDataStore.setLastBulletinUserId(UserDataStore.getUserId());
        }
        BriefReportDetailDialog detailDialog = new BriefReportDetailDialog();
        detailDialog.setBulletin(bulletinDataModel);
        detailDialog.setHeightRatio(getActivityContext(), 1f);
        detailDialog.setWidthRatio(getActivityContext(), 1f);
        detailDialog.showDialog(getSupportFragmentManager());
    }

    private void onCheckBriefClicked() {
        // The toast text comes from shareData; with no data loaded the click does nothing.
        if (!hasBulletinPermission()) {
            if (shareData != null) {
                ToastHelper.showErrorText(shareData.getToast());
            }
            return;
        }
        loadLastWeekBulletin();
    }


    private void updateBrandList(List<PersonalBrandModel> list) {
        // Cleared before the null check, so a null list empties the grid, and the adapter is
        // notified in that case too.
        brandList.clear();
        if (list == null) {
            brandAdapter.notifyDataSetChanged();
            return;
        }
        brandList.addAll(list);
        brandAdapter.notifyDataSetChanged();
    }

    private void updateWeekData(HomeShareDataModel shareData) {
        bindDateRange(shareData);
        // weekList is cleared on both paths; rlEmpty is shown when isWeekDataEmpty reports no
        // activity, otherwise the new items are copied in and the adapter is notified.
        weekList.clear();
        if (isWeekDataEmpty(shareData)) {
            binding.layoutWeek.rlEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.layoutWeek.rlEmpty.setVisibility(View.GONE);
            weekList.addAll(shareData.getCurrentData());
            weekAdapter.notifyDataSetChanged();
        }

    }

    private void bindShareData(HomeShareDataModel shareData) {
        // shareData is assigned before the null check, so a null result also clears the state read
        // by the permission and VIP checks, while the views keep their previous content.
        this.shareData = shareData;
        if (shareData == null) return;

        // Empty name fields leave the previous text in place rather than clearing it.
        if (!TextUtils.isEmpty(shareData.getMemberName())) {
            binding.tvUserStatus.setText(shareData.getMemberName());
        }
        if (!TextUtils.isEmpty(shareData.getName())) {
            binding.tvName.setText(shareData.getName() + "，" + getActivityContext().getString(R.string.app_home_share_text2));
        }
        if (isVip()) {
            binding.llTopBg.setBackgroundResource(R.drawable.ic_share_top_vip_bg);
        } else {
            binding.llTopBg.setBackgroundResource(R.drawable.ic_share_top_normal_bg);
        }

        updateWeekData(shareData);

        updateBrandList(shareData.getButton());
    }

    private void bindDateRange(HomeShareDataModel model) {
        if (model == null) return;
        String beginDate = formatDate(model.getBeginTime());
        String endDate = formatDate(model.getEndTime());
        // Joins the two formatDate results with a hyphen; a failed format leaves that side empty.
        binding.layoutWeek.tvDate.setText(beginDate + "-" + endDate);
    }


    private void loadLastWeekBulletin() {
        // The dialog is shown on every call, and each callback dismisses it. Only onSuccess opens
        // the bulletin, so after a failure pendingBulletin stays set.
        LoadingDialog.showLoading(getActivityContext());


        userModel.queryLastWeekBulletin().observeUnique(this, "doGetLastWeekBulletin", new ResultObserver<BulletinDataModel>() {
            @Override
            public void showMessage(String message) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onWarning(String message) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(BulletinDataModel result, String message) {
                LoadingDialog.dismiss();
                showBulletinDialog(result);
            }
        });
    }

    @Override
    protected final void onInitCompleted() {
        // Must run before loadData and onRefresh, which both call userModel.
        userModel = obtainViewModel(this, UserViewModel.class);
    }

    @Override
    protected void setupWindow() {
        super.setupWindow();
        super.setFullScreenLayout();
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The intent extra param1 requests the bulletin on entry and defaults to false.
        pendingBulletin = getIntent().getBooleanExtra("param1", false);
        loadShareData(true);

        // The bulletin request runs alongside the share-data request and, unlike the button path,
        // does not consult hasBulletinPermission, since shareData may not be loaded yet.
        if (hasAccountMismatch() || pendingBulletin) {
            pendingBulletin = true;
            loadLastWeekBulletin();
        }
    }
}
