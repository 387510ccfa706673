/*
 * Shows the agenda of the current meeting in a toolbar-themed screen. The meeting config is read
 * from Hawk storage under Constants.MEETING_CONFIG, and an AgendaInfoFragment for its divisionId
 * is placed in the fl_convention_agenda container.
 */
package com.quarovan.ida.ui.meeting.activity;

import android.graphics.Color;
import android.view.View;

import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.constants.Constants;
import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;
import com.quarovan.ida.ui.meeting.fragment.AgendaInfoFragment;
import com.orhanobut.hawk.Hawk;

public class ConventionAgendaActivity extends BaseActivity {

    @Override
    public int getContentViewID() {
        return R.layout.activity_convention_agenda;
    }

    private GetMeetingConfig getMeetingConfig;

    @Override
    protected void afterContentViewSet() {
        // No null check follows, so a config must already be stored under this key before the
        // screen opens.
        getMeetingConfig = (GetMeetingConfig) Hawk.get(Constants.MEETING_CONFIG);
        initViews();
        // replace() swaps out whatever the container holds, and commitAllowingStateLoss lets the
        // commit go through even after the state has been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_convention_agenda, AgendaInfoFragment.getInstance(getMeetingConfig.divisionId)).commitAllowingStateLoss();
    }

    public void initViews() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setTitle(R.string.convention_agenda);
        toolbar.setBackgroundColor(Color.parseColor(MyApplication.getInstance().getThemeColor()));
    }
}
