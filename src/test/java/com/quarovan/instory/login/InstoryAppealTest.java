/*
 * Exercises the account appeal screen opened through its deep link, against the server of
 * InstoryScreenTestBase. open builds the screen from an ACTION_VIEW intent and waits for the
 * appeal query and then for either the blank form or the read-only view. signIn logs the seed user
 * in and stores the base info. sheetRows finds the action sheet the form opened and returns its
 * adapter. The first test is refused on an empty form, fills it field by field, sends it, then
 * signs in and reopens it to find the kept appeal; the second checks the blank form's layout under
 * native graphics at a fixed screen size.
 */
package com.quarovan.instory.login;

import static com.quarovan.instory.Toasts.latest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quarovan.ida.R;
import com.quarovan.instory.app.view.ListActionSheet;
import com.quarovan.ida.Wait;
import com.quarovan.instory.app.network.api.ApiRepository;
import com.quarovan.instory.app.repository.model.BaseInfoModel;
import com.quarovan.instory.app.repository.model.LoginModel;
import com.quarovan.instory.helper.LoginHelper;
import com.quarovan.instory.helper.SessionHelper;
import com.quarovan.ida.media.Ui;
import com.quarovan.instory.mine.info.SelectComPanyActivity;
import com.quarovan.instory.mine.appeal.AccountAppealActivity;
import com.quarovan.library.imui.dialog.MessageDialogFragment;
import com.quarovan.library.http.ApiResponse;
import com.quarovan.instory.mine.appeal.CustomMobileInput;
import com.quarovan.instory.mine.appeal.CustomTextArea;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * instory: appeal a blocked account from the deep link imm://mine.appeal/AccountAppeal; the blank form
 * shows every field, an incomplete form is refused on the screen, a sent appeal comes back read-only.
 */
@RunWith(RobolectricTestRunner.class)
public class InstoryAppealTest extends InstoryScreenTestBase {

    private AccountAppealActivity open() {
        // The intent carries the deep link as data and names this screen's class, so Robolectric
        // builds the screen with the link it would get from a tap.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("imm://mine.appeal/AccountAppeal"));
        link.setClassName(app, AccountAppealActivity.class.getName());
        AccountAppealActivity a = Robolectric.buildActivity(AccountAppealActivity.class, link).setup().get();
        // The query is awaited in the log; open waits for it both signed out and signed in, so it
        // goes out either way.
        assertTrue(Wait.until(() -> server.state().requestLog().stream().anyMatch(l -> l.endsWith("appeal/query")), 5000));
        // The reply is in once the page leaves its loading state: the blank form or the kept appeal shows.
        assertTrue(Wait.until(() -> a.findViewById(R.id.actionBtn).isShown() || a.findViewById(R.id.userNameRead) != null, 8000));
        return a;
    }

    /** Signs the seed user in as the login and the main screen leave it: the token, and the base info kept. */
    @SuppressWarnings("unchecked")
    private static void signIn() {
        // Logs in through the repository the same way as in the account tests; blockingFirst makes
        // the token saved before the base info call.
        ApiResponse<LoginModel> login = (ApiResponse<LoginModel>) new ApiRepository()
                .passwordLoginByMobile("86", "13800000002", "abc12345").blockingFirst();
        LoginHelper.saveLogin(login.data.getToken(), 2);
        SessionHelper.saveBaseInfo(((ApiResponse<BaseInfoModel>) new ApiRepository().getAgentBaseInfo().blockingFirst()).data);
    }

