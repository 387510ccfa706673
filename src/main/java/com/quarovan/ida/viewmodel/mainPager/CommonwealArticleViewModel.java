/*
 * Fetches one page of welfare articles of a given type and hands back only that page's record list
 * through a LiveData created for the call. IdaParams.idPagingParams builds the parameters, and the
 * success callback unpacks the paging wrapper.
 */
package com.quarovan.ida.viewmodel.mainPager;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.quarovan.ida.Model.ArticleListBean;
import com.quarovan.ida.base.BaseViewModel;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.core.bean.main.home.publicWelfare.RefreshOrMoreBean;

import java.util.List;

import retrofit2.Response;

public class CommonwealArticleViewModel extends BaseViewModel {

    public CommonwealArticleViewModel(Application application) {
        super(application);
    }

    /**
     * Because each call makes a new LiveData, every page request must be observed on its own
     * instance. It receives the records, or null when the reply lacks data or records, or null on
     * failure after a toast.
     */
    public MutableLiveData<List<ArticleListBean>>  commonArticle(int articleType,int pageNum,int pageSize){
        MutableLiveData<List<ArticleListBean>>  articleLiveData = new MutableLiveData<>();
        ServiceGenerager.createService().commonWealArticle( IdaParams.idPagingParams(articleType,pageSize,pageNum))
                .enqueue(new CommonCallBack<ApiResponse<RefreshOrMoreBean<ArticleListBean>>>() {
                    @Override
                    public void onSuc(String code, String message, Response<ApiResponse<RefreshOrMoreBean<ArticleListBean>>> response) {
                        RefreshOrMoreBean<ArticleListBean> body = response.body().data;
                        // Both the wrapper and its records are checked, so a reply with no records
                        // field yields null while an empty records list is passed on as empty.
                        if (body != null && body.records!=null){
                            List<ArticleListBean> records = body.records;
                            articleLiveData.setValue(records);
                        }else {
                            articleLiveData.setValue(null);
                        }
                    }

                    @Override
                    public void onFail(String code, String message, Response<ApiResponse<RefreshOrMoreBean<ArticleListBean>>> response) {
                        ToastUtils.showLong(message);
                        articleLiveData.setValue(null);
                    }
                });

        return articleLiveData;
    }
}
