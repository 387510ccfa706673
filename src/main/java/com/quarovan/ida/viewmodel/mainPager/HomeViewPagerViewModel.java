/*
 * Loads the home view pager's configuration on each getConfig call and publishes it through
 * liveDataConfig, which the screen reads via getConfigLiveData. A failure shows the server message
 * as a toast.
 */
package com.quarovan.ida.viewmodel.mainPager;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.quarovan.ida.base.BaseViewModel;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.core.bean.main.home.GetConfig;

import retrofit2.Response;

public class HomeViewPagerViewModel extends BaseViewModel {
    /**
     * Kept as a field rather than made per call, so repeated getConfig calls update the same
     * observers.
     */
    MutableLiveData<GetConfig> liveDataConfig = new MutableLiveData<>();

    public HomeViewPagerViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<GetConfig> getConfigLiveData() {
        return liveDataConfig;
    }
    public void getConfig() {
        ServiceGenerager.createService().getConfig(IdaParams.commonParamsBase64()).enqueue(new CommonCallBack<ApiResponse<GetConfig>>() {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<GetConfig>> response) {
                GetConfig body = response.body().data;
                // Missing data and failure both publish null, so observers cannot tell an empty
                // reply from an error except by the toast.
                if (body == null){
                    liveDataConfig.setValue(null);
                }else {
                    liveDataConfig.setValue(body);
                }
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<GetConfig>> response) {
                ToastUtils.showLong(message);
                liveDataConfig.setValue(null);
            }
        });

    }
}
