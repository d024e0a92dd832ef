package com.cyteria.cma.aepmobileapp.network.authentication;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

public class OAuthToken {

    @SerializedName("access_token")
    private final String accessToken;
    @SerializedName("expires_in")
    private final Long expiresIn;
    @SerializedName("id_token")
    private final String idToken;
    @SerializedName("refresh_token")
    private final String refreshToken;
    @SerializedName("token_type")
    private final String tokenType;
    @SerializedName("session_id")
    private String sessionId;

    /**
     * The argument order is id, access, refresh, type, expiry, which differs from the field order.
     * Builder.build passes them by position and must stay in step.
     */
    public OAuthToken(String idToken, String accessToken, String refreshToken, String tokenType, Long expiresIn) {
        this.idToken = idToken;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.tokenType = tokenType;
        this.expiresIn = expiresIn;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getAccessToken() {
        return accessToken;
    }

    /**
     * Joins the type and the token with one space. For example, type "Bearer" and token "abc" give
     * "Bearer abc". A null part prints as "null".
     */
    public String getAuthorization() {
        return tokenType + " " + accessToken;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * Compares this instance with a specified object and indicates whether they are the same.
     * Field values are considered equal if they pass {@link Objects#equal}.
     *
     * @param other the other object to compare with this one, may be null.
     * @return true when {@code other} refers to the same type with equal field values.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null || getClass() != other.getClass()) {
            return false;
        } else {
            OAuthToken otherToken = (OAuthToken) other;

            return Objects.equal(this.idToken, otherToken.idToken) &&
                    Objects.equal(this.accessToken, otherToken.accessToken) &&
                    Objects.equal(this.refreshToken, otherToken.refreshToken) &&
                    Objects.equal(this.tokenType, otherToken.tokenType) &&
                    Objects.equal(this.expiresIn, otherToken.expiresIn);
        }
    }

    /**
     * Returns the hash code for the instance.
     *
     * @return the hash code.
     */
    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal tokens always share a hash code.
        return Objects.hashCode(idToken, accessToken, refreshToken, tokenType, expiresIn);
    }

    /**
     * The fields are package-private. The access token and id token have no setter and stay null
     * unless they are assigned from this package.
     */
    public static class Builder {
        String accessToken;
        Long expiresIn;
        String idToken;
        String refreshToken;
        String tokenType;

        public OAuthToken build() {
            return new OAuthToken(idToken, accessToken, refreshToken, tokenType, expiresIn);
        }

        public Builder setExpiresIn(Long expiresIn) {
            this.expiresIn = expiresIn;
            return this;
        }

        public Builder setRefreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
            return this;
        }

        public Builder setTokenType(String bearerType) {
            this.tokenType = bearerType;
            return this;
        }
    }
}
