package com.quarovan.instory.mine.ida;

import com.quarovan.instory.app.repository.model.AwardsCriteriaModel;
import com.quarovan.instory.app.repository.model.IDAUserDataModel;
import com.quarovan.instory.app.repository.model.InvoiceModel;

/**
 * Events raised from criteria list rows.
 */
interface CriteriaActionListener {

    /**
     * maxSize is passed along with the item being added.
     */
    void onCriteriaAdd(AwardsCriteriaModel item, int maxSize);

    void onCriteriaRemove(AwardsCriteriaModel item, int pos);

    /**
     * type and position identify which amount changed; what is passed through unchanged.
     */
    void onAmountChanged(int type, int position, double value, String what);

    void onInvoiceSelected(InvoiceModel data);

    void onUserSelected(IDAUserDataModel user);
}
