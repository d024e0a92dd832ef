package com.cyteria.cma.aepmobileapp.bus.paperless;

import lombok.Data;

/**
 * Paperless enrollment was successful
 **/
@Data
public class PaperlessEnrollmentResponseSuccessEvent { }
