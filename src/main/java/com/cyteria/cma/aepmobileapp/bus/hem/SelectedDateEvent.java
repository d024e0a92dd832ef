package com.cyteria.cma.aepmobileapp.bus.hem;

import java.util.Date;

import lombok.Data;

/**
 * This event is fired when a date has been selected
 */
@Data
public class SelectedDateEvent {
    /**
     * final fixes only the reference, and the Date itself remains mutable.
     */
    private final Date selectedDate;
}
