package com.cyteria.cma.aepmobileapp.service;

/**
 * Exposes the session credentials held by {@link ServiceContext}, or null for each of them when
 * there is no complete session.
 */
public class SessionCredentials {

    private final ServiceContext serviceContext;

    public SessionCredentials(ServiceContext serviceContext) {
        this.serviceContext = serviceContext;
    }

    /**
     * A session counts only when both token and account OID are non-null. If only one is set, both
     * getters return null rather than one value alone.
     */
    private boolean hasSession() {
        return serviceContext.getFiServSessionToken() != null && serviceContext.getFiServAccountOID() != null;
    }

    /**
     * @return account OID, or null if there is no session
     */
    public String getSessionId() {
        return hasSession() ? serviceContext.getFiServAccountOID() : null;
    }

    /**
     * @return session token, or null if there is no session
     */
    public String getUserId() {
        return hasSession() ? serviceContext.getFiServSessionToken() : null;
    }
}
