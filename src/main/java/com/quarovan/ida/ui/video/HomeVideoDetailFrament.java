/*
 * Shows a paged, sortable list of videos and fetches each page through ListVideoDetailPresenter,
 * which answers through getHomeVideoDetailModuleSuccess or getHomeVideoDetailModuleFail. Every
 * request goes through getData, which reads the shared fields pageNum, pageSize, isnew and either
 * mVideoTitleType or the meeting's divisionId, while loadType tells the callbacks whether to
 * replace or append the results. Callers therefore set pageNum and loadType before calling
 * getData. Playback in the list runs through GSYVideoManager, and the fragment releases or pauses
 * it on scrolling, sorting, visibility changes and lifecycle events.
 */
package com.quarovan.ida.ui.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseCommonActiviy;
import com.quarovan.ida.base.BaseFragment;
import com.quarovan.ida.contract.main.HomeVideoDetailModuleContract;
import com.quarovan.ida.core.bean.main.home.VideoDetailMoudle;
import com.quarovan.ida.core.bean.main.home.publicWelfare.RefreshOrMoreBean;
import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;
import com.quarovan.ida.presenter.main.ListVideoDetailPresenter;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.mainpager.adapter.HomeVideoAdapter;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.ida.util.ShareActionUtil;
import com.quarovan.ida.util.VideoUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeVideoDetailFrament extends BaseFragment implements HomeVideoDetailModuleContract.View {

    /**
     * Values for the "param1" argument; onAttach treats any value other than TYPE_HOME as meeting
     * mode.
     */
    public static int TYPE_HOME = -1;
    public static int TYPE_MEETING = 1;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.radio_sort)
    RadioGroup mRadioGroup;

    @BindView(R.id.video_full_container)
    FrameLayout videoFullContainer;
    /**
     * Rows shown by the adapter, which receives this list in initRecyclerView; the callbacks
     * change it and then call notifyDataSetChanged.
     */
    private List<VideoDetailMoudle.RecordsBean> mRecordsBeanList;
    private ListVideoAdapter2 mAdapter;

    ListVideoDetailPresenter mListVideoDetailPresenter;
    private boolean mFresh = false;
    /**
     * Page that getData asks for next, starting at 1; loadMore raises it and a failed load-more
     * lowers it again.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Sort flag sent with every request: true after the newest radio button, false after the hot
     * one.
     */
    private boolean isnew = true;

    GSYVideoHelper smallVideoHelper;
    GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;
    int firstVisibleItem, lastVisibleItem;
    private LinearLayoutManager mLinearLayoutManager;
    private VideoDetailMoudle.RecordsBean mRecordsBean = new VideoDetailMoudle.RecordsBean();
    private int type = TYPE_HOME;
    private GetMeetingConfig getMeetingConfig;
    /**
     * Tells the success and failure callbacks how to treat the response, so it is set before each
     * getData call.
     */
    private int loadType = RefreshOrMoreBean.LOAD_TYPE_INIT;
    private int mVideoTitleType;

    /**
     * Builds the fragment with an explicit mode; with TYPE_MEETING the meeting config travels as a
     * Serializable under "param2", and getData later reads its divisionId.
     */
    public static HomeVideoDetailFrament getInstance(int type, GetMeetingConfig meeting) {
        HomeVideoDetailFrament fragment = new HomeVideoDetailFrament();
        Bundle args = new Bundle();
        args.putInt("param1", type);
        args.putSerializable("param2", meeting);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a home-mode fragment: no "param1" is stored, so onAttach falls back to TYPE_HOME and
     * reads i back as the title type sent to the presenter.
     */
    public static HomeVideoDetailFrament getInstance(int i) {
        HomeVideoDetailFrament fragment = new HomeVideoDetailFrament();
        Bundle args = new Bundle();
        args.putInt("param2", i);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // getArguments() must be non-null here, which both factories ensure.
        type = getArguments().getInt("param1", TYPE_HOME);
        if (type == TYPE_HOME) {
            mVideoTitleType = getArguments().getInt("param2");
        } else {
            getMeetingConfig = (GetMeetingConfig) getArguments().getSerializable("param2");
        }
    }

    @Override
    protected int contentViewID() {
        return R.layout.fragment_video;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter must exist before initEvent registers its listeners and before the first
        // response arrives.
        initRecyclerView();
        // The presenter is created only when none exists, so a second onViewCreated on the same
        // instance reuses it.
        if (mListVideoDetailPresenter == null) {
            mListVideoDetailPresenter = new ListVideoDetailPresenter();
            mListVideoDetailPresenter.attachView(this);
        }
        // A new view starts again from the first page, with the list replaced rather than
        // appended.
        pageNum = 1;
        loadType = RefreshOrMoreBean.LOAD_TYPE_INIT;
        getData();
        initEvent();
    }

    private void initRecyclerView() {
        mRecordsBeanList = new ArrayList<VideoDetailMoudle.RecordsBean>();
        mAdapter = new ListVideoAdapter2(mRecordsBeanList);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    public void getHomeVideoDetailModuleSuccess(VideoDetailMoudle mVideoDetailMoudle) {
        // Nothing changes when the refresh layout is gone or the response is null.
        if (mSwipeRefreshLayout == null || mVideoDetailMoudle == null) {
            return;
        }
        mSwipeRefreshLayout.setRefreshing(false);
        // Load-more is turned back on here because onRefresh switched it off for the duration of
        // the refresh.
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mAdapter.getLoadMoreModule().loadMoreComplete();
        List<VideoDetailMoudle.RecordsBean> mlist = mVideoDetailMoudle.getRecords();
        // Init and refresh replace the list only when the response has rows, so an empty first
        // page keeps whatever was shown before.
        if (loadType == RefreshOrMoreBean.LOAD_TYPE_INIT) {
            if (mlist != null && mlist.size() > 0) {
                mRecordsBeanList.clear();
                mRecordsBeanList.addAll(mlist);
            }
        } else if (loadType == RefreshOrMoreBean.LOAD_TYPE_REFRESH) {
            if (mlist != null && mlist.size() > 0) {
                mRecordsBeanList.clear();
                mRecordsBeanList.addAll(mlist);
            }
        } else {
            // Load-more appends; an empty page ends paging, e.g. if page 3 returns no records the
            // adapter stops asking for more.
            if (mlist != null && mlist.size() > 0) {
                mRecordsBeanList.addAll(mlist);
            } else {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void getHomeVideoDetailModuleFail(String error) {
        if (mSwipeRefreshLayout == null) {
            return;
        }
        mSwipeRefreshLayout.setRefreshing(false);
        // The pageNum > 1 guard keeps the page from dropping below 1; init and refresh failures
        // leave pageNum unchanged.
        if (loadType == RefreshOrMoreBean.LOAD_TYPE_LOADMORE && pageNum > 1) {
            pageNum--;
        }
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // loadMoreFail puts the adapter's load-more footer into its failed state.
        mAdapter.getLoadMoreModule().loadMoreFail();
    }

    private void initEvent() {
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The spinner is shown by hand because this reload does not come from a swipe; the
                // success or failure callback hides it again.
                mSwipeRefreshLayout.setRefreshing(true);
                // Both choices stop playback, return to page 1 with a replacing load, and differ
                // only in isnew.
                switch (i) {
                    case R.id.radio_new:
                        setVideoState();
                        pageNum = 1;
                        isnew = true;
                        loadType = RefreshOrMoreBean.LOAD_TYPE_INIT;
                        getData();
                        break;
                    case R.id.radio_hot:
                        setVideoState();
                        pageNum = 1;
                        isnew = false;
                        loadType = RefreshOrMoreBean.LOAD_TYPE_INIT;
                        getData();
                        break;
                }
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // These local fields shadow the fragment's fields of the same names; only this
            // listener updates them.
            int lastVisibleItem;
            int firstVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    int position = GSYVideoManager.instance().getPlayPosition();
                    // Release the playing video once it scrolls out of view (unless fullscreen)
                    if (GSYVideoManager.instance().getPlayTag().equals("ListVideoAdapter2")) {
                        // Example: playing row 2 while rows 5 to 9 are visible gives 2 < 5, so
                        // playback is released and the rows redrawn; a fullscreen player is left
                        // alone.
                        if (position < firstVisibleItem || position > lastVisibleItem) {
                            FragmentActivity activity = getActivity();
                            // getActivity() is null once the fragment is detached, and isFullState
                            // needs an activity.
                            if (activity == null) {
                                return;
                            }
                            if (!GSYVideoManager.isFullState(activity)) {

                                setVideoState();
                                mAdapter.notifyDataSetChanged();

                            }
                        }
                    }
                }

            }
        });
        initRefreshLayout();
        initLoadMoreLayout();
        // Only these two child views report clicks to the listener below.
        mAdapter.addChildClickViewIds(R.id.iv_share, R.id.tv_video_title);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                VideoDetailMoudle.RecordsBean recordsBean = (VideoDetailMoudle.RecordsBean) adapter.getData().get(position);
                mRecordsBean = recordsBean;
                switch (view.getId()) {
                    case R.id.iv_share:
                        // Logged-in users share with the shop derived from their area id; everyone
                        // else shares with shop 1.
                        if (PreferenceConfig.isLogin()) {
                            int shop = DataUtil.getShop(DataUtil.getareaId());
                            setShare(recordsBean, shop);
                        } else {
                            setShare(recordsBean, 1);
                        }

                        break;
                    case R.id.tv_video_title:
                        // Tapping the title hands the record to HomeVideoAdapter.setShop instead
                        // of sharing it.
                        HomeVideoAdapter.setShop(recordsBean);
                        break;
                }

            }
        });
    }

    protected void initLoadMoreLayout() {
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                HomeVideoDetailFrament.this.onLoadMore();
            }
        });
        // Auto load-more asks for the next page as the list end comes into view, but not while the
        // first page does not fill the screen.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    /**
     * Called by the adapter's load-more module; loadMore then advances the page.
     */
    protected void onLoadMore() {
        loadType = RefreshOrMoreBean.LOAD_TYPE_LOADMORE;
        HomeVideoDetailFrament.this.loadMore();
    }

    @Override
    protected void onRefresh() {
        // Load-more is paused so a page append cannot interleave with the refresh; both callbacks
        // switch it back on.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        pageNum = 1;
        loadType = RefreshOrMoreBean.LOAD_TYPE_REFRESH;
        getData();
    }

    private void getData() {
        if (type == TYPE_HOME) {
            // In meeting mode getMeetingConfig must have been set by the two-argument factory
            // before divisionId can be read.
            mListVideoDetailPresenter.getHomeVideoDetailModule(mVideoTitleType, pageNum, pageSize, isnew);
        } else {
            mListVideoDetailPresenter.getHomeVideoDetailModuleByMeeting(getMeetingConfig.divisionId, pageNum, pageSize, isnew);
        }
    }

    /**
     * Records the playback time through VideoUtil before releasing every player, so sort changes,
     * scroll-outs and becoming visible all pass through the same step.
     */
    private void setVideoState() {
        VideoUtil.setVideoTime();
        GSYVideoManager.releaseAllVideos();
    }

    private void loadMore() {
        // pageNum grows before the request and is stepped back on failure, so a retry after
        // loadMoreFail asks for the same page again.
        pageNum++;
        loadType = RefreshOrMoreBean.LOAD_TYPE_LOADMORE;
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The time is recorded before pausing, the same order as the hidden branch of
        // setUserVisibleHint.
        VideoUtil.setVideoTime();
        GSYVideoManager.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Players are released again at each later stage, so leaving by any of these paths frees
        // them.
        GSYVideoManager.releaseAllVideos();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
        EventBus.getDefault().unregister(this);
        if (mListVideoDetailPresenter != null) {
            mListVideoDetailPresenter.detavh();
            mListVideoDetailPresenter = null;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible records the time and releases all players through setVideoState; being
        // hidden only pauses and records the time.
        if (isVisibleToUser) {
            setVideoState();
        } else {
            GSYVideoManager.onPause();
            VideoUtil.setVideoTime();
        }
    }

    private void setShare(VideoDetailMoudle.RecordsBean mVideoBean, int shop) {
        // The share sheet is opened only from onResourceReady, so it waits until the cover bitmap
        // from getPicture has loaded.
        Glide.with(getActivity())
                .asBitmap()
                .load(mVideoBean.getPicture())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // The link carries the video id and the shop chosen by the click handler;
                        // e.g. id 42 with shop 1 ends in videoId=42&shop=1.
                        String url = "https://web.videoshare.example/#/videos_detail?openType=book&i18=1&videoId=" + mVideoBean.getId() + "&shop=" + shop;
                        // getActivity() is cast to BaseCommonActiviy, so the host activity has to
                        // be one.
                        ShareActionUtil.initShareActionWithDownloadLink((BaseCommonActiviy) getActivity(), mVideoBean.getTitle(), url, mVideoBean.getIntroduction(), resource);
                    }
                });
    }
}
