package com.quarovan.instory.mine.ida;

import com.quarovan.instory.app.repository.model.IDAUserDataModel;

/**
 * What the personal information form shows for IDAInfomationDelegate.
 */
public interface IDAUserDataView {
    /** Scrolls to the field with this error key. */
    void showAwards(int step);

    /** Asks before going to another step. */
    void showStep(int step);

    /** An award is paid already: the step bar is hidden. */
    void showError();

    void showUserData(IDAUserDataModel userData);

    /** The step asked for is not reached yet: the draft is checked and kept. */
    void showLoading();

    /** The form passed the checks: confirm before submitting. */
    void hideLoading();
}
