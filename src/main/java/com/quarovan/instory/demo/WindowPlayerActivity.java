/*
 * A screen that opens a floating player window. On creation it checks the overlay permission on
 * Android M and later and, if the permission is missing, sends the user to the system settings
 * page. The activity finishes if the permission is still missing when that page returns. One
 * button builds and shows a floating window holding a FloatPlayerView, while the other only shows
 * an error toast.
 */
package com.quarovan.instory.demo;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.animation.BounceInterpolator;

import butterknife.OnClick;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.databinding.ActivityWindowPlayerBinding;
import com.quarovan.library.player.floatUtil.FloatPermissionUtil;
import com.quarovan.library.player.floatUtil.FloatPlayerView;
import com.quarovan.library.player.floatUtil.FloatWindow;

public class WindowPlayerActivity extends BaseActivity<ActivityWindowPlayerBinding> {

    /**
     * Below Android M no overlay permission check is made.
     */
    private void init() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!FloatPermissionUtil.hasOverlayPermission(this)) {
                //没有悬浮窗权限。
                requestOverlayPermission();
            }
        }

    }

    //请求权限
    private void requestOverlayPermission() {
        // The package URI opens the overlay setting for this app rather than the general list.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + getPackageName()));
        // onActivityResult ignores request code 1 and checks the permission directly instead.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onAfterCreate() {
        super.onAfterCreate();
        setActionBarTitle("悬浮窗口", true);

        init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the settings page is judged only by whether the permission is now
        // granted; without it the activity closes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!FloatPermissionUtil.hasOverlayPermission(this)) {
                //没有悬浮窗权限。
                finish();
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @OnClick({R.id.start_window, R.id.jump_other})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.start_window:
                // Returns early while FloatWindow.get() yields a window, so such a click builds
                // nothing new.
                if (FloatWindow.get() != null) {
                    return;
                }

                //创建浮动视图对象。
                FloatPlayerView floatPlayerView = new FloatPlayerView(getApplicationContext());
                //使用管理器创建浮动窗口。
                FloatWindow.Builder builder = FloatWindow.with(getApplicationContext());
                //添加视图
                builder.setView(floatPlayerView);
                builder.setWidth(0, 1.0f);
                builder.setHeight(0, 0.4f);
                builder.setX(0, 0.1f);
                builder.setY(1, 0.9f);
                builder.setMoveType(3);
                builder.setDesktopShow(false);
                builder.setMoveStyle(500, new BounceInterpolator());
                // build must run before FloatWindow.get() so that show acts on the window just
                // configured.
                builder.build();
                FloatWindow.get().show();

                break;
            case R.id.jump_other:
                // Only shows an error toast; no navigation happens.
                ToastHelper.showErrorText(".......");
                break;
        }
    }
}
