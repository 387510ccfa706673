/*
 * Loads the article tag list and the article message list, and exposes each through a LiveData
 * that the screen reads via the getters. getTagList keeps fetching until one non-empty list
 * arrives, with isTagSuccess as a loaded flag. getArticleMessage fetches on every call. On failure
 * both show the server message in a toast and publish null.
 */
package com.quarovan.ida.viewmodel.mainPager;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.quarovan.ida.base.BaseViewModel;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.core.bean.main.home.ArticleMessageBean;
import com.quarovan.ida.core.bean.main.home.ArticleTagBean;

import java.util.List;

import retrofit2.Response;

public class ArticleListViewModel extends BaseViewModel {
    /**
     * Set to false in the constructor and flipped to true only after a non-empty tag list is
     * received. Nothing in this class resets it.
     */
    private ObservableField<Boolean> isTagSuccess = new ObservableField<>();
    private MutableLiveData<List<ArticleTagBean>> data = new MutableLiveData<>();
    private MutableLiveData<List<ArticleMessageBean>> liveData = new MutableLiveData<>();

    public ArticleListViewModel(Application application) {
        super(application);
        // ObservableField starts out holding null, and unboxing null in getTagList's check would
        // throw.
        isTagSuccess.set(false);
    }

    public void getTagList(){
        // Once tags have loaded, later calls send no request and emit nothing new. Observers still
        // see the last list because LiveData keeps its value.
        if (isTagSuccess.get()){
            return;
        }
        ServiceGenerager.createService().tagList(IdaParams.commonParamsBase64())
                .enqueue(new CommonCallBack<ApiResponse<List<ArticleTagBean>>>() {
                    @Override
                    public void onSuc(String code, String message, Response<ApiResponse<List<ArticleTagBean>>> response) {
                        List<ArticleTagBean> list = response.body().data;
                        if (list != null && list.size()>0){
                            isTagSuccess.set(true);
                            data.setValue(list);
                        }else {
                            // An empty list is published as null, the same as a missing one, and
                            // the flag stays false so the next call retries.
                            data.setValue(null);
                        }
                    }

                    @Override
                    public void onFail(String code, String message, Response<ApiResponse<List<ArticleTagBean>>> response) {
                        ToastUtils.showLong(message);
                        data.setValue(null);
                    }
                });
    }

    public void getArticleMessage(){
        ServiceGenerager.createService().articleMessage(IdaParams.commonParamsBase64())
                .enqueue(new CommonCallBack<ApiResponse<List<ArticleMessageBean>>>() {
                    @Override
                    public void onSuc(String code, String message, Response<ApiResponse<List<ArticleMessageBean>>> response) {
                        List<ArticleMessageBean> list = response.body().data;
                        // Unlike tags, an empty message list is passed through as an empty list
                        // and is not turned into null.
                        if (list == null){
                            liveData.setValue(null);
                        }else {
                            liveData.setValue(list);
                        }
                    }

                    @Override
                    public void onFail(String code, String message, Response<ApiResponse<List<ArticleMessageBean>>> response) {
                        ToastUtils.showLong(message);
                        liveData.setValue(null);
                    }
                });
    }

    public MutableLiveData<List<ArticleTagBean>> getTagListLiveData(){
        return data;
    }

    public MutableLiveData<List<ArticleMessageBean>> getArticleMessageLiveData(){
        return liveData;
    }



}
