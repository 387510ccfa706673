// Stand-in for the app's HTTP server (not the real one): what the ida tree calls on the way in.
package com.quarovan.stub.server;

import com.google.gson.JsonObject;

/**
 * LaunchActivity asks v1/introduction/query for id 7 (the privacy policy; AllCoursePresenter
 * asks id 6); WelcomeActivity asks v1/location/ip. MainActivity and ThemeUtil call nothing.
 */
public class IdaStartEndpoints {

    private final State state;

    public IdaStartEndpoints(State state) {
        this.state = state;
    }

    void register(StubServer server) {
        server.route("POST", StubServer.IDA + "v1/introduction/query", this::introductionQuery);
        server.route("POST", StubServer.IDA + "v1/location/ip", this::locationIp);
    }

    /**
     * Params: id, i18 ("1" simplified Chinese, "2" traditional, "3" English). Answers the
     * introduction in that language (else simplified Chinese, else the first one seeded) as
     * IntroductionVoBean: id, title, content, picture, url, updateTime (ms). Unknown id: "404".
     */
    Reply introductionQuery(Request request) {
        IdaCall call = IdaCall.open(request, state);
        int id = Params.integer(call.params, "id", 0);
        Seed.Introduction intro = state.introduction(id);
        if (intro == null) {
            return IdaEnvelope.error(IdaEnvelope.NOT_FOUND, "内容不存在: " + id);
        }
        String i18 = Params.str(call.params, "i18");
        Seed.Text text = i18 == null ? null : intro.texts.get(i18);
        if (text == null) {
            text = intro.texts.get("1");
        }
        if (text == null && !intro.texts.isEmpty()) {
            text = intro.texts.values().iterator().next();
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", intro.id);
        data.addProperty("title", text == null ? "" : text.title);
        data.addProperty("content", text == null ? "" : text.content);
        data.addProperty("picture", intro.picture);
        data.addProperty("url", intro.url);
        data.addProperty("updateTime", intro.updateTime);
        return IdaEnvelope.ok(data);
    }

    /**
     * Locates the caller's IP (X-Forwarded-For first, else the socket's address) in the seeded
     * ranges, first match wins, as LocationIpModel. No match: status "fail" with the IP only.
     */
    Reply locationIp(Request request) {
        IdaCall.open(request, state);
        String ip = request.remoteIp();
        JsonObject data = new JsonObject();
        data.addProperty("ip", ip);
        for (Seed.IpLocation loc : state.seed().ipLocations) {
            if (IpRange.contains(loc.cidr, ip)) {
                data.addProperty("id", loc.id);
                data.addProperty("status", loc.status);
                data.addProperty("country", loc.country);
                data.addProperty("countryCode", loc.countryCode);
                data.addProperty("province", loc.province);
                data.addProperty("provinceName", loc.provinceName);
                data.addProperty("cityName", loc.cityName);
                data.addProperty("x", loc.x);
                data.addProperty("y", loc.y);
                return IdaEnvelope.ok(data);
            }
        }
        data.addProperty("status", "fail");
        return IdaEnvelope.ok(data);
    }
}
