/*
 * Builds the row labels once from string resources, shows them in a quick adapter and routes each
 * tap by comparing the tapped label with the same resources again. The label text is both what is
 * shown and the key for the action, so the labels must differ from one another. Login state is
 * read when the list is built, and again when account security is tapped.
 */
package com.quarovan.ida.activity;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.Model.TokenError;
import com.quarovan.ida.R;
import com.quarovan.ida.activity.login.AccountSecurityActivity;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.ida.util.IntentUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * User settings list opened from the user centre: language, account security, privacy policy,
 * agreement, about us, account cancellation and sign out (the last only when logged in).
 */
public class SettingsActivity extends BaseActivity {
    /**
     * Row labels in display order; sign-out is appended last, and only when logged in.
     */
    private final List<String> list = new ArrayList<>();

    @Override
    public int getContentViewID() {
        return R.layout.activity_ida_settings;
    }

    @Override
    protected void afterContentViewSet() {
        if (toolbar != null) {
            toolbar.setTitle(R.string.user_settings);
            toolbar.setNavigationOnClickListener(v -> finish());
        }
        list.add(getString(R.string.language_choice));
        list.add(getString(R.string.account_security));
        list.add(getString(R.string.privacyPolicy));
        list.add(getString(R.string.agreenment));
        list.add(getString(R.string.about_us));
        list.add(getString(R.string.account_cancellation));
        // Checked once at creation; the list is not rebuilt if the login state changes while this
        // screen is open.
        if (PreferenceConfig.isLogin()) {
            list.add(getString(R.string.ida_settings_sign_out));
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerView_settings);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item2_me_layout, list) {
            @Override
            protected void convert(BaseViewHolder helper, final String item) {
                helper.setText(R.id.tv_sub, item);
                // The divider is hidden under the last row only: with seven rows, that is position
                // 6.
                helper.setGone(R.id.line, helper.getAdapterPosition() == list.size() - 1);
                helper.setVisible(R.id.iv_unread_message, false);
                // The tap passes on the label, which onItemClick matches against the strings.
                helper.getView(R.id.rl).setOnClickListener(v -> onItemClick(item));
            }
        });
    }

    private void onItemClick(String item) {
        if (TextUtils.equals(item, getString(R.string.language_choice))) {
            IntentUtil.startActivity(LanguageChoiceActivity.class);
        } else if (TextUtils.equals(item, getString(R.string.account_security))) {
            // Without a login, the tap posts TokenError on the default EventBus instead of opening
            // the screen.
            if (PreferenceConfig.isLogin()) {
                IntentUtil.startActivitySerialable(AccountSecurityActivity.class, 1);
            } else {
                EventBus.getDefault().post(new TokenError());
            }
        } else if (TextUtils.equals(item, getString(R.string.privacyPolicy))) {
            DataUtil.privacyPolicy();
        } else if (TextUtils.equals(item, getString(R.string.agreenment))) {
            DataUtil.agreenment();
        } else if (TextUtils.equals(item, getString(R.string.about_us))) {
            IntentUtil.startActivity(AboutUsActivity.class);
        } else if (TextUtils.equals(item, getString(R.string.account_cancellation))) {
            DataUtil.accountCancellation();
        } else if (TextUtils.equals(item, getString(R.string.ida_settings_sign_out))) {
            // This screen closes after signing out, so its sign-out row, built while logged in, is
            // not shown again.
            DataUtil.accountSignout();
            finish();
        }
    }
}
