package com.quarovan.ida.ui.meeting.activity;

/**
 * Lecturer introduction of a series meeting (HuaDaListAdapter opens it when the config has a
 * list); the same area tabs as LecturerIntroduceActivity1, with the config under "param1".
 */
public class LecturerIntroduceNewActivity extends LecturerIntroduceActivity1 {
}
