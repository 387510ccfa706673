/*
 * Shows at most one transient tip dialog at a time, through static state. showDialog dismisses the
 * previous dialog, inflates the given layout into a dialog with no dim and a transparent window
 * background, and sets an optional text. After showing, it clears pending dismiss messages and,
 * for a positive duration, posts message 1 to close the dialog later. The loading variants pass -1
 * and stay up until dismissDialog is called; the success variant defaults to 1200 ms.
 */
package com.quarovan.library.imui.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.quarovan.library.imui.R;

public class TipDialogHelper {

    private static AlertDialog dialog = null;

    // message 1 dismisses the current dialog after its delay
    private static Handler dismissHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                dismissDialog();
            }
        }
    };

    public static void dismissDialog() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();

                // The reference is cleared only after a dialog that was showing has been
                // dismissed.
                dialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } // end try catch
    } // end method dismissDialog

    public static void showDialog(Context context, int layout, String text, long millis) {
        // Closing first keeps the static field pointing at a single dialog.
        dismissDialog();

        try {
            final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Theme_AppCompat_DayNight_Dialog);
            final LayoutInflater inflater = LayoutInflater.from(context);
            final View dialogView = inflater.inflate(layout, null);

            final TextView dialogTextView = dialogView.findViewById(R.id.imui_dialog_text);

            // A layout without this text view, or a null text, keeps the text the layout already
            // has.
            if (dialogTextView != null && text != null) {
                dialogTextView.setText(text);
            } // end if

            dialogView.setClickable(false);
            dialogView.setFocusable(false);

            builder.setView(dialogView);

            dialog = builder.create();
            dialog.setCancelable(true);
            // The back key dismisses it, but touches outside it do not.
            dialog.setCanceledOnTouchOutside(false);

            Window window = dialog.getWindow();

            if (window != null) {
                window.setBackgroundDrawableResource(R.drawable.imui_top_tip_transparent);

                window.setDimAmount(0);
            }

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (dismissHandler != null) {
            // Clearing earlier messages stops the timer of a previous tip from closing this one
            // early; this runs even when building the dialog threw.
            dismissHandler.removeCallbacksAndMessages(null);

            // A zero or negative duration schedules nothing, so the dialog stays until it is
            // dismissed.
            if (millis > 0) {
                dismissHandler.sendEmptyMessageDelayed(1, millis);
            }
        }
    } // end method showDialog

    public static void showLoading(Context context) {
        showLoadingText(context, null);
    } // end method showLoading

    public static void showLoadingText(Context context, String text) {
        // -1 is not positive, so no auto-dismiss is scheduled.
        showLoadingFor(context, text, -1);
    } // end method showLoadingText

    public static void showLoadingFor(Context context, String text, long millis) {
        showDialog(context, R.layout.imui_dialog_loading, text, millis);
    } // end method showLoadingFor

    public static void showSuccess(Context context, String text) {
        showSuccessFor(context, text, 1200);
    } // end method showSuccess

    public static void showSuccessFor(Context context, String text, long millis) {
        showDialog(context, R.layout.imui_dialog_success, text, millis);
    } // end method showSuccessFor


} // end class TipDialogHelper
