/*
 * Action analytics event named "set_default_electric_account_action" that holds no state. Its
 * equals, hashCode and toString treat every instance of the class as equal and interchangeable.
 */
package lantalix;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("set_default_electric_account_action")
public class SetLantaLixAccountActionEvent implements AnalyticsEvent {

    @Override
    public int hashCode() {
        // The constant hash matches equals, under which all instances are equal.
        int result = 1;
        return result;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof SetLantaLixAccountActionEvent)) {
            return false;
        }
        SetLantaLixAccountActionEvent other = (SetLantaLixAccountActionEvent) object;
        // A subclass can override canEqual to return false, so neither side claims equality and
        // equals stays symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof SetLantaLixAccountActionEvent;
    }

    public String toString() {
        return "SetLantaLixAccountAction()";
    }
}
