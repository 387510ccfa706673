/*
 * Confirmation dialog that lists up to two award price lines and a total from the supplied payment
 * info. Each line is shown only when its award id is positive, and the confirm button calls the
 * listener before closing.
 */
package com.quarovan.instory.mine.ida.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarovan.ida.R;
import com.quarovan.instory.mine.ida.PayInfoBean;
import com.quarovan.library.imui.dialog.MessageDialogFragment;

public class PaymentConfirmDialog extends MessageDialogFragment {
    private PayInfoBean payInfo;
    private View.OnClickListener confirmListener;

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_ida_payment_confir;
    }

    public PaymentConfirmDialog setOnConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public PaymentConfirmDialog setPayInfo(PayInfoBean payInfo) {
        this.payInfo = payInfo;
        return this;
    }

    @Override
    protected void bindContent(View root) {
        if (root == null) {
            return;
        }
        LinearLayout ll_awards1 = root.findViewById(R.id.ll_awards1);
        LinearLayout ll_awards2 = root.findViewById(R.id.ll_awards2);
        TextView tv_price = root.findViewById(R.id.tv_price);
        TextView tv_price2 = root.findViewById(R.id.tv_price2);
        TextView tv_price_total = root.findViewById(R.id.tv_price_total);
        // With no payment info, the rows keep their layout visibility and the prices stay blank.
        if (payInfo != null) {
            // An award id of 0 or below hides that price row.
            if (payInfo.getManagerAwardId() > 0) {
                ll_awards1.setVisibility(View.VISIBLE);
                tv_price.setText(payInfo.getManagerPriceDes());
            } else {
                ll_awards1.setVisibility(View.GONE);
            }

            if (payInfo.getBussinessAwardId() > 0) {
                ll_awards2.setVisibility(View.VISIBLE);
                tv_price2.setText(payInfo.getBussinessPriceDes());
            } else {
                ll_awards2.setVisibility(View.GONE);
            }
            // The total text is taken as given and is not summed from the shown rows.
            tv_price_total.setText(payInfo.getTotalPriceDes());

        }


        Button imui_dialog_btn1 = root.findViewById(R.id.imui_dialog_btn1);
        Button imui_dialog_btn2 = root.findViewById(R.id.imui_dialog_btn2);


        imui_dialog_btn1.setOnClickListener(v -> dismiss());

        // The second button confirms. The first only dismisses.
        imui_dialog_btn2.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onClick(v);
            }
            dismiss();
        });

    }
}
