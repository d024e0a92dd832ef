// Stand-in for the company's web APIs and sign-in, which can't be had here: one small HTTP server
// on 127.0.0.1 that answers the app's gateway, CXI, address-verification, view-bill, identity and
// local-mock endpoints from the request and the state in Store (seeded from seed.json). Errors come
// in the company's error envelope with the codes the app's error rules match.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers every request through one context: handle builds a Req, which strips any /cxi/, /avs/,
 * /okta/ or /viewbill/ prefix and then any rest/, customer/ and version segments. route then
 * offers the Req to Idx and each endpoint group in turn until one returns non-null, and a null
 * from all of them becomes GEN-404. Parsing and routing run under the server's lock, so handlers
 * change Store one request at a time. A thrown ApiError becomes the error envelope or its raw
 * body, any other RuntimeException becomes GEN-500, and successful company-API maps gain a common
 * transactionID.
 */
public final class StubServer {
    /** The fixed port the app's start command uses. */
    public static final int PORT = 8089;

    /** HEM times with the offset as -0500, which the usage graph's period label reads. */
    private static final DateTimeFormatter HEM_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    private static final DateTimeFormatter ZONED = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private HttpServer http;
    /** Each request's method and path, in order, for tests to check what the app asked. */
    public final List<String> requests = java.util.Collections.synchronizedList(new ArrayList<>());

    /** The messages the server has "sent" (texts and emails), oldest first: what the user reads. */
    public List<String> outbox() {
        return store.outbox;
    }
    Store store;
    Idx idx;

    /** Lets the server's clock pass every session's hour: access tokens expire; unless renewable, refresh tokens too. */
    public synchronized void expireSessions(boolean renewable) {
        for (Store.Session s : store.sessions.values()) {
            s.expiresAt = 0;
            if (!renewable) store.refreshTokens.remove(s.refreshToken);
        }
    }

