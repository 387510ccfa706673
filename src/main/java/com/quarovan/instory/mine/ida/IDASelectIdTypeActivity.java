/*
 * The screen side of an ID type picker shown through setupDialogWindow(1f), with options and click
 * handling from SelectIdTypeDelegate. The adapter also gets the int "param1" extra, which is 0
 * when absent.
 */
package com.quarovan.instory.mine.ida;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quarovan.instory.databinding.DialogBottomListIdaBinding;
import com.quarovan.instory.mine.select.IdTypeAdapter;
import com.quarovan.instory.mine.select.SelectIdTypeDelegate;

/**
 * ID type picker shown as a bottom sheet; returns the chosen OptionModel.
 */
public class IDASelectIdTypeActivity extends SelectIdTypeDelegate<DialogBottomListIdaBinding> {
    private IdTypeAdapter adapter;

    @Override
    protected void onAfterCreate() {
        super.onAfterCreate();
        setupDialogWindow(1f);
        adapter = new IdTypeAdapter(getOptions(), getIntent().getIntExtra("param1", 0));
        adapter.setOnItemClickListener(this);
        binding.recyclerDialogList.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerDialogList.setAdapter(adapter);
        // Cancel only finishes the screen.
        binding.imuiCancelAction.setOnClickListener(v -> finish());
    }

    @Override
    public void onRefreshRequested() {
        // Skips the redraw if it is asked for before the adapter exists.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
