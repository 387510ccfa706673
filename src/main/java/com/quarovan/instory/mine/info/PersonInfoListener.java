/*
 * Declares callbacks for a triggered action and for changed text.
 */
package com.quarovan.instory.mine.info;

public interface PersonInfoListener {
    void onActionTriggered();

    void onTextChanged(String text);
}
