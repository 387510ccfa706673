/*
 * Shows an incoming image for the user to move and zoom, crops it, saves the crop to a cache file,
 * uploads it as base64 and hands the file Uri plus the server's reply back to the calling
 * activity. Extras are read in afterContentViewSet, the image is loaded in onResume, and the OK
 * button drives generateUriAndReturn, which picks one of two upload calls. The result is set and
 * the screen closed only when an upload succeeds. A failed upload just dismisses the loading
 * dialog.
 */
package com.quarovan.ida.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.flyco.clipImage.view.ClipViewLayout;
import com.quarovan.ida.Model.LoginResponse;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.constants.Constants;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.util.BitmapOptions;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.ida.util.StringUtils;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import retrofit2.Response;

public class ClipImageActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "ClipImageActivity";
    private ClipViewLayout clipViewLayout1;
    private ClipViewLayout clipViewLayout2;
    /**
     * Chooses the crop layout: 1, which is also the default when the extra is missing, uses
     * clipViewLayout1, and any other value uses clipViewLayout2.
     */
    private int type;
    private TextView btnCancel;
    private TextView btnOk;
    /**
     * Value of the param1 extra. When it is null or empty the crop goes to base64Image, otherwise
     * to uploadImage.
     */
    private String path;


    @Override
    protected void afterContentViewSet() {
        type = getIntent().getIntExtra("type", 1);
        path = getIntent().getStringExtra("param1");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbar.setTitle("移动和缩放");
        initView();
    }

    public void initView() {
        clipViewLayout1 = findViewById(R.id.clipViewLayout1);
        clipViewLayout2 = findViewById(R.id.clipViewLayout2);
        btnCancel = findViewById(R.id.btn_cancel);
        btnOk = findViewById(R.id.bt_ok);
        btnCancel.setOnClickListener(this);
        btnOk.setOnClickListener(this);
    }

    /**
     * Runs on every resume, so the image from the intent data is set again each time the screen
     * returns to the front. The unused layout is set to GONE so only one of them takes space.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (type == 1) {
            clipViewLayout1.setVisibility(View.VISIBLE);
            clipViewLayout2.setVisibility(View.GONE);
            clipViewLayout1.setImageSrc(getIntent().getData());
        } else {
            clipViewLayout2.setVisibility(View.VISIBLE);
            clipViewLayout1.setVisibility(View.GONE);
            clipViewLayout2.setImageSrc(getIntent().getData());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_ok:
                generateUriAndReturn();
                break;
            case R.id.btn_cancel:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 生成Uri并且通过setResult返回给打开的activity
     */
    private void generateUriAndReturn() {
        Bitmap zoomedCropBitmap;
        // 调用返回剪辑之后的图片的Bitmap
        if (type == 1) {
            zoomedCropBitmap = clipViewLayout1.clip();
        } else {
            zoomedCropBitmap = clipViewLayout2.clip();
        }
        // A null crop ends the flow here with only a log line: nothing is saved, no result is set
        // and the activity stays open.
        if (zoomedCropBitmap == null) {
            Log.e("android", "zoomedCropBitmap == null");
            return;
        }
        // 生成图片URI
        Uri mSaveUri = Uri.fromFile(new File(getCacheDir(), "cropped_"
                + System.currentTimeMillis() + ".png"));
        if (mSaveUri != null) {
            OutputStream outputStream = null;
            try {
                // The cache file name includes the current time in milliseconds, so each crop gets
                // its own file. The file is opened through the content resolver by its file Uri.
                outputStream = getContentResolver().openOutputStream(mSaveUri);
                if (outputStream != null) {
                    // The bitmap is written as JPEG data at quality 90. If the stream is null
                    // nothing is written, but the upload step below still runs.
                    zoomedCropBitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                }
            } catch (IOException ex) {
                Log.e("android", "Cannot open file: " + mSaveUri, ex);
            } finally {
                // The stream is closed in finally so it is released even when opening or
                // compressing throws. An open failure is only logged, and a close failure is only
                // printed.
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // An empty path sends the crop through base64Image together with that path. A
            // non-empty path sends it through uploadImage without it.
            if (StringUtils.isEmpty(path)) {
                base64Image(mSaveUri);
            } else {
                uploadImage(mSaveUri);
            }
        }
    }


    /**
     * 上传图像
     */
    private void uploadImage(final Uri mSaveUri) {
        // The saved file is read back through its Uri and encoded before the request. The loading
        // dialog stays up until either callback calls killLoading.
        final String strImage = BitmapOptions.UriToBase64(mSaveUri);
        showLoadingDialog();
        ServiceGenerager.createService()
                .upUserloadImg(IdaParams.uploadImg(strImage))
                .enqueue(new CommonCallBack<ApiResponse<String>>(this) {
                    @Override
                    public void onSuc(String code, String message, Response<ApiResponse<String>> response) {
                        killLoading();
                        //更新用户头像信息
                        if (PreferenceConfig.isLogin()) {
                            // Reads the cached login response. An avatar is replaced only when one
                            // is already non-empty, and the new value is the local file Uri string
                            // rather than the server's reply.
                            LoginResponse loginResponse = (LoginResponse)
                                    Hawk.get(Constants.LOGIN_RESPONSE);
                            if (StringUtils.isNotEmpty(loginResponse.appUser.headerImage)) {
                                loginResponse.appUser.headerImage = mSaveUri.toString();
                                DataUtil.updateLoginResponse(loginResponse);
                            }
                        }
                        // With RESULT_OK, the caller receives the local crop Uri as the intent
                        // data and the response body's data string under param1. This screen then
                        // closes.
                        Intent intent = new Intent();
                        intent.setData(mSaveUri);
                        intent.putExtra("param1",response.body().data);
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onFail(String code, String message, Response<ApiResponse<String>> response) {
                        // On failure only the dialog is dismissed, so the user stays on the crop
                        // screen and can press OK again.
                        killLoading();
                    }
                });
    }

    /**
     * base64上传
     */
    private void base64Image(final Uri mSaveUri) {
        final String strImage = BitmapOptions.UriToBase64(mSaveUri);
        showLoadingDialog();
        // Same flow as uploadImage but without the cached avatar update. The request goes to the
        // base64Image endpoint with path as an extra parameter.
        ServiceGenerager.createService()
                .base64Image(IdaParams.uploadImg(strImage, path))
                .enqueue(new CommonCallBack<ApiResponse<String>>(this) {
                    @Override
                    public void onSuc(String code, String message, Response<ApiResponse<String>> response) {
                        killLoading();
                        Intent intent = new Intent();
                        intent.setData(mSaveUri);
                        intent.putExtra("param1",response.body().data);
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onFail(String code, String message, Response<ApiResponse<String>> response) {
                        killLoading();
                    }
                });
    }


    @Override
    public int getContentViewID() {
        return R.layout.activity_clip_image;
    }
}
