/*
 * Hosts a contenteditable page inside a WebView and drives it from Java by building JavaScript
 * calls to the RE object in PAGE. Scripts sent before the page finishes loading are queued in
 * pending and run in order by onPageFinished; after that, exec runs each script at once. The page
 * calls back through the Bridge registered as AndroidRE. onHtml keeps contents current for
 * getHtml, and onState parses the active formats and posts them to the listener on the main
 * thread.
 */
package com.quarovan.library.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A WebView-based rich text editor: a contenteditable page driven through document.execCommand.
 * The page reports its html after each edit and the formats active at the caret; getHtml()
 * returns the last reported html.
 */
public class RichEditor extends WebView {

    /** Formats reported at the caret (their names are the text passed to the listener). */
    public enum Type {
        /**
         * These names must match the strings RE.state pushes: command names uppercased with
         * "insert" removed (insertOrderedList becomes ORDEREDLIST), plus formatBlock values H1 to
         * H6 or BLOCKQUOTE. onState drops any other name.
         */
        BOLD, ITALIC, UNDERLINE, H1, H2, H3, H4, H5, H6, ORDEREDLIST, UNORDEREDLIST,
        JUSTIFYCENTER, JUSTIFYFULL, JUSTIFYLEFT, JUSTIFYRIGHT, BLOCKQUOTE
    }

    public interface RichEditorDecorationListener {
        /** @param text the active formats, comma separated; types the same as a list */
        void onDecorationChanged(String text, List<Type> types);
    }

    /**
     * In the page, RE.exec focuses the editor before each execCommand so the command lands in it,
     * then reports the html and the state. RE.focus places the caret at the end of the content.
     */
    private static final String PAGE = "<!DOCTYPE html><html><head>"
            + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1,user-scalable=no\">"
            + "<style>html,body{margin:0;padding:0;height:100%;}"
            + "#editor{min-height:100%;outline:0;overflow-wrap:break-word;box-sizing:border-box;}"
            + "#editor:empty:before{content:attr(placeholder);color:#9e9e9e;}"
            + "img{max-width:100%;height:auto;}</style></head><body>"
            + "<div id=\"editor\" contenteditable=\"true\"></div><script>"
            + "var RE={};RE.editor=document.getElementById('editor');"
            + "RE.report=function(){AndroidRE.onHtml(RE.editor.innerHTML);RE.state();};"
            + "RE.state=function(){var s=[];"
            + "['bold','italic','underline','insertOrderedList','insertUnorderedList','justifyCenter','justifyFull','justifyLeft','justifyRight'].forEach(function(c){try{if(document.queryCommandState(c)){s.push(c.replace('insert','').toUpperCase());}}catch(e){}});"
            + "var b=document.queryCommandValue('formatBlock');if(b){b=b.toUpperCase();if(/^H[1-6]$/.test(b)||b=='BLOCKQUOTE'){s.push(b);}}"
            + "AndroidRE.onState(s.join(','));};"
            + "RE.editor.addEventListener('input',RE.report);"
            + "document.addEventListener('selectionchange',RE.state);"
            + "RE.exec=function(c,v){RE.editor.focus();document.execCommand(c,false,v);RE.report();};"
            + "RE.setHtml=function(h){RE.editor.innerHTML=h;RE.report();};"
            + "RE.focus=function(){RE.editor.focus();var r=document.createRange();r.selectNodeContents(RE.editor);r.collapse(false);var s=window.getSelection();s.removeAllRanges();s.addRange(r);};"
            + "RE.blur=function(){RE.editor.blur();};"
            + "RE.insertImage=function(u,a,w){RE.exec('insertHTML','<img src=\"'+u+'\" alt=\"'+a+'\" width=\"'+w+'\"/><br/>');};"
            + "</script></body></html>";

    /**
     * Bridge calls arrive off the main thread, so listener calls are posted through this handler
     * onto it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Scripts waiting for the page. pageReady flips once and is never reset, so after the first
     * load every script runs directly.
     */
    private final List<String> pending = new ArrayList<>();
    private boolean pageReady;
    /**
     * volatile because the bridge thread writes it in onHtml while getHtml reads it on the
     * caller's thread.
     */
    private volatile String contents = "";
    private RichEditorDecorationListener decorationListener;

