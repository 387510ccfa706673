/*
 * Shows one lecturer's videos in a pull-to-refresh list that can be sorted by hottest or newest.
 * onCreate reads the lecturer from the intent, sets the title and theme colour, builds the list
 * and fetches the hottest videos. Only after that first fetch succeeds does initEvent wire the
 * sort radio group, the scroll handling and pull-to-refresh. Both fetch methods replace the
 * contents of the shared record list, and the isnew flag tells onRefresh which of them to repeat.
 * Inline playback runs through the GSYVideoManager singleton, which the scroll listener and
 * lifecycle callbacks pause, resume or release, and an EventBus event for a video opens a share
 * action with its cover image.
 */
package com.quarovan.ida.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.core.bean.main.home.VideoDetailMoudle;
import com.quarovan.ida.core.bean.meeting.LecturerListModule;
import com.quarovan.ida.core.bean.meeting.lecturerDetail.LecturerDetailModule;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.video.ListVideoAdapter;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.JsonHelper;
import com.quarovan.ida.util.ShareActionUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 讲师视频列表页面
 *
 */
public class LecturerVideoListActivity extends BaseActivity {

    /**
     * 刷新控件
     */
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * 列表控件
     */
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.ib_search)
    ImageButton mSearchButton;

    @BindView(R.id.radio_sort)
    RadioGroup mRadioGroup;

    /**
     * 视频对象集合
     */
    private List<VideoDetailMoudle.RecordsBean> mRecordsBeanList;
    /**
     * 视频列表布局管理器
     */
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * 视频列表适配器
     */
    private ListVideoAdapter mListVideoAdapter;
    private int pageNum = 1;
    private int pageSize = 999;

    /**
     * Which sort is showing: true after the newest tab is picked, false at start and after the
     * hottest tab; onRefresh reads it to choose the request.
     */
    private boolean isnew=false;



    /**
     * 讲师ID
     */

    private int mId;

    /**
     * BaseActivity hook: the navigation icon closes the page, and the search button opens
     * SearchVideoActivity with the lecturer id. The listener reads mId when it is clicked, not
     * when it is registered, so it sees the value set in onCreate.
     */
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
                IntentUtil.startActivity(SearchVideoActivity.class,mId);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent must carry a LecturerListModule.RecordsEntity under "param1"; without it the
        // cast yields null and reading its id throws.
        LecturerListModule.RecordsEntity recordsEntity = (LecturerListModule.RecordsEntity) getIntent().getSerializableExtra("param1");
        LecturerDetailModule module = (LecturerDetailModule) getIntent().getSerializableExtra("param2");
        mId = recordsEntity.id;
        toolbar.setTitle(recordsEntity.lecturerName);
        // Color.parseColor needs the theme colour string in a form such as #RRGGBB and throws
        // IllegalArgumentException on anything it cannot parse.
        toolbar.setBackgroundColor(Color.parseColor(MyApplication.getInstance().getThemeColor()));
        // The list must exist before getVideoList, because its success callback fills
        // mRecordsBeanList and notifies mListVideoAdapter.
        initRecyclerView();
        getVideoList();
    }

    /**
     * Creates the empty record list and gives it to the adapter; the fetch callbacks only change
     * this list in place and never reassign it.
     */
    private void initRecyclerView() {
        mRecordsBeanList = new ArrayList<>();
        mListVideoAdapter = new ListVideoAdapter(this, mRecordsBeanList);
        mLinearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setAdapter(mListVideoAdapter);
    }

    /**
     * Wires the sort tabs, the scroll listener and pull-to-refresh. It is called from the
     * hottest-list success callback, so none of these handlers exist until a first fetch has
     * succeeded.
     */
    private void initEvent() {

        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // The spinner shows at once; each fetch callback hides it again on success or on
                // failure.
                mSwipeRefreshLayout.setRefreshing(true);

                switch (checkedId) {
                    //最新视频
                    case R.id.radio_new:
                        isnew = true;
                        // Switching sort starts again from the first page.
                        pageNum = 1;
                        getHomeVideoDetailMoudleNew();
                        break;
                    //最热视频
                    case R.id.radio_hot:
                        isnew = false;
                        pageNum = 1;
                        getVideoList();
                        break;
                    default:
                        break;
                }
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int firstVisibleItem, lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // On every scroll this checks whether the playing item has left the screen.
                // Example: the player is at position 3 while positions 5 to 9 are visible; 3 < 5,
                // so playback under the RecyclerView2List tag is released, unless it is full
                // screen, and the list is redrawn so the bound items are rebuilt.
                firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
                //大于等于0说明有播放
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    //当前播放的位置
                    int position = GSYVideoManager.instance().getPlayPosition();
                    //对应的播放列表TAG
                    if (GSYVideoManager.instance().getPlayTag().equals("RecyclerView2List")
                            && (position < firstVisibleItem || position > lastVisibleItem)) {

                        //是否全屏
                        if (!GSYVideoManager.isFullState(LecturerVideoListActivity.this)) {
                            GSYVideoManager.releaseAllVideos();
                            mListVideoAdapter.notifyDataSetChanged();

                        }
                    }
                }

            }
        });
        initRefreshLayout();
    }

    /**
     * Runs for each pull through the listener set in initRefreshLayout. It resets to page 1 and
     * repeats whichever sort isnew names, so a refresh never switches the tab.
     */
    @Override
    protected void onRefresh() {
        pageNum=1;
        //如果是最新视频
        if (isnew){
            getHomeVideoDetailMoudleNew();
        }else {
            getVideoList();
        }
    }

    /**
     * Fetches the lecturer's hottest videos, the default tab, with the lecture-record parameters
     * for mId. On success it hides the spinner, replaces the list contents with the returned
     * records, redraws the list and then calls initEvent. On failure it only hides the spinner and
     * leaves the old records on screen.
     */
    private void getVideoList() {

        Call<ApiResponse<VideoDetailMoudle>> callBack = ServiceGenerager.createService().getListvideoDetail(IdaParams.getVideoLectureRecordParams(mId));
        callBack.enqueue(new CommonCallBack<ApiResponse<VideoDetailMoudle>>() {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<VideoDetailMoudle>> resp) {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                Log.d("testtesta", "" + JsonHelper.getGson().toJson(resp.body().data));
                // Data being null here throws; onSuc does not check for it.
                List<VideoDetailMoudle.RecordsBean> records = resp.body().data.getRecords();
                // Old records are dropped first so the response replaces the list rather than
                // appending to it; an empty response therefore leaves an empty list.
                if (mRecordsBeanList.size() > 0 && mRecordsBeanList != null) {
                    mRecordsBeanList.clear();

                }

                for (int i = 0; i < records.size(); i++) {
                    mRecordsBeanList.add(records.get(i));
                }
                // A full notifyDataSetChanged is used because every row may have changed.
                mListVideoAdapter.notifyDataSetChanged();
                initEvent();
            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<VideoDetailMoudle>> resp) {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });

    }

    /**
     * 获取最新视频列表
     **/
    private void getHomeVideoDetailMoudleNew() {

        // Uses the same endpoint as getVideoList; only the newest-record parameters for the
        // lecturer differ.
        Call<ApiResponse<VideoDetailMoudle>> callBack = ServiceGenerager.createService().getListvideoDetail(IdaParams.getVideoLectureNewRecordParams(mId));
        callBack.enqueue(new CommonCallBack<ApiResponse<VideoDetailMoudle>>() {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<VideoDetailMoudle>> resp) {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                List<VideoDetailMoudle.RecordsBean> records = resp.body().data.getRecords();
                // The records replace the list contents only when the list already holds items,
                // and the adapter then receives the list through setItemDataList instead of a
                // notify call.
                if (mRecordsBeanList != null && mRecordsBeanList.size() > 0) {
                    mRecordsBeanList.clear();
                    mRecordsBeanList.addAll(records);
                    mListVideoAdapter.setItemDataList(mRecordsBeanList);
                }


            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<VideoDetailMoudle>> resp) {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });

    }

    private void loadMore(String sort) {
        if (pageSize * pageNum <= mListVideoAdapter.getItemCount()) {
            pageNum++;
        }
        Call<ApiResponse<VideoDetailMoudle>> callBack = ServiceGenerager.createService().getListvideoDetail(IdaParams.getVideoDetailMoreRecordParams(mId, pageNum, pageSize, sort));
        callBack.enqueue(new Callback<ApiResponse<VideoDetailMoudle>>() {
            @Override
            public void onResponse(Call<ApiResponse<VideoDetailMoudle>> call, Response<ApiResponse<VideoDetailMoudle>> response) {

                // An HTTP error or an error answer carries no page: it fails like a network error.
                if (response.body() == null || response.body().data == null) {
                    onFailure(call, null);
                    return;
                }
                if (mSwipeRefreshLayout == null) return;
                mSwipeRefreshLayout.setRefreshing(false);
                List<VideoDetailMoudle.RecordsBean> records = response.body().data.getRecords();
                if (records.size() > 0) {
                    mRecordsBeanList.addAll(records);
                    mListVideoAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(LecturerVideoListActivity.this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                }


            }

            @Override
            public void onFailure(Call<ApiResponse<VideoDetailMoudle>> call, Throwable t) {
                if (mSwipeRefreshLayout == null) return;
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }


    /**
     * Resumes the playback paused in onPause, keeping the shared GSYVideoManager player in step
     * with this page.
     */
    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    /**
     * Playback is released, not just paused, when the page is hidden, so returning to it starts
     * with no active player.
     */
    @Override
    public void onStop() {
        super.onStop();
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        GSYVideoManager.releaseAllVideos();

    }


    /**
     * EventBus subscriber, run on the main thread, for a video item. It builds a share link for
     * that video and, once Glide has loaded the cover as a bitmap, opens the share action with the
     * title, link, introduction and image. If the cover fails to load, onResourceReady never runs
     * and nothing is shared.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(VideoDetailMoudle.RecordsBean videoBean) {
        // Shop is 1 for guests. A logged-in user gets the shop for the stored area id, which
        // Integer.valueOf parses; it throws NumberFormatException if the id is not a number.
        int shop = 1;
        if (PreferenceConfig.isLogin()) {
            shop = DataUtil.getShop(Integer.valueOf(DataUtil.getareaId()));
        }
        String openType = "book";
        // The link carries openType, videoId and shop as query values after the hash route.
        String url = "https://app.sharehost.example/" + "#/videos_detail?openType=" + openType + "&i18=1" + "&videoId=" + videoBean.getId() + "&shop=" + shop;

        Glide.with(this)
                .asBitmap()
                .load(videoBean.getPicture())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        ShareActionUtil.initShareActionWithDownloadLink(LecturerVideoListActivity.this, videoBean.getTitle(), url, videoBean.getIntroduction(),
                                resource);
                    }
                });
    }


    /**
     * Overrides the base hook: it sets the spinner colour and routes each pull to this activity's
     * onRefresh. The qualified call is needed because a plain onRefresh inside the anonymous
     * listener would call the listener itself.
     */
    @Override
    protected void initRefreshLayout() {
        // 设置下拉进度的主题颜色
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                LecturerVideoListActivity.this.onRefresh();
            }
        });
    }

    /**
     * Layout id given to BaseActivity. Every id bound in the view binding must exist in this
     * layout, or binding throws.
     */
    @Override
    public int getContentViewID() {
        return R.layout.activity_lecturer_list_video;
    }
}
