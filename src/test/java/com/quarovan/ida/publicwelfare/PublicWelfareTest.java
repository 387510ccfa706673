/*
 * Robolectric tests of the public welfare screens, each run against a StubServer whose seed
 * supplies the project bars under idaTicketMember's "welfareBars". Each test opens a screen in the
 * way the app would, using open with a bar in "param1" or an intent built by hand. It then waits
 * with listed until the screen's BaseQuickAdapter holds server data and compares that data to the
 * seed. The shown helper advances the main looper, saves a screenshot and returns the visible
 * texts. nextStarted pops the next activity start recorded by the application shadow, which is how
 * the tests follow taps to the next screen.
 */
package com.quarovan.ida.publicwelfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.quarovan.ida.Model.ArticleListBean;
import com.quarovan.ida.Model.ClickActionModule;
import com.quarovan.ida.Model.ShareModel;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.Screens;
import com.quarovan.ida.Wait;
import com.quarovan.ida.ticket.IdaTickets;
import com.quarovan.ida.activity.Webview2Activity;
import com.quarovan.ida.core.bean.main.home.publicWelfare.AmbassadorListBean;
import com.quarovan.ida.core.bean.main.home.publicWelfare.CommonWealBarBean;
import com.quarovan.ida.core.bean.main.home.publicWelfare.CommonwealWallEntity;
import com.quarovan.ida.core.bean.main.home.publicWelfare.PublicWelfarePremotionBean;
import com.quarovan.ida.core.bean.main.home.publicWelfare.TimelineListBean;
import com.quarovan.ida.core.bean.meeting.AlbumList;
import com.quarovan.ida.core.bean.meeting.AlbumListModule;
import com.quarovan.ida.databinding.ActivityCommonwealDonatePearlBindingImpl;
import com.quarovan.ida.databinding.ActivityDonatePearlBindingImpl;
import com.quarovan.ida.databinding.ActivityPublicWelfarePromotionBindingImpl;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.mainpager.activity.publicwelfare.CommonwealAlbumActivity;
import com.quarovan.ida.ui.mainpager.activity.publicwelfare.CommonwealArticleActivity;
import com.quarovan.ida.ui.mainpager.activity.publicwelfare.CommonwealWallActivity;
import com.quarovan.ida.ui.mainpager.activity.publicwelfare.DonatePearlActivity;
import com.quarovan.ida.ui.mainpager.activity.publicwelfare.ProjectProgressActivity;
import com.quarovan.ida.ui.mainpager.activity.publicwelfare.PublicWelfareAmbassadorActivity;
import com.quarovan.ida.ui.mainpager.activity.publicwelfare.PublicWelfarePromotionActivity;
import com.quarovan.ida.ui.meeting.activity.AlbumDetailActivity;
import com.quarovan.ida.util.ClickActionCacheUtil;
import com.quarovan.stub.server.StubServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Public welfare: each job from the screen the app opens it with, against the stand-in server
 * (seed: two project bars, "爱心助学" id 1 and the default "关爱长者" id 2, each with its own lists).
 */
