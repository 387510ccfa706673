/*
 * Contract for loading an address list. The Presenter request takes no arguments, and the View
 * receives either the list of AddressModel entries or a failure carrying a code and a message.
 */
package com.quarovan.ida.contract.main;

import com.quarovan.ida.base.BasePresenter;
import com.quarovan.ida.base.BaseView;
import com.quarovan.ida.ui.ticket.model.AddressModel;

import java.util.List;

public interface AddressManageContract {
    interface View extends BaseView {
        void getAddressListSuccess(List<AddressModel> result);
        void getAddressListFailed(String code,String msg);
    }

    interface Presenter extends BasePresenter<AddressManageContract.View> {
        void getAddressList();
    }
}
