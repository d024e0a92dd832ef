/*
 * Holds one day's time string with its high and low temperatures as nullable doubles.
 */
package app.weather;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@Data
@ToString
public class ApiWeatherObject {

    private String time;
    private Double TemperatureHigh;
    private Double TemperatureLow;
}
