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
    void showStatusRetry();

    /** Send the proof template of an award type (1 business, 2 manager); sortId picks the file. */
    void updateProgress(int awardType, int sortId);

    /** Pay the unpaid awards. */
    void hideStatus();

    /** Edit award 1. */
    void showStatusError();

    /** Edit award 2. */
    void showStatusEmpty();

    /** Edit the personal information. */
    void resetStatus();

    /** Copy the order number of pay record 0 or 1. */
    void showStatusCode(int index);

    /** Open the expected life member page. */
    void showStatusLoading();

    /** Open questionnaire 1 or 2. */
    void showStatusStep(int index);

    void showQuestionnaires(List<QuestionnaireModel> result);

    void showQuestionnaireResult(List<QuestionnaireModel> result);

    void showApplyTime(ApplyTimeModel applyTimeModel);

    /** Shows the expected life member hint. */
    void showDataLoading();

    /** Shows the apply-ended view. */
    void hideDataLoading();

    void showAwardPair(int businessPayFlag, int managerPayFlag, IDAAwardModel business, IDAAwardModel manager);

    void showUserInfo(IDAUserDataModel user);

    void showPayInfos(List<IDAPayInfoModel> result);

    void showAwardsInfo(IDAAwardsInfoModel awardsInfo);
}
