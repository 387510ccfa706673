/*
 * Bottom sheet that lists caller-supplied strings in a vertical RecyclerView under a title.
 * setItems copies the strings and stores the click listener before showing. setContentView applies
 * the title and builds the adapter over the copied list. Tapping a row dismisses the sheet and
 * then reports the position through an AdapterView-style listener.
 */
package com.quarovan.instory.app.view;

import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.library.imui.dialog.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class ListActionSheet extends BaseDialogFragment {

    /**
     * setItems copies elements into this list, so later changes to the caller's list do not show
     * up in the sheet.
     */
    private List<String> items = new ArrayList<>();
    private AdapterView.OnItemClickListener itemClickListener = null;

    @Override
    protected int getLayoutId() {
        return R.layout.list_action_sheet;
    }

    /**
     * Anchors the sheet to the bottom of the screen and lets a tap outside or the back key cancel
     * it.
     */
    @Override
    protected void onDialogCreated() {
        this.gravity = Gravity.BOTTOM;
        this.cancelOnTouchOutside = true;
        this.cancelOnBack = true;
    }

    private CharSequence titleText = null;
    private int titleResId = -1;
    private TextView titleView;
    private RecyclerView recyclerView;

    @Override
    protected void setContentView(View contentView) {
        if (contentView == null) {
            return;
        }
        // A width of 0 means none was configured, so the sheet spans the full width.
        if (this.width == 0) {
            setWidthRatio(contentView.getContext(), 1.f);
        }
        titleView = contentView.findViewById(R.id.titleView);
        if (titleView != null) {
            // A titleResId of -1 means no resource; otherwise the resource wins and titleText is
            // applied as is, even when null.
            if (titleResId != -1) {
                titleView.setText(titleResId);
            } else {
                titleView.setText(titleText);
            }
        }

        recyclerView = contentView.findViewById(R.id.recyclerView);
        if (recyclerView != null) {
            BaseQuickAdapter adapter = new ListItemAdapter(items);
            // Dismisses first, then calls the listener with a null parent and an id of -1, so only
            // the view and position carry data.
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                dismiss();
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(null, view, position, -1);
                }
            });
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            // Declares that the list's size may change with its content.
            recyclerView.setHasFixedSize(false);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void showDialog(FragmentManager fragmentManager) {
        super.showDialog(fragmentManager);
    }

    public ListActionSheet setItems(List<String> items, AdapterView.OnItemClickListener listener) {
        // The old items are cleared on every call, so null or empty input leaves the sheet with no
        // rows, and the listener is replaced even then.
        this.items.clear();
        if(items != null && items.size() > 0){
            this.items.addAll(items);
        }
        this.itemClickListener = listener;
        return this;
    }

    public ListActionSheet setTitleResId(int titleResId) {
        this.titleResId = titleResId;
        return this;
    }

    /**
     * Binds each string into the actionSheetText view of one list_bottom_sheet_item row.
     */
    private class ListItemAdapter extends BaseQuickAdapter<String, BaseViewHolder>{
        public ListItemAdapter(List<String> dataList) {
            super(R.layout.list_bottom_sheet_item, dataList);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, String s) {
            helper.setText(R.id.actionSheetText, s);
        }
    }
}