    public RichEditor(Context context) {
        super(context);
        init();
    }

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        addJavascriptInterface(new Bridge(), "AndroidRE");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                pageReady = true;
                for (String script : pending) {
                    evaluateJavascript(script, null);
                }
                pending.clear();
            }
        });
        // The file asset base url lets relative paths in the html resolve against the app's
        // assets.
        loadDataWithBaseURL("file:///android_asset/", PAGE, "text/html", "utf-8", null);
    }

    private void exec(String script) {
        if (pageReady) {
            evaluateJavascript(script, null);
        } else {
            pending.add(script);
        }
    }

    private void command(String name, String value) {
        // JSONObject.quote gives a quoted, escaped string that is also a valid JavaScript string
        // literal; a null value becomes JavaScript null.
        exec("RE.exec(" + JSONObject.quote(name) + "," + (value == null ? "null" : JSONObject.quote(value)) + ");");
    }

    private static String cssColor(int color) {
        // The alpha byte is dropped: for example, 0x80FF0000 gives #FF0000, so any transparency is
        // lost.
        return String.format(Locale.US, "#%06X", 0xFFFFFF & color);
    }

    public void setOnDecorationChangeListener(RichEditorDecorationListener listener) {
        decorationListener = listener;
    }

    public String getHtml() {
        // Returns the html from the last page report or setHtml, not a fresh read of the page.
        // Toolbar commands are reported too, because RE.exec calls RE.report.
        return contents;
    }

    public void setHtml(String html) {
        // contents is set at once, so getHtml returns the new html even while the script still
        // waits in the queue.
        contents = html == null ? "" : html;
        exec("RE.setHtml(" + JSONObject.quote(contents) + ");");
    }

    public void setPlaceholder(String placeholder) {
        exec("RE.editor.setAttribute('placeholder'," + JSONObject.quote(placeholder == null ? "" : placeholder) + ");");
    }

    public void setInputEnabled(Boolean enabled) {
        // Only Boolean.TRUE enables editing; null counts as false.
        exec("RE.editor.contentEditable=" + (Boolean.TRUE.equals(enabled) ? "'true'" : "'false'") + ";");
    }

    public void setEditorFontSize(int px) {
        exec("RE.editor.style.fontSize='" + px + "px';");
    }

    public void setEditorFontColor(int color) {
        exec("RE.editor.style.color='" + cssColor(color) + "';");
    }

    public void setEditorBackgroundColor(int color) {
        setBackgroundColor(color);
        exec("document.body.style.backgroundColor='" + cssColor(color) + "';");
    }

    public void setEditorPadding(int left, int top, int right, int bottom) {
        // CSS padding runs top, right, bottom, left, so the arguments are reordered. For example,
        // (1, 2, 3, 4) gives "2px 3px 4px 1px".
        exec("RE.editor.style.padding='" + top + "px " + right + "px " + bottom + "px " + left + "px';");
    }

    public void focusEditor() {
        // View focus is requested on the Java side, and RE.focus then puts the caret at the end of
        // the content.
        requestFocus();
        exec("RE.focus();");
    }

    public void blurFocus() {
        exec("RE.blur();");
    }

    public void removeFormat() {
        // removeFormat clears inline formatting only, so formatBlock with <p> also runs to turn
        // headings and quotes back into paragraphs.
        command("removeFormat", null);
        command("formatBlock", "<p>");
    }

    public void setHeading(int heading) {
        // The number goes into the tag unchecked; only 1 to 6 gives a heading that RE.state
        // reports.
        command("formatBlock", "<h" + heading + ">");
    }

    public void setBold() {
        command("bold", null);
    }

    public void setItalic() {
        command("italic", null);
    }

    public void setUnderline() {
        command("underline", null);
    }

    public void setTextColor(int color) {
        command("foreColor", cssColor(color));
    }

    public void setAlignLeft() {
        command("justifyLeft", null);
    }

    public void setAlignCenter() {
        command("justifyCenter", null);
    }

    public void setBullets() {
        command("insertUnorderedList", null);
    }

    public void setBlockquote() {
        command("formatBlock", "<blockquote>");
    }

    public void insertImage(String url, String alt, String width) {
        // Each argument is quoted for the JavaScript call; RE.insertImage adds a line break after
        // the image so typing continues below it.
        exec("RE.insertImage(" + JSONObject.quote(url) + "," + JSONObject.quote(alt) + ","
                + JSONObject.quote(width) + ");");
    }

    /** Grows the view to the whole document height, so drawing the view draws all of it. */
    public void prepareSnapshot() {
        // getContentHeight is in CSS pixels, so it is scaled by density. For example, 500 at
        // density 3 gives 1500 px.
        int height = (int) Math.ceil(getContentHeight() * getResources().getDisplayMetrics().density);
        ViewGroup.LayoutParams params = getLayoutParams();
        // Without layout params, or before the page has any height, nothing changes.
        if (params != null && height > 0) {
            params.height = height;
            setLayoutParams(params);
            // Measure and layout are forced here so that a draw right after this call uses the new
            // height without waiting for the next layout pass.
            measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            layout(getLeft(), getTop(), getRight(), getTop() + height);
        }
    }

    /** Calls from the page; they arrive off the main thread. */
    private class Bridge {

        @JavascriptInterface
        public void onHtml(String html) {
            // A null from the page is stored as an empty string, so getHtml never returns null.
            contents = html == null ? "" : html;
        }

        @JavascriptInterface
        public void onState(final String state) {
            final List<Type> types = new ArrayList<>();
            if (!TextUtils.isEmpty(state)) {
                // For example, "BOLD,H2" gives [BOLD, H2]. An empty state gives an empty list, and
                // the listener still hears it.
                for (String name : state.split(",")) {
                    try {
                        types.add(Type.valueOf(name));
                    } catch (IllegalArgumentException ignored) {
                        // a state the enum does not name
                    }
                }
            }
            // The listener field is read when the post runs, so a listener set in the meantime
            // receives the pending report.
            mainHandler.post(() -> {
                if (decorationListener != null) {
                    decorationListener.onDecorationChanged(state, types);
                }
            });
        }
    }
}
