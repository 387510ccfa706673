// Stand-in for the app's HTTP server (not the real one): what the instory tree calls on the way to the login screen.
package com.quarovan.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * LaunchActivity (through ShareViewModelHolder) asks index/openScreen for the splash advert.
 * UserAgreementDialog fetches nothing (its links open web pages), and CodeLoginActivity calls
 * nothing until a button is pressed.
 */
public class InstoryStartEndpoints {

    private final State state;
    private final StubServer server;

    public InstoryStartEndpoints(State state, StubServer server) {
        this.state = state;
        this.server = server;
    }

    void register(StubServer server) {
        server.route("POST", StubServer.INSTORY + "index/openScreen", this::openScreen);
    }

    /**
     * AdvertModel: timestamp (this server's now, ms) and the banners not yet ended, earliest
     * start first. A banner's img given as a path is made absolute on this server.
     */
    Reply openScreen(Request request) {
        InstoryCall.open(request, state);
        long now = state.now();
        List<Seed.Advert> live = new ArrayList<>();
        for (Seed.Advert advert : state.seed().instory.adverts) {
            if (advert.endTime > now) {
                live.add(advert);
            }
        }
        live.sort(Comparator.comparingLong(a -> a.beginTime));
        JsonArray banners = new JsonArray();
        for (Seed.Advert advert : live) {
            banners.add(banner(advert));
        }
        JsonObject data = new JsonObject();
        data.addProperty("timestamp", now);
        data.add("banners", banners);
        return InstoryEnvelope.ok(data);
    }

    private JsonObject banner(Seed.Advert advert) {
        JsonObject banner = new JsonObject();
        banner.addProperty("id", advert.id);
        banner.addProperty("img", absolute(advert.img));
        banner.addProperty("beginTime", advert.beginTime);
        banner.addProperty("endTime", advert.endTime);
        if (advert.action != null) {
            JsonObject skip = new JsonObject();
            skip.addProperty("action", advert.action);
            if (advert.data != null) {
                JsonObject target = new JsonObject();
                target.addProperty("id", advert.data.id);
                target.addProperty("type", advert.data.type);
                target.addProperty("url", absolute(advert.data.url));
                skip.add("data", target);
            }
            banner.add("skipFormat", skip);
        }
        return banner;
    }

    private String absolute(String url) {
        if (url == null || url.isEmpty() || url.contains("://")) {
            return url;
        }
        return server.baseUrl() + (url.startsWith("/") ? url.substring(1) : url);
    }
}
