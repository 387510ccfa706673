/*
 * Lists ticket orders filtered by a payment status chosen when the fragment is created.
 * getinstance stores that status under the "param1" key, and onViewCreated reads it into
 * mPayStatus. onViewCreated then builds mList with an inline adapter and loads the orders once.
 * initData sends mPayStatus with each OrderQuery call and refills mList in place; it runs again on
 * pull-to-refresh, but not on resume. Each row's pay button needs a TicketUserModel saved under
 * "ticket" in Hawk, and tapping a row opens that order's details.
 */
package com.quarovan.ida.ui.ticket.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.Model.TicketUserModel;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseFragment;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.ui.ticket.activity.TicketChoosePayActivity;
import com.quarovan.ida.ui.ticket.activity.TicketOrderInformationActivity;
import com.quarovan.ida.ui.ticket.model.TicketOrderModel;
import com.quarovan.ida.util.IntentUtil;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class TicketOrderFragment extends BaseFragment {
    /**
     * Set once from the arguments in onViewCreated; every query sends it.
     */
    private int mPayStatus;
    private List<TicketOrderModel> mList;
    private BaseQuickAdapter<TicketOrderModel, BaseViewHolder> mAdapter;
    @BindView(R.id.recycler_order)
    RecyclerView mRecyclerOrder;


    public static TicketOrderFragment getinstance(int param1) {
        TicketOrderFragment fragment = new TicketOrderFragment();
        Bundle args = new Bundle();
        // This key must match the one read back in onViewCreated.
        args.putInt("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assumes the fragment came from getinstance, since this line reads the arguments without
        // a null check.
        mPayStatus = getArguments().getInt("param1");
        initRecyclerView();
        // initRecyclerView must run first, because initData's callback writes into mList and
        // mAdapter.
        initData();
    }

    private void initData() {
        showLoading();
        ServiceGenerager.createService().OrderQuery(IdaParams.OrderQuery(1, mPayStatus))
                .enqueue(new CommonCallBack<ApiResponse<List<TicketOrderModel>>>() {
                    @Override
                    public void onSuc(String code, String msg, Response<ApiResponse<List<TicketOrderModel>>> response) {
                        hideLoading();
                        if (mSwipeRefreshLayout != null) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                        // Missing data keeps the old rows after the spinners stop.
                        if (response.body() == null || response.body().data == null) {
                            return;
                        }
                        List<TicketOrderModel> list = response.body().data;
                        mList.clear();
                        // The rows are replaced rather than appended, so each load shows exactly
                        // the server's current list.
                        mList.addAll(list);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(String code, String msg, Response<ApiResponse<List<TicketOrderModel>>> response) {
                        hideLoading();
                        ToastUtils.showShort(msg);
                        if (mSwipeRefreshLayout != null) {
                            mSwipeRefreshLayout.setRefreshing(false);

                        }
                    }
                });
    }


    private void initRecyclerView() {
        mList = new ArrayList<>();
        mAdapter = new BaseQuickAdapter<TicketOrderModel, BaseViewHolder>(R.layout.item_order_form, mList) {
            @Override
            protected void convert(BaseViewHolder helper, final TicketOrderModel item) {
                // A null currency gives an empty symbol. The price text is then the symbol, two
                // spaces, the price, a slash and the quantity label.
                String currency = item.getCurrency() == null ? "" : item.getCurrency().getSymbol();
                helper.setText(R.id.tv_meeting_price, currency + "  " + item.getPrice() + "/" + getString(R.string.quantity))
                        .setText(R.id.tv_meeting_frame, item.getQuantity() + getString(R.string.quantity));
                helper.setText(R.id.tv_meeting_title, item.getTicketName());
                helper.setText(R.id.tv_meeting_adress, item.getTicketCode());
                // Flags 0 and 1 produce the same row: the payment label, with the state row and
                // pay button shown, because setGone with false makes a view visible.
                if (item.getPaidFlag() == 0) {
                    helper.setText(R.id.tv_paystate, getString(R.string.payment));
                    helper.setGone(R.id.rl_state, false);
                    helper.setGone(R.id.tv_pay, false);

                } else if (item.getPaidFlag() == 1) {
                    helper.setText(R.id.tv_paystate, getString(R.string.payment));
                    helper.setGone(R.id.rl_state, false);
                    helper.setGone(R.id.tv_pay, false);
                } else if (item.getPaidFlag() == 6) {//已退款

                    helper.setText(R.id.tv_paystate, getString(R.string.refunded));
                } else if (item.getPaidFlag() == 7) {//付款失败

                    helper.setText(R.id.tv_paystate, getString(R.string.payment_fail));
                } else {
                    // Any flag other than 0, 1, 6 or 7 hides the state row.
                    helper.setGone(R.id.rl_state, true);
                }
                // The listener is set again on every bind, so the item it captures is the one the
                // recycled view now shows.
                helper.getView(R.id.tv_pay).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without a user saved under "ticket", tapping pay shows the ticket_hint5
                        // toast and does not open the pay screen.
                        if (Hawk.contains("ticket")) {
                            IntentUtil.startActivitySerialable(TicketChoosePayActivity.class,
                                    item,
                                    (TicketUserModel) Hawk.get("ticket"));
                        } else {
                            ToastUtils.showShort(getString(R.string.ticket_hint5));
                        }
                    }
                });
            }
        };
        mRecyclerOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerOrder.setAdapter(mAdapter);//配置适配器
        // A tap on the row itself, rather than on the pay button, opens the order details with
        // that row's model.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                IntentUtil.startActivitySerialable(TicketOrderInformationActivity.class,
                        (TicketOrderModel) adapter.getData().get(position));

            }
        });
        // Wires pull-to-refresh, which calls onRefresh below.
        initRefreshLayout();
    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_ticket_order_list;
    }

    @Override
    protected void onRefresh() {
        // A refresh queries again with the same mPayStatus.
        initData();
    }
}
