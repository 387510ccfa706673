/*
 * Splash screen that fires a request for introduction record 7 and, one second later, opens
 * WelcomeActivity and finishes, without waiting for that request. The answer is cached in Hawk
 * under "privacy_policy_data". The first answer is stored as it is. A later answer replaces it
 * only when its update time is newer, and it is then marked so that the privacy policy counts as
 * updated.
 */
package com.quarovan.ida.activity;

import android.content.Intent;

import com.quarovan.ida.Model.IntroductionVoBean;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.util.JsonHelper;
import com.orhanobut.hawk.Hawk;

import java.util.HashMap;

import retrofit2.Response;

import timber.log.Timber;

/**
 * 启动页
 */
public class LaunchActivity extends BaseActivity {

    @Override
    protected void afterContentViewSet() {
        introductionQuery();
        // Set on every launch, before the redirect runs.
        PreferenceConfig.setFirstTip(true);
        // The 1000 ms delay runs on the activity's handler, so the query callback may land either
        // before or after the redirect.
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                nextPager();
            }
        }, 1000);
    }

    public void introductionQuery() {
        HashMap<String, Object> map = IdaParams.commonParams();
        map.put("id", 7);
        ServiceGenerager.createService().introductionQuery(IdaParams.paramsToBase64Salt(map)).enqueue(new CommonCallBack<ApiResponse<IntroductionVoBean>>() {

            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<IntroductionVoBean>> res) {
                IntroductionVoBean body = res.body().data;
                if (body != null) {
                    Timber.e("更新弹框：" + JsonHelper.getGson().toJson(body));
                    if (!Hawk.contains("privacy_policy_data")) {
                        Hawk.put("privacy_policy_data", body);
                    } else {
                        IntroductionVoBean lastBean = (IntroductionVoBean) Hawk.get("privacy_policy_data");
                        // Example: a stored update time of 100 and a new one of 150 flag and save
                        // the new record, while an equal or older time keeps the stored one.
                        if (body.getUpdateTime() > lastBean.getUpdateTime()) {
                            body.isUpdatePrivacyPolicy = true;
                            Hawk.put("privacy_policy_data", body);
                        }
                    }
                }
            }
        });
    }

    private void nextPager() {
        Intent intent = new Intent(LaunchActivity.this, WelcomeActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_launch;
    }
}
