/*
 * Clears, writes and reads the system clipboard, setting both the clip data and the older text API
 * on each write. Reading prefers the text of the primary clip's first item and falls back to the
 * older getText call.
 */
package com.quarovan.library.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

public class ClipboardUtils {

    //清空剪切板
    public static void clearClipboard(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            try {
                //一定要先设置内容再清除内容(否则内容无法被清除)
                ClipData clipData = ClipData.newPlainText("", "");
                cm.setPrimaryClip(clipData);
                cm.setText(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //复制文本到剪切板
    public static void copyToClipboard(Context context, String content) {
        // Null or empty content is ignored and the clipboard keeps its old value. Otherwise the
        // same text goes to both setPrimaryClip and the older setText.
        if (!TextUtils.isEmpty(content)) {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText(null, content);
            clipboard.setPrimaryClip(clipData);
            clipboard.setText(content);
        }
    }
    
    
    /**
     * 获取剪切板内容*
     */
    public static String getClipboardText(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        
        // Returns "" instead of null when there is no clipboard service or no text, so callers
        // need no null check.
        String text = "";
        
        if (cm == null) return text;
        
        if (cm.hasPrimaryClip()) {//判断剪切板有内容
            ClipData clipData = cm.getPrimaryClip();//获得主要剪切板数据
            if (clipData.getItemCount() > 0) {//如果主要数据大于0，返回内容
                // A null item text leaves text empty, so the legacy getText() fallback is used.
                CharSequence itemText = clipData.getItemAt(0).getText();
                if (itemText != null) text = itemText.toString();
            }

            // An empty first item also falls through to the older getText call below.
            if (!TextUtils.isEmpty(text)) {
                return text;
            }
        }
        
        CharSequence charSequence = cm.getText();
        if (charSequence != null) {
            text = charSequence.toString();
        }
        
        return text;
    }
}
