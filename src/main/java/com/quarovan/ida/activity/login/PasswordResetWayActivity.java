/*
 * Lists the ways the saved user can reset a password and opens the matching screen when a row is
 * tapped. afterContentViewSet fills mList from the stored user record before it builds the
 * RecyclerView, and the adapter renders that same list. Rows therefore appear in the order of the
 * checks: mobile, then email, then old password. A tap is mapped back to a screen by comparing the
 * row's text with the same string resources. Mobile and email both open the verification-code
 * screen, passing TYPE_MOBILE or TYPE_EMAIL.
 */
package com.quarovan.ida.activity.login;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.Model.LoginResponse;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 密码重置途径
 */
public class PasswordResetWayActivity extends BaseActivity {

  /**
   * Type values passed along with the verification-code screen's class to tell the mobile path
   * from the email path.
   */
  public static final int TYPE_MOBILE=1;
  public static final int TYPE_EMAIL=2;

  @BindView(R.id.recyclerview)
  RecyclerView mRecyclerView;
  BaseQuickAdapter<String,BaseViewHolder> baseQuickAdapter;

  /**
   * Shared by initData, the adapter and the click listener, so the labels shown and the labels
   * matched are always the same objects.
   */
  private List<String> mList = new ArrayList<>();

  @Override
  public int getContentViewID() {
    return R.layout.activity_password_reset_way;
  }

  @Override
  protected void afterContentViewSet() {
    // initData must run first so that the adapter is created over an already filled list. In the
    // other order the rows would not appear, because the list is never changed again and the
    // adapter is never notified.
    initData();
    initViews();
  }

  private void initData() {
    // Clearing the list first means a repeated call cannot add duplicate rows.
    mList.clear();
    LoginResponse.AppUser appUser = PreferenceConfig.getAppUser();
    //优先显示：手机号->邮箱->旧密码
    if (StringUtils.isNotEmpty(appUser.mobile)) {
      mList.add(getString(R.string.set_through_mobile));
    }
    if (StringUtils.isNotEmpty(appUser.email)) {
      mList.add(getString(R.string.set_through_email));
    }
    // Only a passwdFlag of exactly 1 adds the old-password row. For example, a user with a mobile
    // number, no email and passwdFlag 1 sees two rows: mobile, then old password.
    if (appUser.passwdFlag == 1) {
      mList.add(getString(R.string.set_through_old_password));
    }

  }

  private void initViews() {

    toolbar.setTitle(getString(R.string.reset_password));
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });

    initRecyclerview();
  }

  private void initRecyclerview() {
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    baseQuickAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_password_reset, mList) {
      @Override
      protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_key, item);
      }
    };
    mRecyclerView.setAdapter(baseQuickAdapter);
    //添加监听器跳转界面
    baseQuickAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Matching is by label, not by position. For a user with only an email, row 0 holds the
        // email label and so opens the verification screen with TYPE_EMAIL.
        if (TextUtils.equals(mList.get(position), getString(R.string.set_through_mobile))) {
          IntentUtil.startActivity(PasswordResetVerifycationCodeActivity.class,TYPE_MOBILE);
        } else if (TextUtils.equals(mList.get(position), getString(R.string.set_through_email))) {
          IntentUtil.startActivity(PasswordResetVerifycationCodeActivity.class,TYPE_EMAIL);
        } else if (TextUtils.equals(mList.get(position), getString(R.string.set_through_old_password))) {
          IntentUtil.startActivity(PasswordResetOldPasswordActivity.class);
        }
      }
    });

  }
}
