/*
 * Rounded-corner ShapeableImageView: every constructor ends in the three-argument one, which lets
 * the base class set up and then replaces its shape model with one read from the same attributes,
 * falling back to IMUI_Image_Theme_Rounded.
 */
package com.quarovan.library.imui.component.image;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.quarovan.library.imui.R;

public class IMUIRoundImageView extends ShapeableImageView {

    public IMUIRoundImageView(@NonNull Context context) {
        this(context, null);
    }

    public IMUIRoundImageView(@NonNull Context context,
                              @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IMUIRoundImageView(@NonNull Context context,
                              @Nullable AttributeSet attrs,
                              int defStyleAttrs) {
        super(context, attrs, defStyleAttrs);
        // Must come after super, or the base constructor would apply its own shape afterwards;
        // attrs and defStyleAttr take precedence over the rounded style resource.
        ShapeAppearanceModel model = ShapeAppearanceModel
                .builder(context, attrs, defStyleAttrs, R.style.IMUI_Image_Theme_Rounded)
                .build();

        setShapeAppearanceModel(model);
    }

}
