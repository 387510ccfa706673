package com.quarovan.instory.clue;

import com.quarovan.instory.app.repository.model.ClueListModel;

/**
 * Card callbacks that also pass the row position.
 */
public interface ClueCardListener {

    /*
     * 谁看过我访客信息
     */
    void onVisitorInfoClick(ClueListModel.RowsBean item, int position);

    /*
     * 谁看过我内容详情
     */
    void onContentCardClick(ClueListModel.RowsBean item);

    /*
     * 加载更多&刷新
     */
    void refresh();

    void loadMore();

    /**
     * Copies the visitor's contact account and opens the app it belongs to.
     */
    void contactVisitor();
}
