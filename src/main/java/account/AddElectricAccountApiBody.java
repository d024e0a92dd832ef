/*
 * Request body with one access key, fixed at construction, with no setter.
 */
package account;

import lombok.AllArgsConstructor;
import lombok.Data;

@AllArgsConstructor
@Data
public class AddElectricAccountApiBody {
    private final String accessKey;
}
