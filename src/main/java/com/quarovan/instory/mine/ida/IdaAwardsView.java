package com.quarovan.instory.mine.ida;

import android.content.Intent;
import android.widget.TextView;

import com.quarovan.instory.app.repository.model.AwardsCriteriaModel;
import com.quarovan.instory.app.repository.model.IDAProofFilesModel;

import java.util.List;

public interface IdaAwardsView {
    void showCount(int count);

    void showTitle(String title);

    void startIntent(Intent intent);

    void onCriteriaSelected(AwardsCriteriaModel item);

    void showEmpty();

    void showCriteria(AwardsCriteriaModel item);

    /**
     * files and files2 are two separate proof file lists; awardId names the award they belong to.
     */
    void showSubmitResult(String msg, String proof, String caseId, List<IDAProofFilesModel> files,List<IDAProofFilesModel> files2, int awardId);

    void showProof(long proof);

    void showSubmitPreview(String msg, String proofType,String caseId, List<IDAProofFilesModel> files, List<IDAProofFilesModel> files2, int awardId);

    // 设置标题
    void setTextStyle(TextView tvTitle, int textSize);

    void showToast(String msg);

    void showError(String msg);

    /**
     * isCanel is passed through to the confirm dialog as given.
     */
    void showConfirm(String title, String msg, boolean isCanel);

    void hideLoading();

    void showStep(int currentStep);

    /**
     * Reports progress as current out of total.
     */
    void showProgress(int current, int total);
}
