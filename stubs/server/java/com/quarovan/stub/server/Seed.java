// Stand-in for the app's HTTP server (not the real one): the shape of data/seed.json.
package com.quarovan.stub.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Gson fills these from seed.json. Users are copied into State at start, so changes made while
 * running never touch the file.
 */
public class Seed {

    public Ida ida = new Ida();
    public Instory instory = new Instory();
    /** Checked in order; the first range holding the caller's IP wins. */
    public List<IpLocation> ipLocations = new ArrayList<>();
    /** Image file name (served under "static/") to its colour, "#RRGGBB". */
    public Map<String, String> images = new LinkedHashMap<>();
    /** Demo download files (served under "static/files/") to their size in bytes (DemoEndpoints). */
    public Map<String, Integer> downloads = new LinkedHashMap<>();
    /** Catalog of the IDA / CIA / honour picture / member download part (InstoryIdaEndpoints). */
    public com.google.gson.JsonObject instoryIda = new com.google.gson.JsonObject();
    /** Catalogs of IdaTicketMemberEndpoints (tickets, pay channels, teams, welfare lists). */
    public com.google.gson.JsonObject idaTicketMember = new com.google.gson.JsonObject();
    /** Catalog of the ida home, meeting, course and World Academy screens (IdaHomeEndpoints). */
    public com.google.gson.JsonObject idaHome = new com.google.gson.JsonObject();
    /** Catalog of the instory home feed, messages, sign-in poster, weekly report and option lists (InstoryHomeEndpoints). */
    public com.google.gson.JsonObject instoryHome = new com.google.gson.JsonObject();
    /** Catalog of the notes, posters, share hub, article reprint, customer leads and mall (ShareWebEndpoints). */
    public com.google.gson.JsonObject shareWeb = new com.google.gson.JsonObject();
    /** Catalog of the instory video center, learning history and my audios (InstoryMediaEndpoints). */
    public com.google.gson.JsonObject media = new com.google.gson.JsonObject();
    public com.google.gson.JsonObject login = new com.google.gson.JsonObject();
    public com.google.gson.JsonObject mine = new com.google.gson.JsonObject();

    public static class Ida {
        public long tokenTtlSeconds = 7 * 24 * 3600;
        public List<IdaUser> users = new ArrayList<>();
        public List<Introduction> introductions = new ArrayList<>();
    }

    public static class IdaUser {
        public int id;
        public String uuid;
        public String email;
        public String password;
        public String telephoneCode;
        public String mobile;
        public String nickName;
        public String loginName;
        public int areaId;
        public String areaName;
        public int countryId;
        public int idaNumber;
        public int sex;
        public String headerImage;
        public String birthday;
        public String signature;
        public String createTime;
    }

    public static class Introduction {
        public int id;
        /** Milliseconds; LaunchActivity compares it with the stored copy's. */
        public long updateTime;
        public String picture;
        public String url;
        /** i18 ("1" simplified Chinese, "2" traditional Chinese, "3" English) to its text. */
        public Map<String, Text> texts = new LinkedHashMap<>();
    }

    public static class Text {
        public String title;
        public String content;
    }

    public static class Instory {
        public long tokenTtlSeconds = 7 * 24 * 3600;
        public long codeTtlSeconds = 300;
        public int codeMaxTries = 5;
        /** When true a new login of a user ends that user's other sessions (answer P00011). */
        public boolean singleSession = false;
        public List<InstoryUser> users = new ArrayList<>();
        public List<Advert> adverts = new ArrayList<>();
    }

    public static class InstoryUser {
        public int id;
        public int mid;
        public String aid;
        public String areaCode;
        public String mobile;
        public String email;
        public String password;
        /** Set by a password reset: the MD5 hex the app sent (the plain password is then unknown). */
        public String passwordMd5;
        public int areaId;
        public int realNameFlag;
        public List<Integer> roles = new ArrayList<>();
        /** Milliseconds, carried in the token as rtime. */
        public long roleTime;
        /** Set by a login: the appVersion its "device" reported (sys/getAppLastVersion compares with it). */
        public String appVersion;
    }

    public static class Advert {
        public long id;
        /** Absolute URL, or a path on this server such as "static/advert-1.png". */
        public String img;
        public long beginTime;
        public long endTime;
        public String action;
        public AdvertTarget data;
    }

    public static class AdvertTarget {
        public long id;
        public String type;
        public String url;
    }

    public static class IpLocation {
        /** "127.0.0.0/8", "10.1.2.3" or "::1/128". */
        public String cidr;
        public int id;
        public String status = "success";
        public String country;
        public String countryCode;
        public String province;
        public String provinceName;
        public String cityName;
        public String x;
        public String y;
    }
}
