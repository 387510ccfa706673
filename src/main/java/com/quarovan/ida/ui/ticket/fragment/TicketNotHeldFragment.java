/*
 * Shows the user's tickets in a list and sends each row's buttons to the transfer, fill-list or
 * report screens. onViewCreated calls initRecyclerView, which creates mList and an adapter that
 * wraps it. initData then fetches the tickets from queryTransfer and refills mList in place.
 * initData runs on every onResume and on each pull-to-refresh through onRefresh, so the list
 * reloads whenever the fragment comes back into view. The transfer and fill-list buttons both go
 * through setTranfer, which either shows a blocking hint dialog or opens the apply screen.
 */
package com.quarovan.ida.ui.ticket.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseFragment;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.ui.meeting.fragment.ErrorDialogFragment;
import com.quarovan.ida.ui.ticket.activity.MyTicketActivity;
import com.quarovan.ida.ui.ticket.activity.TicketDetailActivity;
import com.quarovan.ida.ui.ticket.activity.TicketTransferApplyActivity;
import com.quarovan.ida.ui.ticket.adapter.MyTicketAdapter;
import com.quarovan.ida.ui.ticket.model.MyTicketModel;
import com.quarovan.ida.util.DialogUtil;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.StringUtils;
import com.quarovan.ida.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class TicketNotHeldFragment extends BaseFragment {
    private List<MyTicketModel> mList;
    private MyTicketAdapter mAdapter;
    @BindView(R.id.recycler_order)
    RecyclerView mRecyclerOrder;


    /**
     * Unlike the other factories in this package, this one sets no arguments bundle, so the
     * fragment needs no input to build.
     */
    public static TicketNotHeldFragment getinstance() {
        TicketNotHeldFragment fragment = new TicketNotHeldFragment();

        return fragment;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the list and adapter are set up here; the first load comes from onResume, which
        // runs after the view exists.
        initRecyclerView();
    }

    /**
     * Copies the server list into mList, the list the adapter was built with, clearing it first.
     */
    private void initData() {
        // Both callbacks call hideLoading, so the indicator stops whether the request succeeds or
        // fails.
        showLoading();
        ServiceGenerager.createService().queryTransfer(IdaParams.commonParamsBase64())
                .enqueue(new CommonCallBack<ApiResponse<List<MyTicketModel>>>() {
                    @Override
                    public void onSuc(String code, String msg, Response<ApiResponse<List<MyTicketModel>>> response) {
                        hideLoading();
                        // Stops the pull-to-refresh spinner when the layout is present, because a
                        // refresh-triggered load also ends here.
                        if (mSwipeRefreshLayout != null) {
                            mSwipeRefreshLayout.setRefreshing(false);

                        }
                        // Missing data leaves the current list on screen unchanged,
                        // though the loading and refresh indicators are already stopped.
                        if (response.body() == null || response.body().data == null) {
                            return;
                        }
                        List<MyTicketModel> list = response.body().data;
                        mList.clear();
                        // The adapter keeps mList as its backing list, so every load refills it.
                        mList.addAll(list);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(String code, String msg, Response<ApiResponse<List<MyTicketModel>>> response) {
                        super.onFail(code, msg, response);
                        hideLoading();
                        // Shows the callback's msg text to the user as a short toast.
                        ToastUtils.showShort(msg);
                        if (mSwipeRefreshLayout != null) {
                            mSwipeRefreshLayout.setRefreshing(false);

                        }
                    }
                });
    }


    private void initRecyclerView() {
        mList = new ArrayList<>();
        // mList must exist before the adapter is built, because the adapter takes it as its data
        // and initData writes into both.
        mAdapter = new MyTicketAdapter(mList);
        mRecyclerOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerOrder.setAdapter(mAdapter);//配置适配器
        // Only views registered here send taps to onItemChildClick; a button missing from this
        // list would do nothing.
        mAdapter.addChildClickViewIds(R.id.tv_transfer, R.id.tv_fill_list, R.id.tv_report);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row comes from the adapter's current data, which is mList.
                MyTicketModel listBean = (MyTicketModel) adapter.getData().get(position);
                switch (view.getId()) {
                    // Transfer passes type 1 and fill-list passes type 2 into setTranfer, which
                    // stores the type on the row's bean.
                    case R.id.tv_transfer:
                        setTranfer(listBean, 1);
                        break;
                    case R.id.tv_fill_list:
                        setTranfer(listBean, 2);
                        break;
                    case R.id.tv_report:
                        // A flag of 1 opens the detail screen with this row; any other value shows
                        // the show_report_hint warning instead.
                        if (listBean.getShowReportFlag() == 1) {
                            IntentUtil.startActivitySerialable(TicketDetailActivity.class, listBean);
                        } else {
                            // The cast assumes the host activity is MyTicketActivity, which
                            // provides showWarningDialog.
                            if (getActivity() != null) {
                                ((MyTicketActivity) getActivity()).showWarningDialog(getActivity().getString(R.string.know),
                                        getActivity().getString(R.string.show_report_hint), true, false, new ErrorDialogFragment.OnErrorClickListener() {
                                            @Override
                                            public void onClick(ErrorDialogFragment dialogFragment) {
                                                dialogFragment.dismiss();
                                            }
                                        });
                            }
                        }
                        break;
                }


            }
        });
        // Pull-to-refresh from BaseFragment ends in onRefresh below, which reloads the data.
        initRefreshLayout();
    }

    /**
     * A positive inTimeStatus is checked first and uses ticket_hint3; otherwise a positive
     * outTimeStatus uses ticket_hint4. Both hints are filled with the start and end transfer
     * dates. For example, inTimeStatus 0 with outTimeStatus 2 shows hint4. When both statuses are
     * 0 or less, the method opens the apply screen instead of a dialog.
     */
    private void setTranfer(MyTicketModel bean, int type) {
        if (bean.getInTimeStatus() > 0 || bean.getOutTimeStatus() > 0) {
            String hint = null;
            if (bean.getInTimeStatus() > 0) {
                hint = getActivity().getString(R.string.ticket_hint3,
                        TimeUtil.YearMonDay(bean.getStartTransferTime()), TimeUtil.YearMonDay(bean.getEndTransferTime()));
            } else if (bean.getOutTimeStatus() > 0) {
                hint = getActivity().getString(R.string.ticket_hint4,
                        TimeUtil.YearMonDay(bean.getStartTransferTime()), TimeUtil.YearMonDay(bean.getEndTransferTime()));
            }
            // The dialog is shown only when one of the two branches above produced some text.
            if (StringUtils.isNotEmpty(hint)) {
                DialogUtil.showDialog(getActivity(), hint, getActivity().getString(R.string.know), new DialogUtil.DialogListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        dialog.dismiss();
                    }
                });
            }
        } else {
            // The type must be set before the start call, since the bean itself is what gets
            // passed to TicketTransferApplyActivity.
            bean.setTransferType(type);
            IntentUtil.startActivitySerialable(TicketTransferApplyActivity.class, bean);
        }
    }

    @Override
    protected int contentViewID() {
        // Uses the same layout as TicketOrderFragment; both bind recycler_order from it.
        return R.layout.activity_ticket_order_list;
    }

    @Override
    protected void onRefresh() {
        // A refresh runs the full load, so the loading indicator appears alongside the refresh
        // spinner.
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads, so the list is fetched again after returning from the apply or
        // detail screens.
        initData();
    }
}
