/*
 * Serializable wrapper around one page of prize-list rows; toString prints the rows for logging.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of CIA award members.
 */
public class CIAMemberModel implements Serializable {

    private List<BothPrizeListModel> rows;

    public List<BothPrizeListModel> getRows() {
        return rows;
    }

    @Override
    public String toString() {
        return "CIAMemberModel{rows=" + rows + '}';
    }
}
