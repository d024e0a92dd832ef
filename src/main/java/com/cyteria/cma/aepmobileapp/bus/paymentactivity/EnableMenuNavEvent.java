package com.cyteria.cma.aepmobileapp.bus.paymentactivity;

import lombok.Data;

/**
 * Representation of event used to initiate enabling of Nav Drawer
 */
@Data
public class EnableMenuNavEvent {
}
