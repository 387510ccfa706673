// Stand-in for the app's HTTP server (not the real one): seeded data plus everything that changes while it runs.
package com.quarovan.stub.server;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All methods are synchronized: the server answers on several threads and a test thread may
 * read at the same time.
 */
public class State {

    /** Where seed.json lives, relative to the project folder. */
    public static final String SEED_PATH = "stubs/server/data/seed.json";
    /** A system property that, when set, names another seed file. */
    public static final String SEED_PROPERTY = "stubserver.seed";

    private static final String DIGITS = "0123456789";
    private static final String ALNUM = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private final Seed seed;
    private final List<Seed.IdaUser> idaUsers = new ArrayList<>();
    private final List<Seed.InstoryUser> instoryUsers = new ArrayList<>();
    private final Map<String, IdaSession> idaSessions = new HashMap<>();
    private final Map<String, InstorySession> instorySessions = new HashMap<>();
    private final List<SentCode> sentCodes = new ArrayList<>();
    private final List<String> requestLog = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private final byte[] jwtSecret = new byte[32];
    private long clockOffset;
    /** Orders a test has paid itself (see markPaid); nothing in the server adds to it. */
    private final java.util.Set<String> paidOrders = new java.util.HashSet<>();

    public State(Seed seed) {
        this.seed = seed;
        idaUsers.addAll(seed.ida.users);
        instoryUsers.addAll(seed.instory.users);
        random.nextBytes(jwtSecret);
    }

    /** Reads the seed named by -Dstubserver.seed, else stubs/server/data/seed.json. */
    public static State loadDefault() {
        String property = System.getProperty(SEED_PROPERTY);
        if (property != null && !property.isEmpty()) {
            return load(Paths.get(property));
        }
        Path dir = Paths.get("").toAbsolutePath();
        while (dir != null) {
            Path candidate = dir.resolve(SEED_PATH);
            if (Files.isRegularFile(candidate)) {
                return load(candidate);
            }
            dir = dir.getParent();
        }
        InputStream in = State.class.getResourceAsStream("/seed.json");
        if (in != null) {
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new State(new Gson().fromJson(reader, Seed.class));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("seed not found: " + SEED_PATH + " (set -D" + SEED_PROPERTY + ")");
    }

    public static State load(Path file) {
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return new State(new Gson().fromJson(reader, Seed.class));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed " + file, e);
        }
    }

    public static State fromJson(String json) {
        return new State(new Gson().fromJson(json, Seed.class));
    }

    // ---- clock -------------------------------------------------------------------------------

    public synchronized long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    /** Moves this server's clock forward, e.g. past a token's or a code's lifetime. */
    public synchronized void advanceClock(long millis) {
        clockOffset += millis;
    }

    // ---- seed data ---------------------------------------------------------------------------

    public Seed seed() {
        return seed;
    }

    public synchronized Seed.Introduction introduction(int id) {
        for (Seed.Introduction intro : seed.ida.introductions) {
            if (intro.id == id) {
                return intro;
            }
        }
        return null;
    }

    // ---- random values -----------------------------------------------------------------------

    public synchronized String randomText(int length) {
        return pick(ALNUM, length);
    }

    public synchronized String randomDigits(int length) {
        return pick(DIGITS, length);
    }

    private String pick(String alphabet, int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        return sb.toString();
    }

    byte[] jwtSecret() {
        return jwtSecret;
    }

    // ---- ida users and sessions --------------------------------------------------------------

    public synchronized Seed.IdaUser idaUserByEmail(String email) {
        for (Seed.IdaUser user : idaUsers) {
            if (user.email != null && user.email.equalsIgnoreCase(email)) {
                return user;
            }
        }
        return null;
    }

    public synchronized Seed.IdaUser idaUserByMobile(String areaCode, String mobile) {
        for (Seed.IdaUser user : idaUsers) {
            if (mobile.equals(user.mobile) && Params.areaCode(areaCode).equals(Params.areaCode(user.telephoneCode))) {
                return user;
            }
        }
        return null;
    }

    public synchronized Seed.IdaUser idaUser(int id) {
        for (Seed.IdaUser user : idaUsers) {
            if (user.id == id) {
                return user;
            }
        }
        return null;
    }

    /** A new token and randomKey for the user. */
    public synchronized IdaSession openIdaSession(Seed.IdaUser user, String loginType) {
        return newIdaSession(user.id, randomText(16), loginType);
    }

    /** A new token for the same login; the randomKey stays, the old token stays valid until it expires. */
    public synchronized IdaSession refreshIdaSession(IdaSession old) {
        return newIdaSession(old.userId, old.randomKey, old.loginType);
    }

