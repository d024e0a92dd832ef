/*
 * Callback that receives an Account result from a service call.
 */
package com.cyteria.cma.aepmobileapp.utils;

import com.cyteria.cma.aepmobileapp.service.Account;

public interface ServiceListener {

    void onServiceResult(Account result);

}
