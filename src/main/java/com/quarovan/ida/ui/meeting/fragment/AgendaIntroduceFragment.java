/*
 * Shows a venue introduction: a header with the meeting's name and description, a link that opens
 * the meeting page in a web view, and the title, description and lecturers of one agenda item. The
 * meeting config comes from the arguments, and once the view exists the presenter loads the live
 * agenda and the meeting info for its divisionId. getMeetingSuccess replaces the config and
 * rewrites the header text. getAgendaSuccess picks the item in progress, or otherwise the first
 * item found, and agendaDetail loads that item into the header and the lecturer list.
 */
package com.quarovan.ida.ui.meeting.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.Model.ShareModel;
import com.quarovan.ida.R;
import com.quarovan.ida.activity.Webview2Activity;
import com.quarovan.ida.base.BaseFragment;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.contract.meeting.AgendaContract;
import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;
import com.quarovan.ida.core.bean.meeting.agenda.AgendaDetail;
import com.quarovan.ida.core.bean.meeting.agenda.AgendaInfo;
import com.quarovan.ida.core.bean.meeting.agenda.AgendaListBean;
import com.quarovan.ida.core.bean.meeting.agenda.DateListBean;
import com.quarovan.ida.core.bean.meeting.agenda.TimeListBean;
import com.quarovan.ida.presenter.meeting.AgendaPresenter;
import com.quarovan.ida.ui.meeting.adapter.AgendaDetailAdapter;
import com.quarovan.ida.util.DataString;
import com.quarovan.ida.util.IntentUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import timber.log.Timber;

public class AgendaIntroduceFragment extends BaseFragment implements AgendaContract.View {

    @BindView(R.id.rv_lecturer_detail)
    RecyclerView recyclerView;
    TextView tvTitle;
    TextView tvDescription;
    TextView tvLiveTitle;
    TextView tvLiveDescription;
    TextView tvLiveIcon;
    private TextView tvBriefIntroduction;

    private AgendaPresenter agendaPresenter;


    private List<AgendaDetail.IdentityListEntity> lecturerList = new ArrayList<>();
    private BaseQuickAdapter<AgendaDetail.IdentityListEntity, BaseViewHolder> baseQuickAdapter;
    /**
     * Starts as the config from the arguments and is replaced by getMeetingSuccess. The header
     * text and the link read whichever config is current.
     */
    private GetMeetingConfig getMeetingConfig;

    public static AgendaIntroduceFragment getInstance(GetMeetingConfig getMeetingConfig) {
        AgendaIntroduceFragment agendaIntroduceFragment = new AgendaIntroduceFragment();
        Bundle args = new Bundle();
        args.putSerializable("param1", getMeetingConfig);
        agendaIntroduceFragment.setArguments(args);
        return agendaIntroduceFragment;
    }

    @Override
    protected int contentViewID() {
        return R.layout.fragment_agenda_introduce;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Read in onAttach, which runs before onViewCreated uses divisionId.
        getMeetingConfig = (GetMeetingConfig) getArguments().getSerializable("param1");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs before the presenter requests because both result callbacks write into the header
        // views this creates.
        initRecyclerview();
        agendaPresenter = new AgendaPresenter();
        agendaPresenter.attachView(this);
        agendaPresenter.getLiveAgenda(getMeetingConfig.divisionId);//日程
        agendaPresenter.getMeeting(getMeetingConfig.divisionId);//会场简介

    }

