/*
 * Shows a screen for original-article options. Tapping the add action fills the cover text, its
 * color and the cover image with fixed resources. Two annotated buttons each show a fixed error
 * toast, and the view binding wires them rather than onAfterCreate.
 */
package com.quarovan.instory.mine.article;

import android.view.View;

import butterknife.OnClick;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.databinding.ActivityArticleOriginalBinding;

public class ArticleOriginalActivity extends BaseActivity<ActivityArticleOriginalBinding> {

    @Override
    protected void onAfterCreate() {
        binding.actionAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap rewrites the same preset values, so repeated taps change nothing
                // further.
                binding.coverTv.setText(R.string.app_article_text27);
                binding.coverTv.setTextColor(getResources().getColor(R.color.colorText4));
                binding.coverIv.setImageResource(R.mipmap.ic_launcher);
            }
        });
    }

    @OnClick(R.id.actionBtn1)
    public void onBtn1Clicked(View v) {
        ToastHelper.showError(R.string.app_article_text28);
    }

    @OnClick(R.id.actionBtn2)
    public void onBtn2Clicked(View v) {
        ToastHelper.showError(R.string.app_article_text29);
    }
}
