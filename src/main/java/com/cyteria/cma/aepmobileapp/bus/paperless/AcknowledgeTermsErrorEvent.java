package com.cyteria.cma.aepmobileapp.bus.paperless;

import lombok.Data;

/**
 * Posted when acknowledging the paperless terms fails
 */
@Data
public class AcknowledgeTermsErrorEvent {
}
