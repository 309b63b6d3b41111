// Stand-in for the pool's server, written for local runs and tests: the in-memory state it serves.
// Seeded from pool-seed.json; every change the API makes lands here and is seen by later reads.
// Fields are public so a test can look at them; lock with PoolStandIn.read/write while doing so.
package dev.prinenex.tpool.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PoolState {

    // ---- seeded configuration -------------------------------------------------------------
    public Rules rules;
    public Map<String, String> links;
    public List<Faq> faq = new ArrayList<>();
    /** config/stratums, served as written in the data file. */
    public JsonElement stratums;
    /** Chart shapes per window ("minutes", "hours", "days"). */
    public Map<String, ChartShape> charts = new LinkedHashMap<>();
    public List<Coin> coins = new ArrayList<>();
    public List<Promo> promoCodes = new ArrayList<>();
    public List<User> users = new ArrayList<>();
    public int nextId = 1000;

    // ---- runtime state (not seeded) -------------------------------------------------------
    public transient List<Mail> outbox = new ArrayList<>();
    public transient Map<String, AuthSession> authSessions = new HashMap<>();
    public transient Map<String, MfaSession> mfaSessions = new HashMap<>();
    public transient Map<String, Token> tokens = new HashMap<>();
    public transient Map<String, Map<String, Object>> devices = new LinkedHashMap<>();
    public transient long accessTtlMillis = 15 * 60_000L;
    public transient long refreshTtlMillis = 30L * 24 * 3600_000L;

    static PoolState load(String resource) {
        try (Reader r = new InputStreamReader(
                PoolState.class.getResourceAsStream(resource), StandardCharsets.UTF_8)) {
            PoolState s = new Gson().fromJson(r, PoolState.class);
            if (s.outbox == null) s.outbox = new ArrayList<>();
            if (s.authSessions == null) s.authSessions = new HashMap<>();
            if (s.mfaSessions == null) s.mfaSessions = new HashMap<>();
            if (s.tokens == null) s.tokens = new HashMap<>();
            if (s.devices == null) s.devices = new LinkedHashMap<>();
            if (s.accessTtlMillis == 0) s.accessTtlMillis = 15 * 60_000L;
            if (s.refreshTtlMillis == 0) s.refreshTtlMillis = 30L * 24 * 3600_000L;
            return s;
        } catch (Exception e) {
            throw new IllegalStateException("cannot read seed " + resource, e);
        }
    }

    public int nextId() { return nextId++; }

    public Coin coin(int id) {
        for (Coin c : coins) if (c.id == id) return c;
        return null;
    }

    public User userByEmail(String email) {
        if (email == null) return null;
        for (User u : users) if (u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    public User user(int id) {
        for (User u : users) if (u.id == id) return u;
        return null;
    }

    public boolean accountNameTaken(String name) {
        for (User u : users) for (Account a : u.accounts) if (a.userName.equalsIgnoreCase(name)) return true;
        return false;
    }

    // ---- seeded types ----------------------------------------------------------------------
    public static final class Rules {
        public Rule password;
        public Rule username;
        public Otp otp;
    }

    public static final class Rule {
        public int minLength;
        public int maxLength;
        public Strength strength = new Strength();
    }

    public static final class Strength {
        public int alpha, uppercase, lowercase, numeric, special;
    }

    public static final class Otp {
        public int length;
        public int delay;
    }

    public static final class Faq {
        public String question, answer;
    }

    public static final class ChartShape {
        public int points;
        public long stepSeconds;
        public double[] shape;
    }

    public static final class Coin {
        public int id;
        public String name, image, unit, measure, method, addressPattern, explorer;
        /** Coin earned per day for one unit of hashrate (the main coin's unit, e.g. 1 TH/s). */
        public BigDecimal profit;
        /** Fiat (USD) price of one coin. */
        public BigDecimal price;
        public boolean gift;
        public List<Integer> gifts = new ArrayList<>();
        public List<BigDecimal> thresholds = new ArrayList<>();
        public float fee;
        public int discount;
        public double networkHashRate, networkDifficulty;
    }

    public static final class Promo {
        public String code;
        /** How many users may use it; 0 = any number. */
        public int uses;
        public Set<Integer> usedBy = new HashSet<>();
    }

    public static final class User {
        public int id;
        public String email, password, referralCode, notificationsKey, apiKey;
        public String mfaSecret;
        public boolean mfaEnabled;
        public String referredBy;
        public List<Account> accounts = new ArrayList<>();
        public List<ReferralUser> referralUsers = new ArrayList<>();
        public List<Reward> referralRewards = new ArrayList<>();
        public List<Watcher> watchers = new ArrayList<>();
        public List<NotificationEmail> notificationEmails = new ArrayList<>();
        public List<Message> messages = new ArrayList<>();
        public List<SignIn> signins = new ArrayList<>();
        public List<String> promoCodes = new ArrayList<>();
        public EmailChange pendingEmail;

        public Account account(int id) {
            for (Account a : accounts) if (a.id == id) return a;
            return null;
        }

        public Account root() {
            for (Account a : accounts) if (a.root) return a;
            return accounts.get(0);
        }
    }

    public static final class Account {
        public int id;
        public String userName;
        public boolean root;
        public boolean disabled;
        public List<Worker> workers = new ArrayList<>();
        public List<Group> groups = new ArrayList<>();
        public List<Payroll> payrolls = new ArrayList<>();
        public List<Payout> payouts = new ArrayList<>();
        public Map<Integer, String> addresses = new HashMap<>();
        public Map<Integer, BigDecimal> thresholds = new HashMap<>();
        public Map<Integer, NotificationSetting> notifications = new HashMap<>();
        public Map<Integer, AddressChange> pendingAddresses = new HashMap<>();

        public Worker worker(int coinId, int id) {
            for (Worker w : workers) if (w.id == id && w.coinId == coinId) return w;
            return null;
        }

        public Group group(int coinId, String id) {
            for (Group g : groups) if (g.coinId == coinId && g.id.equals(id)) return g;
            return null;
        }
    }

    public static final class Worker {
        public int id, coinId;
        public String name, groupId;
        /** H/s over the last minutes, hours and days. */
        public double[] hashRate = new double[3];
        /** Reject percent over the same windows. */
        public double[] reject = new double[3];
        /** Seconds between now and the worker's last share; read relative to the current clock. */
        public long lastBeatAgo;

        public long lastBeat() { return System.currentTimeMillis() - lastBeatAgo * 1000; }

        public String status() {
            if (lastBeatAgo < 600 && hashRate[0] > 0) return "online";
            if (lastBeatAgo < 86_400) return "offline";
            return "dead";
        }
    }

    public static final class Group {
        public String id;
        public int coinId;
        public String name;
    }

    public static final class Payroll {
        public int id, coinId;
        public BigDecimal amount, hashRate, unitOutput;
        public long date;
    }

    public static final class Payout {
        public int id, coinId;
        public BigDecimal amount;
        public long date;
        public String address, tx;
    }

    public static final class ReferralUser {
        public int coinId;
        public String userName;
        public float fee;
        public BigDecimal hashRate;
    }

    public static final class Reward {
        public int coinId;
        public BigDecimal amount, hashRate;
        public long round;
    }

    public static final class Watcher {
        public int id, accountId, permissions;
        public String accessKey;
    }

    public static final class NotificationEmail {
        public String id, email;
    }

    public static final class NotificationSetting {
        public int hashRateDeviation;
        public boolean isEnabled;
        public int verificationPeriodSeconds;
    }

    public static final class Message {
        public int id;
        public String title, description, date;
        public boolean read;
    }

    public static final class SignIn {
        public String id, browser, device, ip, location, region, time, userAgent;
        public boolean status;
    }

    // ---- runtime types ---------------------------------------------------------------------
    /** An e-mail the server "sent": kept here instead of being delivered. */
    public static final class Mail {
        public String to, subject, code;
        public long time;
    }

    /** The token from auth/email: one sign-up or sign-in in progress. */
    public static final class AuthSession {
        public String email, code, password, refer;
        public boolean signUp, codeConfirmed;
        public long codeSentAt, expiresAt;
    }

    public static final class MfaSession {
        public int userId;
        public long expiresAt;
    }

    public static final class Token {
        public int userId, accountId;
        public boolean refresh;
        public String pairId;
        public long expiresAt;
    }

    public static final class EmailChange {
        public String newEmail, oldCode, newCode;
    }

    public static final class AddressChange {
        public String address, code;
    }
}
