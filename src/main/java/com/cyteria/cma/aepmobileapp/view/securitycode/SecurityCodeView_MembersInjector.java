/*
 * Sets a SecurityCodeView's impl field to the given instance. It can write that package-private
 * field because it sits in the same package.
 */
package com.cyteria.cma.aepmobileapp.view.securitycode;

import javax.inject.Provider;

public final class SecurityCodeView_MembersInjector {

	private Provider<SecurityCodeViewImpl> implProvider;

	public static void injectImpl(SecurityCodeView instance, SecurityCodeViewImpl impl) {
		instance.impl = impl;
	}
}
