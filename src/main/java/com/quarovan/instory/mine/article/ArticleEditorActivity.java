/*
 * Hosts a rich-text article editor whose toolbar opens popups that format text in a RichEditor.
 * The annotated onViewClicked handler, wired by the companion view binding, either opens the font
 * popup or inserts an image at the cursor. The font and color popups are inflated on first use,
 * kept in fields and reused. Choosing a color records a drawable in selectedColorBackground, and
 * the font popup's color button shows that drawable the next time it opens. editor is assigned
 * only in onAfterCreate, so every click handler depends on it having run, and onDestroy dismisses
 * and drops both popups.
 */
package com.quarovan.instory.mine.article;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.OnClick;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.databinding.ActivityArticleEditorBinding;
import com.quarovan.library.editor.RichEditor;
import com.quarovan.library.imui.action.popup.ActionPopupWindow;
import com.quarovan.library.imui.dialog.MessageDialogFragment;
import com.quarovan.library.imui.helper.DensityUtils;

public class ArticleEditorActivity extends BaseActivity<ActivityArticleEditorBinding> {

    /**
     * Taken from the layout binding in onAfterCreate; every formatting and insertion call goes
     * through it.
     */
    private RichEditor editor;

    /**
     * Created by showFontPopup and showColorPopup and then reused; onDestroy dismisses them and
     * sets them back to null.
     */
    private ActionPopupWindow fontPopup;
    private ActionPopupWindow colorPopup;
    private View fontPopupView;
    private View colorPopupView;
    /**
     * Drawable id of the last chosen text color, applied to the font popup's color button each
     * time that popup is shown. onAfterCreate starts it at editor_font_color_bg7, matching the
     * default font color colorEditorText7.
     */
    private int selectedColorBackground;

