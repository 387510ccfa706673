/*
 * Holds the logic behind the certification form: it loads card-type options, remembers the chosen
 * type, and on submit either has the server check the identity number or uploads the photo. It
 * then opens the second step with the name, number, type key and any uploaded URL. Two view models
 * report back through the LiveData observers registered in onInitCompleted. The class also listens
 * on the EventBus and finishes when the second step posts code 18. Calls come in the order
 * loadCardTypes, onCardTypeSelected, onSubmit, and the shared fields carry state from one call to
 * the next.
 */
package com.quarovan.instory.mine.certification;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.DataResult;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.OptionModel;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.common.ImageUploader;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.library.imui.dialog.LoadingDialog;
import com.quarovan.library.imui.dialog.MessageDialogFragment;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class CertificationDelegate<T extends ViewBinding> extends BaseActivity<T>
        implements CertificationView, CompanyVerifyCallback {
    private CertificationViewModel optionsViewModel = null;
    private CertificationViewModel2 certificationViewModel = null;
    /**
     * Refers to this activity itself, so the view callbacks run in the subclass.
     */
    private CertificationView view = this;
    /**
     * Current card-type list, which the sheet positions index into. It is refilled only just
     * before a new sheet is built from it, so a position and its option always match.
     */
    private List<OptionModel> options = new ArrayList<>();
    private boolean identityCard = false;
    private String cardNumber = null;
    private String uploadUrl = null;
    private String realName = null;

    @Override
    protected final void onInitCompleted() {
        // Paired with the unregister call in onDestroy. Without this registration onReceiveEvent
        // would never receive code 18.
        EventBus.getDefault().register(this);

        optionsViewModel = obtainViewModel(this, CertificationViewModel.class);
        optionsViewModel.getDetailData().observe(this, optionsObserver);

        certificationViewModel = obtainViewModel(this, CertificationViewModel2.class);
        certificationViewModel.getVerifyData().observe(this, verifyObserver);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(DataResult event) {
        // CertificationPart2Activity posts code 18 after a successful final submit, so this first
        // step closes as well.
        if (18 == event.getCode()) {
            ActivityNavigator.finishActivity(this);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private Observer optionsObserver = new ResultObserver<List<OptionModel>>() {

        @Override
        public void onEmpty() {
            LoadingDialog.dismiss();
        }

        @Override
        public void onSuccess(List<OptionModel> items, String msg) {
            // An empty or null list from the server shows an error toast instead of an empty
            // sheet.
            if (items != null && items.size() > 0) {
                options.clear();
                options.addAll(items);
                CertificationDelegate.this.view.showCardTypes(toStringList(options));
            } else {
                ToastHelper.showError(R.string.tip_result_exception);
            }
        }
    };

    private Observer verifyObserver = new ResultObserver<String>() {
        @Override
        public void onDataError(String errorType, String errorCode, String errorMsg) {
            // P00150 and P00152 both go on to the second step without a photo URL. P00151 shows a
            // message dialog, and P00154 shows the appeal tip with errorType used as the link. Any
            // other code falls back to the standard warning with errorMsg.
            switch (errorCode) {
                case "P00150":
                    onIdentityVerifyRequired();
                    return;
                case "P00151":
                    onIdentityExistAsked();
                    return;
                case "P00152":
                    onIdentityMismatchAsked();
                    return;
                case "P00154":
                    onCompanyExistAsked(errorType);
                    return;
                default:
                    super.onWarning(errorMsg);
            }
        }

        @Override
        public void onEmpty() {
            LoadingDialog.dismiss();
        }

        @Override
        public void onSuccess(String data, String msg) {
            // Posts code 21 on the EventBus, then opens the success screen and finishes this one.
            EventBus.getDefault().post(new DataResult<>(21));

            ActivityNavigator.openCertificationSuccess();
            CertificationDelegate.this.clearInputFocus();
            ActivityNavigator.finishActivity(CertificationDelegate.this);
        }
    };

    private void onCompanyExistAsked(String url) {
        view.showAppealTip(realName, url);
    }

    private void onIdentityExistAsked() {
        MessageDialogFragment dialog = new MessageDialogFragment();
        dialog.setContentRes(R.string.tip_certification_text4);
        dialog.setNegativeButton(getString(R.string.tip_certification_text7), null);
        dialog.showDialog(getSupportFragmentManager());
    }

    private void onIdentityMismatchAsked() {
        submitCertification(true);
    }

    private void onIdentityVerifyRequired() {
        submitCertification(true);
    }

    /**
     * With isReport true, the second step opens at once with a null image URL. Otherwise uploadUrl
     * is uploaded under "user/idCard", and the second step opens only if the URL is non-empty. On
     * an empty result loading is dismissed and the user stays on this screen.
     */
    private void submitCertification(boolean isReport) {
        if (isReport) {
            LoadingDialog.dismiss();
            ActivityNavigator.openCertificationPart2(realName, cardNumber, cardTypeKey, null);
            return;
        }

        clearInputFocus();
        ImageUploader.upload(this, uploadUrl, "user/idCard",
                new ImageUploader.UploadResultListener() {
                    @Override
                    public void onUploadFinished(String idCardUrl) {
                        LoadingDialog.dismiss();
                        if (!TextUtils.isEmpty(idCardUrl)) {
                            ActivityNavigator.openCertificationPart2(realName, cardNumber, cardTypeKey, idCardUrl);
                        }
                    }
                }, true);
    }

    /**
     * Order is kept, so sheet index i matches options.get(i) in onCardTypeSelected.
     */
    private List<String> toStringList(List<OptionModel> observerItems) {
        List<String> observerNames = new ArrayList<>();
        if (observerItems != null && observerItems.size() > 0) {
            for (OptionModel model : observerItems) {
                observerNames.add(model.value);
            }
        }
        return observerNames;
    }

    protected boolean isIdentityRequired() {
        return identityCard;
    }

    @Override
    public void loadCardTypes() {
        // Options cached in UserDataStore are used first. Only when none are cached does it show
        // loading and query the server; the result reaches optionsObserver, which fills options
        // and opens the sheet the same way.
        List<OptionModel> items = UserDataStore.getOptions();
        if (items != null && items.size() > 0) {
            options.clear();
            options.addAll(items);
            view.showCardTypes(toStringList(options));
        } else {
            LoadingDialog.showLoading(this);
            optionsViewModel.querySingleDictOptions();
        }
    }

    @Override
    public void onSubmit(String name, String identityNo, String imagePath) {
        clearInputFocus();
        LoadingDialog.showLoadingWithCancel(this, false);
        // The values are kept in fields because the answer arrives later, through verifyObserver
        // or the upload listener, and those read them.
        cardNumber = identityNo;
        uploadUrl = imagePath;
        realName = name;

        // Identity cards are checked by the server first, with the top tip hidden so a tip from an
        // earlier attempt does not stay on screen. Other card types go straight to the photo
        // upload.
        if (identityCard) {
            view.hideTopTip();
            certificationViewModel.checkIdentity(realName, cardNumber);
        } else {
            submitCertification(false);
        }
    }

    /**
     * Key of the selected option, passed to the second step; it stays 0 until a type is chosen.
     */
    private int cardTypeKey;

    @Override
    public void onCardTypeSelected(int pos) {
        // Example: picking a non-identity type sets identityCard to false, so
        // showReplenishInfo(true) shows the photo section. Picking an identity type hides the
        // section and clears the photo.
        identityCard = options.get(pos).isIdentityCard();
        view.showReplenishInfo(!identityCard);

        cardTypeKey = options.get(pos).key;
    }

    @Override
    public void onBackPressed() {
        MessageDialogFragment exitDialog = new MessageDialogFragment();
        exitDialog.setContentRes(R.string.tip_certification_text1);
        exitDialog.setPositiveButton(getString(R.string.tip_certification_text2), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CertificationDelegate.this.finish();
            }
        });
        exitDialog.setNegativeButton(getString(R.string.tip_certification_text3), null);
        exitDialog.showDialog(getSupportFragmentManager());
    }
}
