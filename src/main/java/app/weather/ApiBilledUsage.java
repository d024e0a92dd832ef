/*
 * Holds one billed usage entry: amount, read date string, kWh and day count, each a nullable boxed
 * value.
 */
package app.weather;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class ApiBilledUsage implements Serializable {

    private Double amount;
    private String readDate;
    private Integer kwh;
    private Integer days;
}
