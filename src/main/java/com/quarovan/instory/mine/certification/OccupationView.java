/*
 * Abstract activity that collects a company type, an optional company name and a picture, then
 * submits them. Tapping selectCompanyType opens the company picker. onActivityResult fills the
 * type, shows or hides the name field and stores companyId. Adding a picture records its path and
 * hides the add prompt. The text watcher and the preview both update actionBtn. The submit click
 * sends companyId, the name text and picturePath to presenter. presenter is this activity itself,
 * so a concrete subclass must implement submitCompany.
 */
package com.quarovan.instory.mine.certification;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.repository.model.CompanyModel;
import com.quarovan.instory.databinding.ActivityOccupationBinding;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.helper.FormHelper;
import com.quarovan.instory.helper.PhotoPickHelper;
import com.quarovan.instory.helper.SessionHelper;
import com.quarovan.library.imui.component.text.TextChangeListener;
import com.quarovan.library.util.ClickThrottleUtils;
import com.quarovan.library.webp.ImageLoader;

public abstract class OccupationView extends BaseActivity<ActivityOccupationBinding>
        implements CompanySubmitListener {
    /**
     * Points at this instance, so submitCompany is the subclass's own implementation.
     */
    private CompanySubmitListener presenter = this;

    /**
     * Stays 0 until a company is picked in onActivityResult.
     */
    private int companyId;

    /**
     * Null until showPicturePreview runs, and then holds the last picked path.
     */
    private String picturePath = null;

    @Override
    protected View getFallbackView() {
        // Both binding references are set to the same inflated binding before its root is
        // returned.
        viewBinding = binding = ActivityOccupationBinding.inflate(getLayoutInflater());
        return (binding.getRoot());
    }

    @Override
    protected void onAfterCreate() {
        // Both fields share one watcher, so editing either one rechecks the button.
        binding.companyType.addTextChangedListener(textWatcher);
        binding.companyName.addTextChangedListener(textWatcher);
    }

    private TextChangeListener textWatcher = new TextChangeListener() {
        @Override
        public void onTextChanged(String s) {
            // The button is enabled only when both fields are filled and a picture was chosen
            boolean enabled = isInputValid();
            // addImg becomes INVISIBLE only in showPicturePreview, so this check needs a picture
            // to have been chosen.
            if (enabled) {
                enabled = binding.addImg.getVisibility() != View.VISIBLE;
            }
            binding.actionBtn.setEnabled(enabled);
        }
    };

    private void showPicturePreview(String tmpPath) {
        picturePath = tmpPath;

        binding.addImg.setVisibility(View.INVISIBLE);
        binding.addImgTip.setVisibility(View.INVISIBLE);
        ImageLoader.loadImage(this, tmpPath, binding.preview);
        // Only the two fields are checked here, because a picture has just been set.
        binding.actionBtn.setEnabled(isInputValid());
    }

    private void setCompanyNameVisible(boolean shown) {
        if (shown) {
            binding.companyName.setVisibility(View.VISIBLE);
        } else {
            binding.companyName.setVisibility(View.GONE);
            // Clearing the text means a later submit reads an empty name rather than one typed
            // before the field was hidden.
            binding.companyName.setText(null);
        }
    }

    @OnClick(R.id.addPicture)
    public void addPictureClicked(View view) {
        PhotoPickHelper.showCameraOrAlbumDialog(this, getSupportFragmentManager(), path -> showPicturePreview(path));
    }

    @OnClick({R.id.selectCompanyType})
    public void selectCompanyTypeClicked(View view) {
        ActivityNavigator.startSelectCompany(this, false, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the company-picker result is handled: code 19, RESULT_OK and non-null data. Any
        // other result leaves the form unchanged.
        if (resultCode == RESULT_OK && requestCode == 19 && data != null) {
            CompanyModel model = (CompanyModel) data.getSerializableExtra("param1");
            if (model != null) {
                // The shown text is picked by SessionHelper.chooseByRegion from the model's getSim
                // and getTra values.
                binding.companyType.setText(SessionHelper.chooseByRegion(model.getSim(), model.getTra()));
                // The name field shows only when the model reports isOtherType.
                setCompanyNameVisible(model.isOtherType());
                companyId = model.getKey();
            }
        }
    }

    @OnClick(R.id.actionBtn)
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped by ClickThrottleUtils before anything is submitted.
        if (!ClickThrottleUtils.allowClick()) return;

        String companyName = binding.companyName.getText().toString();
        presenter.submitCompany(companyId, companyName, picturePath);
    }

    /**
     * The company name is required here even while its field is hidden.
     */
    private boolean isInputValid() {
        return FormHelper.allFilled(binding.companyType, binding.companyName);
    }
}
