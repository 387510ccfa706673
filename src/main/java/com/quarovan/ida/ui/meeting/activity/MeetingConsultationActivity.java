/*
 * Sets the toolbar back action and title, then places one MeetingConsultationNewFragment for the
 * meeting's divisionId into fl_container. The GetMeetingConfig must arrive as "param1", and its
 * divisionId is the only value used.
 */
package com.quarovan.ida.ui.meeting.activity;

import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;
import com.quarovan.ida.ui.meeting.fragment.MeetingConsultationNewFragment;

/**
 * Meeting consultation of a meeting without series (config list null, under "param1"): the
 * meeting's own consultation pages by title, in one MeetingConsultationNewFragment.
 */
public class MeetingConsultationActivity extends BaseActivity {

    @Override
    public int getContentViewID() {
        return R.layout.activity_meeting_consultation;
    }

    @Override
    protected void afterContentViewSet() {
        toolbar.setNavigationOnClickListener(v -> finish());
        toolbar.setTitle(R.string.meeting_consult);
        GetMeetingConfig getMeetingConfig = (GetMeetingConfig) getIntent().getSerializableExtra("param1");
        // divisionId is the only part of the config the fragment receives.
        MeetingConsultationNewFragment fragment = MeetingConsultationNewFragment.newInstance(getMeetingConfig.divisionId);
        // The fragment loads once it is visible, as in a pager.
        fragment.setUserVisibleHint(true);
        // replace, not add, so a second run swaps the fragment instead of stacking another.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commit();
    }
}
