/*
 * Builds the home top bar from its layout: a search field with a search button, a message icon and
 * a sign-in label. Clicks on the three controls go through one onClick, which forwards them to the
 * OnTopBarClickListener set by the host. Until a listener is set, taps do nothing. setSignCount
 * switches the sign-in label's text and left icon between the signed and unsigned states, and
 * getMessageView exposes the message icon to callers.
 */
package com.quarovan.instory.home.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.quarovan.ida.R;

public class HomeTopBarView extends LinearLayout implements View.OnClickListener {

    /**
     * Callbacks for the host screen. onSearch receives the field's text as typed, which may be
     * empty.
     */
    public interface OnTopBarClickListener {

        void onSignClick();

        void onMessageClick();

        void onSearch(String key);

    }

    private Context context;

    private AppCompatEditText searchEdit;
    private TextView searchButton;
    private ImageView messageView;
    private TextView signView;

    private OnTopBarClickListener listener = null;

    public HomeTopBarView(Context context) {
        super(context);
        this.context = context;
        initView(null);
    }

    public HomeTopBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(attrs);
    }

    public HomeTopBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(attrs);
    }

    /**
     * attrs is not read. Inflating with attachToRoot false and then calling addView means all four
     * fields are set before bindClicks uses them.
     */
    private void initView(AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_topbar_view_layout, this, false);
        searchEdit = view.findViewById(R.id.edtSearch);
        searchButton = view.findViewById(R.id.tvSearch);
        messageView = view.findViewById(R.id.ivMessage);
        signView = view.findViewById(R.id.tvSign);

        addView(view);
        bindClicks();
    }

    private void bindClicks() {
        searchButton.setOnClickListener(this);
        messageView.setOnClickListener(this);
        signView.setOnClickListener(this);
    }

    /**
     * A resource id of zero or less removes the left icon. Otherwise the bounds are set to the
     * drawable's minimum size first, because setCompoundDrawables draws with the bounds the
     * drawable already has.
     */
    private void applySignIcon(int resource) {
        if (resource <= 0) {
            signView.setCompoundDrawables(null, null, null, null);
        } else {
            Drawable drawable = context.getResources().getDrawable(resource);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            signView.setCompoundDrawables(drawable, null, null, null);
        }
    }

    /**
     * With count 3, the text is 3 followed by the app_home_message_text2 string, and the finished
     * icon is used. A count of 0 or less shows app_recommend_text23 with the plain sign icon.
     */
    public void setSignCount(int count) {
        if (signView == null) {
            return;
        }
        int resource;
        if (count > 0) {
            resource = R.drawable.ic_home_top_finish_sign;
            signView.setText(count + context.getString(R.string.app_home_message_text2));
        } else {
            resource = R.drawable.ic_home_top_sign;
            signView.setText(context.getString(R.string.app_recommend_text23));
        }
        applySignIcon(resource);
    }

    public ImageView getMessageView() {
        return messageView;
    }

    @Override
    public void onClick(View v) {
        // Each case checks the listener on its own, so clicks made before setOnTopBarClickListener
        // are dropped.
        switch (v.getId()) {
            case R.id.tvSearch:
                if (listener != null) {
                    listener.onSearch(searchEdit.getText().toString());
                }
                break;
            case R.id.ivMessage:
                if (listener != null) {
                    listener.onMessageClick();
                }
                break;
            case R.id.tvSign:
                if (listener != null) {
                    listener.onSignClick();
                }
                break;
        }
    }

    /**
     * Replaces any earlier listener. Passing null turns the callbacks off.
     */
    public void setOnTopBarClickListener(OnTopBarClickListener listener) {
        this.listener = listener;
    }

}
