/*
 * Lists companies through CompanyDelegate, which owns the display items, the filtering and the
 * selection. This class only wires the list, the side index and the search box to it. Typed text
 * goes to the delegate's afterTextChanged. The overrides showLetterIndex and onRefreshRequested
 * push index letters and list changes to the views.
 */
package com.quarovan.instory.mine.info;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.CompanyModel;
import com.quarovan.instory.databinding.ActivityCompanyListBinding;

/**
 * Picks the agent's company from the grouped company list (search, letter/stroke index).
 * Extras: "param1" ask for a name when the custom entry is picked, "param2" save the pick on
 * the server before returning it (CompanyDelegate).
 */
public class SelectComPanyActivity extends CompanyDelegate<ActivityCompanyListBinding> {

    private CompanyAdapter adapter;
    private LinearLayoutManager layoutManager;

    @Override
    protected void onAfterCreate() {
        setTitle(R.string.app_personal_details_text31);
        layoutManager = new LinearLayoutManager(this);
        binding.recyclerCompany.setLayoutManager(layoutManager);
        // The adapter wraps the list that getDisplayItems returns now. onRefreshRequested only
        // notifies the adapter, so later changes must land in that same list to appear.
        adapter = new CompanyAdapter(getDisplayItems());
        adapter.setOnItemClickListener((CompanyAdapter.CompanyItemClickListener) (childAdapter, view, position) ->
                onCompanySelected((CompanyModel) childAdapter.getData().get(position)));
        binding.recyclerCompany.setAdapter(adapter);
        binding.letterIndexView.setTextView(binding.dialogTv);
        binding.letterIndexView.setOnTouchingLetterChangedListener((letter, position) -> {
            // Scrolls to the top the first item whose classify matches the touched letter. A
            // letter with no match leaves the list where it is.
            for (int i = 0; i < getDisplayItems().size(); i++) {
                if (letter.equals(getDisplayItems().get(i).getClassify())) {
                    layoutManager.scrollToPositionWithOffset(i, 0);
                    break;
                }
            }
        });
        binding.searchCompany.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the finished text is passed on. The other two watcher callbacks are left
                // empty.
                SelectComPanyActivity.this.afterTextChanged(s);
            }
        });
    }

    @Override
    public void showLetterIndex(String[] letters) {
        binding.letterIndexView.setLetterIndex(letters);
    }

    @Override
    public void onRefreshRequested() {
        adapter.notifyDataSetChanged();
    }
}
