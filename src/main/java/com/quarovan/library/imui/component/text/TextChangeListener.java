/*
 * Lets a caller implement only onTextChanged(String). The other TextWatcher methods are empty
 * defaults, and afterTextChanged passes the full text as a String, or "" for null.
 */
package com.quarovan.library.imui.component.text;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher that only reports the new text, after each change.
 */
public interface TextChangeListener extends TextWatcher {

    void onTextChanged(String text);

    @Override
    default void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    default void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    default void afterTextChanged(Editable s) {
        onTextChanged(s == null ? "" : s.toString());
    }
}
