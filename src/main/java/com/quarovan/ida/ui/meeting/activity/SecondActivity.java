/*
 * Embeds the zxing CaptureFragment, using a custom camera layout, in this screen's container, and
 * ends the activity on the first decode outcome the callback reports. Success and failure both
 * finish with RESULT_OK, so a caller tells them apart only by "result_type". A separate tap target
 * toggles the camera flash through CodeUtils, using a flag kept here.
 */
package com.quarovan.ida.ui.meeting.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseActivity;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

/**
 * 扫二维码后回调扫描结果: the QR scanner started for a result. The result extras are
 * "result_type" (1 decoded, 2 failed) and "result_string", as the callers read them.
 */
public class SecondActivity extends BaseActivity {

    /**
     * Tracks the flash state here because each tap hands CodeUtils the new state; it starts off,
     * so the first tap turns the light on.
     */
    private boolean torchEnabled = false;

    @Override
    public int getContentViewID() {
        return R.layout.activity_scan_code;
    }

    @Override
    protected void afterContentViewSet() {
        CaptureFragment captureFragment = new CaptureFragment();
        // The camera layout goes in as fragment arguments, so it has to be set before the
        // transaction below adds the fragment.
        CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera);
        captureFragment.setAnalyzeCallback(analyzeCallback);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_my_container, captureFragment);
        transaction.commit();
        // The light switch flips the camera flash.
        findViewById(R.id.linear1).setOnClickListener(v -> {
            torchEnabled = !torchEnabled;
            CodeUtils.isLightEnable(torchEnabled);
        });
    }

    /**
     * Runs once per scan outcome; both branches put the same two keys, so a caller always finds
     * both, with an empty string after a failure.
     */
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            Bundle bundle = new Bundle();
            bundle.putInt("result_type", 1);
            bundle.putString("result_string", result);
            finishWith(bundle);
        }

        @Override
        public void onAnalyzeFailed() {
            Bundle bundle = new Bundle();
            bundle.putInt("result_type", 2);
            bundle.putString("result_string", "");
            finishWith(bundle);
        }
    };

    /**
     * setResult has to come before finish() so the caller receives this bundle; even a failed scan
     * reports RESULT_OK.
     */
    private void finishWith(Bundle bundle) {
        Intent resultIntent = new Intent();
        resultIntent.putExtras(bundle);
        setResult(RESULT_OK, resultIntent);
        finish();
    }
}
