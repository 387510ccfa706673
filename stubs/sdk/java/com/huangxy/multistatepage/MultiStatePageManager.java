// Stand-in for huangxy MultiStatePage (not served here): only the members this app calls.
package com.huangxy.multistatepage;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Swaps a content view with loading, empty, error and custom views. inject() puts the content
 * view into a frame (at the same place, with the same layout params and id) that also holds the
 * state views; injecting the same view again returns the same manager. Clicking the error view
 * calls the retry listener.
 */
public class MultiStatePageManager {
    private static final int STATE_LOADING = 1;
    private static final int STATE_EMPTY = 2;
    private static final int STATE_ERROR = 3;

    /** Called when the user taps the error page to try again. */
    public interface OnRetryListener {
        void onRetry();
    }

    private final FrameLayout container;
    private final View contentView;
    private final MultiStatePageConfig config;
    private View loadingView;
    private View emptyView;
    private TextView messageView;
    private View customView;
    private OnRetryListener listener;

    private MultiStatePageManager(FrameLayout container, View contentView, MultiStatePageConfig config) {
        this.container = container;
        this.contentView = contentView;
        this.config = config;
    }

    /** Manages the activity's content view. */
    public static MultiStatePageManager inject(Activity activity) {
        ViewGroup root = activity.findViewById(android.R.id.content);
        return inject(root.getChildAt(0));
    }

    public static MultiStatePageManager inject(View view) {
        return inject(view, new MultiStatePageConfig());
    }

    public static MultiStatePageManager inject(View view, MultiStatePageConfig config) {
        if (view.getTag() instanceof MultiStatePageManager) {
            return (MultiStatePageManager) view.getTag();
        }
        if (view.getParent() instanceof View && ((View) view.getParent()).getTag() instanceof MultiStatePageManager) {
            return (MultiStatePageManager) ((View) view.getParent()).getTag();
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        FrameLayout container = new FrameLayout(view.getContext());
        if (parent != null) {
            int index = parent.indexOfChild(view);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            parent.removeViewAt(index);
            container.setId(view.getId());
            parent.addView(container, index, params);
        }
        container.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        MultiStatePageManager manager = new MultiStatePageManager(container, view, config == null ? new MultiStatePageConfig() : config);
        container.setTag(manager);
        return manager;
    }

    public void setListener(OnRetryListener listener) {
        this.listener = listener;
    }

    /** Replaces the view shown for the content state. */
    public void setContentView(View view) {
        if (customView != null) {
            container.removeView(customView);
        }
        customView = view;
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        show(view);
    }

    /** Shows a state by number: 1 loading, 2 empty, 3 error, anything else the content. */
    public void setState(int state) {
        switch (state) {
            case STATE_LOADING:
                loading();
                break;
            case STATE_EMPTY:
                empty();
                break;
            case STATE_ERROR:
                error();
                break;
            default:
                success();
                break;
        }
    }

    public void loading() {
        if (loadingView == null) {
            FrameLayout frame = new FrameLayout(context());
            frame.addView(new ProgressBar(context()), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            loadingView = add(frame);
        }
        show(loadingView);
    }

    /** Shows the content. */
    public void success() {
        show(customView != null ? customView : contentView);
    }

    public void empty() {
        if (emptyView == null) {
            emptyView = config.emptyLayout != 0
                    ? add(LayoutInflater.from(context()).inflate(config.emptyLayout, container, false))
                    : add(text("暂无数据"));
        }
        show(emptyView);
    }

    public void error() {
        error("加载失败，点击重试");
    }

    /** Error page with this message; a tap retries. */
    public void error(String message) {
        message(message);
    }

    /** Message page for a failed answer (same look as the error page); a tap retries. */
    public void warning(String message) {
        message(message);
    }

    /** Shows the given view as the page. */
    public void custom(View view) {
        if (view.getParent() != container) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            add(view);
        }
        show(view);
    }

    private void message(String message) {
        if (messageView == null) {
            messageView = text("");
            messageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        loading();
                        listener.onRetry();
                    }
                }
            });
            add(messageView);
        }
        messageView.setText(message == null || message.isEmpty() ? "加载失败，点击重试" : message);
        show(messageView);
    }

    private Context context() {
        return container.getContext();
    }

    private TextView text(String text) {
        TextView view = new TextView(context());
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        return view;
    }

    private View add(View view) {
        container.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return view;
    }

    private void show(View visible) {
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            child.setVisibility(child == visible ? View.VISIBLE : View.GONE);
        }
    }
}
