package com.cyteria.cma.aepmobileapp.bus.loadingindicator;

import lombok.Data;

/**
 * Created for hiding the loading indicator. No use of a message Id in this event.
 */
@Data
public class HideLoadingIndicatorEvent {
}
