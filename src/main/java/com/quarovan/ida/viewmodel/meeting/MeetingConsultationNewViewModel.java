/*
 * Loads two lists for a meeting, each into a new LiveData that is created per call and returned
 * before the request finishes. The ViewModel keeps no state, so every call starts a fresh request,
 * and the caller must observe the returned object. An empty list is published as null, just like
 * missing data or a failure, so observers get either a non-empty list or null.
 */
package com.quarovan.ida.viewmodel.meeting;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.quarovan.ida.base.BaseViewModel;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.core.bean.MeetingAllSummitModule;
import com.quarovan.ida.core.bean.meeting.MeetingConsultModule;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MeetingConsultationNewViewModel extends BaseViewModel {


    public MeetingConsultationNewViewModel(Application application) {
        super(application);
    }

    /**
     * The returned LiveData gets exactly one value when the call completes, and a later call does
     * not update it.
     */
    public MutableLiveData<List<MeetingAllSummitModule>> meetingAllSummit(int meetingId) {
        MutableLiveData<List<MeetingAllSummitModule>> mLiveData = new MutableLiveData<>();
        Call<ApiResponse<List<MeetingAllSummitModule>>> call = ServiceGenerager.createService().meetingAllSummit(IdaParams.inputMeetingIdParams(meetingId));
        call.enqueue(new CommonCallBack<ApiResponse<List<MeetingAllSummitModule>>>() {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<List<MeetingAllSummitModule>>> response) {
                List<MeetingAllSummitModule> data = response.body().data;
                // For example, data of size 0 fails size()>0 and publishes null, while a list of
                // two items is published unchanged.
                if (data!=null&&data.size()>0){
                    mLiveData.setValue(data);
                }else {
                    mLiveData.setValue(null);
                }
            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<List<MeetingAllSummitModule>>> response) {
                // A failure also shows msg, whereas a success with an empty list shows nothing, so
                // both reach observers as null but only the failure is announced.
                ToastUtils.showLong(msg);
                mLiveData.setValue(null);
            }
        });

        return mLiveData;
    }

    public MutableLiveData<List<MeetingConsultModule>> meetingConsultationList(int meetingId) {
        MutableLiveData<List<MeetingConsultModule>> mLiveData = new MutableLiveData<>();
        Call<ApiResponse<List<MeetingConsultModule>>> call = ServiceGenerager.createService().meetingConsultationList(IdaParams.inputMeetingIdParams(meetingId));
        call.enqueue(new CommonCallBack<ApiResponse<List<MeetingConsultModule>>>() {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<List<MeetingConsultModule>>> response) {
                List<MeetingConsultModule> data = response.body().data;
                // Same rule as meetingAllSummit: an empty or null list becomes null.
                if (data!=null&&data.size()>0){
                    mLiveData.setValue(data);
                }else {
                    mLiveData.setValue(null);
                }
            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<List<MeetingConsultModule>>> response) {
                ToastUtils.showLong(msg);
                mLiveData.setValue(null);
            }
        });

        return mLiveData;
    }

}
