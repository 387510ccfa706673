/*
 * One page of transfer records, with the TransferModel list reachable only through getRecords.
 */
package com.quarovan.ida.ui.ticket.model;

import java.io.Serializable;
import java.util.List;

/**
 * 转让记录(分页)
 */
public class RecordModel implements Serializable {
    private List<TransferModel> records;

    public List<TransferModel> getRecords() {
        return records;
    }
}
