/*
 * Receives a picked company id, a company name and a picture path.
 */
package com.quarovan.instory.mine.certification;

public interface CompanySubmitListener {
    void submitCompany(int companyId, String companyName, String picturePath);
}
