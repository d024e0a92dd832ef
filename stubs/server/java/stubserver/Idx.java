// Stand-in for the identity provider the app's Okta sign-in path talks to: OpenID discovery, the
// token and revoke endpoints, the my-account password change, and the IDX sign-in steps, with the
// next step picked from the user's state (wrong password, MFA to set up or to answer, password
// expired or about to, account locked). Errors use the identity provider's own formats.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.err;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.raw;

final class Idx {
    private final StubServer server;

    /** One sign-in in progress: who, which step, the PKCE challenge, and the code it ends with. */
    static final class Flow {
        String handle, state, challenge, clientId, code, base;
        Store.User user;
        String step = "identify";   // identify, password, reenroll, reenroll-warning, enroll-select, enroll-code,
                                    // mfa-select, mfa-code, unlock-select, unlock-code, success
        boolean warned;
        String pendingPhone;
    }

    private final Map<String, Flow> flows = new HashMap<>();      // by interaction handle and by state handle
    private final Map<String, Flow> codes = new HashMap<>();      // by interaction code

    Idx(StubServer server) { this.server = server; }

    private Store store() { return server.store; }

    static String base(StubServer.Req r) {
        String host = r.header("Host");
        return "http://" + (host == null ? "127.0.0.1:" + StubServer.PORT : host);
    }

    static StubServer.ApiError oktaError(int status, String code, String summary, String cause) {
        return raw(status, obj("errorCode", code, "errorSummary", summary, "errorLink", code, "errorId", Store.newToken().substring(0, 12),
                "errorCauses", cause == null ? List.of() : List.of(obj("errorSummary", cause))));
    }

    Object handle(StubServer.Req r) {
        if (r.is("GET", "oauth2/default/\\.well-known/openid-configuration")) {
            String issuer = base(r) + "/okta/oauth2/default";
            return obj("issuer", issuer, "authorization_endpoint", issuer + "/v1/authorize", "token_endpoint", issuer + "/v1/token",
                    "revocation_endpoint", issuer + "/v1/revoke", "userinfo_endpoint", issuer + "/v1/userinfo",
                    "interaction_endpoint", issuer + "/v1/interact",
                    "grant_types_supported", List.of("authorization_code", "refresh_token", "interaction_code"),
                    "scopes_supported", List.of("openid", "profile", "email", "offline_access"));
        }
        if (r.is("POST", "oauth2/default/v1/token")) return token(r);
        if (r.is("POST", "oauth2/default/v1/revoke")) {
            Store.Session s = store().sessions.get(r.form().get("token"));
            if (s == null) s = store().refreshTokens.get(r.form().get("token"));
            if (s != null) store().endSession(s);
            return new StubServer.Raw(200, null, new byte[0]);
        }
        if (r.is("PUT", "idp/myaccount/password")) return changePassword(r);
        if (r.is("POST", "oauth2/default/v1/interact")) {
            Flow f = new Flow();
            f.handle = Store.newToken();
            f.state = "02" + Store.newToken();
            f.challenge = r.form().get("code_challenge");
            f.clientId = r.form().get("client_id");
            f.base = base(r);
            flows.put(f.handle, f);
            flows.put(f.state, f);
            return obj("interaction_handle", f.handle);
        }
        if (r.is("POST", "idp/idx/([a-z/-]+)")) return idx(r, r.g(1));
        return null;
    }

    // ----- IDX steps -----

