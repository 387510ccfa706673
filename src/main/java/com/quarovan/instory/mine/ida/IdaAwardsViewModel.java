/*
 * Turns screen requests into repository calls for the award application. Each public method passes
 * one repository call to observeResult with its own UniqueLiveData field as the target and returns
 * what observeResult gives back. Every field here backs exactly one method, so observers of one
 * request do not receive another's results. The two submit methods first flatten the business and
 * manager awards of an info model into a nested map for saveApplyAward, through putBusinessAward
 * and putManagerAward.
 */
package com.quarovan.instory.mine.ida;

import com.quarovan.instory.app.core.BaseViewModel;
import com.quarovan.instory.app.core.UniqueLiveData;
import com.quarovan.instory.app.network.api.RequestBuilder2;
import com.quarovan.instory.app.repository.model.IDAAwardModel;
import com.quarovan.instory.app.repository.model.IDAAwardsInfoModel;
import com.quarovan.instory.app.repository.model.IDAProofFilesModel;
import com.quarovan.instory.app.repository.model.IDAUserDataModel;
import com.quarovan.instory.app.repository.model.TeamMembersModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IdaAwardsViewModel extends BaseViewModel {
    /**
     * Which request fills each field is set only by the method that passes it: detailResult gets
     * cutoutPhoto, categoryResult deleteApplyAward, countryResult getBaseInfo, regionResult
     * getApplyAward, teamResult queryFeeCriteria.
     */
    private UniqueLiveData detailResult = new UniqueLiveData<>();
    // 分类列表
    private UniqueLiveData categoryResult = new UniqueLiveData<>();
    // 国家列表
    private UniqueLiveData countryResult = new UniqueLiveData<>();
    // 用户资料
    private UniqueLiveData userDataResult = new UniqueLiveData<>();
    // 区域列表
    private UniqueLiveData regionResult = new UniqueLiveData<>();
    // 团队成员
    private UniqueLiveData teamResult = new UniqueLiveData<>();
    // 提交奖项申请
    private UniqueLiveData submitAwardResult = new UniqueLiveData<>();
    // 奖项标准
    private UniqueLiveData criteriaResult = new UniqueLiveData<>();
    // 搜索用户
    private UniqueLiveData searchResult = new UniqueLiveData<>();
    /**
     * Fed by submitBusinessAwards; submitManagerAwards sends the same request but into
     * managerAwardResult.
     */
    private UniqueLiveData businessAwardResult = new UniqueLiveData<>();
    // 通知列表
    private UniqueLiveData noticeResult = new UniqueLiveData<>();
    // 同行列表
    private UniqueLiveData peerListResult = new UniqueLiveData<>();
    /**
     * summaryResult gets getExpectLifeMember, peerListResult getInvoice, planResult requestInvoice
     * and noticeResult getBaseInfoNext.
     */
    private UniqueLiveData summaryResult = new UniqueLiveData<>();
    // 计划列表
    private UniqueLiveData planResult = new UniqueLiveData<>();
    // 提交个案
    private UniqueLiveData caseResult;
    private UniqueLiveData proofResult;
    // 资质文件
    private UniqueLiveData proofFileResult;
    // 获取设置
    private UniqueLiveData settingsResult;
    // 经理奖项
    private UniqueLiveData managerAwardResult;
    // 历史奖项
    private UniqueLiveData historyResult;
    // 协议
    private UniqueLiveData agreementResult;

    /**
     * The fields from caseResult through agreementResult have no initializer and are assigned only
     * here, so every method that targets them relies on this constructor having run.
     */
    public IdaAwardsViewModel() {
        new UniqueLiveData<>();
        proofResult = new UniqueLiveData<>();
        caseResult = new UniqueLiveData<>();
        proofFileResult = new UniqueLiveData<>();
        settingsResult = new UniqueLiveData<>();
        new UniqueLiveData<>();
        managerAwardResult = new UniqueLiveData<>();
        historyResult = new UniqueLiveData<>();
        agreementResult = new UniqueLiveData<>();
        new UniqueLiveData<>();
    }

    public UniqueLiveData getApplyTimeSetting() {
        return observeResult(repository.getApplyTimeSetting(), proofResult);
    }

    public UniqueLiveData getInvoice() {
        return observeResult(repository.getInvoice(), peerListResult);
    }

    public UniqueLiveData getExpectLifeMember() {
        return observeResult(repository.getExpectLifeMember(), summaryResult);
    }

    public UniqueLiveData downloadProofTemplate(int proofFileId, int status, String title, int awardId, String desc, String etag) {
        return observeResult(repository.downloadProofTemplate(proofFileId, status, title, awardId, desc, etag), submitAwardResult);
    }

    public UniqueLiveData submitCase(long proofId, long approverId, double fyc, int caseNumber, String desc, String etag) {
        // The arguments go to repository.payAward in the same order; the result lands in
        // caseResult.
        return observeResult(repository.payAward(proofId, approverId, fyc, caseNumber, desc, etag), caseResult);
    }

    public UniqueLiveData queryQuestionnaires() {
        return observeResult(repository.queryQuestionnaires(), settingsResult);
    }

    /**
     * Both awards go out in one saveApplyAward request whatever this method's name; only the
     * result field differs from submitManagerAwards. nextStep is copied as the model holds it.
     */
    public UniqueLiveData submitBusinessAwards(IDAAwardsInfoModel newModel) {
        HashMap<String, Object> jsonParams = RequestBuilder2.newParams();
        jsonParams.put("nextStep", newModel.getNextStep());

        IDAAwardModel managerAward = newModel.getManagerAward();
        IDAAwardModel businessAward = newModel.getBusinessAward();

        // Each helper writes only its own key into jsonParams, so the order of these two calls
        // does not change the request.
        putBusinessAward(businessAward, jsonParams);
        putManagerAward(managerAward, jsonParams);

        return observeResult(repository.saveApplyAward(jsonParams), businessAwardResult);
    }

    public UniqueLiveData submitManagerAwards(IDAAwardsInfoModel newModel) {
        HashMap<String, Object> jsonParams = RequestBuilder2.newParams();
        jsonParams.put("nextStep", newModel.getNextStep());

        IDAAwardModel managerAward = newModel.getManagerAward();
        IDAAwardModel businessAward = newModel.getBusinessAward();

        putBusinessAward(businessAward, jsonParams);
        putManagerAward(managerAward, jsonParams);

        return observeResult(repository.saveApplyAward(jsonParams), managerAwardResult);
    }

    /**
     * Writes the businessAward key. A positive awardId is sent as awardId; a negative one sends
     * fyc, fyp, caseNumber, proofType and proof files without any awardId.
     */
    private void putBusinessAward(IDAAwardModel businessAward, HashMap<String, Object> jsonParams) {
        if (businessAward == null) {
            // HashMap accepts null values, so the key is present with a null value rather than
            // absent.
            jsonParams.put("businessAward", null);
        } else {
            HashMap<String, Object> temp = new HashMap<>();
            // Returning here skips building temp, so an award with id 0 never sends its FYC or
            // proof files.
            if (businessAward.getAwardId() == 0) {
                jsonParams.put("businessAward", null);
                return;
            } else if (businessAward.getAwardId() > 0) {
                temp.put("awardId", businessAward.getAwardId());
            }
            temp.put("fyc", businessAward.getFyc());
            temp.put("fyp", businessAward.getFyp());
            temp.put("caseNumber", businessAward.getCaseNumber());
            temp.put("proofType", businessAward.getProofType());

            // Only files whose data is present with an id above 0 are sent, each as a map with key
            // id. Example: data ids 12 and 0 plus one file without data give a proofFiles list
            // with the single entry id 12. If none qualify, the proofFiles key is left out rather
            // than sent empty.
            if (businessAward.getProofFiles() != null && businessAward.getProofFiles().size() > 0) {
                List<Long> ids = new ArrayList<>();
                for (IDAProofFilesModel item : businessAward.getProofFiles()) {
                    if (item.getData() != null && item.getData().getId() > 0) {
                        ids.add(item.getData().getId());
                    }
                }
                if (ids.size() > 0) {
                    List<Map<String, Long>> files = new ArrayList<>();
                    for (Long id : ids) {
                        // 证明文件
                        HashMap<String, Long> idMap = new HashMap<>();
                        idMap.put("id", id);
                        files.add(idMap);
                    }
                    temp.put("proofFiles", files);
                }
            }
            if (temp.size() > 1) {
                jsonParams.put("businessAward", temp);
            }
        }
    }

    /**
     * Same shape as putBusinessAward but carries only awardId, proofType, proofFiles and
     * teamMembers; any non-zero awardId, negative included, is sent, so -1 goes out as awardId -1.
     */
    private void putManagerAward(IDAAwardModel managerAward, HashMap<String, Object> jsonParams) {
        if (managerAward == null) {
            jsonParams.put("managerAward", null);
        } else {
            HashMap<String, Object> temp = new HashMap<>();
            if (managerAward.getAwardId() == 0) {
                jsonParams.put("managerAward", null);
                return;
            } else {
                temp.put("awardId", managerAward.getAwardId());
            }
            temp.put("proofType", managerAward.getProofType());
            if (managerAward.getProofFiles() != null && managerAward.getProofFiles().size() > 0) {
                List<Long> ids = new ArrayList<>();
                for (IDAProofFilesModel item : managerAward.getProofFiles()) {
                    if (item.getData() != null && item.getData().getId() > 0) {
                        ids.add(item.getData().getId());
                    }
                }
                if (ids.size() > 0) {
                    List<Map<String, Long>> files = new ArrayList<>();
                    for (Long id : ids) {
                        // 证明文件
                        HashMap<String, Long> idMap = new HashMap<>();
                        idMap.put("id", id);
                        files.add(idMap);
                    }
                    temp.put("proofFiles", files);
                }
            }
            // Team members are sent by applicationId, each as a map with key applicationId; ids of
            // 0 or below are dropped and the key is omitted when none remain.
            if (managerAward.getTeamMembers() != null && managerAward.getTeamMembers().size() > 0) {
                List<Long> ids = new ArrayList<>();
                for (TeamMembersModel item : managerAward.getTeamMembers()) {
                    if (item.getApplicationId() > 0) {
                        ids.add(item.getApplicationId());
                    }
                }
                if (ids.size() > 0) {
                    List<Map<String, Long>> files = new ArrayList<>();
                    for (Long id : ids) {
                        HashMap<String, Long> idMap = new HashMap<>();
                        idMap.put("applicationId", id);
                        files.add(idMap);
                    }
                    temp.put("teamMembers", files);
                }
            }
            if (temp.size() > 1) {
                jsonParams.put("managerAward", temp);
            }
        }
    }

    public UniqueLiveData submitUserData(IDAUserDataModel newModel) {
        return observeResult(repository.setBaseInfo(newModel), userDataResult);
    }

    public UniqueLiveData requestInvoice(int awardId, String desc) {
        return observeResult(repository.requestInvoice(awardId, desc), planResult);
    }

    /**
     * saveProof results go into criteriaResult.
     */
    public UniqueLiveData saveProof(int awardType, String fileUrl) {
        return observeResult(repository.saveProof(awardType, fileUrl), criteriaResult);
    }

    public UniqueLiveData getBaseInfoNext() {
        return observeResult(repository.getBaseInfoNext(), noticeResult);
    }

    /**
     * Calls repository.getPaymentInfo with the applicationId; results land in proofFileResult.
     */
    public UniqueLiveData fetchProofFile(long applicationId) {
        return observeResult(repository.getPaymentInfo(applicationId), proofFileResult);
    }

    public UniqueLiveData findTeamMembers(String key) {
        return observeResult(repository.findTeamMembers(key), searchResult);
    }

    public UniqueLiveData deleteApplyAward(int awardId) {
        return observeResult(repository.deleteApplyAward(awardId), categoryResult);
    }

    /**
     * queryFeeCriteria results go into teamResult.
     */
    public UniqueLiveData queryFeeCriteria() {
        return observeResult(repository.queryFeeCriteria(), teamResult);
    }

    /**
     * The award id string is passed unchanged to repository.cutoutPhoto.
     */
    public UniqueLiveData cutoutPhoto(String awardId) {
        return observeResult(repository.cutoutPhoto(awardId), detailResult);
    }

    public UniqueLiveData getApplyAward() {
        return observeResult(repository.getApplyAward(), regionResult);
    }

    public UniqueLiveData queryAwardYears() {
        return observeResult(repository.queryAwardYears(), historyResult);
    }

    public UniqueLiveData getBaseInfo() {
        return observeResult(repository.getBaseInfo(), countryResult);
    }

    public UniqueLiveData getCompanyInfo() {
        return observeResult(repository.getCompanyInfo(), agreementResult);
    }

}
