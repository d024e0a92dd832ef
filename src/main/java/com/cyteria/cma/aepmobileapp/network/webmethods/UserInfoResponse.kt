/*
 * Models the user-info response body that UserInfoFetcher emits inside a Result. It carries
 * profile claims, an ErrorEnvelope under common, and the user's accounts as UserAccount entries.
 * Gson fills the mutable properties, and SerializedName maps snake_case keys such as
 * preferred_username and user_accounts.
 */
package com.cyteria.cma.aepmobileapp.network.webmethods

import com.cyteria.cma.aepmobileapp.network.ErrorEnvelope
import com.google.gson.annotations.SerializedName

/**
 * Unannotated properties such as sub, email and roles match JSON keys of the same name. updatedAt
 * is read as a Long, and roles arrives as a single String rather than as a list.
 */
data class UserInfoResponse (
                            var common: ErrorEnvelope,
                            var sub: String,
                            var name: String,
                            var local: String,
                            var email: String,
                            @SerializedName("preferred_username")
                            var preferredUsername: String,
                            @SerializedName("given_name")
                            var givenName: String,
                            @SerializedName("family_name")
                            var familyName: String,
                            @SerializedName("zoneinfo")
                            var zoneInfo: String,
                            @SerializedName("updated_at")
                            var updatedAt: Long,
                            @SerializedName("email_verified")
                            var emailVerified: Boolean,
                            var roles: String,
                            @SerializedName("user_id_number")
                            var userIdNumber: String,
                            @SerializedName("default_account")
                            var defaultAccount: String,
                            @SerializedName("profile_review_required")
                            var profileReviewRequired: Boolean,
                            @SerializedName("user_accounts")
                            var userAccounts: List<UserAccount>,
                            @SerializedName("email_bounced")
                            var emailBounced: Boolean
        )
