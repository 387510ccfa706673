/*
 * Shows the award criteria from "param1" in an AwardsCriteriaAdapter and returns one of them on
 * the confirm button. The adapter is given the criteria list itself, so the button reads isSelectd
 * from the same objects the rows show. RESULT_OK is always set, even when the value under "param1"
 * is null.
 */
package com.quarovan.instory.mine.ida;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.repository.model.AwardsCriteriaModel;
import com.quarovan.instory.databinding.ActivityIdaSelectAwardsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one award from the criteria list ("param1"), which comes with the award chosen before marked
 * (IdaAwardUtils.filterAwardsByParity; "param3" names it too). Returns the criteria the adapter's rows
 * mark as chosen under "param1", or null when none is.
 */
public class IDASelectAwardsActivity extends BaseActivity<ActivityIdaSelectAwardsBinding> {
    private final List<AwardsCriteriaModel> criteria = new ArrayList<>();

    @Override
    protected void onAfterCreate() {
        List<AwardsCriteriaModel> list = (List<AwardsCriteriaModel>) getIntent().getSerializableExtra("param1");
        if (list != null) {
            criteria.addAll(list);
        }
        AwardsCriteriaAdapter adapter = new AwardsCriteriaAdapter(criteria);
        binding.recyclerAwards.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerAwards.setAdapter(adapter);
        binding.btnSelectAwards.setOnClickListener(v -> {
            AwardsCriteriaModel selected = null;
            // The loop does not stop at the first match, so the last marked item in list order
            // wins. For example, with items 1 and 3 marked, item 3 is returned. With none marked,
            // selected stays null.
            for (AwardsCriteriaModel item : criteria) {
                if (item.isSelectd()) selected = item;
            }
            Intent data = new Intent();
            data.putExtra("param1", selected);
            setResult(RESULT_OK, data);
            finish();
        });
    }
}
