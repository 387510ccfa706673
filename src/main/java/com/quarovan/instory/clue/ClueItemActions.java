/*
 * Declares the callbacks a clue list item can raise: a visitor info click or tap, an item click,
 * an item action, and the list's refresh and load-more requests.
 */
package com.quarovan.instory.clue;

import com.quarovan.instory.app.repository.model.ClueListModel;

public interface ClueItemActions {

    /*
     * 谁看过我访客信息
     */
    void onVisitorInfoClick(ClueListModel.RowsBean item);

    /*
     * 谁看过我内容详情
     */
    void onItemClick(ClueListModel.RowsBean item);

    /*
     * 加载更多&刷新
     */
    void refresh();
    /**
     * The item action is a callback separate from the item click, and both receive the tapped row.
     */
    void loadMore();

    void onItemAction(ClueListModel.RowsBean item);

    void onVisitorInfoTap(ClueListModel.RowsBean item);
}
