/*
 * Display operations the appeal logic calls back: showing option dialogs, showing or hiding the
 * other-reason field, and building the read-only appeal view.
 */
package com.quarovan.instory.mine.appeal;

import android.view.View;

import com.quarovan.instory.app.repository.model.AppealModel;

import java.util.List;

public interface AccountAppealView {

    void showReasonDialog(List<String> data);

    View createReadOnlyView(AppealModel appealModel);

    void setOtherReasonVisible(boolean isOtherReason);

    void showCardTypeDialog(List<String> data);

}
