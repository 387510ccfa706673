/*
 * Builds a share dialog in code: a radio list of copy texts on top, then one button per board
 * entry below it. Calls to the builder methods (setData, setDisplayList, addButton,
 * setShareboardclickCallback) fill the fields, then open() reads them to build and show the
 * dialog. A button click looks up the checked text, closes the dialog and then calls the listener.
 * Builder calls made after open() have no effect on a dialog that is already showing.
 */
package com.quarovan.share.shareaction;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

import java.util.ArrayList;
import java.util.List;

/**
 * A share board that also lists copy texts: the user picks one text and then a platform (or a
 * custom button); the listener gets the platform and the picked text (null when there is none).
 */
public class CustomShareAction {

    private final Activity activity;
    /**
     * Board entries in the order they were added; each entry becomes one button, from top to
     * bottom.
     */
    private final List<SnsPlatform> board = new ArrayList<>();
    /**
     * Never null, because setData turns null into an empty list; open() and the click handlers
     * read it by index.
     */
    private List<String> data = new ArrayList<>();
    private CustomShareBoardlistener<String> listener;
    /**
     * Holds only the most recent dialog; each open() replaces it, and dismiss() acts on that one.
     */
    private Dialog dialog;

    public CustomShareAction(Activity activity) {
        this.activity = activity;
    }

    public CustomShareAction setData(List<String> data) {
        // Keeps the caller's list itself, not a copy, so changing it before open() changes the
        // texts shown.
        this.data = data == null ? new ArrayList<>() : data;
        return this;
    }

    public CustomShareAction setDisplayList(SHARE_MEDIA... list) {
        // Adds to the board each time it is called, so two calls show the buttons of both calls.
        for (SHARE_MEDIA media : list) {
            board.add(media.toSnsPlatform());
        }
        return this;
    }

    /** Adds a custom entry to the board (its platform is null). */
    public CustomShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
        // Only the label and keyword are set on the new entry; the label is what its button shows.
        SnsPlatform custom = new SnsPlatform();
        custom.mShowWord = showWord;
        custom.mKeyword = keyword;
        board.add(custom);
        return this;
    }

    public CustomShareAction setShareboardclickCallback(CustomShareBoardlistener<String> listener) {
        this.listener = listener;
        return this;
    }

    public void open(CustomShareBoardConfig config) {
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        final RadioGroup texts = new RadioGroup(activity);
        for (int i = 0; i < data.size(); i++) {
            RadioButton rb = new RadioButton(activity);
            // Ids begin at 1 so that getCheckedRadioButtonId's -1 (nothing checked) can never
            // match a text; text i has id i+1.
            rb.setId(i + 1);
            rb.setText(data.get(i));
            texts.addView(rb);
        }
        if (!data.isEmpty()) {
            // Checks the first text (id 1), so with any data a click passes a text and not null.
            texts.check(1);
        }
        content.addView(texts);
        for (final SnsPlatform platform : board) {
            Button button = new Button(activity);
            button.setText(platform.mShowWord);
            button.setOnClickListener(v -> {
                int checked = texts.getCheckedRadioButtonId();
                // Turns the id back into an index: id 3 gives data.get(2); any id outside 1..size
                // gives null.
                String text = checked > 0 && checked <= data.size() ? data.get(checked - 1) : null;
                // Closes the dialog before the listener runs, so a listener that opens another
                // screen or dialog finds this one already gone.
                dismiss();
                if (listener != null) {
                    listener.onclick(platform, text);
                }
            });
            content.addView(button);
        }
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(content);
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(scroll);
        Window window = dialog.getWindow();
        if (window != null) {
            // Without a config the board sits at the bottom, the same as a new config's default.
            window.setGravity(config == null ? CustomShareBoardConfig.SHAREBOARD_POSITION_BOTTOM : config.getShareboardPostion());
            // Fills the width and wraps the height; this must run after setContentView for the
            // window to use these sizes.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
