/*
 * Analytics event "amp_make_a_payment_action" with no fields, so every instance is equal to every
 * other.
 */
package velratec;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("amp_make_a_payment_action")
public class AmpMakeAPaymentAction implements AnalyticsEvent {
    /**
     * Lets a subclass refuse equality with this type, keeping equals symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof AmpMakeAPaymentAction;
    }

    public String toString() {
        return "AMPMakeAPaymentAction()";
    }

    /**
     * Constant, which matches equals treating all instances as equal, as hash-based collections
     * require.
     */
    public int hashCode() {
        return 1;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AmpMakeAPaymentAction)) {
            return false;
        }
        AmpMakeAPaymentAction other = (AmpMakeAPaymentAction) o;
        return other.canEqual(this);
    }
}
