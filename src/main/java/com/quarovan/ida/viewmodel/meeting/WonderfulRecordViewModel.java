/*
 * Fetches lecturer areas for a meeting into a shared LiveData, and fetches pages of
 * WonderfulRecord items for a meeting and area id. getLecturerAreas fills the field returned by
 * getLecturerAreasLiveData. getWonderRecord builds a new LiveData per call, so each page request
 * has its own object to observe. Paging values pass straight into the request params, and the
 * whole page bean is published, not only its records. Failures toast the server message and
 * publish null.
 */
package com.quarovan.ida.viewmodel.meeting;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.quarovan.ida.Model.AreaCode;
import com.quarovan.ida.base.BaseViewModel;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.core.bean.main.home.WonderfulRecord;
import com.quarovan.ida.core.bean.main.home.publicWelfare.RefreshOrMoreBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class WonderfulRecordViewModel extends BaseViewModel {

    /**
     * Holds the lecturer area list, which is read through getLecturerAreasLiveData.
     */
    private MutableLiveData<List<AreaCode>> liveData = new MutableLiveData<>();

    public WonderfulRecordViewModel(Application application) {
        super(application);
    }

    /**
     * Returns nothing; results arrive later on the shared liveData and overwrite any earlier
     * value.
     */
    public void getLecturerAreas(int meetingId) {
        Call<ApiResponse<List<AreaCode>>> call = ServiceGenerager.createService().getLecturerArea(IdaParams.inputMeetingIdParams(meetingId));
        call.enqueue(new CommonCallBack<ApiResponse<List<AreaCode>>>() {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<List<AreaCode>>> response) {
                List<AreaCode> data = response.body().data;
                if (data == null) {
                    liveData.setValue(null);
                } else {
                    liveData.setValue(data);
                }
            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<List<AreaCode>>> response) {
                ToastUtils.showLong(msg);
                liveData.setValue(null);
            }
        });
    }

    /**
     * meetingId, pageSize, pageNum and areaId go into meetingIdPagingParamsNew in that order; for
     * example, pageNum 2 with pageSize 20 requests page 2 at 20 items per page.
     */
    public MutableLiveData<RefreshOrMoreBean<WonderfulRecord>> getWonderRecord(int meetingId, int pageSize, int pageNum, int areaId, String condition) {

        MutableLiveData<RefreshOrMoreBean<WonderfulRecord>> mWonderfulRecordLiveData = new MutableLiveData<>();

        // condition is accepted but a null is passed in its place, so the condition never
        // reaches the request.
        Call<ApiResponse<RefreshOrMoreBean<WonderfulRecord>>> call = ServiceGenerager.createService().getWonderfulRecordNew(IdaParams.meetingIdPagingParamsNew(meetingId, pageSize, pageNum, areaId, null));
        call.enqueue(new CommonCallBack<ApiResponse<RefreshOrMoreBean<WonderfulRecord>>>() {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<RefreshOrMoreBean<WonderfulRecord>>> response) {
                // The bean is kept whole so callers can read its other fields alongside the items,
                // unlike the album view models, which keep only records.
                RefreshOrMoreBean<WonderfulRecord> data = response.body().data;
                if (data == null) {
                    mWonderfulRecordLiveData.setValue(null);
                } else {
                    mWonderfulRecordLiveData.setValue(data);
                }
            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<RefreshOrMoreBean<WonderfulRecord>>> response) {
                ToastUtils.showLong(msg);
                mWonderfulRecordLiveData.setValue(null);
            }
        });
        return mWonderfulRecordLiveData;
    }

    /**
     * Returns the same object on every call, so observers attached before getLecturerAreas runs
     * still receive its result.
     */
    public MutableLiveData<List<AreaCode>> getLecturerAreasLiveData(){
        return liveData;
    }

}
