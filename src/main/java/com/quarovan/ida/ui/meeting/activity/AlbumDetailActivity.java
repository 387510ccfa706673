/*
 * Shows the photos of one album in a three-column grid that pages through the server's list by
 * cursor. The album id and the toolbar title come from the "param1" and "param2" intent extras.
 * getAlbum requests pageSize photos starting at nextCursor and appends each returned page to list,
 * which the adapter also displays. Pull-to-refresh resets the cursor to "0" so the next response
 * replaces the list. Reaching the list end requests the next page. Tapping a photo opens the
 * large-image viewer over every photo loaded so far.
 */
package com.quarovan.ida.ui.meeting.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.Model.BigImageModel;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.adapter.LoadMoreAdapter;
import com.quarovan.ida.base.BaseRecyclerviewActivity;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.core.bean.meeting.DetailAlbum;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.JsonHelper;
import com.quarovan.ida.util.UmengUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class AlbumDetailActivity extends BaseRecyclerviewActivity<LoadMoreAdapter> {

    /**
     * Album id read from the "param1" extra, 0 when absent; it is sent with every page request.
     */
    int id;
    private String title;
    @BindView(R.id.tv_hint_without_share)
    TextView tvHintWithoutShare;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Backing list handed to the adapter, so changes here must be followed by a notify call on
     * mAdapter.
     */
    List<DetailAlbum.PhotoListBean> list = new ArrayList<>();
    private int screenWidth = ScreenUtils.getScreenWidth();

    /**
     * Paging cursor: "0" asks for the first page, later holds the value the server returned, and
     * "EOF" after the last page.
     */
    private String nextCursor = "0";
    /**
     * 27 photos fill nine rows of the three-column grid.
     */
    private int pageSize = 27;

    @Override
    public int getContentViewID() {
        return R.layout.activity_album_detail;
    }

    @Override
    protected void afterContentViewSet() {
        initViews();
    }

    /**
     * Must run before any request because getAlbum reads id and uses mAdapter, which
     * initRecyclerView creates.
     */
    public void initViews() {
        id = getIntent().getIntExtra("param1", 0);
        title = getIntent().getStringExtra("param2");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setTitle(title);
        initRecyclerView();
        getAlbum();
    }

    /**
     * 获取专辑详情
     */
    private void getAlbum() {
        // Used for the first load, for refresh and for load-more alike, and nextCursor alone
        // decides which page is asked for.
        ServiceGenerager.createService().getAlbumById(IdaParams.getAlbumByIdParams(id, pageSize, nextCursor)).enqueue(new CommonCallBack<ApiResponse<DetailAlbum>>(this) {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<DetailAlbum>> response) {
                // Returns without touching any view when the refresh layout reference is null.
                if (mSwipeRefreshLayout == null) return;
                // A cursor of "0" marks a first page, so the old photos are removed before this
                // page is added.
                if (TextUtils.equals(nextCursor, "0")) {
                    list.clear();
                    mAdapter.notifyDataSetChanged();
                }
                mSwipeRefreshLayout.setRefreshing(false);
                // Re-enables load-more, which onRefresh turns off while its request is running.
                mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                mAdapter.getLoadMoreModule().loadMoreComplete();
                DetailAlbum data = response.body().data;
                if (data == null) return;
                // Store the cursor so the next request continues from where this page ended; an
                // "EOF" page is the last one and its photos are added too.
                nextCursor = data.nextCursor;
                List<DetailAlbum.PhotoListBean> photoList = data.photoList;
                // An empty page adds nothing; a first page has already shown the list cleared.
                if (photoList != null && photoList.size() > 0) list.addAll(photoList);
                mAdapter.notifyDataSetChanged();
                // After the "EOF" page the list end shows its end and asks for no page until a refresh.
                if ("EOF".equals(nextCursor)) mAdapter.getLoadMoreModule().loadMoreEnd();
            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<DetailAlbum>> response) {
                // On failure the spinner stops and the list end shows the load-more failure state;
                // nextCursor is unchanged, so a retry asks for the same page.
                if (mSwipeRefreshLayout == null) return;
                mSwipeRefreshLayout.setRefreshing(false);
                mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                mAdapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }

    // 初始化RecyclerView
    private void initRecyclerView() {
        mAdapter = new LoadMoreAdapter<DetailAlbum.PhotoListBean, BaseViewHolder>(R.layout.item_album_detail, list) {
            @Override
            protected void convert(BaseViewHolder helper, DetailAlbum.PhotoListBean item) {
                ImageView iv_sub = helper.getView(R.id.iv_sub);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) iv_sub.getLayoutParams();
                // Square cells: a third of the screen width after 60dp of spacing, e.g. 1080px
                // wide at 3x density gives (1080 - 180) / 3 = 300px.
                layoutParams.height = layoutParams.width = (screenWidth - SizeUtils.dp2px(60)) / 3;
                iv_sub.setLayoutParams(layoutParams);
                // The grid shows the thumbnail file, built as url + "/" + thumbnail; the viewer
                // uses the original file instead.
                Glide.with(MyApplication.getContext()).load(item.url + "/" + item.thumbnail)
                        .placeholder(R.drawable.icon_1_to_1)
                        .error(R.drawable.icon_1_to_1)
                        .centerCrop()
                        .into(iv_sub);
                helper.getView(R.id.iv_sub).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map<String, Object> map = new HashMap<>();
                        // The item's toString() text is parsed as JSON, so the analytics event
                        // carries whatever fields that string holds.
                        Map map1 = JsonHelper.getGson().fromJson(item.toString(), Map.class);
                        map.putAll(map1);
                        UmengUtil.onEventObject("click_album",map);
                        // The tapped position is the start index, and it lines up with the image
                        // list because that list is built in the same order as the adapter data.
                        BigImageModel bigImageModel = new BigImageModel(helper.getAdapterPosition());
                        List<DetailAlbum.PhotoListBean> data = getData();
                        for (int i = 0; i < data.size(); i++) {
                            DetailAlbum.PhotoListBean photoListBean = data.get(i);
                            bigImageModel.addImage(photoListBean.url + "/" + photoListBean.original);
                        }
                        IntentUtil.startActivitySerialable(ViewBigImageActivity.class, bigImageModel);
                    }
                });
            }
        };
        // Three columns, matching the division by 3 in the cell size.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(mAdapter);
        // Both setups come after mAdapter is assigned.
        initRefreshLayout();
        initLoadMoreLayout();
    }

    @Override
    protected void onRefresh() {
        // Stops the list end from asking for another page while the refresh request, now using
        // cursor "0", is in flight.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        nextCursor = "0";
        getAlbum();
    }

    @Override
    protected void onLoadMore() {
        getAlbum();
    }

    private void loadMore() {
        ServiceGenerager.createService().getAlbumById(IdaParams.getAlbumByIdParams(id, pageSize, nextCursor)).enqueue(new CommonCallBack<ApiResponse<DetailAlbum>>(this) {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<DetailAlbum>> response) {
                if (mSwipeRefreshLayout == null) return;
                mSwipeRefreshLayout.setRefreshing(false);
                mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                mAdapter.getLoadMoreModule().loadMoreComplete();
                DetailAlbum data = response.body().data;
                if (data == null) return;
                nextCursor = data.nextCursor;
                if (!"EOF".equals(nextCursor)) {
                    list.addAll(data.photoList);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<DetailAlbum>> response) {
                if (mSwipeRefreshLayout == null) return;
                mSwipeRefreshLayout.setRefreshing(false);
                mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                mAdapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }
}
