package app.payment;

import java.util.Date;

import lombok.Builder;
import lombok.Value;

/**
 * Date bounds and exclusions for picking a payment date; built through the builder, with no
 * setters.
 */
@Value
@Builder
public class CMACalendarDates {
    /**
     * The earliest date eligible for immediate payments.
     */
    Date immediate;

    /**
     * The earliest date in the future eligible for payment.
     */
    Date earliest;

    /**
     * Whether weekend dates are excluded.
     */
    boolean excludeWeekends;

    /**
     * Days to exclude in the range between earliest and latest.
     */
    Date[] holidays;

    /**
     * The latest date eligible for future payment.
     */
    Date latest;
}
