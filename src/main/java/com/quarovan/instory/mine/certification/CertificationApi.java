package com.quarovan.instory.mine.certification;

import com.quarovan.instory.app.network.api.ApiRepository;
import com.quarovan.instory.app.network.api.ApiService;

import io.reactivex.Observable;

import static com.quarovan.instory.app.network.api.RequestBuilder2.newParams;

/**
 * The real-name and occupation verification requests of the certification screens.
 */
public class CertificationApi {

    /** The document type options (OptionModel list) of the given option group. */
    public static Observable querySingleDictOptions(String group) {
        return new ApiRepository().querySingleDictOptions(group);
    }

    /** The regions to pick a phone's area code from (OptionModel list, key = dialling code). */
    public static Observable queryCountryCodes() {
        return new ApiRepository().querySingleDictOptions("countryCode");
    }

    /** The reasons an appeal may give (ReasonModel list); the appeal's reason sheet loads them. */
    public static Observable queryVerifyReasons() {
        return new ApiRepository().queryVerifyReasons();
    }

    /** The verification record a failed attempt shows (VerifyModel). */
    public static Observable queryRealname() {
        return ApiService.getDefault().queryRealname(newParams());
    }

    /** Checks that the name and document number belong together. */
    public static Observable checkIdentity(String realName, String idCardNo) {
        return new ApiRepository().checkIdentity(realName, idCardNo);
    }

    /** Occupation verification: the company and the work card image. */
    public static Observable changeCompany(int companyId, String companyName, String workCardImg) {
        return new ApiRepository().changeCompany(companyId, companyName, workCardImg);
    }

    public static Observable submitCertification(String realName, String idCardNo, int documentType, String documentImg,
                                                 int companyId, String companyName, String workCardImg) {
        return new ApiRepository().submitRealName(realName, idCardNo, documentType, documentImg, companyId, companyName, workCardImg);
    }
}
