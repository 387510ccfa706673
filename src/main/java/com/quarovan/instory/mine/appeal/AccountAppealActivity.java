/*
 * Collects and submits an account appeal form, or shows a read-only summary when an appeal already
 * exists. The activity supplies the view side: dialogs, field visibility and the read-only layout.
 * The inherited AccountAppealDelegate logic acts as presenter, so clicks go from the activity to
 * the presenter to the view model, and results come back through the view methods. Company and
 * area code are picked on other screens and return through onActivityResult, while reason and card
 * type come from cached ListActionSheet dialogs. onViewClicked checks every required field and
 * builds an AppealModel only when all of them pass.
 */
package com.quarovan.instory.mine.appeal;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.OnClick;

import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.AppealModel;
import com.quarovan.instory.app.repository.model.CompanyModel;
import com.quarovan.instory.app.view.ListActionSheet;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.helper.SessionHelper;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.databinding.ActivityAccountAppealBinding;
import com.quarovan.instory.databinding.ActivityAccountAppealReadOnlyBinding;
import com.quarovan.library.imui.helper.DensityUtils;
import com.quarovan.library.util.StringUtils;

import java.util.List;

public class AccountAppealActivity extends AccountAppealDelegate<ActivityAccountAppealBinding> {

    /***
     * 有效控件的颜色
     */
    private int validHintColor;
    /***
     * 无效控件的颜色
     */
    private int invalidHintColor;

    /**
     * Points at this instance, because the presenter methods are implemented by
     * AccountAppealDelegate, so these calls stay within the same object.
     */
    private AccountAppealPresenter presenter = this;

    /**
     * Each dialog is built once, on its first use, and then cached; later clicks show it again
     * instead of asking the presenter to reload the labels.
     */
    private ListActionSheet reasonDialog = null;
    private ListActionSheet cardTypeDialog = null;
    /**
     * Key of the company chosen in onActivityResult; it stays 0 until a company is picked and is
     * copied into the submitted model.
     */
    private int companyId = 0;



    /***
     * 校验输入框
     *
     * @param editText 输入框
     * @param text     输入的文本
     * @return 是否有效
     */
    private boolean validateInput(TextView editText, String text) {
        // Any non-empty text counts as valid, including whitespace only, and text must not be
        // null. The hint colour is reset on success, so a field filled in after a failed submit
        // loses its warning colour on the next check.
        if (text.length() > 0) {
            editText.setHintTextColor(validHintColor);
            return true;
        } else {
            editText.setHintTextColor(invalidHintColor);
            return false;
        }
    }

    /***
     * 滑动到校验失败的输入框，并显示提示语
     *
     * @param anchor 失败的输入框
     * @param hint   提示语
     */
    private void scrollToError(View anchor, String hint) {
        ToastHelper.showErrorText(hint);
        // The position is read inside a runnable posted to the scroll view rather than
        // immediately, so it runs from the message queue after this call returns.
        binding.nestedScrollview.post(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                anchor.getLocationOnScreen(location);
                int statusBarHeight = com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
                int topExtra = DensityUtils.dpToPx(45f);
                // Scrolls so the anchor ends up 45dp below the status bar. For example, an anchor
                // at y=900px with a 60px status bar and 45dp = 135px (3x density) scrolls by
                // 900-60-135 = 705px; a negative result scrolls up.
                binding.nestedScrollview.smoothScrollBy(0, location[1] - statusBarHeight - topExtra);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            // area code selection
            case 17:
                Bundle extras = result.getExtras();
                if (extras != null) {
                    String areaCode = extras.getString("areaCode");
                    binding.mobileInput.setAreaCode(areaCode);
                }
                break;
            // company selection
            case 19:
                // The company picker must return a CompanyModel under the "param1" extra; a
                // missing intent or extra leaves the previous choice in place.
                if (result == null) break;
                CompanyModel company = (CompanyModel) result.getSerializableExtra("param1");
                if (company == null) break;
                companyId = company.getKey();
                // SessionHelper.chooseByRegion picks between getSim() and getTra() for the
                // displayed name.
                binding.companyName.setText(SessionHelper.chooseByRegion(company.getSim(), company.getTra()));
                // The free-text company field is shown only for the other company type, and
                // onViewClicked validates and reads it only while it is visible.
                binding.otherCompany.setVisibility(company.isOtherType() ? View.VISIBLE : View.GONE);
                break;
        }
    }

