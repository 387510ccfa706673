/*
 * Bottom sheet listing years for the caller to pick from. Callers configure it with the chained
 * setters (setYears, setSelectedYear, setTitle) and then call showDialog; setContentView reads
 * those fields when the view is built and wires a YearAdapter over the dialog's own years list. A
 * tap dismisses the sheet and reports the tapped position to the supplied listener, so the caller
 * maps it back to its own year list.
 */
package com.quarovan.instory.mine.cia;

import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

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

public class YearSheetDialog extends BaseDialogFragment {

    private RecyclerView recyclerView;
    private TextView titleView;

    private List<Integer> years = new ArrayList<>();
    private AdapterView.OnItemClickListener itemListener = null;
    private CharSequence title = null;
    private int titleResId = -1;
    /**
     * -1 matches no positive year, so nothing is highlighted unless setSelectedYear is called.
     */
    private int selectedYear = -1;

    @Override
    protected void onDialogCreated() {
        this.gravity = Gravity.BOTTOM;
        this.cancelOnTouchOutside = true;
        this.cancelOnBack = true;
    }

    @Override
    protected void setContentView(View view) {
        if (view != null) {
            // With width still 0 the sheet takes ratio 1, the full width.
            if (width == 0) {
                setWidthRatio(view.getContext(), 1f);
            }
            titleView = view.findViewById(R.id.titleView);
            if (titleView != null) {
                // A resource title set through setTitle wins over the title text.
                if (titleResId != -1) titleView.setText(titleResId);
                else titleView.setText(title);
            }
            recyclerView = view.findViewById(R.id.recyclerView);
            if (recyclerView != null) {
                YearAdapter adapter = new YearAdapter(years);
                adapter.setOnItemClickListener((former, view1, position) -> {
                    dismiss();
                    // The listener gets a null parent and id -1, so only the position carries
                    // meaning; it runs after dismiss.
                    if (itemListener != null) itemListener.onItemClick(null, view1, position, -1L);
                });
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setHasFixedSize(false);
                recyclerView.setAdapter(adapter);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.list_action_sheet;
    }

    @Override
    public void showDialog(FragmentManager supportFragmentManager) {
        super.showDialog(supportFragmentManager);
    }

    public YearSheetDialog setSelectedYear(int selectedYear) {
        this.selectedYear = selectedYear;
        return this;
    }

    public YearSheetDialog setYears(List<Integer> years, AdapterView.OnItemClickListener itemListener) {
        this.years.clear();
        // The years are copied into the dialog's own list; null or empty input leaves that list
        // empty.
        if (years != null && years.size() > 0) this.years.addAll(years);
        this.itemListener = itemListener;
        return this;
    }

    public YearSheetDialog setTitle(int resId) {
        this.titleResId = resId;
        return this;
    }

    private class YearAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

        public YearAdapter(List<Integer> data) {
            super(R.layout.item_choose_year, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Integer item) {
            TextView actionSheetText = helper.getView(R.id.actionSheetText);
            // Positive years show with the app_cia13 suffix and, when equal to selectedYear, in
            // cia_color5; zero or negative values show as plain numbers.
            if (item.intValue() > 0) {
                if (selectedYear == item.intValue()) actionSheetText.setTextColor(getContext().getResources().getColor(R.color.cia_color5));
                actionSheetText.setText(item + getContext().getString(R.string.app_cia13));
            } else {
                actionSheetText.setText("" + item);
            }
        }
    }

}
