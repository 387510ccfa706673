/*
 * Runs a member's real-name identity check, with one popup per step. On start it attaches the
 * presenter and asks for the bind status. getMemberBindStatusSuccess then opens the status screen
 * for 0, 5, 3 or 4 and finishes this screen for all of them except 4. For 1 it shows a popup with
 * the identity already on file, which can lead to a popup for a document number. The confirm
 * button checks the name and ID number fields, shows them in a confirmation popup and submits them
 * through memberBindManual. Each popup dims the window to half alpha and restores full alpha on
 * any dismissal. The two submit-success callbacks open the status screen with a preset status and
 * close this one.
 */
package com.quarovan.ida.ui.mainpager.activity;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.contract.meeting.MemberAuthenticationContract;
import com.quarovan.ida.presenter.meeting.MemberAuthenticationPresenter;
import com.quarovan.ida.ui.meeting.model.MemberBindStatusModel;
import com.quarovan.ida.util.IntentUtil;

import java.util.Arrays;
import java.util.List;

/**
 * 实现会员认证实名的activity
 *
 */
public class IdCardAuthenticationActivity extends BaseActivity implements MemberAuthenticationContract.View {

    @BindView(R.id.et_name)
    EditText etName;

    @BindView(R.id.et_id_number)
    EditText etIdNumber;

    /**
     * Anchor view passed to showAtLocation for all three popups.
     */
    @BindView(R.id.ll)
    LinearLayout ll;

    /**
     * Created in afterContentViewSet, so it is null before that point; the presenter reports its
     * results through this activity's callbacks.
     */
    private MemberAuthenticationPresenter mPresenter;

    /**
     * 状态是否显示状态界面集合
     */
    private List<Integer> mIntegerList = Arrays.asList(0, 5, 3, 4);

    /**
     * 屏幕宽度
     */
    private int screenWidth = ScreenUtils.getScreenWidth();

    @Override
    protected void afterContentViewSet() {
        // 后退键监听
        toolbar.setNavigationOnClickListener((view) -> {
            finish();
        });
        // 设置标题
        toolbar.setTitle(R.string.id_authentication);
        // 初始化mPresenter
        mPresenter = new MemberAuthenticationPresenter();
        // The view must be attached before getMemberBindStatus, because the status comes back
        // through getMemberBindStatusSuccess on this view.
        mPresenter.attachView(this);
        // 获取状态
        mPresenter.getMemberBindStatus();
    }

    /**
     * 获取姓名
     */
    private String getName() {
        // Trimmed, so a name that is only spaces counts as empty and fails the check in onClick.
        return etName.getText().toString().trim();
    }

    /**
     * 获取身份证号
     */
    private String getIdNumber() {
        // Also trimmed; the same value is shown in the confirmation popup and sent by
        // memberBindManual.
        return etIdNumber.getText().toString().trim();
    }

    /**
     * 点击确认按钮
     */
    @OnClick(R.id.btn_confirm)
    public void onClick() {
        // The name is checked first, so a missing name gives the name message. Example: name "Li"
        // with an empty ID number passes here and fails the next check, which shows the ID number
        // message.
        if (TextUtils.isEmpty(getName())) {
            ToastUtils.showLong(getString(R.string.please_input_hint) + getString(R.string.name_));
            return;
        }
        if (TextUtils.isEmpty(getName()) || TextUtils.isEmpty(getIdNumber())) {
            ToastUtils.showLong(getString(R.string.please_input_hint) + getString(R.string.id_number_));
            return;
        }
        // 显示确认弹窗
        showConfirmPopupWindow();
    }

    /**
     * 显示信息确认弹窗
     */
    private void showConfirmPopupWindow() {
        // The popup's fields are only filled with copies of the entries. Edits made in them are
        // never read back, because the confirm button submits getName() and getIdNumber() from the
        // activity's own fields.
        View view = getLayoutInflater().inflate(R.layout.popupwindow_info_confirm, null);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        EditText etNamePopup = view.findViewById(R.id.et_name);
        EditText etIdNumberPopup = view.findViewById(R.id.et_id_number);
        Button btnConfirm = view.findViewById(R.id.btn_confirm);
        etNamePopup.setText(getName());
        etIdNumberPopup.setText(getIdNumber());

        // A full-screen popup that takes focus, so it gets the key events and a touch outside does
        // not dismiss it.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        // Dims the activity window behind the popup. The dismiss listener sets it back to 1, so
        // closing, confirming and the back key all restore it.
        setBackgroundAlpha(0.5f);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        btnConfirm.setOnClickListener((View view1) -> {
            // Dismissed before submitting, so the window is back to full alpha before the
            // presenter's result opens the next screen.
            popupWindow.dismiss();
            mPresenter.memberBindManual(getName(), getIdNumber());
        });
    }

