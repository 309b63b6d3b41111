// Stand-in for the pool's server, written for local runs and tests: the endpoints the app calls
// (paths relative to /api/v2/), each computed from and applied to the in-memory PoolState.
// Wire keys follow the app's Retrofit services and Gson DTOs. Errors: {"message": ...} with a 4xx.
package dev.prinenex.tpool.stubs;

import dev.prinenex.tpool.stubs.PoolStandIn.ApiError;
import dev.prinenex.tpool.stubs.PoolStandIn.Call;
import dev.prinenex.tpool.stubs.PoolState.*;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.stream.Collectors;

/**
 * Answers the app's API calls from the in-memory PoolState: the constructor registers the routes,
 * and dispatch walks them in registration order, matching a call's path segments against each
 * pattern, where "{}" takes any segment as a parameter, and runs the first route whose method also
 * matches. A path that matches some pattern but no route for its method gives 405; a path that
 * matches no pattern gives 404. A handler that returns null answers an empty object, and handlers
 * report failures by throwing ApiError with a 4xx status.
 */
final class PoolApi {
    interface Handler { Object handle(Call c); }

    private record Route(String method, String[] pattern, Handler handler) {}

    private record Session(User user, Account account) {}

    static final String DEFAULT_GROUP = "default";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String SPECIALS = "$@!%*#?&^_-";

    private final PoolState st;
    private final List<Route> routes = new ArrayList<>();

    PoolApi(PoolState st) {
        this.st = st;
        authRoutes();
        coinRoutes();
        workerRoutes();
        settingsRoutes();
    }

    private void on(String method, String pattern, Handler h) {
        routes.add(new Route(method, pattern.split("/"), h));
    }

    Object dispatch(Call c) {
        boolean pathKnown = false;
        for (Route r : routes) {
            if (r.pattern.length != c.segments.length) continue;
            List<String> params = new ArrayList<>();
            boolean ok = true;
            for (int i = 0; i < r.pattern.length && ok; i++) {
                if (r.pattern[i].equals("{}")) params.add(c.segments[i]);
                else ok = r.pattern[i].equals(c.segments[i]);
            }
            if (!ok) continue;
            pathKnown = true;
            if (!r.method.equals(c.method)) continue;
            c.params = params;
            Object result = r.handler.handle(c);
            return result == null ? Map.of() : result;
        }
        throw pathKnown ? new ApiError(405, "Method not allowed") : new ApiError(404, "Not found");
    }

