/*
 * Receives the chosen board entry, and T is the copy text, or null when no text was checked.
 */
package com.quarovan.share.shareaction;

import com.umeng.socialize.shareboard.SnsPlatform;

/**
 * Told which entry of the custom share board was chosen, with the copy text picked on the board.
 */
public interface CustomShareBoardlistener<T> {
    void onclick(SnsPlatform snsPlatform, T data);
}
