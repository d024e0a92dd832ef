/*
 * Analytics event "amp_enroll_action" with no fields, so every instance is equal to every other.
 */
package velratec;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("amp_enroll_action")
public class AmpEnrollAction implements AnalyticsEvent {
    /**
     * Lets a subclass refuse equality with this type, keeping equals symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof AmpEnrollAction;
    }

    public String toString() {
        return "AMPEnrollAction()";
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
        if (!(o instanceof AmpEnrollAction)) {
            return false;
        }
        AmpEnrollAction other = (AmpEnrollAction) o;
        return other.canEqual(this);
    }
}
