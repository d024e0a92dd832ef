package com.cyteria.cma.aepmobileapp.bus.paperless;

import lombok.Data;

/**
 * Posted when accepting the paperless terms fails
 */
@Data
public class AcceptTermsErrorEvent { }
