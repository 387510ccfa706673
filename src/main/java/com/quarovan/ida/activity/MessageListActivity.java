/*
 * Shows one meeting's messages as a paged list, 15 per request, and marks where the messages seen
 * on the last visit begin. The meeting id from the intent forms a Hawk key holding the updateTime
 * of the first row. getMessage and finish write that key, and the row binder reads it to place the
 * "old message" divider. getMessage loads page 1, on first show and on pull-to-refresh, and
 * replaces the list. loadMore fetches further pages and appends them. A card click builds a
 * ClickActionModule for ClickActionCacheUtil, whose two returned flags decide whether the screen
 * closes and whether an UpdateData event is posted.
 */
package com.quarovan.ida.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.Model.ClickActionModule;
import com.quarovan.ida.Model.UpdateData;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.adapter.LoadMoreAdapter;
import com.quarovan.ida.base.BaseRecyclerviewActivity;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.constants.Constants;
import com.quarovan.ida.core.bean.meeting.MessageModule;
import com.quarovan.ida.core.bean.meeting.PagingMessageModule;
import com.quarovan.ida.util.ClickActionCacheUtil;
import com.quarovan.ida.util.GlideUtil;
import com.quarovan.ida.util.JsonHelper;
import com.quarovan.ida.util.StringUtils;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import timber.log.Timber;

public class MessageListActivity extends BaseRecyclerviewActivity<LoadMoreAdapter> {