    private Object idx(StubServer.Req r, String action) {
        JsonObject in = r.json();
        String key = in.has("stateHandle") ? in.get("stateHandle").getAsString()
                : in.has("interactionHandle") ? in.get("interactionHandle").getAsString() : null;
        Flow f = key == null ? null : flows.get(key);
        if (f == null) throw raw(401, obj("version", "1.0.0", "messages", messages("ERROR", "The session has expired.", "idx.session.expired")));
        switch (action) {
            case "introspect":
                return doc(f, null);
            case "cancel":
                f.step = "identify";
                f.user = null;
                return doc(f, null);
            case "identify": {
                Store.User u = store().user(str(in, "identifier"));
                if (u == null) throw fail(f, "There is no account with the Username " + str(in, "identifier") + ".", "idx.unknown.user");
                f.user = u;
                if (u.locked) throw fail(f, "This account is locked.", "errors.E0000119");
                f.step = "password";
                String passcode = passcode(in);
                return passcode == null ? doc(f, null) : answer(f, passcode);
            }
            case "challenge/answer":
                return answer(f, passcode(in));
            case "skip":
                if (!"reenroll-warning".equals(f.step)) throw fail(f, "This step can't be skipped.", "idx.skip.not.allowed");
                f.warned = true;
                return next(f);
            case "credential/enroll": {
                JsonObject auth = in.has("authenticator") ? in.getAsJsonObject("authenticator") : new JsonObject();
                String phone = str(auth, "phoneNumber") == null ? "" : str(auth, "phoneNumber").replaceAll("[^0-9]", "");
                if (phone.length() > 10 && phone.startsWith("1")) phone = phone.substring(1);
                if (phone.length() != 10) throw fail(f, "Invalid Phone Number.", "api.authn.factor.phone.invalid");
                f.pendingPhone = phone;
                f.user.mfaCode = f.user.mfaCode == null ? "246810" : f.user.mfaCode;
                store().outbox.add("sms to " + phone + ": your sign-in code is " + f.user.mfaCode);
                f.step = "enroll-code";
                return doc(f, null);
            }
            case "challenge":
                if ("mfa-select".equals(f.step)) {
                    store().outbox.add("sms to " + f.user.phone + ": your sign-in code is " + f.user.mfaCode);
                    f.step = "mfa-code";
                } else if ("unlock-select".equals(f.step)) {
                    store().outbox.add("email to " + f.user.email + ": your unlock code is " + unlockCode(f.user));
                    f.step = "unlock-code";
                }
                return doc(f, null);
            case "unlock-account":
                f.step = "unlock-select";
                return doc(f, null);
            case "unlock-account/identify": {
                Store.User u = store().user(str(in, "identifier"));
                if (u == null) throw fail(f, "There is no account with the Username " + str(in, "identifier") + ".", "idx.unknown.user");
                f.user = u;
                store().outbox.add("email to " + u.email + ": your unlock code is " + unlockCode(u));
                f.step = "unlock-code";
                return doc(f, null);
            }
            default:
                throw raw(404, obj("version", "1.0.0", "messages", messages("ERROR", "Unknown step " + action, "idx.unknown.step")));
        }
    }

    static String unlockCode(Store.User u) { return String.valueOf(100000 + Math.abs(u.userId.hashCode()) % 900000); }

    /** An answer to the step the flow is on: password, new password, or a one-time code. */
    private Object answer(Flow f, String passcode) {
        Store.User u = f.user;
        switch (f.step) {
            case "password":
                if (!passcode(u, passcode)) {
                    if (++u.failures >= 5) {
                        u.failures = 0;
                        u.locked = true;
                        f.step = "identify";
                        throw fail(f, "This account is locked.", "errors.E0000119");
                    }
                    throw fail(f, "Password is incorrect", "incorrectPassword");
                }
                u.failures = 0;
                return next(f);
            case "reenroll":
            case "reenroll-warning": {
                String problem = passwordProblem(u, passcode);
                if (problem != null) throw fail(f, problem, "password.passwordRequirementsNotMet");
                setPassword(u, passcode);
                return next(f);
            }
            case "enroll-code":
            case "mfa-code":
                if (!u.mfaCode.equals(passcode)) throw fail(f, "Invalid code. Try again.", "api.authn.factor.invalid_passcode");
                if (f.step.equals("enroll-code")) {
                    u.phone = f.pendingPhone;
                    u.mfa = "challenge";
                }
                f.step = "success";
                return next(f);
            case "unlock-code":
                if (!unlockCode(u).equals(passcode)) throw fail(f, "Invalid code. Try again.", "api.authn.factor.invalid_passcode");
                u.locked = false;
                u.failures = 0;
                f.step = "identify";
                f.user = null;
                return doc(f, messages("INFO", "Account successfully unlocked! Verify your account with a security method to continue.",
                        "oie.selfservice.unlock_account.unlocked.message"));
            default:
                throw fail(f, "Nothing to answer at this step.", "idx.unexpected.step");
        }
    }

    private static boolean passcode(Store.User u, String p) { return u.password != null && u.password.equals(p); }

    /** The step after the password, from the user's state. */
    private Object next(Flow f) {
        Store.User u = f.user;
        if ("expired".equals(u.passwordStatus)) f.step = "reenroll";
        else if ("expiring".equals(u.passwordStatus) && !f.warned) f.step = "reenroll-warning";
        else if (!"success".equals(f.step) && "enroll".equals(u.mfa)) f.step = "enroll-select";
        else if (!"success".equals(f.step) && "challenge".equals(u.mfa)) f.step = "mfa-select";
        else {
            f.step = "success";
            f.code = Store.newToken();
            codes.put(f.code, f);
        }
        return doc(f, null);
    }

