/*
 * Drives the first certification form: three text fields and, for some card types, a photo decide
 * whether the submit button is enabled. Choices and submits are passed to the
 * CertificationDelegate methods this class inherits. One watcher on all three fields re-checks the
 * form on each edit through isInputValid and, while the supplementary section is visible, also
 * checks the photo. Choosing a card type first calls onCardTypeSelected, which sets
 * isIdentityRequired() and shows or hides that section, and only then fills the field. The picked
 * photo path is kept in imagePath until it is submitted or the section is hidden.
 */
package com.quarovan.instory.mine.certification;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.OnClick;

import com.quarovan.ida.R;
import com.quarovan.instory.app.view.ListActionSheet;
import com.quarovan.instory.databinding.ActivityCertificationBinding;
import com.quarovan.instory.common.RegionUtil;
import com.quarovan.instory.helper.AppealLinkHelper;
import com.quarovan.instory.helper.FormHelper;
import com.quarovan.instory.helper.PhotoPickHelper;
import com.quarovan.instory.helper.SessionHelper;
import com.quarovan.library.imui.component.text.TextChangeListener;
import com.quarovan.library.util.ClickThrottleUtils;
import com.quarovan.library.webp.ImageLoader;

import java.util.List;

public class CertificationActivity extends CertificationDelegate<ActivityCertificationBinding> {
    private CompanyVerifyCallback presenter = this;
    private ListActionSheet selectDialog = null;
    /**
     * Local path of the picked photo. It is null until onImagePicked runs and is set back to null
     * when the supplementary section is hidden, so a photo chosen for an earlier card type is not
     * submitted.
     */
    private String imagePath = null;

    /**
     * The three fields must pass FormHelper.allFilled. For identity-card types the number must
     * also pass FormHelper.isValidIdCard; other types skip that check.
     */
    private boolean isInputValid() {
        boolean isValid = FormHelper.allFilled(binding.cardType, binding.cardNo, binding.cardName);
        if (isValid && isIdentityRequired()) {
            return FormHelper.isValidIdCard(binding.cardNo.getText().toString());
        }
        return isValid;
    }

    private TextChangeListener inputWatcher = new TextChangeListener() {
        @Override
        public void onTextChanged(String text) {
            boolean isValid = isInputValid();
            // While the supplementary section is shown, a picture is required as well
            if (isValid && binding.replenishInfo.getVisibility() == View.VISIBLE) {
                // addImg is hidden once a photo is picked, so its visibility tells whether a photo
                // exists yet.
                isValid = binding.addImg.getVisibility() != View.VISIBLE;
            }
            binding.actionBtn.setEnabled(isValid);
        }
    };

    @Override
    public void showReplenishInfo(boolean showed) {
        if (showed) {
            binding.replenishInfo.setVisibility(View.VISIBLE);
        } else {
            binding.replenishInfo.setVisibility(View.GONE);
            binding.addImgTip.setVisibility(View.VISIBLE);
            binding.addImg.setVisibility(View.VISIBLE);
            binding.preview.setImageDrawable(null);
            imagePath = null;
        }
    }

    /**
     * Hides the add prompt so that inputWatcher's visibility test counts the photo as present. It
     * then re-checks the button directly, because picking a photo changes no text field and so
     * fires no watcher.
     */
    public void onImagePicked(final String imagePath) {
        this.imagePath = imagePath;

        binding.addImg.setVisibility(View.INVISIBLE);
        binding.addImgTip.setVisibility(View.INVISIBLE);
        ImageLoader.loadImage(this, imagePath, binding.preview);
        binding.actionBtn.setEnabled(isInputValid());
    }

    @Override
    public void showCardTypes(final List<String> cardTypes) {
        // A new sheet is built each time options arrive. Keeping it in selectDialog lets later
        // taps reopen it without loading again.
        selectDialog = new ListActionSheet();
        selectDialog.setTitleResId(R.string.app_certification_text6);
        selectDialog.setItems(cardTypes, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Notify the delegate before setText. setText re-runs inputWatcher, which reads
                // isIdentityRequired() and the section visibility that onCardTypeSelected sets.
                presenter.onCardTypeSelected(i);
                binding.cardType.setText(cardTypes.get(i));
            }
        });
        selectDialog.showDialog(getSupportFragmentManager());
    }

    @Override
    public void hideTopTip() {
        binding.topTip.setVisibility(View.GONE);
    }

    @Override
    public void showAppealTip(String realName, String url) {
        String result = getResources().getString(R.string.tip_certification_guide_text3, realName, url);
        AppealLinkHelper.setAppealLink(binding.topLinkTip, result);
        binding.topTip.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.addPicture)
    public void addPictureClicked(View view) {
        PhotoPickHelper.showCameraOrAlbumDialog(this, getSupportFragmentManager(), this::onImagePicked);
    }

    @Override
    protected void onAfterCreate() {
        binding.workArea.setText(SessionHelper.getAreaName());

        binding.cardType.addTextChangedListener(inputWatcher);
        binding.cardName.addTextChangedListener(inputWatcher);
        binding.cardNo.addTextChangedListener(inputWatcher);

        if (RegionUtil.isTaiwanRegion()) {
            binding.replenishTitle1.setText(R.string.app_certification_text12a);
            binding.addImgTip.setText(R.string.app_certification_text13a);
            binding.replenishTitle2.setVisibility(View.GONE);
            binding.replenishLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.actionBtn)
    public void onViewClicked(View view) {
        // Taps refused by ClickThrottleUtils.allowClick are ignored, so rapid presses do not start
        // several submissions.
        if (!ClickThrottleUtils.allowClick()) {
            return;
        }
        String realName = binding.cardName.getText().toString();
        String identityNo = binding.cardNo.getText().toString();
        // imagePath is null when no photo was picked; the delegate uploads it only for
        // non-identity card types.
        presenter.onSubmit(realName, identityNo, imagePath);
    }

    @OnClick(R.id.selectCardType)
    public void selectCardTypeClicked(View view) {
        // The sheet exists only after options have arrived. Before that, loadCardTypes loads them
        // from the local store or the network, then shows the sheet.
        if (selectDialog != null) {
            selectDialog.showDialog(getSupportFragmentManager());
            return;
        }
        presenter.loadCardTypes();
    }
}
