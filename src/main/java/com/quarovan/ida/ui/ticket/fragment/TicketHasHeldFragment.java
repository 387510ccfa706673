/*
 * Lists the user's ended tickets. They are loaded from the queryEnd endpoint when the view is
 * created and again on every refresh. initRecyclerView has to run before initData, because it
 * creates mList and the adapter that the network callback fills. Each row shows a logo, a name, a
 * member count and a ticket type label worked out from three flags. Tapping a row opens
 * TicketDetailActivity with that ticket.
 */
package com.quarovan.ida.ui.ticket.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseFragment;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.ui.ticket.activity.TicketDetailActivity;
import com.quarovan.ida.ui.ticket.model.MyTicketModel;
import com.quarovan.ida.util.IntentUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 功能：票务中心=>已结束
 */
public class TicketHasHeldFragment extends BaseFragment {
    /**
     * Assigned by TicketHasHeldFragment_ViewBinding from the inflated layout, and cleared again
     * when it unbinds.
     */
    @BindView(R.id.recycler_order)
    RecyclerView mRecyclerOrder;

    /**
     * The adapter's backing list. It is cleared and refilled in place, so the adapter that holds
     * it sees the new data.
     */
    private List<MyTicketModel> mList;
    private BaseQuickAdapter<MyTicketModel, BaseViewHolder> mAdapter;

    public static TicketHasHeldFragment getinstance() {
        return new TicketHasHeldFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: the list and adapter must exist before any response can arrive and
        // write to them.
        initRecyclerView();
        initData();
    }

    private void initData() {
        showLoading();
        Call<ApiResponse<List<MyTicketModel>>> call = ServiceGenerager.createService().queryEnd(IdaParams.commonParamsBase64());
        call.enqueue(new CommonCallBack<ApiResponse<List<MyTicketModel>>>() {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<List<MyTicketModel>>> response) {
                hideLoading();
                // mSwipeRefreshLayout comes from the base class and may be null, so both callbacks
                // check it before stopping the refresh spinner.
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                // Null data leaves the current list untouched rather than clearing it.
                if (response.body() != null && response.body().data != null) {
                    List<MyTicketModel> list = response.body().data;
                    // A successful response replaces the whole list rather than adding to it.
                    // Repeated refreshes therefore never show duplicate tickets.
                    mList.clear();
                    mList.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<List<MyTicketModel>>> response) {
                super.onFail(code, msg, response);
                hideLoading();
                // The message from the failed call is shown as a short toast, and the previously
                // loaded list stays on screen.
                ToastUtils.showShort(msg);
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    private void initRecyclerView() {
        mList = new ArrayList<>();
        mAdapter = new BaseQuickAdapter<MyTicketModel, BaseViewHolder>(R.layout.item_my_ticket2, mList) {
            @Override
            protected void convert(BaseViewHolder helper, MyTicketModel item) {
                Glide.with(getContext()).load(item.getMeetingLogo()).into( (ImageView) helper.getView(R.id.iv_ticket_pic));
                helper.setText(R.id.tv_meeting_title, item.getTicketName())
                        .setText(R.id.tv_ticket_number, ""+item.getMemberNum());
                TextView tvType = helper.getView(R.id.tv_ticket_type);
                // The first matching rule wins. Self-use with transfer flag 3 counts as a
                // transferred ticket, and any other self-use as a normal purchase. Otherwise, a
                // repair flag from 0 to 4 picks the label. Any other value leaves the label text
                // as it was.
                if (item.getSelfUseFlag() == 1 && item.getTransferFlag() == 3) {   //转让票
                    tvType.setText(getContext().getText(R.string.transfer_ticket));
                } else if (item.getSelfUseFlag() == 1) {    //正常购买
                    tvType.setText(getContext().getText(R.string.normal_buy));
                } else if (item.getRepairFlag() == 0) {    //填报单
                    tvType.setText(getContext().getText(R.string.fill_list));
                } else if (item.getRepairFlag() == 1) {    //待领取
                    tvType.setText(getContext().getText(R.string.to_receive));
                }else if (item.getRepairFlag() == 2) {    //待审核
                    tvType.setText(getContext().getText(R.string.to_audit));
                } else if (item.getRepairFlag() == 3) {    //转让票
                    tvType.setText(getContext().getText(R.string.transfer_ticket));
                } else if (item.getRepairFlag() == 4) {    //转让失败
                    tvType.setText(getContext().getText(R.string.transfer_failed));
                }
            }
        };
        mRecyclerOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerOrder.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked ticket is looked up by position in the adapter's data and passed to
                // the detail screen.
                IntentUtil.startActivitySerialable(TicketDetailActivity.class,(MyTicketModel)adapter.getData().get(position));
            }
        });

        // The refresh layout is set up only after the adapter exists, so that a refresh, which
        // calls initData, always has a list to fill.
        initRefreshLayout();
    }

    @Override
    protected int contentViewID() {
        // This layout must contain recycler_order, which the view binding looks up as a required
        // view.
        return R.layout.activity_ticket_order_list;
    }

    @Override
    protected void onRefresh() {
        // A refresh repeats the full load, including the loading indicator, and replaces the
        // list's contents on success.
        initData();
    }
}
