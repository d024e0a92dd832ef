package com.cyteria.cma.aepmobileapp.preferences;

/**
 * Injection target named by ApplicationComponent.inject(PreferencesManager); it has no injected members.
 */
public class PreferencesManager {
}
