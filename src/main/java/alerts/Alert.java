/*
 * An alert type with its subscriptions, and Lombok @Data generates the accessors, equality and
 * toString.
 */
package alerts;

import java.util.List;

import lombok.Data;

@Data
public class Alert {

    private String type;
    private List<Subscription> subscriptions;

}
