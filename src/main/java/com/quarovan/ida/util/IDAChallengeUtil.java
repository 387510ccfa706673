/*
 * Fetches the current challenge from the server and opens the matching screen. The letter detail
 * screen opens when the returned challenge has isChallenge equal to 1; the commitments screen
 * opens otherwise, and also when the server answers code 801. A loading dialog is shown only for a
 * non-Application context, since a dialog needs a window, and both callbacks hide it before
 * acting.
 */
package com.quarovan.ida.util;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.quarovan.ida.Model.ChallengeModule;
import com.quarovan.ida.R;
import com.quarovan.ida.activity.ChallengeCommitmentsActivity;
import com.quarovan.ida.activity.IDALetterDetailActivity;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;

import retrofit2.Response;

import timber.log.Timber;

public class IDAChallengeUtil {


    public static void getIdaData(Context context){
        if(!(context instanceof Application)){
            DialogUtil.showLoadingDialog(context);
        }
        // The call is enqueued, so the callbacks run later, after this method has returned.
        ServiceGenerager.createService().getChallenge(IdaParams.commonParamsBase64()).enqueue(new CommonCallBack<ApiResponse<ChallengeModule>>() {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<ChallengeModule>> rep) {
                if(!(context instanceof Application)){
                    DialogUtil.hideLoadingDialog();
                }
                if(rep.body()!=null&&rep.body().data!=null) {//有成长日志挑战页面

                    Timber.d("test数据", JsonHelper.getGson().toJson(rep.body().data));
                    ChallengeModule challengeModule = rep.body().data;
                    // isChallenge is a boxed value and is null-checked before comparing. Null or
                    // any value other than 1 is treated as not yet filled in, and that challenge
                    // is passed to the commitments screen.
                    if (challengeModule.getIsChallenge() != null && challengeModule.getIsChallenge() == 1){
                        //已填写
                        IntentUtil.startActivity(IDALetterDetailActivity.class, challengeModule);
                    }else {
                        //未填写的
                        IntentUtil.startActivity(ChallengeCommitmentsActivity.class, challengeModule);
                    }
                }else{
                    ToastUtils.showShort(R.string.error_server);
                }
            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<ChallengeModule>> rep) {
                if(!(context instanceof Application)){
                    DialogUtil.hideLoadingDialog();
                }
                // Codes 400 and 4444 show the generic server error string. Any other code except
                // 801 shows the message taken from the response body.
                if(code.equals("400")||code.equals("4444")){
                    ToastUtils.showShort(R.string.error_server);
                } else if (code.equals("801")) {//没有挑战，跳转到挑战签到页面
                    IntentUtil.startActivity(ChallengeCommitmentsActivity.class);
                }else{
                    ToastUtils.showShort(rep.body().message);
                }
            }

        });

    }

}