    private void initRecyclerview() {
        // The header is inflated by hand and added to the adapter, so its views are found on it
        // directly rather than bound with BindView.
        View view = View.inflate(getContext(), R.layout.item_agenda_detail_top, null);
        tvTitle = view.findViewById(R.id.tv_title);
        tvDescription = view.findViewById(R.id.tv_description);
        tvLiveTitle = view.findViewById(R.id.tv_live_title);
        tvLiveDescription = view.findViewById(R.id.tv_live_description);
        tvLiveIcon = view.findViewById(R.id.tv_live_icon);
        tvBriefIntroduction = view.findViewById(R.id.tv_brief_introduction);
        // Builds the share data when tapped, so it uses a config that getMeetingSuccess may have
        // replaced.
        tvBriefIntroduction.setOnClickListener(view1 -> {
            ShareModel shareModel = new ShareModel();
            shareModel.setTitle(getMeetingConfig.getMeetingName());
            shareModel.setUrl(getMeetingConfig.getMeetingUrl());
            shareModel.setPicture(getMeetingConfig.getPicture());
            shareModel.setIntroduction(getMeetingConfig.getDescription());
            IntentUtil.startActivity(Webview2Activity.class, shareModel);
        });
        initTitleAndDesc();

        // The adapter wraps lecturerList, which agendaDetail refills in place.
        baseQuickAdapter = new AgendaDetailAdapter(R.layout.item_agenda_detail, lecturerList);
        baseQuickAdapter.addHeaderView(view);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(baseQuickAdapter);

    }

    /**
     * Called once with the config from the arguments and again with each config passed to
     * getMeetingSuccess.
     */
    private void initTitleAndDesc() {
        tvLiveTitle.setText(getMeetingConfig.getMeetingName());
        tvLiveDescription.setText(getMeetingConfig.getDescription());
    }

    @Override
    public void getAgendaSuccess(AgendaInfo agendaInfo) {
        convertAgendaInfo(agendaInfo);
    }

    @Override
    public void getMeetingSuccess(GetMeetingConfig getMeetingConfig) {
        this.getMeetingConfig = getMeetingConfig;
        initTitleAndDesc();
    }

    /**
     * Walks the dates and slots in order, looking at the first entry of each slot. The first entry
     * whose slot DataString.isCurrent accepts is loaded at once. Otherwise firstId, the id of the
     * first entry met, is loaded. Example: entries 11 (past slot) then 12 (slot in progress) load
     * 12; if neither slot is in progress, 11 is loaded.
     */
    private void convertAgendaInfo(AgendaInfo agendaInfo) {
        List<DateListBean> dateListBeans = agendaInfo.dateList;
        int firstId = 0;
        for (int i = 0; i < dateListBeans.size(); i++) {
            List<TimeListBean> timeListBeans = dateListBeans.get(i).timeList;
            for (int k = 0; k < timeListBeans.size(); k++) {
                TimeListBean timeListBean = timeListBeans.get(k);
                boolean isCurrent = DataString.isCurrent(timeListBean.getStartTime(), timeListBean.getEndTime());
                // Only the first agenda entry of each slot is used; a slot with an empty
                // agendaList is skipped.
                if (timeListBean.agendaList.isEmpty()) {
                    continue;
                }
                AgendaListBean agendaListBean = timeListBean.agendaList.get(0);
                // A firstId of 0 counts as not yet set.
                if (firstId == 0) {
                    firstId = agendaListBean.id;
                }
                if (isCurrent) {
                    int id = agendaListBean.id;
                    agendaDetail(id);
                    return;
                }
            }
        }
        Timber.e("找不到firstId:" + firstId);
        agendaDetail(firstId);
    }

    /**
     * Only success is handled here. It fills the header title and description, shows the live icon
     * and swaps in the lecturers.
     */
    private void agendaDetail(int id) {
        ServiceGenerager.createService().agendaDetail(IdaParams.id(id))
                .enqueue(new CommonCallBack<ApiResponse<AgendaDetail>>(this) {
                    @Override
                    public void onSuc(String code, String msg, Response<ApiResponse<AgendaDetail>> response) {
                        AgendaDetail agendaDetail = response.body().data;
                        tvTitle.setText(agendaDetail.title);
                        tvDescription.setText(agendaDetail.description);
                        tvLiveIcon.setVisibility(View.VISIBLE);
                        // Replaces the lecturers, so a further call to getAgendaSuccess does not
                        // show duplicates.
                        lecturerList.clear();
                        lecturerList.addAll(agendaDetail.identityList);
                        baseQuickAdapter.notifyDataSetChanged();
                    }
                });
    }
}