    private IdaSession newIdaSession(int userId, String randomKey, String loginType) {
        long now = now();
        String token = randomText(32);
        IdaSession session = new IdaSession(token, randomKey, userId, loginType, now, now + seed.ida.tokenTtlSeconds * 1000);
        idaSessions.put(token, session);
        return session;
    }

    /** The session of a token, expired or not; null for a token this server never gave. */
    public synchronized IdaSession idaSession(String token) {
        return token == null ? null : idaSessions.get(token);
    }

    /** Makes the token answer "501" from now on. */
    public synchronized void expireIdaToken(String token) {
        IdaSession session = idaSessions.get(token);
        if (session != null) {
            session.expiresAt = now();
        }
    }

    // ---- instory users and sessions ----------------------------------------------------------

    public synchronized Seed.InstoryUser instoryUserByMobile(String areaCode, String mobile) {
        for (Seed.InstoryUser user : instoryUsers) {
            if (mobile.equals(user.mobile) && Params.areaCode(areaCode).equals(Params.areaCode(user.areaCode))) {
                return user;
            }
        }
        return null;
    }

    public synchronized Seed.InstoryUser instoryUserByEmail(String email) {
        for (Seed.InstoryUser user : instoryUsers) {
            if (user.email != null && user.email.equalsIgnoreCase(email)) {
                return user;
            }
        }
        return null;
    }

    public synchronized Seed.InstoryUser instoryUser(int id) {
        for (Seed.InstoryUser user : instoryUsers) {
            if (user.id == id) {
                return user;
            }
        }
        return null;
    }

    /**
     * Registers a user on first code login: no password, no area yet (areaId 0), plain role 1.
     */
    public synchronized Seed.InstoryUser createInstoryUser(String areaCode, String mobile, String email) {
        int id = 1;
        for (Seed.InstoryUser user : instoryUsers) {
            id = Math.max(id, user.id + 1);
        }
        Seed.InstoryUser user = new Seed.InstoryUser();
        user.id = id;
        user.mid = id;
        user.aid = String.valueOf(id);
        user.areaCode = mobile == null ? null : Params.areaCode(areaCode);
        user.mobile = mobile;
        user.email = email;
        user.roles.add(1);
        instoryUsers.add(user);
        return user;
    }

    /** Account deletion: the user is gone, so its accounts can register anew. */
    public synchronized void deleteInstoryUser(int userId) {
        instoryUsers.removeIf(user -> user.id == userId);
    }

    /** Registers an ida user on a first email-code login (no password yet). */
    public synchronized Seed.IdaUser createIdaUser(String email) {
        int id = 1;
        for (Seed.IdaUser user : idaUsers) {
            id = Math.max(id, user.id + 1);
        }
        Seed.IdaUser user = new Seed.IdaUser();
        user.id = id;
        user.uuid = randomText(32);
        user.email = email.toLowerCase();
        user.nickName = email;
        user.loginName = email;
        idaUsers.add(user);
        return user;
    }

    public synchronized InstorySession openInstorySession(Seed.InstoryUser user, String deviceId) {
        if (seed.instory.singleSession) {
            kickInstoryUser(user.id);
        }
        return newInstorySession(user, randomText(24), deviceId);
    }

    /** A new token for the same sid; the old token stops working at once. */
    public synchronized InstorySession refreshInstorySession(InstorySession old, String deviceId) {
        old.revoked = true;
        return newInstorySession(instoryUser(old.userId), old.sid, deviceId);
    }

    private InstorySession newInstorySession(Seed.InstoryUser user, String sid, String deviceId) {
        long now = now();
        long expires = now + seed.instory.tokenTtlSeconds * 1000;
        String token = Jwt.make(this, user, sid, deviceId, now, expires);
        InstorySession session = new InstorySession(token, sid, user.id, now, expires);
        instorySessions.put(token, session);
        return session;
    }

    public synchronized InstorySession instorySession(String token) {
        return token == null ? null : instorySessions.get(token);
    }

    /** Ends every live session of the user as "kicked offline" (answer P00011). */
    public synchronized void kickInstoryUser(int userId) {
        for (InstorySession session : instorySessions.values()) {
            if (session.userId == userId && !session.revoked) {
                session.kicked = true;
            }
        }
    }

    public synchronized void revokeInstorySession(InstorySession session) {
        session.revoked = true;
    }

    public synchronized void expireInstoryToken(String token) {
        InstorySession session = instorySessions.get(token);
        if (session != null) {
            session.expiresAt = now();
        }
    }

    // ---- verification codes ------------------------------------------------------------------

