/*
 * Turns note html into text pieces and feeds html to the rich editor. toPlainText is the shared
 * step: it marks block ends, strips images and parses with Html.fromHtml. extractTitle,
 * getPlainText and cut shape that text, while getFirstImage reads the raw html with a regex.
 */
package com.quarovan.instory.common;

import android.text.Html;
import android.text.TextUtils;

import com.quarovan.library.editor.RichEditor;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the parts of a note's html the note screens need (title, plain text, first image) and
 * sets up the rich editor that shows it.
 */
public class HtmlUtils {

    /**
     * Matches only a quoted src that follows whitespace inside an img tag, and group 1 is the
     * address. For example, <img class="a" src='p.png'> gives p.png; an unquoted src is not found.
     */
    private static final Pattern IMG_SRC = Pattern.compile("<img[^>]*?\\ssrc\\s*=\\s*['\"]([^'\"]+)['\"]",
            Pattern.CASE_INSENSITIVE);
    private static final Pattern BLOCK_END = Pattern.compile("</(p|div|h[1-6]|li|blockquote)>|<br\\s*/?>",
            Pattern.CASE_INSENSITIVE);

    /** The html as plain text, one line per block, without images. */
    static String toPlainText(String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        }
        // $0 keeps the matched tag and adds a newline after each closing block tag or br, so block
        // boundaries are marked before parsing.
        String marked = BLOCK_END.matcher(html).replaceAll("$0\n");
        // Img tags are removed before parsing because Html.fromHtml renders an image as the object
        // replacement character U+FFFC.
        String text = Html.fromHtml(marked.replaceAll("(?i)<img[^>]*>", ""), Html.FROM_HTML_MODE_LEGACY).toString();
        // No-break spaces become plain spaces, and any leftover U+FFFC is dropped.
        return text.replace('\u00A0', ' ').replace("\uFFFC", "").trim();
    }

    private static String cut(String text, int max) {
        // A max of 0 or less means no limit. For example, "Hello world" with 5 gives "Hello".
        return max > 0 && text.length() > max ? text.substring(0, max) : text;
    }

    /** The first non-blank line of the text. */
    public static String extractTitle(String html) {
        for (String line : toPlainText(html).split("\n")) {
            if (!line.trim().isEmpty()) {
                return line.trim();
            }
        }
        return "";
    }

    /** The first line, at most {@code max} characters. */
    public static String getTitle(String html, int max) {
        return cut(extractTitle(html), max);
    }

    /** The whole text on one line, at most {@code max} characters. */
    public static String getPlainText(String html, int max) {
        // Each newline, together with the whitespace around it, becomes one space, e.g. "A\n\n  B"
        // gives "A B".
        return cut(toPlainText(html).replaceAll("\\s*\n\\s*", " ").trim(), max);
    }

    public static String extractSummary(String html, int max) {
        return getPlainText(html, max);
    }

    public static String extractDescription(String html, int max) {
        return getPlainText(html, max);
    }

    /** The src of the first image, or "". */
    public static String getFirstImage(String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        }
        Matcher matcher = IMG_SRC.matcher(html);
        return matcher.find() ? matcher.group(1) : "";
    }

    /** Placeholder and, when given, the html to edit. */
    public static void setupEditor(RichEditor editor, String placeholder, String html) {
        editor.setPlaceholder(placeholder);
        // A null html leaves the editor's current content as it is; only the placeholder changes.
        if (html != null) {
            editor.setHtml(html);
        }
    }

    /** Shows the html; the placeholder (may be null) shows while it is empty. */
    public static void renderHtml(RichEditor editor, String placeholder, String html) {
        if (placeholder != null) {
            editor.setPlaceholder(placeholder);
        }
        editor.setHtml(html);
    }
}
