/*
 * Styles views and bitmaps from code. Drawables can be set by resource name, and a drawable can be
 * tinted. Existing background shapes are recolored in place, and a RadioButton gets text colors
 * per checked state. A bitmap can be clipped to rounded corners. Colors come either from arguments
 * or from the toolbar color in the configuration loaded by JsonResolutionUtils. Each recoloring
 * method casts the view's existing background, so that background must already be the matching
 * drawable type.
 */
package com.quarovan.ida.util;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 代码设置shape的属性
 */
public class ShapeUtil {

    /*
     *
     *根据资源名称设置背景
     *
     */
    public static void setBackgroundByName(RelativeLayout relativeLayout,String source) {
        // getIdentifier returns 0 when no drawable has this name, and a resource id of 0 clears
        // the background.
        int imageResId = MyApplication.getContext().getResources().getIdentifier(source, "drawable", MyApplication.getContext().getPackageName());
        relativeLayout.setBackgroundResource(imageResId);
    }

    /*
     *
     *根据资源名称设置imageView图片
     *
     */
    public static void setSrcByName(ImageView imageView,String source) {
        int imageResId = MyApplication.getContext().getResources().getIdentifier(source, "drawable", MyApplication.getContext().getPackageName());
        imageView.setImageResource(imageResId);
    }

    public static Drawable tintDrawable(Drawable drawable, ColorStateList colors) {
        final Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        // The tint applies to the returned wrapper, so callers must use the return value rather
        // than the drawable they passed in.
        DrawableCompat.setTintList(wrappedDrawable, colors);
        return wrappedDrawable;
    }

    /*
     *
     * 设置多态背景
     */
    public static void modifyDrawableSelector(View container) {
        // The background must be a StateListDrawable whose state drawables are GradientDrawables,
        // or a ClassCastException is thrown. That exception is not caught below.
        StateListDrawable backgroud = (StateListDrawable) container.getBackground();
        //反射获取当前control的背景
        try {
            // These lookups need the exact method names and signatures to exist, or
            // NoSuchMethodException is thrown and nothing is recolored.
            Method getStateCount = StateListDrawable.class.getDeclaredMethod("getStateCount");
            Method getStateSet = StateListDrawable.class.getDeclaredMethod("getStateSet", int.class);
            Method getDrawable = StateListDrawable.class.getDeclaredMethod("getStateDrawable", int.class);

            int count = (int) getStateCount.invoke(backgroud);
            for (int i = 0; i < count; i++) {
                //获取对应的drawble
                if (i == 0) {
                    // State 0 gets a white fill. States 0 and 1 both get a 1 dp stroke in the
                    // toolbar color, and state 1 is also filled with it. States from index 2 on
                    // are left as they are.
                    GradientDrawable drawable = (GradientDrawable) getDrawable.invoke(backgroud, i);
                    drawable.setColor(ContextCompat.getColor(MyApplication.getContext(), R.color.white));
                    drawable.setStroke(ConvertUtils.dp2px(1), Color.parseColor(JsonResolutionUtils.getConfigBean().toolbarBarColor));
                } else if (i == 1) {
                    GradientDrawable drawable = (GradientDrawable) getDrawable.invoke(backgroud, i);
                    drawable.setColor(Color.parseColor(JsonResolutionUtils.getConfigBean().toolbarBarColor));
                    drawable.setStroke(ConvertUtils.dp2px(1), Color.parseColor(JsonResolutionUtils.getConfigBean().toolbarBarColor));
                }
            }
        } catch (NoSuchMethodException e) {
            // Reflection failures are only printed, and the background keeps whatever was already
            // changed.
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /*
     *
     *根据原有的shape，改变颜色
     *
     */
    public static void modifyShape(View container,String color) {
        GradientDrawable drawable = ((GradientDrawable) container.getBackground());
        // Color.parseColor accepts forms like "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for text it cannot parse.
        drawable.setColor(Color.parseColor(color));
    }

    /*
     *
     *根据原有的shape，改变颜色
     *
     */
    public static void modifyShape(View container,int color) {
        GradientDrawable drawable = ((GradientDrawable) container.getBackground());
        drawable.setColor(color);
    }

    /*
     *
     *根据原有的shape，设置颜色、渐变半径
     *
     */
    public static void modifyShape(View container,String color , int dp) {
        GradientDrawable drawable = ((GradientDrawable) container.getBackground());
        drawable.setColor(Color.parseColor(color));
        // The dp value is converted to pixels. A gradient radius only affects a radial gradient.
        drawable.setGradientRadius(ConvertUtils.dp2px(dp));
    }

    /*
     * 设置字体颜色多态变化
     */
    public static void modifyTextSelector(RadioButton btn) {
        //创建单选按钮选中和未选中时的颜色
        int selectedColor = Color.parseColor(JsonResolutionUtils.getConfigBean().toolbarBarColor);
        int noSelectColor = ContextCompat.getColor(MyApplication.getContext(), R.color.white);
        int color[] = {selectedColor, noSelectColor};//颜色
        // An unchecked button shows the toolbar color, and a checked one shows white.
        int status[][] = {{-android.R.attr.state_checked}, {android.R.attr.state_checked}};//状态
        ColorStateList mStatus = new ColorStateList(status, color);//创建ColorStateList对象
        btn.setTextColor(mStatus);
    }

    /*
     *
     *设置全圆角
     *
     */

    public static Bitmap toRoundCorner(Bitmap bitmap, int pixels) {
        // The output always uses ARGB_8888, so the clipped corners can be fully transparent.
        Bitmap roundCornerBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        //创建Canvas，并使用bitmap作为内部的位图，这里也可以直接使用new Canvas()
        Canvas canvas = new Canvas(roundCornerBitmap);
        //其它的颜色，画矩形的颜色在Android中透明度也是由color控制
        int color = 0xff424242;
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(rect);//矩形
        float roundPx = pixels;//弧度
        paint.setAntiAlias(true);//抗锯齿
        //绘制透明背景
        canvas.drawARGB(0, 0, 0, 0);
        // Only the alpha of this color matters, because SRC_IN keeps source pixels where this
        // shape is drawn and drops the rest.
        paint.setColor(color);
        //第一个参数，矩形范围，第二个和第三个参数分别是圆角x轴和y轴半径
        //第四个参数指定绘制的paint
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        //取两层图像的覆盖部分
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        //在Canvas上使用指定的Paint绘制bitmap
        canvas.drawBitmap(bitmap, rect, rect, paint);
        // The source bitmap is left unchanged. With pixels set to 0, the result is a full copy
        // with square corners.
        return roundCornerBitmap;
    }


}
