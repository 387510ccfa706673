/*
 * Shows a QR code scanner inside this screen and toggles the flashlight from a button. A
 * CaptureFragment using the my_camera layout is placed into the container. Its result callback
 * toasts either the decoded text or a failure message. torchEnabled mirrors the last state sent to
 * CodeUtils.isLightEnable.
 */
package com.quarovan.instory.demo;

import android.graphics.Bitmap;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.OnClick;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.databinding.ActivityScanCodeBinding;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class ScanCodeActivity extends BaseActivity<ActivityScanCodeBinding> {


  /**
   * Starts false, and each click flips it and sends the new state, so the first click turns the
   * light on.
   */
  private boolean torchEnabled = false;

  @Override
  protected void onAfterCreate() {
    setActionBarTitle(R.string.app_list_item12, true);

    CaptureFragment captureFragment = new CaptureFragment();
    CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera);
    /**
     * 二维码解析回调函数
     */
    captureFragment.setAnalyzeCallback(analyzeCallback);

    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    // replace removes any fragment already in fl_my_container before adding the scanner.
    transaction.replace(R.id.fl_my_container, captureFragment);
    transaction.commit();
  }

  CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
    @Override
    public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
      Toast.makeText(ScanCodeActivity.this, "扫码结果为：--" + result, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAnalyzeFailed() {
      Toast.makeText(ScanCodeActivity.this, "解析二维码失败：--", Toast.LENGTH_SHORT).show();
    }
  };

  @OnClick(R.id.linear1)
  public void onViewClicked() {
    if (!torchEnabled) {
      CodeUtils.isLightEnable(true);
      torchEnabled = true;
    } else {
      CodeUtils.isLightEnable(false);
      torchEnabled = false;
    }
  }
}
