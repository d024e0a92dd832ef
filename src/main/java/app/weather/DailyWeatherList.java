/*
 * Wraps the list of daily ApiWeatherObject entries that WeatherApiResponse carries in its daily
 * field.
 */
package app.weather;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@Data
public class DailyWeatherList {

    private List<ApiWeatherObject> data;
}
