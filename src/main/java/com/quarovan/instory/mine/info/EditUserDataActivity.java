/*
 * Shows the user's profile fields (name, area, company, rank and the real-name company row) and
 * sends a tap on each row to its own editor screen. EditUserDelegate loads the profile and calls
 * onHomePageInfo, which fills the views. Editors return their value under "param1" to
 * onActivityResult, which updates only the matching text view and does not reload. getUserInfo
 * supplies the current values passed to the editors, and reloadOnResume reloads the whole profile
 * when a refresh on resume has been flagged.
 */
package com.quarovan.instory.mine.info;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.CompanyModel;
import com.quarovan.instory.app.repository.model.HomePageInfoModel;
import com.quarovan.instory.app.repository.model.OptionModel;
import com.quarovan.instory.app.view.InquiryDialog;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.databinding.ActivityEditUserDataBinding;
import com.quarovan.instory.common.PagePermission;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.library.imui.dialog.MessageDialogFragment;
import com.quarovan.library.util.StringUtils;
import log.util.Logger;

public class EditUserDataActivity extends EditUserDelegate<ActivityEditUserDataBinding> {

    /**
     * Runs on resume when a refresh was flagged, for example after the real-name row opened the
     * certification-failed screen; it refetches the profile so onHomePageInfo redraws every field.
     */
    @Override
    protected void reloadOnResume() {
        Logger.i("");
        loadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed editor leaves the current text unchanged.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        switch (requestCode) {
            // Each request code maps to one row: 18 writes the returned string to the name, 19 a
            // company model's getSim() to the company, 17 a string to the rank, and 20 an option's
            // value to the area. Only the view changes; the cached profile from getUserInfo keeps
            // its old values until the next load.
            case 18:
                if (null != data) {
                    String result = data.getStringExtra("param1");
                    binding.tvName.setText(result);
                }
                break;
            case 19:
                if (null != data) {
                    CompanyModel result = (CompanyModel) data.getSerializableExtra("param1");
                    binding.tvCompany.setText(result.getSim());
                }
                break;
            case 17:
                if (null != data) {
                    String result = data.getStringExtra("param1");
                    binding.tvRank.setText(result);
                }
                break;
            case 20:
                if (null != data) {
                    OptionModel result = (OptionModel) data.getSerializableExtra("param1");
                    binding.tvArea.setText(result.getValue());
                }
                break;

            default:
                break;
        }
    }

    @OnClick({R.id.ll_edit_name, R.id.ll_area, R.id.ll_company, R.id.ll_rank, R.id.rl_edit_company})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_edit_name:
                // When isPageAllowed("userEditor") returns true, name editing is refused with an
                // error toast and no editor opens.
                if (PagePermission.isPageAllowed("userEditor")) {
                    ToastHelper.showErrorText(getString(R.string.app_personal_details_text31));
                    return;
                }
                // The current name is passed so the editor starts pre-filled; an empty string is
                // sent when no profile is held.
                String name = (getUserInfo() != null) ? getUserInfo().getName() : "";
                ActivityNavigator.startEditName(this, name);
                break;

            case R.id.ll_company:
                // Under the same "userEditor" check, the company row shows a two-button dialog
                // instead of the company picker. Only the negative button has an action, opening
                // the occupation screen, while the positive one has no listener.
                if (PagePermission.isPageAllowed("userEditor")) {
                    MessageDialogFragment messageDialogFragment = new InquiryDialog();
                    messageDialogFragment.setContentRes(R.string.app_personal_details_hint1);
                    messageDialogFragment.setPositiveButton(getString(R.string.app_personal_details_hint3), null);
                    messageDialogFragment.setNegativeButton(getString(R.string.app_personal_details_hint4), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivityNavigator.openOccupation();
                        }
                    });
                    messageDialogFragment.showDialog(getSupportFragmentManager());
                } else {
                    ActivityNavigator.startSelectCompany(this, true, true);
                }
                break;

            case R.id.ll_rank:
                if (getUserInfo() != null) {
                    ActivityNavigator.startEditRank(this, getUserInfo().getPosition());
                } else {
                    ActivityNavigator.startEditRank(this, "");
                }
                break;

            // The area row is not editable here; a tap only shows an error toast.
            case R.id.ll_area:

                ToastHelper.showErrorText(getString(R.string.app_personal_details_hint13));

                break;
            case R.id.rl_edit_company:

                // Only real-name status 3 makes this row act: it opens the certification-failed
                // screen and flags a refresh, so returning reloads the profile and its status.
                // This matches onHomePageInfo, which makes the row clickable only for status 3.
                if (3 == getUserInfo().getRealNameStatus()) {
                    ActivityNavigator.openCertificationFail();
                    setNeedRefreshForResume(true);
                }

                break;

            default:
                Logger.i("");
                break;
        }
    }

    @Override
    public void onHomePageInfo(HomePageInfoModel model) {
        // The four plain fields are always overwritten, so a reload replaces any values set
        // earlier by onActivityResult.
        binding.tvName.setText(model.getName());
        binding.tvArea.setText(model.getAreaName());
        binding.tvCompany.setText(model.getCompanyName());
        binding.tvRank.setText(model.getPosition());

        // A real-name flag of 0 leaves the real-name row exactly as it was; the rest of the method
        // runs only for non-zero flags.
        if (0 == model.getRealNameFlag()) {
            return;
        }

        // The row starts out non-clickable and only status 3 turns clicking back on; statuses
        // other than 1 and 3 also leave its visibility unchanged.
        binding.rlEditCompany.setClickable(false);
        int status = model.getRealNameStatus();
        String companyName;
        // A pending new company name from real-name verification wins over the profile's company;
        // with an empty new name and company "A", the row shows "A".
        if (!StringUtils.isEmpty(model.getRealNameNewCompanyName())) {
            companyName = model.getRealNameNewCompanyName();
        } else {
            companyName = model.getCompanyName();
        }

        if (1 == status) {
            binding.rlEditCompany.setVisibility(View.VISIBLE);

            binding.tvCompanyHint.setText(getString(R.string.app_personal_details_text27));
            binding.tvCompanyName.setText(companyName);
            binding.tvEditVerifyStatus.setText(getString(R.string.app_personal_details_text28));

        } else if (3 == status) {
            // Status 3 shows the other hint and status texts, adds the arrow icon on the right,
            // and makes the row tappable so onViewClicked can open the certification-failed
            // screen.
            binding.rlEditCompany.setVisibility(View.VISIBLE);

            binding.tvCompanyHint.setText(getString(R.string.app_personal_details_text30));
            binding.tvCompanyName.setText(companyName);
            binding.tvEditVerifyStatus.setText(getString(R.string.app_personal_details_text29));
            binding.tvEditVerifyStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_more), null);

            binding.rlEditCompany.setClickable(true);
        }
    }
}
