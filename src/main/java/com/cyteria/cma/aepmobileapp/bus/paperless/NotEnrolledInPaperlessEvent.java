package com.cyteria.cma.aepmobileapp.bus.paperless;

import lombok.Data;

/**
 * This event is posted when the customer is not enrolled in paperless.
 */
@Data
public class NotEnrolledInPaperlessEvent { }
