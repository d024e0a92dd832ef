/*
 * A view-mode account row that adds no binding of its own and relies on AccountViewHolder to fill
 * its text. Its equals uses the canEqual pattern, so two holders match only when each accepts the
 * other's type and the parent's equals agrees.
 */
package com.cyteria.cma.aepmobileapp.manageelectricaccounts;

import android.view.View;

public class AccountItemViewHolder extends AccountViewHolder {

    public AccountItemViewHolder(View itemView) {
        super(itemView);
    }



    /**
     * A subclass can override this to refuse equality with plain AccountItemViewHolder instances,
     * which keeps equals symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof AccountItemViewHolder;
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof AccountItemViewHolder)) {
            return false;
        } else {
            AccountItemViewHolder other1 = (AccountItemViewHolder)other;
            // The other object is asked, not this one, so a subclass that narrows canEqual can
            // reject the comparison from either side.
            if (!other1.canEqual(this)) {
                return false;
            } else {
                return !super.equals(other) ? false : true;
            }
        }
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