    /**
     * 显示是否已绑定，是否使用证件号
     */
    private void showConfirmIdPopupWindow(MemberBindStatusModel model) {
        View view = getLayoutInflater().inflate(R.layout.popupwindow_id_info_confirm, null);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        TextView tvName = view.findViewById(R.id.tv_name);
        TextView tvIdNumber = view.findViewById(R.id.tv_id_number);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvOk = view.findViewById(R.id.tv_ok);
        //关联数据
        tvName.setText(model.chineseName);
        tvIdNumber.setText(model.tip);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        setBackgroundAlpha(0.5f);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        // Cancel and close only dismiss the popup, which leaves the manual entry form usable.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        tvOk.setOnClickListener((View view1) -> {
            popupWindow.dismiss();
            // OK moves to the document number step and passes the model's tip along as the hint.
            showInputIdNumberPopupWindow(model.tip);
        });
    }

    /**
     * 输入证件号
     *
     * @param tip 提示
     */
    private void showInputIdNumberPopupWindow(String tip) {

        View view = getLayoutInflater().inflate(R.layout.popupwindow_id_number_input, null);
        ImageView ivClose = view.findViewById(R.id.iv_close);

        TextView tvIdNumber = view.findViewById(R.id.tv_id_number);
        EditText et_id_number = view.findViewById(R.id.et_id_number);
        TextView btn_confirm = view.findViewById(R.id.btn_confirm);

        //关联数据
        tvIdNumber.setHint(tip);

        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        setBackgroundAlpha(0.5f);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        btn_confirm.setOnClickListener((View view1) -> {
            // A blank or spaces-only entry shows a toast and returns, leaving the popup open so
            // the user can try again.
            if (TextUtils.isEmpty(et_id_number.getText().toString().trim())) {
                ToastUtils.showLong(getString(R.string.please_input_hint) + getString(R.string.id_number_));
                return;
            }
            popupWindow.dismiss();
            // 实现任意证件提交
            mPresenter.memberBindDocumentNumber(et_id_number.getText().toString().trim());
        });
    }

    /**
     * activity背景变化
     *
     * @param bgAlpha 数字
     */
    @Override
    public void setBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window: 0.5f dims it behind a popup and 1f
        // restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void getMemberBindStatusSuccess(MemberBindStatusModel model) {
        // Routing example: status 3 is in the list, so the status screen opens and this one
        // finishes, since 3 is not 4. Status 4 opens the status screen but keeps this screen under
        // it. Status 1 shows the identity popup. Any other status changes nothing and leaves the
        // form showing.
        int type = model.bindStatus;
        if (mIntegerList.contains(type)) {
            IntentUtil.startActivitySerialable(AuthenticationStatusActivity.class, model);
            if (type != 4) {
                // 界面打开了就关闭当前界面
                finish();
            }
        } else {
            if (type == 1) {
                showConfirmIdPopupWindow(model);
            }
        }
    }

    @Override
    public void memberBindManualSuccess() {
        // The status screen gets a new local model with only bindStatus set to 3; the other fields
        // keep their defaults and the status is not fetched again.
        MemberBindStatusModel model = new MemberBindStatusModel();
        model.bindStatus = 3;
        IntentUtil.startActivitySerialable(AuthenticationStatusActivity.class, model);
        // 打开状态界面需要关闭当前界面
        finish();
    }

    @Override
    public void memberBindDocumentNumberSuccess() {
        MemberBindStatusModel model = new MemberBindStatusModel();
        // The same as the manual path, but with preset status 0 for a submitted document number.
        model.bindStatus = 0;
        IntentUtil.startActivitySerialable(AuthenticationStatusActivity.class, model);
        // 打开状态界面需要关闭当前界面
        finish();
    }

    @Override
    public int getContentViewID() {
        // This layout has to contain et_name, et_id_number, ll and btn_confirm, because the
        // binding requires every one of them.
        return R.layout.activity_id_card_authentication;
    }
}
