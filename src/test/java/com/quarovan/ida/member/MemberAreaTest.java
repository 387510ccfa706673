/*
 * Exercises the member area, a ViewPager of six tabs reached by index 0 to 5, under Robolectric
 * against a local StubServer. area() first stores a GetMeetingConfig with a division id in Hawk
 * and then opens MembersAreaAct. Tests use divisions 4 and 1 and expect different content from
 * each. Tests then switch tabs, find fragment views through the fragment manager, tap rows or
 * text, and check the Intent started next through IdaTickets.next. The helpers all poll through
 * Wait.until: tab waits for a text, page waits for a fragment's view, dialogSays reads the
 * exception-tip dialog, and holds searches a view tree.
 */
package com.quarovan.ida.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.orhanobut.hawk.Hawk;
import com.quarovan.ida.Model.ShareModel;
import com.quarovan.ida.R;
import com.quarovan.ida.Wait;
import com.quarovan.ida.constants.Constants;
import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;
import com.quarovan.ida.media.Retrofits;
import com.quarovan.ida.media.Ui;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ticket.IdaTickets;
import com.quarovan.ida.ui.mainpager.activity.IDAHonorPicDetailAct;
import com.quarovan.ida.ui.mainpager.activity.IDAMemberActivity;
import com.quarovan.ida.ui.mainpager.activity.IDAWhoDetailAct2;
import com.quarovan.ida.ui.mainpager.activity.memberArea.IDAWhoDetailAct;
import com.quarovan.ida.ui.mainpager.activity.memberArea.MembersAreaAct;
import com.quarovan.ida.ui.mainpager.activity.memberArea.MembersAvatarAct;
import com.quarovan.ida.ui.mainpager.activity.memberArea.PdfReadActivity;
import com.quarovan.ida.ui.mainpager.fragment.BadgeFragment;
import com.quarovan.ida.ui.mainpager.fragment.HonorPicFragment;
import com.quarovan.ida.ui.mainpager.fragment.QuarterlyFragment;
import com.quarovan.ida.ui.mainpager.fragment.ScenePhotoFragment;
import com.quarovan.ida.ui.meeting.activity.ViewBigImageActivity;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Member area (MembersAreaAct for the meeting in the stored config): honours with the
 * award and life-member detail, badges, quarterly downloads, lecturer PDFs, scene photos, and the
 * honour picture made from the member's photo, shared with the recommended copy.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberAreaTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The server's URL is read after it has started and is stored before Retrofits.login, so
        // every request of the test goes to this server.
        server = new StubServer().start(0);
        PreferenceConfig.setServerUrl(server.idaBaseUrl());
        Retrofits.login();
    }

    @After
    public void tearDown() {
        // Each test gets a fresh server, so seed data and the request log do not carry over
        // between tests.
        server.stop();
    }

    private static MembersAreaAct area(int division) {
        GetMeetingConfig config = new GetMeetingConfig();
        config.divisionId = division;
        // The config is stored under Constants.MEETING_CONFIG before the screen opens. The area is
        // returned only once its ViewPager has an adapter, waiting at most 5000 ms.
        Hawk.put(Constants.MEETING_CONFIG, config);
        MembersAreaAct area = Ui.open(MembersAreaAct.class, new Intent());
        assertTrue(Wait.until(() -> ((ViewPager) area.findViewById(R.id.members_area_viewpager)).getAdapter() != null, 5000));
        return area;
    }

    /**
     * Switches to the page at index, then polls for up to 5000 ms for the text. The expected text
     * is also the assertion message, so a failure names what was missing.
     */
    private static void tab(MembersAreaAct area, int index, String shows) {
        ((ViewPager) area.findViewById(R.id.members_area_viewpager)).setCurrentItem(index);
        assertTrue(shows, Wait.until(() -> Ui.shown(area).contains(shows), 5000));
    }

    /** The view of the area's page of that fragment class, once created. */
    private static android.view.View page(MembersAreaAct area, Class<?> type) {
        // A one-element array lets the lambda hand the view out. The fragments are scanned again
        // on every poll because pages are created as they come into view. If several fragments
        // match, the last one that has a view wins.
        android.view.View[] view = new android.view.View[1];
        assertTrue(Wait.until(() -> {
            for (androidx.fragment.app.Fragment f : area.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f)) view[0] = f.getView();
            }
            return view[0] != null;
        }, 5000));
        return view[0];
    }

    private static Intent tapped(Activity screen, String text) {
        // Clicks the first view in the window showing the text, then waits up to 8000 ms for the
        // intent that IdaTickets records as started next.
        Ui.clickText(screen.getWindow().getDecorView(), text);
        return IdaTickets.next(8000);
    }

    static boolean dialogSays(String text) {
        // A missing dialog or missing tip view keeps the poll running. Only an exact match of the
        // tip text passes, within 5000 ms.
        return Wait.until(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            TextView tip = d == null ? null : d.findViewById(R.id.tv_exception_tip);
            return tip != null && text.equals(tip.getText().toString());
        }, 5000);
    }

    private static boolean holds(android.view.View v, String text) {
        // Depth-first search by exact text equality, not substring. The loop condition stops at
        // views that are not groups, so a leaf that does not match returns false.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            if (holds(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void honoursOpenTheAwardAndLifeMemberDetail() throws Exception {
        // Division 4 is the setup whose honour tab lists the life-member entry.
        MembersAreaAct area = area(4);
        assertTrue(Wait.until(() -> Ui.shown(area).contains(area.getString(R.string.life_member)), 5000));

        // Tapping the award's text must open IDAWhoDetailAct2, and that screen must show both the
        // member's name and the award.
        Intent award = tapped(area, "钻石奖");
        assertEquals(IDAWhoDetailAct2.class.getName(), award.getComponent().getClassName());
        assertTrue(Ui.shown(IdaTickets.open(award)).containsAll(java.util.Arrays.asList("王会员", "钻石奖")));
        // the older detail screen takes the same extras
        assertTrue(Ui.shown(Ui.open(IDAWhoDetailAct.class, new Intent(award).setClass(area, IDAWhoDetailAct.class))).containsAll(java.util.Arrays.asList("王会员", "钻石奖")));

        // The life-member label comes from the app's resources, the same string the list shows, so
        // the tap finds it in any locale.
        Intent life = tapped(area, area.getString(R.string.life_member));
        assertEquals(IDAMemberActivity.class.getName(), life.getComponent().getClassName());
        assertTrue(Ui.shown(IdaTickets.open(life)).containsAll(java.util.Arrays.asList("王会员", "2024钻石主管奖")));
    }

    @Test
    public void badgesDownloadsPdfsAndScenePhotos() throws Exception {
        MembersAreaAct area = area(1);
        ((ViewPager) area.findViewById(R.id.members_area_viewpager)).setCurrentItem(2);
        // page() waits for the BadgeFragment's view. Its adapter is then polled until it holds
        // exactly the 2 seeded badges.
        RecyclerView badges = page(area, BadgeFragment.class).findViewById(R.id.recycler_view);
        assertTrue(Wait.until(() -> badges.getAdapter().getItemCount() == 2, 5000));
        // The click handler sits on each row's ll child, not on the row view itself.
        IdaTickets.row(badges, 0).findViewById(R.id.ll).performClick();                // the won badge
        assertEquals(ViewBigImageActivity.class.getName(), IdaTickets.next(8000).getComponent().getClassName());
        IdaTickets.row(badges, 1).findViewById(R.id.ll).performClick();                // a badge not won
        // A badge that was not won opens no screen; it shows the exception-tip dialog with the
        // without_prize text.
        assertTrue(dialogSays(area.getString(R.string.without_prize)));

        tab(area, 3, "2024");
        // The quarterly page nests lists: each year row holds its own recycler of files, and the
        // first file of the first year is tapped.
        RecyclerView years = page(area, QuarterlyFragment.class).findViewById(R.id.recyclerView);
        RecyclerView files = IdaTickets.row(years, 0).findViewById(R.id.recycler_view);
        IdaTickets.row(files, 0).findViewById(R.id.rl).performClick();
        Intent quarterly = IdaTickets.next(8000);
        assertEquals(PdfReadActivity.class.getName(), quarterly.getComponent().getClassName());
        // The PDF path checked here is the quarterly file seeded for division 1.
        assertTrue(((ShareModel) quarterly.getSerializableExtra("param1")).getUrl().startsWith(server.baseUrl() + "static/f1-quarterly.pdf"));
        // Reuses the catalogue test's check that the reader downloads the file and shows its page
        // count.
        assertTrue(InsuranceCatalogueTest.readerShowsPages(quarterly));

        // Tab 4 lists the lecturer PDFs; the lecturer's name must appear on the same page.
        tab(area, 4, "讲义一");
        assertTrue(Ui.shown(area).contains("李讲师"));
        Intent pdf = tapped(area, "讲义一");
        assertTrue(((ShareModel) pdf.getSerializableExtra("param1")).getUrl().startsWith(server.baseUrl() + "static/f1-lecture.pdf"));
        assertTrue(InsuranceCatalogueTest.readerShowsPages(pdf));

        ((ViewPager) area.findViewById(R.id.members_area_viewpager)).setCurrentItem(5);
        // Tab 5 holds the scene photos, and its adapter must reach exactly 2 items before the
        // search is tried.
        RecyclerView photos = page(area, ScenePhotoFragment.class).findViewById(R.id.recyclerView);
        assertTrue(Wait.until(() -> photos.getAdapter().getItemCount() == 2, 5000));
        // Called before the search tap, whose only visible result is read back as a toast.
        IdaTickets.enableClicks();
        page(area, ScenePhotoFragment.class).findViewById(R.id.tv_search_gray).performClick();   // empty search
        // Searching with an empty field must toast the no_empty string instead of running a
        // search.
        assertEquals(area.getString(R.string.no_empty), IdaTickets.toast());
    }

    @Test
    public void lecturerPdfsShowOnceAgainAfterLeavingTheirTab() throws Exception {
        MembersAreaAct area = area(1);
        ViewPager pages = area.findViewById(R.id.members_area_viewpager);
        tab(area, 4, "主讲讲义");
        pages.setCurrentItem(1, false);          // three tabs away, the PDF page's view is let go
        pages.setCurrentItem(4, false);
        assertTrue(Wait.until(() -> Ui.shown(area).contains("主讲讲义"), 5000));
        // Exactly one row with this title after the page is rebuilt shows that the list is not
        // added to a second time when the view returns.
        assertEquals(1, Ui.shown(area).stream().filter("讲义一"::equals).count());
    }

    @Test
    public void blueBookShowsAgainAfterLeavingTheHonourTab() throws Exception {
        MembersAreaAct area = area(4);
        ViewPager pages = area.findViewById(R.id.members_area_viewpager);
        // Division 4's honour tab shows this entry on its first load.
        assertTrue(Wait.until(() -> Ui.shown(area).contains("RFC 蓝皮书"), 5000));
        pages.setCurrentItem(4, false);          // four tabs away, the honour page's view is let go
        pages.setCurrentItem(0, false);
        assertTrue(Wait.until(() -> Ui.shown(area).contains("RFC 蓝皮书"), 5000));
    }

    @Test
    public void avatarTemplatesOpenAsHonourPictures() throws Exception {
        MembersAreaAct area = area(1);
        tab(area, 1, "海报一");
        // The floating button on the honour-picture page opens the avatar template list.
        Ui.tap(page(area, HonorPicFragment.class).findViewById(R.id.floatbtn));
        Intent avatars = IdaTickets.next(8000);
        assertEquals(MembersAvatarAct.class.getName(), avatars.getComponent().getClassName());
        MembersAvatarAct list = IdaTickets.open(avatars);
        RecyclerView groups = list.findViewById(R.id.recycler_view);
        // The list holds one group. That group's inner recycler holds the templates, and the first
        // template's ll child is clicked below.
        assertTrue(Wait.until(() -> groups.getAdapter().getItemCount() == 1, 5000));
        assertTrue(Ui.shown(list).contains("会员头像"));
        IdaTickets.row(IdaTickets.row(groups, 0).findViewById(R.id.recycler_view), 0).findViewById(R.id.ll).performClick();
        Intent picture = IdaTickets.next(8000);
        assertEquals(IDAHonorPicDetailAct.class.getName(), picture.getComponent().getClassName());
        // assertEquals boxes 42 and compares objects, so this passes only if param2 is an Integer
        // 42; a Long would fail.
        assertEquals(42, picture.getSerializableExtra("param2"));
    }

    @Test
    public void honourPictureFromMyPhotoSharesWithTheRecommendedCopy() throws Exception {
        // Consent and image permissions are set before the area opens, so that loading the
        // member's photo and sharing are not held up by prompts.
        PreferenceConfig.setAgreePrivacyPolicy(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, "android.permission.READ_MEDIA_IMAGES");
        MembersAreaAct area = area(1);
        tab(area, 1, "海报一");
        Intent picture = tapped(area, "海报一");
        assertEquals(IDAHonorPicDetailAct.class.getName(), picture.getComponent().getClassName());
        IDAHonorPicDetailAct detail = IdaTickets.open(picture);
        // the title, then the name layer over the template once its picture and my photo loaded
        assertTrue(Wait.until(() -> Ui.shown(detail).stream().filter("王会员"::equals).count() == 2, 8000));
        Ui.tap(detail.findViewById(R.id.toolbar_iv_share));
        // The share board is taken as the latest dialog. holds searches its whole view tree for
        // the exact recommended copy, allowing up to 8000 ms.
        assertTrue(Wait.until(() -> {
            Dialog board = ShadowDialog.getLatestDialog();
            return board != null && board.isShowing() && holds(board.getWindow().getDecorView(), "我获得了 IDA 荣誉");
        }, 8000));
    }
}
