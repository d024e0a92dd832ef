/*
 * Unchecked exception that keeps a caught exception as its cause.
 */
package com.cyteria.cma.aepmobileapp.service.error;

public class DataNotConvertedException  extends RuntimeException {

	public DataNotConvertedException(Exception e) {
		super(e);
	}

}
