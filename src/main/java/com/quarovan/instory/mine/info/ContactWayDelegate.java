/*
 * Supplies the data side of the contact screen. loadData fetches the profile and hands it to
 * onHomePageInfo. pickWxQrCode and decodeQrCode turn a chosen image into QR text for showWxQrCode.
 * onSaveInfo checks the inputs by region, sends them and closes the screen. Those callbacks go
 * through the view field, which points at the subclass. viewModel is set in onInitCompleted and
 * must exist before loadData or onSaveInfo runs.
 */
package com.quarovan.instory.mine.info;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.HomePageInfoModel;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.common.RegionUtil;
import com.quarovan.library.easyphotos.PhotoPicker;
import com.quarovan.library.imui.dialog.LoadingDialog;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.List;

import log.util.Logger;

public abstract class ContactWayDelegate<T extends ViewBinding> extends BaseActivity<T> implements HomePageInfoListener, PersonalInfoListener {

    private InfoViewModel viewModel = null;
    private HomePageInfoListener view = this;

    private void decodeQrCode(String path) {
        LoadingDialog.showLoading(this);
        CodeUtils.analyzeBitmap(path, new CodeUtils.AnalyzeCallback() {
            @Override
            public void onAnalyzeSuccess(Bitmap mBitmap, String p) {
                Logger.log(p + "");
                LoadingDialog.dismiss();
                // Accepts only decoded text containing one of these two URL prefixes. Any other
                // text shows an error hint and leaves the current QR unchanged.
                if (p.contains("https://u.wechat") || p.contains("https://work.weixin")) {
                    view.showWxQrCode(p, path);
                } else {
                    ToastHelper.showErrorText(getString(R.string.app_personal_details_hint11));
                }
            }

            @Override
            public void onAnalyzeFailed() {
                LoadingDialog.dismiss();
                ToastHelper.showErrorText(getString(R.string.app_personal_details_hint16));
            }
        });
    }

    @Override
    public void pickWxQrCode() {
        // Asks the picker for one image. Only the first returned path is decoded, and a null or
        // empty list does nothing.
        PhotoPicker.start(this, 1, false, true, new PhotoPicker.PhotoPickCallback() {
            @Override
            public void onPicked(List<String> list) {
                if (null != list && list.size() > 0) {
                    Logger.log(list.get(0) + "");
                    decodeQrCode(list.get(0));
                }
            }
        });
    }

    @Override
    protected final void onInitCompleted() {
        viewModel = obtainViewModel(this, InfoViewModel.class);
    }

    @Override
    public void onSaveInfo(String email, String areaCode, String telNo, String wxCode) {
        if (RegionUtil.isGreaterChinaRegion()) {
            if (TextUtils.isEmpty(areaCode)) {
                ToastHelper.showErrorText(getString(R.string.app_personal_details_hint9));
                return;
            }
            if (TextUtils.isEmpty(telNo)) {
                ToastHelper.showErrorText(getString(R.string.app_personal_details_text21));
                return;
            }
        } else {
            if (TextUtils.isEmpty(areaCode) || TextUtils.isEmpty(telNo)) {
                if (TextUtils.isEmpty(email)) {
                    ToastHelper.showErrorText(getString(R.string.app_personal_details_hint14));
                    return;
                }
            }
        }

        // Marks the screen for refresh on resume before the request starts.
        setNeedRefreshForResume(true);
        LoadingDialog.showLoading(this);
        viewModel.updateContactInformation(email, areaCode, telNo, wxCode).observe(this, new ResultObserver<Object>() {
            @Override
            public void onEmpty() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Object cookie, String msg) {
                // Success closes the screen. An empty reply dismisses the dialog and leaves the
                // screen open.
                finish();
            }
        });
    }

    @Override
    protected void loadData() {
        LoadingDialog.showLoading(this);
        viewModel.loadProfile().observe(this, new ResultObserver<HomePageInfoModel>() {
            @Override
            public void showMessage(String errMsg) {
                ToastHelper.showErrorText(errMsg);
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(HomePageInfoModel homePageInfo, String msg) {
                LoadingDialog.dismiss();
                // A null profile only dismisses the dialog and leaves the fields as they are.
                if (null != homePageInfo) {
                    Logger.log(new Gson().toJson(homePageInfo));
                    view.onHomePageInfo(homePageInfo);
                }
            }
        });
    }
}
