/*
 * Lets a presenter check a member's binding status, or bind by document number alone or by
 * username with document number; the view receives the status model, while the two bind callbacks
 * carry no data and only report success.
 */
package com.quarovan.ida.contract.meeting;

import com.quarovan.ida.base.BasePresenter;
import com.quarovan.ida.base.BaseView;
import com.quarovan.ida.ui.meeting.model.MemberBindStatusModel;

public interface MemberAuthenticationContract {

    interface Presenter extends BasePresenter<View> {
         void getMemberBindStatus();
         void memberBindDocumentNumber(String documentNumber);
         void memberBindManual(String username, String documentNumber);

    }

    interface View extends BaseView {
        void getMemberBindStatusSuccess(MemberBindStatusModel meetingModule);

        void memberBindDocumentNumberSuccess();

        void memberBindManualSuccess();
    }

}
