/*
 * Destination that receives each converted event and the hashed user id.
 */
package com.cyteria.cma.aepmobileapp.analytics;

public interface AnalyticsTarget {
    void post(NameAndParameters binding);
    void setUser(String userId);
}
