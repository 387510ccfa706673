package com.quarovan.instory.partH;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quarovan.ida.Wait;
import com.quarovan.instory.app.core.StateResult;
import com.quarovan.instory.app.repository.model.CommentModel;
import com.quarovan.instory.mine.user.ImpressManagementActivity;
import com.quarovan.instory.mine.user.UserDataViewModel;
import com.quarovan.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Part H visitor comments: the management screen lists them, stars one for the homepage, deletes one,
 * and the starred filter shows only the starred.
 */
@RunWith(RobolectricTestRunner.class)
public class ImpressionTest {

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
    private static CommentModel onServer(int starredOnly) {
        UserDataViewModel vm = new UserDataViewModel();
        StateResult<CommentModel> r = SignedIn.result(SignedIn.collect(vm.loadPrimary(10, 1, starredOnly)));
        return r.getData();
    }

    @Test
    public void commentsAreStarredDeletedAndFiltered() {
        ImpressManagementActivity screen = Robolectric.buildActivity(ImpressManagementActivity.class).setup().get();
        assertTrue(Wait.until(() -> screen.getComments().size() == 2, 5000));
        assertEquals("访客小王", screen.getComments().get(0).nickname);

        screen.onItemDeleted(0);   // the star toggle
        assertTrue(Wait.until(() -> screen.getComments().get(0).isStar(), 5000));
        assertEquals(2, onServer(1).list.size());

        screen.onItemMoved(1);     // delete
        assertTrue(Wait.until(() -> screen.getComments().size() == 1, 5000));
        assertEquals(1, onServer(0).customerTotal);

        screen.onSelectionChanged(true);
        assertTrue(Wait.until(() -> server.state().requestLog().stream().filter(l -> l.endsWith("agentComment/queryAllEditing")).count() >= 4, 5000));
        Wait.until(() -> false, 300);
        assertEquals(1, screen.getComments().size());
    }
}