    private StubServer.ApiError fail(Flow f, String message, String key) {
        return raw(400, doc(f, messages("ERROR", message, key)));
    }

    static Map<String, Object> messages(String cls, String message, String key) {
        return obj("type", "array", "value", List.of(obj("message", message, "i18n", obj("key", key), "class", cls)));
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String passcode(JsonObject in) {
        JsonElement c = in.get("credentials");
        if (c != null && c.isJsonObject()) return str(c.getAsJsonObject(), "passcode");
        return str(in, "credentials.passcode");
    }

    // ----- IDX documents -----

    private Map<String, Object> form(Flow f, String name, String href, List<Object> fields) {
        List<Object> all = new ArrayList<>(fields);
        all.add(obj("name", "stateHandle", "required", true, "value", f.state, "visible", false, "mutable", false));
        return obj("rel", List.of("create-form"), "name", name, "href", f.base + href, "method", "POST",
                "produces", "application/ion+json; okta-version=1.0.0", "value", all, "accepts", "application/json; okta-version=1.0.0");
    }

    static Map<String, Object> field(String name, String label) { return obj("name", name, "label", label, "required", true); }

    static Map<String, Object> secret(String label) {
        return obj("name", "credentials", "type", "object", "required", true,
                "form", obj("value", List.of(obj("name", "passcode", "label", label, "secret", true, "required", true))));
    }

    static Map<String, Object> authenticator(String type, String key, String label) {
        return obj("type", type, "key", key, "id", "aut-" + key, "displayName", label, "methods", List.of(obj("type", type.equals("phone") ? "sms" : type)));
    }

    static Map<String, Object> phoneOption(boolean enroll) {
        List<Object> fields = new ArrayList<>(List.of(obj("name", "id", "required", true, "value", "aut-phone_number", "mutable", false),
                obj("name", "methodType", "required", true, "options", List.of(obj("label", "SMS", "value", "sms")))));
        if (enroll) fields.add(obj("name", "phoneNumber", "label", "Phone number", "required", true));
        return obj("name", "authenticator", "type", "object", "required", true,
                "options", List.of(obj("label", "Phone", "value", obj("form", obj("value", fields)), "relatesTo", "$.authenticators.value[0]")));
    }

    /** The document for the flow's current step, with its remediation forms and any messages. */
    Map<String, Object> doc(Flow f, Map<String, Object> messages) {
        List<Object> rem = new ArrayList<>();
        Map<String, Object> current = null;
        String expiring = null;
        switch (f.step) {
            case "identify":
                rem.add(form(f, "identify", "/idp/idx/identify", List.of(field("identifier", "Username"),
                        obj("name", "rememberMe", "type", "boolean", "label", "Keep me signed in"))));
                rem.add(form(f, "unlock-account", "/idp/idx/unlock-account", List.of()));
                break;
            case "password":
                rem.add(form(f, "challenge-authenticator", "/idp/idx/challenge/answer", List.of(secret("Password"))));
                current = authenticator("password", "okta_password", "Password");
                break;
            case "reenroll":
            case "reenroll-warning":
                rem.add(form(f, f.step.equals("reenroll") ? "reenroll-authenticator" : "reenroll-authenticator-warning",
                        "/idp/idx/challenge/answer", List.of(secret("New password"))));
                if (f.step.equals("reenroll-warning")) {
                    rem.add(form(f, "skip", "/idp/idx/skip", List.of()));
                    expiring = "5";
                }
                current = authenticator("password", "okta_password", "Password");
                if (messages == null) {
                    messages = f.step.equals("reenroll") ? messages("INFO", "Your password has expired", "password.expired.title")
                            : messages("INFO", "Your password will expire in 5 days", "password.expiring.title");
                }
                break;
            case "enroll-select":
                rem.add(form(f, "select-authenticator-enroll", "/idp/idx/credential/enroll", List.of(phoneOption(true))));
                break;
            case "mfa-select":
                rem.add(form(f, "select-authenticator-authenticate", "/idp/idx/challenge", List.of(phoneOption(false))));
                break;
            case "enroll-code":
            case "mfa-code":
                rem.add(form(f, f.step.equals("enroll-code") ? "enroll-authenticator" : "challenge-authenticator",
                        "/idp/idx/challenge/answer", List.of(secret("Enter code"))));
                current = authenticator("phone", "phone_number", "Phone");
                break;
            case "unlock-select":
                rem.add(form(f, "select-authenticator-unlock-account", "/idp/idx/unlock-account/identify",
                        List.of(field("identifier", "Username"))));
                break;
            case "unlock-code":
                rem.add(form(f, "challenge-authenticator", "/idp/idx/challenge/answer", List.of(secret("Enter code"))));
                current = authenticator("email", "okta_email", "Email");
                break;
            default:
                break;
        }
        Map<String, Object> d = obj("version", "1.0.0", "stateHandle", f.state, "intent", "LOGIN",
                "expiresAt", StubServer.utc(System.currentTimeMillis() + 600_000L));
        if (!rem.isEmpty()) d.put("remediation", obj("type", "array", "value", rem));
        if (messages != null) d.put("messages", messages);
        if (current != null) {
            if (expiring != null) current.put("settings", obj("daysToExpiry", Integer.parseInt(expiring)));
            d.put("currentAuthenticatorEnrollment", obj("type", "object", "value", current));
        }
        if (f.user != null) d.put("user", obj("type", "object", "value", obj("id", f.user.userId, "identifier", f.user.userId)));
        d.put("cancel", form(f, "cancel", "/idp/idx/cancel", List.of()));
        if ("success".equals(f.step)) {
            d.put("successWithInteractionCode", obj("rel", List.of("create-form"), "name", "issue",
                    "href", f.base + "/okta/oauth2/default/v1/token", "method", "POST",
                    "value", List.of(obj("name", "grant_type", "required", true, "value", "interaction_code"),
                            obj("name", "interaction_code", "required", true, "value", f.code),
                            obj("name", "client_id", "required", true, "value", f.clientId),
                            obj("name", "code_verifier", "required", true)),
                    "accepts", "application/x-www-form-urlencoded"));
        }
        return d;
    }

    static String s256(String verifier) {
        try {
            byte[] h = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(h);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private Object token(StubServer.Req r) {
        Map<String, String> f = r.form();
        String grant = f.get("grant_type");
        Store.Session s;
        if ("refresh_token".equals(grant)) {
            s = store().refresh(f.get("refresh_token"));
        } else if ("interaction_code".equals(grant)) {
            Flow flow = codes.remove(String.valueOf(f.get("interaction_code")));
            String verifier = f.get("code_verifier");
            boolean pkce = flow != null && (flow.challenge == null || (verifier != null && flow.challenge.equals(s256(verifier))));
            s = pkce ? store().newSession(flow.user) : null;
            if (flow != null) {
                flows.remove(flow.handle);
                flows.remove(flow.state);
            }
        } else {
            throw raw(400, obj("error", "unsupported_grant_type", "error_description", "Unsupported grant: " + grant));
        }
        if (s == null) throw raw(400, obj("error", "invalid_grant", "error_description", "The grant is invalid or has expired"));
        return server.tokenJson(s);
    }

    /** Okta password rules: length and character classes, not a common one, not current or recent. */
    private Object changePassword(StubServer.Req r) {
        Store.Session s = server.sessionOrNull(r);
        if (s == null) throw oktaError(401, "E0000011", "Invalid token provided", null);
        com.google.gson.JsonElement profile = r.json().get("profile");
        com.google.gson.JsonElement pw = profile == null || !profile.isJsonObject() ? null : profile.getAsJsonObject().get("password");
        String password = pw == null || pw.isJsonNull() ? null : pw.getAsString();
        String cause = passwordProblem(s.user, password);
        if (cause != null) throw oktaError(400, "E0000001", "Api validation failed: password", "password: " + cause);
        setPassword(s.user, password);
        return obj("id", s.user.userId, "status", "ACTIVE", "lastUpdated", StubServer.utc(System.currentTimeMillis()));
    }

    String passwordProblem(Store.User u, String p) {
        if (p == null || p.length() < 8 || !p.matches(".*[a-z].*") || !p.matches(".*[A-Z].*") || !p.matches(".*[0-9].*")
                || p.toLowerCase().contains(u.userId.toLowerCase())) {
            return "Password requirements were not met. Password requirements: at least 8 characters, a lowercase letter, "
                    + "an uppercase letter, a number, no parts of your username.";
        }
        if (store().commonPasswords.stream().anyMatch(c -> c.equalsIgnoreCase(p))) {
            return "This password was found in a list of commonly used passwords. Please try another password.";
        }
        if (p.equals(u.password)) return "Password cannot be your current password";
        if (u.oldPasswords.contains(p)) return "Password has been used too recently";
        return null;
    }

    void setPassword(Store.User u, String p) {
        if (u.password != null) u.oldPasswords.add(u.password);
        u.password = p;
        u.passwordStatus = null;
    }
}
