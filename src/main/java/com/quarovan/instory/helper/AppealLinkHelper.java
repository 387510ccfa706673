/*
 * Makes the tail of a TextView's text a tappable link to the account appeal page.
 */
package com.quarovan.instory.helper;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

public class AppealLinkHelper {
    
    // Turns the last two characters of the text into a link to the account appeal page
    public static void setAppealLink(TextView tv, CharSequence text){
        if (tv == null || TextUtils.isEmpty(text)){
            return;
        }
        SpannableString ss;
        int length = text.toString().length();

        // Texts shorter than two characters are shown plain, because a two-character span would
        // start before index 0.
        if (length < 2){
            tv.setText(text);
            return;
        }

        ss = new SpannableString(text);
        ss.setSpan(new URLSpan("imm://mine.appeal/AccountAppeal"), length-2, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod makes the URLSpan react to taps, and the transparent highlight keeps
        // a tap from tinting the text.
        tv.setMovementMethod(new LinkMovementMethod());
        tv.setHighlightColor(Color.TRANSPARENT);
        tv.setText(ss);
    }
    
}
