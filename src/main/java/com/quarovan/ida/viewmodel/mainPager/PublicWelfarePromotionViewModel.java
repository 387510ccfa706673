/*
 * Backs the welfare promotion screen with three requests: a bar list returned through a per-call
 * LiveData, a promotion detail looked up by id, and a page of wall records. The detail and wall
 * results go into field LiveData read through getPublicWelfarePremotionLiveData and
 * getCommonwealWallLiveData. Every failure shows the server message as a toast and publishes null.
 * Missing data is published as null too.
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
import com.quarovan.ida.core.bean.main.home.publicWelfare.CommonWealBarBean;
import com.quarovan.ida.core.bean.main.home.publicWelfare.CommonwealWallEntity;
import com.quarovan.ida.core.bean.main.home.publicWelfare.CommonwealWalllModel;
import com.quarovan.ida.core.bean.main.home.publicWelfare.PublicWelfarePremotionBean;

import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

public class PublicWelfarePromotionViewModel extends BaseViewModel {
    /**
     * Holds the promotion detail. The local variable of the same name inside commonwealBar hides
     * this field, so bar results never land here.
     */
    private MutableLiveData<PublicWelfarePremotionBean> liveData = new MutableLiveData<>();
    MutableLiveData<List<CommonwealWallEntity>> wallLiveData = new MutableLiveData<>();

    public PublicWelfarePromotionViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<List<CommonWealBarBean>> commonwealBar() {
        // A new LiveData is made for each call, so the caller must observe this returned instance
        // to get the bar list.
        MutableLiveData<List<CommonWealBarBean>> liveData = new MutableLiveData<>();


        ServiceGenerager.createService().commonWealBar(IdaParams.commonParamsBase64())
                .enqueue(new CommonCallBack<ApiResponse<List<CommonWealBarBean>>>() {
                    @Override
                    public void onSuc(String code, String message, Response<ApiResponse<List<CommonWealBarBean>>> response) {
                        List<CommonWealBarBean> body = response.body().data;
                        // An empty bar list is passed on as empty; only a missing list becomes
                        // null.
                        if (body == null) {
                            liveData.setValue(null);
                        } else {
                            liveData.setValue(body);
                        }

                    }

                    @Override
                    public void onFail(String code, String message, Response<ApiResponse<List<CommonWealBarBean>>> response) {
                        ToastUtils.showLong(message);
                        liveData.setValue(null);
                    }
                });

        return liveData;
    }

    public void getPublicWelfarePremotion(int id){
        // IdaParams.id wraps the id, and each reply replaces the previous detail in liveData. With
        // overlapping calls, the last reply to arrive wins.
        ServiceGenerager.createService().publicWelfarePremotion(IdaParams.id(id)).enqueue(new CommonCallBack<ApiResponse<PublicWelfarePremotionBean>>() {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<PublicWelfarePremotionBean>> response) {
                PublicWelfarePremotionBean body = response.body().data;
                if (body == null ){
                    liveData.setValue(null);
                }else {
                    liveData.setValue(body );
                }

            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<PublicWelfarePremotionBean>> response) {
                ToastUtils.showLong(message);
                liveData.setValue(null);
            }
        });
    }

    public MutableLiveData<PublicWelfarePremotionBean> getPublicWelfarePremotionLiveData(){
        return liveData;
    }


    public MutableLiveData<List<CommonwealWallEntity>> getCommonwealWallLiveData() {
        return wallLiveData;
    }
    /**
     * Builds the request and its parameters the same way as CommonwealWallVM.commonwealWall, but
     * publishes only the records, into the shared wallLiveData.
     */
    public void commonwealWall( int configId,int pageNum,int pageSize) {

        HashMap<String, Object> map = IdaParams.commonParams();
        map.put("configId", configId);
        map.put("pageNum", pageNum);
        // The paging fields must be in the map before paramsToBase64Salt encodes it.
        map.put("pageSize", pageSize);


        ServiceGenerager.createService().commonwealWall(IdaParams.paramsToBase64Salt(map)).enqueue(new CommonCallBack<ApiResponse<CommonwealWalllModel>>() {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<CommonwealWalllModel>> response) {
                CommonwealWalllModel data = response.body().data;
                // Requires data, its commonwealWall and a non-empty record list. For example, a
                // page with zero records publishes null, the same as a failure.
                if (data != null && data.commonwealWall!=null && data.commonwealWall.getRecords().size()>0){
                    List<CommonwealWallEntity> commonwealWallEntities = data.commonwealWall.getRecords();
                    wallLiveData.setValue(commonwealWallEntities);
                } else {
                    wallLiveData.setValue(null);
                }

            }



            @Override
            public void onFail(String code, String message, Response<ApiResponse<CommonwealWalllModel>> response) {
                ToastUtils.showLong(message);
                wallLiveData.setValue(null);
            }
        });

    }

}
