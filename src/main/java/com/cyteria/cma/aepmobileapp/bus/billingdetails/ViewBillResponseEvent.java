package com.cyteria.cma.aepmobileapp.bus.billingdetails;

import java.io.File;

import lombok.Data;

/**
 * Equality compares the File path names, not what the files contain.
 */
public @Data class ViewBillResponseEvent {
	private final File file;
}
