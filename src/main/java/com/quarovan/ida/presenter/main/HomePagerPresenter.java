/*
 * Drives the home page through four independent asynchronous requests: the module list, the
 * message list, an audio list and the theme list. They can be issued in any order. The first three
 * deliver results to the view and return early once the view has detached. The theme request never
 * touches the view; it replaces the themes stored in the local AppDatabase, so its effect is seen
 * only by code that later reads the theme table.
 */
package com.quarovan.ida.presenter.main;

import android.util.Log;

import com.quarovan.ida.Dao.AppDatabase;
import com.quarovan.ida.Dao.PhotoListConvert;
import com.quarovan.ida.base.RxBasePresenter;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.contract.main.GetModuleContract;
import com.quarovan.ida.core.bean.main.home.HomeModule;
import com.quarovan.ida.core.bean.main.home.ThemeMoudle;
import com.quarovan.ida.core.bean.meeting.PagingMessageModule;
import com.quarovan.ida.util.JsonHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class HomePagerPresenter extends RxBasePresenter<GetModuleContract.View> implements GetModuleContract.Presenter {

    @Override
    public void getModule() {
        // Loading is shown before queuing; both callbacks hide it, but only if the view is still
        // attached when the reply arrives.
        view.showLoading();
        // getModuleParams(2) is also used by audioList, so both requests send the same parameter
        // set.
        ServiceGenerager.createService().getModule(IdaParams.getModuleParams(2)).enqueue(new CommonCallBack<ApiResponse<ArrayList<HomeModule>>>(view) {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<ArrayList<HomeModule>>> response) {
                if (view == null) return;
                view.hideLoading();
                view.getModuleSuccess(response.body().data);
            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<ArrayList<HomeModule>>> response) {
                if (view == null) return;
                view.hideLoading();
            }
        });
    }


    @Override
    public void getMessage() {
        ServiceGenerager.createService().messageList(IdaParams.commonParamsBase64()).enqueue(new CommonCallBack<ApiResponse<PagingMessageModule>>(this.view) {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<PagingMessageModule>> response) {
                if (view == null) return;
                // A null data object carries no records, so nothing is passed to the view.
                PagingMessageModule messageModuleList = response.body().data;
                if (messageModuleList == null) return;
                view.getMessageSuccess(messageModuleList.records);
            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<PagingMessageModule>> response) {
                // Failure is left to the base CommonCallBack handling; this override adds no view
                // update of its own.
                super.onFail(code, msg, response);
                if (view == null) return;
            }
        });
    }

    @Override
    public void audioList() {
        ServiceGenerager.createService().audioList(IdaParams.getModuleParams(2)).enqueue(new CommonCallBack<ApiResponse<List<HomeModule.DataListEntity>>>() {

            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<List<HomeModule.DataListEntity>>> response) {
                if (view == null) return;
                // The data list is forwarded as received, with no null check on it.
                view.audioListSuccess(response.body().data);
            }
        });
    }

    @Override
    public void getThemeList() {
        ServiceGenerager.createService().getThemeList().enqueue(new CommonCallBack<ApiResponse<List<ThemeMoudle>>>(){

            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<List<ThemeMoudle>>> response) {
                // The database changes only when the body and its data are both present, so a
                // reply without data keeps the previously stored themes.
                if(response.body() != null && response.body().data != null){
                    Log.d("test", "-----"+JsonHelper.getGson().toJson(response.body().data));
                    List<ThemeMoudle> themeMoudleList = response.body().data;
                    AppDatabase database = AppDatabase.getInstance();
                    List<ThemeMoudle> themeList = database.getThemeDao().loadAllThemes();
                    // replace the stored themes with the received list
                    if(themeList != null){
                        if(themeList.size() > 0){
                            // Each stored theme is deleted one by one before any insert, so themes
                            // absent from the new list do not remain in the table.
                            for(int i =0; i < themeList.size(); i++){
                                database.getThemeDao().deleteTheme(themeList.get(i));
                            }
                        }
                    }

                    // Each received theme has photoList2 filled from its photo list via
                    // PhotoListConvert.fromArrayList, then is inserted with its own insertAll
                    // call.
                    for(int i = 0;i < themeMoudleList.size(); i++){
                        ThemeMoudle moudle = themeMoudleList.get(i);
                        moudle.setPhotoList2(PhotoListConvert.fromArrayList(moudle.getPhotoList()));
                        database.getThemeDao().insertAll(moudle);
                    }
                }
            }
        });
    }
}
