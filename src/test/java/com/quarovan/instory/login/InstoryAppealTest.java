package com.quarovan.instory.login;

import static com.quarovan.instory.Toasts.latest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import com.quarovan.instory.app.repository.model.LoginModel;
import com.quarovan.instory.helper.LoginHelper;
import com.quarovan.instory.mine.appeal.AccountAppealActivity;
import com.quarovan.library.imui.dialog.MessageDialogFragment;
import com.quarovan.library.http.ApiResponse;
import com.quarovan.instory.mine.appeal.CustomMobileInput;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * instory: appeal a blocked account from the deep link imm://mine.appeal/AccountAppeal; the blank form
 * shows every field, an incomplete form is refused on the screen, a sent appeal comes back read-only.
 */
@RunWith(RobolectricTestRunner.class)
public class InstoryAppealTest extends InstoryScreenTestBase {

    private AccountAppealActivity open() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("imm://mine.appeal/AccountAppeal"));
        link.setClassName(app, AccountAppealActivity.class.getName());
        AccountAppealActivity a = Robolectric.buildActivity(AccountAppealActivity.class, link).setup().get();
        assertTrue(Wait.until(() -> server.state().requestLog().stream().anyMatch(l -> l.endsWith("appeal/query")), 5000));
        // The reply is in once the page leaves its loading state: the blank form or the kept appeal shows.
        assertTrue(Wait.until(() -> a.findViewById(R.id.actionBtn).isShown() || a.findViewById(R.id.userNameRead) != null, 8000));
        return a;
    }

    /** The rows of the action sheet the form opened. */
    private static BaseQuickAdapter<?, ?> sheetRows(AccountAppealActivity form) {
        assertTrue(Wait.until(() -> form.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ListActionSheet), 5000));
        shadowOf(Looper.getMainLooper()).idle();
        ListActionSheet sheet = (ListActionSheet) form.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ListActionSheet).findFirst().get();
        RecyclerView list = sheet.getDialog().findViewById(R.id.recyclerView);
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    @Test
    public void appealIsRefusedUntilFilledThenSentAndShownReadOnly() {
        AccountAppealActivity form = open();
        // Nothing filled: the first field's hint is shown, nothing is sent.
        tap(form, R.id.actionBtn);
        assertEquals(((TextView) form.findViewById(R.id.appealReason)).getHint().toString(), latest());
        assertFalse(server.state().requestLog().stream().anyMatch(l -> l.endsWith("appeal/submit")));

        // The reason is picked from the sheet of the server's reasons.
        form.findViewById(R.id.selectAppealReason).performClick();
        BaseQuickAdapter<?, ?> rows = sheetRows(form);
        assertEquals(Arrays.asList("账号被盗", "误封", "其他"), rows.getData());
        rows.getOnItemClickListener().onItemClick(rows, rows.getRecyclerView(), 0);
        assertEquals("账号被盗", ((TextView) form.findViewById(R.id.appealReason)).getText().toString());
        ((TextView) form.findViewById(R.id.companyName)).setText("Quarovan");
        ((TextView) form.findViewById(R.id.cardType)).setText("身份证");
        ((EditText) form.findViewById(R.id.cardNo)).setText("A1234567");
        ((EditText) form.findViewById(R.id.userName)).setText("Li Lei");
        CustomMobileInput mobile = form.findViewById(R.id.mobileInput);
        mobile.getEditText().setText("13800000002");
        mobile.setAreaCode("+86");
        tap(form, R.id.actionBtn);
        // Sent: the success dialog is shown.
        assertTrue(Wait.until(() -> form.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MessageDialogFragment), 5000));

        // Opened again once that number's user is logged in: the appeal the server keeps comes back read-only.
        @SuppressWarnings("unchecked")
        ApiResponse<LoginModel> login = (ApiResponse<LoginModel>) new ApiRepository()
                .registerByMobilePwd("86", "13800000002", "abc12345").blockingFirst();
        LoginHelper.saveLogin(login.data.getToken(), 2);
        AccountAppealActivity again = open();
        TextView name = again.findViewById(R.id.userNameRead);
        assertEquals("Li Lei", name.getText().toString());
        assertEquals("账号被盗", ((TextView) again.findViewById(R.id.appealReasonRead)).getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void blankFormShowsEveryFieldAndATouchOnTheCardTypeRowOpensItsSheet() {
        AccountAppealActivity form = open();
        shadowOf(Looper.getMainLooper()).idle();
        for (int id : new int[]{R.id.appealReason, R.id.companyName, R.id.workArea, R.id.cardType, R.id.cardNo,
                R.id.userName, R.id.mobileInput, R.id.appealRemark, R.id.actionBtn}) {
            View field = form.findViewById(id);
            assertTrue(field.isShown() && field.getWidth() > 0 && field.getHeight() > 0);
        }

        touch(form, R.id.selectCardType);
        assertEquals(Arrays.asList("身份证", "护照", "其他"), sheetRows(form).getData());
    }
}
