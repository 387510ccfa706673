/*
 * Bottom sheet that lists strings, highlights the one equal to the selected item, and reports taps
 * by position. Callers configure title, items, selection and click listener before the content
 * view is built. Those values are read once when setContentView binds the title and creates the
 * adapter.
 */
package com.quarovan.instory.mine.ida.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.library.imui.dialog.BottomDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class BottomListDialog extends BottomDialogFragment {
    private RecyclerView listView;
    private TextView titleView;
    /**
     * Kept as the dialog's own list. setItems clears and refills it rather than replacing the
     * reference the adapter holds.
     */
    private List<String> items = new ArrayList<>();
    private AdapterView.OnItemClickListener itemClickListener = null;

    private CharSequence title = null;
    /**
     * -1 means no resource title, so the CharSequence title is used instead.
     */
    private int titleResId = -1;
    private String selectedItem;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_bottom_list_ida;
    }

    @Override
    protected void setContentView(View contentView) {
        if (contentView == null) {
            return;
        }
        animateIn();
        titleView = contentView.findViewById(R.id.tv_dialog_title);
        if (titleView != null) {
            if (titleResId != -1) {
                titleView.setText(titleResId);
            } else {
                titleView.setText(title);
            }
        }
        listView = contentView.findViewById(R.id.recycler_dialog_list);
        if (listView != null) {
            OptionAdapter adapter = new OptionAdapter(items);
            // The dialog is dismissed before the callback. The AdapterView argument is null and
            // the id is -1, so listeners can rely only on view and position.
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                dismiss();
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(null, view, position, -1);
                }
            });
            listView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            listView.setHasFixedSize(false);
            listView.setAdapter(adapter);
        }
    }

    public BottomListDialog setSelectedItem(String selectedItem) {
        this.selectedItem = selectedItem;
        return this;
    }

    public BottomListDialog setItems(List<String> items, AdapterView.OnItemClickListener itemClickListener) {
        this.items.clear();
        // A null or empty input leaves an empty list, but the listener is still replaced.
        if (items != null && items.size() > 0) {
            this.items.addAll(items);
        }
        this.itemClickListener = itemClickListener;
        return this;
    }

    public BottomListDialog setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    private class OptionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public OptionAdapter(List<String> itemList) {
            super(R.layout.item_bottm_dialog_list_ida, itemList);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            TextView textView = helper.getView(R.id.actionSheetText);

            // Only the row whose text equals selectedItem is enabled, and the layout styles that
            // state. With no selection, every row is disabled.
            if (!TextUtils.isEmpty(selectedItem) && selectedItem.equals(item)) {
                textView.setEnabled(true);
            } else {
                textView.setEnabled(false);
            }

            textView.setText(item);

        }
    }
}
