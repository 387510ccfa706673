/*
 * Callbacks a screen implements so the awards form flow can drive it: field errors, loaded info,
 * an eight-slot criteria grid, team member lists, adding or editing the business and manager
 * awards, proof files, clearing inputs and moving to the next step.
 */
package com.quarovan.instory.mine.ida;

import com.quarovan.instory.app.repository.model.AwardsCriteriaModel;
import com.quarovan.instory.app.repository.model.IDAAwardModel;
import com.quarovan.instory.app.repository.model.IDAAwardsInfoModel;
import com.quarovan.instory.app.repository.model.IDAProofFilesModel;
import com.quarovan.instory.app.repository.model.TeamMembersModel;

import java.util.List;

public interface IdaAwardsFlowView {
    //跳转
    void showFieldError(int field);

    /**
     * Receives the applicationId of the member that was removed.
     */
    void onTeamMemberRemoved(long applicationId);

    void showInfo(IDAAwardsInfoModel item);

    /**
     * Takes eight criteria in fixed positions, one per grid slot, rather than a list.
     */
    void showCriteriaGrid(AwardsCriteriaModel item1, AwardsCriteriaModel item2, AwardsCriteriaModel item3, AwardsCriteriaModel item4, AwardsCriteriaModel item5, AwardsCriteriaModel item6, AwardsCriteriaModel item7, AwardsCriteriaModel item8);

    void showTeamMembers(List<TeamMembersModel> members);

    /**
     * Editing the business or the manager award takes the same arguments: the award, the whole
     * info model, both pay flags and whether the apply time has ended.
     */
    void editBusinessAward(IDAAwardModel award, IDAAwardsInfoModel infoModel, int businessPayFlag, int managerPayFlag, boolean timeEnd);


    /**
     * Adding takes only the award and the info model; unlike editBusinessAward it gets no pay
     * flags or time-end state.
     */
    void addBusinessAward(IDAAwardModel businessAward, IDAAwardsInfoModel infoModel);

    void editManagerAward(IDAAwardModel award, IDAAwardsInfoModel infoModel, int businessPayFlag, int managerPayFlag, boolean timeEnd);

    void addManagerAward(IDAAwardModel managerAward, IDAAwardsInfoModel infoModel);

    void submitFormToNextStep();

    void refreshTeamMemberLimit(AwardsCriteriaModel criteria);

    void suggestBusinessCriteria(String awardName, AwardsCriteriaModel criteria);

    void addBusinessProof(IDAProofFilesModel file);

    void addManagerProof(IDAProofFilesModel file);

    void showAwardsPaid();

    void clearBusinessAwardInputs();

    void clearManagerProofsAndMembers();

    void showManagerProofType();

    void showBusinessProofType();
}
