/*
 * Holds the window gravity that CustomShareAction.open gives the share board, with center and
 * bottom as the named choices.
 */
package com.quarovan.share.shareaction;

import android.view.Gravity;

/**
 * Where the custom share board shows on the screen.
 */
public class CustomShareBoardConfig {
    public static final int SHAREBOARD_POSITION_CENTER = Gravity.CENTER;
    public static final int SHAREBOARD_POSITION_BOTTOM = Gravity.BOTTOM;

    /**
     * A new config places the board at the bottom; any Gravity value may be set, because the
     * setter does not check it.
     */
    private int shareboardPostion = SHAREBOARD_POSITION_BOTTOM;

    public CustomShareBoardConfig setShareboardPostion(int postion) {
        this.shareboardPostion = postion;
        return this;
    }

    public int getShareboardPostion() {
        return shareboardPostion;
    }
}
