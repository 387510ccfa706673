/*
 * Loads a list of integer years for a meeting, then loads the albums for one chosen year.
 * commonwealAlbumYears fills a shared LiveData, and getAlbumList looks a year up in it by
 * position, so the years request must have completed with a non-null list first. getAlbumList
 * returns a new LiveData per call and publishes only the records of a single page. Failures show
 * the server message as a long toast and set null.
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
import com.quarovan.ida.core.bean.main.home.publicWelfare.RefreshOrMoreBean;
import com.quarovan.ida.core.bean.meeting.AlbumList;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CommonwealAlbumViewModel extends BaseViewModel {

    /**
     * Holds the last fetched year list, which getAlbumList indexes into.
     */
    private MutableLiveData<List<Integer>> commonwealAlbumYearsLiveData = new MutableLiveData<>();

    public CommonwealAlbumViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<List<Integer>> commonwealAlbumYearsLiveData() {
        return commonwealAlbumYearsLiveData;
    }


    /**
     * The meeting id is sent through IdaParams.id here, while getAlbumList sends it under the key
     * "id" in a salted param map.
     */
    public void commonwealAlbumYears(int meetingId) {
        Call<ApiResponse<List<Integer>>> call = ServiceGenerager.createService().commonwealAlbumYears(IdaParams.id(meetingId));
        call.enqueue(new CommonCallBack<ApiResponse<List<Integer>>>() {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<List<Integer>>> response) {
                List<Integer> data = response.body().data;
                if (data == null) {
                    commonwealAlbumYearsLiveData.setValue(null);
                } else {
                    commonwealAlbumYearsLiveData.setValue(data);
                }
            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<List<Integer>>> response) {
                ToastUtils.showLong(msg);
                commonwealAlbumYearsLiveData.setValue(null);
            }
        });

    }


    public MutableLiveData<List<AlbumList>> getAlbumList(int meetingId, int position) {

        MutableLiveData<List<AlbumList>> albumListLiveData = new MutableLiveData<>();

        // position picks the year; for example, position 1 takes the second entry. An unset list
        // or an out-of-range position throws here, before any request is sent.
        Integer year = commonwealAlbumYearsLiveData.getValue().get(position);
        HashMap<String, Object> map = IdaParams.commonParams();
        map.put("id", meetingId);
        map.put("year", year);
        // Requests page 1 with a page size of 999, so at most 999 albums come back in one call and
        // no further pages are fetched.
        map.put("pageNum", 1);
        map.put("pageSize", 999);

        Call<ApiResponse<RefreshOrMoreBean<AlbumList>>> call = ServiceGenerager.createService().commonwealAlbumList(IdaParams.paramsToBase64Salt(map));
        call.enqueue(new CommonCallBack<ApiResponse<RefreshOrMoreBean<AlbumList>>>() {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<RefreshOrMoreBean<AlbumList>>> response) {
                // Only records is kept; any other fields of RefreshOrMoreBean are dropped.
                List<AlbumList> data = response.body().data.records;
                if (data == null) {
                    albumListLiveData.setValue(null);
                } else {
                    albumListLiveData.setValue(data);
                }
            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<RefreshOrMoreBean<AlbumList>>> response) {
                ToastUtils.showLong(msg);
                albumListLiveData.setValue(null);
            }
        });

        return albumListLiveData;
    }

}
