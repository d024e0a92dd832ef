/*
 * A typed contact value plus a confirmed flag, with Lombok-generated accessors and equality.
 */
package alerts;

import lombok.Data;

@Data
public class Contact {

    private String type;
    private String value;
    private boolean confirmed;
}
