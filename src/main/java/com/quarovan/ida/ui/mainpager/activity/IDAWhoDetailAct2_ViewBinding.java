/*
 * Binds the views of the detail screen from a root view into the activity's fields, and sends
 * clicks on the toolbar's web and share icons to the activity's onClick(View). The one-argument
 * constructor uses the window's decor view as that root, and the two-argument form accepts any
 * root. Each lookup throws IllegalStateException at bind time if the id is missing or the view has
 * another type, and the quoted field or method name appears in the message. unbind may be called
 * only once. It clears every bound field and both listeners, so the views no longer reach the
 * activity.
 */
package com.quarovan.ida.ui.mainpager.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class IDAWhoDetailAct2_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and kept until unbind; null afterwards means the bindings are already
     * cleared.
     */
    private IDAWhoDetailAct2 target;

    /**
     * Both toolbar views are kept only so unbind can remove their click listeners.
     */
    private View toolbarWebView;
    private View toolbarShareView;

    public IDAWhoDetailAct2_ViewBinding(IDAWhoDetailAct2 target) {
        // The decor view is the root of the whole window, so every id in the activity's layout can
        // be found under it.
        this(target, target.getWindow().getDecorView());
    }

    public IDAWhoDetailAct2_ViewBinding(IDAWhoDetailAct2 target, View source) {
        this.target = target;

        target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvUsername'", TextView.class);
        target.tvPrize = Utils.findRequiredViewAsType(source, R.id.tv_prize, "field 'tvPrize'", TextView.class);
        target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
        target.ivPrize = Utils.findRequiredViewAsType(source, R.id.iv_prize, "field 'ivPrize'", ImageView.class);
        target.ivHonor = Utils.findRequiredViewAsType(source, R.id.iv_honor, "field 'ivHonor'", ImageView.class);
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
        target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivQrcode'", ImageView.class);
        target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_ida_background, "field 'mIvBg'", ImageView.class);
        target.mIvFoot = Utils.findRequiredViewAsType(source, R.id.iv_catchword, "field 'mIvFoot'", ImageView.class);
        target.mRelBg = Utils.findRequiredViewAsType(source, R.id.rl_ida_background, "field 'mRelBg'", RelativeLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.toolbar_iv_web, "method 'onClick'");
        toolbarWebView = view;
        // The debouncing listener drops clicks that arrive soon after one was handled, so a double
        // tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The web and share icons both call the same onClick, which gets the clicked view
                // so it can tell them apart by id.
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbar_iv_share, "method 'onClick'");
        toolbarShareView = view;
        // Same handling as the web icon: both views are wired to one debounced onClick(View).
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local first, because the field is nulled before the activity's
        // views are cleared.
        IDAWhoDetailAct2 target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the field first makes a second unbind call throw instead of clearing twice.
        this.target = null;

        target.ivPicture = null;
        target.tvUsername = null;
        target.tvPrize = null;
        target.tvYear = null;
        target.ivPrize = null;
        target.ivHonor = null;
        target.scrollview = null;
        target.ivQrcode = null;
        target.mIvBg = null;
        target.mIvFoot = null;
        target.mRelBg = null;

        // The anonymous listeners capture the activity, so they are removed as well as the view
        // references.
        toolbarWebView.setOnClickListener(null);
        toolbarWebView = null;
        toolbarShareView.setOnClickListener(null);
        toolbarShareView = null;
    }
}
