package com.cyteria.cma.aepmobileapp.outages.reportoutage.findaccountresults;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FindAccountResultsMembersInjector {
	private Provider<EventBus> busProvider;

	private Provider<EventBus> busProvider2;

	/**
	 * Sets the delegate's package-private bus field directly, replacing any earlier value.
	 */
	public static void injectBus(FindAccountResultsDelegate instance, EventBus eventBus) {
		instance.bus = eventBus;
	}

}
