/*
 * Lists a lecturer's audio items in a refreshable, paged recycler view, sorted either by read
 * count (hot) or by creation time (new). onCreate reads the lecturer from the intent, binds the
 * list and loads the first hot page. That page's success handler wires the sort radio group, the
 * row clicks and the refresh and load-more layouts. Refresh and the sort buttons reset pageNum to
 * 1 and reload in the order held by isnew, while load-more appends pages to the list shared with
 * the adapter. Tapping a row opens the audio detail screen and closes this one, and an EventBus
 * item event shares that item with its cover image.
 */
package com.quarovan.ida.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseRecyclerviewActivity;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.core.bean.main.home.VideoDetailMoudle;
import com.quarovan.ida.core.bean.main.home.VideoModule;
import com.quarovan.ida.core.bean.meeting.LecturerListModule;
import com.quarovan.ida.core.bean.meeting.lecturerDetail.LecturerDetailModule;
import com.quarovan.ida.ui.video.AudioAadpter;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.ShareActionUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LecturerAudioListActivity extends BaseRecyclerviewActivity <AudioAadpter>{

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.ib_search)
    ImageButton mSearchButton;
    @BindView(R.id.radio_sort)
    RadioGroup mRadioGroup;
    /**
     * Backing rows for the adapter, which holds this same list, so adding or clearing here and
     * then notifying the adapter changes what is shown.
     */
    private List<VideoDetailMoudle.RecordsBean> mRecordsBeanList;

    private LinearLayoutManager mLinearLayoutManager;
    private AudioAadpter mAudioAadpter;
    /**
     * 1-based page of the latest load-more request; refresh and sort changes reset it to 1.
     */
    private int pageNum = 1;
    /**
     * Requested page size, which also marks the last page: fewer rows back than this ends loading
     * more.
     */
    private int pageSize = 15;
    /**
     * True for creation-time order, false for read-count order; it picks both the refresh request
     * and the load-more sort key.
     */
    private boolean isnew = false;
    /**
     * Lecturer id taken from the param2 extra, sent with every list request and passed on to the
     * search screen.
     */
    private int mId;

    @Override
    protected void afterContentViewSet() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing mId limits the search to this lecturer.
                IntentUtil.startActivity(SearchAudioActivity.class,mId);


            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras are read without checks: param1 supplies the toolbar title and param2 the
        // lecturer id.
        LecturerListModule.RecordsEntity  bean = (LecturerListModule.RecordsEntity) getIntent().getSerializableExtra("param1");
        LecturerDetailModule bean_2 = (LecturerDetailModule) getIntent().getSerializableExtra("param2");
        mId = bean_2.id;
        toolbar.setTitle(bean.lecturerName);
        toolbar.setBackgroundColor(Color.parseColor(MyApplication.getInstance().getThemeColor()));
        initRecyclerView();
        // The first load always uses read-count order, which matches isnew starting as false.
        getVideoList();
    }

    private void initRecyclerView() {
        mRecordsBeanList = new ArrayList<>();
        // mAdapter, which the base class and the load-more calls use, and mAudioAadpter point to
        // the same instance.
        mAdapter = mAudioAadpter = new AudioAadpter(mRecordsBeanList);
        mLinearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setAdapter(mAudioAadpter);
        // the first load's answer needs the refresh layout (it returns early without one)
        initRefreshLayout();
    }

    /**
     * Called from the hot list's success handler, so it runs again on each successful hot reload
     * and sets these listeners and layouts anew.
     */
    private void initEvent() {
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Shows the spinner at once; the request's callback turns it off.
                mSwipeRefreshLayout.setRefreshing(true);
                switch (checkedId) {
                    case R.id.radio_hot:
                        isnew = false;
                        pageNum = 1;
                        getVideoList();
                        break;


                    case R.id.radio_new:
                        isnew = true;
                        pageNum = 1;
                        getHomeVideoDetailMoudleNew();
                        break;
                }
            }
        });
        initRefreshLayout();
        initLoadMoreLayout();
        mAudioAadpter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
               // Converts the tapped row into a VideoModule.RecordsBean by copying picture, title,
               // introduction, read count, thumb-up state and count, and id, then starts
               // AudioDetailActivity with it.
               VideoDetailMoudle.RecordsBean bean_1=(VideoDetailMoudle.RecordsBean) mAudioAadpter.getData().get(position);
                VideoModule.RecordsBean bean=new VideoModule.RecordsBean();
                bean.setPicture(bean_1.getPicture());
                bean.setTitle(bean_1.getTitle());
                bean.setIntroduction(bean_1.getIntroduction());
                bean.setReadNumber(bean_1.getReadNumber());
                bean.setIsThumpUp(bean_1.getIsThumpUp());
                bean.setThumbUp(bean_1.getThumbUp());
                bean.setId(bean_1.getId());
                IntentUtil.startActivity(AudioDetailActivity.class, bean);
                // This list closes, so going back from the detail screen does not return here.
                finish();
            }
        });
    }

    @Override
    protected void onRefresh() {
        // Load-more is switched off while the first page reloads, so it cannot append to rows
        // about to be replaced; the callbacks switch it back on.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        pageNum=1;
        if (isnew){
            getHomeVideoDetailMoudleNew();
        }else {
            getVideoList();
        }
    }

    @Override
    protected void onLoadMore() {
        // Sort key sent with each extra page: create_time for new order, read_number for hot
        // order.
        if (isnew){
            loadMore("create_time");
        }else {
            loadMore("read_number");
        }
    }

    private void getVideoList() {
        ServiceGenerager.createService().getAudioList(IdaParams.getVideoLectureRecordParams(mId))
                .enqueue(new CommonCallBack<ApiResponse<VideoDetailMoudle>>() {

                    @Override
                    public void onSuc(String code, String msg, Response<ApiResponse<VideoDetailMoudle>> response) {
                        if (mSwipeRefreshLayout==null){
                            return;
                        }
                        mSwipeRefreshLayout.setRefreshing(false);
                        // Turns load-more back on after onRefresh disabled it, and closes any
                        // load-more still pending.
                        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                        List<VideoDetailMoudle.RecordsBean> list = response.body().data.getRecords();
                        // Replaces the shown rows with the returned page rather than appending to
                        // them.
                        if (mRecordsBeanList.size()>0&&mRecordsBeanList!=null){
                            mRecordsBeanList.clear();
                        }
                        for (int i=0;i<list.size();i++){
                            mRecordsBeanList.add(list.get(i));
                        }
                        mAudioAadpter.notifyDataSetChanged();
                        // Until a first hot page arrives, the sort buttons and row taps have no
                        // listener from this class.
                        initEvent();
                        // Example: 9 rows back with pageSize 15 marks the end, so no load-more
                        // follows until a refresh or a sort change.
                        if (list.size() < pageSize) {
                            mAdapter.getLoadMoreModule().loadMoreEnd();
                        }

                    }

                    @Override
                    public void onFail(String code, String msg, Response<ApiResponse<VideoDetailMoudle>> response) {
                        if (mSwipeRefreshLayout==null){
                            return;
                        }
                        mSwipeRefreshLayout.setRefreshing(false);
                        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        mAdapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

    /**
     * Same steps as getVideoList but for creation-time order, and it does not call initEvent
     * again.
     */
    private void getHomeVideoDetailMoudleNew() {
        ServiceGenerager.createService().getAudioList(IdaParams.getVideoLectureNewRecordParams(mId))
                .enqueue(new CommonCallBack<ApiResponse<VideoDetailMoudle>>() {

                    @Override
                    public void onSuc(String code, String msg, Response<ApiResponse<VideoDetailMoudle>> response) {
                        if (mSwipeRefreshLayout==null){
                            return;
                        }
                        mSwipeRefreshLayout.setRefreshing(false);
                        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                        List<VideoDetailMoudle.RecordsBean> list = response.body().data.getRecords();
                        if(mRecordsBeanList!=null&&mRecordsBeanList.size()>0){
                            mRecordsBeanList.clear();
                            mRecordsBeanList.addAll(list);
                            mAudioAadpter.notifyDataSetChanged();
                        }
                        if (list.size() < pageSize) {
                            mAdapter.getLoadMoreModule().loadMoreEnd();
                        }

                    }

                    @Override
                    public void onFail(String code, String msg, Response<ApiResponse<VideoDetailMoudle>> response) {
                        if (mSwipeRefreshLayout==null){
                            return;
                        }
                        mSwipeRefreshLayout.setRefreshing(false);
                        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        mAdapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

    /**
     * Example with 15 rows shown and pageNum 1: 15 is within the count, so the request asks for
     * page 2. If page 2 then fails, 30 exceeds the count, so the next call asks for page 2 again.
     */
    private void loadMore(String sort) {
        // A page that failed leaves the pages short, so the same page is asked for again; a short
        // page that came back ended loading more.
        if (pageSize * pageNum <= mAudioAadpter.getItemCount()) {
            pageNum++;
        }
        // Requests page pageNum of pageSize rows for this lecturer in the given sort order.
        ServiceGenerager.createService().getAudioList(IdaParams.getVideoDetailMoreRecordParams(mId,pageNum,pageSize,sort))
                .enqueue(new Callback<ApiResponse<VideoDetailMoudle>>() {

                    @Override
                    public void onResponse(Call<ApiResponse<VideoDetailMoudle>> call, Response<ApiResponse<VideoDetailMoudle>> response) {
                        // An HTTP error or an error answer carries no page: it fails like a network error.
                        if (response.body() == null || response.body().data == null) {
                            onFailure(call, null);
                            return;
                        }
                        if (mSwipeRefreshLayout==null){
                            return;
                        }
                        mSwipeRefreshLayout.setRefreshing(false);
                        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                        List<VideoDetailMoudle.RecordsBean> list = response.body().data.getRecords();
                        // An empty page shows a toast saying there is no more data and, being
                        // shorter than pageSize, also ends loading more below.
                        if (list.size() > 0) {
                            mRecordsBeanList.addAll(list);
                            mAudioAadpter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(LecturerAudioListActivity.this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                        }
                        // A page shorter than pageSize is the last one: loading more ends until a
                        // refresh or a sort change.
                        if (list.size() < pageSize) {
                            mAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }


                    @Override
                    public void onFailure(Call<ApiResponse<VideoDetailMoudle>> call, Throwable t) {
                        if (mSwipeRefreshLayout==null){
                            return;
                        }
                        mSwipeRefreshLayout.setRefreshing(false);
                        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        mAdapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

    /**
     * EventBus delivers the item on the main thread. Once Glide has decoded its picture as a
     * bitmap, a share action is built from the title, audio URL, introduction and that bitmap. If
     * the picture never loads, no share starts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(VideoDetailMoudle.RecordsBean videoBean) {
        Glide.with(this)
                .asBitmap()
                .load(videoBean.getPicture())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                        ShareActionUtil.initShareActionWithDownloadLink(LecturerAudioListActivity.this,videoBean.getTitle(),videoBean.getAudioUrl(),videoBean.getIntroduction(),resource);

                    }

                });
    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_lecturer_list_audio;
    }

}
