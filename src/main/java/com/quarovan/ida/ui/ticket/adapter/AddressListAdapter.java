/*
 * Fills each shopping address row from an AddressModel. It sets the name and alias, shows the
 * phone as telephone code and mobile separated by two spaces, and builds one address line from
 * both address parts plus an optional zip code suffix.
 */
package com.quarovan.ida.ui.ticket.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.ui.ticket.model.AddressModel;
import com.quarovan.ida.util.StringUtils;

import java.util.List;

public class AddressListAdapter extends BaseQuickAdapter<AddressModel, BaseViewHolder> implements LoadMoreModule {

    public AddressListAdapter(List<AddressModel> data) {
        super(R.layout.item_shopping_address,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressModel item) {

        helper.setText(R.id.item_addressee, item.getUsername());
        helper.setText(R.id.item_address_alias, item.getAddressAlias());

        helper.setText(R.id.item_addressee_phone,item.getTelephoneCode()+"  "+item.getMobile());
        // The two address parts are concatenated directly, with no separator.
        String add = item.getAddress1() + item.getAddress2();
        // The zip text is appended only when the zip code is non-empty, using the zip_code_desc
        // format string with the code as its argument.
        if (StringUtils.isNotEmpty(item.getZipCode())) {
            add += MyApplication.getContext().getString(R.string.zip_code_desc,item.getZipCode());
        }
        helper.setText(R.id.item_address, add);
    }
}
