/*
 * Share dialog for posters that adds an image preview and an agreement checkbox to the base
 * ShareDialog. The setters only store the image URI and an outside check listener. showPopup then
 * wires them into the inflated content view before the base dialog is shown, so the image URI
 * should be set before showPopup. The agreement flag starts true unless the two-argument
 * constructor overrides it.
 */
package com.quarovan.instory.poster;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.quarovan.ida.R;
import com.quarovan.instory.app.view.ShareDialog;

public class PosterSharePopup extends ShareDialog {
    /**
     * Passed as the flag to setTitleWithFlag in showPopup.
     */
    private boolean agreementChecked = true;
    private CompoundButton.OnCheckedChangeListener checkListener;
    private String imageUri;

    public PosterSharePopup(Activity context) {
        super(context);
    }

    public PosterSharePopup(Activity context, boolean initCheck) {
        this(context);
        this.agreementChecked = initCheck;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.share_popup;
    }

    @Override
    public ShareDialog applyText(String text) {
        // Routes to setTitleText, which calls the base applyText through super, so this override
        // does not call itself again.
        return this.setTitleText(text);
    }

    @Override
    public ShareDialog applyTextWithFlag(String text, boolean flag) {
        // Routes through setTitleWithFlag to the base method, the same way applyText does.
        return this.setTitleWithFlag(text, flag);
    }

    public PosterSharePopup setCheckListener(CompoundButton.OnCheckedChangeListener checkListener) {
        this.checkListener = checkListener;
        return this;
    }

    public PosterSharePopup setImageUri(String imageUri) {
        this.imageUri = imageUri;
        return this;
    }

    public PosterSharePopup setTitleText(String text) {
        super.applyText(text);
        return this;
    }

    public PosterSharePopup setTitleWithFlag(String text, boolean flag) {
        super.applyTextWithFlag(text, flag);
        return this;
    }

    @Override
    public void showPopup() {
        if (this.contentView != null) {
            View linearLayout = this.contentView.findViewById(R.id.ll_share_popupwindow);
            ImageView imgShare = this.contentView.findViewById(R.id.iv_share);
            if (imgShare != null) {
                // With a URI the preview shows that image. Without one, the image is left alone
                // and tapping the container closes the popup instead.
                if (!StringUtils.isEmpty(this.imageUri)) {
                    imgShare.setImageURI(Uri.parse(this.imageUri));
                } else if (linearLayout != null) {
                    linearLayout.setOnClickListener((v) -> {
                        this.closePopup();
                    });
                }
            }

            CheckBox chkAgree = this.contentView.findViewById(R.id.check_share_agreement);
            if (chkAgree != null) {
                // The wrapper reads checkListener each time the box changes, so a listener set
                // after showPopup still receives events; a null listener makes changes silent.
                chkAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (checkListener != null) {
                            checkListener.onCheckedChanged(buttonView, isChecked);
                        }

                    }
                });
            }

            // The image URI itself is passed as the title text, together with the agreement flag.
            this.setTitleWithFlag(this.imageUri, this.agreementChecked);
        }

        // Runs even when contentView is null, in which case none of the wiring above happens.
        super.showPopup();
    }
}
