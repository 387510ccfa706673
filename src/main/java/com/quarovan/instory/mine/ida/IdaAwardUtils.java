/*
 * Static helpers for the award part of the application form. They look up and filter award
 * criteria lists, turn numeric status and type codes into localized strings from the app
 * resources, count and inspect team members, and validate an entered award. getAwardErrors is the
 * main check: it reads the session area id through IdaFormValidator.isSelfEmployedRole and
 * compares each entered award with the criteria model chosen for it. filterAwardsByParity changes
 * the selection flags on the models it is given.
 */
package com.quarovan.instory.mine.ida;

import android.text.TextUtils;

import com.quarovan.ida.R;
import com.quarovan.ida.MyApplication;
import com.quarovan.instory.app.repository.model.AwardsCriteriaModel;
import com.quarovan.instory.app.repository.model.IDAAwardModel;
import com.quarovan.instory.app.repository.model.IDAAwardsInfoModel;
import com.quarovan.instory.app.repository.model.TeamMembersModel;
import com.quarovan.instory.app.network.api.LanguageHelper;
import com.quarovan.instory.helper.SessionHelper;
import com.quarovan.library.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class IdaAwardUtils {

    /**
     * Linear scan that returns the first criteria whose award id equals awardId, or null when none
     * matches; a null list or a null element throws NullPointerException.
     */
    public static AwardsCriteriaModel findAwardById(List<AwardsCriteriaModel> awardsCriteriaModels, int awardId) {
        AwardsCriteriaModel model = null;
        for (AwardsCriteriaModel awardsCriteriaModel : awardsCriteriaModels) {
            if (awardId == awardsCriteriaModel.getAwardId()) {
                model = awardsCriteriaModel;
                break;
            }
        }
        return model;
    }


    /**
     * Keeps criteria whose award id modulo 2 equals type, so only type 0 (even ids) or 1 (odd ids)
     * can match; Java's % keeps the sign, so negative ids give -1 and are dropped. Each kept
     * model's selected flag is overwritten in place on the caller's objects, set true only for the
     * id equal to a positive currId. Example: ids 1, 2, 3, 4 with type 1 and currId 3 return [1,
     * 3], with 3 selected and 1 cleared.
     */
    public static List<AwardsCriteriaModel> filterAwardsByParity(List<AwardsCriteriaModel> awardsCriteriaModels, int type, int currId) {
        List<AwardsCriteriaModel> awardModels = new ArrayList<>();
        for (AwardsCriteriaModel awardsCriteriaModel : awardsCriteriaModels) {
            int mod = awardsCriteriaModel.getAwardId() % 2;
            if (mod == type) {
                if (currId > 0) {
                    if (awardsCriteriaModel.getAwardId() == currId) {
                        awardsCriteriaModel.setSelectd(true);
                    } else {
                        awardsCriteriaModel.setSelectd(false);
                    }
                } else {
                    awardsCriteriaModel.setSelectd(false);
                }
                awardModels.add(awardsCriteriaModel);
            }
        }
        return awardModels;
    }


    /**
     * Returns the position of the first non-null criteria whose positive FYC exactly equals fyc
     * (double ==), or 5 when nothing matches; criteria with FYC 0 or below are skipped, so fyc 0
     * never matches.
     */
    public static int indexOfFyc(List<AwardsCriteriaModel> awardsCriteriaModels, double fyc) {
        int index = 5;
        for (int i = 0; i < awardsCriteriaModels.size(); i++) {
            AwardsCriteriaModel awardsCriteriaModel = awardsCriteriaModels.get(i);
            if (awardsCriteriaModel != null
                    && awardsCriteriaModel.getFyc() > 0
                    && fyc == awardsCriteriaModel.getFyc()) {
                index = i;
                return index;
            }
        }
        return index;
    }

    /**
     * Only 0 and 1 map to resource strings; any other status returns the hard-coded default
     * literal.
     */
    public static String getAwardStatusText(int awardStatus) {
        String awardStatusTxt = "未知状态";
        switch (awardStatus) {
            case 0:
                awardStatusTxt = MyApplication.getInstance().getString(R.string.app_apply_ida122);
                break;
            case 1:
                awardStatusTxt = MyApplication.getInstance().getString(R.string.app_apply_ida325);
                break;
        }
        return awardStatusTxt;
    }

    /**
     * Counts members whose verify status is exactly 5; an empty list gives 0.
     */
    public static int countVerifiedMembers(List<TeamMembersModel> teamMembers) {
        int count = 0;
        for (TeamMembersModel membersModel : teamMembers) {
            if(membersModel.getUserinfoVerifyStatus() == 5){
                count++;
            }
        }
        return count;
    }

    /**
     * Fills the same ida127 format string either with the given name or, when name is null or
     * empty, with the ida326 string.
     */
    public static String getTeamLeaderTitle(String name) {
        String text = MyApplication.getInstance().getString(R.string.app_apply_ida127, MyApplication.getInstance().getString(R.string.app_apply_ida326));
        if (!TextUtils.isEmpty(name)) {
            text = MyApplication.getInstance().getString(R.string.app_apply_ida127, name);
        }
        return text;
    }

    /**
     * Unlike getAwardTypeName, types 2, 3 and 4 all map to the ida341 string here; 1, 5 and 6
     * share strings with that method, and any other value yields an empty string.
     */
    public static String getProofTypeName(int type) {
        String name = "";
        switch (type) {
            case 1:
                name = MyApplication.getInstance().getString(R.string.app_apply_ida261);
                break;
            case 2:
            case 3:
            case 4:
                name = MyApplication.getInstance().getString(R.string.app_apply_ida341);
                break;
            case 5:
                name = MyApplication.getInstance().getString(R.string.app_apply_ida265);
                break;
            case 6:
                name = MyApplication.getInstance().getString(R.string.app_apply_ida271);
                break;
        }

        return name;
    }

    public static String getAwardTypeName(int type) {
        String name = "";
        switch (type) {
            case 1:
                name = MyApplication.getInstance().getString(R.string.app_apply_ida261);
                break;
            case 2:
                name = MyApplication.getInstance().getString(R.string.app_apply_ida339);
                break;
            case 3:
                name = MyApplication.getInstance().getString(R.string.app_apply_ida341);
                break;
            case 4:
                name = MyApplication.getInstance().getString(R.string.app_apply_ida340);
                break;
            case 5:
                name = MyApplication.getInstance().getString(R.string.app_apply_ida265);
                break;
            case 6:
                name = MyApplication.getInstance().getString(R.string.app_apply_ida271);
        }
        return name;
    }

    /**
     * 由服务器时间戳取得当前年份
     */
    public static int getCurrentYear() {
        // The server timestamp string is parsed as a long, so a non-numeric value throws
        // NumberFormatException; the formatted year text is then parsed back to an int.
        String currentYear = DateUtils.formatDateOrDefault(Long.parseLong(LanguageHelper.getServerTime()), "yyy");
        return Integer.parseInt(currentYear);
    }

    /**
     * Returns localized messages, and an empty list means no problems. With neither award present
     * it returns only the ida328 message. Otherwise the business award is checked only when the
     * edit selection is 0 or 1 and the stored flag is 0 or 3. The manager award is checked only
     * when they are 0 or 2 and 0 or 4, so selection 1 skips every manager check.
     */
    public static List<String> getAwardErrors(IDAAwardsInfoModel idaAwardsInfoModel) {
        List<String> errors = new ArrayList<>();
        if (idaAwardsInfoModel.getBusinessAward() == null &&
                idaAwardsInfoModel.getManagerAward() == null) {
            errors.add(MyApplication.getInstance().getString(R.string.app_apply_ida328));
            return errors;
        }

        int selectedAwards = idaAwardsInfoModel.getEditAwards();
        int storedAwards = idaAwardsInfoModel.isNewAwards();
        IDAAwardModel businessAward = idaAwardsInfoModel.getBusinessAward();
        // Role 16 marks the self-employed case, and the FYP checks below apply only then.
        boolean isIndividual = IdaFormValidator.isSelfEmployedRole(SessionHelper.getAreaId());

        if (businessAward != null &&
                businessAward.getAwardId() > 0 &&
                (selectedAwards == 0 || selectedAwards == 1) &&
                (storedAwards == 0 || storedAwards == 3)) {

            // Zero checks run before the criteria comparisons, and both can fire for one field:
            // FYC 0 against a criteria FYC of 100 adds both ida92 and ida273.
            if (businessAward.getFyc() == 0) {
                errors.add(MyApplication.getInstance().getString(R.string.app_apply_ida92));
            }

            if (businessAward.getFyp() == 0 && isIndividual) {
                errors.add(MyApplication.getInstance().getString(R.string.app_apply_ida364));
            }

            if (businessAward.getCaseNumber() == 0) {
                errors.add(MyApplication.getInstance().getString(R.string.app_apply_ida94));
            }

            if (businessAward.getProofType() == 0) {
                errors.add(MyApplication.getInstance().getString(R.string.app_apply_ida347));
            }

            // Threshold checks need the criteria chosen for the business award; without it only
            // the zero checks above apply.
            AwardsCriteriaModel awardsCriteriaModel = idaAwardsInfoModel.getBussinessCriter();
            if (awardsCriteriaModel != null) {
                double currFyc = awardsCriteriaModel.getFyc();
                if (businessAward.getFyc() < currFyc) {
                    errors.add(MyApplication.getInstance().getString(R.string.app_apply_ida273));
                }

                if (businessAward.getFyp() < currFyc && isIndividual) {
                    errors.add(MyApplication.getInstance().getString(R.string.app_apply_ida274));
                }

                if (businessAward.getCaseNumber() < awardsCriteriaModel.getCaseNumber()) {
                    errors.add(MyApplication.getInstance().getString(R.string.app_apply_ida275));
                }

                // For self-employed applicants FYC may not exceed FYP, so FYC 120 with FYP 100
                // adds ida321.
                if(businessAward.getFyc() > businessAward.getFyp()  && isIndividual){
                    errors.add(MyApplication.getInstance().getString(R.string.app_apply_ida321));
                }
            }
        }

        IDAAwardModel managerAward = idaAwardsInfoModel.getManagerAward();
        if (managerAward != null &&
                managerAward.getAwardId() > 0 &&
                (selectedAwards == 0 || selectedAwards == 2) &&
                (storedAwards == 0 || storedAwards == 4)) {
            if (managerAward.getProofType() == 0) {
                errors.add(MyApplication.getInstance().getString(R.string.app_apply_ida348));
            }

            AwardsCriteriaModel awardsCriteriaModel = idaAwardsInfoModel.getManagerCriter();
            List<TeamMembersModel> teamMemberModels = managerAward.getTeamMembers();
            // The team-size check runs only when criteria exist, and a null or empty member list
            // never errors. Example: subordinates 3 with 4 members adds ida346, while 3 members
            // pass.
            if (awardsCriteriaModel != null) {
                int subordinates = awardsCriteriaModel.getSubordinates();
                if (teamMemberModels != null && teamMemberModels.size() > 0 && teamMemberModels.size() > subordinates) {
                    errors.add(MyApplication.getInstance().getString(R.string.app_apply_ida346));
                }
            }
        }
        return errors;
    }

    /**
     * True if any member has item type 2. The loop keeps going after a match without changing the
     * result, and an empty list gives false.
     */
    public static boolean hasSpecialMember(List<TeamMembersModel> teamMembersModels) {
        boolean result = false;
        for (TeamMembersModel teamMembersModel : teamMembersModels) {
            if (teamMembersModel.getItemType() == 2) {
                result = true;
            }
        }
        return result;
    }


}
