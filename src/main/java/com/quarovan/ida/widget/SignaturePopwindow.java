/*
 * Shows a signature pad in a popup as soon as this object is constructed, and dims the host
 * activity's window while the popup is open. The close button dismisses the popup and the clear
 * button wipes the drawing. The confirm button turns the drawing into a Base64 string, hands it to
 * the ViewListener and then dismisses the popup. Every dismissal goes through
 * poponDismissListener, which restores full window brightness.
 */
package com.quarovan.ida.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.quarovan.ida.R;
import com.quarovan.ida.util.SimpleUtils;

//签名弹窗
public class SignaturePopwindow extends View {

    private Context mContext;
    private ImageView mIvCancel;
    private TextView mTvClear, mTvAffirm;
    private PainterView mPainterView;
    private ViewListener mViewListener;


    /**
     * The context must be an Activity, because setBackgroundAlpha casts it to one. The button only
     * anchors the popup to its window.
     */
    public SignaturePopwindow(Context context, final Button button, ViewListener viewListener) {
        super(context);
        this.mContext=context;
        this.mViewListener = viewListener;
        initView(context, button);
    }

    private void initView(Context context, Button button) {

        View view = View.inflate(context, R.layout.popupwindow_paint_view, null);
        mIvCancel = view.findViewById(R.id.iv_close);
        mTvClear = view.findViewById(R.id.tv_resign);
        mTvAffirm = view.findViewById(R.id.tv_affirm);
        mPainterView = view.findViewById(R.id.painterview);
        // Opaque white pen, given as ARGB.
        mPainterView.setPenColor(0xffffffff);
        // Converts 300dp to pixels for the popup height, so a density of 2.0 gives 600 px.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300, getResources().getDisplayMetrics());
        final PopupWindow popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, height);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Dims the window to 30% opacity; onDismiss sets it back to 1.
        setBackgroundAlpha(0.3f, context);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new poponDismissListener());
        popupWindow.showAtLocation(button, Gravity.CENTER,0,0);
        mIvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        mTvClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mPainterView.clear();
            }
        });
        mTvAffirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap bitmap = mPainterView.getTransparentSignatureBitmap(true);
                String path = SimpleUtils.bitmapToBase64(bitmap);

                if(path != null ){
                    Log.d("签名", "onClick: 保存成功");
                }else {
                    Log.d("签名", "onClick: 保存失败");
                    ToastUtils.showShort("签名文件错误,请稍后重试");
                }

                // The listener gets whatever the encoder returned, including null, and always a
                // null bitmap.
                mViewListener.saveBitmap(path,null);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Sets the alpha on the activity window's own attributes, so the whole screen behind the popup
     * dims or brightens.
     */
    public static void setBackgroundAlpha(float alpha, Context context) {
        Activity activity = (Activity) context;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    //PopupWindow的dismiss监听
    class poponDismissListener implements PopupWindow.OnDismissListener {
        /**
         * Runs on any dismissal, whether from close, confirm or an outside touch.
         */
        @Override
        public void onDismiss() {
            //在弹层消失时恢复背景的亮度
            SignaturePopwindow.setBackgroundAlpha(1f, mContext);
        }
    }

    public interface ViewListener {
        void saveBitmap(String path, Bitmap bm);
    }

}
