/*
 * Two-tab switch between email sign-in (mode 0) and phone sign-in (mode 1). The constructor
 * inflates the layout from getLayoutId, finds the tab containers, indicators and labels, and makes
 * the containers clickable. It then reads text sizes and an optional starting mode from styled
 * attributes. setLoginMode calls setModePanel only when the mode changes; setModePanel records the
 * mode, restyles the tabs and fires the email or phone listener registered through the two
 * setters.
 */
package com.quarovan.instory.overseas.login;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quarovan.ida.R;

public class LoginModePanel extends RelativeLayout {

    public LoginModePanel(Context context) {
        this(context, null);
    }

    public LoginModePanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoginModePanel(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public LoginModePanel(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        // getLayoutId is called during construction so a subclass can supply another layout. The
        // indicator and label ids must exist in it, since the select methods use them without null
        // checks.
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        emailContainer = findViewById(R.id.constraintLayout1);
        phoneContainer = findViewById(R.id.constraintLayout2);
        emailIndicator = findViewById(R.id.layoutIndicator1);
        phoneIndicator = findViewById(R.id.layoutIndicator2);
        emailTextView = findViewById(R.id.layoutTv1);
        phoneTextView = findViewById(R.id.layoutTv2);
        bindClickListeners();

        TypedArray attributes = context.obtainStyledAttributes(attrs, com.quarovan.instory.R.styleable.LoginModePanel);
        float density = context.getResources().getDisplayMetrics().density;
        // Dimensions come back in pixels and are divided by density to get dp, which the select
        // methods apply with COMPLEX_UNIT_DIP. For example, at density 3 the default 22 * 3 = 66
        // px becomes 22 dp.
        normalTextSize = attributes.getDimension(1, 22 * density) / density;
        selectedTextSize = attributes.getDimension(2, 24 * density) / density;
        // Sizes are read before the mode so the first restyle uses them. A value of -1 means no
        // mode attribute, and then no tab is styled and no listener fires here.
        int mode = attributes.getInt(0, -1);
        if (mode > -1) {
            setModePanel(mode);
        }
        attributes.recycle();
    }

    protected int getLayoutId() {
        return R.layout.layout_login_mode_panel;
    }

    /**
     * Starts at 0, so setLoginMode(0) on a panel that got no mode attribute leaves the tabs
     * unstyled and fires no listener.
     */
    private int loginMode = 0;
    private float normalTextSize = 22;
    private float selectedTextSize = 24;
    private ConstraintLayout emailContainer;
    private ConstraintLayout phoneContainer;
    private View emailIndicator;
    private View phoneIndicator;
    private TextView emailTextView;
    private TextView phoneTextView;

    private ModeChangeListener emailListener;
    private ModeChangeListener phoneListener;

    private void bindClickListeners() {
        ViewGroup container = emailContainer;
        if (container != null) {
            container.setOnClickListener(view -> setLoginMode(0));
        }
        container = phoneContainer;
        if (container != null) {
            container.setOnClickListener(view -> setLoginMode(1));
        }
    }

    /**
     * Selection is shown by the indicator, bold type and the larger size, while both labels stay
     * white. The email listener, if set, runs after restyling.
     */
    private void selectEmailMode() {
        emailIndicator.setBackgroundResource(R.drawable.indicator_radius_accent);
        phoneIndicator.setBackgroundResource(R.drawable.indicator_radius_normal);
        emailIndicator.setVisibility(View.VISIBLE);
        phoneIndicator.setVisibility(View.GONE);
        phoneTextView.setTextColor(getResources().getColor(R.color.colorWhite));
        emailTextView.setTextColor(getResources().getColor(R.color.colorWhite));
        phoneTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        emailTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        emailTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, selectedTextSize);
        phoneTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, normalTextSize);
        if (emailListener != null) {
            emailListener.onModeChanged();
        }
    }

    private void selectPhoneMode() {
        phoneIndicator.setBackgroundResource(R.drawable.indicator_radius_accent);
        emailIndicator.setBackgroundResource(R.drawable.indicator_radius_normal);
        phoneIndicator.setVisibility(View.VISIBLE);
        emailIndicator.setVisibility(View.GONE);
        emailTextView.setTextColor(getResources().getColor(R.color.colorWhite));
        phoneTextView.setTextColor(getResources().getColor(R.color.colorWhite));
        emailTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        phoneTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        phoneTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, selectedTextSize);
        emailTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, normalTextSize);
        if (phoneListener != null) {
            phoneListener.onModeChanged();
        }
    }

    /**
     * Any value other than 1 is stored as 0. For example, setLoginMode(5) on a panel in mode 0
     * reaches this method, restyles the email tab and fires the email listener.
     */
    private void setModePanel(int mode) {
        if (1 == mode) {
            loginMode = 1;
            selectPhoneMode();
        } else {
            loginMode = 0;
            selectEmailMode();
        }
    }

    public int getLoginMode() {
        return loginMode;
    }

    public void setEmailLoginModeListener(ModeChangeListener emailListener) {
        this.emailListener = emailListener;
    }

    /**
     * The comparison uses the raw argument, so repeating the current mode does nothing.
     */
    public void setLoginMode(int mode) {
        if (getLoginMode() != mode) {
            setModePanel(mode);
        }
    }

    public void setPhoneLoginModeListener(ModeChangeListener phoneListener) {
        this.phoneListener = phoneListener;
    }

    public interface ModeChangeListener {
        void onModeChanged();
    }
}
