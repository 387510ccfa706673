/*
 * Renders a share card with its real-name flag, and the note contents.
 */
package com.quarovan.instory.mine.note;

public interface ShareView {
    void showShareCard(String headImg, String name, String position, boolean realName);
    void showContent(String contents);
}
