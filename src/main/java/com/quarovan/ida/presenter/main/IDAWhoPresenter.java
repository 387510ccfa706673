/*
 * Loads three kinds of data for a meeting or member screen from the shared service: a list of
 * IDAWhoBook entries, a user honor list, and a member picture. Each public method builds its
 * request parameters, enqueues one call, and hands the data field of the response to the matching
 * view callback from inside an anonymous CommonCallBack. The view field inherited from
 * RxBasePresenter is read only inside the callbacks and is checked for null there, so a response
 * that arrives after the view is gone updates nothing.
 */
package com.quarovan.ida.presenter.main;

import com.quarovan.ida.Model.ChallengeModule;
import com.quarovan.ida.Model.MemberPictureMoudel;
import com.quarovan.ida.base.RxBasePresenter;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.contract.main.IDAWhoContract;
import com.quarovan.ida.core.bean.main.home.IDAWhoBook;
import com.quarovan.ida.util.DataUtil;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Response;

public class IDAWhoPresenter extends RxBasePresenter<IDAWhoContract.View> implements IDAWhoContract.Presenter {


    @Override
    public void idaWho(int meetingId) {
        // This callback gets the view passed in, unlike getUserHonorList and getMemberPicture, which
        // use the no-argument constructor.
        ServiceGenerager.createService().
                blueBookDivision(IdaParams.inputMeetingIdParams(meetingId))
                .enqueue(new CommonCallBack<ApiResponse<List<IDAWhoBook>>>(view) {
                    @Override
                    public void onSuc(String code, String message, Response<ApiResponse<List<IDAWhoBook>>> response) {
                        List<IDAWhoBook> dataBeans = response.body().data;
                        // The view is called only when both the view and the list are non-null, so
                        // a null data field produces no callback at all. This anonymous class
                        // overrides no onFail, so failures get whatever CommonCallBack does by
                        // default.
                        if (view != null && dataBeans != null)
                        view.idaSuccess(dataBeans);
                    }
                });
    }

    @Override
    public void getUserHonorList(int meetingId) {
        ServiceGenerager.createService().getUserHonorList(IdaParams.inputMeetingIdParams(meetingId))
                .enqueue(new CommonCallBack<ApiResponse<List<ChallengeModule.ListEntity>>>() {
                    @Override
                    public void onSuc(String code, String message, Response<ApiResponse<List<ChallengeModule.ListEntity>>> response) {
                        List<ChallengeModule.ListEntity> v = response.body().data;
                        // The list is forwarded as is, so getUserHonorListSuccess may receive null
                        // when the response carries no data.
                        if (view == null) return;
                        view.getUserHonorListSuccess(v);
                    }

                    @Override
                    public void onFail(String code, String message, Response<ApiResponse<List<ChallengeModule.ListEntity>>> response) {
                        if (view == null) return;
                        // A failure with code "201" is still treated as a result: its data goes
                        // through the success callback. Any other failure code leaves the view
                        // untouched.
                        if (StringUtils.equals(code, "201")) {
                            view.getUserHonorListSuccess(response.body().data);
                        }
                    }
                });
    }

    @Override
    public void getMemberPicture(int memberId) {
        ServiceGenerager.createService().getMemberPicture(memberId,DataUtil.getI18())
                .enqueue(new CommonCallBack<ApiResponse<MemberPictureMoudel>>() {
                    @Override
                    public void onSuc(String code, String message, Response<ApiResponse<MemberPictureMoudel>> response) {
                        // Each link of body().data is checked, so a missing body or missing data
                        // leaves the view unchanged instead of reporting anything.
                        if (view == null || response.body() == null || response.body().data == null) return;
                        view.getMemberSuccess(response.body().data);
                    }

                    @Override
                    public void onFail(String code, String message, Response<ApiResponse<MemberPictureMoudel>> response) {
                        if (view == null) return;
                        // Failure is signalled by calling the same success callback with null, so
                        // the view must accept null as "no picture".
                        view.getMemberSuccess(null);
                    }
                });
    }


}
