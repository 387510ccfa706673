// Stand-in for Umeng share, com.umeng.socialize (not served here): only the members this app calls.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * One share: open() shows the share board (a list dialog) and reports the chosen entry;
 * share() does not reach any platform: it records the request (see getSentShares()) and then
 * calls the listener's onStart and onResult on the main thread.
 */
public class ShareAction {
    private static final int KEEP = 20;
    private static final List<ShareAction> SENT = new ArrayList<>();

    private final Activity activity;
    private final List<SnsPlatform> board = new ArrayList<>();
    private ShareBoardlistener boardListener;
    private SHARE_MEDIA platform;
    private String text;
    private Object media;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    /** Stand-in only: the last share() requests, oldest first (at most 20). */
    public static List<ShareAction> getSentShares() {
        synchronized (SENT) {
            return Collections.unmodifiableList(new ArrayList<>(SENT));
        }
    }

    /** Stand-in only: forgets the recorded share requests. */
    public static void clearSentShares() {
        synchronized (SENT) {
            SENT.clear();
        }
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        for (SHARE_MEDIA media : list) {
            board.add(media.toSnsPlatform());
        }
        return this;
    }

    /** Adds a custom entry to the board (its platform is null). */
    public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
        // The icon arguments are ignored here, while the real share board shows them beside the
        // label.
        SnsPlatform custom = new SnsPlatform();
        custom.mShowWord = showWord;
        custom.mKeyword = keyword;
        board.add(custom);
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        boardListener = listener;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        media = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        media = image;
        return this;
    }

    public ShareAction withMedia(com.umeng.socialize.media.UMusic music) {
        media = music;
        return this;
    }

    public ShareAction withMedia(com.umeng.socialize.media.UMMin min) {
        media = min;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        callback = listener;
        return this;
    }

    /** Shows the share board; the chosen entry goes to the ShareBoardlistener. */
    public void open() {
        String[] labels = new String[board.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = board.get(i).mShowWord;
        }
        // A plain list of labels stands in for the real Umeng share board panel of platform icons.
        new AlertDialog.Builder(activity)
                .setItems(labels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SnsPlatform chosen = board.get(which);
                        if (boardListener != null) {
                            boardListener.onclick(chosen, chosen.mPlatform);
                        }
                    }
                })
                .show();
    }

    /** Records this request and reports start and success to the callback. */
    public void share() {
        // Nothing is checked or sent here; the real share() opens the platform's app or page, and
        // its outcome decides which listener method runs.
        synchronized (SENT) {
            SENT.add(this);
            if (SENT.size() > KEEP) {
                SENT.remove(0);
            }
        }
        final UMShareListener listener = callback;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onResult(platform);
            }
        });
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public String getText() {
        return text;
    }

    /** The UMWeb or UMImage given to withMedia, or null. */
    public Object getMedia() {
        return media;
    }

    @Override
    public String toString() {
        return "ShareAction(" + platform + ", text=" + text + ", media=" + media + ")";
    }
}
