/*
 * Keeps one shared loading AlertDialog in static fields for the whole process. Every showLoading
 * variant funnels into createAndShow. That method drops a dialog whose Activity is finishing or
 * destroyed, builds a new one when none exists, and shows it if hidden. Because the state is
 * shared, a single dismiss call hides the dialog for every caller and clears both fields.
 */
package com.quarovan.library.imui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import com.quarovan.library.imui.R;

public class LoadingDialog {
    /**
     * A static reference keeps the dialog, and through it its context, alive until dismiss clears
     * it.
     */
    private static AlertDialog dialog;

    /**
     * Stores the context used to build the dialog, so later calls can tell whether its Activity is
     * still usable.
     */
    private static Context dialogContext;

    public static void dismiss() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The fields are cleared in finally, so even a failed dismiss leaves the next show to
            // build a fresh dialog.
            dialog = null;
            dialogContext = null;
        }
    }

    private static void createAndShow(Context context, Drawable loadingDrawable,
                                      boolean cancel) {
        try {
            // An existing dialog whose Activity is still alive is reused as it is, so the drawable
            // and cancel arguments of later calls are ignored until dismiss.
            if (dialog != null && dialogContext instanceof Activity
                    && (((Activity) dialogContext).isFinishing()
                    || ((Activity) dialogContext).isDestroyed())) {
                // dismiss nulls both fields, so the null check below builds a new dialog on the
                // caller's context.
                dismiss();
            }
            if (dialog == null) {
                AlertDialog.Builder builder =
                        new AlertDialog.Builder(context, R.style.IMUI_Loading_Dialog);
                View view =
                        LayoutInflater.from(context).inflate(R.layout.imui_dialog_loading2,
                                null);
                ProgressBar loadingProgressBar = view.findViewById(R.id.progress_loading);
                if (null != loadingDrawable) {
                    loadingProgressBar.setIndeterminateDrawable(loadingDrawable);
                }
                builder.setView(view);
                dialog = builder.create();
                dialogContext = context;
                if (!cancel) {
                    // A non-cancelable dialog also consumes back key events, so back cannot close
                    // it.
                    dialog.setOnKeyListener((dialogInterface, keyCode, event) ->
                            keyCode == KeyEvent.KEYCODE_BACK);
                }
                dialog.setCancelable(cancel);
                // A touch outside never closes the loading dialog, whatever the cancel argument
                // is.
                dialog.setCanceledOnTouchOutside(false);
                Window window = dialog.getWindow();
                if (null != window) {
                    window.setBackgroundDrawable(null);
                }
            }
            // Skipping show while the dialog is already visible makes repeated showLoading calls
            // harmless.
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showLoading(Context context) {
        // Defaults to no custom drawable and a dialog that back can cancel.
        showLoading(context, null, true);
    }

    public static void showLoading(Context context, Drawable loadingDrawable, boolean cancel) {
        // Only Activity contexts are checked here; other contexts go straight to createAndShow.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                return;
            }
        }
        createAndShow(context, loadingDrawable, cancel);
    }

    public static void showLoadingWithCancel(Context context, boolean cancel) {
        showLoading(context, null, cancel);
    }
}
