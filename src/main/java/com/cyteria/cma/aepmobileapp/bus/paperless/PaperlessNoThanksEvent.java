package com.cyteria.cma.aepmobileapp.bus.paperless;

import lombok.Data;

/**
 * This is posted when a user elects to not participate in paperless.
 */
@Data
public class PaperlessNoThanksEvent {
}
