package com.quarovan.instory.mine.ida;

import android.content.Intent;
import android.widget.TextView;

import com.quarovan.instory.app.repository.model.AwardsCriteriaModel;
import com.quarovan.instory.app.repository.model.IDAProofFilesModel;

import java.util.List;

public interface IdaAwardsView {
    void pickProof(int awardType);

    void checkFyc(String fycInput);

    void onStaffPicked(Intent data);

    void onBusinessCriteriaSelected(AwardsCriteriaModel criteria);

    void pickManagerAward();

    void onManagerCriteriaSelected(AwardsCriteriaModel criteria);

    /**
     * Takes the typed FYC, FYP and policy number and the business and manager proof file lists;
     * nextStep 1 submits and goes on, 0 saves.
     */
    void submitAwardsForm(String fyc, String fyp, String policyNumber, List<IDAProofFilesModel> businessProofFiles,List<IDAProofFilesModel> managerProofFiles, int nextStep);

    void removeTeamMember(long applicationId);

    void submitToNextStep(String fyc, String fyp,String policyNumber, List<IDAProofFilesModel> businessProofFiles, List<IDAProofFilesModel> managerProofFiles, int nextStep);

    void chooseProofType(TextView proofTypeView, int awardType);

    void checkPolicyNumber(String policyNumber);

    void suggestCriteriaForFyc(String fycInput);

    /**
     * The FYP is checked only when fypRequired is set.
     */
    void checkFyp(String fycInput, String fypInput, boolean fypRequired);

    void pickBusinessAward();

    void goToStep(int step);

    /**
     * Shares the proof template of an award type (1 business, 2 manager); sortId picks the file.
     */
    void shareProofTemplate(int awardType, int sortId);
}
