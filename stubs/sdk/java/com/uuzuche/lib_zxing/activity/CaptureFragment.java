// Stand-in for yipianfengye lib_zxing (not served here): only the members this app calls.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.uuzuche.lib_zxing.view.ViewfinderView;

/**
 * Scanner screen: shows the layout given with CodeUtils.setFragmentArgs (or a plain viewfinder).
 * The stand-in runs no camera preview or live decoding, so it reports no scan result; only the
 * flash switch (CodeUtils.isLightEnable) acts on the camera.
 */
public class CaptureFragment extends Fragment {
    private static Context appContext;
    private CodeUtils.AnalyzeCallback analyzeCallback;

    /**
     * Never called here, unlike the real fragment, which reports each scan.
     */
    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback callback) {
        analyzeCallback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        appContext = inflater.getContext().getApplicationContext();
        int layoutId = getArguments() != null ? getArguments().getInt(CodeUtils.LAYOUT_ID, 0) : 0;
        if (layoutId != 0) {
            return inflater.inflate(layoutId, container, false);
        }
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.addView(new ViewfinderView(inflater.getContext(), null));
        return root;
    }

    @Override
    public void onDestroyView() {
        setTorch(false);
        super.onDestroyView();
    }

    static void setTorch(boolean on) {
        if (appContext == null) {
            return;
        }
        try {
            // Uses the system torch of the first camera with a flash; the real lib_zxing switches
            // the flash mode of the camera it holds open.
            CameraManager manager = (CameraManager) appContext.getSystemService(Context.CAMERA_SERVICE);
            for (String id : manager.getCameraIdList()) {
                Boolean flash = manager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if (Boolean.TRUE.equals(flash)) {
                    manager.setTorchMode(id, on);
                    return;
                }
            }
        } catch (Exception ignored) {
            // no camera or no permission: the light stays as it is
        }
    }
}
