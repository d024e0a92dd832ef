/*
 * Turns a raw r_2 response into an OktaResponse. Each entry of response.c() becomes a Remediation
 * whose fields come from mapField; the first becomes the root, and the others plus an optional
 * cancel entry from buildCancelRemediation become its secondary remediations. mapField recurses
 * through nested fields, flattening groups and picking an options, boolean or text OktaField,
 * while appending each visited field's messages to one list shared across the call. mapResponse
 * then adds response-level messages to that same list.
 */
package com.cyteria.cma.aepmobileapp.okta.service.util

import F0.m_2
import F0.n_2
import F0.r_2
import javax.inject.Inject
import okta.model.OktaField
import okta.model.OktaMessage
import okta.model.Remediation
import okta.model.OktaResponse

class IdxResponseMapper @Inject constructor() {

    // Nests the cancel remediation under the remediation of the first matching capability.
    private fun buildCancelRemediation(
        idxResponse: r_2,
        cancelRemediation: n_2?
    ): Remediation? {
        val remediationWrapper =
            idxResponse.a().e()?.a()?.firstOrNull { it is m_2 } as? m_2
        val cancel = cancelRemediation?.h()
        if (remediationWrapper == null || cancel == null) {
            return null
        }
        // The wrapper's h() value heads the result, and the cancel Remediation is its single
        // nested entry; neither has fields.
        val cancelRemediationObject = Remediation(remediationWrapper.a().h(), null, emptyList(), mutableListOf(Remediation(cancel, null, emptyList(), arrayListOf())))
        return cancelRemediationObject
    }

    fun mapField(field: n_2.a_2.a_3, messages: MutableList<OktaMessage>): List<OktaField> {
        if (field.f().isNotEmpty()) {
            field.f().forEach {
                messages.add(OktaMessage(it.c().name, it.b(), it.a()))
            }
        }
        // A non-empty nested collection makes this a group: the field itself yields nothing and
        // only its children, flattened recursively, are returned.
        val collectionWrapper = field.c()?.c()
        return if (collectionWrapper != null && collectionWrapper.isNotEmpty()) {
            val listItems: MutableList<OktaField> = mutableListOf()
            field.c()?.c()?.forEach {
                listItems.addAll(mapField(it, messages))
            }
            listItems
        } else {
            // Options are checked only when there is no nested collection; each option keeps its
            // own nested fields, mapped with the same messages list.
            if (field.h() != null && field.h()!!.isNotEmpty()) {
                field.h()?.let { options ->
                    listOf(
                        OktaField.Options(
                            field.g() ?: "",
                            field.j(),
                            field.e(),
                            options.map {
                                OktaField.Options.Option(
                                    it,
                                    it.g() ?: "",
                                    it.j(),
                                    it.e(),
                                    it.c()?.c()?.flatMap { mapField(it, messages) } ?: emptyList()
                                )
                            },
                            field.m(),
                            { field.o(it) }
                        )
                    )
                } ?: emptyList()
            } else {
                // Type decides only for fields without children or options, so a boolean field
                // with options still becomes Options.
                if (field.j() == "boolean") {
                    listOf(
                        OktaField.BooleanValue(
                            field.g() ?: "",
                            field.j(),
                            field.e() ?: "",
                            { field.p(it) }
                        )
                    )
                } else {
                    if (field.j() == "string") {
                        val text = field.f().joinToString("\n") { it.b() }
                        val textField = OktaField.TextValue(
                            field.g() ?: "",
                            field.j(),
                            field.e() ?: "",
                            field.m(),
                            field.n(),
                            text,
                            { field.p(it) }
                        )
                        val fieldValue = field.k()
                        // Only a String k() value pre-fills the field; null or any other type
                        // keeps the constructor's value.
                        if (fieldValue is String) {
                            textField.value = fieldValue
                        }
                        listOf(
                            textField
                        )
                    } else {
                        // Any other type yields nothing, so such a field is silently dropped from
                        // its remediation.
                        emptyList()
                    }
                }
            }
        }
    }
    fun mapResponse(response: r_2): OktaResponse {
        val messages = mutableListOf<OktaMessage>()
        // With no entries the root remediation is null, but response-level messages are still
        // returned.
        val rootRemediation = if (response.c().isNotEmpty()) {
            val remediations = response.c().map { remediation ->
                Remediation(remediation.h(), null, remediation.e().c().flatMap { field -> mapField(field, messages) }, mutableListOf())
            }.toMutableList()
            // Example: entries A, B, C give root A with secondaries B and C, then the cancel entry
            // when one was built.
            val mainRem = remediations.removeAt(0)
            val cancelRemediation =
                buildCancelRemediation(response, response.c().e(n_2.b_2.CANCEL))
            cancelRemediation?.let { remediations.add(it) }
            mainRem.copy(secondaryRemediations = remediations)
        } else {
            null
        }
        // Response-level messages land after all field messages collected above.
        response.b().forEach {
            messages.add(OktaMessage(it.c().name, it.b(), it.a()))
        }
        return OktaResponse(
            if (rootRemediation == null) null else rootRemediation,
            messages
        )
    }

}
