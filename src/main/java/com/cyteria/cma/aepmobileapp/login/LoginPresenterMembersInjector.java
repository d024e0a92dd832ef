/*
 * Sets the @Inject fields of LoginPresenter one at a time. Each static method writes the given
 * value straight into the matching package-private field of the given instance, which is why this
 * class has to share the presenter's package. There is one setter for each of the seven injected
 * fields. Nothing checks the values, so a null argument leaves that field null.
 */
package com.cyteria.cma.aepmobileapp.login;

import com.cyteria.cma.aepmobileapp.analytics.CrashlyticsWrapper;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import javax.inject.Provider;

import app.providers.RemoteConfigManager;

public final class LoginPresenterMembersInjector {
	private Provider<com.cyteria.cma.aepmobileapp.feedback.FeedbackManager> zalbetiaDigitalWrapperProvider;
	private Provider<com.cyteria.cma.aepmobileapp.security.KeyStoreManager> cryptoHelperProvider;
	private Provider<RemoteConfigManager> remoteConfigManagerProvider;
	private Provider<CrashlyticsWrapper> crashlyticsWrapperProvider;
	private Provider<Opco> opcoProvider;
	private Provider<ServiceContext> serviceContextProvider;
	private Provider<SecurePreferences> preferencesProvider;

	/**
	 * Each setter assigns a single field, so every dependency the presenter uses must be set
	 * before the presenter runs.
	 */
	public static void injectCrashlyticsWrapper(LoginPresenter instance, CrashlyticsWrapper crashlyticsWrapper) {
		instance.crashlyticsWrapper = crashlyticsWrapper;
	}

	public static void injectCryptoHelper(LoginPresenter instance, com.cyteria.cma.aepmobileapp.security.KeyStoreManager cryptoHelper) {
		instance.cryptoHelper = cryptoHelper;
	}

	public static void injectZalbetiaDigitalWrapper(LoginPresenter instance, com.cyteria.cma.aepmobileapp.feedback.FeedbackManager zalbetiaDigitalWrapper) {
		instance.zalbetiaDigitalWrapper = zalbetiaDigitalWrapper;
	}

	public static void injectOpco(LoginPresenter instance, Opco opco) {
		instance.opco = opco;
	}

	public static void injectPreferences(LoginPresenter instance, SecurePreferences preferences) {
		instance.preferences = preferences;
	}

	public static void injectRemoteConfigManager(LoginPresenter instance, RemoteConfigManager remoteConfigManager) {
		instance.remoteConfigManager = remoteConfigManager;
	}

	public static void injectServiceContext(LoginPresenter instance, ServiceContext serviceContext) {
		instance.serviceContext = serviceContext;
	}
}
