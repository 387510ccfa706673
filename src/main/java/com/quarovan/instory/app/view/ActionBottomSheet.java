/*
 * Bottom-anchored dialog that shows a title and up to three share actions, choosing which action
 * rows are visible from the device region that RegionUtil reports. Callers chain the setters
 * before showing it. setContentView then applies the title, hides the rows for other regions and
 * wires the rows it found to onClick. A click runs the matching listener, if one is set, and then
 * dismisses the sheet.
 */
package com.quarovan.instory.app.view;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.quarovan.ida.R;
import com.quarovan.instory.common.RegionUtil;
import com.quarovan.library.imui.dialog.BaseDialogFragment;

public class ActionBottomSheet extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Anchors the dialog to the bottom of the screen and lets a tap outside or the back key cancel
     * it.
     */
    @Override
    protected void onDialogCreated() {
        this.gravity = Gravity.BOTTOM;
        this.cancelOnTouchOutside = true;
        this.cancelOnBack = true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.action_bottom_sheet;
    }

    /**
     * A titleResId of -1 means no resource was set; when both are present, the resource wins over
     * titleText.
     */
    private CharSequence titleText = null;
    private int titleResId = -1;
    private TextView titleView;

    private LinearLayout wechatLayout;
    private LinearLayout whatsAppLayout;
    private LinearLayout lineLayout;

    @Override
    protected void setContentView(View contentView) {
        if (contentView == null) {
            return;
        }
        // A width of 0 means none was configured, so the sheet spans the full width (ratio 1).
        if (this.width == 0) {
            setWidthRatio(contentView.getContext(), 1.f);
        }

        titleView = contentView.findViewById(R.id.titleView);
        if (titleView != null) {
            if (titleResId != -1) {
                titleView.setText(titleResId);
            } else if (titleText != null) {
                titleView.setText(titleText);
            }
        }

        // The two flags decide the rows: Taiwan shows only the Line row, mainland China only the
        // WeChat row, and any other region only the WhatsApp row.
        boolean isTaiwan = RegionUtil.isTaiwanRegion();
        boolean isChina = RegionUtil.isChinaMainland();

        lineLayout = contentView.findViewById(R.id.actionLine);
        if(lineLayout != null) {
            lineLayout.setVisibility(isTaiwan ? View.VISIBLE : View.GONE);
        }

        whatsAppLayout = contentView.findViewById(R.id.actionWhatsApp);
        if (whatsAppLayout != null) {
            whatsAppLayout.setVisibility(!isChina && !isTaiwan ? View.VISIBLE : View.GONE);
        }

        wechatLayout = contentView.findViewById(R.id.actionWechat);
        if (wechatLayout != null) {
            wechatLayout.setVisibility(isChina ? View.VISIBLE : View.GONE);
        }

        // Listeners go to every row found, hidden ones included; rows set to GONE are not laid
        // out, so they cannot be tapped.
        bindClickListeners();
    }

    @Override
    public void showDialog(FragmentManager fragmentManager) {
        super.showDialog(fragmentManager);
    }

    private void bindClickListeners() {
        if (whatsAppLayout != null) {
            whatsAppLayout.setOnClickListener(this);
        }

        if (wechatLayout != null) {
            wechatLayout.setOnClickListener(this);
        }

        if(lineLayout != null) {
            lineLayout.setOnClickListener(this);
        }
    }

    private OnActionListener whatsAppListener;
    /**
     * Setters return this for chaining; onClick reads the listener fields at tap time, so a
     * listener set after showing is still used.
     */
    public ActionBottomSheet setLineListener(OnActionListener lineListener) {
        this.lineListener = lineListener;
        return this;
    }

    public ActionBottomSheet setWhatsAppListener(OnActionListener whatsListener) {
        this.whatsAppListener = whatsListener;
        return this;
    }

    private OnActionListener wechatListener;
    public ActionBottomSheet setWechatListener(OnActionListener wechatListener) {
        this.wechatListener = wechatListener;
        return this;
    }

    private OnActionListener lineListener;

    public ActionBottomSheet setTitleResId(int nameResId) {
        this.titleResId = nameResId;
        return this;
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked row's id; when the matching listener is null, nothing is
        // called but the sheet still closes.
        int id = view.getId();
        switch (id) {
            case R.id.actionWhatsApp:
                if (whatsAppListener != null) {
                    whatsAppListener.onAction();
                }
                break;
            case R.id.actionWechat:
                if (wechatListener != null) {
                    wechatListener.onAction();
                }
                break;
            case R.id.actionLine:
                if(lineListener != null) {
                    lineListener.onAction();
                }
                break;

            default:
                break;
        }
        // Every tap closes the sheet, after the listener has run.
        dismiss();
    }

    public interface OnActionListener{
        void onAction();
    }
}
