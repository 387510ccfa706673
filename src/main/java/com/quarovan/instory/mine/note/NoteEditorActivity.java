/*
 * Rich text note editor screen built on NoteEditorDelegate, which handles loading, saving and
 * leaving; this class supplies the content through getContent and setContent on the RichEditor. It
 * keeps a toolbar of format tabs in step with the editor. The editor reports its active formats as
 * a string, updateToolbar stores that string and highlights the matching tabs, and the tab click
 * handler reads the same string to decide whether a tap applies or removes a format. The tab bar
 * is visible only while the editor has focus, and one tab inserts a picked photo after uploading
 * it.
 */
package com.quarovan.instory.mine.note;

import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.quarovan.ida.R;
import com.quarovan.instory.common.HtmlUtils;
import com.quarovan.instory.common.ImageUploader;
import com.quarovan.instory.databinding.ActivityNoteEditorBinding;
import com.quarovan.instory.helper.FormHelper;
import com.quarovan.instory.helper.PhotoPickHelper;
import com.quarovan.library.editor.RichEditor;

import java.util.List;

public class NoteEditorActivity extends NoteEditorDelegate<ActivityNoteEditorBinding> {

    /**
     * Saving from the toolbar goes through saveNote(true), which opens the preview after the
     * save.
     */
    private NoteToggleListener saveHandler = this;

    private RichEditor richEditor = null;
    /**
     * Holds the last format string from the editor. It stays null until the first decoration
     * change, so until then every hasFormat check returns false.
     */
    private String activeFormats = null;

    private int normalTextColor, selectedTextColor;
    private int normalBackgroundColor, selectedBackgroundColor;

    private boolean hasFormat(RichEditor.Type format) {
        // Matches by substring of the enum name within the last reported string; a null or empty
        // string means no format is active.
        return !TextUtils.isEmpty(activeFormats) && activeFormats.contains(format.toString());
    }

    /**
     * Heading 4 takes precedence over bold. Inside a heading the bold tab keeps the normal
     * background but switches to the alternate icon and the selected text colour, and
     * onView1Clicked ignores taps on it. The centre, bullet and quote tabs each reflect only their
     * own format.
     */
    private void updateToolbar(String formats) {
        activeFormats = formats;

        if (hasFormat(RichEditor.Type.H4)) {
            binding.tabAction1.setBackgroundColor(selectedBackgroundColor);
            binding.tabAction4.setBackgroundColor(normalBackgroundColor);
            binding.tabAction4Iv.setImageResource(R.drawable.icon_edit_bold2);
            binding.tabAction4Tv.setTextColor(selectedTextColor);
        } else {
            binding.tabAction1.setBackgroundColor(normalBackgroundColor);
            if (hasFormat(RichEditor.Type.BOLD)) {
                binding.tabAction4.setBackgroundColor(selectedBackgroundColor);
            } else {
                binding.tabAction4.setBackgroundColor(normalBackgroundColor);
            }
            binding.tabAction4Iv.setImageResource(R.drawable.icon_edit_bold);
            binding.tabAction4Tv.setTextColor(normalTextColor);

        }

        binding.tabAction2.setBackgroundColor(hasFormat(RichEditor.Type.JUSTIFYCENTER) ? selectedBackgroundColor : normalBackgroundColor);
        binding.tabAction3.setBackgroundColor(hasFormat(RichEditor.Type.UNORDEREDLIST) ? selectedBackgroundColor : normalBackgroundColor);
        binding.tabAction5.setBackgroundColor(hasFormat(RichEditor.Type.BLOCKQUOTE) ? selectedBackgroundColor : normalBackgroundColor);
    }

    @Override
    public String getContent() {
        // richEditor is assigned in onAfterCreate, so this fails with a null reference if it is
        // called before that.
        return richEditor.getHtml();
    }

    @Override
    public void setContent(String html) {
        richEditor.setHtml(html);
    }

    @Override
    protected void onAfterCreate() {
        binding.toolBar.setPositiveOnClickListener(v -> saveHandler.saveNote(true));

        // The colours are read before the editor listeners below are registered, so updateToolbar
        // always has them set.
        normalTextColor = getResources().getColor(R.color.colorNoteText);
        selectedTextColor = getResources().getColor(R.color.colorNoteText2);
        normalBackgroundColor = getResources().getColor(R.color.colorNoteLayoutBackground1);
        selectedBackgroundColor = getResources().getColor(R.color.colorNoteLayoutBackground2);

        RichEditor editor = binding.editor;
        HtmlUtils.setupEditor(editor, getString(R.string.app_note_text10), null);

        richEditor = editor;
        richEditor.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                binding.actionLayout.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
            }
        });

        richEditor.setOnDecorationChangeListener(new RichEditor.RichEditorDecorationListener() {
            @Override
            public void onDecorationChanged(String text, List<RichEditor.Type> types) {
                updateToolbar(text);

            }
        });
    }

    @OnClick(R.id.tabAction7)
    public void hideSoftInput(View view) {
        hideLoading();
        FormHelper.hideKeyboard(this);
        // Dropping focus triggers the focus listener set in onAfterCreate, which hides the tab
        // bar.
        richEditor.blurFocus();
        richEditor.clearFocus();
    }

    @OnClick({R.id.tabAction1, R.id.tabAction2, R.id.tabAction3, R.id.tabAction4, R.id.tabAction5, R.id.tabAction6})
    public void onView1Clicked(View view) {
        // Focusing first makes the command below apply to the editor even when a tab is tapped
        // while the editor is unfocused.
        if (!richEditor.isFocused()) {
            richEditor.focusEditor();
        }
        switch (view.getId()) {

            case R.id.tabAction1:
                // The heading and quote tabs toggle: if the format is already active, removeFormat
                // clears it; otherwise it is applied. The centre tab toggles between centre and
                // left alignment in the same way.
                if (hasFormat(RichEditor.Type.H4)) {
                    richEditor.removeFormat();
                } else {
                    richEditor.setHeading(4);
                }
                break;

            case R.id.tabAction2:
                if (hasFormat(RichEditor.Type.JUSTIFYCENTER)) {
                    richEditor.setAlignLeft();
                } else {
                    richEditor.setAlignCenter();
                }
                break;

            case R.id.tabAction3:
                richEditor.setBullets();
                break;

            case R.id.tabAction4:
                // Bold is ignored inside a heading 4 block, which matches the toolbar state set in
                // updateToolbar.
                if (hasFormat(RichEditor.Type.H4)) return;
                richEditor.setBold();
                break;

            case R.id.tabAction5:
                if (hasFormat(RichEditor.Type.BLOCKQUOTE)) {
                    richEditor.removeFormat();
                } else {
                    richEditor.setBlockquote();
                }
                break;

            case R.id.tabAction6:
                hideLoading();
                FormHelper.hideKeyboard(this);
                // The keyboard is closed before the picker dialog opens. After a photo is chosen,
                // a loading state is shown and the file is uploaded under user/poster. The
                // returned url is inserted as a full-width image, and the editor is refocused
                // first if it has lost focus.
                PhotoPickHelper.showAlbumOrCameraDialog(this, getSupportFragmentManager(), new PhotoPickHelper.PickCallback() {
                    @Override
                    public void onPicked(String imagePath) {
                        showLoading();
                        ImageUploader.upload(NoteEditorActivity.this, imagePath, "user/poster", url -> {
                            if (!richEditor.isFocused()) {
                                richEditor.focusEditor();
                            }
                            richEditor.insertImage(url, "img", "100%");
                        });
                    }
                });
                break;
        }
    }

}
