/*
 * Base activity for note editors that handles the note's lifecycle while a subclass supplies the
 * editor content. setupWindow reads the note id and the starting HTML from the intent, loadData
 * puts that HTML into the editor, and onInitCompleted obtains the NoteViewModel. saveNote derives
 * a title, summary and description from the HTML, saves them through the view model and closes the
 * screen on success. Leaving with content asks the user first.
 */
package com.quarovan.instory.mine.note;

import android.text.TextUtils;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.NoteModel;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.common.AnalyticsEvents;
import com.quarovan.instory.common.HtmlUtils;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.library.imui.dialog.MessageDialogFragment;

public abstract class NoteEditorDelegate<T extends androidx.viewbinding.ViewBinding> extends BaseActivity<T> implements NoteContentAccessor, NoteToggleListener {

    private NoteViewModel viewModel = null;

    /**
     * Points at this activity, so the content comes from the subclass's getContent and setContent.
     */
    private NoteContentAccessor editor = this;

    private String initialHtml = null;
    /**
     * Stays 0 when the intent carries no param1 extra; the value is passed to the save call
     * unchanged.
     */
    private long noteId = 0;

    @Override
    public void saveNote(boolean openPreview) {
        // 保存
        AnalyticsEvents.reportClickRaw("suishoufaxingwei", "保存");

        String html = editor.getContent();
        // Empty HTML shows an error toast and skips the save.
        if (TextUtils.isEmpty(html)) {
            ToastHelper.showError(R.string.tip_note_text11);
            return;
        }

        String title = HtmlUtils.extractTitle(html);
        String summary = HtmlUtils.extractSummary(html, 30);
        String description = HtmlUtils.extractDescription(html, 80);

        // viewModel is assigned only in onInitCompleted, so saving depends on that having run. On
        // success, the preview opens if requested, using the id from the saved result, and then
        // this screen is finished.
        viewModel.saveNote(noteId, summary, html, description, title)
                .observeUnique(this, logTag, new ResultObserver<NoteModel.DataEntity>() {
                    @Override
                    public void onSuccess(NoteModel.DataEntity dataEntity, String data) {
                        ToastHelper.showError(R.string.tip_note_text10);
                        if (openPreview) {
                            ActivityNavigator.openNotePreview(dataEntity.getId());
                        }
                        hideLoading();
                        ActivityNavigator.finishActivity(NoteEditorDelegate.this);
                    }
                });
    }

    @Override
    protected final void onInitCompleted() {
        viewModel = obtainViewModel(this, NoteViewModel.class);
    }

    @Override
    protected void setupWindow() {
        super.setupWindow();
        noteId = getIntent().getLongExtra("param1", 0L);
        initialHtml = getIntent().getStringExtra("param2");
    }

    @Override
    protected void loadData() {
        if (!TextUtils.isEmpty(initialHtml)) {
            editor.setContent(initialHtml);
        }
    }

    @Override
    public void onBackPressed() {
        String html = editor.getContent();
        // Empty content leaves at once. Otherwise a dialog offers two choices: the positive button
        // finishes without saving, and the negative button saves without opening the preview,
        // finishing the screen only after a successful save.
        if (TextUtils.isEmpty(html)) {
            super.onBackPressed();
        } else {
            MessageDialogFragment fragment = new MessageDialogFragment();
            fragment.setContentRes(R.string.tip_note_text3);
            fragment.setPositiveButton(getString(R.string.tip_note_text4), v -> finish());
            fragment.setNegativeButton(getString(R.string.tip_note_text5), v -> saveNote(false));
            fragment.showDialog(getSupportFragmentManager());
        }
    }
}
