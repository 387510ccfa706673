/*
 * Shows a full-screen privacy-policy and user-agreement popup that dims the window while it is
 * open. Cancel only records that the first-run prompt was seen. Confirm also stores consent,
 * initializes Umeng through the application and, if a view was passed, replays it through
 * onInjectClick so the interrupted tap can continue. Subclasses override onInjectClick to handle
 * that replay.
 */
package com.quarovan.ida.activity.login;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.util.StringUtils;

public abstract class BasePrivacyPolicyAct extends BaseActivity {
    /*
     *description:弹出隐私政策和用户协议
     */
    protected void showConfirmPopupWindowNew(RelativeLayout relativeLayout,View view) {


        View popupView = LayoutInflater.from(relativeLayout.getContext()).inflate(R.layout.popupwindow_agreement_new, null);
        TextView tv_content = popupView.findViewById(R.id.tv_content);
        TextView tv_content2 = popupView.findViewById(R.id.tv_content2);
        Button btn_cencel = popupView.findViewById(R.id.btn_cancel);
        Button btn_confirm = popupView.findViewById(R.id.btn_confirm);

        // StringUtils.readNew fills the second text view with its content.
        StringUtils.readNew(tv_content2);

        //generate the popupwindow
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Touches outside the popup do not close it; being focusable lets it take key input,
        // including the back key.
        popupWindow.setOutsideTouchable(false);  //  点击外部不消失
        popupWindow.setFocusable(true);

        // The window is dimmed before showing; the dismiss listener restores 1.0f, so every way of
        // closing the popup undoes the dimming.
        setBackgroundAlpha(0.5f);//设置屏幕透明度
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAtLocation(relativeLayout, Gravity.BOTTOM, 0, 0);//show at the bottom

        /*
         * description:设置窗口关闭的监听。当窗口消失时，恢复背景透明度
         */
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //将透明度改回来
                setBackgroundAlpha(1.0f);
            }
        });

        /*
         * description:关闭
         */
        btn_cencel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel records setFirst(false) but not consent, so the agreement check keeps
                // failing on later taps.
                PreferenceConfig.setFirst(false);
                popupWindow.dismiss();
            }
        });

        /*
         * description:确定
         */
        btn_confirm.setOnClickListener(v -> {
            //初始化友盟分享
            PreferenceConfig.setAgreePrivacyPolicy(true);
            // Umeng is initialized only after consent has been stored.
            MyApplication.getInstance().initUmeng();
            PreferenceConfig.setFirst(false);
            popupWindow.dismiss();
            // A null view means there is no tap to replay.
            if (view !=null){
                onInjectClick(view);
            }
        });

    }

    /**
     * 登录时，会弹出该页面，一次性点击事件
     */
    public void onInjectClick(View view){

    }
}
