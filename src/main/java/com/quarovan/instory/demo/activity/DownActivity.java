/*
 * Shows a menu screen for download demos. Two buttons open the single-file and multi-task download
 * screens, one shows a directory size, one clears a directory, and one cancels every download. The
 * field internalStorageMode links the size button and the clear button, so clearing acts on the
 * directory whose size the label is currently showing.
 */
package com.quarovan.instory.demo.activity;

import android.view.View;

import butterknife.OnClick;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.databinding.ActivityDownBinding;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.library.aria.AriaDownloadHelper;
import com.quarovan.library.util.FileUtils2;
import log.util.Logger;

public class DownActivity extends BaseActivity<ActivityDownBinding> {

    /**
     * True while the size label shows the cache directory, as set in onAfterCreate, and false
     * while it shows getExternalFilesDir(""). Each size-button click flips it.
     */
    public boolean internalStorageMode = true;

    @Override
    protected void onAfterCreate() {
        super.onAfterCreate();
        setActionBarTitle("下载", true);
        // 获取文件大小
        String fileSize = FileUtils2.getFormattedDirSize(this, getCacheDir());
        binding.btnFileSize.setText("缓存文件大小：" + fileSize);
    }

    @OnClick({R.id.btn_single, R.id.btn_multi_task, R.id.btn_file_size, R.id.btn_clear_cache, R.id.btn_del_task})
    public void onClick(View view) {
        String desc;
        switch (view.getId()) {
            case R.id.btn_single:
                ActivityNavigator.openDownFile();
                break;
            case R.id.btn_multi_task:
                ActivityNavigator.openMultiTask();
                break;
            case R.id.btn_file_size:
                // The first click after creation measures the external files directory and sets
                // the flag false. The next click measures the cache again and sets it true.
                if (internalStorageMode) {
                    // 获取内部存储目录
                    String fileSize = FileUtils2.getFormattedDirSize(this, getExternalFilesDir(""));
                    Logger.debug("内部存储文件的小：" + fileSize + "缓存文件大小：");
                    desc = "内部存储文件的大小：" + fileSize;
                    internalStorageMode = false;
                } else {
                    // 获取缓存目录
                    String fileSize = FileUtils2.getFormattedDirSize(this, getCacheDir());
                    desc = "缓存文件的大小：" + fileSize;
                    Logger.debug("缓存文件大小：" + fileSize);
                    internalStorageMode = true;
                }
                binding.btnFileSize.setText(desc);
                break;
            case R.id.btn_clear_cache:
                // Clearing does not flip the flag, so the label is re-measured for the same
                // directory it already named.
                if (internalStorageMode) {
                    FileUtils2.clearCacheDir(this);
                    ToastHelper.showErrorText("清理完成");
                    String fileSize = FileUtils2.getFormattedDirSize(this, getCacheDir());
                    binding.btnFileSize.setText("缓存文件大小：" + fileSize);
                } else {
                    FileUtils2.clearFilesDir(this);
                    ToastHelper.showErrorText("清理完成");
                    String fileSize = FileUtils2.getFormattedDirSize(this, getExternalFilesDir(""));
                    binding.btnFileSize.setText("内部文件大小：" + fileSize);
                }
                break;
            case R.id.btn_del_task:
                // Cancels every task through the helper, and no size label is refreshed
                // afterwards.
                AriaDownloadHelper.cancelAllTasks(this);
                break;
            default:
                Logger.debug("出错了");
        }
    }
}
