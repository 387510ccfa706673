/*
 * Declares the contract between the application centre's logic and its screen. Some calls are made
 * by the screen's views to start actions; others are made by the logic to draw results. Int
 * arguments pick among fixed choices: award type 1 or 2 with a sortId for the template file, pay
 * record 0 or 1, questionnaire 1 or 2. The show methods receive the loaded models as they are.
 */
package com.quarovan.instory.mine.ida;

import com.quarovan.instory.app.repository.model.ApplyTimeModel;
import com.quarovan.instory.app.repository.model.IDAAwardModel;
import com.quarovan.instory.app.repository.model.IDAAwardsInfoModel;
import com.quarovan.instory.app.repository.model.IDAPayInfoModel;
import com.quarovan.instory.app.repository.model.IDAUserDataModel;
import com.quarovan.instory.app.repository.model.QuestionnaireModel;

import java.util.List;

/**
 * The application centre: the actions its views start (run by IDAApplicationCenterDelegate) and
 * what it shows (drawn by IDAApplicationCenterActivity).
 */
public interface IDAStatusView {
    /** Apply for another award. */
    void applyForAnotherAward();

    /** Send the proof template of an award type (1 business, 2 manager); sortId picks the file. */
    void emailProofTemplate(int awardType, int sortId);

    /** Pay the unpaid awards. */
    void payUnpaidAwards();

    /** Edit award 1. */
    void openBusinessAwardEdit();

    /** Edit award 2. */
    void openManagerAwardEdit();

    /** Edit the personal information. */
    void openPersonalInfoEdit();

    /** Copy the order number of pay record 0 or 1. */
    void copyOrderNumber(int index);

    /** Open the expected life member page. */
    void openLifeMemberPage();

    /** Open questionnaire 1 or 2. */
    void openQuestionnaire(int index);

    /**
     * Receives the whole questionnaire list for the one-questionnaire layout.
     */
    void showOneQuestionnaire(List<QuestionnaireModel> result);

    /**
     * Receives the whole questionnaire list for the two-questionnaire layout.
     */
    void showTwoQuestionnaires(List<QuestionnaireModel> result);

    void showApplyTime(ApplyTimeModel applyTimeModel);

    /** Shows the expected life member hint. */
    void showLifeMemberHint();

    /** Shows the apply-ended view. */
    void showApplyEnded();

    /**
     * Each pay flag belongs to the award in the same position that follows: the first flag to
     * business, the second to manager.
     */
    void showAwardPair(int businessPayFlag, int managerPayFlag, IDAAwardModel business, IDAAwardModel manager);

    void showUserInfo(IDAUserDataModel user);

    void showPayInfos(List<IDAPayInfoModel> result);

    void showAwardsInfo(IDAAwardsInfoModel awardsInfo);
}
