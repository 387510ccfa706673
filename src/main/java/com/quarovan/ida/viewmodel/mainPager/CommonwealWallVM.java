/*
 * Requests one page of the welfare wall for a configuration id and returns the whole wall model
 * through a LiveData made for that call.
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
import com.quarovan.ida.core.bean.main.home.publicWelfare.CommonwealWalllModel;

import java.util.HashMap;

import retrofit2.Response;

public class CommonwealWallVM extends BaseViewModel {

    public CommonwealWallVM(Application application) {
        super(application);
    }
    public MutableLiveData<CommonwealWalllModel> commonwealWall(int configId,int pageNum,int pageSize) {

        // The paging fields are added on top of the shared common parameters. paramsToBase64Salt
        // then encodes the whole map, so every field must be put in before that call.
        HashMap<String, Object> map = IdaParams.commonParams();
        map.put("configId", configId);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        MutableLiveData<CommonwealWalllModel> liveData = new MutableLiveData<>();
        ServiceGenerager.createService().commonwealWall(IdaParams.paramsToBase64Salt(map)).enqueue(new CommonCallBack<ApiResponse<CommonwealWalllModel>>() {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<CommonwealWalllModel>> response) {
                CommonwealWalllModel data = response.body().data;
                if (data != null ){
                    liveData.setValue(data);
                } else {
                    // Observers get the full model, not just its records. Null means either no
                    // data or, via onFail, a failed request after the toast.
                    liveData.setValue(null);
                }

            }



            @Override
            public void onFail(String code, String message, Response<ApiResponse<CommonwealWalllModel>> response) {
                ToastUtils.showLong(message);
                liveData.setValue(null);
            }
        });

        return liveData;
    }
}
