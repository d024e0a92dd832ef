package com.cyteria.cma.aepmobileapp.outages.reportoutage.hazard;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.flow.HeaderTextUpdateEvent;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import org.greenrobot.eventbus.EventBus;

public class HazardPresenter {
	private ServiceContext serviceContext;
	private HazardView view;
	private EventBus bus;

	public HazardPresenter(ServiceContext serviceContext, HazardView view, EventBus bus) {
		this.serviceContext = serviceContext;
		this.view = view;
		this.bus = bus;
	}

	public void updateButtonVisibility() {
		// A logged-in user, meaning one holding a session token, has no need to return to login,
		// so the button is hidden. Without a token it is shown.
		if (serviceContext.hasSessionToken()) {
			this.view.hideReturnButton();
		} else {
			this.view.showReturnButton();
		}
	}

	public void updateHeaderText() {
		bus.post(new HeaderTextUpdateEvent(R.string.reportOutage_header_text));
	}

	/**
	 * Implemented by the screen delegate so the presenter can toggle the button without holding
	 * any view objects.
	 */
	public static interface HazardView {
		void showReturnButton();

		void hideReturnButton();
	}

	public static class HazardPresenterFactory {
		public HazardPresenter create(ServiceContext serviceContext, HazardView view, EventBus bus) {
			return new HazardPresenter(serviceContext, view, bus);
		}
	}
}
