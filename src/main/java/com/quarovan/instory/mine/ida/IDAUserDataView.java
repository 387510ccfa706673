/*
 * Declares what a personal information form screen does when its logic asks: scroll to a failing
 * field, confirm a step change or submission, hide the step bar, draw user data or keep a draft.
 */
package com.quarovan.instory.mine.ida;

import com.quarovan.instory.app.repository.model.IDAUserDataModel;

/**
 * What the personal information form shows for IDAInfomationDelegate.
 */
public interface IDAUserDataView {
    /** Scrolls to the field with this error key. */
    void scrollToErrorField(int errorKey);

    /** Asks before going to another step. */
    void confirmLeaveToStep(int step);

    /** An award is paid already: the step bar is hidden. */
    void showAwardsPaid();

    void showUserData(IDAUserDataModel userData);

    /** The step asked for is not reached yet: the draft is checked and kept. */
    void saveDraft();

    /** The form passed the checks: confirm before submitting. */
    void confirmSubmit();
}
