package com.cyteria.cma.aepmobileapp.bus.paperless;

import lombok.Data;

/**
 * This event is posted when the paperless terms
 * have been accepted by the customer
 */
@Data
public class PaperlessTermsResponseSuccessEvent { }
