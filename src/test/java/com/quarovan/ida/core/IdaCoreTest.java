/*
 * Drives the ida network and storage layers from tests. Presenters are attached to inline views
 * that capture their callbacks, and their requests go to a stub server set up for each test. A
 * subscriber on the default EventBus records TokenError events. The shared login helper waits up
 * to 5 s for an answer, and the token test's later steps rely on the token and random key it
 * leaves in Hawk. The last two tests use the Room lecturer-search DAO and a RecyclerView grid with
 * BaseItemDecoration, without the server.
 */
package com.quarovan.ida.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.quarovan.ida.Dao.AppDatabase;
import com.quarovan.ida.Model.LoginResponse;
import com.quarovan.ida.Model.TokenError;
import com.quarovan.ida.Wait;
import com.quarovan.ida.base.BaseItemDecoration;
import com.quarovan.ida.media.Ui;
import com.quarovan.ida.contract.RefreshTokenContract;
import com.quarovan.ida.contract.main.PasswordLoginContract;
import com.quarovan.ida.presenter.RefreshTokenPresenter;
import com.quarovan.ida.presenter.main.PasswordLoginPresenter;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.meeting.dao.LecturerSearchDao;
import com.quarovan.ida.ui.meeting.model.LecturerSearchModel;
import com.quarovan.stub.server.StubServer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * ida core: a presenter's request through ServiceGenerager + Service to the stand-in server and back
 * through CommonCallBack (login, token refresh, the dead-token path), and the Room lecturer-search
 * history.
 */
@RunWith(RobolectricTestRunner.class)
public class IdaCoreTest {

    private StubServer server;
    /**
     * Each TokenError posted while this test is registered lands here, and the tests expect it to
     * stay empty until the server kills the token.
     */
    private final List<TokenError> tokenErrors = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        PreferenceConfig.setServerUrl(server.idaBaseUrl());
        // onTokenError gets events only while registered; tearDown unregisters so the bus holds no
        // finished test.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    @Subscribe
    public void onTokenError(TokenError error) {
        tokenErrors.add(error);
    }

    /** Logs in through the app's PasswordLoginPresenter; returns the answer or the failure text. */
    public static Object login(String email, String password) {
        // Anonymous classes can only capture effectively final locals, so a one-slot array carries
        // the result out.
        Object[] result = new Object[1];
        PasswordLoginPresenter presenter = new PasswordLoginPresenter();
        presenter.attachView(new PasswordLoginContract.View() {
            public void passwordLoginSuccess(LoginResponse r) { result[0] = r; }
            public void passwordLoginFail(String msg) { result[0] = msg; }
            public void showLoading() { }
            public void hideLoading() { }
            public void showErrorMsg(String msg) { }
        });
        presenter.passwordLogin(email, password);
        // The wait's result is ignored: on a timeout this returns null instead of failing here.
        Wait.until(() -> result[0] != null, 5000);
        return result[0];
    }

    @Test
    public void loginAndRefreshTokenReachServerAndDeadTokenRaisesTokenError() {
        Object failed = login("ida.user@example.com", "wrong");
        assertEquals("账号或密码错误", failed);
        // A wrong password is an ordinary failure and must not set the token-error flag.
        assertFalse(PreferenceConfig.isTokenError());

        LoginResponse login = (LoginResponse) login("ida.user@example.com", "Secret123");
        // A successful login stores the token and random key in Hawk, and the refresh requests
        // below use them.
        assertEquals(login.getToken(), Hawk.get("token"));
        assertEquals(login.getRandomKey(), Hawk.get("randomKey"));

        LoginResponse[] refreshed = new LoginResponse[1];
        RefreshTokenPresenter presenter = new RefreshTokenPresenter();
        presenter.attachView(new RefreshTokenContract.View() {
            public void refreshTokenSuccess(LoginResponse data) { refreshed[0] = data; }
            public void showLoading() { }
            public void hideLoading() { }
            public void showErrorMsg(String msg) { }
        });
        presenter.refreshToken();
        assertTrue(Wait.until(() -> refreshed[0] != null, 5000));
        // The refresh replaces the token, and the server ties the new one to user 1001.
        assertNotEquals(login.getToken(), refreshed[0].getToken());
        assertEquals(1001, server.state().idaSession(refreshed[0].getToken()).userId);
        assertTrue(tokenErrors.isEmpty());

        // A request signed with another key is refused (403) without raising the token error.
        refreshed[0] = null;
        // Replacing the stored random key makes the next refresh go out with the wrong key.
        Hawk.put("randomKey", "not-the-key");
        presenter.refreshToken();
        assertTrue(Wait.until(() -> Ui.answered("403"), 8000));
        assertNull(refreshed[0]);
        assertFalse(PreferenceConfig.isTokenError());
        assertTrue(tokenErrors.isEmpty());
        // Restored so that the next refresh is refused only for the expired token, not for the
        // key.
        Hawk.put("randomKey", login.getRandomKey());

        // The stored token dies on the server: 501 -> token-error flag and TokenError event.
        refreshed[0] = null;
        // Expires the token on the server side only; the app still sends it.
        server.state().expireIdaToken(login.getToken());
        presenter.refreshToken();
        assertTrue(Wait.until(() -> !tokenErrors.isEmpty(), 5000));
        assertTrue(PreferenceConfig.isTokenError());
        assertNull(refreshed[0]);
    }

