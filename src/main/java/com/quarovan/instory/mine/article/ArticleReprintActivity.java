/*
 * Screen whose layout depends on the locale, offering a back control and a help link.
 */
package com.quarovan.instory.mine.article;

import butterknife.OnClick;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.helper.SessionHelper;
import com.quarovan.instory.factory.ActivityNavigator;

public class ArticleReprintActivity extends BaseActivity {
    @Override
    protected int getLayoutResId() {
        showLoading();
        // A Chinese locale selects the _sim layout and any other locale the _tra layout; both
        // layouts must contain llBack and helpTv for the bindings.
        return SessionHelper.isChineseLocale(this) ? R.layout
                .activity_article_reprint_sim : R.layout.activity_article_reprint_tra;
    }

    @Override
    protected void onAfterCreate() {
        // The layout is set and bound by now, so the loading shown above is hidden.
        hideLoading();
    }

    @OnClick(R.id.llBack)
    public void onViewClicked() {
        onBackPressed();
    }

    @OnClick(R.id.helpTv)
    public void onHelpClicked() {
        // Opens the external page registered under this key.
        ActivityNavigator.openExternalUrl("userAgreement9");
    }
}
