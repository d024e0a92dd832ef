/*
 * Immutable weather value made through the Lombok builder, holding a date plus high and low
 * temperatures as strings that formatTemperatures renders as display text.
 */
package app.weather;

import java.util.Date;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Builder
@EqualsAndHashCode
@Data
public class WeatherObject {

    private final Date date;
    private final String temperatureHigh;
    private final String temperatureLow;

    public String formatTemperatures() {
        // Both fields must be non-null; a dash in either one skips parsing and prints both strings
        // as given, e.g. "—º / 12.4º".
        if (temperatureHigh.equals("—") || temperatureLow.equals("—")) {
            return temperatureHigh + "º / " + temperatureLow + "º";
        }
        float temperatureHighFloat = Float.parseFloat(temperatureHigh);
        float temperatureLowFloat = Float.parseFloat(temperatureLow);
        // Math.round on a float gives an int, so "71.5" and "54.2" become "72º / 54º".
        return Math.round(temperatureHighFloat) + "º / " + Math.round(temperatureLowFloat) +"º";
    }
}
