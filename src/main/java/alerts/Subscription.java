/*
 * A subscription's type and value, with accessors and equality generated by Lombok @Data.
 */
package alerts;

import lombok.Data;

@Data
public class Subscription {

    private String type;
    private String value;
}
