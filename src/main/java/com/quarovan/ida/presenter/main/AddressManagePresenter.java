/*
 * Fetches the address list from the service, sending no request parameters, and hands the result
 * to the attached view. The call is queued asynchronously and the view is read when the callback
 * runs. A view detached in the meantime receives neither the list nor the failure code and
 * message.
 */
package com.quarovan.ida.presenter.main;

import com.quarovan.ida.base.RxBasePresenter;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.contract.main.AddressManageContract;
import com.quarovan.ida.ui.ticket.model.AddressModel;

import java.util.List;

import retrofit2.Response;

public class AddressManagePresenter extends RxBasePresenter<AddressManageContract.View> implements AddressManageContract.Presenter {

    @Override
    public void getAddressList() {
        ServiceGenerager.createService().getAddressList().enqueue(new CommonCallBack<ApiResponse<List<AddressModel>>>() {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<List<AddressModel>>> response) {
                // The body is dereferenced before the view check.
                List<AddressModel> res = response.body().data;
                if (view != null) {
                    view.getAddressListSuccess(res);
                }
            }

            // The server code and message are passed through unchanged, so the view decides what
            // to show.
            @Override
            public void onFail(String code, String msg, Response<ApiResponse<List<AddressModel>>> response) {
                if (view != null) {
                    view.getAddressListFailed(code, msg);
                }
            }
        });
    }
}
