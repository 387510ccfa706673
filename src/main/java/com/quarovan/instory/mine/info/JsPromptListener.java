package com.quarovan.instory.mine.info;

import android.webkit.JsPromptResult;

public interface JsPromptListener {
    /**
     * @param message     JS 提示消息。
     * @param jsResult    用于确认或取消 JS 提示的 JsPromptResult 参数。
     * @param defaultValue 默认填词。
     */
    void onJsPrompt(String message, JsPromptResult jsResult, String defaultValue);
}
