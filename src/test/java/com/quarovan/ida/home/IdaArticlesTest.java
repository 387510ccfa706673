/*
 * Tests reading articles by tag against a StubServer. ArticleListActivity loads its tag strip from
 * the server. Clicking the first tag starts ArticleMessageListAct with that tag in the "param1"
 * extra, and the test builds that screen from the same intent. The texts shown on each screen are
 * read through Screens after Wait has let the server answers arrive.
 */
package com.quarovan.ida.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.ida.R;
import com.quarovan.ida.Screens;
import com.quarovan.ida.Wait;
import com.quarovan.ida.core.bean.main.home.ArticleTagBean;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.mainpager.activity.ArticleListActivity;
import com.quarovan.ida.ui.mainpager.activity.ArticleMessageListAct;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * ida: read articles by tag (ArticleListActivity's tag strip -> ArticleMessageListAct).
 */
@RunWith(RobolectricTestRunner.class)
public class IdaArticlesTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        // Points the app at this test's server before the list screen is built and sends its first
        // request.
        PreferenceConfig.setServerUrl(server.idaBaseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void tagStripOpensThatTagsArticles() {
        ArticleListActivity list = Robolectric.buildActivity(ArticleListActivity.class).setup().get();
        // Waits for the tag names, which appear only after the server answers and the list binds;
        // until then the view holders below do not exist.
        assertTrue(Wait.until(() -> Screens.texts(list).contains("会员动态"), 5000));
        // Both tag names must appear; the first tag is the one clicked below.
        assertTrue(Screens.texts(list).contains("大会资讯"));

        RecyclerView top = list.findViewById(R.id.recyclerview_top);
        // Clicks the ll view inside the first tag's item, because that view holds the click
        // listener.
        top.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll).performClick();
        // The started intent is read from the application's shadow, where Robolectric records
        // activity starts.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ArticleMessageListAct.class.getName(), next.getComponent().getClassName());
        // The tag goes in the "param1" extra as a serializable ArticleTagBean; position 0 must be
        // 大会资讯.
        ArticleTagBean tag = (ArticleTagBean) next.getSerializableExtra("param1");
        assertEquals("大会资讯", tag.tagName);

        // Builds the article screen with the captured intent, so it reads the same tag as a real
        // start would.
        ArticleMessageListAct articles = Robolectric.buildActivity(ArticleMessageListAct.class, next).setup().get();
        assertTrue(Wait.until(() -> Screens.texts(articles).contains("大会开幕"), 5000));
        assertTrue(Screens.texts(articles).contains("讲师名单公布"));
        // An article under the other tag must not appear, which shows that the list is filtered by
        // the tag passed in.
        assertFalse(Screens.texts(articles).contains("新会员加入"));
    }
}
