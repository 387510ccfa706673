/*
 * Shows a paged list of ambassadors for the public-welfare item passed in the intent as "param1",
 * under a 16dp spacer header. Each cell shows a portrait, a name and an HTML-formatted "since"
 * line. Tapping a portrait records a click event and opens the full-screen viewer over the posters
 * of every loaded ambassador, starting at the tapped one. Paging uses loadType and pageNum:
 * refresh resets to page 1 and replaces the list, load-more requests the next page and appends,
 * and a failed load-more steps back one page.
 */
package com.quarovan.ida.ui.mainpager.activity.publicwelfare;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.Model.BigImageModel;
import com.quarovan.ida.R;
import com.quarovan.ida.adapter.LoadMoreAdapter;
import com.quarovan.ida.base.BaseRecyclerviewActivity;
import com.quarovan.ida.contract.main.AmbassadorContract;
import com.quarovan.ida.core.bean.main.home.publicWelfare.AmbassadorListBean;
import com.quarovan.ida.core.bean.main.home.publicWelfare.CommonWealBarBean;
import com.quarovan.ida.core.bean.main.home.publicWelfare.RefreshOrMoreBean;
import com.quarovan.ida.presenter.main.AmbassdorPresenter;
import com.quarovan.ida.ui.mainpager.adapter.PublicWelfarePremotionAdapter;
import com.quarovan.ida.ui.meeting.activity.ViewBigImageActivity;
import com.quarovan.ida.util.GlideUtil;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.RecyclerviewHelpterUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PublicWelfareAmbassadorActivity extends BaseRecyclerviewActivity<LoadMoreAdapter> implements AmbassadorContract.View{
    /**
     * Backing list given to the adapter; callbacks mutate it in place and then notify, so it must
     * stay the same instance.
     */
    List<AmbassadorListBean> list = new ArrayList<>();
    private AmbassdorPresenter presenter;
    private int loadType = RefreshOrMoreBean.LOAD_TYPE_INIT;
    private int pageNum = 1;
    /**
     * A returned page shorter than this marks the end of the data.
     */
    private int pageSize = 15;
    private CommonWealBarBean commonWealBarBean;
    @BindView(R.id.main_pager_recycler_view)
    RecyclerView recyclerView;

    @Override
    public int getContentViewID() {
        return R.layout.activity_public_welfare_ambassador;
    }

    @Override
    protected void afterContentViewSet() {
        commonWealBarBean = (CommonWealBarBean) getIntent().getSerializableExtra("param1");
        toolbar.setTitle(getString(R.string.public_welfware_ambassador));
        toolbar.setNavigationOnClickListener(v -> finish());
        initRecyclerView();
        presenter = new AmbassdorPresenter();
        presenter.attachView(this);
        // Sends the item id from the intent with page 1; loadType is still INIT, so the first
        // success replaces the list.
        presenter.getAmbassador(pageNum, pageSize, commonWealBarBean.id);
    }

    private void initRecyclerView() {
        mAdapter = new LoadMoreAdapter<AmbassadorListBean, BaseViewHolder>(R.layout.item_commonweal_type5_sub2, list) {
            @Override
            protected void convert(BaseViewHolder helper, AmbassadorListBean item) {
                // the header view occupies adapter position 0
                int position = helper.getAdapterPosition() - 1;
                ImageView imageView  = helper.getView(R.id.iv_sub);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PublicWelfarePremotionAdapter.commonWealClickEvent(5, item, "点击了公益大使");
                        // getData() is the adapter's data in display order, so poster indices line
                        // up with the captured position.
                        List<AmbassadorListBean> lists = getData();
                        BigImageModel bigImageModel = new BigImageModel(position);
                        bigImageModel.title = "公益大使分享";
                        bigImageModel.eventId = "click_ambassador";
                        HashMap<String,String> map = new HashMap<>();
                        map.put("ambassador",item.lecturerName);
                        bigImageModel.map = map;
                        for(int i = 0;i< lists.size();i++){
                            // The viewer shows each ambassador's poster, while the cell itself
                            // shows ambassadorPicture.
                            bigImageModel.addImage(lists.get(i).poster);
                        }
                        IntentUtil.startActivitySerialable(ViewBigImageActivity.class,bigImageModel);
                    }
                });
                RecyclerviewHelpterUtil.setViewRate(imageView,160,213,40,2);
                GlideUtil.glideCircle(imageView,item.ambassadorPicture,R.drawable.icon_90_to_113,5);
                helper.setText(R.id.tv_sub,item.lecturerName);//设置专家姓名
                helper.setText(R.id.tv_year, Html.fromHtml(getString(R.string.commonweal_year,item.since)));//担任大使
            }
        };
        RecyclerviewHelpterUtil.twoItemSpace(recyclerView, 15f,10f);
        View headerView2 = new View(this);
        headerView2.setLayoutParams(new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth(), SizeUtils.dp2px(16)));
        // This spacer is why convert subtracts 1 from the adapter position.
        mAdapter.addHeaderView(headerView2);
        recyclerView.setAdapter(mAdapter);
        initRefreshLayout();
        initLoadMoreLayout();
    }

    @Override
    protected void onRefresh() {
        // Load-more stays disabled while a refresh is in flight; the success and error callbacks
        // turn it back on.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        loadType = RefreshOrMoreBean.LOAD_TYPE_REFRESH;
        pageNum = 1;
        presenter.getAmbassador(pageNum, pageSize, commonWealBarBean.id);
    }

    @Override
    protected void onLoadMore() {
        loadType = RefreshOrMoreBean.LOAD_TYPE_LOADMORE;
        // Incremented before the request; a failed page is rolled back, so retry asks for the
        // same one.
        pageNum++;
        presenter.getAmbassador(pageNum, pageSize, commonWealBarBean.id);
    }

    @Override
    public void getAmbassadorSuccess(RefreshOrMoreBean<AmbassadorListBean> data) {
        List<AmbassadorListBean> records = data.getRecords();
        if(records == null){ return;}
        //停止刷新
        if(mSwipeRefreshLayout == null){
            return;
        }
        mSwipeRefreshLayout.setRefreshing(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // A short page ends load-more, for example 9 records against 15; a full page of 15 only
        // completes the current load, so more can follow.
        if(records.size() < pageSize){
            mAdapter.getLoadMoreModule().loadMoreEnd(false);
        }else {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // INIT and REFRESH replace the contents; LOADMORE appends.
        if(loadType == RefreshOrMoreBean.LOAD_TYPE_INIT){
            list.clear();
            list.addAll(records);
        }else if(loadType == RefreshOrMoreBean.LOAD_TYPE_REFRESH){
            list.clear();
            list.addAll(records);
        }else {
            list.addAll(records);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        //停止刷新
        if(mSwipeRefreshLayout == null){
            return;
        }
        mSwipeRefreshLayout.setRefreshing(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mAdapter.getLoadMoreModule().loadMoreFail();
        // The pageNum > 1 guard keeps the page from dropping below 1.
        if(loadType == RefreshOrMoreBean.LOAD_TYPE_LOADMORE && pageNum > 1){
            pageNum--;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null){
            presenter.detavh();
            presenter = null;
        }
    }
}
