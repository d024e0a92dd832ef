// Stand-in for the identity provider the app's Okta sign-in path talks to: OpenID discovery, the
// token and revoke endpoints, the my-account password change, and the IDX sign-in steps in the JSON
// protocol of the app's IDX client stand-in (described at the top of InteractionCodeFlow.kt): each
// step is posted to {issuer}/idp/idx/{remediation name}, and the next step is picked from the
// user's state (wrong password, MFA to set up or to answer, password expired or about to, account
// locked, unknown user); a new user signs up from identify (select-enroll-profile, enroll-profile);
// the password step's authenticator offers recover (an emailed code, then a new password).
// Token and my-account errors use the identity provider's own formats.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.obj;
import static stubserver.StubServer.raw;

/**
 * Answers the identity provider's discovery, token, revoke, password-change and IDX sign-in
 * requests from in-memory state. handle() routes each request. idx() moves a Flow, found by its
 * state handle, from step to step, and doc() renders that step's remediations. A refused answer is
 * thrown as an ApiError whose body is the same document with an ERROR message. Reaching "success"
 * mints an interaction code, which token() exchanges once for a Store session. Flows and codes sit
 * in two maps and are dropped only by that exchange.
 */
final class Idx {
    private final StubServer server;

    /** One sign-in in progress: its state handle, who, which step, and the code it ends with. */
    static final class Flow {
        String handle, code;
        Store.User user;
        String step = "identify";   // identify, enroll-profile, password, reenroll, reenroll-warning, enroll-select, enroll-code,
                                    // mfa-select, mfa-code, unlock-select, unlock-code, recover-select, recover-code, reset, success
        boolean warned;
        String pendingPhone;
    }

