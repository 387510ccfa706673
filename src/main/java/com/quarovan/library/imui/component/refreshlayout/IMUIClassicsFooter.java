/*
 * A ClassicsFooter subclass with no behaviour of its own; both constructors pass straight through
 * to the library footer.
 */
package com.quarovan.library.imui.component.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.footer.ClassicsFooter;

public class IMUIClassicsFooter extends ClassicsFooter {

    public IMUIClassicsFooter(Context context) {
        super(context);
    }

    public IMUIClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
