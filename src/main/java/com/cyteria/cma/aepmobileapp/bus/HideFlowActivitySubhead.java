package com.cyteria.cma.aepmobileapp.bus;

/**
 * Hides the subheader on the top of activities.
 */
public class HideFlowActivitySubhead {
}