    /**
     * A flow leaves this map only when its interaction code is exchanged, so abandoned sign-ins
     * stay here indefinitely, whereas the identity provider's state handles expire after a while.
     */
    private final Map<String, Flow> flows = new HashMap<>();      // by state handle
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
                    "grant_types_supported", List.of("authorization_code", "refresh_token", "interaction_code"),
                    "scopes_supported", List.of("openid", "profile", "email", "offline_access"));
        }
        if (r.is("POST", "oauth2/default/v1/token")) return token(r);
        // The client's identity and any token_type_hint are ignored here, while the identity
        // provider requires a client_id. As there, an unknown token still gets a 200.
        if (r.is("POST", "oauth2/default/v1/revoke")) {
            Store.Session s = store().sessions.get(r.form().get("token"));
            if (s == null) s = store().refreshTokens.get(r.form().get("token"));
            if (s != null) store().endSession(s);
            return new StubServer.Raw(200, null, new byte[0]);
        }
        if (r.is("PUT", "idp/myaccount/password")) return changePassword(r);
        if (r.is("POST", "oauth2/default/idp/idx/([a-z-]+)")) return idx(r, r.g(1));
        return null;
    }

    // ----- IDX steps -----

    private Object idx(StubServer.Req r, String action) {
        JsonObject in = r.json();
        String key = str(in, "stateHandle");
        if (key == null && action.equals("introspect")) {
            Flow f = new Flow();
            f.handle = "02" + Store.newToken();
            flows.put(f.handle, f);
            return doc(f, null);
        }
        Flow f = key == null ? null : flows.get(key);
        if (f == null) throw raw(401, obj("messages", messages("ERROR", "The session has expired.", "idx.session.expired")));
        switch (action) {
            case "introspect":
                return doc(f, null);
            case "cancel":
                f.step = "identify";
                f.user = null;
                return doc(f, null);
            case "identify": {
                Store.User u = store().user(str(in, "identifier"));
                f.step = "identify";
                f.user = u;
                f.warned = false;
                if (u == null) throw fail(f, "There is no account with the Username " + str(in, "identifier") + ".", "idx.unknown.user");
                if (u.locked) throw fail(f, "This account is locked.", "errors.E0000119");
                f.step = "password";
                String passcode = passcode(in);
                return passcode == null ? doc(f, null) : answer(f, passcode);
            }
            case "challenge-authenticator":
            case "enroll-authenticator":
            case "reset-authenticator":
            case "reenroll-authenticator":
            case "reenroll-authenticator-warning":
                return answer(f, passcode(in));
            case "skip":
                if ("reenroll-warning".equals(f.step)) f.warned = true;
                else if ("enroll-select".equals(f.step)) f.step = "success";
                else throw fail(f, "This step can't be skipped.", "idx.skip.not.allowed");
                return next(f);
            case "select-authenticator-enroll": {
                if (!f.step.startsWith("enroll-")) throw fail(f, "Nothing to set up at this step.", "idx.unexpected.step");
                String phone = str(object(in, "authenticator"), "phoneNumber");
                phone = phone == null ? "" : phone.replaceAll("[^0-9]", "");
                // Only a ten-digit number, after an optional leading 1, is accepted, while the
                // identity provider also takes international numbers.
                if (phone.length() > 10 && phone.startsWith("1")) phone = phone.substring(1);
                boolean email = "aut-email".equals(str(object(in, "authenticator"), "id"));
                if (!email && phone.length() != 10) throw fail(f, "Invalid Phone Number.", "api.authn.factor.phone.invalid");
                f.pendingPhone = email ? null : phone;
                // A fixed default code is set once and then reused for every later enrollment and
                // challenge of this user. The identity provider sends a fresh one-time code each
                // time.
                f.user.mfaCode = f.user.mfaCode == null ? "246810" : f.user.mfaCode;
                f.step = "enroll-code";
                return sendCode(f);
            }
            case "select-authenticator-authenticate":
                if (!"mfa-select".equals(f.step) && !"recover-select".equals(f.step)) throw fail(f, "Nothing to verify at this step.", "idx.unexpected.step");
                f.step = f.step.replace("-select", "-code");
                return sendCode(f);
            case "recover":
                if (!"password".equals(f.step)) throw fail(f, "Nothing to recover at this step.", "idx.unexpected.step");
                f.step = "recover-select";
                return doc(f, null);
            case "resend":
                if (!f.step.endsWith("-code")) throw fail(f, "No code to send at this step.", "idx.unexpected.step");
                return sendCode(f);
            case "unlock-account":
                f.step = "unlock-select";
                return doc(f, null);
            case "select-enroll-profile":
                f.step = "enroll-profile";
                return doc(f, null);
            case "enroll-profile":
                return enrollProfile(f, object(in, "userProfile"), passcode(in));
            case "select-authenticator-unlock-account": {
                Store.User u = store().user(str(in, "identifier"));
                if (u == null) throw fail(f, "There is no account with the Username " + str(in, "identifier") + ".", "idx.unknown.user");
                f.user = u;
                f.step = "unlock-code";
                return sendCode(f);
            }
            default:
                throw fail(f, "Unknown step " + action, "idx.unknown.step");
        }
    }

    /** A new user from the sign-up form: a free user id and a password meeting the rules; MFA is theirs to set up. */
    private Object enrollProfile(Flow f, JsonObject profile, String password) {
        if (!"enroll-profile".equals(f.step)) throw fail(f, "Nothing to sign up at this step.", "idx.unexpected.step");
        Store.User u = new Store.User();
        u.userId = str(profile, "login");
        u.email = str(profile, "email");
        u.firstName = str(profile, "firstName");
        u.lastName = str(profile, "lastName");
        if (u.userId == null || u.userId.isBlank() || store().user(u.userId) != null) {
            throw fail(f, "A user with this Username already exists.", "registration.error.notUniqueWithinOrg");
        }
        String problem = passwordProblem(u, password);
        if (problem != null) throw fail(f, problem, "password.passwordRequirementsNotMet");
        u.password = password;
        u.mfa = "enroll";
        store().users.add(u);
        f.user = u;
        return next(f);
    }

    /**
     * Derived from the user id, so every recovery and unlock email for a user carries the same
     * code, unlike the identity provider's random one-time codes.
     */
    static String unlockCode(Store.User u) { return String.valueOf(100000 + Math.abs(u.userId.hashCode()) % 900000); }

    /** "Sends" the code of the flow's code step (SMS sign-in code, unlock or password reset email) to the outbox. */
    private Object sendCode(Flow f) {
        if ("enroll-code".equals(f.step) && f.pendingPhone == null) {
            store().outbox.add("email to " + f.user.email + ": your sign-in code is " + f.user.mfaCode);
            return doc(f, null);
        }
        if ("recover-code".equals(f.step)) {
            store().outbox.add("email to " + f.user.email + ": your password reset code is " + unlockCode(f.user));
            return doc(f, null);
        }
        store().outbox.add("unlock-code".equals(f.step) ? "email to " + f.user.email + ": your unlock code is " + unlockCode(f.user)
                : "sms to " + ("enroll-code".equals(f.step) ? f.pendingPhone : f.user.phone) + ": your sign-in code is " + f.user.mfaCode);
        return doc(f, null);
    }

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
                    throw fail(f, "Authentication failed", "errors.E0000004");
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
                if (!u.mfaCode.equals(passcode)) throw fail(f, "Invalid code. Try again.", "api.authn.error.PASSCODE_INVALID");
                if (f.step.equals("enroll-code")) {
                    if (f.pendingPhone != null) u.phone = f.pendingPhone;
                    u.mfa = "challenge";
                }
                f.step = "success";
                return next(f);
            case "recover-code":
                if (!unlockCode(u).equals(passcode)) throw fail(f, "Invalid code. Try again.", "api.authn.error.PASSCODE_INVALID");
                f.step = "reset";
                return doc(f, null);
            case "reset": {
                String problem = passwordProblem(u, passcode);
                if (problem != null) throw fail(f, problem, "password.passwordRequirementsNotMet");
                setPassword(u, passcode);
                return next(f);
            }
            case "unlock-code":
                if (!unlockCode(u).equals(passcode)) throw fail(f, "Invalid code. Try again.", "api.authn.error.PASSCODE_INVALID");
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

    /** The step after the password, from the user's state ("success" here: MFA done or skipped). */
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

    static List<Object> messages(String severity, String message, String key) {
        return List.of(obj("severity", severity, "message", message, "key", key));
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonObject object(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static String passcode(JsonObject in) { return str(object(in, "credentials"), "passcode"); }

    // ----- IDX responses -----

    private static Map<String, Object> remediation(String name, Object... fields) { return obj("name", name, "fields", List.of(fields)); }

    static Map<String, Object> field(String name, String label) { return obj("name", name, "label", label, "type", "string", "required", true); }

    /** "credentials" holding "passcode": masked for a password, plain for a one-time code. */
    static Map<String, Object> credentials(String label, boolean secret) {
        return obj("name", "credentials", "required", true,
                "fields", List.of(obj("name", "passcode", "label", label, "type", "string", "required", true, "secret", secret)));
    }

    /** The "authenticator" choice: one option (Phone by SMS or Email) holding its id, method and phone number if asked. */
    static Map<String, Object> authenticatorField(boolean phone, boolean phoneNumber) {
        List<Object> fields = new ArrayList<>(List.of(obj("name", "id", "type", "string", "required", true, "value", phone ? "aut-phone" : "aut-email"),
                obj("name", "methodType", "label", "Method", "required", true,
                        "options", List.of(phone ? obj("label", "SMS", "value", "sms") : obj("label", "Email", "value", "email")))));
        if (phoneNumber) fields.add(field("phoneNumber", "Phone number"));
        return obj("name", "authenticator", "label", "Security method", "required", true,
                "options", List.of(obj("label", phone ? "Phone" : "Email", "fields", fields)));
    }

    /** The methods a user can set up: Phone by SMS (with its number) or Email. */
    static Map<String, Object> enrollChoices() {
        List<Object> options = new ArrayList<>((List<?>) authenticatorField(true, true).get("options"));
        options.addAll((List<?>) authenticatorField(false, false).get("options"));
        return obj("name", "authenticator", "label", "Security method", "required", true, "options", options);
    }

    /** The response for the flow's current step, with its remediations and any messages. */
    Map<String, Object> doc(Flow f, List<Object> messages) {
        List<Object> rem = new ArrayList<>();
        Map<String, Object> currentAuthenticator = null;
        switch (f.step) {
            case "identify":
                rem.add(remediation("identify", field("identifier", "Username"),
                        obj("name", "rememberMe", "label", "Keep me signed in", "type", "boolean")));
                if (f.user != null && f.user.locked) rem.add(remediation("unlock-account"));
                rem.add(remediation("select-enroll-profile"));
                break;
            case "enroll-profile":
                rem.add(remediation("enroll-profile", obj("name", "userProfile", "required", true, "fields", List.of(field("firstName", "First name"),
                        field("lastName", "Last name"), field("email", "Email"), field("login", "Username"))), credentials("Password", true)));
                break;
            case "password":
                rem.add(remediation("challenge-authenticator", credentials("Password", true)));
                currentAuthenticator = obj("id", "aut-password", "type", "password", "label", "Password",
                        "capabilities", List.of(obj("type", "recover", "remediation", remediation("recover"))));
                break;
            case "recover-select":
                rem.add(remediation("select-authenticator-authenticate", authenticatorField(false, false)));
                break;
            case "reset":
                rem.add(remediation("reset-authenticator", credentials("New password", true)));
                break;
            case "reenroll":
            case "reenroll-warning":
                boolean expired = f.step.equals("reenroll");
                rem.add(remediation(expired ? "reenroll-authenticator" : "reenroll-authenticator-warning", credentials("New password", true)));
                if (!expired) rem.add(remediation("skip"));
                if (messages == null) {
                    messages = expired ? messages("INFO", "Your password has expired", "password.expired.title")
                            : messages("INFO", "Your password will expire in 5 days", "password.expiring.title");
                }
                break;
            case "enroll-select":
                rem.add(remediation("select-authenticator-enroll", enrollChoices()));
                rem.add(remediation("skip"));
                break;
            case "mfa-select":
                rem.add(remediation("select-authenticator-authenticate", authenticatorField(true, false)));
                break;
            case "unlock-select":
                rem.add(remediation("select-authenticator-unlock-account", field("identifier", "Username"), authenticatorField(false, false)));
                break;
            case "enroll-code":
            case "mfa-code":
            case "recover-code":
            case "unlock-code": {
                boolean email = !f.step.equals("mfa-code") && (!f.step.equals("enroll-code") || f.pendingPhone == null);
                Map<String, Object> current = obj("id", email ? "aut-email" : "aut-phone", "type", email ? "email" : "phone",
                        "label", email ? "Email" : "Phone", "capabilities", List.of(obj("type", "resend", "remediation", remediation("resend"))));
                Map<String, Object> code = remediation(f.step.equals("enroll-code") ? "enroll-authenticator" : "challenge-authenticator",
                        credentials("Enter code", false));
                code.put("authenticators", List.of(current));
                rem.add(code);
                if (f.step.equals("enroll-code")) rem.add(remediation("select-authenticator-enroll", enrollChoices()));
                break;
            }
            default:
                break;
        }
        boolean success = "success".equals(f.step);
        rem.add(success ? remediation("issue", obj("name", "interaction_code", "value", f.code)) : remediation("cancel"));
        Map<String, Object> d = obj("stateHandle", f.handle, "success", success, "remediations", rem);
        if (messages != null) d.put("messages", messages);
        if (currentAuthenticator != null) d.put("currentAuthenticator", currentAuthenticator);
        return d;
    }

    /**
     * Only the grant type and the code or refresh token are checked. client_id and the PKCE
     * code_verifier are not checked, though the identity provider requires the verifier for the
     * interaction_code grant.
     */
    private Object token(StubServer.Req r) {
        Map<String, String> f = r.form();
        String grant = f.get("grant_type");
        Store.Session s;
        if ("refresh_token".equals(grant)) {
            s = store().refresh(f.get("refresh_token"));
        } else if ("interaction_code".equals(grant)) {
            Flow flow = codes.remove(String.valueOf(f.get("interaction_code")));
            s = flow == null ? null : store().newSession(flow.user);
            if (flow != null) flows.remove(flow.handle);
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

    /**
     * The rules here are fixed in code, plus the seed's list of common passwords, while the
     * identity provider takes them from the organization's password policy.
     */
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
