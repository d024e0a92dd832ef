// Stand-in for the Okta IDX client's sign-in flow (com.okta.idx.kotlin.client.InteractionCodeFlow,
// minified members; not served by any registry): a plain client of the app's configured sign-in
// server, no real identity protocol. j() starts or resumes, i(remediation) sends a step,
// e(issueRemediation) gets tokens, d(uri) reads a redirect back into the app.
//
// Protocol ({issuer} = the configured issuer, the discovery URL less
// "/.well-known/openid-configuration"; JSON bodies are UTF-8 "application/json"):
//
// 1. POST {issuer}/idp/idx/introspect
//      {"clientId": "...", "scopes": "openid profile offline_access", "redirectUri": "...",
//       "state": "<random, per flow>", "stateHandle": "<absent on the first call>", <extra params>}
//    -> an IDX response: a new sign-in without stateHandle, else that sign-in's current step.
// 2. POST {issuer}/idp/idx/{remediation name}
//      {"stateHandle": "...", <each named field of the remediation's form: its value>}
//    A field's value is its "value" as set by the app; a field with options sends the picked
//    option's value (or the object of that option's own fields); a field with nested "fields"
//    sends the object of those. Fields without a value are left out.
//    -> the next IDX response.
//    An answer to 1 or 2 that holds "remediations" or "messages" is read as an IDX response
//    whatever its HTTP status (e.g. 400 for a wrong password, with an ERROR message). Any other
//    non-2xx answer is an error: {"error": "...", "error_description": "..."}.
// 3. POST {issuer}/v1/token, form encoded (the same endpoint as the app's own token API):
//      grant_type=interaction_code, the fields of the "issue" remediation (e.g. interaction_code),
//      client_id                                         (after a response with "success": true)
//      grant_type=refresh_token, refresh_token, scope, client_id             (refresh)
//    -> 2xx {"access_token": "...", "token_type": "Bearer", "expires_in": 3600,
//            "refresh_token": "...", "id_token": "..." (optional), "scope": "..."}
//       else {"error": "invalid_grant", "error_description": "..."}.
// 4. A redirect back into the app ({redirectUri}?...) carries either interaction_code and state
//    (exchanged as in 3 when state matches the flow's), or error and error_description; with
//    neither, the flow introspects again (1).
//
// IDX response:
//   {"stateHandle": "...", "success": false,
//    "remediations": [{"name": "identify", "type": "ISSUE" | "CANCEL" (optional; else taken from
//                       the name "issue" / "cancel"),
//                      "fields": [field, ...],
//                      "capabilities": [{"type": "redirect-idp", "url": "..."},
//                                       {"type": "poll", "refresh": 4000}],
//                      "authenticators": [authenticator, ...]}, ...],
//    "authenticators": [authenticator, ...], "currentAuthenticator": authenticator,
//    "messages": [message, ...]}
//   field: {"name": "identifier", "label": "Username", "type": "string" | "boolean" | ...,
//           "required": true, "secret": false, "value": ..., "messages": [message, ...],
//           "fields": [field, ...] (a nested form), "options": [field, ...] (each option a field,
//           with "label" and a "value" or "fields")}
//   authenticator: {"id": "...", "type": "email", "label": "...",
//                   "capabilities": [{"type": "resend" | "recover", "remediation": remediation},
//                                    {"type": "poll", "refresh": 4000, "remediation": remediation}]}
//   message: {"severity": "ERROR" | "WARNING" | "INFO", "message": "...", "key": "..."}
// When sign-in is done the response has "success": true and a remediation named "issue" whose
// fields hold what 3 needs (e.g. {"name": "interaction_code", "value": "..."}). A poll waits
// "refresh" ms, then posts its remediation as in 2.
package com.okta.idx.kotlin.client

import E0.a_2
import F0.n_2
import F0.r_2
import android.net.Uri
import com.okta.authfoundation.client.OidcClientResult
import org.json.JSONException
import org.json.JSONObject
import w0.m_2
import z0.d_2
import java.util.UUID

open class InteractionCodeFlow(
    private val client: m_2,
    private val redirectUri: String,
    private val extraParameters: Map<String, String>,
) {

    private val state: String = UUID.randomUUID().toString()

    @Volatile
    private var stateHandle: String? = null

    /** Reads a redirect back into the app (protocol 4). */
    suspend fun d(uri: Uri): a_2 {
        if (!uri.isHierarchical) {
            return a_2.a_3("Not a sign-in redirect: $uri", null)
        }
        uri.getQueryParameter("error")?.let { error ->
            return a_2.a_3(uri.getQueryParameter("error_description") ?: error, null)
        }
        val code = uri.getQueryParameter("interaction_code")
        if (code != null) {
            if (uri.getQueryParameter("state") != state) {
                return a_2.a_3("The redirect's state does not match this sign-in", null)
            }
            return when (val token = client.token(mapOf("grant_type" to "interaction_code", "interaction_code" to code))) {
                is OidcClientResult.Success -> a_2.c(token.result)
                is OidcClientResult.Error -> a_2.a_3(token.exception.message ?: "Token request failed", token.exception)
            }
        }
        return when (val response = j()) {
            is OidcClientResult.Success -> a_2.b_2(response.result)
            is OidcClientResult.Error -> a_2.a_3(response.exception.message ?: "Sign-in request failed", response.exception)
        }
    }

    /** Tokens for a finished sign-in, from its "issue" remediation (protocol 3). */
    suspend fun e(remediation: n_2): OidcClientResult<d_2> {
        val form = linkedMapOf("grant_type" to "interaction_code")
        val values = remediation.values()
        values.keys().forEach { name -> form[name] = values.get(name).toString() }
        return client.token(form)
    }

    /** Sends a remediation's form (protocol 2). */
    suspend fun i(remediation: n_2): OidcClientResult<r_2> {
        val body = remediation.values()
        stateHandle?.let { body.put("stateHandle", it) }
        return step(remediation.h(), body)
    }

    /** Starts the sign-in, or gets its current step (protocol 1). */
    suspend fun j(): OidcClientResult<r_2> {
        val body = JSONObject()
            .put("clientId", client.configuration.clientId)
            .put("scopes", client.configuration.scopes)
            .put("redirectUri", redirectUri)
            .put("state", state)
        extraParameters.forEach { (name, value) -> body.put(name, value) }
        stateHandle?.let { body.put("stateHandle", it) }
        return step("introspect", body)
    }

    private suspend fun step(name: String, body: JSONObject): OidcClientResult<r_2> =
        when (val answer = client.idx(name, body)) {
            is OidcClientResult.Success -> try {
                val response = r_2(answer.result)
                response.stateHandle?.let { stateHandle = it }
                OidcClientResult.Success(response)
            } catch (e: JSONException) {
                OidcClientResult.Error(e)
            }
            is OidcClientResult.Error -> OidcClientResult.Error(answer.exception)
        }
}
