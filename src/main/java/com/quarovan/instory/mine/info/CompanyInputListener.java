/*
 * Callbacks for a company input field: one after its text changes and one when a company is chosen
 * from a list.
 */
package com.quarovan.instory.mine.info;

import android.text.Editable;

import com.quarovan.instory.app.repository.model.CompanyModel;

public interface CompanyInputListener {
    // 当输入框文本改变后的回调
    void afterTextChanged(Editable editable);

    // 当公司选择发生变化时的回调
    void onCompanySelected(CompanyModel selectedCompany);
}
