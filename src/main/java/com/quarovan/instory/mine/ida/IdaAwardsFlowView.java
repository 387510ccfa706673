package com.quarovan.instory.mine.ida;

import com.quarovan.instory.app.repository.model.AwardsCriteriaModel;
import com.quarovan.instory.app.repository.model.IDAAwardModel;
import com.quarovan.instory.app.repository.model.IDAAwardsInfoModel;
import com.quarovan.instory.app.repository.model.IDAProofFilesModel;
import com.quarovan.instory.app.repository.model.TeamMembersModel;

import java.util.List;

/**
 * Callbacks for the award application flow, covering page navigation, the criteria grid, team
 * members and proof files.
 */
public interface IdaAwardsFlowView {
    //跳转
    void showPage(int number);

    void showApplicationDetail(long applicationId);

    void showInfo(IDAAwardsInfoModel item);

    /**
     * Takes exactly eight criteria, one argument per grid cell.
     */
    void showCriteriaGrid(AwardsCriteriaModel item1, AwardsCriteriaModel item2, AwardsCriteriaModel item3, AwardsCriteriaModel item4, AwardsCriteriaModel item5, AwardsCriteriaModel item6, AwardsCriteriaModel item7, AwardsCriteriaModel item8);

    void showTeamMembers(List<TeamMembersModel> newPost);

    /**
     * Preview and retry take the same arguments: the award, the whole info model, its state, the
     * criteria and the grade flag.
     */
    void onAwardsPreview(IDAAwardModel data, IDAAwardsInfoModel awardsInfoModel, int awardState, int awardsCriteria, boolean isGradeChange);


    void onAwardsSubmitted(IDAAwardModel data, IDAAwardsInfoModel awardsInfoModel);

    void onAwardsSubmitRetry(IDAAwardModel data, IDAAwardsInfoModel awardsInfoModel, int awardState, int awardsCriteria, boolean isGradeChange);

    void onAwardsSaved(IDAAwardModel data, IDAAwardsInfoModel awardsInfoModel);

    void showSaveFailed();

    void onCriteriaClicked(AwardsCriteriaModel item);

    void onCriteriaNamed(String desc, AwardsCriteriaModel data);

    void onProofAdded(IDAProofFilesModel item);

    void onProofRemoved(IDAProofFilesModel item);

    void showProgress();

    void hideProgress();

    void refreshList();

    /**
     * Named with a 2 so it stays separate from any existing onBackPressed.
     */
    void onBackPressed2();

    void clearSelection();
}