    // =================================================================== auth ==========
    private void authRoutes() {
        on("GET", "auth/settings", c -> st.rules);

        on("POST", "auth/email", c -> {
            captcha(c);
            String email = email(c.str("email"));
            User u = st.userByEmail(email);
            AuthSession s = new AuthSession();
            s.email = email;
            s.signUp = u == null;
            s.refer = c.str("refer");
            s.expiresAt = now() + 30 * 60_000L;
            if (s.signUp) sendSignUpCode(s);
            String token = token("et_");
            st.authSessions.put(token, s);
            return obj("token", token, "type", s.signUp ? "sign_up" : "sign_in");
        });

        on("POST", "auth/signup/code", c -> {
            AuthSession s = authSession(c, true);
            String code = c.anyString("code");
            if (code == null || code.isBlank()) throw bad("Enter the code from the e-mail");
            if (!code.trim().equals(s.code)) throw bad("Wrong code");
            s.codeConfirmed = true;
            return null;
        });

        on("POST", "auth/signup/code/resend", c -> {
            AuthSession s = authSession(c, true);
            captcha(c);
            long wait = s.codeSentAt + st.rules.otp.delay * 1000L - now();
            if (wait > 0) throw bad("A new code can be sent in " + ((wait + 999) / 1000) + " s");
            sendSignUpCode(s);
            return null;
        });

        on("POST", "auth/signup/password", c -> {
            AuthSession s = authSession(c, true);
            if (!s.codeConfirmed) throw bad("Confirm the e-mail first");
            String p = c.str("password");
            checkPassword(p);
            s.password = p;
            return null;
        });

        on("POST", "auth/signup/name", c -> {
            AuthSession s = authSession(c, true);
            if (s.password == null) throw bad("Create a password first");
            if (st.userByEmail(s.email) != null) throw bad("This e-mail is already registered");
            String name = c.anyString("name", "userName");
            checkName(name);
            User u = new User();
            u.id = st.nextId();
            u.email = s.email;
            u.password = s.password;
            u.referralCode = randomCode("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 8);
            u.notificationsKey = token("nk_");
            u.apiKey = token("ak_");
            Account a = new Account();
            a.id = st.nextId();
            a.userName = name;
            a.root = true;
            u.accounts.add(a);
            User referrer = referrer(s.refer);
            if (referrer != null) {
                u.referredBy = referrer.referralCode;
                for (Coin coin : mainCoins()) {
                    ReferralUser r = new ReferralUser();
                    r.coinId = coin.id;
                    r.userName = name;
                    r.fee = 1.0f;
                    r.hashRate = BigDecimal.ZERO;
                    referrer.referralUsers.add(r);
                }
            }
            st.users.add(u);
            st.authSessions.values().remove(s);
            recordSignIn(u, c, true);
            return issueTokens(u, a);
        });

        on("POST", "auth/signin", c -> {
            AuthSession s = authSession(c, false);
            User u = st.userByEmail(s.email);
            if (u == null) throw new ApiError(401, "Session expired");
            String p = c.str("password");
            if (p == null || p.isEmpty()) throw bad("Enter the password");
            if (!p.equals(u.password)) {
                recordSignIn(u, c, false);
                throw bad("Wrong e-mail or password");
            }
            st.authSessions.values().remove(s);
            if (u.mfaEnabled && u.mfaSecret != null) {
                MfaSession m = new MfaSession();
                m.userId = u.id;
                m.expiresAt = now() + 10 * 60_000L;
                String t = token("mt_");
                st.mfaSessions.put(t, m);
                return obj("mfaRequired", true, "mfaToken", t);
            }
            recordSignIn(u, c, true);
            return issueTokens(u, u.root());
        });

        on("POST", "auth/signin/2fa/totp", c -> {
            String t = c.bearer();
            MfaSession m = t == null ? null : st.mfaSessions.get(t);
            if (m == null || m.expiresAt < now()) throw new ApiError(401, "Sign-in session expired, start again");
            User u = st.user(m.userId);
            if (!Totp.verify(u.mfaSecret, c.anyString("code"), now())) {
                recordSignIn(u, c, false);
                throw bad("Wrong authenticator code");
            }
            st.mfaSessions.remove(t);
            recordSignIn(u, c, true);
            return issueTokens(u, u.root());
        });

        on("POST", "auth/restore", c -> {
            captcha(c);
            String email = email(c.str("email"));
            User u = st.userByEmail(email);
            if (u == null) throw new ApiError(404, "No account with this e-mail");
            mail(u.email, "Password reset code", code());
            return null;
        });

        on("POST", "auth/signout", c -> {
            Token r = refreshToken(c);
            st.tokens.values().removeIf(t -> t.pairId.equals(r.pairId));
            return null;
        });

        on("POST", "auth/refresh", c -> {
            Token r = refreshToken(c);
            st.tokens.values().removeIf(t -> t.pairId.equals(r.pairId));
            User u = st.user(r.userId);
            Account a = u == null ? null : u.account(r.accountId);
            if (a == null || a.disabled) throw new ApiError(401, "Account is not available");
            return issueTokens(u, a);
        });
    }

    private void sendSignUpCode(AuthSession s) {
        s.code = code();
        s.codeSentAt = now();
        s.codeConfirmed = false;
        mail(s.email, "Sign-up code", s.code);
    }

    private AuthSession authSession(Call c, boolean signUp) {
        String t = c.bearer();
        AuthSession s = t == null ? null : st.authSessions.get(t);
        if (s == null || s.expiresAt < now()) throw new ApiError(401, "Session expired, enter the e-mail again");
        if (s.signUp != signUp) throw bad(signUp ? "This e-mail is already registered" : "This e-mail is not registered");
        return s;
    }

    private Token refreshToken(Call c) {
        String t = c.bearer();
        Token r = t == null ? null : st.tokens.get(t);
        if (r == null || !r.refresh || r.expiresAt < now()) throw new ApiError(401, "Refresh token is invalid or expired");
        return r;
    }

    private Map<String, Object> issueTokens(User u, Account a) {
        String pair = token("");
        String access = token("at_"), refresh = token("rt_");
        st.tokens.put(access, tok(u, a, pair, false, now() + st.accessTtlMillis));
        st.tokens.put(refresh, tok(u, a, pair, true, now() + st.refreshTtlMillis));
        return obj("accessToken", access, "refreshToken", refresh, "mfaRequired", false);
    }

    private static Token tok(User u, Account a, String pair, boolean refresh, long expires) {
        Token t = new Token();
        t.userId = u.id;
        t.accountId = a.id;
        t.pairId = pair;
        t.refresh = refresh;
        t.expiresAt = expires;
        return t;
    }

    private Session auth(Call c) {
        String t = c.bearer();
        Token tok = t == null ? null : st.tokens.get(t);
        if (tok == null || tok.refresh) throw new ApiError(401, "Not signed in");
        if (tok.expiresAt < now()) throw new ApiError(401, "Access token expired");
        User u = st.user(tok.userId);
        Account a = u == null ? null : u.account(tok.accountId);
        if (a == null) throw new ApiError(401, "Account no longer exists");
        if (a.disabled) throw new ApiError(403, "This account is disabled");
        return new Session(u, a);
    }

    private void recordSignIn(User u, Call c, boolean ok) {
        SignIn s = new SignIn();
        s.id = String.valueOf(st.nextId());
        s.userAgent = c.userAgent == null ? "unknown" : c.userAgent;
        s.browser = s.userAgent.split("[ /]")[0];
        s.device = c.deviceId == null || c.deviceId.isBlank() ? "unknown device" : c.deviceId;
        s.ip = c.remote;
        s.location = "Local network";
        s.region = "Local";
        s.status = ok;
        s.time = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
        u.signins.add(s);
    }

    private User referrer(String refer) {
        if (refer == null || refer.isBlank()) return null;
        for (User u : st.users) if (refer.trim().equalsIgnoreCase(u.referralCode)) return u;
        return null;
    }

    // ============================================================ coins / config =========
    private void coinRoutes() {
        on("GET", "account/coins/{}/stats", c -> {
            Session s = auth(c);
            Coin coin = coin(c, 0);
            List<Worker> ws = workers(s.account, coin.id);
            Map<String, Object> m = amounts(s.account, coin, false);
            BigDecimal totalFiat = (BigDecimal) m.remove("fiat");
            List<Object> gifts = new ArrayList<>();
            for (Coin g : gifts(coin)) {
                Map<String, Object> gm = amounts(s.account, g, true);
                totalFiat = totalFiat.add((BigDecimal) gm.remove("fiat"));
                gifts.add(gm);
            }
            m.put("lastBeat", ws.stream().mapToLong(Worker::lastBeat).max().orElse(0));
            m.put("totalFiatBalance", totalFiat.setScale(2, RoundingMode.HALF_UP).floatValue());
            String[] win = {"Minutes", "Hours", "Days"};
            for (int i = 0; i < 3; i++) {
                double h = 0, r = 0;
                for (Worker w : ws) {
                    h += w.hashRate[i];
                    r += w.hashRate[i] * w.reject[i] / 100;
                }
                m.put("hashRate" + win[i], Math.round(h));
                m.put("rejectPercent" + win[i], h > 0 ? round2(r / h * 100) : 0f);
            }
            m.put("discount", coin.discount);
            m.put("gifts", gifts);
            return m;
        });

        on("GET", "coins", c -> {
            List<Object> out = new ArrayList<>();
            for (Coin coin : mainCoins()) {
                double pool = 0;
                int online = 0, miners = 0;
                for (User u : st.users) for (Account a : u.accounts) {
                    boolean any = false;
                    for (Worker w : workers(a, coin.id)) {
                        pool += w.hashRate[0];
                        if (w.status().equals("online")) { online++; any = true; }
                    }
                    if (any) miners++;
                }
                out.add(obj("id", coin.id, "name", coin.name, "pool", "local", "poolHashRate", Math.round(pool),
                        "networkHashRate", Math.round(coin.networkHashRate), "networkDifficulty", Math.round(coin.networkDifficulty),
                        "price", coin.price, "minersOnline", miners, "fee", coin.fee, "method", coin.method,
                        "workersOnline", online, "currency", "USD"));
            }
            return out;
        });

        on("GET", "account/coins/{}/chart/{}", c -> {
            Session s = auth(c);
            Coin coin = coin(c, 0);
            return chart(workers(s.account, coin.id), c.p(1));
        });

        on("GET", "config/stratums", c -> st.stratums);

        on("GET", "coins/calc", c -> {
            double hr = 1;
            String q = c.q("hashRate");
            if (q != null && !q.isBlank()) {
                try {
                    hr = Double.parseDouble(q);
                } catch (NumberFormatException e) {
                    throw bad("hashRate must be a number");
                }
                if (hr < 0) throw bad("hashRate must not be negative");
            }
            List<Object> out = new ArrayList<>();
            for (Coin coin : mainCoins()) {
                Map<String, Object> m = calc(coin, hr);
                List<Object> gifts = new ArrayList<>();
                for (Coin g : gifts(coin)) gifts.add(calc(g, hr));
                m.put("gifts", gifts);
                out.add(m);
            }
            return out;
        });

        on("GET", "config/content", c -> obj("links", st.links));

        on("GET", "config/faq", c -> st.faq);

        on("GET", "config/payouts", c -> {
            List<Object> list = new ArrayList<>();
            for (Coin coin : st.coins) if (!coin.thresholds.isEmpty()) list.add(obj("id", coin.id, "variants", coin.thresholds));
            return obj("threshold", list);
        });

        on("GET", "account/coins/{}/payrolls", c -> {
            Session s = auth(c);
            Coin coin = coin(c, 0);
            List<Object> items = s.account.payrolls.stream().filter(p -> p.coinId == coin.id)
                    .sorted(Comparator.comparingLong((Payroll p) -> p.date).reversed())
                    .map(p -> obj("id", p.id, "amount", dec(p.amount), "date", p.date, "hashRate", p.hashRate, "unitOutput", p.unitOutput))
                    .collect(Collectors.toList());
            return page(items, c, 10);
        });

        on("GET", "account/coins/{}/payouts", c -> {
            Session s = auth(c);
            Coin coin = coin(c, 0);
            List<Object> items = s.account.payouts.stream().filter(p -> p.coinId == coin.id)
                    .sorted(Comparator.comparingLong((Payout p) -> p.date).reversed())
                    .map(p -> obj("id", p.id, "amount", dec(p.amount), "date", p.date, "address", p.address,
                            "tx", p.tx, "txUrl", coin.explorer + "tx/" + p.tx))
                    .collect(Collectors.toList());
            return page(items, c, 10);
        });

        on("POST", "device", c -> {
            Map<String, Object> d = new LinkedHashMap<>();
            for (String k : List.of("appVersion", "deviceName", "platform", "platformVersion", "pushToken")) d.put(k, c.str(k));
            d.put("pushAccess", c.bool("pushAccess"));
            Token t = c.bearer() == null ? null : st.tokens.get(c.bearer());
            if (t != null && !t.refresh && t.expiresAt >= now()) d.put("userId", t.userId);
            st.devices.put(c.deviceId == null ? "unknown" : c.deviceId, d);
            return null;
        });

        on("GET", "account/notifications", c -> {
            Session s = auth(c);
            List<Message> sorted = new ArrayList<>(s.user.messages);
            sorted.sort(Comparator.comparingInt((Message m) -> m.id).reversed());
            Map<String, Object> page = page(sorted, c, 10);
            List<Object> shown = new ArrayList<>();
            for (Object o : (List<?>) page.get("items")) {
                Message m = (Message) o;
                m.read = true;
                shown.add(obj("id", m.id, "title", m.title, "description", m.description, "date", m.date));
            }
            page.put("items", shown);
            return page;
        });

        on("GET", "account/notifications/unread", c -> {
            Session s = auth(c);
            return obj("count", (int) s.user.messages.stream().filter(m -> !m.read).count());
        });
    }

    /** Amounts of one coin for an account: earned (payrolls), paid (payouts) and the balance left. */
    private Map<String, Object> amounts(Account a, Coin coin, boolean asStrings) {
        BigDecimal earned = BigDecimal.ZERO, paid = BigDecimal.ZERO;
        for (Payroll p : a.payrolls) if (p.coinId == coin.id) earned = earned.add(p.amount);
        for (Payout p : a.payouts) if (p.coinId == coin.id) paid = paid.add(p.amount);
        BigDecimal balance = earned.subtract(paid);
        BigDecimal fiat = balance.multiply(coin.price);
        Map<String, Object> m = obj("id", coin.id, "name", coin.name, "image", coin.image);
        m.put("profitTotal", asStrings ? dec(earned).toPlainString() : dec(earned));
        m.put("paymentTotal", asStrings ? dec(paid).toPlainString() : dec(paid));
        m.put("balance", asStrings ? dec(balance).toPlainString() : dec(balance));
        m.put("fiatBalance", fiat.setScale(2, RoundingMode.HALF_UP).floatValue());
        m.put("fiat", fiat);
        return m;
    }

    private Map<String, Object> calc(Coin coin, double hashRate) {
        BigDecimal profit = coin.profit.multiply(BigDecimal.valueOf(hashRate));
        return obj("id", coin.id, "name", coin.name, "image", coin.image, "unit", coin.unit,
                "profit", dec(profit), "fiatProfit", dec(profit.multiply(coin.price)));
    }

    /** Accepted and rejected hashrate series summed over the workers, x in Unix seconds. */
    private Map<String, Object> chart(List<Worker> ws, String window) {
        int idx = List.of("minutes", "hours", "days").indexOf(window);
        ChartShape sh = st.charts.get(window);
        if (idx < 0 || sh == null) throw new ApiError(404, "Unknown chart window: " + window);
        long nowS = now() / 1000, end = nowS - nowS % sh.stepSeconds;
        List<Object> accepted = new ArrayList<>(), rejected = new ArrayList<>();
        for (int i = 0; i < sh.points; i++) {
            long x = end - (long) (sh.points - 1 - i) * sh.stepSeconds;
            double y = 0, r = 0;
            for (Worker w : ws) {
                if (x * 1000 > w.lastBeat()) continue;
                double v = w.hashRate[idx] * sh.shape[(i + w.id) % sh.shape.length];
                y += v;
                r += v * w.reject[idx] / 100;
            }
            float pct = y > 0 ? round2(r / y * 100) : 0f;
            accepted.add(obj("percent", pct, "x", x, "y", Math.round(y)));
            rejected.add(obj("percent", pct, "x", x, "y", Math.round(r)));
        }
        return obj("accepted", accepted, "rejected", rejected);
    }

    // ================================================================= workers ==========
    private void workerRoutes() {
        on("GET", "account/coins/{}/workers", c -> {
            Session s = auth(c);
            Coin coin = coin(c, 0);
            String status = Optional.ofNullable(c.q("status")).filter(v -> !v.isBlank()).orElse("all").toLowerCase();
            if (!List.of("all", "online", "offline", "dead").contains(status)) throw bad("Unknown status: " + status);
            String groupId = c.q("groupId"), search = c.q("search");
            List<Worker> base = new ArrayList<>();
            for (Worker w : workers(s.account, coin.id)) {
                if (groupId != null && !groupId.isBlank()
                        && !(groupId.equals(DEFAULT_GROUP) ? w.groupId == null : groupId.equals(w.groupId))) continue;
                if (search != null && !search.isBlank()
                        && !w.name.toLowerCase().contains(search.trim().toLowerCase())) continue;
                base.add(w);
            }
            Map<String, Integer> summary = new LinkedHashMap<>();
            summary.put("all", base.size());
            for (String k : List.of("dead", "offline", "online")) summary.put(k, (int) base.stream().filter(w -> w.status().equals(k)).count());
            List<Worker> list = base.stream().filter(w -> status.equals("all") || w.status().equals(status))
                    .sorted(workerOrder(c.q("sort"))).collect(Collectors.toList());
            Map<String, Object> page = page(list, c, 10);
            List<Object> items = new ArrayList<>();
            for (Object o : (List<?>) page.get("items")) items.add(workerItem(s.account, (Worker) o));
            page.put("items", items);
            page.put("summary", summary);
            return page;
        });

        // Literal "groups" routes first: they share the segment count with the worker chart.
        on("GET", "account/coins/{}/workers/groups", c -> {
            Session s = auth(c);
            Coin coin = coin(c, 0);
            List<Object> items = new ArrayList<>();
            items.add(obj("id", DEFAULT_GROUP, "name", "Default", "workersCount",
                    (int) workers(s.account, coin.id).stream().filter(w -> w.groupId == null).count()));
            for (Group g : s.account.groups) {
                if (g.coinId != coin.id) continue;
                items.add(obj("id", g.id, "name", g.name, "workersCount",
                        (int) workers(s.account, coin.id).stream().filter(w -> g.id.equals(w.groupId)).count()));
            }
            return page(items, c, 50);
        });

        on("POST", "account/coins/{}/workers/groups", c -> {
            Session s = auth(c);
            Coin coin = coin(c, 0);
            Group g = new Group();
            g.id = String.valueOf(st.nextId());
            g.coinId = coin.id;
            g.name = groupName(s.account, coin.id, c.anyString("name"), null);
            s.account.groups.add(g);
            return null;
        });

        on("PUT", "account/coins/{}/workers/groups/{}", c -> {
            Session s = auth(c);
            Coin coin = coin(c, 0);
            Group g = group(s.account, coin.id, c.p(1));
            g.name = groupName(s.account, coin.id, c.anyString("name"), g);
            return null;
        });

        on("DELETE", "account/coins/{}/workers/groups/{}", c -> {
            Session s = auth(c);
            Coin coin = coin(c, 0);
            Group g = group(s.account, coin.id, c.p(1));
            for (Worker w : workers(s.account, coin.id)) if (g.id.equals(w.groupId)) w.groupId = null;
            s.account.groups.remove(g);
            return null;
        });

        on("POST", "account/coins/{}/workers/groups/{}/{}", c -> {
            Session s = auth(c);
            Coin coin = coin(c, 0);
            String gid = c.p(1).equals(DEFAULT_GROUP) ? null : group(s.account, coin.id, c.p(1)).id;
            worker(s.account, coin.id, c.pInt(2)).groupId = gid;
            return null;
        });

        on("DELETE", "account/coins/{}/workers/groups/{}/{}", c -> {
            Session s = auth(c);
            Coin coin = coin(c, 0);
            Worker w = worker(s.account, coin.id, c.pInt(2));
            if (w.groupId == null || !w.groupId.equals(c.p(1))) throw bad("The worker is not in this group");
            w.groupId = null;
            return null;
        });

        on("GET", "account/coins/{}/workers/{}/chart/{}", c -> {
            Session s = auth(c);
            Coin coin = coin(c, 0);
            return chart(List.of(worker(s.account, coin.id, c.pInt(1))), c.p(2));
        });
    }

    private Map<String, Object> workerItem(Account a, Worker w) {
        Map<String, Object> m = obj("id", w.id, "name", w.name);
        String[] win = {"Minutes", "Hours", "Days"};
        for (int i = 0; i < 3; i++) m.put("hashRate" + win[i], Math.round(w.hashRate[i]));
        for (int i = 0; i < 3; i++) m.put("rejectRate" + win[i], Math.round(w.hashRate[i] * w.reject[i] / 100));
        for (int i = 0; i < 3; i++) m.put("rejectPercent" + win[i], (float) w.reject[i]);
        m.put("rejectPercent", (float) w.reject[0]);
        m.put("lastBeat", w.lastBeat());
        m.put("status", w.status());
        Group g = w.groupId == null ? null : a.group(w.coinId, w.groupId);
        m.put("group", g == null ? obj("id", DEFAULT_GROUP, "name", "Default") : obj("id", g.id, "name", g.name));
        return m;
    }

    private static Comparator<Worker> workerOrder(String sort) {
        Comparator<Worker> byId = Comparator.comparingInt(w -> w.id);
        if (sort == null || sort.isBlank()) return byId;
        String[] p = sort.split(":");
        Comparator<Worker> cmp = switch (p[0]) {
            case "name" -> Comparator.comparing(w -> w.name.toLowerCase());
            case "lastBeat" -> Comparator.comparingLong(Worker::lastBeat);
            case "hashRateMinutes" -> Comparator.comparingDouble(w -> w.hashRate[0]);
            case "hashRateHours" -> Comparator.comparingDouble(w -> w.hashRate[1]);
            case "hashRateDays" -> Comparator.comparingDouble(w -> w.hashRate[2]);
            case "rejectPercent" -> Comparator.comparingDouble(w -> w.reject[0]);
            default -> throw bad("Unknown sort field: " + p[0]);
        };
        String dir = p.length > 1 ? p[1].toLowerCase() : "asc";
        if (!dir.equals("asc") && !dir.equals("desc")) throw bad("Sort direction must be asc or desc");
        return (dir.equals("desc") ? cmp.reversed() : cmp).thenComparing(byId);
    }

    private String groupName(Account a, int coinId, String name, Group self) {
        if (name == null || name.isBlank()) throw bad("Enter a group name");
        name = name.trim();
        if (name.length() > 32) throw bad("A group name is at most 32 characters");
        if (name.equalsIgnoreCase("Default")) throw bad("This name is reserved");
        for (Group g : a.groups) {
            if (g != self && g.coinId == coinId && g.name.equalsIgnoreCase(name)) throw bad("A group with this name already exists");
        }
        return name;
    }

    private static Group group(Account a, int coinId, String id) {
        if (DEFAULT_GROUP.equals(id)) throw bad("The default group cannot be changed");
        Group g = a.group(coinId, id);
        if (g == null) throw new ApiError(404, "No such group");
        return g;
    }

    private static Worker worker(Account a, int coinId, int id) {
        Worker w = a.worker(coinId, id);
        if (w == null) throw new ApiError(404, "No such worker");
        return w;
    }

    private static List<Worker> workers(Account a, int coinId) {
        List<Worker> out = new ArrayList<>();
        for (Worker w : a.workers) if (w.coinId == coinId) out.add(w);
        return out;
    }

    // ================================================================ settings ==========
    private void settingsRoutes() {
        on("GET", "account/settings", c -> {
            Session s = auth(c);
            List<Object> coins = new ArrayList<>();
            List<Coin> ordered = new ArrayList<>(mainCoins());
            for (Coin coin : st.coins) if (coin.gift) ordered.add(coin);
            for (Coin coin : ordered) {
                String address = s.account.addresses.getOrDefault(coin.id, "");
                List<Object> gifts = new ArrayList<>();
                for (Coin g : gifts(coin)) gifts.add(obj("id", g.id, "name", g.name, "image", g.image));
                coins.add(obj("id", coin.id, "name", coin.name, "image", coin.image, "address", address,
                        "url", address.isEmpty() ? "" : coin.explorer + "address/" + address,
                        "payoutThreshold", threshold(s.account, coin), "measure", coin.measure,
                        "workersCount", workers(s.account, coin.id).size(), "isGift", coin.gift, "gifts", gifts));
            }
            List<Object> accounts = new ArrayList<>();
            for (Account a : s.user.accounts) if (!a.disabled) accounts.add(obj("id", a.id, "userName", a.userName));
            return obj("userName", s.account.userName, "mfaEnabled", s.user.mfaEnabled, "email", s.user.email,
                    "apiKey", s.user.apiKey, "referralCode", s.user.referralCode, "coins", coins, "accounts", accounts,
                    "notificationsKey", s.user.notificationsKey);
        });

        on("GET", "account/notifications/coins/{}", c -> {
            Session s = auth(c);
            NotificationSetting n = notification(s.account, coin(c, 0));
            return obj("hashRateDeviation", n.hashRateDeviation, "isEnabled", n.isEnabled,
                    "verificationPeriodSeconds", n.verificationPeriodSeconds);
        });

        on("PUT", "account/notifications/coins/{}", c -> {
            Session s = auth(c);
            Coin coin = coin(c, 0);
            Integer dev = c.integer("hashRateDeviation"), period = c.integer("verificationPeriodSeconds");
            Boolean enabled = c.bool("isEnabled");
            if (dev == null || period == null || enabled == null)
                throw bad("hashRateDeviation, isEnabled and verificationPeriodSeconds are required");
            if (dev < 1 || dev > 100) throw bad("The hashrate deviation must be 1 to 100 %");
            if (period < 60 || period > 86_400) throw bad("The check period must be 1 to 1440 minutes");
            NotificationSetting n = notification(s.account, coin);
            n.hashRateDeviation = dev;
            n.isEnabled = enabled;
            n.verificationPeriodSeconds = period;
            s.account.notifications.put(coin.id, n);
            return null;
        });

        on("GET", "account/notifications/emails", c -> {
            Session s = auth(c);
            return s.user.notificationEmails.stream().map(e -> obj("id", e.id, "email", e.email)).collect(Collectors.toList());
        });

        on("POST", "account/notifications/emails", c -> {
            Session s = auth(c);
            String email = email(c.anyString("email"));
            for (NotificationEmail e : s.user.notificationEmails)
                if (e.email.equalsIgnoreCase(email)) throw bad("This e-mail is already in the list");
            NotificationEmail e = new NotificationEmail();
            e.id = String.valueOf(st.nextId());
            e.email = email;
            s.user.notificationEmails.add(e);
            return null;
        });

        on("DELETE", "account/notifications/emails/{}", c -> {
            Session s = auth(c);
            if (!s.user.notificationEmails.removeIf(e -> e.id.equals(c.p(0)))) throw new ApiError(404, "No such e-mail");
            return null;
        });

        on("POST", "account/email", c -> {
            Session s = auth(c);
            captcha(c);
            mfa(s.user, c.str("code"));
            String email = email(c.str("email"));
            if (email.equalsIgnoreCase(s.user.email)) throw bad("This is already your e-mail");
            if (st.userByEmail(email) != null) throw bad("This e-mail is taken");
            EmailChange ch = new EmailChange();
            ch.newEmail = email;
            s.user.pendingEmail = ch;
            sendEmailChangeCodes(s.user);
            return null;
        });

        on("POST", "account/email/resend", c -> {
            Session s = auth(c);
            captcha(c);
            if (s.user.pendingEmail == null) throw bad("No e-mail change in progress");
            sendEmailChangeCodes(s.user);
            return null;
        });

        on("POST", "account/email/confirm", c -> {
            Session s = auth(c);
            EmailChange ch = s.user.pendingEmail;
            if (ch == null) throw bad("No e-mail change in progress");
            if (!ch.oldCode.equals(trim(c.str("oldCode"))) || !ch.newCode.equals(trim(c.str("newCode"))))
                throw bad("Wrong codes");
            if (st.userByEmail(ch.newEmail) != null) throw bad("This e-mail is taken");
            s.user.email = ch.newEmail;
            s.user.pendingEmail = null;
            return null;
        });

        on("POST", "account/password", c -> {
            Session s = auth(c);
            if (!Objects.equals(c.str("password"), s.user.password)) throw bad("Wrong current password");
            mfa(s.user, c.str("code"));
            String p = c.str("newPassword");
            checkPassword(p);
            if (p.equals(s.user.password)) throw bad("The new password is the same as the old one");
            s.user.password = p;
            return null;
        });

        on("POST", "account/2fa/totp", c -> {
            Session s = auth(c);
            if (s.user.mfaSecret == null) s.user.mfaSecret = Totp.newSecret();
            String label = URLEncoder.encode("Pool:" + s.user.email, StandardCharsets.UTF_8).replace("+", "%20");
            return obj("qrCodeData", "otpauth://totp/" + label + "?secret=" + s.user.mfaSecret
                    + "&issuer=Pool&algorithm=SHA1&digits=6&period=30", "manualCode", s.user.mfaSecret);
        });

        on("POST", "account/2fa/totp/confirm", c -> {
            Session s = auth(c);
            if (s.user.mfaEnabled) throw bad("Two-factor authentication is already on");
            if (s.user.mfaSecret == null) throw bad("Request an authenticator key first");
            mfaCredentials(s.user, c);
            s.user.mfaEnabled = true;
            return null;
        });

        on("PUT", "account/2fa/totp", c -> {
            Session s = auth(c);
            if (!s.user.mfaEnabled) throw bad("Two-factor authentication is already off");
            mfaCredentials(s.user, c);
            s.user.mfaEnabled = false;
            return null;
        });

        on("DELETE", "account/2fa/totp", c -> {
            Session s = auth(c);
            if (s.user.mfaSecret == null) throw bad("No authenticator is set up");
            mfaCredentials(s.user, c);
            s.user.mfaEnabled = false;
            s.user.mfaSecret = null;
            return null;
        });

        on("GET", "account/accounts/all", c -> {
            Session s = auth(c);
            return s.user.accounts.stream().map(a -> obj("id", a.id, "userName", a.userName)).collect(Collectors.toList());
        });

        on("GET", "account/accounts", c -> {
            Session s = auth(c);
            List<Object> items = new ArrayList<>();
            for (Account a : s.user.accounts) {
                String status = a == s.account ? "current" : a.root ? "root" : a.disabled ? "disabled" : "active";
                List<Object> coins = new ArrayList<>();
                for (Coin coin : mainCoins()) {
                    double h = workers(a, coin.id).stream().mapToDouble(w -> w.hashRate[0]).sum();
                    coins.add(obj("id", coin.id, "coin", coin.name, "hashrate", Math.round(h), "name", coin.name));
                }
                items.add(obj("id", a.id, "userName", a.userName, "status", status, "coins", coins));
            }
            return page(items, c, 10);
        });

        on("POST", "account/accounts", c -> {
            Session s = auth(c);
            String name = c.str("userName");
            checkName(name);
            Account a = new Account();
            a.id = st.nextId();
            a.userName = name;
            s.user.accounts.add(a);
            return null;
        });

        on("PUT", "account/accounts/{}", c -> {
            Session s = auth(c);
            Account a = subAccount(s, c.pInt(0));
            String status = trim(c.str("status"));
            if ("active".equalsIgnoreCase(status)) a.disabled = false;
            else if ("disabled".equalsIgnoreCase(status)) a.disabled = true;
            else throw bad("status must be active or disabled");
            return null;
        });

        on("DELETE", "account/accounts/{}", c -> {
            Session s = auth(c);
            Account a = subAccount(s, c.pInt(0));
            s.user.accounts.remove(a);
            s.user.watchers.removeIf(w -> w.accountId == a.id);
            st.tokens.values().removeIf(t -> t.accountId == a.id);
            return null;
        });

        on("POST", "account/accounts/change", c -> {
            Session s = auth(c);
            Integer id = c.integer("id");
            Account a = id == null ? null : s.user.account(id);
            if (a == null) throw new ApiError(404, "No such account");
            if (a.disabled) throw bad("This account is disabled");
            return issueTokens(s.user, a);
        });

        on("GET", "account/coins/{}/referrals/users", c -> {
            Session s = auth(c);
            Coin coin = coin(c, 0);
            List<Object> items = s.user.referralUsers.stream().filter(r -> r.coinId == coin.id)
                    .map(r -> obj("fee", r.fee, "hashRate", r.hashRate, "userName", r.userName)).collect(Collectors.toList());
            return page(items, c, 10);
        });

        on("GET", "account/coins/{}/referrals/rewards", c -> {
            Session s = auth(c);
            Coin coin = coin(c, 0);
            List<Object> items = s.user.referralRewards.stream().filter(r -> r.coinId == coin.id)
                    .sorted(Comparator.comparingLong((Reward r) -> r.round).reversed())
                    .map(r -> obj("amount", dec(r.amount), "coin", coin.name, "hashRate", r.hashRate, "round", r.round))
                    .collect(Collectors.toList());
            return page(items, c, 10);
        });

        on("POST", "account/promocodes", c -> {
            Session s = auth(c);
            String code = trim(c.str("promocode"));
            if (code == null || code.isEmpty()) throw bad("Enter a promo code");
            Promo p = st.promoCodes.stream().filter(x -> x.code.equalsIgnoreCase(code)).findFirst().orElse(null);
            boolean ok = p != null && !p.usedBy.contains(s.user.id) && (p.uses == 0 || p.usedBy.size() < p.uses);
            if (ok) {
                p.usedBy.add(s.user.id);
                s.user.promoCodes.add(p.code);
            }
            return obj("success", ok);
        });

        on("POST", "account/coins/{}/payouts/threshold", c -> {
            Session s = auth(c);
            Coin coin = coin(c, 0);
            BigDecimal t = c.decimal("threshold");
            if (t == null) throw bad("threshold is required");
            BigDecimal match = coin.thresholds.stream().filter(v -> v.compareTo(t) == 0).findFirst().orElse(null);
            if (match == null) throw bad("Choose one of " + coin.thresholds.stream().map(BigDecimal::toPlainString).collect(Collectors.joining(", ")));
            s.account.thresholds.put(coin.id, match);
            return null;
        });

        on("GET", "account/signin/history", c -> {
            Session s = auth(c);
            List<SignIn> list = new ArrayList<>(s.user.signins);
            list.sort(Comparator.comparing((SignIn x) -> x.time).reversed());
            return page(list, c, 10);
        });

        on("POST", "account/coins/{}/payouts/address", c -> {
            Session s = auth(c);
            Coin coin = coin(c, 0);
            captcha(c);
            mfa(s.user, c.str("code"));
            String address = trim(c.str("address"));
            if (address == null || address.isEmpty()) throw bad("Enter an address");
            if (coin.addressPattern != null && !address.matches(coin.addressPattern)) throw bad("This is not a " + coin.name + " address");
            AddressChange ch = new AddressChange();
            ch.address = address;
            s.account.pendingAddresses.put(coin.id, ch);
            sendAddressCode(s.user, ch);
            return null;
        });

        on("POST", "account/coins/{}/payouts/address/resend", c -> {
            Session s = auth(c);
            Coin coin = coin(c, 0);
            captcha(c);
            AddressChange ch = s.account.pendingAddresses.get(coin.id);
            if (ch == null) throw bad("No address change in progress");
            sendAddressCode(s.user, ch);
            return null;
        });

        on("POST", "account/coins/{}/payouts/address/confirm", c -> {
            Session s = auth(c);
            Coin coin = coin(c, 0);
            AddressChange ch = s.account.pendingAddresses.get(coin.id);
            if (ch == null) throw bad("No address change in progress");
            if (!ch.code.equals(trim(c.anyString("code")))) throw bad("Wrong code");
            s.account.addresses.put(coin.id, ch.address);
            s.account.pendingAddresses.remove(coin.id);
            return null;
        });

        on("GET", "account/watchers", c -> {
            Session s = auth(c);
            List<Object> items = new ArrayList<>();
            for (Watcher w : s.user.watchers) {
                Account a = s.user.account(w.accountId);
                items.add(obj("id", w.id, "userName", a == null ? "" : a.userName, "accessKey", w.accessKey, "permissions", w.permissions));
            }
            return page(items, c, 10);
        });

        on("POST", "account/watchers", c -> {
            Session s = auth(c);
            Integer accountId = c.integer("accountId");
            if (accountId == null || s.user.account(accountId) == null) throw new ApiError(404, "No such account");
            Watcher w = new Watcher();
            w.id = st.nextId();
            w.accountId = accountId;
            w.permissions = permissions(c);
            w.accessKey = token("");
            s.user.watchers.add(w);
            return null;
        });

        on("PUT", "account/watchers/{}", c -> {
            Session s = auth(c);
            watcher(s, c.pInt(0)).permissions = permissions(c);
            return null;
        });

        on("DELETE", "account/watchers/{}", c -> {
            Session s = auth(c);
            s.user.watchers.remove(watcher(s, c.pInt(0)));
            return null;
        });
    }

    private void sendEmailChangeCodes(User u) {
        u.pendingEmail.oldCode = code();
        u.pendingEmail.newCode = code();
        mail(u.email, "E-mail change: code for the current address", u.pendingEmail.oldCode);
        mail(u.pendingEmail.newEmail, "E-mail change: code for the new address", u.pendingEmail.newCode);
    }

    private void sendAddressCode(User u, AddressChange ch) {
        ch.code = code();
        mail(u.email, "Payout address change code", ch.code);
    }

    private void mfaCredentials(User u, Call c) {
        if (!Objects.equals(c.str("password"), u.password)) throw bad("Wrong password");
        if (!Totp.verify(u.mfaSecret, c.str("code"), now())) throw bad("Wrong authenticator code");
    }

    /** Checks the authenticator code when the user has 2FA on. */
    private void mfa(User u, String code) {
        if (!u.mfaEnabled) return;
        if (code == null || code.isBlank()) throw bad("Enter the authenticator code");
        if (!Totp.verify(u.mfaSecret, code, now())) throw bad("Wrong authenticator code");
    }

    private static int permissions(Call c) {
        Integer p = c.integer("permissions");
        if (p == null || p < 1 || p > 3) throw bad("Choose what the watcher may see");
        return p;
    }

    private static Watcher watcher(Session s, int id) {
        for (Watcher w : s.user.watchers) if (w.id == id) return w;
        throw new ApiError(404, "No such watcher");
    }

    private static Account subAccount(Session s, int id) {
        Account a = s.user.account(id);
        if (a == null) throw new ApiError(404, "No such account");
        if (a.root) throw bad("The main account cannot be changed");
        if (a == s.account) throw bad("Switch to another account first");
        return a;
    }

    private NotificationSetting notification(Account a, Coin coin) {
        NotificationSetting n = a.notifications.get(coin.id);
        if (n != null) return n;
        n = new NotificationSetting();
        n.hashRateDeviation = 20;
        n.verificationPeriodSeconds = 900;
        return n;
    }

    private static BigDecimal threshold(Account a, Coin coin) {
        BigDecimal t = a.thresholds.get(coin.id);
        return t != null ? t : coin.thresholds.isEmpty() ? BigDecimal.ZERO : coin.thresholds.get(0);
    }

    // ================================================================= helpers ==========
    private void checkPassword(String p) {
        if (p == null || p.isEmpty()) throw bad("Enter a password");
        Rule r = st.rules.password;
        if (p.length() < r.minLength) throw bad("The password needs at least " + r.minLength + " characters");
        if (r.maxLength > 0 && p.length() > r.maxLength) throw bad("The password may have at most " + r.maxLength + " characters");
        strength(p, r.strength, "The password");
    }

    private void checkName(String n) {
        if (n == null || n.isBlank()) throw bad("Enter an account name");
        Rule r = st.rules.username;
        if (!n.matches("[A-Za-z0-9]+")) throw bad("The account name may hold only latin letters and digits");
        if (n.length() < r.minLength) throw bad("The account name needs at least " + r.minLength + " characters");
        if (r.maxLength > 0 && n.length() > r.maxLength) throw bad("The account name may have at most " + r.maxLength + " characters");
        strength(n, r.strength, "The account name");
        if (st.accountNameTaken(n)) throw bad("This account name is taken");
    }

    private static void strength(String v, Strength s, String what) {
        if (count(v, "[a-zA-Z]") < s.alpha) throw bad(what + " needs at least " + s.alpha + " latin letter(s)");
        if (count(v, "[A-Z]") < s.uppercase) throw bad(what + " needs at least " + s.uppercase + " upper-case letter(s)");
        if (count(v, "[a-z]") < s.lowercase) throw bad(what + " needs at least " + s.lowercase + " lower-case letter(s)");
        if (count(v, "[0-9]") < s.numeric) throw bad(what + " needs at least " + s.numeric + " digit(s)");
        long special = v.chars().filter(ch -> SPECIALS.indexOf(ch) >= 0).count();
        if (special < s.special) throw bad(what + " needs at least " + s.special + " of " + SPECIALS);
    }

    private static long count(String v, String cls) {
        return v.codePoints().filter(ch -> new String(Character.toChars(ch)).matches(cls)).count();
    }

    /**
     * Only checks that a captcha token is present and not blank; this stub never verifies the
     * token with the captcha service, so any non-blank value passes.
     */
    private static void captcha(Call c) {
        String t = c.str("captchaToken");
        if (t == null || t.isBlank()) throw bad("Pass the captcha first");
    }

    private static String email(String e) {
        if (e == null || e.isBlank()) throw bad("Enter an e-mail");
        e = e.trim().toLowerCase(Locale.ROOT);
        if (!e.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw bad("This is not an e-mail address");
        return e;
    }

    private Coin coin(Call c, int param) {
        Coin coin = st.coin(c.pInt(param));
        if (coin == null) throw new ApiError(404, "Unknown coin");
        return coin;
    }

    private List<Coin> mainCoins() {
        return st.coins.stream().filter(x -> !x.gift).collect(Collectors.toList());
    }

    private List<Coin> gifts(Coin coin) {
        List<Coin> out = new ArrayList<>();
        for (int id : coin.gifts) if (st.coin(id) != null) out.add(st.coin(id));
        return out;
    }

    private static Map<String, Object> page(List<?> all, Call c, int defaultLimit) {
        int limit = c.qInt("limit", defaultLimit), page = c.qInt("page", 1);
        if (limit < 1 || limit > 1000) throw bad("limit must be 1 to 1000");
        if (page < 1) throw bad("page must be 1 or more");
        long from = Math.min((long) (page - 1) * limit, all.size());
        int to = (int) Math.min(from + limit, all.size());
        return obj("limit", limit, "page", page, "total", all.size(), "items", new ArrayList<>(all.subList((int) from, to)));
    }

    /**
     * Nothing is e-mailed here: each code is kept in st.outbox with its address, subject and time,
     * where a run or a test can read it back.
     */
    private void mail(String to, String subject, String code) {
        Mail m = new Mail();
        m.to = to;
        m.subject = subject;
        m.code = code;
        m.time = now();
        st.outbox.add(m);
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Eight decimals at most, no trailing zeros. */
    private static BigDecimal dec(BigDecimal v) {
        BigDecimal d = v.setScale(8, RoundingMode.HALF_UP).stripTrailingZeros();
        return d.scale() < 0 ? d.setScale(0) : d;
    }

    private static float round2(double v) { return Math.round(v * 100) / 100f; }

    private static String trim(String s) { return s == null ? null : s.trim(); }

    private static ApiError bad(String message) { return new ApiError(400, message); }

    private static String code() { return randomCode("0123456789", 6); }

    private static String randomCode(String alphabet, int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        return sb.toString();
    }

    private static String token(String prefix) {
        byte[] b = new byte[24];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder(prefix);
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static long now() { return System.currentTimeMillis(); }
}
