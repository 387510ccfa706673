/*
 * DividerItemDecoration with only the constructor; drawing, spacing and the orientation check all
 * stay with the base class.
 */
package com.quarovan.instory.home.widget;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * Divider between the rows of a home list; orientation 1 is vertical. The divider drawable is set
 * with setDrawable.
 */
public class DividerDecoration extends DividerItemDecoration {

    public DividerDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
