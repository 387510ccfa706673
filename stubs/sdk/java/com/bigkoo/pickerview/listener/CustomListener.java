// Stand-in for contrarywind Android-PickerView (not served here): only the members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Gets the inflated custom layout, to wire its own buttons. */
public interface CustomListener {
    void customLayout(View v);
}
