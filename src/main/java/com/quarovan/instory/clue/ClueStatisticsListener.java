/*
 * Receives list UI changes: refresh and load-more indicator states, and new statistics to show.
 */
package com.quarovan.instory.clue;

import com.quarovan.instory.app.repository.model.ClueStatisticsModel;

public interface ClueStatisticsListener {
    void setRefreshing(boolean refreshing);
    void setLoadingMore(boolean loadingMore);
    void showStatistics(ClueStatisticsModel count);
}