    /** Makes and keeps a 6-digit code; an older unused code for the same account stops working. */
    public synchronized SentCode sendCode(String tree, String channel, String areaCode, String account, long ttlSeconds) {
        String key = normaliseAccount(channel, account);
        for (SentCode old : sentCodes) {
            if (old.tree.equals(tree) && old.channel.equals(channel) && old.account.equals(key)) {
                old.used = true;
            }
        }
        long now = now();
        SentCode sent = new SentCode(tree, channel, SentCode.SMS.equals(channel) ? Params.areaCode(areaCode) : null,
                key, randomDigits(6), randomText(32), now, now + ttlSeconds * 1000);
        sentCodes.add(sent);
        System.out.println("[stub-server] code sent: " + sent);
        return sent;
    }

    /** The newest code still open for the account (area code, if given, must match), or null. */
    public synchronized SentCode openCode(String tree, String channel, String areaCode, String account) {
        String key = normaliseAccount(channel, account);
        for (int i = sentCodes.size() - 1; i >= 0; i--) {
            SentCode sent = sentCodes.get(i);
            if (sent.tree.equals(tree) && sent.channel.equals(channel) && sent.account.equals(key)
                    && (sent.areaCode == null || areaCode == null || sent.areaCode.equals(Params.areaCode(areaCode)))) {
                return sent.used ? null : sent;
            }
        }
        return null;
    }

    public synchronized void markTried(SentCode sent, boolean right) {
        sent.tries++;
        if (right || sent.tries >= seed.instory.codeMaxTries) {
            sent.used = true;
        }
    }

    public synchronized void closeCode(SentCode sent) {
        sent.used = true;
    }

    /**
     * For tests: the last code sent to a mobile number or an email address (any tree, any area
     * code, used or not); null when none was sent. "+86 13800000002" is read as "13800000002".
     */
    public synchronized String lastCode(String account) {
        String[] parts = account.trim().split("\\s+");
        String wanted = parts[parts.length - 1];
        for (int i = sentCodes.size() - 1; i >= 0; i--) {
            SentCode sent = sentCodes.get(i);
            if (sent.account.equalsIgnoreCase(wanted)) {
                return sent.code;
            }
        }
        return null;
    }

    /** For tests: every code sent so far, oldest first. */
    public synchronized List<SentCode> sentCodes() {
        return Collections.unmodifiableList(new ArrayList<>(sentCodes));
    }

    private static String normaliseAccount(String channel, String account) {
        String value = account.trim();
        return SentCode.EMAIL.equals(channel) ? value.toLowerCase() : value;
    }

    // ---- request log -------------------------------------------------------------------------

    synchronized void logRequest(String line) {
        requestLog.add(line);
    }

    /** For tests: "METHOD path" of every request received, oldest first. */
    public synchronized List<String> requestLog() {
        return Collections.unmodifiableList(new ArrayList<>(requestLog));
    }

    /**
     * Test-only: marks an order paid ("ticketOrder:ID" or "idaApplication:USERID", as
     * IdaTicketMemberEndpoints names them). The stand-in pay channels never call it.
     */
    public synchronized void markPaid(String orderKey) {
        paidOrders.add(orderKey);
    }

    public synchronized boolean isPaid(String orderKey) {
        return paidOrders.contains(orderKey);
    }

    // ---- ida third-party accounts ----------------------------------------------------

    /** "openType:openId" of a third-party account -> the ida user id it is bound to. */
    private final Map<String, Integer> idaOauthBindings = new HashMap<>();
    /** uuid handed out for a third-party account not bound yet -> its "openType:openId". */
    private final Map<String, String> idaOauthPending = new HashMap<>();

    /** The bound user of the third-party account, or null. */
    public synchronized Seed.IdaUser idaOauthUser(String oauthKey) {
        Integer id = idaOauthBindings.get(oauthKey);
        return id == null ? null : idaUser(id);
    }

    /** A uuid standing for the unbound third-party account until bindIdaOauth. */
    public synchronized String pendIdaOauth(String oauthKey) {
        String uuid = randomText(32);
        idaOauthPending.put(uuid, oauthKey);
        return uuid;
    }

    public synchronized boolean isIdaOauthPending(String uuid) {
        return uuid != null && idaOauthPending.containsKey(uuid);
    }

    /** Binds the account the uuid stands for to the user; false if the uuid is unknown. */
    public synchronized boolean bindIdaOauth(String uuid, Seed.IdaUser user) {
        String oauthKey = uuid == null ? null : idaOauthPending.remove(uuid);
        if (oauthKey == null) {
            return false;
        }
        idaOauthBindings.put(oauthKey, user.id);
        return true;
    }

    /** Registers an ida user on a first SMS-code login (no password yet). */
    public synchronized Seed.IdaUser createIdaUserByMobile(String areaCode, String mobile) {
        Seed.IdaUser user = createIdaUser(mobile);
        user.email = null;
        user.mobile = mobile;
        user.telephoneCode = Params.areaCode(areaCode);
        return user;
    }
}
