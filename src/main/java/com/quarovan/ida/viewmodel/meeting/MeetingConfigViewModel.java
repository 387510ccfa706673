/*
 * Fetches three independent pieces of meeting data, each into its own long-lived LiveData exposed
 * by a getter: a config list, a MeetingModule for a meeting, and a message list. Each fetch method
 * enqueues an asynchronous request and returns at once. The matching LiveData later receives the
 * data, or null when the data is missing or the request fails, and a failure also toasts the
 * server message. No call depends on another, so they may run in any order, and a repeat call
 * overwrites the previous value.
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
import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;
import com.quarovan.ida.core.bean.meeting.MeetingModule;
import com.quarovan.ida.core.bean.meeting.MessageModule;
import com.quarovan.ida.core.bean.meeting.PagingMessageModule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MeetingConfigViewModel extends BaseViewModel {

    /**
     * Receives the config list; null means either no data or a failed request.
     */
    MutableLiveData<ArrayList<GetMeetingConfig>> meetingConfigLiveData = new MutableLiveData<>();

    public MeetingConfigViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<ArrayList<GetMeetingConfig>> getMeetingConfigLiveData() {
        return meetingConfigLiveData;
    }

    public void getMeetingConfig() {
        HashMap<String, Object> paramsMap = IdaParams.commonParams();
        // The type is fixed, so every call sends type 1, and the map goes through
        // paramsToBase64Salt before the request is built.
        paramsMap.put("type", 1);
        Call<ApiResponse<ArrayList<GetMeetingConfig>>> call = ServiceGenerager.createService().getMeetingConfig(IdaParams.paramsToBase64Salt(paramsMap));
        call.enqueue(new CommonCallBack<ApiResponse<ArrayList<GetMeetingConfig>>>() {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<ArrayList<GetMeetingConfig>>> response) {
                ArrayList<GetMeetingConfig> data = response.body().data;
                if (data == null) {
                    meetingConfigLiveData.setValue(null);
                } else {
                    meetingConfigLiveData.setValue(data);
                }
            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<ArrayList<GetMeetingConfig>>> response) {
                ToastUtils.showLong(msg);
                meetingConfigLiveData.setValue(null);
            }
        });
    }


    /**
     * Holds the result of the latest getMeetingModule call, so a later call for another meeting
     * replaces it.
     */
    private MutableLiveData<MeetingModule> mMeetingModuleLiveData = new MutableLiveData<>();

    public MutableLiveData<MeetingModule> getMeetingModuleLiveData() {
        return mMeetingModuleLiveData;
    }

    public void getMeetingModule(int meetingId) {
        Call<ApiResponse<MeetingModule>> call = ServiceGenerager.createService().getMeetingModule(IdaParams.inputMeetingIdParams(meetingId));
        call.enqueue(new CommonCallBack<ApiResponse<MeetingModule>>() {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<MeetingModule>> response) {
                MeetingModule data = response.body().data;
                if (data == null) {
                    mMeetingModuleLiveData.setValue(null);
                } else {
                    mMeetingModuleLiveData.setValue(data);
                }
            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<MeetingModule>> response) {
                ToastUtils.showLong(msg);
                mMeetingModuleLiveData.setValue(null);
            }
        });
    }


    /**
     * Exposes only the records of the paged message response, not its other fields.
     */
    private MutableLiveData<List<MessageModule>> mMessageLiveData = new MutableLiveData<>();

    public MutableLiveData<List<MessageModule>> getMessageLiveData() {
        return mMessageLiveData;
    }

    public void getMessage(int meetingId) {
        // Only the meeting-id params are sent, so no page number or page size is chosen from here.
        Call<ApiResponse<PagingMessageModule>> call = ServiceGenerager.createService().messageList(IdaParams.inputMeetingIdParams(meetingId));
        call.enqueue(new CommonCallBack<ApiResponse<PagingMessageModule>>() {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<PagingMessageModule>> response) {
                PagingMessageModule data = response.body().data;
                // A missing page and a page without records are handled the same way: both publish
                // null.
                if (data == null || data.records == null) {
                    mMessageLiveData.setValue(null);
                } else {
                    mMessageLiveData.setValue(data.records);
                }
            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<PagingMessageModule>> response) {
                ToastUtils.showLong(msg);
                mMessageLiveData.setValue(null);
            }
        });
    }


}
