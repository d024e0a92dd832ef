/*
 * Extends BaseResponse with a list of ApiBilledUsage entries; Lombok equality compares this list
 * and also calls the superclass equality.
 */
package app.weather;

import com.cyteria.cma.aepmobileapp.network.BaseResponse;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class GetEnergyUsageApiResponse extends BaseResponse implements Serializable {

    private List<ApiBilledUsage> billedUsage;
}
