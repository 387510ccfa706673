/*
 * Shared helpers for the ticket tests, used from each test's setUp and body. login reads seed user
 * 1001 from the stub server's state and signs in through the app's own service. It stores the
 * reply with DataUtil.updateLoginResponse, so later requests carry that session. The other helpers
 * drive Robolectric: next polls the application's started-activity queue, and open builds the
 * activity an intent names. row and layout give a RecyclerView real bounds so its view holders
 * exist. toast and toastShows read the latest toast, even when it is drawn by a custom view.
 */
package com.quarovan.ida.ticket;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.quarovan.ida.Wait;
import com.quarovan.ida.Model.LoginResponse;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.stub.server.Seed;
import com.quarovan.stub.server.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test helper for the ticket tests: signs the seed user in as DataUtil.updateLoginResponse does, and follows
 * the screens the app starts.
 */
public final class IdaTickets {

    /**
     * Seed user id; TicketAttendeeTest also uses it to compare the form's name with this account's
     * nickname.
     */
    static final int USER = 1001;

    private IdaTickets() {
    }

    /** Password login through the app's own Service call; stores the answer as the presenter does. */
    public static LoginResponse login(StubServer server) throws Exception {
        Seed.IdaUser user = server.state().idaUser(USER);
        LoginResponse model = ServiceGenerager.createService()
                .login("passwd", IdaParams.passwordLoginParams(user.email, user.password)).execute().body().data;
        // Stored as the presenter would store it, so login must run before any screen or service
        // call that needs the session.
        DataUtil.updateLoginResponse(model);
        return model;
    }

    /**
     * ButterKnife's click guard is static and re-enabled by a main-looper task; a test that ends
     * before that task runs would leave the next test's first click ignored.
     */
    public static void enableClicks() throws Exception {
        com.quarovan.ida.TestMyApplication.openClickGate();
    }

    /** The text of the latest toast, also when it is shown through a custom view (ToastUtils). */
    public static String toast() {
        // getTextOfLatestToast is null for a toast built from a custom view, so that case falls
        // through to searching the toast's view tree.
        String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (text == null && toast != null && toast.getView() != null) {
            // Breadth-first search over the toast view: the first TextView reached, the one
            // nearest the root, gives the text; a tree with no TextView returns the null text.
            java.util.List<android.view.View> views = new java.util.ArrayList<>();
            views.add(toast.getView());
            while (!views.isEmpty()) {
                android.view.View v = views.remove(0);
                if (v instanceof android.widget.TextView) {
                    return ((android.widget.TextView) v).getText().toString();
                }
                if (v instanceof android.view.ViewGroup) {
                    for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                        views.add(((android.view.ViewGroup) v).getChildAt(i));
                    }
                }
            }
        }
        return text;
    }

    /** Whether the expected toast shows within 2 s of the main looper's clock (some are posted late). */
    public static boolean toastShows(String expected) {
        // 20 rounds of 100 ms advance the main looper's clock by 2 s in total, checking after each
        // round so a toast posted with a delay is still seen.
        for (int i = 0; i < 20; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            if (expected.equals(toast())) {
                return true;
            }
        }
        return false;
    }

    /** The next screen the app starts (through its application context), or null after timeoutMs. */
    public static Intent next(long timeoutMs) {
        // A one-element array lets the lambda store what it finds. The assignment inside the
        // condition both keeps the intent and ends the wait. Each hit takes the intent off
        // Robolectric's queue, so it is returned only once; a timeout leaves null.
        Intent[] next = new Intent[1];
        Wait.until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, timeoutMs);
        return next[0];
    }

    /** Lays a list out on a phone-sized area, so its rows exist to be tapped. */
    public static void layout(android.view.View view) {
        // Exact 720 by 1280 specs give the view a fixed size; without a measure and layout pass, a
        // RecyclerView under Robolectric creates no rows.
        view.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1280, android.view.View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);
    }

    /** The row view of an adapter position, scrolled into view. */
    public static android.view.View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        // Laid out before scrolling so the list has a size, and again after so the scrolled-to
        // holder is bound; findViewHolderForAdapterPosition returns null for a position still off
        // screen, which would throw on itemView.
        layout(list);
        list.scrollToPosition(position);
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        // The class is loaded from the intent's component name, so the intent must name a
        // component; T is chosen by the caller and the unchecked cast is not checked here.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
