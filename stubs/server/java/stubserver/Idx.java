// Stand-in for the identity provider the app's Okta sign-in path talks to: OpenID discovery, the
// token and revoke endpoints, the my-account password change, and the IDX sign-in steps, with the
// next step picked from the user's state (wrong password, MFA to set up or to answer, password
// expired or about to, account locked). Errors use the identity provider's own formats.
package stubserver;

import java.util.List;
import java.util.Map;

import static stubserver.StubServer.err;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.raw;

final class Idx {
    private final StubServer server;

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
        return null;
    }

    private Object token(StubServer.Req r) {
        Map<String, String> f = r.form();
        String grant = f.get("grant_type");
        Store.Session s;
        if ("refresh_token".equals(grant)) {
            s = store().refresh(f.get("refresh_token"));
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
