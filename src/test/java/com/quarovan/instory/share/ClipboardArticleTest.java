/*
 * Checks the home screen's reaction to clipboard content. Each test fills the clipboard, builds
 * MainActivity through setup, then finds ArticleEditDialog among the activity's fragments after
 * draining the main looper. Tapping the dialog's button starts a screen, which is read off the
 * application's queue of started activities and checked for the link in its extras. The reprint
 * setting is stored through SessionHelper before MainActivity is built, so it is already set when
 * the dialog's button decides where to go. A signed-in stub server runs for each test and is
 * stopped after it.
 */
package com.quarovan.instory.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.SettingModel;
import com.quarovan.instory.mine.user.OpenFunctionActivity;
import com.quarovan.instory.helper.SessionHelper;
import com.quarovan.instory.main.MainActivity;
import com.quarovan.instory.mine.article.ArticleEditDialog;
import com.quarovan.instory.mine.article.ArticlePreviewActivity;
import com.quarovan.instory.mine.SignedIn;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * An article link on the clipboard, seen when the instory home starts (greater-China region),
 * offers the reprint dialog; its button leads to the preview (reprint on) or the open-function screen
 * (reprint off). Any other clipboard text offers nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class ClipboardArticleTest {

    /**
     * The one link every test puts on the clipboard and then expects in the dialog's text field
     * and in the started screen's extras.
     */
    private static final String ARTICLE = "https://mp.weixin.qq.com/s/example-article";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // A fresh signed-in server per test; tearDown stops it so no state leaks between tests.
        server = SignedIn.start(201);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Replaces the primary clip with a single plain-text item; the label is empty and no assertion
     * reads it.
     */
    private static void clip(String text) {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("", text));
    }

    private static ArticleEditDialog dialog(MainActivity main) {
        // Draining the main looper first lets posted fragment transactions run, so a dialog shown
        // during or after setup is in the fragment list; null when no ArticleEditDialog is
        // attached.
        ShadowLooper.idleMainLooper();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ArticleEditDialog) return (ArticleEditDialog) f;
        }
        return null;
    }

    private static Intent started(Class<?> cls) {
        Intent i;
        // Consumes started intents until one targets the wanted class, so any intents queued
        // before it are dropped; null once the queue is empty.
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) return i;
        }
        return null;
    }

    @Test
    public void articleLinkOnClipboardOffersTheReprint() {
        // Reprint switched on before MainActivity is built; the last test never sets it and gets
        // the switched-off path.
        SettingModel.SettingEntity on = new SettingModel.SettingEntity(1, "reprint_article");
        on.open = 1;
        SessionHelper.setSetting(SettingModel.TYPE_REPRINT_ARTICLE, on);
        clip(ARTICLE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ArticleEditDialog dialog = dialog(main);
        assertNotNull(dialog);
        assertEquals(ARTICLE, ((EditText) dialog.getView().findViewById(R.id.editText)).getText().toString());
        // The link is taken off the clipboard so it is offered once.
        assertFalse(com.quarovan.library.util.ClipboardUtils.getClipboardText(main).startsWith("https://"));

        // The button should open the preview with the link as param1 and dismiss the dialog, so
        // the second lookup finds none.
        dialog.getView().findViewById(R.id.actionBtn).performClick();
        Intent preview = started(ArticlePreviewActivity.class);
        assertNotNull(preview);
        assertEquals(ARTICLE, preview.getStringExtra("param1"));
        assertNull(dialog(main));
    }

    @Test
    public void articleLinkCopiedAsALinkOffersTheReprint() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // A raw URI clip instead of plain text; the dialog is still expected to show the link as
        // text.
        cm.setPrimaryClip(ClipData.newRawUri("", Uri.parse(ARTICLE)));
        ArticleEditDialog dialog = dialog(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertNotNull(dialog);
        assertEquals(ARTICLE, ((EditText) dialog.getView().findViewById(R.id.editText)).getText().toString());
    }

    @Test
    public void reprintOffOrNoArticleLink() {
        // Reprint switched off: the button leads to the open-function screen with the link.
        clip(ARTICLE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ArticleEditDialog dialog = dialog(main);
        dialog.getView().findViewById(R.id.actionBtn).performClick();
        Intent open = started(OpenFunctionActivity.class);
        assertNotNull(open);
        // The link comes back as a serializable extra under param2 and equals the String constant.
        assertEquals(ARTICLE, open.getSerializableExtra("param2"));

        // Any other link offers nothing.
        clip("https://example.org/nothing");
        // A second MainActivity starts with a link that does not match the article form, and no
        // dialog may appear.
        assertNull(dialog(Robolectric.buildActivity(MainActivity.class).setup().get()));
    }
}
