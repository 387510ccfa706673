/*
 * Shows the launch layout when created and passes each delivered intent on to PushActivity's
 * onMessage unchanged.
 */
package com.quarovan.instory.notice.inform;

import android.content.Intent;
import android.os.Bundle;

import com.quarovan.ida.R;
import com.quarovan.library.push.PushActivity;

/**
 * 通知点击跳转页面
 *
 */
public class NotifyClickActivity extends PushActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
    }
}
