package com.quarovan.instory.partH;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.instory.app.core.StateResult;
import com.quarovan.instory.app.repository.model.CompanyModel;
import com.quarovan.instory.app.repository.model.HomePageInfoModel;
import com.quarovan.instory.mine.info.CompanyNameDialog;
import com.quarovan.instory.mine.info.ContactWayActivity;
import com.quarovan.instory.mine.info.EditUserDataActivity;
import com.quarovan.instory.mine.info.InfoViewModel;
import com.quarovan.instory.mine.info.SelectComPanyActivity;
import com.quarovan.library.imui.component.form.edittext.IMUIEditText;
import com.quarovan.library.imui.component.form.edittext.IMUIMobileInput;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Part H: the agent picks a company from the list (or names one of their own) from the profile
 * editor, and saves the contact way; the server keeps both and the profile shows them.
 */
@RunWith(RobolectricTestRunner.class)
public class EditCompanyContactTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // A role-202 agent may change the company here; others are sent to occupation verification.
        server = SignedIn.start(202);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private HomePageInfoModel profile() {
        StateResult<HomePageInfoModel> r = SignedIn.result(SignedIn.collect(new InfoViewModel().loadProfile()));
        return r.getData();
    }

    /** Opens the company list from the profile editor; returns [editor, list, request]. */
    private Object[] openCompanies() {
        EditUserDataActivity edit = Robolectric.buildActivity(EditUserDataActivity.class).setup().get();
        com.quarovan.instory.partI.NoteShareTest.click(edit.findViewById(R.id.ll_company));
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(19, pick.requestCode);
        SelectComPanyActivity list = Robolectric.buildActivity(SelectComPanyActivity.class, pick.intent).setup().get();
        assertTrue(Wait.until(() -> list.getDisplayItems().size() > 1, 5000));
        return new Object[]{edit, list, pick};
    }

    private static CompanyModel company(SelectComPanyActivity list, String sim) {
        for (CompanyModel group : list.getDisplayItems()) {
            for (CompanyModel c : group.getList()) {
                if (sim.equals(c.getSim())) {
                    return c;
                }
            }
        }
        throw new AssertionError(sim);
    }

    @Test
    public void pickedCompanyIsSavedAndShownInTheEditor() {
        Object[] opened = openCompanies();
        EditUserDataActivity edit = (EditUserDataActivity) opened[0];
        SelectComPanyActivity list = (SelectComPanyActivity) opened[1];
        list.onCompanySelected(company(list, "远航保险"));
        assertTrue(Wait.until(list::isFinishing, 5000));
        shadowOf(edit).receiveResult(((ShadowActivity.IntentForResult) opened[2]).intent, Activity.RESULT_OK,
                shadowOf(list).getResultIntent());
        assertEquals("远航保险", ((TextView) edit.findViewById(R.id.tv_company)).getText().toString());
        HomePageInfoModel saved = profile();
        assertEquals("遠航保險", saved.getCompanyName());
        assertEquals(2, saved.getCompanyId());
    }

    @Test
    public void ownCompanyNeedsANameInTheDialog() {
        SelectComPanyActivity list = (SelectComPanyActivity) openCompanies()[1];
        list.onCompanySelected(company(list, "其他"));
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) list.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CompanyNameDialog).findFirst().get();
        EditText name = dialog.getDialog().findViewById(R.id.editText);
        dialog.getDialog().findViewById(R.id.actionBtn).performClick();
        assertEquals(list.getString(R.string.app_personal_details_hint8), ShadowToastText.latest());
        assertTrue(server.state().requestLog().stream().noneMatch(l -> l.endsWith("updateCompany")));

        name.setText(" Mei Agency ");
        dialog.getDialog().findViewById(R.id.actionBtn).performClick();
        assertTrue(Wait.until(list::isFinishing, 5000));
        assertEquals("Mei Agency", profile().getCompanyName());
        assertEquals(0, profile().getCompanyId());
    }

    @Test
    public void contactWayNeedsAPhoneOrAnEmailAndIsSaved() {
        ContactWayActivity contact = Robolectric.buildActivity(ContactWayActivity.class).setup().get();
        IMUIMobileInput mobile = contact.findViewById(R.id.mobileInput);
        assertTrue(Wait.until(() -> !mobile.getText().isEmpty(), 5000));
        IMUIEditText email = contact.findViewById(R.id.emailInput);
        mobile.setText("");
        email.setText("");
        com.quarovan.instory.partI.NoteShareTest.click(contact.findViewById(R.id.btn_contact_way_comifrm));
        assertEquals(contact.getString(R.string.app_personal_details_hint14), ShadowToastText.latest());
        assertTrue(server.state().requestLog().stream().noneMatch(l -> l.endsWith("updateContactInformation")));

        email.setText("mei@example.com");
        com.quarovan.instory.partI.NoteShareTest.click(contact.findViewById(R.id.btn_contact_way_comifrm));
        assertTrue(Wait.until(contact::isFinishing, 5000));
        HomePageInfoModel saved = profile();
        assertEquals("mei@example.com", saved.getEmail());
        assertEquals(null, saved.getTelephone());
    }
}
