/*
 * Actions the award list screen takes: paging, choosing a year, tapping honors, showing years.
 */
package com.quarovan.instory.mine.cia;

import com.quarovan.instory.app.repository.model.BothPrizeListModel;

public interface CiaAwardActions {
    void loadNextPage();

    void selectYear(int year);

    void onHonorClick(BothPrizeListModel item);

    void showYearSheet();
}
