/*
 * Fetches meeting album data over the network and hands the results to the UI through LiveData.
 * getAlbumListByMeeting fills the shared albumListByMeetingLiveData. summitAlbum then reads an
 * entry from that stored list by position, so it must run only after the first request has
 * delivered a non-null list. summitAlbum and getAlbumList each return a fresh LiveData per call,
 * which is filled once when its request finishes. Every request ends by setting a value: null on
 * failure or missing data, and each failure also shows the server message in a long toast.
 */
package com.quarovan.ida.viewmodel.meeting;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.quarovan.ida.Model.meeting.AlbumListByMeetingModel;
import com.quarovan.ida.base.BaseViewModel;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.core.bean.meeting.AlbumList;
import com.quarovan.ida.core.bean.meeting.SummitAlbum;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class AlbumListViewModel extends BaseViewModel {

    /**
     * Holds the latest per-meeting album list. It is the only state shared between calls, and
     * summitAlbum reads it back.
     */
    private MutableLiveData<List<AlbumListByMeetingModel>> albumListByMeetingLiveData = new MutableLiveData<>();

    public AlbumListViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<List<AlbumListByMeetingModel>> getAlbumListByMeetingLiveData() {
        return albumListByMeetingLiveData;
    }

    /**
     * Sends the meeting id as request params and enqueues the call asynchronously, so this method
     * returns before any value is set.
     */
    public void getAlbumListByMeeting(int meetingId) {
        Call<ApiResponse<List<AlbumListByMeetingModel>>> call = ServiceGenerager.createService().albumListByMeeting(IdaParams.inputMeetingIdParams(meetingId));
        call.enqueue(new CommonCallBack<ApiResponse<List<AlbumListByMeetingModel>>>() {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<List<AlbumListByMeetingModel>>> response) {
                // Assumes the success callback always carries a body.
                List<AlbumListByMeetingModel> data = response.body().data;
                // Both branches publish data as it is, so observers see null both when the body
                // has no data and when the request fails.
                if (data == null) {
                    albumListByMeetingLiveData.setValue(null);
                } else {
                    albumListByMeetingLiveData.setValue(data);
                }
            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<List<AlbumListByMeetingModel>>> response) {
                ToastUtils.showLong(msg);
                albumListByMeetingLiveData.setValue(null);
            }
        });
    }


    /**
     * position indexes the list stored by getAlbumListByMeeting. If that list is unset or null,
     * the getValue().get chain throws, and an out-of-range position throws
     * IndexOutOfBoundsException before any request is sent.
     */
    public MutableLiveData<List<SummitAlbum>> summitAlbum(int position) {

        MutableLiveData<List<SummitAlbum>> summitAlbumLiveData = new MutableLiveData<>();

        AlbumListByMeetingModel albumListByMeetingModel = getAlbumListByMeetingLiveData().getValue().get(position);
        HashMap<String, Object> map = IdaParams.commonParams();
        // The chosen entry's meetingId and its own id, sent under the key divisionId, select the
        // request, and the map then goes through paramsToBase64Salt.
        map.put("meetingId", albumListByMeetingModel.meetingId);
        map.put("divisionId", albumListByMeetingModel.id);
        Call<ApiResponse<List<SummitAlbum>>> call = ServiceGenerager.createService().listSummitAlbum(IdaParams.paramsToBase64Salt(map));
        call.enqueue(new CommonCallBack<ApiResponse<List<SummitAlbum>>>() {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<List<SummitAlbum>>> response) {
                List<SummitAlbum> data = response.body().data;
                if (data == null) {
                    summitAlbumLiveData.setValue(null);
                } else {
                    summitAlbumLiveData.setValue(data);
                }
            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<List<SummitAlbum>>> response) {
                ToastUtils.showLong(msg);
                summitAlbumLiveData.setValue(null);
            }
        });

        // Returned at once while still empty, so the caller must observe it to receive the single
        // value that the callback sets later.
        return summitAlbumLiveData;
    }


    /**
     * Only the object selected by isSummitEntrance is read, so the other argument may be null. For
     * example, when isSummitEntrance is true, meetingId and id come from summitAlbum and model is
     * ignored.
     */
    public MutableLiveData<List<AlbumList>> getAlbumList(AlbumListByMeetingModel model, boolean isSummitEntrance,SummitAlbum summitAlbum) {
        MutableLiveData<List<AlbumList>> albumListLiveData = new MutableLiveData<>();

        HashMap<String, Object> map = IdaParams.commonParams();
        if (isSummitEntrance){
            map.put("meetingId", summitAlbum.meetingId);
            map.put("divisionId", summitAlbum.id);
        }else {
            map.put("meetingId", model.meetingId);
            map.put("divisionId", model.id);
        }

        Call<ApiResponse<List<AlbumList>>> call = ServiceGenerager.createService().listAlbum(IdaParams.paramsToBase64Salt(map));
        call.enqueue(new CommonCallBack<ApiResponse<List<AlbumList>>>() {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<List<AlbumList>>> response) {
                List<AlbumList> data = response.body().data;
                if (data == null) {
                    albumListLiveData.setValue(null);
                } else {
                    albumListLiveData.setValue(data);
                }
            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<List<AlbumList>>> response) {
                ToastUtils.showLong(msg);
                albumListLiveData.setValue(null);
            }
        });

        return albumListLiveData;
    }

}
