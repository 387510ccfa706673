/*
 * Declares the callbacks a clue card raises, which ClueListFragment implements: a visitor info
 * click or tap, a content card click, and list refresh and load-more requests.
 */
package com.quarovan.instory.clue;

import com.quarovan.instory.app.repository.model.ClueListModel;

public interface ClueCardActions {

    /*
     * 谁看过我访客信息
     */
    void onVisitorInfoClick(ClueListModel.RowsBean item);

    /*
     * 谁看过我内容详情
     */
    void onContentCardClick(ClueListModel.RowsBean item);

    /*
     * 加载更多&刷新
     */
    void refresh();
    void loadMore();

    void onVisitorInfoTap(ClueListModel.RowsBean item);
}