@RunWith(RobolectricTestRunner.class)
public class PublicWelfareTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        PreferenceConfig.setServerUrl(server.idaBaseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A project bar as the server lists it; the screens pass it on as the "param1" extra. */
    private CommonWealBarBean bar(int index) {
        // The index follows the seed array's order, so bar(0) is the bar with id 1 and bar(1) is
        // the bar with id 2; the later tests expect the lists of id 2.
        return new Gson().fromJson(server.state().seed().idaTicketMember.getAsJsonArray("welfareBars").get(index),
                CommonWealBarBean.class);
    }

    private static <T extends Activity> T open(Class<T> cls, CommonWealBarBean bar) {
        // The application context is used because no activity exists yet; the bar travels as a
        // serializable "param1".
        Intent intent = new Intent(MyApplication.getContext(), cls).putExtra("param1", bar);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Waits until the list's adapter holds data, and returns that data. */
    @SuppressWarnings("unchecked")
    private static <T> List<T> listed(View root, int id) {
        // A one-slot array lets the polling lambda store its last result, because a lambda can
        // only capture effectively final locals.
        List<T>[] data = new List[1];
        Wait.until(() -> {
            RecyclerView list = root.findViewById(id);
            // The data is null while the view or its adapter is not yet created, and the cast
            // assumes the adapter is a BaseQuickAdapter.
            data[0] = list == null || list.getAdapter() == null ? null
                    : (List<T>) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
            return data[0] != null && !data[0].isEmpty();
        }, 5000);
        return data[0];
    }

    private static <T> List<String> map(List<T> list, Function<T, String> f) {
        List<String> out = new ArrayList<>();
        for (T t : list) {
            out.add(f.apply(t));
        }
        return out;
    }

    /** The texts the screen shows once its next frame is laid out. */
    private static List<String> shown(Activity activity) {
        // Running the looper's tasks for 100 ms of virtual time lets posted layout and scroll work
        // happen before the texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        try {
            // Every call also writes a PNG named "welfare-" plus the activity's simple class name;
            // an IOException becomes an AssertionError so callers need no throws clause.
            Screens.png(activity, "welfare-" + activity.getClass().getSimpleName());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        return Screens.texts(activity);
    }

    private static Intent nextStarted() {
        // Each call consumes one recorded start, so a test reads it exactly once per expected
        // navigation.
        return shadowOf(MyApplication.getInstance()).getNextStartedActivity();
    }

    @Test
    public void browseProjectsOneTabPerBarWithModules() throws Exception {
        // A home banner or module with click action 105 opens the screen, its title as param1.
        ClickActionCacheUtil.dealClickAction(new ClickActionModule(ClickActionCacheUtil.CLICK_ACTION_105));
        // The click-action handler only starts the activity; the test then builds it itself from
        // the captured intent.
        Intent intent = nextStarted();
        assertEquals(PublicWelfarePromotionActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(MyApplication.getContext().getString(R.string.word_comomwelfare), intent.getStringExtra("param1"));
        PublicWelfarePromotionActivity activity = Robolectric.buildActivity(PublicWelfarePromotionActivity.class, intent)
                .setup().get();
        View root = activity.getWindow().getDecorView();
        SlidingTabLayout tabs = root.findViewById(R.id.tab_layout);
        ViewPager pager = root.findViewById(R.id.viewpager);
        // Inflated through DataBindingUtil by the app's own mapper.
        assertTrue(DataBindingUtil.findBinding(pager) instanceof ActivityPublicWelfarePromotionBindingImpl);
        // The tabs fill only after the bar list arrives from the server, so the test polls for
        // both seeded bars.
        assertTrue(Wait.until(() -> tabs.getTabCount() == 2, 5000));
        assertEquals("爱心助学", tabs.getTitleView(0).getText().toString());
        assertEquals("关爱长者", tabs.getTitleView(1).getText().toString());
        assertEquals(1, pager.getCurrentItem()); // the bar with defaultFlag 1

        // The shown tab's modules come from v1/commonweal/index for bar 2: slides, project, timeline
        // (3 newest of 4), donation, ambassadors, albums, articles, footer; no project article or videos.
        Fragment page = pageOf(activity, 2);
        List<PublicWelfarePremotionBean> modules = listed(page.getView(), R.id.main_pager_recycler_view);
        // Module types are compared in the order they are shown; types the server leaves out for
        // this bar, such as the project article and videos, must not appear.
        assertEquals(List.of(1, 2, 4, 8, 5, 9, 6, 7), typesOf(modules));
        assertEquals("关爱长者", modules.get(0).config.project);
        // Only the three newest timeline titles are embedded; the oldest one appears only on the
        // full progress screen tested below.
        assertEquals(List.of("新春联欢", "冬日送暖", "长者食堂"), map(modules.get(0).timelineList, t -> t.title));
        // Then the donation wall's shown entries scroll in the banner row (the hidden one is left out).
        RecyclerView list = page.getView().findViewById(R.id.main_pager_recycler_view);
        // The banner row changes as it scrolls, so shown is polled until an entry starting with
        // "刘女士" appears; each poll also idles the looper and writes a screenshot.
        assertTrue(Wait.until(() -> shown(activity).stream().anyMatch(t -> t.startsWith("刘女士")), 5000));
        // A single later frame must not show the hidden "匿名" entry.
        assertFalse(shown(activity).stream().anyMatch(t -> t.startsWith("匿名")));

        // "More" in the progress row opens the timeline of this project.
        int row = modules.indexOf(modules.stream().filter(m -> m.moduleType == 4).findFirst().get());
        list.scrollToPosition(row);
        // The RecyclerView only creates a holder for a row that is laid out, so the test scrolls
        // to it first and then waits up to 8000 ms.
        Wait.until(() -> list.findViewHolderForAdapterPosition(row) != null, 8000);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_more_progress).performClick();
        Intent next = nextStarted();
        assertEquals(ProjectProgressActivity.class.getName(), next.getComponent().getClassName());
        // The progress screen gets the same bar, id 2, as a serializable "param1".
        assertEquals(2, ((CommonWealBarBean) next.getSerializableExtra("param1")).id);
    }

    private static List<Integer> typesOf(List<PublicWelfarePremotionBean> modules) {
        List<Integer> out = new ArrayList<>();
        for (PublicWelfarePremotionBean m : modules) {
            out.add(m.moduleType);
        }
        return out;
    }

    /** The pager's fragment for the bar with this id. */
    private static Fragment pageOf(FragmentActivity activity, int barId) {
        Fragment[] found = new Fragment[1];
        Wait.until(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // Only fragments with both arguments and a created view count; if several match,
                // the last one in the manager's list wins.
                if (f.getArguments() != null && f.getView() != null
                        && ((CommonWealBarBean) f.getArguments().getSerializable("param1")).id == barId) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        }, 5000);
        return found[0];
    }

    @Test
    public void projectProgressTimelineOfOneProjectNewestFirst() {
        // bar(1) is id 2, so the full timeline of that project is loaded.
        ProjectProgressActivity activity = open(ProjectProgressActivity.class, bar(1));
        List<TimelineListBean> timeline = listed(activity.getWindow().getDecorView(), R.id.recycler_view);
        // All four entries are listed newest first: the index page's three plus "项目启动".
        assertEquals(List.of("新春联欢", "冬日送暖", "长者食堂", "项目启动"), map(timeline, t -> t.title));
        // The detail text of a timeline entry must be visible on screen, not only present in the
        // adapter data.
        assertTrue(shown(activity).contains("送出棉衣 200 件"));
    }

    @Test
    public void ambassadorsOfOneProject() {
        PublicWelfareAmbassadorActivity activity = open(PublicWelfareAmbassadorActivity.class, bar(1));
        List<AmbassadorListBean> ambassadors = listed(activity.getWindow().getDecorView(), R.id.main_pager_recycler_view);
        // Both seeded ambassadors of the project are listed in seed order, checked through
        // lecturerName.
        assertEquals(List.of("陈明", "李华"), map(ambassadors, a -> a.lecturerName));
        assertTrue(shown(activity).contains("李华"));
    }

    @Test
    public void charityArticlesOpenInTheWebPage() {
        // The articles row's "more" passes the bar id as an int param1.
        Intent intent = new Intent(MyApplication.getContext(), CommonwealArticleActivity.class).putExtra("param1", 2);
        CommonwealArticleActivity activity = Robolectric.buildActivity(CommonwealArticleActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        List<ArticleListBean> articles = listed(root, R.id.recycler_view);
        assertEquals(List.of("冬日送暖", "长者食堂开张"), map(articles, a -> a.title));

        RecyclerView list = root.findViewById(R.id.recycler_view);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Calling the adapter's item listener directly with position 0 opens the first article
        // without needing a laid-out row.
        adapter.getOnItemClickListener().onItemClick(adapter, list, 0);
        Intent next = nextStarted();
        assertEquals(Webview2Activity.class.getName(), next.getComponent().getClassName());
        ShareModel share = (ShareModel) next.getSerializableExtra("param1");
        // The web screen receives a ShareModel whose URL is that of the first article.
        assertEquals("https://example.com/a/12", share.getUrl());
    }

    @Test
    public void albumsByYearAndOpenOne() {
        CommonwealAlbumActivity activity = open(CommonwealAlbumActivity.class, bar(1));
        View root = activity.getWindow().getDecorView();
        SlidingTabLayout tabs = root.findViewById(R.id.tab_layout);
        assertTrue(Wait.until(() -> tabs.getTabCount() == 2, 5000));
        // One tab per album year, newest first.
        assertEquals("2026", tabs.getTitleView(0).getText().toString());
        assertEquals("2025", tabs.getTitleView(1).getText().toString());

        // The 2026 tab: the photo album of that year (the video album, type 1, is left out).
        Fragment first = activity.getSupportFragmentManager().getFragments().get(0);
        List<AlbumListModule> groups = listed(first.getView(), R.id.recycler_view);
        // One group holds that year's photo album; the check on its first album's title follows.
        assertEquals(1, groups.size());
        AlbumList album = groups.get(0).list.get(0);
        assertEquals("新春联欢", album.title);

        // Tapping the album's picture opens its detail with id and title.
        shown(activity);
        RecyclerView years = first.getView().findViewById(R.id.recycler_view);
        // Each year row holds its own inner RecyclerView, found inside the outer list's first
        // child.
        RecyclerView photos = years.getChildAt(0).findViewById(R.id.recycler_view);
        photos.getChildAt(0).findViewById(R.id.iv_sub).performClick();
        Intent next = nextStarted();
        assertEquals(AlbumDetailActivity.class.getName(), next.getComponent().getClassName());
        // The album's id goes in the int "param1" and its title in the string "param2".
        assertEquals(23, next.getIntExtra("param1", 0));
        assertEquals("新春联欢", next.getStringExtra("param2"));
        // The detail shows the album's photo.
        AlbumDetailActivity detail = Robolectric.buildActivity(AlbumDetailActivity.class, next).setup().get();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) detail.findViewById(R.id.recyclerView)).getAdapter();
        // The detail screen loads the album's photos asynchronously; the seed gives this album
        // exactly one.
        assertTrue(Wait.until(() -> adapter.getData().size() == 1, 5000));
    }

    @Test
    public void donationWallOfOneProjectAndDonatePage() {
        CommonwealWallActivity activity = open(CommonwealWallActivity.class, bar(1));
        View root = activity.getWindow().getDecorView();
        List<CommonwealWallEntity> wall = listed(root, R.id.recyclerView);
        // The wall entries' content fields are compared in the order the server returns them.
        assertEquals(List.of("刘女士", "张先生"), map(wall, w -> w.content));
        // The root layout must have been inflated through data binding, and findBinding on the
        // list view finds that layout's binding.
        assertTrue(DataBindingUtil.findBinding(root.findViewById(R.id.recyclerView)) instanceof ActivityCommonwealDonatePearlBindingImpl);
        List<String> texts = shown(activity);
        // The project's name must appear among the visible texts; the whole list is the failure
        // message.
        assertTrue(texts.toString(), texts.contains("关爱长者"));

        // The static donate page only inflates its bound layout.
        DonatePearlActivity donate = Robolectric.buildActivity(DonatePearlActivity.class).setup().get();
        android.view.ViewGroup content = donate.getWindow().getDecorView().findViewById(android.R.id.content);
        assertTrue(DataBindingUtil.findBinding(content.getChildAt(0)) instanceof ActivityDonatePearlBindingImpl);
    }

    @Test
    public void unknownProjectAndServerDownShowTheError() {
        CommonWealBarBean gone = bar(0);
        // Id 99 is not in the seed, so the wall request for it must fail with the server's error
        // message.
        gone.id = 99;
        CommonwealWallActivity wall = open(CommonwealWallActivity.class, gone);
        // The server's "没有找到" message reaches the user as a toast, polled for up to 5000 ms.
        assertTrue(Wait.until(() -> "没有找到".equals(IdaTickets.toast()), 5000));
        RecyclerView wallList = wall.getWindow().getDecorView().findViewById(R.id.recyclerView);
        // After the failure the wall's adapter stays empty rather than keeping stale data.
        assertTrue(((BaseQuickAdapter<?, ?>) wallList.getAdapter()).getData().isEmpty());

        // With the server stopped, the bar list request cannot connect, which tests the
        // network-failure path rather than an error reply.
        server.stop();
        // "param1" is a plain title string here, as the click-action path sends it.
        Intent intent = new Intent(MyApplication.getContext(), PublicWelfarePromotionActivity.class).putExtra("param1", "公益");
        PublicWelfarePromotionActivity activity = Robolectric.buildActivity(PublicWelfarePromotionActivity.class, intent)
                .setup().get();
        SlidingTabLayout tabs = activity.getWindow().getDecorView().findViewById(R.id.tab_layout);
        assertTrue(Wait.until(() -> "请确认网络是否连接".equals(IdaTickets.toast()), 5000));
        // With no bar list, no tab is created.
        assertEquals(0, tabs.getTabCount());
    }
}
