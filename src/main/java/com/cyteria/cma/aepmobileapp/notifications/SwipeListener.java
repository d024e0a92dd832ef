/*
 * Callback that receives the adapter position of a swiped notification row.
 */
package com.cyteria.cma.aepmobileapp.notifications;

public interface SwipeListener {
    void onItemSwiped(int position);
}