    @Test
    public void lostConnectionFailsTheCallOnceWithTheReadableText() {
        // Stopping the server first makes the login request fail at the connection.
        server.stop();
        List<String> failures = new ArrayList<>();
        PasswordLoginPresenter presenter = new PasswordLoginPresenter();
        presenter.attachView(new PasswordLoginContract.View() {
            public void passwordLoginSuccess(LoginResponse r) { }
            public void passwordLoginFail(String msg) { failures.add(msg); }
            public void showLoading() { }
            public void hideLoading() { }
            public void showErrorMsg(String msg) { }
        });
        presenter.passwordLogin("ida.user@example.com", "Secret123");
        assertTrue(Wait.until(() -> !failures.isEmpty(), 8000));
        // Exactly one entry: the failure reaches the view once, with the readable network text.
        assertEquals(List.of("请确认网络是否连接"), failures);
    }

    @Test
    public void lecturerSearchHistoryRoundTrip() {
        LecturerSearchDao dao = AppDatabase.getInstance().getLecturerSearchDao();
        // Starts from an empty table so the counts below are exact.
        dao.deleteAll();
        LecturerSearchModel first = new LecturerSearchModel();
        first.setRecord("Lee");
        first.setUserid(1);
        LecturerSearchModel second = new LecturerSearchModel();
        second.setRecord("Wang");
        second.setUserid(1);
        dao.insert(first, second);

        // blockingFirst takes the first emission of the query stream, which is the table as it is
        // now.
        List<LecturerSearchModel> all = dao.loadAllLecturerRecords().blockingFirst();
        assertEquals(2, all.size());
        // Rows come back in insertion order here: "Lee" first, then "Wang".
        assertEquals("Lee", all.get(0).getRecord());
        // Looks up the second row by the id it was given on insert, since the test set none.
        List<LecturerSearchModel> byId = dao.queryOrderById(new long[]{all.get(1).getId()}).blockingGet();
        assertEquals("Wang", byId.get(0).getRecord());

        dao.deleteLecturer(all.get(0));
        all = dao.loadAllLecturerRecords().blockingFirst();
        assertEquals(1, all.size());
        assertNotNull(all.get(0).getRecord());
        dao.deleteAll();
        assertTrue(dao.loadAllLecturerRecords().blockingFirst().isEmpty());
    }

    /** A horizontal three-row grid with only a top margin, spread over the rows: each cell gets it. */
    @Test
    public void gridDecorationSpreadsATopMarginWithoutABottomOne() {
        RecyclerView grid = new RecyclerView(RuntimeEnvironment.getApplication());
        // Three spans in a horizontal grid make three rows, so the three items stack in one
        // column.
        grid.setLayoutManager(new GridLayoutManager(grid.getContext(), 3, RecyclerView.HORIZONTAL, false));
        HashMap<String, Integer> margin = new HashMap<>();
        margin.put(BaseItemDecoration.TOP_DECORATION, 30);
        // Only TOP_DECORATION is set, to 30, with the flag true; no bottom margin is given.
        grid.addItemDecoration(new BaseItemDecoration(null).setMargin(margin, true));
        grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                View cell = new View(parent.getContext());
                cell.setLayoutParams(new RecyclerView.LayoutParams(50, 50));
                return new RecyclerView.ViewHolder(cell) { };
            }
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
            public int getItemCount() { return 3; }
        });
        // 300 x 300 px fits the three 50 px cells, so all of them are laid out as children.
        grid.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 300, 300);
        assertEquals(3, grid.getChildCount());
        for (int i = 0; i < 3; i++) {
            // Each cell gets the full 30 px top margin, not only the first row.
            assertEquals(30, grid.getLayoutManager().getTopDecorationHeight(grid.getChildAt(i)));
        }
    }
}
