package com.cyteria.cma.aepmobileapp.bus;

import lombok.Data;

/**
 * Asks the current screen to show the message in its static info bottom sheet.
 */
@Data
public class DisplayStaticInfoBottomSheetEvent {

    private final String message;
}
