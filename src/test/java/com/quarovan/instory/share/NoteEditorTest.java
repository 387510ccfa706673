/*
 * Exercises the note and article editors under Robolectric against the stub server. Content goes
 * into the RichEditor through setHtml, the app bar's right caption triggers the save, and the
 * notes helper reads the server's first page of notes through NoteViewModel to check what was
 * stored. Leaving with text is driven through onBackPressed and the MessageDialogFragment it
 * shows. The article editor test drives its WebView client and font popup and reads the last
 * evaluated JavaScript.
 */
package com.quarovan.instory.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.instory.Toasts;
import com.quarovan.instory.app.core.StateResult;
import com.quarovan.instory.app.repository.model.NoteModel;
import com.quarovan.instory.mine.article.ArticleEditorActivity;
import com.quarovan.instory.mine.note.NoteEditorActivity;
import com.quarovan.instory.mine.note.NotePreviewActivity;
import com.quarovan.instory.mine.note.NoteViewModel;
import com.quarovan.instory.mine.SignedIn;
import com.quarovan.library.editor.RichEditor;
import com.quarovan.library.imui.dialog.MessageDialogFragment;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Note editor screen: the toolbar's save stores the written note and opens its preview; an
 * empty note is refused; leaving with text asks, and "save" there stores it and only closes.
 * The article editor's "large" font makes the biggest of its three headings.
 */
@RunWith(RobolectricTestRunner.class)
public class NoteEditorTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = SignedIn.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private static NoteModel notes() {
        StateResult<NoteModel> page = SignedIn.result(SignedIn.collect(
                (androidx.lifecycle.LiveData<StateResult<NoteModel>>) new NoteViewModel().getNotePage(1, 10, 0)));
        return page.getData();
    }

    @Test
    public void toolbarSaveStoresTheNoteAndOpensItsPreview() {
        NoteEditorActivity editor = Robolectric.buildActivity(NoteEditorActivity.class).setup().get();
        // What the user writes (the editor's page hands its HTML back the same way).
        ((RichEditor) editor.findViewById(R.id.editor)).setHtml("<h4>Open day</h4><p>Come by on Saturday</p>");
        editor.findViewById(R.id.imui_appbar_rcaption).performClick();

        // peekNextStartedActivity leaves the intent queued, so polling does not consume it while
        // the save reply is awaited.
        assertTrue(Wait.until(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && NotePreviewActivity.class.getName().equals(next.getComponent().getClassName());
        }, 5000));
        assertEquals(1, notes().getCount());
        // The stored title is expected to start with the heading's text.
        assertTrue(notes().getListData().get(0).getTitle().startsWith("Open day"));
        assertTrue(editor.isFinishing());
    }

    @Test
    public void emptyNoteIsRefusedAndBackDialogSaveOnlyCloses() {
        NoteEditorActivity editor = Robolectric.buildActivity(NoteEditorActivity.class).setup().get();
        // Saving with no content only shows the tip_note_text11 toast, and the server keeps zero
        // notes.
        editor.findViewById(R.id.imui_appbar_rcaption).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.tip_note_text11), Toasts.latest());
        assertEquals(0, notes().getCount());

        ((RichEditor) editor.findViewById(R.id.editor)).setHtml("<p>Draft</p>");
        editor.onBackPressed();
        // The back dialog is added through the main looper, so the looper is idled before the
        // fragments are searched.
        shadowOf(Looper.getMainLooper()).idle();
        MessageDialogFragment ask = null;
        // Keeps the last MessageDialogFragment found as the dialog to answer.
        for (Fragment f : editor.getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageDialogFragment) {
                ask = (MessageDialogFragment) f;
            }
        }
        // imui_dialog_btn2 is the dialog's save choice in this flow.
        ask.getDialog().findViewById(R.id.imui_dialog_btn2).performClick();
        assertTrue(Wait.until(editor::isFinishing, 5000));
        assertEquals(1, notes().getCount());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        // Either nothing was started or it was not the preview, so saving from the back dialog
        // only closes the screen.
        assertTrue(next == null || !NotePreviewActivity.class.getName().equals(next.getComponent().getClassName()));
    }

    @Test
    public void articleEditorLargeFontIsTheBiggestHeading() {
        ArticleEditorActivity article = Robolectric.buildActivity(ArticleEditorActivity.class).setup().get();
        WebView editor = article.findViewById(R.id.editor);
        // Robolectric's WebView loads no page, so the client's onPageFinished is called by hand
        // before the toolbar is used.
        shadowOf(editor).getWebViewClient().onPageFinished(editor, null);
        article.findViewById(R.id.actionFont).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.actionFontLarge).performClick();
        // The large choice is expected to reach the page as the quoted "<h4>" argument of the last
        // JavaScript call.
        assertTrue(shadowOf(editor).getLastEvaluatedJavascript().contains("\"<h4>\""));
    }
}
