package com.quarovan.instory.mine.ida;

import com.quarovan.instory.app.repository.model.AwardsCriteriaModel;
import com.quarovan.instory.app.repository.model.IDAUserDataModel;
import com.quarovan.instory.app.repository.model.InvoiceModel;

/**
 * What the submit screen shows: both awards, the unpaid total, the invoice and the user.
 */
interface CriteriaActionListener {

    /**
     * A payFlag above 0 marks the award as paid.
     */
    void showBusinessAward(AwardsCriteriaModel criteria, int payFlag);

    void showManagerAward(AwardsCriteriaModel criteria, int payFlag);

    void showTotal(int businessPayFlag, int managerPayFlag, double totalPrice, String priceSymbol);

    void showInvoice(InvoiceModel invoice);

    void showUserInfo(IDAUserDataModel user);
}
