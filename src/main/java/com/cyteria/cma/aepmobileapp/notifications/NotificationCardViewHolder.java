/*
 * Plain RecyclerView holder around a notification card view. Its factory lets the adapter's holder
 * creation be replaced.
 */
package com.cyteria.cma.aepmobileapp.notifications;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class NotificationCardViewHolder extends RecyclerView.ViewHolder {

    public NotificationCardViewHolder(View view){
        super(view);
    }

    public static class NotificationCardViewHolderFactory {
        public NotificationCardViewHolder create(View view) {
            return new NotificationCardViewHolder(view);
        }
    }

}
