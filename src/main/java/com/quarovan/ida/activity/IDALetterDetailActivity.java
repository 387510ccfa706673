/*
 * Reads the commitment from the intent once and copies its fields into text views, with no request
 * of its own. The prize names are looked up from the stored ids by the module itself.
 */
package com.quarovan.ida.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.quarovan.ida.Model.ChallengeModule;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.util.GlideUtil;

/**
 * ida承诺书: the saved challenge commitment (ChallengeModule in param1) with its chosen standards
 * and the signature.
 */
public class IDALetterDetailActivity extends BaseActivity {

    @Override
    public int getContentViewID() {
        return R.layout.activity_ida_letter_detail;
    }

    @Override
    protected void afterContentViewSet() {
        ChallengeModule module = (ChallengeModule) getIntent().getSerializableExtra("param1");
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(v -> finish());
        }
        ((TextView) findViewById(R.id.tv_name)).setText(module.getUsername());
        ((TextView) findViewById(R.id.tv_area)).setText(module.getAreaName());
        ((TextView) findViewById(R.id.tv_company)).setText(module.getBranchCompany());
        ((TextView) findViewById(R.id.tv_rank)).setText(module.getRankName());
        // Unknown codes give null, shown as empty.
        ((TextView) findViewById(R.id.tv_salesman_prize)).setText(module.getSalesmanPrizeName(module.getSalesmanPrizeId()));
        ((TextView) findViewById(R.id.tv_manager_prize)).setText(module.getManagerPrizeName(module.getManagerPrizeId()));
        ((TextView) findViewById(R.id.tv_outstanding_business)).setText(module.getOutstandingBusiness());
        ((TextView) findViewById(R.id.tv_good_supervisor)).setText(module.getGoodSupervisor());
        // The signature is an image loaded through GlideUtil from the module's picture value, not
        // text.
        GlideUtil.glide((ImageView) findViewById(R.id.iv_signature), module.getSignaturePicture());
    }
}
