/*
 * Drives the home page's data: module list, message list, audio list, theme list and an activity
 * popup. Each load method starts one async request through ServiceGenerager, and its
 * CommonCallBack writes the result into a LiveData field that the screen gets from the matching
 * getter. Because LiveData keeps its last value, observers see results whether they subscribe
 * before or after the load. The theme request saves its list into Hawk under Constants.THEME
 * instead of publishing it. Module, message and audio failures show the server message as a toast
 * and publish null.
 */
package com.quarovan.ida.viewmodel.mainPager;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.quarovan.ida.Model.ClickActionModule;
import com.quarovan.ida.base.BaseViewModel;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.constants.Constants;
import com.quarovan.ida.core.bean.main.home.HomeModule;
import com.quarovan.ida.core.bean.main.home.ThemeMoudle;
import com.quarovan.ida.core.bean.meeting.MessageModule;
import com.quarovan.ida.core.bean.meeting.PagingMessageModule;
import com.quarovan.ida.util.JsonHelper;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import timber.log.Timber;

public class HomePagerViewModel extends BaseViewModel {
    /**
     * Package-private like liveDataMessage, so classes in this package can reach it without the
     * getter.
     */
    MutableLiveData<List<HomeModule>> liveDataModule = new MutableLiveData<>();
    MutableLiveData<List<MessageModule>> liveDataMessage = new MutableLiveData<>();
    private MutableLiveData<List<HomeModule.DataListEntity>> audioListLiveData = new MutableLiveData<>();
    private MutableLiveData<List<ThemeMoudle>> themeListLiveData = new MutableLiveData<>();
    private MutableLiveData<ClickActionModule> mPopupData = new MutableLiveData<>();

    public HomePagerViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<List<HomeModule>> getLiveDataModule() {
        return liveDataModule;
    }
    public void getModule() {
        // getModuleParams(2) is the same parameter set that audioList sends. A null data field is
        // published as null, so observers must treat null as nothing to show.
        ServiceGenerager.createService().getModule(IdaParams.getModuleParams(2)).enqueue(new CommonCallBack<ApiResponse<ArrayList<HomeModule>>>() {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<ArrayList<HomeModule>>> response) {
                ArrayList<HomeModule> body = response.body().data;
                if (body == null){
                    liveDataModule.setValue(null);
                }else {
                    liveDataModule.setValue(body);
                }
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<ArrayList<HomeModule>>> response) {
                ToastUtils.showLong(message);
                liveDataModule.setValue(null);
            }
        });

    }
    public MutableLiveData<List<MessageModule>> getMessageLiveData() {
        return liveDataMessage;
    }

    /**
     * Only the records of the paged message reply are published, and the rest of
     * PagingMessageModule is dropped.
     */
    public void getMessage() {
        ServiceGenerager.createService().messageList(IdaParams.commonParamsBase64()).enqueue(new CommonCallBack<ApiResponse<PagingMessageModule>>() {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<PagingMessageModule>> response) {
                PagingMessageModule body = response.body().data;
                // A missing wrapper and missing records both become null, while an empty records
                // list is published as it is.
                if (body!=null && body.records!=null){
                    List<MessageModule> records = body.records;
                    liveDataMessage.setValue(records);
                }else {
                    liveDataMessage.setValue(null);
                }
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<PagingMessageModule>> response) {
                ToastUtils.showLong(message);
                liveDataMessage.setValue(null);
            }
        });

    }

    public MutableLiveData<List<HomeModule.DataListEntity>> getAudioListLiveData() {
        return audioListLiveData;
    }

    public void audioList() {

        ServiceGenerager.createService().audioList(IdaParams.getModuleParams(2)).enqueue(new CommonCallBack<ApiResponse<List<HomeModule.DataListEntity>>>() {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<List<HomeModule.DataListEntity>>> response) {
                List<HomeModule.DataListEntity> body = response.body().data;
                if (body == null){
                    audioListLiveData.setValue(null);
                }else {
                    audioListLiveData.setValue(body);
                }
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<List<HomeModule.DataListEntity>>> response) {
                ToastUtils.showLong(message);
                audioListLiveData.setValue(null);
            }
        });

    }

    public MutableLiveData<List<ThemeMoudle>> getThemeListLiveData() {
        return themeListLiveData;
    }

    /**
     * The success path never gives themeListLiveData a list; it is set only to null when the body
     * or its data is missing. Otherwise the list goes to Hawk. Failures get only CommonCallBack's
     * default handling, and the themes already stored stay as they are.
     */
    public void getThemeList() {

        ServiceGenerager.createService().getThemeList().enqueue(new CommonCallBack<ApiResponse<List<ThemeMoudle>>>() {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<List<ThemeMoudle>>> response) {
                ApiResponse<List<ThemeMoudle>> body = response.body();
                if (body == null || body.data == null) {
                    themeListLiveData.setValue(null);
                } else {
                    // 存储主题

                    List<ThemeMoudle> themeMoudles = body.data;
                    // Hawk.put replaces whatever was saved earlier under this key, so the newest
                    // server list overwrites the old one.
                    Hawk.put(Constants.THEME,themeMoudles);
                    Log.d("test", "-----" + JsonHelper.getGson().toJson(themeMoudles));
                }
            }

        });

    }


    //活动弹窗信息
    public MutableLiveData<ClickActionModule> getPopupData() {
        return mPopupData;
    }

    public void getLivePopup() {

        // Sends the plain commonParams map, unlike getMessage, which sends commonParamsBase64().
        ServiceGenerager.createService().livePopup(IdaParams.commonParams()).enqueue(new CommonCallBack<ApiResponse<ClickActionModule>>() {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<ClickActionModule>> response) {
                // A successful reply with no data sets nothing, so observers keep their previous
                // popup. Only failure clears it to null.
                if (response.body() != null && response.body().data != null){
                    Timber.e("弹窗信息-----"+ response.body().data);
                    ClickActionModule body = response.body().data;
                    mPopupData.setValue(body);
                }
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<ClickActionModule>> response) {
                super.onFail(code, message, response);

                mPopupData.setValue(null);
            }
        });

    }
}
