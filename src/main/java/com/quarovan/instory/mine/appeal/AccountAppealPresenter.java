/*
 * Actions the appeal screen forwards: reason and card-type clicks, selections by list position,
 * and submitting the appeal.
 */
package com.quarovan.instory.mine.appeal;

import com.quarovan.instory.app.repository.model.AppealModel;

public interface AccountAppealPresenter {

    void onCardTypeClicked();

    void onReasonClicked();

    void onCardTypeSelected(int itemIndex);

    void submitAppeal(AppealModel appealModel);

    void onReasonSelected(int itemIndex);
}
