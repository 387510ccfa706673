/*
 * Shows a meeting's agenda as one round tab per date, with the selected date's time slots in a
 * child AgendaInfoFragmentSub placed in the frame. Once the view exists, the presenter loads the
 * agenda for the meeting id from the arguments. getAgendaSuccess caches the agenda and copies its
 * dates into dateList. It then either rebuilds the tabs and child from the first date or, on a
 * refresh, passes the new data for the current date to the existing child. Each child is tagged
 * TAB plus its date index so refreshFinish can find it again, and isRefresh tells getAgendaSuccess
 * which path to take.
 */
package com.quarovan.ida.ui.meeting.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseFragment;
import com.quarovan.ida.contract.meeting.AgendaContract;
import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;
import com.quarovan.ida.core.bean.meeting.agenda.AgendaInfo;
import com.quarovan.ida.core.bean.meeting.agenda.DateListBean;
import com.quarovan.ida.presenter.meeting.AgendaPresenter;
import com.quarovan.ida.util.ShapeUtil;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

public class AgendaInfoFragment extends BaseFragment implements AgendaContract.View {

    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.tv_mounth)
    TextView tvMounth;
    @BindView(R.id.rg)
    RadioGroup rg;

    private AgendaPresenter agendaPresenter;
    private boolean isRefresh = false;
    /**
     * Index into dateList of the date whose child is shown. Tab clicks set it, and it goes back to
     * 0 whenever the tabs are rebuilt.
     */
    private int pager_current = 0;
    /**
     * Prefix of the child fragment tag. Together with pager_current it forms tags such as
     * agendaInfo0 for the first date.
     */
    private String TAB = "agendaInfo";

    int meetingId;

    /**
     * Cleared and refilled by convertAgendaInfo, so the tab click listeners that read it see the
     * latest dates.
     */
    private List<DateListBean> dateList = new ArrayList<>();

    /**
     * Puts the meeting id under the "param1" key, which onCreate reads back.
     */
    public static AgendaInfoFragment getInstance(int meetingId) {
        AgendaInfoFragment agendaInfoFragment = new AgendaInfoFragment();
        Bundle args = new Bundle();
        args.putInt("param1", meetingId);
        agendaInfoFragment.setArguments(args);
        return agendaInfoFragment;
    }

    @Override
    protected int contentViewID() {
        return R.layout.fragment_agenda_info;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        meetingId = getArguments().getInt("param1");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        agendaPresenter = new AgendaPresenter();
        agendaPresenter.attachView(this);
        // The result arrives in getAgendaSuccess, which builds the date tabs and the first child
        // fragment.
        agendaPresenter.getAgenda(meetingId);
    }

    /**
     * Adds one RadioButton per date, in dateList order. Each date is split on '-' and must have at
     * least three parts: the second is shown with 月 in the month label, and the third is the
     * button text. The month label is overwritten on each pass, so it ends up showing the last
     * date's month.
     */
    private void initRadioButton() {
        rg.removeAllViews();
        for (int i = 0; i < dateList.size(); i++) {
            String[] dataStirng = dateList.get(i).date.split("-");
            tvMounth.setText(dataStirng[1] + "月");
            RadioButton radioButton = new RadioButton(getContext());
            // Each button is a fixed 41dp square with a 10dp left margin and a 15dp right margin.
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(ConvertUtils.dp2px(41), ConvertUtils.dp2px(41));
            layoutParams.setMargins(ConvertUtils.dp2px(10), 0, ConvertUtils.dp2px(15), 0);
            radioButton.setBackgroundResource(R.drawable.bg_round_selector);
            radioButton.setButtonDrawable(R.drawable.shape_transparent);
            radioButton.setTextSize(ConvertUtils.dp2px(6));
            radioButton.setTextColor(getResources().getColor(R.color.white));
            radioButton.setGravity(Gravity.CENTER);
            radioButton.setPadding(0, 0, 0, 0);
            radioButton.setText(dataStirng[2]);
            ShapeUtil.modifyDrawableSelector(radioButton);
            ShapeUtil.modifyTextSelector(radioButton);

            // Copy of the loop index so each listener keeps its own date. For example, tapping the
            // third button sets pager_current to 2 and shows a child tagged agendaInfo2.
            int finalI = i;
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pager_current = finalI;
                    if (dateList != null) {
                        DateListBean dateListBean = dateList.get(pager_current);
                        // replace removes whatever child is in the frame, so only the tapped
                        // date's child stays there. commitAllowingStateLoss lets the transaction
                        // go through even after state has been saved.
                        getChildFragmentManager().beginTransaction().replace(R.id.fl, AgendaInfoFragmentSub.newInstance(dateListBean), TAB + pager_current).commitAllowingStateLoss();
                    }
                }
            });
            radioButton.setLayoutParams(layoutParams);
            rg.addView(radioButton);
            // Checks the first tab to match the child for pager_current that getAgendaSuccess has
            // just added.
            if (i == 0) {
                rg.check(radioButton.getId());
            }
        }
    }

    /**
     * Marks the reload as a refresh so getAgendaSuccess updates the current child instead of
     * rebuilding tabs, unless the current date is gone.
     */
    public void refresh() {
        isRefresh = true;
        agendaPresenter.getAgenda(meetingId);
    }

    /**
     * Ends a refresh by giving the current child its reloaded date. If no child is found under the
     * tag for pager_current, nothing is updated.
     */
    private void refreshFinish() {
        isRefresh = false;

        if (isAdded()) {
            AgendaInfoFragmentSub agendaInfoFragmentSub = (AgendaInfoFragmentSub) getChildFragmentManager().findFragmentByTag(TAB + pager_current);

            if (agendaInfoFragmentSub != null) {
                // Passes the reloaded date at the same index; getAgendaSuccess rebuilds from the
                // first date instead when the refreshed list no longer has this index.
                agendaInfoFragmentSub.refreshFinish(dateList.get(pager_current));
            }
        }
    }

    @Override
    public void getAgendaSuccess(AgendaInfo agendaInfo) {
        // The result can arrive after the fragment has left its host; in that case nothing is
        // cached or drawn.
        if (!isAdded()) {
            return;
        }
        // The whole agenda is stored under the "cache_agenda" key before the date list is
        // replaced.
        Hawk.put("cache_agenda", agendaInfo);
        convertAgendaInfo(agendaInfo);
        // With no dates, the existing tabs and child are left as they were.
        if (dateList.size() <= 0) return;
        // Example: on a refresh with pager_current 3 and only 2 dates in the new list, 3 >= 2, so
        // the tabs and child are rebuilt from index 0. With pager_current 1, the existing child is
        // updated instead.
        if (!isRefresh || pager_current >= dateList.size()) {
            isRefresh = false;
            pager_current = 0;
            DateListBean dateListBean = dateList.get(pager_current);
            //第一次进入初始化fragment
            getChildFragmentManager().beginTransaction().replace(R.id.fl, AgendaInfoFragmentSub.newInstance(dateListBean), TAB + pager_current).commitAllowingStateLoss();
            initRadioButton();
        } else {
            refreshFinish();
        }
    }

    @Override
    public void getMeetingSuccess(GetMeetingConfig getMeetingConfig) {

    }

    private void convertAgendaInfo(AgendaInfo agendaInfo) {
        // Cleared and refilled rather than reassigned, because the tab listeners hold this same
        // list.
        dateList.clear();
        dateList.addAll(agendaInfo.dateList);
    }
}
