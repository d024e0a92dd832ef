/*
 * Turns each account lookup on FindAccountsApi into a cold Flow that runs the suspending request
 * only when collected and emits its single Result.
 */
package com.cyteria.cma.aepmobileapp.network.webmethods

import account.Address
import account.AccountList
import app.user.api.AccessKeyApiResponse
import com.cyteria.cma.aepmobileapp.network.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AccountSearchRepository @Inject constructor(
    private val findAccountsApi: FindAccountsApi
)  {

    fun confirmAccess(
        params: Map<String,String>,
        accountCode: String,
        securityCode: String?
    ): Flow<Result<AccessKeyApiResponse>> = flow {
        emit(findAccountsApi.confirmAccess(params, accountCode, securityCode))
    }

    fun findAccountsByAccountNumber(accountNumber: String): Flow<Result<AccountList>> = flow {
        emit(findAccountsApi.findAccountsByAccountNumber(accountNumber))
    }

    fun findAccountsByAddress(address: Address): Flow<Result<AccountList>> = flow {
        // Each address field is forced non-null, so collecting with a missing line1, city,
        // stateCode or zipCode throws NullPointerException and emits nothing.
        emit(findAccountsApi.findAccountsByAddress(address.line1!!, address.city!!, address.stateCode!!, address.zipCode!!))
    }

    fun findAccountsByPhone(phoneNumber: String): Flow<Result<AccountList>> = flow {
        emit(findAccountsApi.findAccountsByPhone(phoneNumber))
    }

}
