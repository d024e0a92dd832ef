/*
 * Enumerates SMS, voice and email contact channels, plus UNKNOWN.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.remediations

enum class ContactMethod {
    PHONE_SMS,

    PHONE_VOICE,

    EMAIL,

    UNKNOWN
}
