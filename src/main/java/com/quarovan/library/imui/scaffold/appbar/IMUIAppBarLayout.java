/*
 * A custom app bar that inflates a layout holding an icon, title, caption and background container
 * into itself and fills them from XML attributes. It can also draw a blurred drop shadow below the
 * content. The layout comes from getLayoutId, which subclasses override to swap the inflated
 * layout while keeping the same view ids. Any id missing from that layout leaves its field null,
 * and the matching setters then do nothing. When elevation is positive, bottom padding reserves a
 * strip and onDraw paints a blurred rectangle behind the children; the setters forward text,
 * images, click listeners and backgrounds to the inflated views.
 */
package com.quarovan.library.imui.scaffold.appbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quarovan.library.imui.R;
import com.quarovan.library.imui.helper.DensityUtils;

public class IMUIAppBarLayout extends RelativeLayout {

    private Paint shadowPaint = new Paint();
    /**
     * 4 dp in pixels at the system density, for example 11 px at density 2.75.
     */
    private final int defaultBlurRadius = DensityUtils.dpToPx(4);
    /**
     * Black at alpha 50 of 255, a light translucent shade.
     */
    private final int defaultShadowColor = Color.argb(50, 0, 0, 0);

    private ImageView iconView;
    private TextView titleView;
    private TextView captionView;
    private ConstraintLayout backgroundLayout;

    private int elevation;
    private int shadowColor;
    private float blurRadius;

    public IMUIAppBarLayout(Context context) {
        this(context, null);
    }

    public IMUIAppBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IMUIAppBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public IMUIAppBarLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        final LayoutInflater inflater = LayoutInflater.from(context);

        // getLayoutId runs here, before any subclass constructor body, so an override must return
        // a fixed id and not rely on subclass fields.
        inflater.inflate(getLayoutId(), this, true);

        iconView = findViewById(R.id.imui_appbar_icon);
        titleView = findViewById(R.id.imui_appbar_title);
        captionView = findViewById(R.id.imui_appbar_rcaption);
        backgroundLayout = findViewById(R.id.imui_appbar_layout);

        // A software layer lets the BlurMaskFilter in drawShadow blur the shadow.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        final TypedArray typed = context.obtainStyledAttributes(attrs, R.styleable.IMUIAppBarLayout);
        // -1 marks an unset resource attribute, so those views keep the defaults from their
        // layout.
        final int background = typed.getResourceId(R.styleable.IMUIAppBarLayout_background, -1);
        final int icon = typed.getResourceId(R.styleable.IMUIAppBarLayout_icon, -1);
        final String title = typed.getString(R.styleable.IMUIAppBarLayout_title);
        final String caption = typed.getString(R.styleable.IMUIAppBarLayout_rcaption);

        if (background != -1 && backgroundLayout != null) {
            backgroundLayout.setBackgroundResource(background);
        } // end if

        if (icon != -1 && iconView != null) {
            iconView.setImageResource(icon);
        } // end if

        // Empty or missing strings keep the text from the inflated layout.
        if (titleView != null && !TextUtils.isEmpty(title)) {
            titleView.setText(title);
        } // end if

        if (captionView != null && !TextUtils.isEmpty(caption)) {
            captionView.setText(caption);
        } // end if

        shadowColor = typed.getColor(R.styleable.IMUIAppBarLayout_shadowColor, defaultShadowColor);
        blurRadius = typed.getDimensionPixelOffset(R.styleable.IMUIAppBarLayout_blurRadius, defaultBlurRadius);
        elevation = typed.getDimensionPixelOffset(R.styleable.IMUIAppBarLayout_elevation, 0);

        if (elevation > 0) {
            // The bottom padding keeps children out of the last elevation pixels, which leaves
            // room for the shadow edge.
            setPadding(0, 0, 0, elevation);
            // A ViewGroup skips onDraw by default; turning drawing on lets drawShadow run.
            setWillNotDraw(false);
        } // end if

