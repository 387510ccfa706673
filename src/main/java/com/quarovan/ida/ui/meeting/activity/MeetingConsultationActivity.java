package com.quarovan.ida.ui.meeting.activity;

/**
 * Meeting consultation of a meeting without series (config list null); the same summit tabs as
 * MeetingConsultationNewActivity, with the config under "param1".
 */
public class MeetingConsultationActivity extends MeetingConsultationNewActivity {
}
