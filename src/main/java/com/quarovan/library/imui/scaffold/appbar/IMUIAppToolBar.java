/*
 * An app bar variant that inflates a toolbar layout and adds a right-side icon, read from its own
 * ricon attribute and settable through the setRicon overloads. Its constructors chain to the
 * four-argument one. That constructor lets the parent inflate and fill the shared views first,
 * then looks up the right icon in the same inflated layout. The positive click listener goes to
 * the right icon instead of the caption.
 */
package com.quarovan.library.imui.scaffold.appbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.quarovan.library.imui.R;

public class IMUIAppToolBar extends IMUIAppBarLayout {

    private ImageView riconView;

    public IMUIAppToolBar(Context context) {
        this(context, null);
    } // end constructor

    public IMUIAppToolBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    } // end constructor

    public IMUIAppToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    } // end constructor

    public IMUIAppToolBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // Reads a separate styleable from the parent's, so the ricon attribute is resolved from
        // the same XML attrs.
        final TypedArray typed = context.obtainStyledAttributes(attrs, R.styleable.IMUIAppToolBar);

        final int ricon = typed.getResourceId(R.styleable.IMUIAppToolBar_ricon, -1);

        // This lookup must follow super, because the view exists only after the parent has
        // inflated the layout from getLayoutId; a layout without this id leaves every setRicon
        // call doing nothing.
        riconView = findViewById(R.id.imui_appbar_ricon);

        if (ricon != -1 && riconView != null) {
            riconView.setImageResource(ricon);
        } // end if
    } // end constructor

    @Override
    protected int getLayoutId() {
        return R.layout.imui_app_toolbar;
    } // end method getLayoutId

    @Override
    public void setPositiveOnClickListener(OnClickListener listener) {
        // In the toolbar, this method gives the caption no listener.
        if (riconView != null) {
            riconView.setOnClickListener(listener);
        } // end if
    } // end method setPositiveOnClickListener

    public void setRicon(Bitmap bitmap) {
        if (riconView != null) {
            riconView.setImageBitmap(bitmap);
        } // end if
    } // end method setRicon

    public void setRicon(Drawable drawable) {
        if (riconView != null) {
            riconView.setImageDrawable(drawable);
        } // end if
    } // end method setRicon

    public void setRicon(int resId) {
        if (riconView != null) {
            riconView.setImageResource(resId);
        } // end if
    } // end method setRicon

} // end class IMUIAppToolBar
