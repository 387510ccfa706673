/*
 * Shows a team's description as formatted HTML, with the team name as the toolbar title. Both come
 * from the HundredPersonDetailModule passed as "param1", and either may be missing.
 */
package com.quarovan.ida.ui.mainpager.activity;

import android.text.Html;
import android.widget.TextView;

import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.core.bean.main.home.HundredPersonDetailModule;

/**
 * 简介详细页面: the full introduction text (HTML) of a team or member list; the title is the
 * name in historyListEntity.
 */
public class DescriptionAct extends BaseActivity {

    @Override
    public int getContentViewID() {
        return R.layout.activity_description;
    }

    @Override
    protected void afterContentViewSet() {
        HundredPersonDetailModule item = (HundredPersonDetailModule) getIntent().getSerializableExtra("param1");
        if (toolbar != null) {
            // Without historyListEntity the title is blank rather than left as the layout default.
            toolbar.setTitle(item.historyListEntity != null ? item.historyListEntity.teamName : "");
            toolbar.setNavigationOnClickListener(v -> finish());
        }
        // A missing description shows empty text; otherwise Html.fromHtml turns the tags into
        // styled text.
        String description = item.hundredPersonDetailModule != null ? item.hundredPersonDetailModule.description : null;
        ((TextView) findViewById(R.id.tv_content)).setText(description == null ? "" : Html.fromHtml(description));
    }
}
