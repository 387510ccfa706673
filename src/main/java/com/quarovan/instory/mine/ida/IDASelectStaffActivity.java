/*
 * The screen side of the staff picker, whose chosen and searched lists and actions come from
 * IDASelectStaffDelegate. Tapping a search hit appends it to the chosen list and asks for a
 * refresh. Tapping a chosen row opens a delete dialog that removes that position. The search icon
 * searches with the typed text; the confirm button returns the chosen staff. onRefreshRequested
 * rebuilds selectedRows from the chosen list, which stays the one source. It also updates the
 * count and both adapters.
 */
package com.quarovan.instory.mine.ida;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.TeamMembersModel;
import com.quarovan.instory.databinding.ActivityIdaSelectStaffBinding;
import com.quarovan.instory.mine.ida.dialog.StaffDeleteDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the team members of the manager award: search by keyword, add from the hits, remove from
 * the chosen list, then return the award info to the awards screen.
 */
public class IDASelectStaffActivity extends IDASelectStaffDelegate<ActivityIdaSelectStaffBinding> {
    private StaffResultAdapter resultAdapter;
    private TeamMembersAdapter2 selectedAdapter;
    /** The chosen staff as the adapter's type 1 rows, each wrapping one person. */
    private final List<TeamMembersModel> selectedRows = new ArrayList<>();

    @Override
    protected void onAfterCreate() {
        super.onAfterCreate();
        // The result adapter gets the application id and both the chosen and the searched lists.
        resultAdapter = new StaffResultAdapter(getApplicationId(), getSelectedStaff(), getSearchedStaff());
        binding.recyclerStaffResult.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerStaffResult.setAdapter(resultAdapter);
        resultAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Nothing here checks whether the person is already chosen; the hit at that position
            // is appended as it is.
            getSelectedStaff().add(getSearchedStaff().get(position));
            requestRefresh();
        });

        selectedAdapter = new TeamMembersAdapter2(selectedRows);
        binding.recyclerHasaddStaff.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerHasaddStaff.setAdapter(selectedAdapter);
        // The position indexes getSelectedStaff directly. This lines up with the rows because
        // onRefreshRequested builds one row per chosen person, in the same order.
        selectedAdapter.setOnItemClickListener((adapter, view, position) -> {
            new StaffDeleteDialog()
                    .setStaff(getSelectedStaff().get(position))
                    .setOnDeleteListener(v -> removeSelectedStaff(position))
                    .showDialog(getSupportFragmentManager());
        });
    }

    /**
     * Any id other than the search icon and the confirm button is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_member:
                searchByKeyword(binding.etSearchStaff.getText());
                break;
            case R.id.btn_select_staff:
                returnSelectedStaff();
                break;
            default:
                break;
        }
    }

    @Override
    public void showSearchResults() {
        // Hides both empty-state texts and shows the list again, since a previous search may have
        // hidden it.
        binding.tvEmpty.setVisibility(View.GONE);
        binding.tvEmptyName.setVisibility(View.GONE);
        binding.recyclerStaffResult.setVisibility(View.VISIBLE);
        resultAdapter.notifyDataSetChanged();
    }

    @Override
    public void showNoStaffFound(String keyword) {
        binding.recyclerStaffResult.setVisibility(View.GONE);
        binding.tvEmpty.setVisibility(View.VISIBLE);
        binding.tvEmptyName.setVisibility(View.VISIBLE);
        // The keyword is echoed in the empty message so the user sees what found nothing.
        binding.tvEmptyName.setText(keyword);
    }

    @Override
    public void onRefreshRequested() {
        // The count is taken from the chosen list, so it always matches the number of rows built
        // below.
        binding.tvHasNumber.setText(String.valueOf(getSelectedStaff().size()));
        // The rows are cleared and rebuilt on every refresh rather than patched, so removals and
        // additions both come out right.
        selectedRows.clear();
        for (TeamMembersModel staff : getSelectedStaff()) {
            selectedRows.add(new TeamMembersModel(1, staff));
        }
        // Adapters not yet built by onAfterCreate are skipped.
        if (selectedAdapter != null) {
            selectedAdapter.notifyDataSetChanged();
        }
        if (resultAdapter != null) {
            resultAdapter.notifyDataSetChanged();
        }
    }
}
