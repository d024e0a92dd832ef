/*
 * Abstract marker for find-account flow states; it adds nothing to FlowState.
 */
package com.cyteria.cma.aepmobileapp.findaccount;

import com.cyteria.cma.aepmobileapp.activity.FlowState;

public abstract class FindAccountState implements FlowState {

}
