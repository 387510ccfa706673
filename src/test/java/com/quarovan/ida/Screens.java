/*
 * Reads a live activity's views in a Robolectric test: it collects the texts shown, reads
 * placeholder colours, checks tab contrast, taps views and renders a PNG. Each method starts at
 * the window's decor view or from a view it is given. texts and colour only read the views. touch
 * runs the main looper before and after it dispatches events, and png measures and lays out the
 * root before drawing it.
 */
package com.quarovan.ida;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Test helper: what a screen shows a person, as its visible texts and as a PNG under target/.
 */
public final class Screens {

    private Screens() {
    }

    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        // Starts at the decor view, so texts in the whole window count, not just the content view.
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // An invisible or gone view cuts off its whole subtree, even children that are visible
        // themselves.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Skips empty texts; the texts come out depth first, in the order of the view tree.
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The solid colour a placeholder (a shape or a state list of shapes) shows now: an image's picture, else the view's background. */
    public static int colour(View view) {
        Drawable drawable = view instanceof ImageView ? ((ImageView) view).getDrawable() : view.getBackground();
        // getCurrent picks the drawable for the current state from a state list; anything that is
        // not a GradientDrawable fails the cast with a ClassCastException.
        return ((GradientDrawable) drawable.getCurrent()).getColor().getDefaultColor();
    }

    /**
     * Whether a tab row reads on what is drawn behind it (the nearest plain colour background of it or a
     * parent, up to the window's): each title and the indicator stand out by a contrast of 3 or more, and
     * the chosen title's colour is none of the others'.
     */
    public static boolean readableTabs(SlidingTabLayout tabs) {
        // White is used when neither the tabs nor any parent has a plain colour background.
        int behind = Color.WHITE;
        // Climbs through the parents and stops at the first that is not a View, which is the
        // window's root.
        for (View v = tabs; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getBackground() instanceof ColorDrawable) {
                behind = ((ColorDrawable) v.getBackground()).getColor();
                break;
            }
        }
        int chosen = tabs.getTitleView(tabs.getCurrentTab()).getCurrentTextColor();
        // Fewer than two tabs counts as not readable; the indicator must also reach a contrast of
        // 3 against the background.
        boolean readable = tabs.getTabCount() > 1 && contrast(tabs.getIndicatorColor(), behind) >= 3;
        for (int i = 0; i < tabs.getTabCount(); i++) {
            int colour = tabs.getTitleView(i).getCurrentTextColor();
            // The &= keeps any failure; every other title must differ in colour from the chosen
            // one and reach a contrast of 3.
            readable &= contrast(colour, behind) >= 3 && (i == tabs.getCurrentTab() || colour != chosen);
        }
        return readable;
    }

    /** The contrast ratio (1 to 21) of COLOUR, laid over the opaque BEHIND, against BEHIND. */
    private static double contrast(int colour, int behind) {
        float a = Color.alpha(colour) / 255f;
        // Blends the colour by its alpha: black at alpha 128 over white gives about 0.502*0 +
        // 0.498*255, so rgb(127,127,127).
        int over = Color.rgb(Math.round(a * Color.red(colour) + (1 - a) * Color.red(behind)),
                Math.round(a * Color.green(colour) + (1 - a) * Color.green(behind)),
                Math.round(a * Color.blue(colour) + (1 - a) * Color.blue(behind)));
        double l1 = luminance(over), l2 = luminance(behind);
        // White against black gives (1+0.05)/(0+0.05) = 21; a colour against itself gives 1.
        return (Math.max(l1, l2) + 0.05) / (Math.min(l1, l2) + 0.05);
    }

    private static double luminance(int colour) {
        double l = 0;
        int[] channel = {Color.red(colour), Color.green(colour), Color.blue(colour)};
        double[] weight = {0.2126, 0.7152, 0.0722};
        for (int i = 0; i < 3; i++) {
            double c = channel[i] / 255.0;
            // Turns each sRGB channel into linear light before weighting it; the weights add up to
            // 1, so white has luminance 1 and black 0.
            l += weight[i] * (c <= 0.03928 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4));
        }
        return l;
    }

    /** A finger's tap at the centre of VIEW, delivered to the window as the screen delivers it. */
    public static void touch(Activity activity, View view) {
        // Runs pending layout first, so the view's location and size are real before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Sends the tap through the decor view so that normal dispatch runs, including a parent's
        // interception; the down and up come at the same point, 50 ms apart.
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs tasks posted by the click, such as ButterKnife's handlers, before the caller checks
        // the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static File png(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        // A root that has never been laid out has width and height 0; 720x1280 is used in its
        // place.
        int w = root.getWidth() > 0 ? root.getWidth() : 720;
        int h = root.getHeight() > 0 ? root.getHeight() : 1280;
        // Measures exactly and lays out before drawing, so the bitmap gets the same layout as a
        // real screen of w x h.
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The output folder comes from the screenshotDir system property, with target as the
        // default.
        File out = new File(System.getProperty("screenshotDir", "target"), name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        return out;
    }
}