    @Override
    protected void onAfterCreate() {
        // The hint colours must be loaded here, before any validation; until then both fields are
        // 0, which validateInput would apply as a transparent colour.
        binding.workArea.setText(SessionHelper.getAreaName());
        validHintColor = getResources().getColor(R.color.colorHintText1);
        invalidHintColor = getResources().getColor(R.color.colorHintText4);
    }

    @Override
    public void showCardTypeDialog(List<String> labels) {
        // Labels keep the order of the presenter's option list, so the clicked position can be
        // passed straight to onCardTypeSelected.
        ListActionSheet dialog = new ListActionSheet();
        dialog.setTitleResId(R.string.app_appeal_text9);
        dialog.setItems(labels, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                presenter.onCardTypeSelected(position);
                binding.cardType.setText(labels.get(position));
            }
        });
        this.cardTypeDialog = dialog;
        dialog.showDialog(getSupportFragmentManager());
    }

    @Override
    public void showReasonDialog(List<String> labels) {
        ListActionSheet dialog = new ListActionSheet();
        dialog.setTitleResId(R.string.app_appeal_text2);
        dialog.setItems(labels, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The label text is what onViewClicked later checks as the required reason;
                // onReasonSelected then shows or hides the other-reason field for this position.
                binding.appealReason.setText(labels.get(position));
                presenter.onReasonSelected(position);
            }
        });
        this.reasonDialog = dialog;
        dialog.showDialog(getSupportFragmentManager());
    }

    @Override
    public void setOtherReasonVisible(boolean visible) {
        if (visible) {
            binding.otherReason.setVisibility(View.VISIBLE);
        } else {
            binding.otherReason.setVisibility(View.GONE);
            // Clearing the field on hide stops text typed for an earlier other reason from
            // lingering; onViewClicked sends an empty string whenever the field is hidden.
            binding.otherReason.setText(null);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View createReadOnlyView(AppealModel appealModel) {
        // Builds a separate read-only layout rather than reusing the form binding; with a null
        // model the layout is returned with nothing filled in.
        ActivityAccountAppealReadOnlyBinding newBinding = ActivityAccountAppealReadOnlyBinding.inflate(getLayoutInflater());
        if (appealModel != null) {
            newBinding.workAreaRead.setText(SessionHelper.getAreaName());
            newBinding.appealReasonRead.setText(StringUtils.nullToEmpty(appealModel.reasonName));
            newBinding.otherReasonRead.setText(StringUtils.nullToEmpty(appealModel.appealReason));
            newBinding.companyNameRead.setText(StringUtils.nullToEmpty(appealModel.companyName));
            newBinding.cardTypeRead.setText(StringUtils.nullToEmpty(appealModel.documentTypeName));
            newBinding.cardNoRead.setText(StringUtils.nullToEmpty(appealModel.documentNumber));
            newBinding.userNameRead.setText(StringUtils.nullToEmpty(appealModel.username));
            newBinding.telCodeRead.setText("+" + appealModel.telCode);
            newBinding.mobileInputRead.setText(StringUtils.nullToEmpty(appealModel.mobile));
            newBinding.appealRemarkRead.setText(StringUtils.nullToEmpty(appealModel.appealRemark));
            // The other-reason row is made visible only when the appeal carries free-text reason
            // text.
            if (!StringUtils.isEmpty(appealModel.appealReason))
                newBinding.otherReasonLayout.setVisibility(View.VISIBLE);
        }
        return newBinding.getRoot();
    }

    @OnClick(R.id.selectAppealReason)
    public void selectAppealReasonClicked(View view) {
        // The first click goes through the presenter, which shows the dialog once its reason query
        // returns; after that the cached dialog is reused and the labels are not reloaded.
        if (reasonDialog != null) {
            reasonDialog.showDialog(getSupportFragmentManager());
            return;
        }
        presenter.onReasonClicked();
    }

    @OnClick(R.id.mobileInput)
    public void xxxClicked(View view) {
        ActivityNavigator.startSelectRegion(this);
    }

    @OnClick(R.id.selectCompanyType)
    public void selectCompanyTypeClicked(View view) {
        ActivityNavigator.startSelectCompany(this, false, false);
    }

    @OnClick(R.id.selectCardType)
    public void selectCardTypeClicked(View view) {
        if (cardTypeDialog != null) {
            cardTypeDialog.showDialog(getSupportFragmentManager());
            return;
        }
        presenter.onCardTypeClicked();
    }

    @OnClick(R.id.actionBtn)
    public void onViewClicked(View v) {
        // Every field is checked even after a failure, so each empty one gets the invalid hint
        // colour, but isOK limits the toast and the scroll to the first failure. For example, with
        // reason and card number empty, the reason hint is toasted, the form scrolls to
        // llAppealReason, both hints turn invalid and nothing is submitted.
        boolean isOK = true;
        String reason = binding.appealReason.getText().toString();
        if (!validateInput(binding.appealReason, reason)) {
            scrollToError(binding.llAppealReason, binding.appealReason.getHint().toString());
            isOK = false;
        }
        String otherReason = "";
        if (binding.otherReason.getVisibility() == View.VISIBLE) {
            otherReason = binding.otherReason.getText();
            if (!validateInput(binding.otherReason.getEditText(), otherReason)) {
                if (isOK)
                    scrollToError(binding.llAppealReason, binding.otherReason.getEditText().getHint().toString());
                isOK = false;
            }
        }

        String company = binding.companyName.getText().toString();
        if (!validateInput(binding.companyName, company)) {
            if (isOK) scrollToError(binding.llCompanyName, binding.companyName.getHint().toString());
            isOK = false;
        }
        String otherCompany = "";
        if (binding.otherCompany.getVisibility() == View.VISIBLE) {
            otherCompany = binding.otherCompany.getText().toString();
            if (!validateInput(binding.otherCompany, otherCompany)) {
                if (isOK)
                    scrollToError(binding.llCompanyName, binding.otherCompany.getHint().toString());
                isOK = false;
            }
        }

        String cardType = binding.cardType.getText().toString();
        if (!validateInput(binding.cardType, cardType)) {
            if (isOK) scrollToError(binding.llCardType, binding.cardType.getHint().toString());
            isOK = false;
        }

        String cardNo = binding.cardNo.getText().toString();
        if (!validateInput(binding.cardNo, cardNo)) {
            if (isOK) scrollToError(binding.llCardNo, binding.cardNo.getHint().toString());
            isOK = false;
        }

        String userName = binding.userName.getText().toString();
        if (!validateInput(binding.userName, userName)) {
            if (isOK) scrollToError(binding.llUserName, binding.userName.getHint().toString());
            isOK = false;
        }

        // The mobile widget returns the number and the area code separately; the area code is not
        // validated and is sent as telCode.
        String mobile = binding.mobileInput.getText();
        String areaCode = binding.mobileInput.getAreaCode();
        if (!validateInput(binding.mobileInput.getEditText(), mobile)) {
            if (isOK) scrollToError(binding.llMobileInput, binding.mobileInput.getEditText().getHint().toString());
            isOK = false;
        }
        if (!isOK) return;

        String appealRemark = binding.appealRemark.getText();
        AppealModel appealModel = new AppealModel();
        appealModel.documentNumber = cardNo;
        appealModel.companyId = companyId;
        // companyName carries only the free-text company and is empty when a listed company was
        // chosen; a listed company travels as companyId.
        appealModel.companyName = otherCompany;
        appealModel.telCode = areaCode;
        appealModel.mobile = mobile;
        appealModel.username = userName;
        // appealReason likewise carries only the other-reason text; the chosen reason is added as
        // appealReasonId by the presenter.
        appealModel.appealReason = otherReason;
        appealModel.appealRemark = appealRemark;

        // submitAppeal fills in the selected reason id and document type before sending.
        presenter.submitAppeal(appealModel);
    }
}
