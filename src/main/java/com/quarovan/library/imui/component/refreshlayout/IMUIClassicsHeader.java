/*
 * A ClassicsHeader subclass with no behaviour of its own; both constructors pass straight through
 * to the library header.
 */
package com.quarovan.library.imui.component.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.header.ClassicsHeader;

public class IMUIClassicsHeader extends ClassicsHeader {

    public IMUIClassicsHeader(Context context) {
        super(context);
    }

    public IMUIClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
