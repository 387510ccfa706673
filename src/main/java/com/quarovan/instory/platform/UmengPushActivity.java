/*
 * Receives Umeng notification clicks. onMessage reads the raw push body, takes the encoded pushKey
 * extra, decodes it with CodecUtil and parses it into an EventTouchModel that is saved through
 * AudioDetailStore. openPushTarget then starts the launch screen and finishes this activity. The
 * saved event, marked with origin 1, is left for later code to act on rather than handled here.
 * onResume calls openPushTarget again only while shouldReopen is true.
 */
package com.quarovan.instory.platform;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.EventTouchModel;
import com.quarovan.instory.common.data.store.AudioDetailStore;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.library.util.CodecUtil;
import com.umeng.message.UmengNotifyClickActivity;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

public class UmengPushActivity extends UmengNotifyClickActivity {

    private boolean shouldReopen = false;

    public UmengPushActivity() {
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_launch);
    }

    public void onMessage(Intent intent) {
        super.onMessage(intent);
        String messageBody = intent.getStringExtra("body");
        Log.e("messageBody", String.valueOf(messageBody));
        // An empty or missing body skips parsing but still navigates, so a click always leaves
        // this screen.
        if (!TextUtils.isEmpty(messageBody)) {

            try {
                JSONObject msgJson = new JSONObject(messageBody);
                UMessage msg = new UMessage(msgJson);
                String extra = msg.extra.get("pushKey");
                extra = CodecUtil.decode(extra);
                EventTouchModel eventEntity = new Gson().fromJson(extra, EventTouchModel.class);
                if (eventEntity != null) {
                    eventEntity.setEventOrigin(1);
                    AudioDetailStore.saveEventTouch(eventEntity); //写入跳转事件，带eventOrigin标记
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        openPushTarget();

    }

    protected void onResume() {
        super.onResume();
        if (shouldReopen) {
            openPushTarget();
        }

    }

    private void openPushTarget() {
        ActivityNavigator.openLaunch();
        ActivityNavigator.finishActivity(this);

    }


}
