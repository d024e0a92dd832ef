/*
 * Supplies the values API calls send as headers, read from the shared ServiceContext each time a
 * getter runs so they follow the current session. These are the app key, a "type token"
 * authorization, the app version, client tag, session id and Base64 security codes. The
 * authorization and security-code getters return null when the context has nothing to give.
 */
package com.cyteria.cma.aepmobileapp.network.helpers;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.preferences.encryption.Base64Wrapper;
import com.cyteria.cma.aepmobileapp.service.AccountNumber;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;

import javax.inject.Inject;

public class CommonApiArgs {

    private final ServiceContext serviceContext;
    private final Base64Wrapper base64Wrapper;
    private final BuildConfigWrapper buildConfigWrapper;

    public CommonApiArgs(ServiceContext serviceContext) {
        this(serviceContext, new Base64Wrapper());
    }

    public CommonApiArgs(ServiceContext serviceContext, Base64Wrapper base64Wrapper) {
        this(serviceContext, base64Wrapper, new BuildConfigWrapper());
    }

    @Inject
    public CommonApiArgs(ServiceContext serviceContext, Base64Wrapper base64Wrapper, BuildConfigWrapper buildConfigWrapper) {
        this.serviceContext = serviceContext;
        this.base64Wrapper = base64Wrapper;
        this.buildConfigWrapper = buildConfigWrapper;
    }

    public String appKey() {
        return this.serviceContext.getOracleAppKey();
    }

    /**
     * Yields tokenType, a space, then accessToken, for example "Bearer abc123". A null session
     * token gives null rather than the string "null null".
     */
    public String authorization() {
        if (this.serviceContext.getSessionToken() == null) {
            return null;
        } else {
            return this.serviceContext.getSessionToken().getTokenType() + " " + this.serviceContext.getSessionToken().getAccessToken();
        }
    }

    public String cmAppVersion() {
        return this.buildConfigWrapper.getAppVersion();
    }

    /**
     * @return the default for a mobile app's 'cm_channel' value.
     */
    public String cmChannel() {
        return "mobile";
    }

    public String cmClient() {
        return CommonUtils.getPlatformTag();
    }

    public String cmSessionId() {
        return this.serviceContext.getSessionId();
    }

    /**
     * @return the connection request header value.
     */
    public String connection() {
        return "close";
    }

    /**
     * Looks up the stored plain security code for an account, converts it to bytes with the
     * platform default charset and Base64-encodes them. No stored code gives null.
     */
    private String makeBase64EncodedCode(String account) {
        String securityCode = this.serviceContext.getSecurityCode(account);

        if (securityCode == null) {
            return null;
        } else {
            String encoded = this.base64Wrapper.encode(securityCode.getBytes());
            return encoded;
        }
    }

    public String securityCode() {
        // Uses the account from the current account summary; with no summary, null is returned.
        AccountNumber activeAccount = serviceContext.getAccountSummary();

        if (activeAccount == null) {
            return null;
        } else {
            return makeBase64EncodedCode(activeAccount.getAccountNumber());
        }
    }

    public String securityCode(String accountNumber) {
        if (accountNumber != null) {
            // Only the first ten characters are used, so 12345678901 looks up 1234567890. An
            // account number shorter than ten characters throws StringIndexOutOfBoundsException.
            return makeBase64EncodedCode(accountNumber.substring(0, 10));
        } else {
            return null;
        }
    }

    /**
     * Call this with the actual accountCode value, NOT an AccountNumber.
     *
     * @param accountCode the account code to look up the security code for.
     * @return the Base64-encoded security code, or null if there is none.
     */
    public String securityCodeForAccountCode(String accountCode) {
        return makeBase64EncodedCode(accountCode);
    }
}
