/*
 * Flow state with no fields, so this flow keeps no state of its own.
 */
package com.cyteria.cma.aepmobileapp.settings.accountpreferences;

import com.cyteria.cma.aepmobileapp.activity.FlowState;

class AccountPreferencesModel implements FlowState {

}
