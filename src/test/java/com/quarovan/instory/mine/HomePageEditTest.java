/*
 * Exercises the homepage web screens under Robolectric against a stub server that each test starts
 * and stops. JavaScript prompts are fed straight into the WebView's chrome client, and the intents
 * they start are followed. The helpers build on each other. signedPage builds the signed URL a
 * page should load, prompt opens the editor page and checks it loaded that URL, fromHomePage
 * follows the screen a prompt starts, and openCompanies goes one step further into the company
 * list. Saved values are checked by reloading the profile from the server rather than trusting
 * what a screen shows.
 */
package com.quarovan.instory.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.JsPromptResult;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.instory.Toasts;
import com.quarovan.instory.app.core.StateResult;
import com.quarovan.instory.app.repository.model.CompanyModel;
import com.quarovan.instory.app.repository.model.HomePageInfoModel;
import com.quarovan.instory.mine.info.CompanyNameDialog;
import com.quarovan.instory.mine.info.ContactWayActivity;
import com.quarovan.instory.mine.info.EditUserDataActivity;
import com.quarovan.instory.mine.info.HomePageHonorActivity;
import com.quarovan.instory.mine.info.HomePagePreviewActivity;
import com.quarovan.instory.mine.info.HomePageWebActivity;
import com.quarovan.instory.mine.user.UserViewModel;
import com.quarovan.instory.app.repository.model.ShareInfoModel;
import com.quarovan.instory.helper.SessionHelper;
import com.quarovan.library.util.CodecUtil;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * My homepage is a web page whose prompts open the app's editors. From there the agent
 * picks a company from the list (or names one of their own) and saves the contact way (phone,
 * email, WeChat QR); the server keeps them and the profile shows them. The honour wall is a page of
 * the same site.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePageEditTest {

    /**
     * Stub backend shared by every helper and test. It is created in setUp and stopped in
     * tearDown, and tests read its state and request log directly to see what the app sent.
     */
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
        // Loads the profile as the server now holds it, using InfoViewModel.loadProfile collected
        // through SignedIn and unwrapped from its StateResult. Calling this after a save shows
        // what was persisted, not what a screen displayed.
        StateResult<HomePageInfoModel> r = SignedIn.result(SignedIn.collect(new InfoViewModel().loadProfile()));
        return r.getData();
    }

    /** The share base URL the main screen stores (share/query), under which the homepage pages are. */
    @SuppressWarnings("unchecked")
    private String signedPage(String page) {
        // Queries and saves the share info before building the URL, so the session is in the state
        // the main screen leaves it in. The returned URL takes the form baseUrl + "h5/#/" + page +
        // "/" + signature, so for "homepage" it ends in "h5/#/homepage/" followed by the
        // signature.
        StateResult<ShareInfoModel> share = SignedIn.result(SignedIn.collect(new UserViewModel().queryShare()));
        SessionHelper.saveShareInfo(share.getData());
        return server.baseUrl() + "h5/#/" + page + "/" + SessionHelper.buildSignature();
    }

    /** Opens my homepage editor page and sends its prompt FUNCTION; the app's answer goes to ANSWER[0]. */
    private HomePageWebActivity prompt(String function, String[] answer) {
        // The expected URL is built before the activity, so the assertion below can require the
        // activity to have loaded exactly this address.
        String url = signedPage("homepageEdit");
        HomePageWebActivity home = Robolectric.buildActivity(HomePageWebActivity.class).setup().get();
        WebView web = home.findViewById(R.id.web_home_page);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // The receiver runs when the app confirms the prompt and copies the confirmed string into
        // answer[0]. This is the only way a test sees the app's reply to the page.
        JsPromptResult result = new JsPromptResult(r -> answer[0] = ((JsPromptResult) r).getStringResult());
        // The function name is spliced into the JSON without escaping, so callers must pass names
        // without quotes. The page URL is passed as the prompt's origin and the default value is
        // empty.
        shadowOf(web).getWebChromeClient().onJsPrompt(web, url, "prompt:data={\"functionName\":\"" + function + "\"}", "", result);
        return home;
    }

    /** Opens my homepage editor page and answers its prompt FUNCTION; returns the screen it starts. */
    private <A extends Activity> A fromHomePage(String function, Class<A> screen) {
        // The prompt's answer is thrown away; only the activity the prompt starts matters here.
        prompt(function, new String[1]);
        // getNextStartedActivity removes the intent it returns, so each started screen can be
        // taken only once.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The started intent is passed on so the screen receives any extras the homepage put in
        // it.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Opens the company list from the profile editor; returns [editor, list, request]. */
    private Object[] openCompanies() {
        EditUserDataActivity edit = fromHomePage("baseInfoEdit", EditUserDataActivity.class);
        com.quarovan.instory.share.NoteShareTest.click(edit.findViewById(R.id.ll_company));
        // The list must be started for a result so that its choice can later be delivered back
        // under the same request.
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(19, pick.requestCode);
        SelectComPanyActivity list = Robolectric.buildActivity(SelectComPanyActivity.class, pick.intent).setup().get();
        // The list fills asynchronously and getDisplayItems holds groups, not single companies.
        // The wait requires more than one group before tests inspect or search it.
        assertTrue(Wait.until(() -> list.getDisplayItems().size() > 1, 5000));
        // Index order is editor, list, request; callers cast each element by that position.
        return new Object[]{edit, list, pick};
    }

    /**
     * Searches every group for a company with the given simplified name. Throwing AssertionError
     * with that name makes a missing company fail the test with a readable message.
     */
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
        // Outside simplified Chinese the companies are grouped by the stroke count of their first
        // character (安 6, 其 8, 遠 13), the own-name entry last.
        assertEquals(java.util.Arrays.asList("6", "8", "13", list.getString(R.string.app_personal_details_text32)),
                list.getDisplayItems().stream().map(CompanyModel::getClassify).collect(java.util.stream.Collectors.toList()));
        // Selecting a listed company sets the list's result and finishes it, which the wait below
        // observes.
        list.onCompanySelected(company(list, "远航保险"));
        assertTrue(Wait.until(list::isFinishing, 5000));
        // Robolectric does not route results between activities, so the list's result intent is
        // handed to the editor by hand under the original request.
        shadowOf(edit).receiveResult(((ShadowActivity.IntentForResult) opened[2]).intent, Activity.RESULT_OK,
                shadowOf(list).getResultIntent());
        // The editor shows the simplified name, while the saved profile checked below holds the
        // traditional form and id 2.
        assertEquals("远航保险", ((TextView) edit.findViewById(R.id.tv_company)).getText().toString());
        // The area is not changed here.
        com.quarovan.instory.share.NoteShareTest.click(edit.findViewById(R.id.ll_area));
        assertEquals(edit.getString(R.string.app_personal_details_hint13), Toasts.latest());
        HomePageInfoModel saved = profile();
        assertEquals("遠航保險", saved.getCompanyName());
        assertEquals(2, saved.getCompanyId());
    }

    @Test
    public void searchMatchingTheOwnNameEntryListsItLast() {
        // Seeding happens before the list opens because the list reads its companies from the
        // server when it starts.
        server.state().seed().instoryHome.getAsJsonArray("companies")
                .add(com.google.gson.JsonParser.parseString("{\"key\": 3, \"sim\": \"Text Life\", \"tra\": \"Text Life\"}"));
        // No wait follows setText; the assertion below expects the filter to have applied
        // synchronously.
        SelectComPanyActivity list = (SelectComPanyActivity) openCompanies()[1];
        ((IMUIEditText) list.findViewById(R.id.search_company)).setText("ext");
        // A Latin first letter has no stroke count (-1).
        assertEquals(java.util.Arrays.asList("-1", list.getString(R.string.app_personal_details_text32)),
                list.getDisplayItems().stream().map(CompanyModel::getClassify).collect(java.util.stream.Collectors.toList()));
    }

    @Test
    public void searchMatchingNoCompanyEmptiesTheList() {
        SelectComPanyActivity list = (SelectComPanyActivity) openCompanies()[1];
        ((IMUIEditText) list.findViewById(R.id.search_company)).setText("远航");
        // A search that matches one company leaves one group. A longer query matching nothing also
        // drops the own-name group, giving zero.
        assertEquals(1, list.getDisplayItems().size());
        ((IMUIEditText) list.findViewById(R.id.search_company)).setText("远航人寿");
        assertEquals(0, list.getDisplayItems().size());
    }

    @Test
    public void ownCompanyNeedsANameInTheDialog() {
        SelectComPanyActivity list = (SelectComPanyActivity) openCompanies()[1];
        // Choosing this entry shows CompanyNameDialog instead of finishing the list.
        list.onCompanySelected(company(list, "其他"));
        // Idling the main looper lets the dialog fragment's transaction commit before the fragment
        // manager is searched.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) list.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CompanyNameDialog).findFirst().get();
        EditText name = dialog.getDialog().findViewById(R.id.editText);
        // Confirming with an empty name only shows hint8; the request log proves no updateCompany
        // call was made.
        dialog.getDialog().findViewById(R.id.actionBtn).performClick();
        assertEquals(list.getString(R.string.app_personal_details_hint8), Toasts.latest());
        assertTrue(server.state().requestLog().stream().noneMatch(l -> l.endsWith("updateCompany")));

        // Surrounding spaces are typed on purpose: the saved name below is trimmed, and an
        // own-named company is stored with id 0.
        name.setText(" Mei Agency ");
        dialog.getDialog().findViewById(R.id.actionBtn).performClick();
        assertTrue(Wait.until(list::isFinishing, 5000));
        assertEquals("Mei Agency", profile().getCompanyName());
        assertEquals(0, profile().getCompanyId());
    }

    @Test
    public void contactWayNeedsAPhoneOrAnEmailAndIsSaved() {
        ContactWayActivity contact = fromHomePage("contactWayEdit", ContactWayActivity.class);
        IMUIMobileInput mobile = contact.findViewById(R.id.mobileInput);
        // The mobile field is filled from the server asynchronously. Clearing it before that fill
        // lands would let the fill overwrite the cleared value.
        assertTrue(Wait.until(() -> !mobile.getText().isEmpty(), 5000));
        IMUIEditText email = contact.findViewById(R.id.emailInput);
        mobile.setText("");
        email.setText("");
        // With both phone and email empty, confirming shows hint14 and sends no
        // updateContactInformation request.
        com.quarovan.instory.share.NoteShareTest.click(contact.findViewById(R.id.btn_contact_way_comifrm));
        assertEquals(contact.getString(R.string.app_personal_details_hint14), Toasts.latest());
        assertTrue(server.state().requestLog().stream().noneMatch(l -> l.endsWith("updateContactInformation")));

        // An email alone is enough. The telephone comes back null because its field was cleared
        // before saving.
        email.setText("mei@example.com");
        com.quarovan.instory.share.NoteShareTest.click(contact.findViewById(R.id.btn_contact_way_comifrm));
        assertTrue(Wait.until(contact::isFinishing, 5000));
        HomePageInfoModel saved = profile();
        assertEquals("mei@example.com", saved.getEmail());
        assertEquals(null, saved.getTelephone());
    }

    private static android.net.Uri qr(String text) throws Exception {
        // Writes a 300x300 PNG of a QR code encoding the text, with no logo, into a temp file. The
        // file's Uri is what a picture picker would return.
        java.io.File file = java.io.File.createTempFile("qrcode", ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            com.uuzuche.lib_zxing.activity.CodeUtils.createImage(text, 300, 300, null).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return android.net.Uri.fromFile(file);
    }

    private static void pick(ContactWayActivity contact, android.net.Uri picture) {
        // Clicking the QR image starts a picker for a result. That request is answered with
        // RESULT_OK and the picture Uri, and the looper is idled so the posted decode and its
        // toast or hint update run.
        com.quarovan.instory.share.NoteShareTest.click(contact.findViewById(R.id.iv_contact_way));
        ShadowActivity.IntentForResult pick = shadowOf(contact).getNextStartedActivityForResult();
        shadowOf(contact).receiveResult(pick.intent, Activity.RESULT_OK, new android.content.Intent().setData(picture));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** In Greater China the contact way is a WeChat QR read from a picture; other QR codes are refused. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "zh-rCN")
    public void weChatQrIsReadFromAPictureAndSaved() throws Exception {
        // Built directly rather than from the homepage prompt, with the zh-rCN qualifier from the
        // annotations and native graphics so the QR bitmaps carry real pixels to decode.
        ContactWayActivity contact = Robolectric.buildActivity(ContactWayActivity.class).setup().get();
        IMUIMobileInput mobile = contact.findViewById(R.id.mobileInput);
        assertTrue(Wait.until(() -> !mobile.getText().isEmpty(), 5000));
        // A QR code whose content is not a WeChat address is refused with hint11.
        pick(contact, qr("https://example.com/card"));
        assertEquals(contact.getString(R.string.app_personal_details_hint11), Toasts.latest());

        // A WeChat QR is accepted, the hint text switches to text24, and confirming saves its
        // content unchanged.
        pick(contact, qr("https://u.wechat.com/mei"));
        assertEquals(contact.getString(R.string.app_personal_details_text24),
                ((TextView) contact.findViewById(R.id.tv_contact_way_hint)).getText().toString());
        com.quarovan.instory.share.NoteShareTest.click(contact.findViewById(R.id.btn_contact_way_comifrm));
        assertTrue(Wait.until(contact::isFinishing, 5000));
        assertEquals("https://u.wechat.com/mei", profile().getWxQrcodeContent());
    }

    @Test
    @Config(shadows = ShadowNumericAddress.class)
    public void headPictureFromThePageIsUploadedAndSaved() throws Exception {
        // The sentinel lets the wait below tell when the app has actually answered the page's
        // prompt.
        String[] answer = {"<none>"};
        HomePageWebActivity home = prompt("selectHeaderImg", answer);
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        java.io.File photo = java.io.File.createTempFile("head", ".png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 7, 8};
        // These exact bytes are later compared with what the server stored, proving the file is
        // uploaded unchanged.
        java.nio.file.Files.write(photo.toPath(), bytes);
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        // The upload runs before the prompt is answered, hence the longer timeout.
        assertTrue(Wait.until(() -> !"<none>".equals(answer[0]), 8000));
        // The answer is the stored path. The message argument prints it if it lacks the
        // user/headImg/ segment.
        assertTrue(answer[0], answer[0].contains("user/headImg/"));
        // The stub's mine endpoints return the bytes uploaded under that path, which must equal
        // the written file.
        assertArrayEquals(bytes, server.part(com.quarovan.stub.server.MineEndpoints.class).upload(answer[0]));
        assertEquals(answer[0], profile().getImg());
    }

    @Test
    public void channelRequestWithoutItsAddressIsAnsweredWithAnError() {
        String[] answer = {"<none>"};
        // The prompt carries only a function name and no address, so the app answers the page with
        // "error".
        prompt("requestChannel", answer);
        assertEquals("error", answer[0]);
    }

    @Test
    public void honourWallAndPreviewOpenTheSignedInAgentsPages() {
        // The URL is built before the honour screen is opened, since that screen is expected to
        // load exactly this egoWallEdit address.
        String url = signedPage("egoWallEdit");
        HomePageWebActivity edit = Robolectric.buildActivity(HomePageWebActivity.class).setup().get();
        // The example link starts the preview screen, whose WebView must load the signed homepage
        // page.
        edit.findViewById(R.id.tv_example).performClick();
        Intent preview = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(signedPage("homepage"), shadowOf((WebView) Robolectric.buildActivity(HomePagePreviewActivity.class, preview)
                .setup().get().findViewById(R.id.web_home_page_pre)).getLastLoadedUrl());

        HomePageHonorActivity honour = Robolectric.buildActivity(HomePageHonorActivity.class).setup().get();
        assertEquals(url, shadowOf((WebView) honour.findViewById(R.id.web_home_page_pre)).getLastLoadedUrl());
        // The signature is the last path segment. Once decoded, it must start with the session id
        // followed by a comma.
        String signed = url.substring(url.lastIndexOf('/') + 1);
        assertTrue(CodecUtil.decode(signed).startsWith(SessionHelper.getSid() + ","));
    }
}
