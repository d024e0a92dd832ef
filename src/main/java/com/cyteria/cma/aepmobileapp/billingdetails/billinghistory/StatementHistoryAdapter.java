/*
 * Binds service bills into statement rows that show each entry's date and display-type label with
 * a per-position background, but unlike the bill history adapter, no amount. Tapping a row posts a
 * loading-indicator event and then a view-bill request for that entry on the event bus. A nested
 * factory creates instances for the screen.
 */
package com.cyteria.cma.aepmobileapp.billingdetails.billinghistory;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import billing.CMAServiceBill;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.billingdetails.ViewBillRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.billingdetails.BillingDetailsAdapter;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StatementHistoryAdapter extends BillingDetailsAdapter<CMAServiceBill> {

    /**
     * Assigned once in the constructor and used only when a row is clicked.
     */
    private EventBus bus;

    public StatementHistoryAdapter(List<CMAServiceBill> items,
                                   @LayoutRes int layoutResourceId, EventBus bus) {
        super(items, layoutResourceId);
        this.bus = bus;
    }

    /**
     * Same two events in the same order as the bill adapter: the indicator first, then the
     * request.
     */
    private void onItemClick(CMAServiceBill bill, View view) {
        bus.post(new ShowLoadingIndicatorEvent(R.string.loading_indicator_rewards_message));
        bus.post(new ViewBillRequestEvent(bill));
    }

    private void bindLabel(String label, @NonNull View view) {
        TextView serviceBillTypeText = CommonUtils.findTextView(view, R.id.serviceBillTypeText);
        serviceBillTypeText.setText(label);
    }

    @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        @NonNull View itemView = holder.itemView;
        // The lambda captures this entry, so a recycled row opens whichever entry it was last
        // bound to.
        CMAServiceBill bill = items.get(position);
        bindDate(bill.getBillDate(), itemView);
        bindLabel(bill.getDisplayType(), itemView);
        bindRowBackground(position, itemView);
        itemView.setOnClickListener(view -> onItemClick(bill, view));
    }

    public static class StatementHistoryAdapterFactory {
        public StatementHistoryAdapter create(List<CMAServiceBill> items,
                                              @LayoutRes int layoutResourceId, EventBus bus) {
            return new StatementHistoryAdapter(items, layoutResourceId, bus);
        }
    }
}
