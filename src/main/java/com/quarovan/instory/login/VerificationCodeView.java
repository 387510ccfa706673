/*
 * Abstract base screen for entering a verification code sent to an account, which it shows either
 * with an area code or alone. The activity is its own presenter, so subclasses supply sendCode and
 * verifyCode. A completed code input calls verifyCode, and the resend button calls sendCode unless
 * the countdown is running. The countdown helper comes from the application object, is registered
 * as a lifecycle observer of this activity, and its listener rewrites the resend button on each
 * tick.
 */
package com.quarovan.instory.login;

import android.annotation.SuppressLint;
import android.view.View;

import butterknife.OnClick;

import com.quarovan.ida.R;
import com.quarovan.ida.MyApplication;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.helper.FormHelper;
import com.quarovan.instory.databinding.ActivityLoginVerificationCodeBinding;
import com.quarovan.library.imui.helper.CountDownHelper;

public abstract class VerificationCodeView extends BaseActivity<ActivityLoginVerificationCodeBinding> implements VerificationView, VerificationPresenter {

    /**
     * presenter points at this activity, so the abstract VerificationPresenter methods that a
     * subclass implements are the ones called.
     */
    private VerificationPresenter presenter = this;
    private CountDownHelper countDownHelper = null;

    private CountDownHelper createCountDownHelper() {
        MyApplication application = MyApplication.getInstance();
        // The helper is taken from the application object, not built here; this call sets its
        // listener to one bound to this screen's button.
        countDownHelper = application.getCountDownHelper();
        countDownHelper.setListener(seconds -> {
            // While seconds remain, the button shows the countdown text in colorText3. At zero it
            // shows the resend text in colorText again.
            if (seconds > 0) {
                binding.sendVerifiyCode.setText(getString(R.string.app_login_text13, seconds));
                binding.sendVerifiyCode.setTextColor(getResources().getColor(R.color.colorText3));
            } else {
                binding.sendVerifiyCode.setText(getString(R.string.app_login_text14));
                binding.sendVerifiyCode.setTextColor(getResources().getColor(R.color.colorText));
            }
        });
        return countDownHelper;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showAccountWithArea(String areaCode, String account) {
        binding.userAccount.setText(areaCode + " " + account);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showAccount(String account) {
        binding.userAccount.setText(account);
    }

    @Override
    protected View getFallbackView() {
        // Both binding and viewBinding are assigned the same freshly inflated instance, so this
        // class and the base class use one binding.
        binding = viewBinding = ActivityLoginVerificationCodeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onAfterCreate() {
        // createCountDownHelper also sets the countDownHelper field, which startCountDown and
        // onViewClicked read later.
        getLifecycle().addObserver(createCountDownHelper());
        // Input focus and the keyboard are cleared before verifyCode runs, so the code field is
        // not left active while the code is checked.
        binding.verifiyCode.setOnCodeCompleteListener(s -> {
            clearInputFocus();
            FormHelper.hideKeyboard(this);
            presenter.verifyCode(s);
        });
        binding.verifiyCode.focusFirstInput();
    }

    @Override
    public void startCountDown() {
        // A call made before onAfterCreate has set the helper does nothing.
        if (countDownHelper != null) {
            countDownHelper.startCountDown(60);
        }
    }

    @OnClick(R.id.sendVerifiyCode)
    public void onViewClicked(View view) {
        // A tap during a running countdown is ignored, so a new code can be asked for only after
        // the countdown ends.
        if (countDownHelper.isRunning()) return;
        clearInputFocus();
        FormHelper.hideKeyboard(this);
        presenter.sendCode();
    }
}
