/*
 * Defines the view and presenter pair for the challenge commitment screen: presenter requests
 * fetch the challenge, prize standards and province and city data or save the commitment, and
 * their results reach the view through the matching success callbacks.
 */
package com.quarovan.ida.contract;

import com.quarovan.ida.Model.ChallengeModule;
import com.quarovan.ida.Model.PrizeMoudle2;
import com.quarovan.ida.Model.ProvinceCityMoudle;
import com.quarovan.ida.base.BasePresenter;
import com.quarovan.ida.base.BaseView;

import java.util.List;

/**
 * Contract for the challenge commitment screen: challenge info, prizes, province/city list and
 * saving the commitment.
 */
public interface ChallengeContract {
    interface View extends BaseView {
        void getChallengeMoudleSuccess(ChallengeModule module);

        void getIdaPrizeStandardMoudleSuccess(PrizeMoudle2 moudle);

        void getProvinceCityMoudleSuccess(List<ProvinceCityMoudle> moudles);

        /**
         * The save reports back with a message string, not a model.
         */
        void challengeSaveSuccess(String msg);
    }

    /**
     * Bound to ChallengeContract.View through BasePresenter, so only a view implementing these
     * callbacks can be attached.
     */
    interface Presenter extends BasePresenter<ChallengeContract.View> {
        void getChallengeMoudle();

        void getPrizeMoudle();

        void getIdaPrizeStandardMoudle();

        void getProvinceCityMoudle();

        /**
         * The fields are passed on in this order to IdaParams.idaSave.
         */
        void challengeSave(String address, int managerPrizeId, int salesmanPrizeId, int cityId, int provinceId, int companyId, int sex, String birthday, String username, String email, String mobile, String phone, String rankName, String signaturePicture, String telephoneCode, String branchCompany, String department);
    }
}
