/*
 * Sets up each test's signed-in session. start boots a StubServer, points UserDataStore at it and
 * optionally replaces the agent's roles. It then opens a session for the agent and stores its
 * token with the logged-in flag. collect and result turn a LiveData of StateResult into a list a
 * test can poll, returning the first coded result, and ended checks whether the current value is
 * the end stage. The UserDataStore writes are process-wide, so start must run before the screen
 * under test is built.
 */
package com.quarovan.instory.mine;

import androidx.lifecycle.LiveData;

import com.quarovan.ida.Wait;
import com.quarovan.instory.app.core.StateResult;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.stub.server.InstorySession;
import com.quarovan.stub.server.StubServer;

import java.util.ArrayList;
import java.util.List;

/**
 * Test helper for the instory mine and share tests: a stand-in server with the seed agent (id 2001) signed in
 * the way the login screens leave it (session id and logged-in flag in UserDataStore).
 */
public final class SignedIn {

    public static final int AGENT = 2001;

    private SignedIn() {
    }

    public static StubServer start(Integer... roles) throws Exception {
        StubServer server = new StubServer().start(0);
        UserDataStore.setBaseUrl(server.instoryBaseUrl());
        UserDataStore.setAgreementAccepted(true);
        // With no roles given, the agent keeps the roles the server already holds for it.
        if (roles.length > 0) {
            // The roles go into the session token the app reads them from.
            server.state().instoryUser(AGENT).roles.clear();
            server.state().instoryUser(AGENT).roles.addAll(java.util.Arrays.asList(roles));
        }
        // Opened only after the roles are set, so the token reflects them.
        InstorySession session = server.state().openInstorySession(server.state().instoryUser(AGENT), "test");
        UserDataStore.setSessionId(session.token);
        UserDataStore.setLoggedIn(true);
        return server;
    }

    /** Every StateResult the live data delivers from now on. */
    public static <T> List<StateResult<T>> collect(LiveData<StateResult<T>> live) {
        List<StateResult<T>> out = new ArrayList<>();
        // The observer is never removed, so the list keeps growing for as long as the LiveData
        // keeps delivering.
        live.observeForever(out::add);
        return out;
    }

    /** Waits for the coded result (5 ok, 6 server error, 3 login needed) and returns it. */
    public static <T> StateResult<T> result(List<StateResult<T>> seen) {
        // The wait's own outcome is ignored; on timeout the seen codes are printed and null is
        // returned, so callers fail at their first use of the result.
        Wait.until(() -> coded(seen) != null, 5000);
        if (coded(seen) == null) {
            StringBuilder sb = new StringBuilder();
            for (StateResult<T> r : seen) {
                sb.append(r.getCode()).append(':').append(r.getMessage()).append(' ');
            }
            System.out.println("[SignedIn] seen " + sb);
        }
        return coded(seen);
    }

    /** Whether the request behind LIVE has ended: stage 9, set once its result's handlers have run. */
    public static boolean ended(LiveData<? extends StateResult<?>> live) {
        return live.getValue() != null && live.getValue().getCode() == 9;
    }

    private static <T> StateResult<T> coded(List<StateResult<T>> seen) {
        // Scans a copy so results added while it runs cannot break the iteration.
        for (StateResult<T> r : new ArrayList<>(seen)) {
            // Intermediate codes, such as the end stage 9, are skipped; 7 is accepted as coded
            // too.
            if (r.getCode() == 5 || r.getCode() == 6 || r.getCode() == 3 || r.getCode() == 7) {
                return r;
            }
        }
        return null;
    }
}
