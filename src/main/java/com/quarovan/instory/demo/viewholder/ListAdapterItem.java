/*
 * An adapter row for String items: it inflates demo_list_item and writes each item into the
 * itemText view, which the matching view binding fills.
 */
package com.quarovan.instory.demo.viewholder;

import android.widget.TextView;

import butterknife.BindView;

import com.huangxy.mcadapter.AdapterItem;
import com.quarovan.ida.R;

public class ListAdapterItem extends AdapterItem<String> {
    @BindView(R.id.itemText)
    TextView itemText;

    public ListAdapterItem() {
        super();
    }

    public ListAdapterItem(Object any) {
        super(any);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.demo_list_item;
    }

    @Override
    public void onUpdateViews(String s) {
        itemText.setText(s);
    }
}
