/*
 * Extends BaseResponse with location fields kept as strings and a DailyWeatherList; equality also
 * calls the superclass, but toString prints only these fields.
 */
package app.weather;

import com.cyteria.cma.aepmobileapp.network.BaseResponse;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@Data
@ToString
public class WeatherApiResponse extends BaseResponse implements Serializable {

	private String latitude;
	private String longitude;
	private String postalCode;
	private String timezone;
	/**
	 * Daily entries sit one level down, in the data list of DailyWeatherList.
	 */
	private DailyWeatherList daily;
}
