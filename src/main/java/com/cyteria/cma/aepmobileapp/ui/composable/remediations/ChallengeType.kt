/*
 * Names five challenge kinds: login or unlock passwords, and unlock, MFA or generic codes.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.remediations

enum class ChallengeType{
    LOGIN_PASSWORD,
    UNLOCK_ACCOUNT_PASSWORD,
    UNLOCK_ACCOUNT_CODE,
    MFA_CODE,
    GENERIC_CODE
}
