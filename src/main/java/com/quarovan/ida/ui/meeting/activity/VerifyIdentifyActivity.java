/*
 * Binds a meeting ticket once the user confirms their identity, either by typing a member number
 * and password or by scanning a code. The scanned text is read in onActivityResult. Both paths
 * call TicketPresenter, which reports back through the TicketContract.View callbacks below.
 * strUid, strPassword, mCode, mMeetingId and isTeam are shared by these callbacks, so the
 * confirmation dialogs, the error dialog and the final navigation reuse whatever was last typed or
 * scanned. A successful bind opens the ticket detail for a team meeting or the course-selection
 * instructions otherwise, then closes this screen.
 */
package com.quarovan.ida.ui.meeting.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.contract.meeting.TicketContract;
import com.quarovan.ida.core.bean.meeting.selectCourse.TicketDetail;
import com.quarovan.ida.presenter.meeting.TicketPresenter;
import com.quarovan.ida.ui.meeting.activity.selectCourse.CourseSelectionInstructionNewActivity;
import com.quarovan.ida.ui.ticket.activity.TicketDetailActivity;
import com.quarovan.ida.ui.ticket.model.MyTicketModel;
import com.quarovan.ida.util.BindTicketUtil;
import com.quarovan.ida.util.CheckPermissionUtils;
import com.quarovan.ida.util.DialogUtil;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.StringUtils;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import timber.log.Timber;

