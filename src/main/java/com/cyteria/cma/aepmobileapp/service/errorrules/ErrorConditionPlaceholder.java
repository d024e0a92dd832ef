package com.cyteria.cma.aepmobileapp.service.errorrules;

/**
 * Empty class with only a no-argument constructor and no state.
 */
public class ErrorConditionPlaceholder {
	public ErrorConditionPlaceholder() {
	}
	
}
