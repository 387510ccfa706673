package com.quarovan.instory.mine.ida;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.repository.model.AwardsCriteriaModel;
import com.quarovan.instory.databinding.ActivityIdaSelectAwardsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one award from the criteria list ("param1"); "param3" is the award chosen before. Returns
 * the chosen criteria under "param1", or null when none is chosen.
 */
public class IDASelectAwardsActivity extends BaseActivity<ActivityIdaSelectAwardsBinding> {
    private final List<AwardsCriteriaModel> criteria = new ArrayList<>();
    private AwardsCriteriaModel selected;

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
            // The adapter's rows mark the chosen award themselves.
            selected = null;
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