public class VerifyIdentifyActivity extends BaseActivity
  implements TicketContract.View,
  EasyPermissions.PermissionCallbacks {
  /**
   * Ties the scanner launch in onClick to the result handled in onActivityResult.
   */
  private static final int REQUEST_CODE = 1002;
  public static final int REQUEST_CAMERA_PERM = 101;
  @BindView(R.id.et_uid)
  EditText etUid;
  @BindView(R.id.et_password)
  EditText etPassword;

  private String strUid;
  private String strPassword;
  /**
   * Set only from a scan result and stays null on the password path.
   */
  private String mCode;
  /**
   * Stays 0 unless the team flag was passed.
   */
  private int mMeetingId;
  private boolean isTeam;

  private TicketPresenter ticketPresenter;

  @Override
  protected void afterContentViewSet() {
    // The meeting id in "param1" is read only when "param2" is true.
    isTeam = getIntent().getBooleanExtra("param2", false);
    if (isTeam) {
      mMeetingId = getIntent().getIntExtra("param1", 0);
      Timber.e("meettingId2:" + mMeetingId);
    }
    // The presenter is attached here and detached in onDestroy, so callbacks reach this view only
    // in between.
    ticketPresenter = new TicketPresenter();
    ticketPresenter.attachView(this);
  }


  @Override
  public int getContentViewID() {
    return R.layout.activity_verify_identify;
  }

  @OnClick({R.id.iv_close, R.id.btn_commit, R.id.ll_scan_code})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.ll_scan_code:
        Timber.e("扫码验证");
        // If the scan permission check fails, only a hint is shown and the scanner is not opened.
        if (!CheckPermissionUtils.checkPermissionScan(this)) {
          showErrorMsg(getString(R.string.camera_permission_hint));
          return;
        }
        startActivityForResult(
          IntentUtil.getIntent(SecondActivity.class), REQUEST_CODE);
        break;
      case R.id.iv_close:
        finish();
        break;
      case R.id.btn_commit:
        // Trimming means input made only of spaces counts as empty and is rejected below.
        strUid = etUid.getText().toString().trim();
        strPassword = etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(strUid) || TextUtils.isEmpty(strPassword)) {
          Toast.makeText(this, "会员编号和密码不能为空", Toast.LENGTH_SHORT).show();
          return;
        }
        // The code argument is null because the typed-credentials path has no scanned code.
        ticketPresenter.ticketBindByPassword(strUid, strPassword, mMeetingId, null);
        break;
      default:
        break;
    }
  }

  @Override
  public void detailSuccess(final TicketDetail ticket) {
    // The lambda ignores isLeft and binds with the scanned mCode; this dialog shows the owner
    // name, while the password version shows the username.
    showWarningDialogCancelText(getString(R.string.is_me),
      getString(R.string.verify_hint, ticket.getMemberNum(), ticket.getOwnerName()),
      false, true, isLeft -> ticketPresenter.ticketIdaBind(mCode),
      getString(R.string.not_me));
  }

  @Override
  public void detailByPasswordSuccess(final TicketDetail ticket) {
    // The lambda resends the stored credentials and meeting id, with no code.
    showWarningDialogCancelText(getString(R.string.is_me),
      getString(R.string.verify_hint, ticket.getMemberNum(), ticket.getUsername()),
      false, true, isLeft -> ticketPresenter.ticketBindByPassword(strUid, strPassword, mMeetingId, null),
      getString(R.string.not_me));
  }

  @Override
  public void ticketBindSuccess() {
    Timber.e("绑定门票成功");
    hideLoading();
    // For a team, TicketDetailActivity receives a model that carries only the meeting id. In both
    // branches this screen is finished afterwards.
    if (isTeam) {
      MyTicketModel ticketModel = new MyTicketModel();
      ticketModel.setMeetingId(mMeetingId);
      IntentUtil.startActivitySerialable(TicketDetailActivity.class, ticketModel);
    } else {
      IntentUtil.startActivity(CourseSelectionInstructionNewActivity.class);
    }
    finish();
  }

  @Override
  public void detailFail(String code, Object msg) {
    showDialog(code, msg);
  }

  @Override
  public void getTicketInfoSuccess(final TicketDetail detail) {
    // Confirming binds with the stored credentials and the scanned code together; cancelling only
    // closes the dialog.
    DialogUtil.showDialog(this, getString(R.string.warmtips),
      getString(R.string.verify_hint, detail.getMemberNum(), detail.getUsername())
      , getString(R.string.to_ticket_bind),
      getString(R.string.not_ticket_bind), new DialogUtil.LoginDialogLister() {
        @Override
        public void confirm(Dialog dialog) {
          dialog.dismiss();
          ticketPresenter.ticketBind(strUid, strPassword, mMeetingId, mCode);
        }

        @Override
        public void cancle(Dialog dialog) {
          dialog.dismiss();
        }
      });
  }

  @Override
  public void ticketBindFail(String code, Object msg) {
    showDialog(code, msg);
  }


  /**
   * Maps the error codes 905, 906, 907 and 920 to a message and button labels. For any other code,
   * text stays null and no dialog appears. For example, "907" gives the has-bind message with "my
   * ticket" on the left and "update" on the right, while "906" has no left label. For 905, a
   * non-empty msg is inserted into the hint; otherwise a fixed hint is used.
   */
  private void showDialog(final String code, final Object msg) {
    Timber.e("线上选课错误码:" + code);
    String text = null, leftBtnStr = null, rightBtnStr = null;
    if (code.equals("905")) {
      text =
        msg == null || !StringUtils.isNotEmpty(msg.toString()) ? this.getString(R.string.ticket_bind_hint2) :
        this.getString(R.string.ticket_bind_hint, msg.toString());
      rightBtnStr = getString(R.string.update_btn);
      leftBtnStr = getString(R.string.use_another_account);
    } else if (code.equals("906")) {
      text = this.getString(R.string.no_ticket);
      rightBtnStr = getString(R.string.update_btn);
    } else if (code.equals("907")) {
      rightBtnStr = getString(R.string.update_btn);
      leftBtnStr = getString(R.string.my_ticket);
      text = this.getString(R.string.has_bind_ticket);
    } else if (code.equals("920")) {
      text = this.getString(R.string.evpl_hint);
      rightBtnStr = getString(R.string.update_btn);
      leftBtnStr = getString(R.string.improveInfo);
    }
    if (text == null) return;
    // Snapshot of the current input handed to BindTicketUtil. Type is 0 for a team and 1
    // otherwise.
    TicketDetail ticketDetail = new TicketDetail();
    ticketDetail.setMemberNum(strUid);
    ticketDetail.setPassword(strPassword);
    ticketDetail.setTicketCode(mCode);
    ticketDetail.setType(isTeam ? 0 : 1);
    ticketDetail.setMettingId(mMeetingId);
    final String finalLeftBtnStr = leftBtnStr;
    final String finalRightBtnStr = rightBtnStr;
    DialogUtil.showDialog(VerifyIdentifyActivity.this, getString(R.string.warmtips), text,
      finalLeftBtnStr, finalRightBtnStr, new DialogUtil.LoginDialogLister() {
        @Override
        public void confirm(Dialog dialog) {
          // Hands the error code and snapshot to BindTicketUtil.toActivity, then closes both the
          // dialog and this screen.
          BindTicketUtil.toActivity(code, ticketDetail);
          dialog.dismiss();
          finish();
        }

        @Override
        public void cancle(Dialog dialog) {
          dialog.dismiss();
        }
      });
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // resultCode is not checked; only the extras decide what happens.
    if (requestCode == REQUEST_CODE) {
      // 处理扫码结果
      if (data != null) {
        Bundle bundle = data.getExtras();
        if (bundle == null) {
          return;
        }
        // result_type 1 carries decoded text, 2 shows a failure toast, and any other value does
        // nothing.
        if (bundle.getInt("result_type") == 1) {
          String result = bundle.getString("result_string").toString().trim();
          Timber.e("扫码结果：" + result);
          // For example, "id=1&code=AB7" splits into ["id=1&", "AB7"], so mCode becomes "AB7".
          // Text ending in "code=" splits to a single element because trailing empty strings are
          // dropped, so the method returns without binding.
          if (result.contains("code=")) {
            String[] resule = result.split("code=");
            if (resule.length < 2) return;
            Timber.e("解析结果:result::" + result + ",resule1:>>>" + resule[0] + ",resule2:>>>" + resule[1]);
            mCode = resule[1];
          } else {
            // Text without the marker is used whole as the ticket code.
            mCode = result;
          }
          // The scan path sends null credentials and meeting id 0, so only the code identifies the
          // ticket.
          ticketPresenter.ticketBindByPassword(null, null, 0, mCode);
        } else if (bundle.getInt("result_type") == 2) {
          Toast.makeText(this, "解析二维码失败", Toast.LENGTH_LONG).show();
        }
      }
    }
  }

  @Override
  public void onPermissionsGranted(int requestCode, List<String> perms) {
  }

  @Override
  public void onPermissionsDenied(int requestCode, List<String> perms) {
    Timber.e(">>>>>>>>>>onPermissionsDenied()...");
    Toast.makeText(this, "onPermissionsDenied()...", Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // 请求权限成功或失败，回调分发给EasyPermissions处理
    EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Nulling the presenter after detaching it keeps a repeated destroy from detaching it twice.
    if (ticketPresenter != null) {
      ticketPresenter.detavh();
      ticketPresenter = null;
    }
  }
}
