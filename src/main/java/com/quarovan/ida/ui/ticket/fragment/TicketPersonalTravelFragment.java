/*
 * Shows one day's schedule entries without any network load. getinstance stores the given
 * DateListBean as a serializable "param1" argument. onViewCreated reads it back, copies its
 * timeList into a new list and hands that list to TravelAdapter.
 */
package com.quarovan.ida.ui.ticket.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseFragment;
import com.quarovan.ida.core.bean.meeting.agenda.DateListBean;
import com.quarovan.ida.core.bean.meeting.agenda.TimeListBean;
import com.quarovan.ida.ui.ticket.adapter.TravelAdapter;
import com.quarovan.ida.util.DialogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * ⾏程
 */
public class TicketPersonalTravelFragment extends BaseFragment {


    private DateListBean mDateListBean;
    private List<TimeListBean> mListBeans;

    @BindView(R.id.recycler_travel)
    RecyclerView mRecyclerTravel;


    public static TicketPersonalTravelFragment getinstance(DateListBean bean) {
        TicketPersonalTravelFragment fragment = new TicketPersonalTravelFragment();
        Bundle args = new Bundle();
        args.putSerializable("param1", bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initRecyclerView reads mDateListBean, so the fragment must be created by getinstance
        // with a bean.
        if (getArguments() != null) {
            this.mDateListBean = (DateListBean) getArguments().getSerializable("param1");
        }

        initRecyclerView();
    }

    private void initRecyclerView() {
        mListBeans = new ArrayList<>();
        mListBeans.clear();
        // The entries go into a new list, so the adapter never holds the bean's own timeList.
        mListBeans.addAll(mDateListBean.timeList);
        mRecyclerTravel.setLayoutManager(new LinearLayoutManager(getActivity()));
        TravelAdapter adapter = new TravelAdapter(mListBeans);
        mRecyclerTravel.setAdapter(adapter);//配置适配器


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes any loading dialog opened through DialogUtil once the view is torn down.
        DialogUtil.hideLoadingDialog();

    }


    @Override
    protected int contentViewID() {
        return R.layout.fragment_personal_travel;
    }
}
