/*
 * Declares the navigation callbacks for the service address, mailing address, account, phone and
 * input destinations.
 */
package com.cyteria.cma.aepmobileapp.navigation

import account.Address

/**
 * Interface for app navigation.
 */
interface AppNavigator {
    fun navigateToServiceAddress(address: Address)
    fun navigateToMailingAddress(address: Address)
    fun navigateToAccount(accountNumber: String)
    fun navigateToPhone(phoneNumber: String)
    fun navigateToInput(input: String)
}