    @BindView(R.id.main_pager_recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Read from the "param1" intent extra, 0 when absent; sent with every page request and
     * appended to the storage key.
     */
    private int meetingId;
    /**
     * Constants.UPDATE_TIME followed by the meeting id, so each meeting keeps its own marker; for
     * meeting 42 it is the prefix plus "42".
     */
    private String UPDATE_TIME_MEETING_ID;
    /**
     * The adapter is built on this same instance, so the callbacks clear and fill it in place and
     * then notify, rather than assigning a new list.
     */
    private ArrayList<MessageModule> list = new ArrayList<>();
    /**
     * 1-based; onRefresh puts it back to 1, and loadMore raises it only after a full page.
     */
    private int pageNum = 1;//当前页
    private int pageSize = 15; //分页大小

    @Override
    protected void afterContentViewSet() {
        meetingId = getIntent().getIntExtra("param1", 0);
        // Must be set before initViews, because the first getMessage and every row bind read this
        // key.
        UPDATE_TIME_MEETING_ID = Constants.UPDATE_TIME + meetingId;
        initViews();
    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_message_list;
    }

    @Override
    public void finish() {
        // Every way out (toolbar, system back, a card that closes the screen) keeps this visit's
        // newest message as the boundary shown on the next visit.
        if(list.size() > 0) {
            Hawk.put(UPDATE_TIME_MEETING_ID, list.get(0).updateTime);
        }
        super.finish();
    }

    public void initViews() {
        // finish() saves the marker, so this visit's newest message becomes the boundary shown on
        // the next visit.
        toolbar.setNavigationOnClickListener(v -> finish());
        toolbar.setTitle(R.string.message_list);
        initRecyclerview();
        getMessage(false);
    }


    private void initRecyclerview() {
        // Rows are bound from the shared list field, in its order.
        mAdapter = new LoadMoreAdapter<MessageModule, BaseViewHolder>(R.layout.item_message_list, list) {
            @Override
            protected void convert(BaseViewHolder holder, MessageModule item) {

                // The position feeds the divider rule below. The divider shows only when a marker
                // is stored, it equals this row's updateTime, and the row is not at position 0. A
                // marker equal to row 3's time shows it above row 3; one equal to row 0's time
                // shows nothing, since nothing newer came before.
                int layoutPosition = holder.getLayoutPosition();
                ImageView mIcon = holder.getView(R.id.iv_icon);
                Glide.with(MyApplication.getContext()).load(item.icon).into(mIcon);
                holder.setText(R.id.tv_tag_name, item.tagName);
                holder.setText(R.id.tv_time, item.getUpdateTime());
                // Only newFlag 1 passes the title through StringUtils.textviewAddPic; every other
                // value shows the plain title.
                if(item.newFlag == 1) {
                    holder.setText(R.id.tv_title, StringUtils.textviewAddPic(item.title));

                } else {
                    holder.setText(R.id.tv_title, item.title);
                }
                holder.setText(R.id.tv_introduce, item.introduction);
                View cardView = holder.getView(R.id.cardview);
                cardView.setOnClickListener(v -> {

                    // Logs the clicked item as JSON at error level.
                    Timber.e("item:" + JsonHelper.getGson().toJson(item));

                    // Copies the item's action, meeting id, link and display fields into one
                    // module, with this activity as the context the action runs from.
                    ClickActionModule module = new ClickActionModule(item.clickAction, item.meetingId);
                    module.url = item.url;
                    module.title = item.title;
                    module.picture = item.picture;
                    module.introduction = item.introduction;
                    module.context = MessageListActivity.this;
                    module.clickActionBaseModel = item;
                    module.videoId = item.videoId;

                    // The flags are checked separately, so both can act on one click. A true first
                    // flag closes the screen, which saves the marker through finish. A false
                    // second flag posts UpdateData on the default EventBus.
                    boolean[] finishUpdate = ClickActionCacheUtil.dealClickAction(module);
                    if(finishUpdate[0]) {
                        finish();
                    }
                    if(!finishUpdate[1]) {
                        EventBus.getDefault().post(new UpdateData());
                    }
                });
                // 之前的新消息 = 时间相等 && 当前position不等与0
                holder.setGone(R.id.ll_old_message, !(Hawk.contains(UPDATE_TIME_MEETING_ID) && Hawk.get(UPDATE_TIME_MEETING_ID, "").equals(item.updateTime)) || layoutPosition == 0);
                // The picture view is hidden when the picture is null or empty, but the Glide call
                // below still runs for it with the icon_1_to_1 placeholder.
                holder.setGone(R.id.iv_picture, TextUtils.isEmpty(item.picture));
                GlideUtil.glideCenterCrop(holder.getView(R.id.iv_picture), item.picture, R.drawable.icon_1_to_1);

            }
        };
        //        设置布局管理器
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        //        调用recyclerView.setHasFixedSize(true)的话，在加载recyclerView时会少一些onMeasure的调用
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setAdapter(mAdapter);
        initLoadMoreLayout();
        initRefreshLayout();
    }


    /**
     * Called by the base class when the list asks for more; the paging rule lives in loadMore.
     */
    @Override
    protected void onLoadMore() {
        loadMore();
    }

    @Override
    protected void onRefresh() {
        // Load more is switched off while page 1 reloads; both getMessage callbacks switch it back
        // on.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        pageNum = 1;
        getMessage(true);
    }

    private void getMessage(boolean isRefresh) {
        // Saving the current first row's time before reloading moves the divider. If the top row
        // had time T and a refresh brings two newer messages, the row with T, now at position 2,
        // gets the divider.
        if(list.size() > 0) {
            Hawk.put(UPDATE_TIME_MEETING_ID, list.get(0).updateTime);
        }
        // Both fetch paths send the same request: type 1, page number, page size and meeting id.
        // The callbacks run against this activity.
        ServiceGenerager.createService().
                messageList(IdaParams.messageParams(1, pageNum, pageSize, meetingId)).
                enqueue(new CommonCallBack<ApiResponse<PagingMessageModule>>(this) {
                    @Override
                    public void onSuc(String describe, String code, Response<ApiResponse<PagingMessageModule>> response) {
                        // With no refresh layout the callback skips every view and list update.
                        if (mSwipeRefreshLayout == null) {
                            return;
                        }
                        mSwipeRefreshLayout.setRefreshing(false);
                        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                        // A refresh replaces the whole list with page 1. Null data would throw
                        // here.
                        List<MessageModule> list = response.body().data.records;
                        // The local list shadows the field, so the qualified name is needed to
                        // reach the adapter's backing list.
                        MessageListActivity.this.list.clear();
                        MessageListActivity.this.list.addAll(list);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(String describe, String code, Response<ApiResponse<PagingMessageModule>> response) {
                        if (mSwipeRefreshLayout == null) {
                            return;
                        }
                        mSwipeRefreshLayout.setRefreshing(false);
                        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        // Marks the load-more footer as failed and keeps the current rows
                        // unchanged.
                        mAdapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

    /**
     * The page advances only after a full one. Take pageSize 15 with 15 rows on page 1: 15 <= 15,
     * so page 2 is requested. If page 2 gave 7 rows, 22 rows remain and 30 <= 22 is false, so the
     * next call asks for page 2 again.
     */
    private void loadMore() {
        if (pageSize * pageNum <= mAdapter.getItemCount()) {
            pageNum++;
        }

        ServiceGenerager.createService().
                messageList(IdaParams.messageParams(1, pageNum, pageSize, meetingId)).
                enqueue(new CommonCallBack<ApiResponse<PagingMessageModule>>(this) {
                    @Override
                    public void onSuc(String describe, String code, Response<ApiResponse<PagingMessageModule>> response) {
                        if (mSwipeRefreshLayout == null) {
                            return;
                        }
                        mSwipeRefreshLayout.setRefreshing(false);
                        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                        // The count is taken before appending and is compared with the server
                        // total below.
                        int dataCount = mAdapter.getData().size();
                        PagingMessageModule data = response.body().data;
                        List<MessageModule> list = data.records;
                        // Records are appended only while the row count is below the server
                        // total. A repeated fetch of a page that was not full can therefore append
                        // duplicates.
                        if (dataCount < data.getTotal()) {
                            MessageListActivity.this.list.addAll(list);
                            mAdapter.notifyDataSetChanged();
                        }
                        // All records are in: the list's end asks for no page again until a refresh.
                        if (MessageListActivity.this.list.size() >= data.getTotal()) {
                            mAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFail(String describe, String code, Response<ApiResponse<PagingMessageModule>> response) {
                        if (mSwipeRefreshLayout == null) {
                            return;
                        }
                        mSwipeRefreshLayout.setRefreshing(false);
                        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        mAdapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }
}
