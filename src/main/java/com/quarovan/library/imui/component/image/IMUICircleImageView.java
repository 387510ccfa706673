/*
 * Circular ShapeableImageView: the shorter constructors chain to the three-argument one, which
 * lets the base class read its attributes and then swaps in a shape model built from the same
 * attributes, with IMUI_Image_Theme_Circle as the fallback style.
 */
package com.quarovan.library.imui.component.image;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.quarovan.library.imui.R;

/**
 * 圆形图片
 */
public class IMUICircleImageView extends ShapeableImageView {

    public IMUICircleImageView(@NonNull Context context) {
        this(context, null);
    }

    public IMUICircleImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IMUICircleImageView(@NonNull Context context,
                               @Nullable AttributeSet attrs,
                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Built after super so it replaces the shape the base constructor applied; a shape
        // appearance given in attrs or through defStyleAttr still wins over the style resource.
        ShapeAppearanceModel model = ShapeAppearanceModel
                .builder(context, attrs, defStyleAttr, R.style.IMUI_Image_Theme_Circle)
                .build();

        setShapeAppearanceModel(model);
    }

}
