/*
 * Gathers the requests for the user pages. Each request pairs a repository call with one
 * UniqueLiveData field through observeResult and returns its result. Many field names do not match
 * the request that feeds them, so a caller must observe the field a method actually passes.
 * Getters such as getStateData and getChoiceData hand out that stream without starting a request.
 */
package com.quarovan.instory.mine.user;

import androidx.lifecycle.MutableLiveData;

import com.quarovan.instory.app.core.BaseViewModel;
import com.quarovan.instory.app.core.UniqueLiveData;
import com.quarovan.instory.helper.SessionHelper;

public class UserViewModel extends BaseViewModel {

    private UniqueLiveData userInfoData = new UniqueLiveData<>();

    private UniqueLiveData bannerData = new UniqueLiveData<>();
    private UniqueLiveData cacheData = new UniqueLiveData<>();

    private UniqueLiveData tagData = new UniqueLiveData<>();

    private UniqueLiveData detailData = new UniqueLiveData<>();
    private UniqueLiveData choiceData = new UniqueLiveData<>();

    private UniqueLiveData orderData = new UniqueLiveData<>();
    private UniqueLiveData levelData = new UniqueLiveData<>();
    private UniqueLiveData documentTypeData = new UniqueLiveData<>();
    private UniqueLiveData companyData = new UniqueLiveData<>();
    private UniqueLiveData countryCodeData = new UniqueLiveData<>();
    private UniqueLiveData provinceCityData = new UniqueLiveData<>();
    private UniqueLiveData industryData = new UniqueLiveData<>();
    private UniqueLiveData jobData = new UniqueLiveData<>();

    private UniqueLiveData bindData = new UniqueLiveData<>();
    private UniqueLiveData tokenData = new UniqueLiveData<>();
    private UniqueLiveData shareData = new UniqueLiveData<>();
    private UniqueLiveData moneyData = new UniqueLiveData<>();
    private UniqueLiveData appraiseData = new UniqueLiveData<>();
    private UniqueLiveData countryData = new UniqueLiveData<>();
    private UniqueLiveData shareInfoData = new UniqueLiveData<>();

    /**
     * The three dictionary lookups (country here, documentype and countryCode) call the same
     * repository method but post to separate fields, so their options never mix.
     */
    public MutableLiveData getCountry() {
        return observeResult(repository.querySingleDictOptions("country"), countryData);
    }

    public UniqueLiveData getChoiceData() {
        return choiceData;
    }

    public MutableLiveData getDocumentType() {
        return observeResult(repository.querySingleDictOptions("documentype"), documentTypeData);
    }

    /**
     * Bulletin results go into industryData.
     */
    public UniqueLiveData getNewBulletin() {
        return observeResult(repository.getNewBulletin(), industryData);
    }

    /**
     * Poster results go into appraiseData.
     */
    public UniqueLiveData getOpenScreenPoster() {
        return observeResult(repository.getOpenScreenPoster(), appraiseData);
    }

    public MutableLiveData getProvinceCity(int areaId) {
        return observeResult(repository.queryProvinceCityOptions(areaId), provinceCityData);
    }

    /**
     * The same stream queryPictures posts to, which the picture list observes.
     */
    public UniqueLiveData getTagData() {
        return tagData;
    }


    /**
     * Returns cacheData, the stream uploadPhoto posts to; MyPictureDelegate observes upload
     * results here.
     */
    public UniqueLiveData getStateData() {
        return cacheData;
    }

    /**
     * Share-screen results go into jobData.
     */
    public UniqueLiveData getShareOpenScreen() {
        return observeResult(repository.getShareOpenScreen(), jobData);
    }

    /**
     * queryShare results go into levelData, apart from queryShareData and queryShareSettings.
     */
    public UniqueLiveData queryShare() {
        return observeResult(repository.queryShare(), levelData);
    }

    /**
     * Returns detailData, the stream updatePicture posts to.
     */
    public UniqueLiveData getDetailData() {
        return detailData;
    }

    public UniqueLiveData queryPictures() {
        return observeResult(repository.queryPictures(), tagData);
    }

    /**
     * pictureSort travels to savePicture with the path; MyPictureDelegate sends lastSort + 1.
     */
    public UniqueLiveData uploadPhoto(String filePath, int pictureSort) {
        return observeResult(repository.savePicture(filePath, pictureSort), cacheData);
    }

    /**
     * moneyData receives the result of setting the share flag.
     */
    public UniqueLiveData setOpenShareFlag(int open) {
        return observeResult(repository.setOpenShareFlag(open), moneyData);
    }

    public UniqueLiveData updatePicture(int pictureId, String imgUrl, int sort) {
        return observeResult(repository.updatePicture(pictureId, imgUrl, sort), detailData);
    }

    /**
     * Deletion results go into choiceData, which getChoiceData exposes.
     */
    public UniqueLiveData deletePicture(int pictureId) {
        return observeResult(repository.deletePicture(pictureId), choiceData);
    }

    /**
     * getLastAppVersion posts into bannerData while queryShareSettings posts into shareData. Observe the stream each
     * request actually writes to.
     */
    public UniqueLiveData getLastAppVersion() {
        return observeResult(repository.getLastAppVersion(), bannerData);
    }

    /**
     * The unread count goes into userInfoData.
     */
    public UniqueLiveData getUnreadMessageCount() {
        return observeResult(repository.getUnreadMessageCount(), userInfoData);
    }

    /**
     * Last week's bulletin goes into tokenData, apart from the industryData used by
     * getNewBulletin.
     */
    public UniqueLiveData queryLastWeekBulletin() {
        return observeResult(repository.queryLastWeekBulletin(), tokenData);
    }

    /**
     * Share data goes into bindData.
     */
    public UniqueLiveData queryShareData() {
        return observeResult(repository.queryShareData(), bindData);
    }

    public UniqueLiveData queryShareSettings() {
        return observeResult(repository.queryShareSettings(), shareData);
    }

    /**
     * getAgentBaseInfo and getAgentRedDot share orderData, so each overwrites the other's last result.
     */
    public UniqueLiveData getAgentBaseInfo() {
        return observeResult(repository.getAgentBaseInfo(), orderData);
    }

    public UniqueLiveData getAgentRedDot() {
        return observeResult(repository.getAgentRedDot(), orderData);
    }

    /**
     * The company list goes into companyData.
     */
    public MutableLiveData getCompany() {
        return observeResult(repository.getCompanyList(), companyData);
    }

    /** The agent's own card (name, avatar, real-name flag) shown on shared notes. */
    public UniqueLiveData getShareInfo() {
        // The member id is read from SessionHelper.getMid() at call time.
        return observeResult(repository.queryAgentCardInfo(SessionHelper.getMid()), shareInfoData);
    }

    public MutableLiveData getCountryCode() {
        return observeResult(repository.querySingleDictOptions("countryCode"), countryCodeData);
    }
}