        // Recycled only after every attribute has been read.
        typed.recycle();
    } // end constructor

    private void drawShadow(Canvas canvas) {
        final float startX = 0f;
        final float startY = elevation;

        // The rect starts elevation pixels down and ends blurRadius short of the right and bottom,
        // so the blur stays inside the view. Example: 1080 by 168 px with elevation 8 and blur 11
        // gives the rect (0, 8, 1069, 157).
        final float stopX = getMeasuredWidth() - blurRadius;
        final float stopY = getMeasuredHeight() - blurRadius;

        // With a zero radius no filter is set and the rectangle is drawn with hard edges.
        if (blurRadius > 0f) {
            shadowPaint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL));
        } // end if

        shadowPaint.setColor(shadowColor);
        shadowPaint.setAntiAlias(true);

        canvas.drawRect(new RectF(startX, startY, stopX, stopY), shadowPaint);
    } // end method drawShadow

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    } // end method dispatchDraw

    protected int getLayoutId() {
        return R.layout.imui_appbar_layout;
    } // end method getLayoutId

    public TextView getTitleView() {
        return titleView;
    } // end method getTitleView

    @Override
    protected void onDraw(Canvas canvas) {
        // This runs before the children are drawn, so the shadow lies under the background
        // container and shows in the padded strip.
        drawShadow(canvas);
    } // end method onDraw

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    } // end method onLayout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    } // end method onMeasure

    @Override
    public void setBackground(Drawable background) {
        // The null check covers calls from the View constructor, which can apply a background from
        // XML before backgroundLayout has been looked up.
        if (backgroundLayout != null) {
            backgroundLayout.setBackground(background);
        } // end if

        // The root also receives the same background, so both it and the container paint it.
        super.setBackground(background);
    } // end method setBackground

    @Override
    public void setBackgroundColor(int color) {
        if (backgroundLayout != null) {
            backgroundLayout.setBackgroundColor(color);
        } // end if

        super.setBackgroundColor(color);
    } // end method setBackgroundColor

    @Override
    public void setBackgroundResource(int resId) {
        if (backgroundLayout != null) {
            backgroundLayout.setBackgroundResource(resId);
        } // end if

        super.setBackgroundResource(resId);
    } // end method setBackgroundResource

    public void setCaption(CharSequence text) {
        if (captionView != null) {
            captionView.setText(text);
        } // end if
    } // end method setCaption

    public void setCaption(int resId) {
        if (captionView != null) {
            captionView.setText(resId);
        } // end if
    } // end method setCaption

    public void setIcon(Bitmap bitmap) {
        if (iconView != null) {
            iconView.setImageBitmap(bitmap);
        } // end if
    } // end method setIcon

    public void setIcon(Drawable drawable) {
        if (iconView != null) {
            iconView.setImageDrawable(drawable);
        } // end if
    } // end method setIcon

    public void setIcon(int resId) {
        if (iconView != null) {
            iconView.setImageResource(resId);
        } // end if
    } // end method setIcon

    /**
     * The icon serves as the navigation button.
     */
    public void setNavigationOnClickListener(OnClickListener listener) {
        if (iconView != null) {
            iconView.setOnClickListener(listener);
        } // end if
    } // end method setNavigationOnClickListener

    /**
     * The caption acts as the positive action here; IMUIAppToolBar sends this listener to its
     * right icon instead.
     */
    public void setPositiveOnClickListener(OnClickListener listener) {
        if (captionView != null) {
            captionView.setOnClickListener(listener);
        } // end if
    } // end method setPositiveOnClickListener

    public void setTitle(CharSequence text) {
        if (titleView != null) {
            titleView.setText(text);
        } // end if
    } // end method setTitle

    public void setTitle(int resId) {
        if (titleView != null) {
            titleView.setText(resId);
        } // end if
    } // end method setTitle

} // end class IMUIAppBarLayout
