package com.quarovan.instory.mine.ida;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.repository.model.CompanyModel;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.databinding.ActivityCompanyListIdaBinding;
import com.quarovan.instory.mine.info.CompanyAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the company for the IDA form from the cached company list (grouped by letter); returns the
 * tapped company under "param1".
 */
public class IDASelectComPanyActivity extends BaseActivity<ActivityCompanyListIdaBinding> {
    private final List<CompanyModel> companies = new ArrayList<>();

    @Override
    protected void onAfterCreate() {
        List<CompanyModel> cached = UserDataStore.getCompanyList();
        if (cached != null) {
            companies.addAll(cached);
        }
        CompanyAdapter adapter = new CompanyAdapter(companies);
        adapter.setOnItemClickListener((CompanyAdapter.CompanyItemClickListener) (childAdapter, view, position) -> {
            Intent data = new Intent();
            data.putExtra("param1", (CompanyModel) childAdapter.getData().get(position));
            setResult(RESULT_OK, data);
            finish();
        });
        binding.recyclerCompany.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerCompany.setAdapter(adapter);
    }
}
