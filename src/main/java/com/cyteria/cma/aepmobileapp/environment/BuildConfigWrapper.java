package com.cyteria.cma.aepmobileapp.environment;

import java.util.HashMap;
import java.util.Map;

/**
 * The settings the app ships with. Every base URL points at the stub server on this machine; a
 * value stored in SecurePreferences (ENVIRONMENT_URL, CXI_ENVIRONMENT_URL, AVS_ENVIRONMENT_URL,
 * OKTA_API_URL...) wins over these defaults.
 */
public class BuildConfigWrapper {

    static final String SERVER_URL = "http://127.0.0.1:8089";
    static final String FLAVOR = "aepohio";

    /** Build fields read by name: RELEASABLE and the OpenID client credentials. */
    private static final Map<String, String> FIELDS = new HashMap<>();

    static {
        FIELDS.put("RELEASABLE", "false");
        FIELDS.put("OPENID_CLIENT_ID", "customer-app");
        FIELDS.put("OPENID_CLIENT_SECRET", "customer-app-secret");
    }

    public boolean isDebugBuild() {
        return true;
    }

    public String getGatewayUrl() {
        return SERVER_URL;
    }

    /** The same path whether or not Okta sign-in is enabled. */
    public String getCustomerPath(boolean oktaEnabled) {
        return "/rest/customer/v2/";
    }

    public String getCxiUrl() {
        return SERVER_URL + "/cxi";
    }

    public String getApiVersionPath(boolean oktaEnabled) {
        return "/v1/";
    }

    /** Address verification base URL (ends with "/", as Retrofit requires). */
    public String getPrimaryApiUrl() {
        return SERVER_URL + "/avs/";
    }

    /** Default for OKTA_API_URL (ends with "/", as Retrofit requires). */
    public String getBlankValue1() {
        return SERVER_URL + "/okta/";
    }

    public String getOktaIssuer() {
        return SERVER_URL + "/okta/oauth2/default";
    }

    public String getOktaClientId() {
        return "customer-app-okta";
    }

    public String getOktaScopes() {
        return "openid profile offline_access";
    }

    public String getOktaRedirectUri() {
        return getAppPackage() + ":/callback";
    }

    public String getClientId() {
        return "customer-app-key";
    }

    public String getApiKey() {
        return "customer-app-avs-key";
    }

    /** Lower case: matched against RegionalUtility's constant names. */
    public String getOpcoCode() {
        return FLAVOR;
    }

    public String getFlavor() {
        return FLAVOR;
    }

    public String getBuildSuffix() {
        return FLAVOR;
    }

    public String getAppPackage() {
        return "com.cyteria.customerapp." + FLAVOR;
    }

    public String getAppVersion() {
        return "1.0";
    }

    public int getVersionCode() {
        return 1;
    }

    /** A boolean build field by name; false for a field the build lacks. */
    public boolean getBooleanField(String name) {
        return Boolean.parseBoolean(FIELDS.get(name));
    }

    /** A string build field by name; null for a field the build lacks. */
    public String getStringField(String name) {
        return FIELDS.get(name);
    }
}
