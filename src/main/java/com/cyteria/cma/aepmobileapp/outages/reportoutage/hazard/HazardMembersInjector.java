package com.cyteria.cma.aepmobileapp.outages.reportoutage.hazard;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Static setters for the hazard delegate's package-private injected fields. Each call overwrites
 * the current value.
 */
public final class HazardMembersInjector {
	private Provider<EventBus> busProvider;

	private Provider<Opco> opcoProvider;

	private Provider<ServiceContext> serviceContextProvider;

	public static void injectBus(HazardFragmentDelegate instance, EventBus eventBus) {
		instance.bus = eventBus;
	}

	public static void injectOpco(HazardFragmentDelegate instance, Opco opco) {
		instance.opco = opco;
	}

	public static void injectServiceContext(HazardFragmentDelegate instance, ServiceContext serviceContext) {
		instance.serviceContext = serviceContext;
	}
}
