/*
 * Impression management screen. A WebView board sits on top and a paged, pull-to-refresh list of
 * comments sits below it. Taps on list children, pull gestures and the filter button are passed to
 * ImpressManagementDelegate through the ImpressCallback interface. The delegate loads pages and
 * edits the comment list, then calls back here with showCustomerCounts, setLoadMoreEnabled and
 * onRefreshRequested to update the views. The share button builds an invite popup, and when the
 * intent's param1 names one of three share sources, the popup opens by itself after creation.
 */
package com.quarovan.instory.mine.user;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.quarovan.ida.R;
import com.quarovan.instory.app.view.ShareDialog;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.databinding.ActivityImpressManagementBinding;
import com.quarovan.instory.common.AnalyticsEvents;
import com.quarovan.instory.common.PagePermission;
import com.quarovan.instory.common.SharePicProvider;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.helper.SessionHelper;
import com.quarovan.library.imui.dialog.MessageDialogFragment;
import com.quarovan.library.imui.component.button.IMUIShareButton;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 印象管理页面（包含数据展示和评论列表）
 *
 */
public class ImpressManagementActivity extends ImpressManagementDelegate<ActivityImpressManagementBinding>
        implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Calls go through the interface to the delegate's paging, star and delete logic.
     */
    private ImpressCallback presenter = this;

    private ImpressActionSheet cardMenuDialog = null;
    private MessageDialogFragment tipDialog = null; // 提示弹窗
    /**
     * Flips on each tap of the card button and is passed to the delegate as the filter flag.
     */
    private boolean cardFilterOn = false; // 卡片按钮选中状态
    private ImpressAppraiseAdapter commentAdapter;

    private String shareFrom = null;
    /**
     * Set to the tapped row before the card menu opens, and read later by the delete confirmation.
     */
    private int clickedIndex = -1;

    /**
     * 弹出卡片菜单
     */
    private void showCardMenu() {
        if (cardMenuDialog == null) {
            cardMenuDialog = new ImpressActionSheet();
            // The menu's only action leads to the delete confirmation, not straight to deletion.
            cardMenuDialog.setActionListener(v -> showDeleteConfirm());
        }
        cardMenuDialog.showDialog(getSupportFragmentManager());
    }

    private void showDeleteConfirm() {
        if (tipDialog == null) {
            tipDialog = new MessageDialogFragment();
            tipDialog.setContentRes(R.string.tip_user_text4);
            // Reads clickedIndex when pressed, so it deletes the row whose menu was last opened.
            tipDialog.setPositiveButton(getString(R.string.tip_user_text2), v -> presenter.deleteComment(clickedIndex));
            tipDialog.setNegativeButton(getString(R.string.tip_user_text3), null);
        }
        tipDialog.showDialog(getSupportFragmentManager());
    }

    /**
     * 判断分享标识
     */
    @Override
    protected void setupWindow() {
        super.setupWindow();
        // Read before onAfterCreate, which decides from it whether to open the share popup on its
        // own.
        shareFrom = getIntent().getStringExtra("param1");
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showCustomerCounts(int customerTotal, String newCustomerNumber) {
        // An empty new count leaves cardTitle2 showing its previous text.
        if (!TextUtils.isEmpty(newCustomerNumber)) {
            binding.cardTitle2.setText("+" + newCustomerNumber);
        }
        binding.cardTitle3.setText(getString(R.string.app_user_text10, customerTotal));
        // Example: with a total of 5, the comment list shows and topTip keeps its current
        // visibility. Above 10, topTip is also hidden. At 0 or below, the empty-state include
        // shows in place of the list.
        if (customerTotal > 10) {
            binding.topTip.setVisibility(View.GONE); // 隐藏顶部提示
            binding.commentsInclude.getRoot().setVisibility(View.GONE);
            binding.impressComments.setVisibility(View.VISIBLE);
        } else if (customerTotal > 0) {
            binding.commentsInclude.getRoot().setVisibility(View.GONE);
            binding.impressComments.setVisibility(View.VISIBLE);
        } else {
            binding.impressComments.setVisibility(View.GONE);
            binding.commentsInclude.getRoot().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setLoadMoreEnabled(boolean enable) {
        binding.refreshLayout.setEnableLoadMore(enable);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh goes back to page 1.
        presenter.reloadFirstPage();
    }

    /**
     * 邀请分享按钮点击
     */
    @OnClick(R.id.actionBtn)
    public void actionBtnClicked(IMUIShareButton view) {
        /*
        用户行为数据分析
         */
        AnalyticsEvents.pickFirst("高研院","大学");
        // Both analytics calls run before the permission check, so a click is counted even when
        // sharing is refused.
        AnalyticsEvents.reportIdentityClick("yaoqingdacalldianji","高研院");
        // Without the shareUserPrivileges page permission, an error toast is shown and no popup
        // opens.
        if(!PagePermission.isPageAllowed("shareUserPrivileges")){
            ToastHelper.showError(R.string.app_personal_text36);
            return;
        }

        // Share type 8 matches the type set on the popup below. The picture is built even when a
        // user image URL later replaces it.
        final String sharePicture = SharePicProvider.createSharePicture(this, 8);
        final String shareLink = SessionHelper.getBaseUrl() + "writeImpress/" + SessionHelper.buildSignature();

        final String userImage = SessionHelper.getAgentImage();
        String userName = SessionHelper.getAgentRealName();
        // The name falls back from the real name to the agent name, and an empty result becomes ""
        // in the title.
        userName = TextUtils.isEmpty(userName) ? SessionHelper.getAgentName() : userName;

        ShareDialog sharePopup = new ImpressSharePopup(this);
        sharePopup.applyText(getString(R.string.app_user_text19, TextUtils.isEmpty(userName) ? "" : userName));
        sharePopup.setShareDescription(getString(R.string.app_user_text18));
        // Only one image source is filled in. If the user has an image URL, it is used and the
        // path is "". Otherwise the URL is "" and the generated share picture is used.
        sharePopup.setShareImageUrl(!TextUtils.isEmpty(userImage) ? userImage : "");
        sharePopup.setShareImagePath(!TextUtils.isEmpty(userImage) ? "" : sharePicture);
        /*
        用户行为数据分析
         */
        AnalyticsEvents.pickFirst("高研院","大学");
        sharePopup.setAnalyticsEvent("yaoqingdacallqudao","高研院");
        sharePopup.setShareType(8);
        sharePopup.setShareUrl(shareLink, true);
        sharePopup.setCopyLink(shareLink);
        sharePopup.setShareMode(0);
        sharePopup.showPopup();
    }

    /**
     * 数据统计点击跳转监听
     */
    @OnClick(R.id.statistics)
    public void dataStatisticsClicked(View view) {
        ActivityNavigator.openDataStatistics();
    }

    /**
     * 按钮选择筛选过滤内容
     */
    @OnClick(R.id.cardBtn)
    public void cardBtnClicked(Button v) {
        cardFilterOn = !cardFilterOn;
        // The background and text color swap with the toggle. Then the delegate reloads from page
        // 1 with the new filter.
        v.setBackgroundResource(cardFilterOn ? R.drawable.bg_small_btn2 : R.drawable.bg_small_btn1);
        v.setTextColor(getResources().getColor(cardFilterOn ? R.color.colorText4 : R.color.colorText1));
        presenter.setCardFilter(cardFilterOn);
    }

    @Override
    protected void onAfterCreate() {
        binding.toolBar.setPositiveOnClickListener(v -> presenter.openAgreement());

        // 网页对接
        binding.webview.setBackgroundColor(0);
        getLifecycle().addObserver(binding.webview); // webview 跟随页面生命周期
        String url = SessionHelper.getBaseUrl() + "impressBoard/" + SessionHelper.buildSignature();
        binding.webview.loadUrl(url);

        binding.refreshLayout.setOnRefreshListener(this);

        binding.refreshLayout.setOnLoadMoreListener(this);

        // 先关闭加载更多
        binding.refreshLayout.setEnableLoadMore(false);

        // 适配器配置
        commentAdapter = new ImpressAppraiseAdapter(getComments());
        // 必须设置id，用于添加监听事件
        commentAdapter.addChildClickViewIds(R.id.cardText3Layout, R.id.cardImg2Layout);
        commentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.cardText3Layout:
                        clickedIndex = position;
                        // The index is saved first because the menu and then the confirmation
                        // dialog act on it later.
                        showCardMenu();
                        break;

                    case R.id.cardImg2Layout:
                        presenter.toggleStar(position);
                        break;
                }
            }
        });

        // 列表视图管理器
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setHasFixedSize(false);
        // 配置适配器
        binding.recyclerView.setAdapter(commentAdapter);

        // 页面初始化时自动点击分享（如果有需要）
        if ("shareFightCall".equals(shareFrom) || "impression".equals(shareFrom) || "call".equals(shareFrom)) {
            // post queues the click on the main thread's message queue, so it runs after
            // onAfterCreate has returned.
            binding.actionBtn.post(new Runnable() {
                @Override
                public void run() {
                    actionBtnClicked(binding.actionBtn);
                }
            });
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadNextPage();
    }

    @Override
    public void onRefreshRequested() {
        // Both the refresh and load-more indicators are stopped, since either gesture may have
        // started the load.
        binding.refreshLayout.finishRefresh(true);
        binding.refreshLayout.finishLoadMore(true);
        commentAdapter.notifyDataSetChanged();
    }
}
