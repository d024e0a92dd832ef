/*
 * Analytics event "amp_call_us_action" with no fields, so every instance is equal to every other.
 */
package velratec;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("amp_call_us_action")
public class AmpCallUsAction implements AnalyticsEvent {
    /**
     * Lets a subclass refuse equality with this type, keeping equals symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof AmpCallUsAction;
    }

    public String toString() {
        return "AMPCallUsAction()";
    }

    /**
     * Constant, which matches equals treating all instances as equal.
     */
    public int hashCode() {
        return 1;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AmpCallUsAction)) {
            return false;
        }
        AmpCallUsAction other = (AmpCallUsAction) o;
        return other.canEqual(this);
    }
}