    /** Starts on 127.0.0.1 (0 = a free port) with fresh seed data; returns the bound port. */
    public int start(int port) throws IOException {
        store = Store.load();
        idx = new Idx(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        new StubServer().start(port);
        System.out.println("Stub server listening on http://127.0.0.1:" + port);
    }

    // ----- plumbing -----

    /** An error answer: the company envelope, or a raw body (identity provider formats). */
    static final class ApiError extends RuntimeException {
        final int status;
        final String code, subCode;
        final Object raw;

        ApiError(int status, String code, String subCode, String message, Object raw) {
            super(message);
            this.status = status;
            this.code = code;
            this.subCode = subCode;
            this.raw = raw;
        }
    }

    /** A non-JSON answer or one with its own status (PDF, redirects, empty bodies). */
    static final class Raw {
        final int status;
        final String type;
        final byte[] body;

        Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    static ApiError err(int status, String code, String message) {
        return new ApiError(status, code, null, message, null);
    }

    static ApiError raw(int status, Object body) {
        return new ApiError(status, null, null, String.valueOf(body), body);
    }

    final class Req {
        final HttpExchange ex;
        final String method, path;
        final boolean cxi;
        final Map<String, String> query;
        final String bodyText;
        JsonObject json;
        Map<String, String> form;
        Matcher m;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String p = ex.getRequestURI().getPath();
            cxi = p.startsWith("/cxi/");
            if (cxi || p.startsWith("/avs/") || p.startsWith("/okta/") || p.startsWith("/viewbill/")) p = p.substring(p.indexOf('/', 1));
            path = p.replaceFirst("^/(rest/)?(customer/)?(v\\d+/)?", "");
            query = parseForm(ex.getRequestURI().getRawQuery());
            bodyText = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        }

        boolean is(String verb, String regex) {
            if (!method.equals(verb)) return false;
            m = Pattern.compile(regex).matcher(path);
            return m.matches();
        }

        String g(int i) { return m.group(i); }

        String header(String name) { return ex.getRequestHeaders().getFirst(name); }

        String q(String name) { return query.get(name); }

        JsonObject json() {
            if (json == null) {
                JsonElement e = bodyText.isBlank() ? null : JsonParser.parseString(bodyText);
                json = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            }
            return json;
        }

        String s(String key) {
            JsonElement e = json().get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        double d(String key) {
            JsonElement e = json().get(key);
            return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
        }

        boolean b(String key) {
            JsonElement e = json().get(key);
            return e != null && !e.isJsonNull() && e.getAsBoolean();
        }

        Map<String, String> form() {
            if (form == null) form = parseForm(bodyText);
            return form;
        }

        /** The security code errors of this API family: CXI-10xx on CXI, AUTH-10xx elsewhere. */
        String code(int n) { return (cxi ? "CXI-" : "AUTH-") + n; }
    }

    static Map<String, String> parseForm(String s) {
        Map<String, String> out = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return out;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object out;
        Req r = null;
        try {
            synchronized (this) {
                r = new Req(ex);
                requests.add(r.method + " " + ex.getRequestURI().getPath());
                out = route(r);
            }
            if (out == null) throw err(404, "GEN-404", "No such endpoint: " + ex.getRequestMethod() + " " + ex.getRequestURI().getPath());
        } catch (ApiError e) {
            status = e.status;
            out = e.raw != null ? e.raw : obj("common", obj("transactionID", UUID.randomUUID().toString(),
                    "errors", List.of(obj("code", e.code, "message", e.getMessage(), "subCode", e.subCode))),
                    "statusCode", e.status);
        } catch (RuntimeException e) {
            status = 500;
            out = obj("common", obj("transactionID", UUID.randomUUID().toString(),
                    "errors", List.of(obj("code", "GEN-500", "message", String.valueOf(e)))), "statusCode", 500);
        }
        byte[] body;
        String type = "application/json";
        if (out instanceof Raw) {
            Raw raw = (Raw) out;
            status = raw.status;
            type = raw.type;
            body = raw.body;
        } else {
            if (status < 300 && out instanceof Map && r != null && isCompanyApi(r)) {
                @SuppressWarnings("unchecked") Map<String, Object> m = (Map<String, Object>) out;
                m.putIfAbsent("common", obj("transactionID", UUID.randomUUID().toString()));
            }
            body = (out instanceof String ? (String) out : gson.toJson(out)).getBytes(StandardCharsets.UTF_8);
        }
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static boolean isCompanyApi(Req r) {
        return !(r.path.startsWith("oauth2/") || r.path.startsWith("idp/") || r.path.contains(".well-known"));
    }

    private Object route(Req r) {
        Object out;
        if ((out = idx.handle(r)) != null) return out;
        if ((out = signIn(r)) != null) return out;
        if ((out = users(r)) != null) return out;
        if ((out = accounts(r)) != null) return out;
        if ((out = billing(r)) != null) return out;
        if ((out = payments(r)) != null) return out;
        if ((out = bankAccounts(r)) != null) return out;
        if ((out = autopay(r)) != null) return out;
        if ((out = paperless(r)) != null) return out;
        if ((out = alerts(r)) != null) return out;
        if ((out = outages(r)) != null) return out;
        return usage(r);
    }

    // ----- shared checks -----

    /** The session of the bearer token in Authorization or AEP-Authorization; AUTH-1001/CXI-1001 if none. */
    Store.Session session(Req r) {
        Store.Session s = sessionOrNull(r);
        if (s == null) throw err(401, r.code(1001), "The access token is missing, unknown or expired");
        return s;
    }

    Store.Session sessionOrNull(Req r) {
        String h = r.header("Authorization");
        if (h == null || h.startsWith("Basic ")) h = r.header("AEP-Authorization");
        if (h == null) return null;
        String token = h.replaceFirst("(?i)^bearer\\s+", "").trim();
        Store.Session s = store.sessions.get(token);
        if (s != null && s.expiresAt < System.currentTimeMillis()) {
            store.sessions.remove(token);
            return null;
        }
        return s;
    }

    /**
     * The account a request is about: the path value when it names one, else the session's current
     * account (some callers put the class code or an id there). It must belong to the user, and a
     * protected account needs its security code once per session.
     */
    Store.Acct acct(Req r, Store.Session s, String key, boolean checkCode) {
        Store.Acct a = store.account(key);
        boolean named = key != null && key.replaceAll("[^0-9]", "").length() >= 10;
        if (a == null && !named) a = store.account(s.currentAccount);
        if (a == null) throw err(404, "ACCT-1004", "Account not found");
        if (!s.user.accounts.contains(a.accountNumber)) throw err(403, "AUTH-1003", "The account is not linked to this user");
        if (checkCode) checkSecurityCode(r, s, a);
        return a;
    }

    void checkSecurityCode(Req r, Store.Session s, Store.Acct a) {
        if (a.securityCode == null) return;
        String h = r.header("AEP-Authorization-SC");
        if (h == null) h = r.header("Authorization-SC");
        if (h != null && !h.isBlank()) {
            if (!a.securityCode.equals(decodeCode(h))) {
                s.unlocked.remove(a.accountNumber);
                throw err(401, r.code(1005), "The security code is not valid");
            }
            s.unlocked.add(a.accountNumber);
        } else if (!s.unlocked.contains(a.accountNumber)) {
            throw err(401, r.code(1004), "A security code is required for this account");
        }
    }

    static String decodeCode(String h) {
        try {
            return new String(Base64.getMimeDecoder().decode(h.trim()), StandardCharsets.UTF_8).trim();
        } catch (IllegalArgumentException e) {
            return h.trim();
        }
    }

    static String day(LocalDate d) { return d.toString(); }

    /** A Date-typed field: noon of that day in the service zone, so no time zone moves the day. */
    static String date(LocalDate d) { return ZONED.format(d.atTime(12, 0).atZone(Store.ZONE)); }

    static String utc(long millis) {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(java.time.ZoneOffset.UTC).format(Instant.ofEpochMilli(millis));
    }

    static LocalDate parseDay(String s, String what) {
        try {
            return LocalDate.parse(s.substring(0, 10));
        } catch (RuntimeException e) {
            throw err(400, "GEN-400", "Invalid " + what + ": " + s);
        }
    }

    // ----- sign-in: user/login, token, user/logout, userinfo, user, user/defaultaccount -----

    Map<String, Object> tokenJson(Store.Session s) {
        return obj("access_token", s.accessToken, "expires_in", 3600L, "refresh_token", s.refreshToken,
                "token_type", "Bearer", "session_id", s.sessionId, "scope", "openid profile offline_access");
    }

    List<Object> shortAccounts(Store.User u) {
        List<Object> list = new ArrayList<>();
        for (String n : u.accounts) {
            Store.Acct a = store.account(n);
            list.add(obj("accountNumber", a.accountNumber, "description", a.address.line1() + ", " + a.address.city));
        }
        return list;
    }

    /** Checks a password sign-in against the user's state; the failures counted lock the user out. */
    Store.User checkPassword(String userId, String password) {
        Store.User u = store.user(userId);
        if (u != null && u.locked) throw err(403, "LOGIN-1003", "The user id is locked; call customer service");
        if (u != null && u.lockedUntil > System.currentTimeMillis()) throw err(403, "LOGIN-1002", "Too many attempts; try again later");
        if (u == null || u.password == null || !u.password.equals(password)) {
            if (u != null && ++u.failures >= 5) {
                u.failures = 0;
                u.lockedUntil = System.currentTimeMillis() + 15 * 60_000L;
                throw err(403, "LOGIN-1002", "Too many attempts; try again later");
            }
            throw err(401, "LOGIN-1001", "The user id or password is not valid");
        }
        u.failures = 0;
        return u;
    }

    Object signIn(Req r) {
        if (r.is("POST", "user/login")) {
            String h = r.header("AEP-Authorization");
            if (h == null || !h.startsWith("Basic ")) throw err(401, "LOGIN-1001", "Credentials are missing");
            String pair = new String(Base64.getMimeDecoder().decode(h.substring(6).trim()), StandardCharsets.UTF_8);
            int i = pair.indexOf(':');
            Store.User u = checkPassword(i < 0 ? pair : pair.substring(0, i), i < 0 ? "" : pair.substring(i + 1));
            Store.Session s = store.newSession(u);
            return obj("token", tokenJson(s), "defaultAccount", u.defaultAccount, "email", u.email, "accounts", shortAccounts(u));
        }
        if (r.is("POST", "token")) {
            if (!"refresh_token".equals(r.s("grant_type"))) throw err(400, "AUTH-1006", "Unsupported grant type");
            Store.Session s = store.refresh(r.s("refresh_token"));
            if (s == null) throw err(401, "AUTH-1006", "The refresh token is not valid");
            return obj("token", tokenJson(s));
        }
        if (r.is("POST", "user/logout")) {
            Store.Session s = sessionOrNull(r);
            if (s != null) store.endSession(s);
            return obj("loggedOut", s != null);
        }
        if (r.is("GET", "userinfo")) {
            Store.Session s = session(r);
            Store.User u = s.user;
            List<Object> accts = new ArrayList<>();
            for (String n : u.accounts) {
                Store.Acct a = store.account(n);
                accts.add(obj("id", a.accountNumber, "display_name", a.address.line1(), "security_code", a.securityCode != null,
                        "status", a.statusCode, "esid", ""));
            }
            return obj("sub", u.userId, "name", u.firstName + " " + u.lastName, "email", u.email, "preferred_username", u.userId,
                    "given_name", u.firstName, "family_name", u.lastName, "updated_at", System.currentTimeMillis() / 1000,
                    "email_verified", true, "roles", "customer", "user_id_number", u.userId, "default_account", u.defaultAccount,
                    "profile_review_required", false, "user_accounts", accts, "email_bounced", false);
        }
        if (r.is("GET", "user")) {
            Store.Session s = session(r);
            return obj("transactionID", UUID.randomUUID().toString(), "email", s.user.email,
                    "defaultAccount", s.user.defaultAccount, "accounts", shortAccounts(s.user));
        }
        if (r.is("POST", "user/defaultaccount")) {
            Store.Session s = session(r);
            Store.Acct a = store.account(r.s("accountNumber"));
            if (a == null || !s.user.accounts.contains(a.accountNumber)) throw err(400, "ACCT-1004", "Account not linked to this user");
            s.user.defaultAccount = a.accountNumber;
            return obj("defaultAccount", a.accountNumber);
        }
        return null;
    }

    // ----- registration and login help -----

    static String maskEmail(String email) {
        int at = email.indexOf('@');
        return email.charAt(0) + "****" + email.substring(Math.max(1, at - 1));
    }

    static boolean validEmail(String e) { return e != null && e.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"); }

    boolean weakPassword(String p) {
        return p == null || p.length() < 8 || !p.matches(".*[0-9].*") || !p.matches(".*[A-Za-z].*")
                || store.commonPasswords.stream().anyMatch(c -> c.equalsIgnoreCase(p));
    }

    Object users(Req r) {
        if (r.is("POST", "user")) {
            String key = r.s("accessKey"), id = r.s("userID"), pw = r.s("password"), email = r.s("email");
            List<Object> errors = new ArrayList<>();
            if (key == null || !store.accessKeys.containsKey(key)) errors.add(obj("code", "REGUSR-1000", "message", "The access key is not valid"));
            if (id == null || id.isBlank() || store.user(id) != null) errors.add(obj("code", "REGUSR-1002", "message", "That user id is taken"));
            if (weakPassword(pw)) errors.add(obj("code", "REGUSR-1006", "message", "The password is too weak or too common"));
            if (!validEmail(email)) errors.add(obj("code", "REGUSR-1011", "message", "The email address is not valid"));
            if (!errors.isEmpty()) {
                throw raw(400, obj("common", obj("transactionID", UUID.randomUUID().toString(), "errors", errors), "statusCode", 400));
            }
            Store.Acct a = store.account(store.accessKeys.remove(key));
            Store.User u = new Store.User();
            u.userId = id.trim();
            u.password = pw;
            u.email = email.trim();
            u.firstName = a.name.first;
            u.lastName = a.name.last;
            u.defaultAccount = a.accountNumber;
            u.accounts.add(a.accountNumber);
            store.users.add(u);
            return obj("userID", u.userId, "email", u.email, "accountNumber", a.accountNumber);
        }
        if (r.is("GET", "user/email/registered")) return obj("isRegistered", store.userByEmail(r.q("email")) != null);
        if (r.is("GET", "user/find")) return obj("userExist", store.userByEmail(r.q("email")) != null);
        if (r.is("POST", "user/userid/request")) {
            String company = r.s("companyCode");
            if (company == null || company.isBlank()) throw err(400, "REQUID-1001", "Unknown company code");
            Store.User u = store.userByEmail(r.s("email"));
            if (u == null) throw err(404, "REQUID-1000", "No user id is registered to that email");
            store.outbox.add("user-id reminder to " + u.email + ": " + u.userId);
            return obj("requestCreated", true);
        }
        if (r.is("PUT", "user/password/reset/request")) {
            Store.User u = store.user(r.s("userID"));
            if (u == null) throw err(404, "USREMAL-1001", "User id not found");
            store.outbox.add("password reset link to " + u.email + " for " + u.userId);
            return obj("requestCreated", true);
        }
        if (r.is("GET", "user/([^/]+)/email/?")) {
            Store.User u = store.user(r.g(1));
            if (u == null) throw err(404, "USREMAL-1001", "User id not found");
            return obj("email", maskEmail(u.email));
        }
        if (r.is("POST", "user/register/?")) {
            String key = r.header("accessKey");
            Store.Acct a = key == null ? null : store.account(store.accessKeys.get(key));
            if (a == null) throw err(400, "REGUSR-1000", "The access key is not valid");
            Store.User u = store.user(r.s("userID"));   // the sign-in's new user, or none yet
            if (u != null && !u.accounts.isEmpty()) throw err(400, "REGUSR-1002", "That user id is taken");
            if (!validEmail(r.s("email"))) throw err(400, "REGUSR-1011", "The email address is not valid");
            store.accessKeys.remove(key);
            if (u == null) store.users.add(u = new Store.User());
            u.userId = r.s("userID");
            u.email = r.s("email");
            u.firstName = r.s("firstName");
            u.lastName = r.s("lastName");
            u.defaultAccount = a.accountNumber;
            u.accounts.add(a.accountNumber);
            store.outbox.add("activation link to " + u.email + " for " + u.userId);
            return obj("userID", u.userId);
        }
        if (r.is("GET", "account/access")) {
            Store.Acct a = store.account(r.q("accountCode"));
            if (a == null) throw err(404, "ACCESS-1004", "Account not found");
            if (a.confirmFailures >= 3) throw err(403, "ACCESS-1999", "Online access to this account is locked");
            if (!answersMatch(a, r.query)) {
                a.confirmFailures++;
                throw err(400, a.confirmFailures >= 3 ? "ACCESS-1999" : "ACCESS-1001", "The answers do not match our records");
            }
            a.confirmFailures = 0;
            String key = Store.newToken();
            store.accessKeys.put(key, a.accountNumber);
            return obj("accessKey", key);
        }
        if (r.is("POST", "user/account")) {
            Store.Session s = session(r);
            String n = store.accessKeys.get(r.s("accessKey"));
            if (n == null) throw err(400, "REGUSR-1000", "The access key is not valid");
            if (s.user.accounts.contains(n)) throw err(400, "ADDACCT-1001", "The account is already linked");
            store.accessKeys.remove(r.s("accessKey"));
            s.user.accounts.add(n);
            return obj("accountNumber", n);
        }
        if (r.is("POST", "token/authorization/([^/]+)")) {
            Store.Session s = session(r);
            Store.Acct a = store.account(r.g(1));
            if (a == null) a = store.account(s.currentAccount);
            return obj("authorizedToAccount", a != null && s.user.accounts.contains(a.accountNumber), "userID", s.user.userId);
        }
        return null;
    }

    /** At least one known answer is given, and every given answer matches the account's records. */
    static boolean answersMatch(Store.Acct a, Map<String, String> q) {
        int checked = 0;
        for (Map.Entry<String, String> e : q.entrySet()) {
            String v = e.getValue().trim(), want;
            switch (e.getKey()) {
                case "billAmount": want = String.format(Locale.ROOT, "%.2f", Store.bills(a).get(0).amount); break;
                case "turnOnDate": want = a.verify.turnOnDate; break;
                case "dob": want = a.verify.dob; break;
                case "ssn": want = a.verify.ssn; v = v.replaceAll("[^0-9]", ""); v = v.substring(Math.max(0, v.length() - 4)); break;
                case "driversLicense": want = a.verify.driversLicense; break;
                case "driversLicenseStateCode": want = a.verify.driversLicenseStateCode; break;
                default: continue;
            }
            if (!v.equalsIgnoreCase(want)) return false;
            checked++;
        }
        return checked > 0;
    }

    // ----- accounts: details, search, address verification, premise -----

    Map<String, Object> address(Store.Addr ad) {
        return obj("line1", ad.line1(), "line2", "", "city", ad.city, "state", ad.state, "stateCode", ad.state,
                "zip", ad.zip, "zipCode", ad.zip);
    }

    Map<String, Object> accountJson(Store.Acct a) {
        List<Store.Bill> bills = Store.bills(a);
        Store.Payment last = Store.lastPayment(a);
        LocalDate nextRead = bills.get(0).billDate.plusMonths(1).minusDays(2);
        boolean notice = a.disconnectDays != null && Store.pastDue(a) > 0;
        return obj("accountNumber", a.id10(), "checkDigit", a.accountNumber.substring(10), "accountCode", a.accountCode,
                "balanceAmount", Store.balance(a), "balanceDueDate", date(bills.get(0).due), "balancePastDue", Store.pastDue(a),
                "billing", obj("consumerID", a.consumerID(), "ebillStatus", a.ebillStatus, "ebillTerms", a.ebillTerms,
                        "isDNAC", false, "isOnCPP", false, "isInhousePaperless", false,
                        "isUserEmailEnrolledInhousePaperless", false, "areOtherUsersEnrolledInHousePaperless", false),
                "hasDirections", false, "isDNP", false, "isPIP", false, "isEPA", false,
                "primaryCustName", a.name, "serviceAddress", address(a.address), "mailingAddress", address(a.address),
                "premiseNumber", a.premiseNumber,
                "lastPaymentDate", last == null ? null : date(LocalDate.parse(last.date)),
                "lastPaymentAmount", last == null ? null : last.amount,
                "nextMeterReadDate", date(nextRead), "meterTurnOnDate", date(LocalDate.parse(a.verify.turnOnDate)),
                "accountClassCode", a.classCode, "accountStatusCode", a.statusCode,
                "phoneNumber1", a.phone, "phoneNumber1UsageCode", "H", "meterIsAMI", a.ami, "scbStatusCode", "N",
                "tariffCode", a.tariffCode, "levelPaymentEligibilityCode", a.levelPayCode,
                "levelPaymentEnrolledProgram", a.levelPayProgram, "levelPaymentEstimatedAmount", a.levelPayEstimate,
                "levelPaymentBillingAmount", a.levelPayAmount,
                "disconnectAmount1", notice ? Store.pastDue(a) : null,
                "disconnectDate1", notice ? date(Store.today().plusDays(a.disconnectDays)) : null);
    }

    Map<String, Object> foundJson(Store.Acct a) {
        Store.Addr ad = a.address;
        String masked = ad.houseNumber.charAt(0) + "*".repeat(ad.houseNumber.length() - 1) + " " + ad.streetName + " " + ad.streetDes;
        return obj("accountNumber", a.accountNumber, "accountStatusCode", a.statusCode, "accountCode", a.accountCode,
                "companyCode", a.accountNumber.substring(0, 2), "hasBill", true, "hasDateOfBirth", a.verify.dob != null,
                "hasDriversLicense", a.verify.driversLicense != null, "hasDirections", false, "hasPayment", Store.lastPayment(a) != null,
                "hasPhone", a.phone != null, "hasTaxId", false, "hasSsn", a.verify.ssn != null, "meterConnected", true,
                "residential", "R".equals(a.classCode), "premiseNumber", a.premiseNumber, "maskedAddress", masked,
                "stateCode", ad.state, "scbStatusCode", "N");
    }

    static String norm(String s) { return s == null ? "" : s.toUpperCase(Locale.ROOT).replaceAll("[^A-Z0-9 ]", "").replaceAll("\\s+", " ").trim(); }

    Object accounts(Req r) {
        if (r.is("GET", "user/account/([^/]+)")) {
            Store.Session s = session(r);
            Store.Acct a = acct(r, s, r.g(1), true);
            s.currentAccount = a.accountNumber;
            return accountJson(a);
        }
        if (r.is("GET", "account")) {
            String by = r.q("searchBy");
            List<Object> found = new ArrayList<>();
            for (Store.Acct a : store.accounts) {
                boolean hit;
                if ("account".equals(by)) hit = store.account(r.q("accountNumber")) == a;
                else if ("meter".equals(by)) hit = a.meterNumber.equalsIgnoreCase(String.valueOf(r.q("meterNumber")).trim());
                else if ("phone".equals(by)) hit = a.phone.equals(String.valueOf(r.q("phoneNumber")).replaceAll("[^0-9]", ""));
                else if ("address".equals(by)) {
                    String line = norm(r.q("addressLine1")), zip = r.q("zip"), city = norm(r.q("city"));
                    hit = !line.isEmpty() && norm(a.address.line1()).startsWith(line)
                            && (zip == null || zip.isBlank() || a.address.zip.equals(zip.trim().substring(0, Math.min(5, zip.trim().length()))))
                            && (city.isEmpty() || norm(a.address.city).equals(city));
                } else throw err(400, "SRCH-2000", "Unknown search: " + by);
                if (hit) found.add(foundJson(a));
            }
            if (found.size() > 5) throw err(400, "SRCH-1005", "Too many accounts match; narrow the search");
            return obj("accounts", found);
        }
        if (r.is("POST", "partialAddresses")) {
            String text = norm(r.s("streetAddress"));
            int max = r.json().has("resultsCount") ? r.json().get("resultsCount").getAsInt() : 10;
            List<Object> list = new ArrayList<>();
            for (Store.Acct a : store.accounts) {
                Store.Addr ad = a.address;
                if (list.size() < max && !text.isEmpty() && norm(ad.line1() + " " + ad.city + " " + ad.state + " " + ad.zip).contains(text)) {
                    list.add(obj("address", ad.line1() + ", " + ad.city + ", " + ad.state + " " + ad.zip, "houseNumber", ad.houseNumber,
                            "halfIndicator", "", "predirection", "", "streetName", ad.streetName, "streetDes", ad.streetDes,
                            "postdirection", "", "unitDes", ad.unitDes == null ? "" : ad.unitDes, "unitNum", ad.unitNum == null ? "" : ad.unitNum,
                            "city", ad.city, "state", ad.state, "postalCode", ad.zip));
                }
            }
            return obj("status", list.isEmpty() ? "NO_MATCH" : "OK", "addresses", list);
        }
        if (r.is("GET", "user/account/premise/?")) {
            Store.Session s = session(r);
            Store.Acct a = acct(r, s, r.header("account-number"), false);
            Store.Addr ad = a.address;
            return obj("service_housenumber", ad.houseNumber, "service_halfindicator", "", "service_prdraddress", "",
                    "service_streetname", ad.streetName, "service_streetdesignator", ad.streetDes, "service_ptdraddress", "",
                    "service_unitnumber", ad.unitNum, "service_unitdesignator", ad.unitDes, "rural_routeType", "", "route_numberaddress", "",
                    "box_address", "", "service_cityaddress", ad.city, "service_statecode", ad.state, "service_zipcode", ad.zip,
                    "housing_categorycode", "R".equals(a.classCode) ? "SF" : "CM", "residence_corpindicator", "R".equals(a.classCode) ? "R" : "C",
                    "account_statuscode", a.statusCode, "tariff_code", a.tariffCode, "pwd_protectflag", a.securityCode != null ? "Y" : "N",
                    "equipmentcode_dg_flag", "N", "equipmentcode_nm_flag", "N", "equipmentcode_eg_flag", "N");
        }
        return null;
    }

    // ----- bills and the bill PDF -----

    Object billing(Req r) {
        if (r.is("GET", "user/account/([^/]+)/bill")) {
            Store.Session s = session(r);
            Store.Acct a = acct(r, s, r.g(1), true);
            List<Object> list = new ArrayList<>();
            for (Store.Bill b : Store.bills(a)) list.add(obj("amountDue", b.amount, "billDate", day(b.billDate), "kwh", (double) b.kwh, "type", b.type));
            return obj("bills", list);
        }
        if (r.is("GET", "account/bills/view/mobile\\.aspx")) {
            Store.Session s = session(r);
            Store.Acct a = acct(r, s, r.q("account"), false);
            LocalDate when = parseDay(String.valueOf(r.q("date")), "date");
            for (Store.Bill b : Store.bills(a)) {
                if (b.billDate.equals(when)) return new Raw(200, "application/pdf", billPdf(a, b));
            }
            throw err(404, "BILL-1004", "No bill dated " + when);
        }
        return null;
    }

    /** A one-page PDF listing the bill's data, written by hand (Helvetica, one text line each). */
    static byte[] billPdf(Store.Acct a, Store.Bill b) {
        String[] lines = {
                "Electric bill", "",
                "Account: " + a.accountNumber, "Customer: " + a.name.first + " " + a.name.last,
                "Service address: " + a.address.line1() + ", " + a.address.city + ", " + a.address.state + " " + a.address.zip,
                "Bill date: " + b.billDate, "Service period: " + b.start + " to " + b.end,
                "Energy used: " + b.kwh + " kWh at $" + a.usage.rate + " per kWh",
                "Customer charge: $" + String.format(Locale.ROOT, "%.2f", a.usage.customerCharge),
                "Amount due: $" + String.format(Locale.ROOT, "%.2f", b.amount), "Due date: " + b.due};
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 14 TL 72 740 Td\n");
        for (String l : lines) text.append('(').append(l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        text.append("ET");
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) pdf.append(String.format(Locale.ROOT, "%010d 00000 n \n", off));
        pdf.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ----- payments and payment rules -----

    Store.BankAcct bank(Store.Acct a, String oid) {
        for (Store.BankAcct b : a.bankAccounts) if (b.paymentAccountOID.equals(oid)) return b;
        return null;
    }

    Store.Payment payment(Store.Acct a, String oid) {
        for (Store.Payment p : a.payments) if (p.paymentOID.equals(oid)) return p;
        throw err(404, "CXI-2000", "No such payment");
    }

    /** Amount above zero, a stored bank account, a date from today on: else the payment fails. */
    Store.BankAcct checkPayment(Req r, Store.Acct a) {
        if (r.d("amount") <= 0) throw err(400, "CXI-2000", "The amount must be more than zero");
        LocalDate when = parseDay(String.valueOf(r.s("paymentDate")), "payment date");
        if (when.isBefore(Store.today())) throw err(400, "CXI-2000", "The payment date is in the past");
        if (when.isAfter(Store.today().plusDays(60))) throw err(400, "CXI-2000", "The payment date is too far ahead");
        Store.BankAcct b = bank(a, r.s("paymentAccountOID"));
        if (b == null) throw err(400, "CXI-2000", "Unknown payment account");
        return b;
    }

    Map<String, Object> paymentJson(Store.Acct a, Store.Payment p) {
        Store.BankAcct b = bank(a, p.paymentAccountOID);
        return obj("amount", p.amount, "confirmationNumber", p.confirmationNumber, "date", p.date, "isImmediate", p.isImmediate,
                "paymentAccountDisplay", b == null ? "****" : b.display(), "paymentAccountOID", p.paymentAccountOID,
                "paymentOID", p.paymentOID, "status", Store.status(p), "type", b == null ? "Check" : b.type);
    }

    Map<String, Object> bankJson(Store.BankAcct b) {
        return obj("nameOnAccount", b.nameOnAccount, "description", b.description, "isDefault", b.isDefault, "isBusiness", b.isBusiness,
                "display", b.display(), "paymentAccountOID", b.paymentAccountOID, "rtn", b.rtn, "type", b.type);
    }

    Object payments(Req r) {
        if (r.is("GET", "user/account/paymentrules/([^/]+)")) {
            Store.Session s = session(r);
            Store.Acct a = acct(r, s, r.g(1), true);
            List<Object> banks = new ArrayList<>();
            for (Store.BankAcct b : a.bankAccounts) banks.add(bankJson(b));
            Store.Plan p = a.plan;
            return obj("transactionID", UUID.randomUUID().toString(), "isOnAutoPay", p != null, "paymentAccounts", banks,
                    "paymentPlan", p == null ? null : obj("paymentPlanOID", p.paymentPlanOID, "paymentAccountOID", p.paymentAccountOID,
                            "paymentLimit", p.paymentLimit, "whenToPay", "OnDueDate".equals(p.whenToPay) ? "ON_DUE_DATE" : null,
                            "shouldPayOverMaxAmount", false));
        }
        if (!r.path.matches("user/account/payment/[^/]+")) return null;
        Store.Session s = session(r);
        Store.Acct a = acct(r, s, r.path.substring(r.path.lastIndexOf('/') + 1), true);
        switch (r.method) {
            case "GET": {
                List<Store.Payment> sorted = new ArrayList<>(a.payments);
                sorted.sort((x, y) -> y.date.compareTo(x.date));
                List<Object> list = new ArrayList<>();
                for (Store.Payment p : sorted) list.add(paymentJson(a, p));
                return obj("payments", list);
            }
            case "POST": {
                Store.BankAcct b = checkPayment(r, a);
                Store.Payment p = new Store.Payment();
                p.paymentOID = store.next("PO");
                p.confirmationNumber = store.next("CN");
                p.paymentAccountOID = b.paymentAccountOID;
                p.amount = Store.round2(r.d("amount"));
                p.convenienceFee = r.d("convenienceFee");
                p.date = parseDay(r.s("paymentDate"), "payment date").toString();
                p.isImmediate = p.date.equals(Store.today().toString());
                a.payments.add(p);
                return obj("amount", p.amount, "paymentDate", date(LocalDate.parse(p.date)), "paymentAccountDisplay", b.display(),
                        "paymentAccountOID", b.paymentAccountOID, "paymentOID", p.paymentOID, "status", Store.status(p),
                        "confirmationNumber", p.confirmationNumber);
            }
            case "PUT": {
                Store.Payment p = payment(a, r.s("paymentOID"));
                if ("Processed".equals(Store.status(p))) throw err(400, "CXI-2000", "A processed payment can't be changed");
                Store.BankAcct b = checkPayment(r, a);
                p.amount = Store.round2(r.d("amount"));
                p.date = parseDay(r.s("paymentDate"), "payment date").toString();
                p.paymentAccountOID = b.paymentAccountOID;
                p.convenienceFee = r.d("convenienceFee");
                return obj("paymentOID", p.paymentOID, "status", Store.status(p), "amount", p.amount,
                        "paymentDate", date(LocalDate.parse(p.date)), "paymentAccountDisplay", b.display(), "paymentAccountOID", b.paymentAccountOID);
            }
            case "DELETE": {
                Store.Payment p = payment(a, r.header("paymentOID"));
                if ("Processed".equals(Store.status(p))) throw err(400, "CXI-2000", "A processed payment can't be cancelled");
                a.payments.remove(p);
                return obj("paymentOID", p.paymentOID, "status", "Cancelled");
            }
            default:
                return null;
        }
    }

    // ----- bank accounts (payment accounts) -----

    /** The ABA routing number check: 3-7-1 weighted digit sum divisible by ten. */
    static boolean validRouting(String rtn) {
        if (rtn == null || !rtn.matches("\\d{9}")) return false;
        int[] w = {3, 7, 1};
        int sum = 0;
        for (int i = 0; i < 9; i++) sum += (rtn.charAt(i) - '0') * w[i % 3];
        return sum % 10 == 0;
    }

    Object bankAccounts(Req r) {
        if (!r.path.startsWith("user/account/paymentaccount/")) return null;
        Store.Session s = session(r);
        if (r.is("POST", "user/account/paymentaccount/([^/]+)")) {
            Store.Acct a = acct(r, s, r.g(1), true);
            String number = String.valueOf(r.s("bankAccountNumber")).replaceAll("\\s", "");
            if (!validRouting(r.s("rtn"))) throw err(400, "PAYACCT-1001", "The routing number is not valid");
            if (!number.matches("\\d{4,17}")) throw err(400, "PAYACCT-1001", "The bank account number is not valid");
            for (Store.BankAcct b : a.bankAccounts) {
                if (b.rtn.equals(r.s("rtn")) && number.equals(b.bankAccountNumber)) throw err(400, "PAYACCT-1003", "That bank account is already saved");
            }
            Store.BankAcct b = new Store.BankAcct();
            b.paymentAccountOID = store.next("PA");
            b.nameOnAccount = r.s("nameOnAccount");
            b.description = r.s("description");
            b.bankAccountNumber = number;
            b.rtn = r.s("rtn");
            String type = String.valueOf(r.s("type"));
            b.type = type.startsWith("Check") ? "Check" : type.startsWith("Sav") ? "Saving" : type;
            b.isBusiness = r.b("isBusiness");
            b.isDefault = r.b("isDefault") || a.bankAccounts.isEmpty();
            if (b.isDefault) a.bankAccounts.forEach(x -> x.isDefault = false);
            a.bankAccounts.add(b);
            return bankJson(b);
        }
        if (r.is("DELETE", "user/account/paymentaccount/([^/]+)")) {
            Store.Acct a = acct(r, s, r.g(1), true);
            Store.BankAcct b = bank(a, r.header("paymentAccountOID"));
            if (b == null) throw err(404, "PAYACCT-1004", "No such payment account");
            if (a.plan != null && b.paymentAccountOID.equals(a.plan.paymentAccountOID)) throw err(400, "FSRV-107", "The account pays the autopay plan");
            for (Store.Payment p : a.payments) {
                if (p.paymentAccountOID.equals(b.paymentAccountOID) && "Scheduled".equals(Store.status(p))) {
                    throw err(400, "FSRV-107", "A scheduled payment uses this account");
                }
            }
            a.bankAccounts.remove(b);
            if (b.isDefault && !a.bankAccounts.isEmpty()) a.bankAccounts.get(0).isDefault = true;
            return obj("paymentAccountOID", b.paymentAccountOID);
        }
        if (r.is("PUT", "user/account/paymentaccount/([^/]+)/([^/]+)")) {
            Store.Acct a = acct(r, s, r.g(1), true);
            Store.BankAcct b = bank(a, r.g(2));
            if (b == null) throw err(404, "PAYACCT-1004", "No such payment account");
            if (r.b("isDefault")) a.bankAccounts.forEach(x -> x.isDefault = false);
            b.isDefault = r.b("isDefault");
            return bankJson(b);
        }
        return null;
    }

    // ----- autopay (payment plan) -----

    Map<String, Object> planJson(Store.Acct a) {
        Store.Plan p = a.plan;
        return obj("paymentPlanOID", p == null ? null : p.paymentPlanOID, "paymentAccountOID", p == null ? null : p.paymentAccountOID,
                "accountOID", a.accountOID(), "paymentLimit", p == null ? null : p.paymentLimit,
                "whenToPay", p == null ? null : p.whenToPay, "sessionToken", Store.newToken());
    }

    void applyPlan(Req r, Store.Acct a, Store.Plan p) {
        if (bank(a, r.s("paymentAccountOID")) == null) throw err(400, "AUTOPAY-1001", "Unknown payment account");
        String when = r.s("whenToPay");
        if (!"OnDueDate".equals(when) && !"UponBillArrival".equals(when)) throw err(400, "AUTOPAY-1002", "Unknown payment day: " + when);
        Double limit = r.json().has("paymentLimit") && !r.json().get("paymentLimit").isJsonNull() ? r.d("paymentLimit") : null;
        if (limit != null && limit <= 0) throw err(400, "AUTOPAY-1003", "The limit must be more than zero");
        p.paymentAccountOID = r.s("paymentAccountOID");
        p.whenToPay = when;
        p.paymentLimit = limit;
    }

    Object autopay(Req r) {
        if (!r.path.matches("user/account/[^/]+/payment-plan(/[^/]+)?")) return null;
        Store.Session s = session(r);
        if (r.is("GET", "user/account/([^/]+)/payment-plan")) return planJson(acct(r, s, r.g(1), true));
        if (r.is("POST", "user/account/([^/]+)/payment-plan")) {
            Store.Acct a = acct(r, s, r.g(1), true);
            if (a.plan != null) throw err(400, "AUTOPAY-1004", "The account is already on autopay");
            Store.Plan p = new Store.Plan();
            applyPlan(r, a, p);
            p.paymentPlanOID = store.next("PP");
            a.plan = p;
            return planJson(a);
        }
        if (r.is("PUT", "user/account/([^/]+)/payment-plan/([^/]+)") || r.is("DELETE", "user/account/([^/]+)/payment-plan/([^/]+)")) {
            Store.Acct a = acct(r, s, r.g(1), true);
            if (a.plan == null || !a.plan.paymentPlanOID.equals(r.g(2))) throw err(404, "AUTOPAY-1005", "No such payment plan");
            if (r.method.equals("DELETE")) {
                a.plan = null;
                return obj("accountOID", a.accountOID(), "sessionToken", Store.newToken());
            }
            applyPlan(r, a, a.plan);
            return planJson(a);
        }
        return null;
    }

    // ----- paperless billing -----

    Object paperless(Req r) {
        if (r.is("POST", "user/account/([^/]+)/ebill/terms")) {
            Store.Session s = session(r);
            Store.Acct a = acct(r, s, r.g(1), true);
            String decision = r.s("decision");
            if (decision == null) throw err(400, "EBILTERM-1000", "A decision is required");
            if (decision.equals(a.ebillDecision)) throw new ApiError(400, "EBILTERM-1999", "LEGAL-0004", "The terms were already answered", null);
            a.ebillDecision = decision;
            return obj("sessionToken", Store.newToken());
        }
        if (r.is("POST", "user/account/ebill/(enroll|unenroll)/([^/]+)")) {
            Store.Session s = session(r);
            boolean enroll = r.g(1).equals("enroll");
            Store.Acct a = acct(r, s, r.g(2), true);
            if (!validEmail(r.s("email"))) throw err(400, "ENRLEBIL-1000", "The email address is not valid");
            if (enroll && "paperless".equals(a.ebillStatus)) throw new ApiError(400, "ENRLEBIL-1999", "ENABL-1005", "Already enrolled in paperless billing", null);
            if (!enroll && "paper".equals(a.ebillStatus)) throw err(400, "ENRLEBIL-1998", "Not enrolled in paperless billing");
            a.ebillStatus = enroll ? "paperless" : "paper";
            return obj("transactionID", UUID.randomUUID().toString());
        }
        return null;
    }

    // ----- alerts and alert contacts -----

    Map<String, Object> alertsJson(Store.Acct a, Store.User u, boolean withTerms) {
        List<Object> alerts = new ArrayList<>();
        for (Store.AlertSub al : a.alerts) {
            List<Object> subs = new ArrayList<>();
            for (String t : al.subscriptions) subs.add(obj("type", t, "value", contactValue(a, t)));
            alerts.add(obj("type", al.type, "subscriptions", subs));
        }
        Map<String, Object> m = obj("alerts", alerts, "contacts", a.contacts, "firstName", u.firstName, "lastName", u.lastName);
        if (withTerms) {
            m.put("needsToAcceptTerms", !a.contacts.isEmpty() && a.contacts.stream().noneMatch(c -> c.confirmed));
            m.put("currentTermsVersion", 2);
        }
        return m;
    }

    static String contactValue(Store.Acct a, String type) {
        for (Store.Contact c : a.contacts) if (c.type.equalsIgnoreCase(type)) return c.value;
        return null;
    }

    Object alerts(Req r) {
        if (r.is("GET", "user/account/([^/]+)/subscriptions/alerts")) {
            Store.Session s = session(r);
            return alertsJson(acct(r, s, r.g(1), true), s.user, true);
        }
        if (r.is("POST", "user/account/([^/]+)/subscriptions/alerts")) {
            Store.Session s = session(r);
            Store.Acct a = acct(r, s, r.g(1), true);
            JsonArray list = r.json().has("alerts") ? r.json().getAsJsonArray("alerts") : new JsonArray();
            for (JsonElement e : list) {
                String type = e.getAsJsonObject().get("type").getAsString();
                Store.AlertSub al = a.alerts.stream().filter(x -> x.type.equals(type)).findFirst().orElse(null);
                if (al == null) throw err(400, "ALERTS-1001", "Unknown alert type: " + type);
                for (JsonElement se : e.getAsJsonObject().getAsJsonArray("subscriptions")) {
                    String contact = se.getAsJsonObject().get("contact").getAsString().toLowerCase(Locale.ROOT);
                    String action = se.getAsJsonObject().get("action").getAsString();
                    if (contactValue(a, contact) == null) throw err(400, "ALERTS-1002", "No " + contact + " contact on file");
                    al.subscriptions.remove(contact);
                    if ("subscribe".equals(action)) al.subscriptions.add(contact);
                }
            }
            if (r.b("acceptedTerms")) a.contacts.forEach(c -> c.confirmed = true);
            return alertsJson(a, s.user, false);
        }
        if (r.is("POST", "user/account/([^/]+)/subscriptions/alerts/contacts/phones")) {
            Store.Session s = session(r);
            Store.Acct a = acct(r, s, r.g(1), true);
            JsonArray phones = r.json().has("phones") ? r.json().getAsJsonArray("phones") : new JsonArray();
            for (JsonElement e : phones) {
                JsonElement nn = e.getAsJsonObject().get("newNumber");
                String number = nn == null || nn.isJsonNull() ? "" : nn.getAsString().replaceAll("[^0-9]", "");
                if (number.length() != 10) throw err(400, "ALERTS-1003", "The phone number is not valid");
                Store.Contact c = a.contacts.stream().filter(x -> x.type.equals("phone")).findFirst().orElse(null);
                if (c == null) {
                    c = new Store.Contact();
                    c.type = "phone";
                    a.contacts.add(c);
                }
                c.confirmed = number.equals(c.value) && c.confirmed;
                c.value = number;
            }
            List<Object> out = new ArrayList<>();
            for (Store.Contact c : a.contacts) if (c.type.equals("phone")) out.add(obj("number", c.value, "confirmed", c.confirmed));
            return obj("phones", out);
        }
        return null;
    }

    // ----- outages and outage tickets -----

    Store.Ticket openTicket(Store.Acct a) {
        for (Store.Ticket t : store.tickets) if (t.open && t.accountCode.equals(a.accountCode)) return t;
        return null;
    }

    Object outages(Req r) {
        if (r.is("GET", "outage")) {
            Store.Acct a = store.account(r.q("accountNumber"));
            if (a == null) a = store.accounts.stream().filter(x -> x.premiseNumber.equals(r.q("premiseNumber"))).findFirst().orElse(null);
            Store.Session s = sessionOrNull(r);
            if (a == null && s != null) a = store.account(s.currentAccount);
            if (a == null) throw err(404, "OUTG-1004", "No premise matches");
            if (s != null && s.user.accounts.contains(a.accountNumber)) checkSecurityCode(r, s, a);
            Store.Outage o = a.outage;
            boolean out = "Outage".equals(o.status);
            return obj("reportedTime", o.reported == 0 ? null : utc(o.reported), "etrTime", o.etr == 0 || !out ? null : utc(o.etr),
                    "etrType", out ? "ESTIMATED" : null, "restoredTime", o.restored == 0 ? null : utc(o.restored),
                    "closedTime", o.restored == 0 ? null : utc(o.restored), "cause", o.cause == null ? "" : o.cause,
                    "customersOut", out ? o.customersOut : 0, "premiseStatus", o.status, "hideETR", !out || o.etr == 0,
                    "regionOffline", false, "customMessage", "", "premiseTimeZone", "America/New_York");
        }
        if (r.is("GET", "outage/ticket")) {
            Store.Acct a = store.account(r.q("accountCode"));
            if (a == null) throw err(404, "FNDOUTG-2000", "No account matches");
            Store.Ticket t = openTicket(a);
            return obj("ticketNumber", t == null ? null : t.ticketNumber, "outageNumber", t == null ? null : t.outageNumber, "tripFees", List.of());
        }
        if (r.is("POST", "outage/ticket")) {
            Store.Acct a = store.account(r.s("accountCode"));
            if (a == null) a = store.account(r.s("accountNumber"));
            if (a == null) throw err(404, "OUTGTCK-2000", "No account matches the report");
            String situation = r.s("situation");
            if (situation == null || !situation.matches("allout|partout|dim|brightdim|flickering")) throw err(400, "OUTGTCK-2000", "Unknown situation: " + situation);
            Store.Ticket t = openTicket(a);
            if (t == null) {
                t = new Store.Ticket();
                t.ticketNumber = store.next("T");
                t.accountCode = a.accountCode;
                t.situation = situation;
                t.reported = System.currentTimeMillis();
                Store.Outage o = a.outage;
                t.outageNumber = "Outage".equals(o.status) && o.reported != 0 ? "O" + a.premiseNumber + "-" + o.reported / 1000 : store.next("O");
                store.tickets.add(t);
                if (!"Outage".equals(o.status)) {
                    o.status = "Outage";
                    o.reported = t.reported;
                    o.etr = t.reported + ("allout".equals(situation) ? 4 : 2) * 3600_000L;
                    o.restored = 0;
                    o.cause = "Reported by customer; crew being assigned";
                    o.customersOut = r.b("isNeighborOut") ? 25 : 1;
                }
            }
            return obj("ticketNumber", t.ticketNumber, "reportedTS", ZONED.format(Instant.ofEpochMilli(t.reported).atZone(Store.ZONE)),
                    "outageNumber", t.outageNumber);
        }
        return null;
    }

    // ----- energy usage, weather, usage data (HEM) -----

    Map<String, Object> billData(Store.Acct a, Store.Bill b) {
        return obj("charges", b.amount, "usage", (double) b.kwh, "startDate", day(b.start), "endDate", day(b.end),
                "numberOfDays", (float) ChronoUnit.DAYS.between(b.start, b.billDate));
    }

    List<Object> analysis(Store.Acct a, Store.Bill now, Store.Bill then) {
        double days = (ChronoUnit.DAYS.between(now.start, now.billDate) - ChronoUnit.DAYS.between(then.start, then.billDate));
        double daysCost = Store.round2(days * a.usage.baseDailyKwh * a.usage.rate);
        double total = now.amount - then.amount;
        double seasonCost = Store.round2((total - daysCost) * 0.6);
        return List.of(obj("analysisName", "NUM_DAYS", "costDifferenceExplained", daysCost),
                obj("analysisName", "WEATHER", "costDifferenceExplained", seasonCost),
                obj("analysisName", "OTHER", "costDifferenceExplained", Store.round2(total - daysCost - seasonCost)));
    }

    Map<String, Object> hemWrapper(Req r, Store.Acct a, String start, String end, List<Object> intervals) {
        String utility = r.header("utilityCode");
        String customer = r.header("utility-customerId");
        return obj("response", obj("utilityCode", utility == null ? "OH" : utility, "utilityCustomerId", customer == null ? a.consumerID() : customer,
                "fuelType", "ELECTRIC", "start", start, "end", end, "timezone", "America/New_York", "unit", "kWh",
                "streams", List.of(obj("utilityServicePointId", a.servicePointId(), "intervals", intervals))));
    }

    Object usage(Req r) {
        if (r.is("GET", "user/account/([^/]+)/usage")) {
            Store.Session s = session(r);
            Store.Acct a = acct(r, s, r.g(1), true);
            List<Object> list = new ArrayList<>();
            for (Store.Bill b : Store.bills(a)) {
                list.add(obj("amount", b.amount, "readDate", day(b.end), "kwh", (int) b.kwh, "days", (int) ChronoUnit.DAYS.between(b.start, b.billDate)));
            }
            return obj("billedUsage", list);
        }
        if (r.is("GET", "weatherInfo")) {
            String zip = r.q("postalCode");
            if (!"postalCode".equals(r.q("findBy")) || zip == null || !zip.matches("\\d{5}")) throw err(400, "WEATHER-400", "A 5-digit postal code is required");
            LocalDate from = parseDay(String.valueOf(r.q("startTimePeriod")), "start"), to = parseDay(String.valueOf(r.q("endTimePeriod")), "end");
            if (to.isBefore(from) || ChronoUnit.DAYS.between(from, to) > 400) throw err(400, "WEATHER-400", "The period is not valid");
            Store.WeatherSite w = store.weather.getOrDefault(zip, store.weather.values().iterator().next());
            List<Object> data = new ArrayList<>();
            for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
                double[] t = store.temperatures(zip, d);
                data.add(obj("time", ZONED.format(d.atStartOfDay(Store.ZONE)), "TemperatureHigh", t[0], "TemperatureLow", t[1]));
            }
            return obj("latitude", w.latitude, "longitude", w.longitude, "postalCode", zip, "timezone", w.timezone, "daily", obj("data", data));
        }
        if (!r.path.startsWith("user/account/hem/")) return null;
        Store.Session s = session(r);
        if (r.is("GET", "user/account/hem/identifiers/([^/]+)")) {
            Store.Acct a = acct(r, s, r.g(1), false);
            return obj("response", obj("opCo", "OH", "utility_customerId", a.consumerID(), "utility_accountIds", List.of(Long.parseLong(a.id10()))));
        }
        if (r.is("GET", "user/account/hem/bill-comparison/([^/]+)")) {
            Store.Acct a = acct(r, s, r.g(1), true);
            List<Store.Bill> bills = Store.bills(a);
            Store.Bill cur = bills.get(0), prev = bills.get(1), lastYear = bills.get(12);
            return obj("response", obj("meterUnit", "kWh", "currencySymbol", "$", "temperatureUnit", "F",
                    "previousBill", obj("analysisResults", analysis(a, cur, prev), "currentBill", billData(a, cur), "previousBill", billData(a, prev)),
                    "lastYearBill", obj("analysisResults", analysis(a, cur, lastYear), "currentBill", billData(a, cur), "lastYearBill", billData(a, lastYear))));
        }
        if (r.is("GET", "user/account/hem/bill-usage/([^/]+)")) {
            Store.Acct a = acct(r, s, r.g(1), true);
            LocalDate from = parseDay(String.valueOf(r.q("start_date")), "start_date"), to = parseDay(String.valueOf(r.q("end_date")), "end_date");
            if (to.isBefore(from)) throw err(400, "HEM-400", "The period is not valid");
            List<Object> list = new ArrayList<>(); // oldest bill first, as the usage graph reads it
            for (Store.Bill b : Store.bills(a)) {
                if (b.end.isBefore(from) || b.start.isAfter(to)) continue;
                list.add(0, obj("usage", (double) b.kwh, "start", HEM_TIME.format(b.start.atStartOfDay(Store.ZONE)),
                        "end", HEM_TIME.format(b.billDate.atStartOfDay(Store.ZONE)), "providedCost", b.amount, "billDate", day(b.billDate), "readType", "ACTUAL"));
            }
            return hemWrapper(r, a, HEM_TIME.format(from.atStartOfDay(Store.ZONE)), HEM_TIME.format(to.atStartOfDay(Store.ZONE)), list);
        }
        if (r.is("GET", "user/account/hem/raw-interval-usage/([^/]+)")) {
            Store.Acct a = acct(r, s, r.g(1), true);
            if (!a.ami) throw err(404, "HEM-404", "This meter reports no interval data");
            ZonedDateTime from = parseTime(r.q("start_date")), to = parseTime(r.q("end_date"));
            if (!to.isAfter(from) || ChronoUnit.DAYS.between(from, to) > 31) throw err(400, "HEM-400", "The period is not valid");
            ZonedDateTime now = ZonedDateTime.now(Store.ZONE);
            List<Object> list = new ArrayList<>();
            for (ZonedDateTime t = from.truncatedTo(ChronoUnit.HOURS); t.isBefore(to) && t.plusHours(1).isBefore(now); t = t.plusHours(1)) {
                double kwh = Math.round(Store.hourlyKwh(a, t.toLocalDate(), t.getHour()) * 1000) / 1000.0;
                list.add(obj("usage", kwh, "start", HEM_TIME.format(t), "end", HEM_TIME.format(t.plusHours(1)), "readType", "ACTUAL"));
            }
            return hemWrapper(r, a, HEM_TIME.format(from), HEM_TIME.format(to), list);
        }
        return null;
    }

    static ZonedDateTime parseTime(String s) {
        if (s == null) throw err(400, "HEM-400", "A date is required");
        try {
            return OffsetDateTime.parse(s.trim().replace(' ', '+')).atZoneSameInstant(Store.ZONE);
        } catch (RuntimeException e) {
            try {
                return LocalDateTime.parse(s.trim()).atZone(Store.ZONE);
            } catch (RuntimeException e2) {
                return parseDay(s, "date").atStartOfDay(Store.ZONE);
            }
        }
    }
}
