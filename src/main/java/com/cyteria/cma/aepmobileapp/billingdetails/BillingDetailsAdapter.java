/*
 * Base RecyclerView adapter for billing rows. It owns the item list and inflates every row from
 * the single layout given at construction. Subclasses do the per-row binding, using the helpers
 * here that fill the payment_amount and payment_date text views and stripe row backgrounds. Rows
 * are held in plain ViewHolder wrappers around the inflated view, so subclasses look up child
 * views by id themselves.
 */
package com.cyteria.cma.aepmobileapp.billingdetails;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.utils.ResourceResolver;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public abstract class BillingDetailsAdapter<T> extends RecyclerView.Adapter{

    protected static final String DASHES = "--";
    protected List<T> items;
    @LayoutRes
    private int viewLayout;
    ViewHolderFactory viewHolderFactory = new ViewHolderFactory();
    LayoutInflaterFactory layoutInflaterFactory = new LayoutInflaterFactory();
    protected ResourceResolver contextCompatWrapper = new ResourceResolver();

    public BillingDetailsAdapter(List<T> items, @LayoutRes int viewLayout){
        this.items = items;
        this.viewLayout = viewLayout;
    }

    /**
     * A null amount shows the dashes placeholder; otherwise the value goes through
     * CommonUtils.formatCurrency with its flag set to true. The text lands in the payment_amount
     * view inside the given row.
     */
    protected void bindAmount(Double amountDue, View caption) {
        final String amount = amountDue == null ? DASHES : CommonUtils.formatCurrency(amountDue, true);
        CommonUtils.findTextView(caption, R.id.payment_amount).setText(amount);
    }

    /**
     * Stripes by position parity: even rows (0, 2, 4) get white and odd rows get the
     * eleven-percent-alpha white, so position 3 is tinted.
     */
    protected void bindRowBackground(int position, @NonNull View caption) {
        final int backgroundColor = (position % 2 == 0)
                ? contextCompatWrapper.getColor(caption.getContext(), R.color.white_color)
                : contextCompatWrapper.getColor(caption.getContext(), R.color.white_eleven_percent_alpha_color);
        caption.setBackgroundColor(backgroundColor);
    }

    protected void bindDate(Date ofDate, View view) {
        // A new formatter is built on each call. M/d/yy drops leading zeros on month and day and
        // keeps a two-digit year; a null date shows the dashes instead.
        final DateFormat format = new SimpleDateFormat("M/d/yy", Locale.US);
        final String date = ofDate == null ? DASHES : format.format(ofDate);
        CommonUtils.findTextView(view, R.id.payment_date).setText(date);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = layoutInflaterFactory.getLayoutInflater(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the layout params resolve.
        final View view = inflater.inflate(viewLayout, parent, false);
        return viewHolderFactory.createViewHolder(view);
    }

    static class ViewHolderFactory {
        public RecyclerView.ViewHolder createViewHolder(View itemView) {
            return new RecyclerView.ViewHolder(itemView) {
                @Override
                @NonNull
                public String toString() {
                    return super.toString();
                }
            };
        }
    }

}