    /**
     * Serves every button in the font popup. Heading sizes and bold, italic and underline act on
     * the editor, while the color button opens the color popup; in each case the font popup is
     * then dismissed.
     */
    private View.OnClickListener fontClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (!editor.isFocused()) {
                editor.focusEditor();
            }
            switch (v.getId()) {
                // Small, medium and large map to headings 6, 5 and 4.
                case R.id.actionFontSmall:
                    editor.setHeading(6);
                    break;
                case R.id.actionFontMedium:
                    editor.setHeading(5);
                    break;
                case R.id.actionFontLarge:
                    editor.setHeading(4);
                    break;
                case R.id.actionFontBold:
                    editor.setBold();
                    break;
                case R.id.actionFontItalics:
                    editor.setItalic();
                    break;
                case R.id.actionFontUnderline:
                    editor.setUnderline();
                    break;
                case R.id.actionFontColor:
                    // Anchored to the toolbar's font action rather than v, because v lies inside
                    // the font popup that is dismissed just below.
                    showColorPopup(binding.actionFont);
                    break;
            }
            // Dismissed after the switch, so pressing the color button swaps the font popup for
            // the color popup.
            if (fontPopup != null) {
                fontPopup.dismiss();
            }
        }
    };

    /**
     * Serves the seven color swatches. It dismisses the color popup, sets the editor's text color
     * and remembers the matching drawable so the font popup's color button reflects the choice. A
     * click from any other id only dismisses and focuses.
     */
    private View.OnClickListener colorClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (colorPopup != null) {
                colorPopup.dismiss();
            }
            if (!editor.isFocused()) {
                editor.focusEditor();
            }
            switch (v.getId()) {
                case R.id.actionFontColor1:
                    editor.setTextColor(getResources().getColor(R.color.colorEditorText1));
                    selectedColorBackground = R.drawable.editor_font_color_bg1;
                    break;
                case R.id.actionFontColor2:
                    editor.setTextColor(getResources().getColor(R.color.colorEditorText2));
                    selectedColorBackground = R.drawable.editor_font_color_bg2;
                    break;
                case R.id.actionFontColor3:
                    editor.setTextColor(getResources().getColor(R.color.colorEditorText3));
                    selectedColorBackground = R.drawable.editor_font_color_bg3;
                    break;
                case R.id.actionFontColor4:
                    editor.setTextColor(getResources().getColor(R.color.colorEditorText4));
                    selectedColorBackground = R.drawable.editor_font_color_bg4;
                    break;
                case R.id.actionFontColor5:
                    editor.setTextColor(getResources().getColor(R.color.colorEditorText5));
                    selectedColorBackground = R.drawable.editor_font_color_bg5;
                    break;
                case R.id.actionFontColor6:
                    editor.setTextColor(getResources().getColor(R.color.colorEditorText6));
                    selectedColorBackground = R.drawable.editor_font_color_bg6;
                    break;
                case R.id.actionFontColor7:
                    editor.setTextColor(getResources().getColor(R.color.colorEditorText7));
                    selectedColorBackground = R.drawable.editor_font_color_bg7;
                    break;
            }
        }
    };

    @SuppressLint("InflateParams")
    private void showColorPopup(View v) {
        // Inflates the swatch layout once and binds all seven swatches to colorClickListener;
        // later calls reuse the same window.
        if (colorPopup == null || colorPopupView == null) {
            colorPopupView = LayoutInflater.from(this).inflate(R.layout.popupwindow_set_font_color, null);
            colorPopupView.findViewById(R.id.actionFontColor1).setOnClickListener(colorClickListener);
            colorPopupView.findViewById(R.id.actionFontColor2).setOnClickListener(colorClickListener);
            colorPopupView.findViewById(R.id.actionFontColor3).setOnClickListener(colorClickListener);
            colorPopupView.findViewById(R.id.actionFontColor4).setOnClickListener(colorClickListener);
            colorPopupView.findViewById(R.id.actionFontColor5).setOnClickListener(colorClickListener);
            colorPopupView.findViewById(R.id.actionFontColor6).setOnClickListener(colorClickListener);
            colorPopupView.findViewById(R.id.actionFontColor7).setOnClickListener(colorClickListener);
            colorPopup = new ActionPopupWindow(colorPopupView);
        }

        showPopupAbove(colorPopup, v);
    }

    @SuppressLint("InflateParams")
    private void showFontPopup(View v) {
        // Inflates the font layout once and binds its seven buttons to fontClickListener; later
        // calls reuse the window.
        if (fontPopup == null || fontPopupView == null) {
            fontPopupView = LayoutInflater.from(this).inflate(R.layout.popupwindow_set_font, null);
            fontPopupView.findViewById(R.id.actionFontBold).setOnClickListener(fontClickListener);
            fontPopupView.findViewById(R.id.actionFontItalics).setOnClickListener(fontClickListener);
            fontPopupView.findViewById(R.id.actionFontUnderline).setOnClickListener(fontClickListener);
            fontPopupView.findViewById(R.id.actionFontSmall).setOnClickListener(fontClickListener);
            fontPopupView.findViewById(R.id.actionFontMedium).setOnClickListener(fontClickListener);
            fontPopupView.findViewById(R.id.actionFontLarge).setOnClickListener(fontClickListener);
            fontPopupView.findViewById(R.id.actionFontColor).setOnClickListener(fontClickListener);
            fontPopup = new ActionPopupWindow(fontPopupView);
        }
        // The color button shows the last chosen text color
        Button button = fontPopup.getContentView().findViewById(R.id.actionFontColor);
        // The background is refreshed on every show, so a color picked since the last show appears
        // on the button.
        if (button != null) {
            button.setBackgroundResource(selectedColorBackground);
        }
        showPopupAbove(fontPopup, v);
    }

    // Shows the popup above the anchor, shifted relative to the anchor's horizontal center
    private void showPopupAbove(ActionPopupWindow popup, View v) {
        int[] location = new int[2];
        v.getLocationOnScreen(location);

        View contentView = popup.getContentView();
        // Measures with UNSPECIFIED so the content reports its natural size before it is shown;
        // the offsets below need that width and height.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        int width = contentView.getMeasuredWidth();
        int height = contentView.getMeasuredHeight();

        // The popup's bottom edge lands 10dp below the anchor's top, overlapping it. Example:
        // anchor top 1800px, popup height 300px and 10dp as 30px give y = 1800 - 300 + 30 = 1530.
        int y = location[1] - height + DensityUtils.dpToPx(10.0F);

        // The popup's right edge sits 50dp right of the anchor's center. Example: anchor x 600,
        // anchor width 120, popup width 400 and 50dp as 150px give x = 600 + 60 - 400 + 150 = 410.
        popup.showAtLocation(v, Gravity.NO_GRAVITY, location[0] + v.getWidth() / 2 - width + DensityUtils.dpToPx(50.0F), y);
    }

    @Override
    protected void setupWindow() {
        super.setupWindow();
        // Lets WebView draw the whole document instead of only the visible part; the platform
        // requires this before any WebView is created, so it runs during window setup.
        WebView.enableSlowWholeDocumentDraw();
    }

    @Override
    protected void onAfterCreate() {
        selectedColorBackground = R.drawable.editor_font_color_bg7;

        int fontColor = getResources().getColor(R.color.colorEditorText7);
        int backgroundColor = getResources().getColor(R.color.colorCardBackground);
        // Divides pixel dimensions by display density so the editor gets dp values, rounded; for
        // example 48px at density 3.0 gives 16.
        int fontSize = Math.round(getResources().getDimensionPixelSize(R.dimen.app_text_size_5) / getResources().getDisplayMetrics().density);
        int paddingH = Math.round(getResources().getDimensionPixelSize(R.dimen.app_blank_place_4) / getResources().getDisplayMetrics().density);

        // The publish button opens a confirmation dialog. Its positive button has no listener, and
        // its negative button shows a fixed toast.
        binding.toolBtn.setOnClickListener(v -> {
            MessageDialogFragment dialog = new PublishConfirmDialog();
            dialog.setPositiveButton(getString(R.string.app_article_text12), null);
            dialog.setNegativeButton(getString(R.string.app_article_text11), v1 -> ToastHelper.showErrorText("done"));
            dialog.showDialog(getSupportFragmentManager());
        });

        // Handlers and popups read this field, so it must be set before any toolbar click.
        this.editor = binding.editor;
        binding.editor.setBackgroundColor(backgroundColor);
        binding.editor.setEditorFontSize(fontSize);
        binding.editor.setEditorFontColor(fontColor);
        binding.editor.setEditorBackgroundColor(backgroundColor);
        // Horizontal spacing goes inside the editor content, and the view's own padding is zeroed
        // so only that inner spacing remains.
        binding.editor.setEditorPadding(paddingH, 0, paddingH, 0);
        binding.editor.setPadding(0, 0, 0, 0);
        binding.editor.setPlaceholder(getString(R.string.app_article_text4));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releasing the popups means a later showFontPopup or showColorPopup would inflate them
        // again.
        if (fontPopup != null) {
            fontPopup.dismiss();
            fontPopup = null;
        }
        if (colorPopup != null) {
            colorPopup.dismiss();
            colorPopup = null;
        }
    }

    /**
     * Registered for all four toolbar ids by the view binding. Each of the three media actions
     * focuses the editor first, then inserts a fixed remote image at full width with alt text
     * "img".
     */
    @OnClick({R.id.actionFont, R.id.actionTakePhoto, R.id.actionInsertVideo, R.id.actionChoosePicture})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.actionFont:
                showFontPopup(v);
                break;
            case R.id.actionTakePhoto:
                this.editor.focusEditor();
                this.editor.insertImage("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fpic.51yuansu.com%2Fpic3%2Fcover%2F01%2F36%2F53%2F592655a094a70_610.jpg&refer=http%3A%2F%2Fpic.51yuansu.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1632398588&t=badf89faa72b85e2938b8063e92e48c5", "img", "100%");
                break;
            case R.id.actionInsertVideo:
                this.editor.focusEditor();
                this.editor.insertImage("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fclubimg.club.vmall.com%2Fdata%2Fattachment%2Fforum%2F202005%2F28%2F192835h1omkn4d166pwxoh.jpg&refer=http%3A%2F%2Fclubimg.club.vmall.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1632398617&t=5a85ba828ba014266d1d00500267a6dc", "img", "100%");
                return;
            case R.id.actionChoosePicture:
                this.editor.focusEditor();
                this.editor.insertImage("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fattach.bbs.miui.com%2Fforum%2F201309%2F13%2F200223tsejf1zl1s6z3ef2.jpg&refer=http%3A%2F%2Fattach.bbs.miui.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1632398486&t=e13143ca2042c5e32103bd9007931bad", "img", "100%");
                break;
        }
    }
}
