/*
 * Receives ClueListFragment's load results: refresh state, statistics, an empty later page, and
 * load completion.
 */
package com.quarovan.instory.clue;

import com.quarovan.instory.app.repository.model.ClueStatisticsModel;

public interface ClueStatisticsView {
    void setRefreshing(boolean refreshing);

    void showStatistics(ClueStatisticsModel count);
    void onLoadEmpty();
    void onLoadComplete(boolean more);
}
