/*
 * Loads a meeting's records page by page for the division given in a GetMeetingConfig extra and
 * shows them in a three-column grid. Each response is appended to wonderfulRecordList, the list
 * the adapter displays, or replaces it on pull-to-refresh. A hint view appears when the grid is
 * empty. Tapping a cover logs an analytics event with the record's fields, then opens
 * ViewBigImageActivity in type 2 with every loaded record and the tapped position.
 */
package com.quarovan.ida.ui.meeting.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.Model.BigImageModel;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseRecyclerviewActivity;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.core.bean.main.home.WonderfulRecord;
import com.quarovan.ida.core.bean.main.home.publicWelfare.RefreshOrMoreBean;
import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.JsonHelper;
import com.quarovan.ida.util.UmengUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 精彩实录
 */
public class WonderfulRecordActivity extends BaseRecyclerviewActivity<BaseQuickAdapter> {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    BaseQuickAdapter<WonderfulRecord, BaseViewHolder> baseQuickAdapter;
    private List<WonderfulRecord> wonderfulRecordList = new ArrayList<>();

    /**
     * One-based page index sent with each request; onRefresh sets it back to 1.
     */
    private int pageNum = 1;
    private int pageSize = 15;
    @BindView(R.id.tv_hint_without_share)
    TextView tvHintWithoutShare;
    /**
     * Copied from the GetMeetingConfig extra and sent as the id in every page request.
     */
    int divisionId;
    /**
     * Kept for the click handler, which reads meetingName and source from it.
     */
    private GetMeetingConfig getMeetingConfig;

    @Override
    protected void afterContentViewSet() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setTitle(getResources().getString(R.string.wonderful_sayings_title));
        toolbar.setBackgroundColor(Color.parseColor(MyApplication.getInstance().getThemeColor()));
        // If the extra is missing, the next line throws NullPointerException.
        getMeetingConfig = (GetMeetingConfig) getIntent().getSerializableExtra("param1");

        divisionId = getMeetingConfig.divisionId;
        initRecyclerView();
        // The first load passes false, so results are appended and there is no refresh spinner to
        // stop.
        getWonderRecordData(false);
    }


    private void getWonderRecordData(final boolean isRefresh) {
        Call<ApiResponse<RefreshOrMoreBean<WonderfulRecord>>> call = ServiceGenerager.createService().getWonderfulRecord(IdaParams.meetingIdPagingParams(divisionId, pageSize, pageNum));
        call.enqueue(new CommonCallBack<ApiResponse<RefreshOrMoreBean<WonderfulRecord>>>(this) {


            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<RefreshOrMoreBean<WonderfulRecord>>> response) {
                // Returns early once unbind has cleared the bound views, so a response that
                // arrives after the views are gone changes nothing.
                if (tvHintWithoutShare == null) return;

                // Assumes data and records are non-null on success; any of them missing
                // throws here.
                List<WonderfulRecord> inlandBackGroundList = response.body().data.records;
                // Clearing here as well as in onRefresh means the list holds only this response's
                // records after a refresh.
                if (isRefresh) {
                    mSwipeRefreshLayout.setRefreshing(false);
                    wonderfulRecordList.clear();
                }

                // An empty page adds nothing but still updates the adapter and the empty-state
                // hint.
                if (inlandBackGroundList.size() > 0) {
                    wonderfulRecordList.addAll(inlandBackGroundList);
                }
                baseQuickAdapter.notifyDataSetChanged();

                // The hint shows only when the grid has no items, for example after a refresh
                // returns zero records.
                tvHintWithoutShare.setVisibility(baseQuickAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);

            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<RefreshOrMoreBean<WonderfulRecord>>> response) {
                // On failure nothing is added; a refresh stops the spinner and shows the list as
                // onRefresh left it.
                if (tvHintWithoutShare == null) return;

                if (isRefresh) {
                    mSwipeRefreshLayout.setRefreshing(false);
                    baseQuickAdapter.notifyDataSetChanged();
                    tvHintWithoutShare.setVisibility(baseQuickAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                }
            }
        });

    }

    private void initRecyclerView() {

        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter wraps wonderfulRecordList itself. Changing that list and then calling
        // notifyDataSetChanged is how the grid is updated.
        baseQuickAdapter = new BaseQuickAdapter<WonderfulRecord, BaseViewHolder>(R.layout.item_wonderful_sayings, wonderfulRecordList) {
            @Override
            protected void convert(BaseViewHolder helper, final WonderfulRecord item) {
                ImageView imageView = helper.getView(R.id.iv_wonderful_saying);
                Glide.with(WonderfulRecordActivity.this).load(item.coverPicture).into(imageView);
                helper.setText(R.id.tv_wonderful_saying, item.lecturerName);
                helper.getView(R.id.iv_wonderful_saying).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Map<String, Object> field = new HashMap<>();
                        // source is set on the record before it is serialised, so it is included
                        // in the event fields.
                        item.source = getMeetingConfig.meetingName+getMeetingConfig.source;
                        // Relies on WonderfulRecord.toString() returning JSON that Gson can parse
                        // into a Map.
                        field.putAll(JsonHelper.getGson().fromJson(item.toString(), Map.class));
                        UmengUtil.onEventObject("click_quotations", field);
                        // The tapped adapter position becomes the viewer's start page. All records
                        // are copied in grid order, so that index points to the same record.
                        BigImageModel bigImageModel = new BigImageModel(helper.getAdapterPosition());
                        // Type 2 makes the viewer read mWonderfulRecordList instead of imageList.
                        bigImageModel.type=2;
                        for (int i = 0; i < getData().size(); i++) {
                            bigImageModel.addWonderfulRecord(getData().get(i));
                        }

                        IntentUtil.startActivitySerialable(ViewBigImageActivity.class, bigImageModel);
                    }
                });

            }
        };
        recyclerView.setAdapter(baseQuickAdapter);
        initRefreshLayout();
    }


    @Override
    protected void onRefresh() {
        // Resets to the first page and empties the list before the request, so the response
        // replaces the grid's contents.
        pageNum = 1;
        wonderfulRecordList.clear();
        getWonderRecordData(true);
    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_wonderful_record;
    }

}
