/*
 * Mutable, serializable customer name split into prefix, first, middle, last and suffix.
 */
package account;

import java.io.Serializable;
import lombok.Data;

@Data
public class PrimaryCustName implements Serializable {
    private String prefix;
    private String first;
    private String middle;
    private String last;
    private String suffix;
}