    /** The rows of the action sheet the form opened. */
    private static BaseQuickAdapter<?, ?> sheetRows(AccountAppealActivity form) {
        // The sheet is a fragment added after the click; it is awaited, then the looper is idled
        // so its dialog and list exist before they are read.
        assertTrue(Wait.until(() -> form.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ListActionSheet), 5000));
        shadowOf(Looper.getMainLooper()).idle();
        ListActionSheet sheet = (ListActionSheet) form.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ListActionSheet).findFirst().get();
        // The rows live in the sheet's dialog, not in the activity's view tree.
        RecyclerView list = sheet.getDialog().findViewById(R.id.recyclerView);
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    @Test
    public void appealIsRefusedUntilFilledThenSentAndShownReadOnly() {
        AccountAppealActivity form = open();
        // Nothing filled: the first field's hint is shown, nothing is sent.
        tap(form, R.id.actionBtn);
        // The refusal shows the reason field's own hint, so this check follows the hint text if it
        // changes.
        assertEquals(((TextView) form.findViewById(R.id.appealReason)).getHint().toString(), latest());
        // No submit request is in the log, so the refusal happened on the screen.
        assertFalse(server.state().requestLog().stream().anyMatch(l -> l.endsWith("appeal/submit")));

        // The reason is picked from the sheet of the server's reasons, the app's own "other" last, with its text.
        form.findViewById(R.id.selectAppealReason).performClick();
        BaseQuickAdapter<?, ?> rows = sheetRows(form);
        // The server's two reasons come first and the app's own one last, so index 2 picks the
        // last row.
        assertEquals(Arrays.asList("账号被盗", "误封", "其他"), rows.getData());
        rows.getOnItemClickListener().onItemClick(rows, rows.getRecyclerView(), 2);
        assertEquals("其他", ((TextView) form.findViewById(R.id.appealReason)).getText().toString());
        ((CustomTextArea) form.findViewById(R.id.otherReason)).getEditText().setText("Locked after a trip");
        // The company is picked from the company list screen, the card type from its sheet.
        tap(form, R.id.selectCompanyType);
        // The company screen is started for a result; the shadow hands back its intent so the
        // result can be fed to the form by hand.
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        SelectComPanyActivity companies = Ui.open(SelectComPanyActivity.class, pick.intent);
        assertTrue(Wait.until(() -> Ui.holds(companies, "安居設計"), 5000));
        Ui.clickText(companies.getWindow().getDecorView(), "安居設計");
        // receiveResult gives the form the company screen's result intent, as if that screen had
        // returned.
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(companies).getResultIntent());
        assertEquals("安居設計", ((TextView) form.findViewById(R.id.companyName)).getText().toString());
        form.findViewById(R.id.selectCardType).performClick();
        BaseQuickAdapter<?, ?> types = sheetRows(form);
        // The card type row is found by its text, so this step does not depend on the order of the
        // sheet's rows.
        types.getOnItemClickListener().onItemClick(types, types.getRecyclerView(), types.getData().indexOf("护照"));
        ((EditText) form.findViewById(R.id.cardNo)).setText("H60218374");
        ((EditText) form.findViewById(R.id.userName)).setText("Li Lei");
        CustomMobileInput mobile = form.findViewById(R.id.mobileInput);
        mobile.getEditText().setText("13800000002");
        // The area code is set on the mobile input apart from the number.
        mobile.setAreaCode("+86");
        tap(form, R.id.actionBtn);
        // Sent: the success dialog is shown.
        assertTrue(Wait.until(() -> form.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MessageDialogFragment), 5000));

        // Opened again once that number's user is logged in: the appeal the server keeps comes back
        // read-only, whole, with the user's work area.
        signIn();
        AccountAppealActivity again = open();
        TextView name = again.findViewById(R.id.userNameRead);
        // Each read-only field must match what was sent; no work area was entered, so the one
        // shown comes from the signed-in user.
        assertEquals("Li Lei", name.getText().toString());
        assertEquals("其他", ((TextView) again.findViewById(R.id.appealReasonRead)).getText().toString());
        assertEquals("Locked after a trip", ((TextView) again.findViewById(R.id.otherReasonRead)).getText().toString());
        assertEquals("安居設計", ((TextView) again.findViewById(R.id.companyNameRead)).getText().toString());
        assertEquals("护照", ((TextView) again.findViewById(R.id.cardTypeRead)).getText().toString());
        assertEquals("中国大陆", ((TextView) again.findViewById(R.id.workAreaRead)).getText().toString());
    }

    /**
     * Native graphics and a fixed 360 by 640 dp, xhdpi screen give the fields measured sizes, and
     * the card type row is opened with touch rather than performClick.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void blankFormShowsEveryFieldAndATouchOnTheCardTypeRowOpensItsSheet() {
        // A signed-in user who sent no appeal: the blank form, the work area that of the user.
        signIn();
        AccountAppealActivity form = open();
        // Idled so pending main-thread work is done before the work area is read and the fields
        // are measured.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("中国大陆", ((TextView) form.findViewById(R.id.workArea)).getText().toString());
        for (int id : new int[]{R.id.appealReason, R.id.companyName, R.id.workArea, R.id.cardType, R.id.cardNo,
                R.id.userName, R.id.mobileInput, R.id.appealRemark, R.id.actionBtn}) {
            View field = form.findViewById(id);
            // Each field must be shown and laid out with a width and height above zero.
            assertTrue(field.isShown() && field.getWidth() > 0 && field.getHeight() > 0);
        }

        touch(form, R.id.selectCardType);
        // The card type sheet has its own three rows, different from the reason sheet's.
        assertEquals(Arrays.asList("身份证", "护照", "其他"), sheetRows(form).getData());
    }
}
