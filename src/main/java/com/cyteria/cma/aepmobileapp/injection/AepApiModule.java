/*
 * Builds Retrofit service interfaces for the app's backend APIs, each backed by its own OkHttp
 * client. The start point is a pair of builders from createRetrofitBuilder and
 * createOkHttpClientBuilder. Most create methods then add an interceptor to the client builder,
 * call configureLogging and set a base URL. That URL joins a preference value or
 * BuildConfigWrapper default with a path. The interceptors read ServiceContext on each request, so
 * session id and token changes reach later requests. The shared query parameters and headers come
 * from buildCommonQueryUrl, buildCommonHeaders and buildAuthHeaders, while a few clients shape
 * their requests inline.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.network.CallAdapters;
import com.cyteria.cma.aepmobileapp.network.ErrorResponse;
import com.cyteria.cma.aepmobileapp.network.account.AccountApi;
import com.cyteria.cma.aepmobileapp.network.alerts.AlertsApi;
import com.cyteria.cma.aepmobileapp.network.authentication.AuthenticationApi;
import com.cyteria.cma.aepmobileapp.network.avs.AddressVerificationApi;
import com.cyteria.cma.aepmobileapp.network.bankaccount.BankAccountApi;
import com.cyteria.cma.aepmobileapp.network.billing.BillingApi;
import com.cyteria.cma.aepmobileapp.network.user.UserApi;
import com.cyteria.cma.aepmobileapp.network.energy.EnergyUsageApi;
import com.cyteria.cma.aepmobileapp.network.energy.WeatherApi;
import com.cyteria.cma.aepmobileapp.network.hem.HEMApi;
import com.cyteria.cma.aepmobileapp.network.loginhelp.LoginHelpApi;
import com.cyteria.cma.aepmobileapp.network.okta.OktaCallAdapters;
import com.cyteria.cma.aepmobileapp.network.okta.OktaMyAccountApi;
import com.cyteria.cma.aepmobileapp.network.okta.token.OktaTokenApi;
import com.cyteria.cma.aepmobileapp.network.okta.token.OktaTokenAuthenticator;
import com.cyteria.cma.aepmobileapp.network.outage.OutageApi;
import com.cyteria.cma.aepmobileapp.network.payment.PaymentApi;
import com.cyteria.cma.aepmobileapp.network.payment.PaymentRulesApi;
import com.cyteria.cma.aepmobileapp.network.payment.autopay.AutoPayApi;
import com.cyteria.cma.aepmobileapp.network.payment.paperless.PaperlessApi;
import com.cyteria.cma.aepmobileapp.network.preferences.AlertPhoneContactApi;
import com.cyteria.cma.aepmobileapp.network.premise.PremiseDetailsAPI;
import com.cyteria.cma.aepmobileapp.network.registration.RegistrationApi;
import com.cyteria.cma.aepmobileapp.network.tokenauthorization.TokenAuthorizationApi;
import com.cyteria.cma.aepmobileapp.network.userdetails.UserDetailsApi;
import com.cyteria.cma.aepmobileapp.network.webmethods.FindAccountsApi;
import com.cyteria.cma.aepmobileapp.network.webmethods.FindUserApi;
import com.cyteria.cma.aepmobileapp.network.webmethods.UserInfoApi;
import com.cyteria.cma.aepmobileapp.okta.service.mock.OktaMockApi;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import app.providers.RemoteConfigManager;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.net.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionSpec;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds no mutable state; the finals below are constants. Each create method adds interceptors, an
 * authenticator or call adapter factories to the builders it is given. If one builder were passed
 * to two create methods, the second client would carry both sets of interceptors. Pass fresh
 * builders from the two factory methods for each API.
 */
public class AepApiModule {
    /**
     * Copies the outgoing URL and sets the channel, client, fixed app version string and current
     * session id on it. It returns only a URL, so callers attach it with Request.Builder.url after
     * building headers, as the proceedWith methods do.
     */
    protected HttpUrl buildCommonQueryUrl(Interceptor.Chain chain, ServiceContext serviceContext) {
        // setQueryParameter removes any existing values of that name first, so a request already
        // carrying cmChannel=web leaves with cmChannel=mobile. OkHttp accepts a null value here:
        // with no session id the URL still gets a bare cmSessionID name with no value, whereas
        // buildCommonHeaders skips the header.
        return chain.request().url().newBuilder()
                .setQueryParameter( CM_CHANNEL, CM_CHANNEL_MOBILE )
                .setQueryParameter( CM_CLIENT, CM_CLIENT_VAL )
                .setQueryParameter( CM_APP_VERSION, "1.19.4.3490.3" )
                .setQueryParameter( CM_SESSION_ID, serviceContext.getSessionId() )
                .build();
    }
    /**
     * Starts from the chain's current request and returns a builder rather than a request, so
     * callers may add more before build. It is used by the premise, bank account, HEM, paperless,
     * payment and payment rules clients. Those clients get these values as headers and not as
     * query parameters.
     */
    protected Request.Builder buildCommonHeaders(Interceptor.Chain chain, RemoteConfigManager remoteConfigManager, ServiceContext serviceContext ) {
        // With the remote Okta flag on, the token goes under the standard Authorization header,
        // otherwise under AEP-Authorization. The flag is read on every request, so a remote change
        // alters the next call's header name. Any base URL path chosen from the flag stays as it
        // was when the client was built.
        String authHeaderString = remoteConfigManager.isOktaLoginEnabled() ? "Authorization" : AEP_AUTHORIZATION;

        // header() replaces any value of the same name already on the request. A new random UUID
        // is set as transactionID each time the interceptor runs, so every call gets its own id.
        // Connection: close tells OkHttp not to keep the connection for reuse.
        Request.Builder requestBuilder = chain.request().newBuilder()
                .header(TRANSACTION_ID, UUID.randomUUID().toString())
                .header(APP_KEY, serviceContext.getOracleAppKey())
                .header(CM_CHANNEL, CM_CHANNEL_MOBILE)
                .header(CM_CLIENT, CM_CLIENT_VAL)
                .header(CM_APP_VERSION, "1.19.4.3490.3")
                .header("Connection", "close");

        // The session id header is set only when one exists, because OkHttp's header() does not
        // accept a null value.
        if( serviceContext.getSessionId() != null ) {
            requestBuilder = requestBuilder.header(CM_SESSION_ID, serviceContext.getSessionId());
        }

        // Before login there is no token, so no auth header is sent at all. The stored value is
        // sent as is, with no scheme prefix, unlike proceedWithOktaAuthorization, which builds
        // "type token".
        if( serviceContext.getSessionTokenValue() != null ) {
            requestBuilder = requestBuilder.header(authHeaderString, serviceContext.getSessionTokenValue());
        }

        return requestBuilder;
    }
    /**
     * Lighter header set for the gateway clients on ENVIRONMENT_URL that carry a token:
     * registration, alert phone contact, token authorization, alerts, user details, auto pay,
     * billing and energy usage. It adds no app key, transaction id or version headers. It uses
     * AEP-Authorization whatever the Okta flag says, and the other common values travel in the
     * query string from buildCommonQueryUrl.
     */
    protected Request.Builder buildAuthHeaders(Interceptor.Chain chain, ServiceContext serviceContext ) {
        Request.Builder requestBuilder = chain.request().newBuilder()
                .header("Connection", "close");

        if( serviceContext.getSessionTokenValue() != null ) {
            // Same null guard as in buildCommonHeaders: without a token the request goes out with
            // only Connection: close added.
            requestBuilder = requestBuilder.header(AEP_AUTHORIZATION, serviceContext.getSessionTokenValue());
        }

        return requestBuilder;
    }


    /**
     * Instance constants shared by the helpers. The CM_ and TRANSACTION_ID name strings serve as
     * header names in buildCommonHeaders, and the CM_ ones also as query keys in
     * buildCommonQueryUrl and the weather interceptor. Renaming one changes what the server
     * receives in both places.
     */
    final String AEP_AUTHORIZATION = "AEP-Authorization";
    final String APP_KEY = "appkey";

    final String CM_CHANNEL = "cmChannel";
    final String CM_CHANNEL_MOBILE = "mobile";

    final String CM_CLIENT = "cmClient";
    /**
     * Client identifier sent by the common helpers. proceedWithAppHeaders sends getAppPackage from
     * BuildConfigWrapper instead, and proceedWithDefaultQueryParams sends another fixed string, so
     * the three paths can send different cmClient values.
     */
    final String CM_CLIENT_VAL = "android-com.cyteria.customerapp.aepohio";

    final String CM_APP_VERSION = "cmAppVersion";
    final String CM_SESSION_ID = "cmSessionID";
    final String TRANSACTION_ID = "transactionID";

    public AepApiModule() {
        super();
    }

    /**
     * Release builds leave the builder untouched. Callers run this after adding their application
     * interceptor, so the logger sits later in the chain and records the request with those
     * headers and query parameters. Headers added by network interceptors, as on the address
     * verification, user and Okta account clients, are applied later and do not appear in this
     * log.
     */
    protected void configureLogging(OkHttpClient.Builder builder, BuildConfigWrapper buildConfigWrapper) {
        if (buildConfigWrapper.isDebugBuild()) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            // BODY logs headers plus full request and response bodies.
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

            builder
                    .addInterceptor(interceptor)
                    // Ignore proxy settings while in debug mode.
                    .proxy(Proxy.NO_PROXY);
        }
    }

    /**
     * Gson is the only converter factory. A new builder is made on every call, so each API starts
     * without the base URL or call adapters that earlier calls set.
     */
    public Retrofit.Builder createRetrofitBuilder() {
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create());
    }

    /**
     * Produces the base client builder that the create methods extend; it has no interceptors yet,
     * as those are added per API.
     */
    public OkHttpClient.Builder createOkHttpClientBuilder(BuildConfigWrapper buildConfigWrapper) {
        List<ConnectionSpec> connectionSpecs;
        OkHttpClient.Builder okHttpClientBuilder;

        // Debug builds also allow CLEARTEXT, so plain http base URLs work there. Release builds
        // allow only MODERN_TLS, so an http URL from preferences or config fails with an error in
        // release instead of connecting.
        if (buildConfigWrapper.isDebugBuild()) {
            connectionSpecs = Arrays.asList(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT);
        } else {
            connectionSpecs = Collections.singletonList(ConnectionSpec.MODERN_TLS);
        }
        // Connect, read and write each get a 32 second limit, so a stalled operation ends as a
        // timeout after that long instead of hanging.
        okHttpClientBuilder = new OkHttpClient.Builder()
                .connectionSpecs(connectionSpecs)
                .connectTimeout(32, TimeUnit.SECONDS)
                .readTimeout(32, TimeUnit.SECONDS)
                .writeTimeout(32, TimeUnit.SECONDS);

        return okHttpClientBuilder;
    }

    /**
     * Address verification client. It authenticates with an x-api-key header, takes the primary
     * API URL as its default base and adds no common query parameters or session data.
     */
    public AddressVerificationApi createAddressVerificationApi(Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpClientBuilder, SecurePreferences securePreferences, BuildConfigWrapper buildConfigWrapper) {
        // The key is resolved once here and captured by the lambda, so a later change to the
        // AVS_API_KEY preference reaches only clients created after it.
        final String apiKey = securePreferences.getStringOrDefault("AVS_API_KEY", buildConfigWrapper.getApiKey());

        // Registered as a network interceptor, so it runs for each network request, redirects
        // included, rather than once per call.
        okHttpClientBuilder.networkInterceptors().add(
                chain -> proceedWithApiKey( apiKey, chain )
        );

        configureLogging( okHttpClientBuilder, buildConfigWrapper );
        return retrofitBuilder
                .baseUrl(securePreferences.getStringOrDefault("AVS_ENVIRONMENT_URL", buildConfigWrapper.getPrimaryApiUrl()))
                .client(okHttpClientBuilder.build())
                .addCallAdapterFactory(CallAdapters.Companion.getFactory())
                .build()
                .create(AddressVerificationApi.class);
    }

    /**
     * header() replaces any x-api-key or Content-Type already present, so the Content-Type header
     * becomes application/json even when the request body declared another type.
     */
    private static Response proceedWithApiKey(String apiKey, Interceptor.Chain chain) throws IOException {
        return chain.proceed(
                chain.request().newBuilder()
                        .header("x-api-key", apiKey)
                        .header("Content-Type", "application/json")
                        .build()
        );
    }

    /**
     * Registration client on the gateway URL plus the customer path for the Okta flag. The flag is
     * read once here, so the path is fixed for this client's lifetime, while the interceptor still
     * reads the session on each request.
     */
    public RegistrationApi createRegistrationApi(Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpClientBuilder, RemoteConfigManager remoteConfigManager, ServiceContext serviceContext, SecurePreferences securePreferences, BuildConfigWrapper buildConfigWrapper) {
        okHttpClientBuilder.addInterceptor(
                chain -> proceedWithRegistrationAuth(serviceContext, chain)
        );
        configureLogging(okHttpClientBuilder, buildConfigWrapper);
        // Retrofit requires a base URL ending in "/", so the joined gateway URL and customer path
        // must end with a slash or baseUrl throws IllegalArgumentException.
        return retrofitBuilder
                .baseUrl(securePreferences.getStringOrDefault("ENVIRONMENT_URL", buildConfigWrapper.getGatewayUrl()) + buildConfigWrapper.getCustomerPath(remoteConfigManager.isOktaLoginEnabled()))
                .client(okHttpClientBuilder.build())
                .addCallAdapterFactory(CallAdapters.Companion.getFactory())
                .build()
                .create(RegistrationApi.class);
    }

    /**
     * The query parameters are built from the original request URL and the headers from
     * buildAuthHeaders. The rebuilt URL then replaces the builder's URL, so both changes reach the
     * server in one request.
     */
    private Response proceedWithRegistrationAuth(ServiceContext serviceContext, Interceptor.Chain chain) throws IOException {

        HttpUrl httpUrl = buildCommonQueryUrl(chain, serviceContext);

        return chain.proceed(
                buildAuthHeaders(chain, serviceContext )
                        .url( httpUrl )
                        .build()
        );
    }

    /**
     * Alert phone contact client, set up like the registration client: a token-carrying
     * interceptor on the gateway customer path chosen by the Okta flag at creation.
     */
    public AlertPhoneContactApi createAlertPhoneContactApi(Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpClientBuilder, RemoteConfigManager remoteConfigManager, ServiceContext serviceContext, SecurePreferences securePreferences, BuildConfigWrapper buildConfigWrapper) {
        okHttpClientBuilder.addInterceptor(
                chain -> proceedWithAlertPhoneContactAuth(serviceContext, chain)
        );
        configureLogging(okHttpClientBuilder, buildConfigWrapper);
        return retrofitBuilder
                .baseUrl(securePreferences.getStringOrDefault("ENVIRONMENT_URL", buildConfigWrapper.getGatewayUrl()) + buildConfigWrapper.getCustomerPath(remoteConfigManager.isOktaLoginEnabled()))
                .client(okHttpClientBuilder.build())
                .addCallAdapterFactory(CallAdapters.Companion.getFactory())
                .build()
                .create(AlertPhoneContactApi.class);
    }

    /**
     * Same steps as proceedWithRegistrationAuth: common query parameters, Connection: close, and
     * the token under AEP-Authorization when present.
     */
    private Response proceedWithAlertPhoneContactAuth(ServiceContext serviceContext, Interceptor.Chain chain) throws IOException {
        HttpUrl httpUrl = buildCommonQueryUrl(chain, serviceContext);

        return chain.proceed(
                buildAuthHeaders(chain, serviceContext )
                        .url( httpUrl )
                        .build()
        );
    }

    /**
     * Token authorization client on the gateway customer path; its requests carry the session
     * token, when there is one, as AEP-Authorization.
     */
    public TokenAuthorizationApi createTokenAuthorizationApi(Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpClientBuilder, RemoteConfigManager remoteConfigManager, ServiceContext serviceContext, SecurePreferences securePreferences, BuildConfigWrapper buildConfigWrapper) {
        okHttpClientBuilder.addInterceptor(
                chain -> proceedWithTokenAuthorizationHeaders(serviceContext, chain)
        );
        configureLogging(okHttpClientBuilder, buildConfigWrapper);
        return retrofitBuilder
                .baseUrl(securePreferences.getStringOrDefault("ENVIRONMENT_URL", buildConfigWrapper.getGatewayUrl()) + buildConfigWrapper.getCustomerPath(remoteConfigManager.isOktaLoginEnabled()))
                .client(okHttpClientBuilder.build())
                .addCallAdapterFactory(CallAdapters.Companion.getFactory())
                .build()
                .create(TokenAuthorizationApi.class);
    }

    /**
     * Query parameters are computed from the chain's request before buildAuthHeaders copies it,
     * and the URL is then overwritten on that copy, so headers Retrofit set survive.
     */
    private Response proceedWithTokenAuthorizationHeaders(ServiceContext serviceContext, Interceptor.Chain chain) throws IOException {
        HttpUrl httpUrl = buildCommonQueryUrl(chain, serviceContext);

        return chain.proceed(
                buildAuthHeaders(chain, serviceContext)
                        .url( httpUrl )
                        .build()
        );
    }

    /**
     * Alerts client on the gateway customer path, with the AEP-Authorization token and common
     * query parameters.
     */
    public AlertsApi createAlertsApi(Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpClientBuilder, RemoteConfigManager remoteConfigManager, ServiceContext serviceContext, SecurePreferences securePreferences, BuildConfigWrapper buildConfigWrapper) {
        okHttpClientBuilder.addInterceptor(
                chain -> proceedWithAlertsAuth(serviceContext, chain)
        );
        configureLogging(okHttpClientBuilder, buildConfigWrapper);
        return retrofitBuilder
                .baseUrl(securePreferences.getStringOrDefault("ENVIRONMENT_URL", buildConfigWrapper.getGatewayUrl()) + buildConfigWrapper.getCustomerPath(remoteConfigManager.isOktaLoginEnabled()))
                .client(okHttpClientBuilder.build())
                .addCallAdapterFactory(CallAdapters.Companion.getFactory())
                .build()
                .create(AlertsApi.class);
    }

    /**
     * Same query and header shaping as the other buildAuthHeaders users; a request made before
     * login carries no token header.
     */
    private Response proceedWithAlertsAuth(ServiceContext serviceContext, Interceptor.Chain chain) throws IOException {
        HttpUrl httpUrl = buildCommonQueryUrl(chain, serviceContext);

        return chain.proceed(
                buildAuthHeaders(chain, serviceContext )
                        .url( httpUrl )
                        .build()
        );
    }


    /**
     * User client on the CXI base URL. It takes no ServiceContext, so it sends no session id or
     * token, and requests are marked only by the app key and client headers.
     */
    public UserApi createUserApi(Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpClientBuilder, SecurePreferences securePreferences, BuildConfigWrapper buildConfigWrapper) {
        // The CXI_APP_KEY preference, with the build's client id as default, is read once and
        // captured, so the key is fixed for this client.
        final String cxiKey = securePreferences.getStringOrDefault("CXI_APP_KEY", buildConfigWrapper.getClientId());

        // As a network interceptor it applies the headers on each network attempt, after the debug
        // logger has recorded the request.
        okHttpClientBuilder.addNetworkInterceptor(
                chain -> proceedWithAppHeaders(cxiKey, buildConfigWrapper, chain)
        );

        configureLogging(okHttpClientBuilder, buildConfigWrapper);
        // getApiVersionPath gets true directly, not the Okta flag that the bank account, paperless
        // and payment clients pass, so this client's path ignores the remote flag.
        return retrofitBuilder
                .baseUrl(securePreferences.getStringOrDefault("CXI_ENVIRONMENT_URL", buildConfigWrapper.getCxiUrl()) + buildConfigWrapper.getApiVersionPath(true))
                .client(okHttpClientBuilder.build())
                .addCallAdapterFactory(CallAdapters.Companion.getFactory())
                .build()
                .create(UserApi.class);
    }

    /**
     * Client and version come from BuildConfigWrapper rather than the class constants, and the key
     * is sent as "appKey" while buildCommonHeaders uses "appkey". HTTP header names are
     * case-insensitive, so the server sees the same header name either way.
     */
    private static Response proceedWithAppHeaders(String cxiKey, BuildConfigWrapper buildConfigWrapper, Interceptor.Chain chain) throws IOException {
        return chain.proceed(
                chain.request().newBuilder()
                        .header("appKey", cxiKey )
                        .header("cmClient", buildConfigWrapper.getAppPackage() )
                        .header("cmChannel", "mobile" )
                        .header("cmAppVersion", buildConfigWrapper.getAppVersion() )
                        .header("transactionID", UUID.randomUUID().toString())
                        .header("Content-Type", "application/json")
                        .build()
        );
    }

    /**
     * Authentication client: its interceptor adds only the common query parameters and no token
     * header, whatever state the session is in.
     */
    public AuthenticationApi createAuthenticationApi(Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpClientBuilder, RemoteConfigManager remoteConfigManager, ServiceContext serviceContext, SecurePreferences securePreferences, BuildConfigWrapper buildConfigWrapper) {
        okHttpClientBuilder.addInterceptor(
                chain -> proceedWithAuthenticationQuery(serviceContext, chain)
        );

        configureLogging(okHttpClientBuilder, buildConfigWrapper);
        return retrofitBuilder
                .baseUrl(securePreferences.getStringOrDefault("ENVIRONMENT_URL", buildConfigWrapper.getGatewayUrl()) + buildConfigWrapper.getCustomerPath(remoteConfigManager.isOktaLoginEnabled()))
                .client(okHttpClientBuilder.build())
                .addCallAdapterFactory(CallAdapters.Companion.getFactory())
                .build()
                .create(AuthenticationApi.class);
    }

    /**
     * Rebuilds the request from the original with only the URL swapped, so every header Retrofit
     * set stays unchanged.
     */
    private Response proceedWithAuthenticationQuery(ServiceContext serviceContext, Interceptor.Chain chain) throws IOException {
        HttpUrl httpUrl = buildCommonQueryUrl( chain, serviceContext);

        return chain.proceed(
                chain.request().newBuilder()
                        .url( httpUrl )
                        .build()
        );
    }

    /**
     * User details client on the gateway customer path, with the AEP-Authorization token and
     * common query parameters.
     */
    public UserDetailsApi createUserDetailsApi(Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpClientBuilder, RemoteConfigManager remoteConfigManager, ServiceContext serviceContext, SecurePreferences securePreferences, BuildConfigWrapper buildConfigWrapper) {
        okHttpClientBuilder.addInterceptor(
                chain -> proceedWithUserDetailsAuth( serviceContext, chain)
        );

        configureLogging(okHttpClientBuilder, buildConfigWrapper);
        return retrofitBuilder
                .baseUrl(securePreferences.getStringOrDefault("ENVIRONMENT_URL", buildConfigWrapper.getGatewayUrl()) + buildConfigWrapper.getCustomerPath(remoteConfigManager.isOktaLoginEnabled()))
                .client(okHttpClientBuilder.build())
                .addCallAdapterFactory(CallAdapters.Companion.getFactory())
                .build()
                .create(UserDetailsApi.class);
    }

    /**
     * Same steps as the other buildAuthHeaders users: the query string and headers are both
     * rebuilt from the chain's request, then joined.
     */
    private Response proceedWithUserDetailsAuth(ServiceContext serviceContext, Interceptor.Chain chain) throws IOException {

        HttpUrl httpUrl = buildCommonQueryUrl(chain, serviceContext);

        return chain.proceed(
                buildAuthHeaders(chain, serviceContext )
                        .url( httpUrl )
                        .build()
        );
    }

    /**
     * Premise details client on the CXI URL with a fixed "/v1/" path that does not follow the Okta
     * flag. Its requests carry the full buildCommonHeaders set.
     */
    public PremiseDetailsAPI createPremiseDetailsApi(Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpClientBuilder, RemoteConfigManager remoteConfigManager, ServiceContext serviceContext, SecurePreferences securePreferences, BuildConfigWrapper buildConfigWrapper) {
        okHttpClientBuilder.addInterceptor(
                chain -> proceedWithPremiseHeaders(remoteConfigManager, serviceContext, chain)
        );

        configureLogging(okHttpClientBuilder, buildConfigWrapper);
        return retrofitBuilder
                .baseUrl(securePreferences.getStringOrDefault("CXI_ENVIRONMENT_URL", buildConfigWrapper.getCxiUrl()) + "/v1/")
                .client(okHttpClientBuilder.build())
                .addCallAdapterFactory(CallAdapters.Companion.getFactory())
                .build()
                .create(PremiseDetailsAPI.class);
    }

    private Response proceedWithPremiseHeaders(RemoteConfigManager remoteConfigManager, ServiceContext serviceContext, Interceptor.Chain chain) throws IOException {

        // Build on the chain's request so its existing headers are kept
        Request.Builder requestBuilder = buildCommonHeaders(chain, remoteConfigManager, serviceContext);
        // The URL is left as is: this client receives cmChannel and the other common values as
        // headers only, not in the query string.
        return chain.proceed(
                requestBuilder.build()
        );
    }

    /**
     * Account client on the gateway customer path. Its requests get the common query parameters
     * but no token header, even after login, because proceedWithCommonQuery leaves headers alone.
     */
    public AccountApi createAccountApi(Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpClientBuilder, RemoteConfigManager remoteConfigManager, ServiceContext serviceContext, SecurePreferences securePreferences, BuildConfigWrapper buildConfigWrapper) {
        okHttpClientBuilder.addInterceptor(
                chain -> proceedWithCommonQuery( serviceContext, chain )
        );

        configureLogging(okHttpClientBuilder, buildConfigWrapper);
        return retrofitBuilder
                .baseUrl(securePreferences.getStringOrDefault("ENVIRONMENT_URL", buildConfigWrapper.getGatewayUrl()) + buildConfigWrapper.getCustomerPath(remoteConfigManager.isOktaLoginEnabled()))
                .client(okHttpClientBuilder.build())
                .addCallAdapterFactory(CallAdapters.Companion.getFactory())
                .build()
                .create(AccountApi.class);
    }

    /**
     * Query-only step used by the account client alone. The authentication, user info, find
     * accounts, find user, login help and outage clients each have their own method with the same
     * body.
     */
    private Response proceedWithCommonQuery(ServiceContext serviceContext, Interceptor.Chain chain) throws IOException {
        HttpUrl httpUrl = buildCommonQueryUrl( chain, serviceContext );

        return chain.proceed(
                chain.request().newBuilder()
                        .url( httpUrl )
                        .build()
        );
    }

    /**
     * Auto pay client on the gateway customer path, with the AEP-Authorization token and common
     * query parameters.
     */
    public AutoPayApi createAutoPayApi(Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpClientBuilder, RemoteConfigManager remoteConfigManager, ServiceContext serviceContext, SecurePreferences securePreferences, BuildConfigWrapper buildConfigWrapper) {
        okHttpClientBuilder.addInterceptor(
                chain -> proceedWithAutoPayAuth(serviceContext, chain)
        );

        configureLogging(okHttpClientBuilder, buildConfigWrapper);
        return retrofitBuilder
                .baseUrl(securePreferences.getStringOrDefault("ENVIRONMENT_URL", buildConfigWrapper.getGatewayUrl()) + buildConfigWrapper.getCustomerPath(remoteConfigManager.isOktaLoginEnabled()))
                .client(okHttpClientBuilder.build())
                .addCallAdapterFactory(CallAdapters.Companion.getFactory())
                .build()
                .create(AutoPayApi.class);
    }

    /**
     * Same shaping as proceedWithRegistrationAuth; with no session both the token header and the
     * session id value are absent.
     */
    private Response proceedWithAutoPayAuth(ServiceContext serviceContext, Interceptor.Chain chain) throws IOException {
        HttpUrl httpUrl = buildCommonQueryUrl(chain, serviceContext);

        return chain.proceed(
                buildAuthHeaders(chain, serviceContext )
                        .url( httpUrl )
                        .build()
        );
    }

    /**
     * User info client. Its parameter order puts ServiceContext last, unlike most create methods,
     * so positional callers must match this order.
     */
    public UserInfoApi createUserInfoApi(Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpClientBuilder, RemoteConfigManager remoteConfigManager, SecurePreferences securePreferences, BuildConfigWrapper buildConfigWrapper, ServiceContext serviceContext) {
        okHttpClientBuilder.addInterceptor(
                chain -> proceedWithUserInfoQuery(serviceContext, chain)
        );

        configureLogging(okHttpClientBuilder, buildConfigWrapper);
        return retrofitBuilder
                .baseUrl(securePreferences.getStringOrDefault("ENVIRONMENT_URL", buildConfigWrapper.getGatewayUrl()) + buildConfigWrapper.getCustomerPath(remoteConfigManager.isOktaLoginEnabled()))
                .client(okHttpClientBuilder.build())
                .addCallAdapterFactory(CallAdapters.Companion.getFactory())
                .build()
                .create(UserInfoApi.class);
    }

    /**
     * Adds only query parameters; user info requests carry no token header.
     */
    private Response proceedWithUserInfoQuery(ServiceContext serviceContext, Interceptor.Chain chain) throws IOException {
        HttpUrl httpUrl = buildCommonQueryUrl( chain, serviceContext );

        return chain.proceed(
                chain.request().newBuilder()
                        .url( httpUrl )
                        .build()
        );
    }

    /**
     * Bank account client on the CXI URL. Its API version path follows the Okta flag read at
     * creation, and requests carry the full buildCommonHeaders set.
     */
    public BankAccountApi createBankAccountApi(Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpClientBuilder, RemoteConfigManager remoteConfigManager, ServiceContext serviceContext, SecurePreferences securePreferences, BuildConfigWrapper buildConfigWrapper) {
        okHttpClientBuilder.addInterceptor(
                chain -> proceedWithBankAccountHeaders(remoteConfigManager, serviceContext, chain)
        );

        configureLogging(okHttpClientBuilder, buildConfigWrapper);
        // Both the CXI URL and the version path must combine into a slash-terminated base URL for
        // Retrofit to accept it.
        return retrofitBuilder
                .baseUrl(securePreferences.getStringOrDefault("CXI_ENVIRONMENT_URL", buildConfigWrapper.getCxiUrl()) + buildConfigWrapper.getApiVersionPath(remoteConfigManager.isOktaLoginEnabled()))
                .client(okHttpClientBuilder.build())
                .addCallAdapterFactory(CallAdapters.Companion.getFactory())
                .build()
                .create(BankAccountApi.class);
    }

    /**
     * Sends the request with the common headers and an unchanged URL; the Okta flag is read again
     * on every request to pick the token header name.
     */
    private Response proceedWithBankAccountHeaders(RemoteConfigManager remoteConfigManager, ServiceContext serviceContext, Interceptor.Chain chain) throws IOException {
        // Build on the chain's request so its existing headers are kept
        Request.Builder requestBuilder = buildCommonHeaders(chain, remoteConfigManager, serviceContext);

        return chain.proceed(
                requestBuilder.build()
        );
    }

    /**
     * Weather client on the CXI URL with the customer path for the Okta flag. It is the only
     * client here that puts the app key in the query string rather than a header.
     */
    public WeatherApi createWeatherApi(Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpClientBuilder, RemoteConfigManager remoteConfigManager, ServiceContext serviceContext, SecurePreferences securePreferences, BuildConfigWrapper buildConfigWrapper) {
        // Chooses the app key once at creation. When the Oracle app key equals the literal
        // YOUR_SDK_APP_KEY, that value itself is used; any other value is replaced by the Okta
        // client id from BuildConfigWrapper. The interceptor captures the result and never
        // recomputes it.
        final String cxiKey = serviceContext.getOracleAppKey().equals("YOUR_SDK_APP_KEY") ? serviceContext.getOracleAppKey() : buildConfigWrapper.getOktaClientId();
        okHttpClientBuilder.addInterceptor(
                chain -> proceedWithWeatherHeaders(cxiKey, serviceContext, remoteConfigManager, chain)
        );

        configureLogging(okHttpClientBuilder, buildConfigWrapper);
        return retrofitBuilder
                .baseUrl(securePreferences.getStringOrDefault("CXI_ENVIRONMENT_URL", buildConfigWrapper.getCxiUrl()) + buildConfigWrapper.getCustomerPath(remoteConfigManager.isOktaLoginEnabled()))
                .client(okHttpClientBuilder.build())
                .addCallAdapterFactory(CallAdapters.Companion.getFactory())
                .build()
                .create(WeatherApi.class);
    }

    /**
     * Builds the query parameters inline rather than through buildCommonQueryUrl so that appkey
     * can be added too. The other four match what that helper sets, including a valueless
     * cmSessionID when there is no session.
     */
    private Response proceedWithWeatherHeaders(String cxiKey, ServiceContext serviceContext, RemoteConfigManager remoteConfigManager, Interceptor.Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();

        // add common query params
        HttpUrl httpUrl = chain.request().url().newBuilder()
                .setQueryParameter( APP_KEY, cxiKey)
                .setQueryParameter( CM_CHANNEL, CM_CHANNEL_MOBILE )
                .setQueryParameter( CM_CLIENT, CM_CLIENT_VAL )
                .setQueryParameter( CM_APP_VERSION, "1.19.4.3490.3" )
                .setQueryParameter( CM_SESSION_ID, serviceContext.getSessionId() )
                .build();

        // The token header is added only when a token exists, and its name follows the Okta flag
        // as in buildCommonHeaders. No transaction id, app key header or session id header is
        // sent.
        if( serviceContext.getSessionTokenValue() != null ) {
            String authHeaderString = remoteConfigManager.isOktaLoginEnabled() ? "Authorization" : AEP_AUTHORIZATION;

            requestBuilder.header(authHeaderString, serviceContext.getSessionTokenValue() );
        }
        // Connection: close is set whether or not there is a token; header() changes this builder
        // in place, so its return value need not be reassigned.
        requestBuilder.header("Connection", "close" );
        return chain.proceed(
                requestBuilder.url( httpUrl )
                .build()
        );
    }

    /**
     * Billing client on the gateway customer path, with the AEP-Authorization token and common
     * query parameters.
     */
    public BillingApi createBillingApi(Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpClientBuilder, RemoteConfigManager remoteConfigManager, ServiceContext serviceContext, SecurePreferences securePreferences, BuildConfigWrapper buildConfigWrapper) {
        okHttpClientBuilder.addInterceptor(
                chain -> proceedWithBillingAuth(serviceContext, chain)
        );

        configureLogging(okHttpClientBuilder, buildConfigWrapper);
        return retrofitBuilder
                .baseUrl(securePreferences.getStringOrDefault("ENVIRONMENT_URL", buildConfigWrapper.getGatewayUrl()) + buildConfigWrapper.getCustomerPath(remoteConfigManager.isOktaLoginEnabled()))
                .client(okHttpClientBuilder.build())
                .addCallAdapterFactory(CallAdapters.Companion.getFactory())
                .build()
                .create(BillingApi.class);
    }

    /**
     * Same steps as proceedWithRegistrationAuth, applied to billing requests.
     */
    private Response proceedWithBillingAuth(ServiceContext serviceContext, Interceptor.Chain chain) throws IOException {
        HttpUrl httpUrl = buildCommonQueryUrl( chain, serviceContext);

        return chain.proceed(
                buildAuthHeaders(chain, serviceContext )
                        .url( httpUrl )
                        .build()
        );
    }

    /**
     * Energy usage client on the gateway customer path, configured like the billing client.
     */
    public EnergyUsageApi createEnergyUsageApi(Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpClientBuilder, RemoteConfigManager remoteConfigManager, ServiceContext serviceContext, SecurePreferences securePreferences, BuildConfigWrapper buildConfigWrapper) {
        okHttpClientBuilder.addInterceptor(
                chain -> proceedWithEnergyUsageAuth(serviceContext, chain)
        );

        configureLogging(okHttpClientBuilder, buildConfigWrapper);
        return retrofitBuilder
                .baseUrl(securePreferences.getStringOrDefault("ENVIRONMENT_URL", buildConfigWrapper.getGatewayUrl()) + buildConfigWrapper.getCustomerPath(remoteConfigManager.isOktaLoginEnabled()))
                .client(okHttpClientBuilder.build())
                .addCallAdapterFactory(CallAdapters.Companion.getFactory())
                .build()
                .create(EnergyUsageApi.class);
    }

    /**
     * Same shaping as the billing interceptor: common query parameters plus Connection: close and
     * an optional AEP-Authorization token.
     */
    private Response proceedWithEnergyUsageAuth(ServiceContext serviceContext, Interceptor.Chain chain) throws IOException {
        HttpUrl httpUrl = buildCommonQueryUrl( chain, serviceContext);

        return chain.proceed(
                buildAuthHeaders(chain, serviceContext )
                        .url( httpUrl )
                        .build()
        );
    }

    /**
     * Retrofit.Builder.build throws without a base URL, so a fixed one is set; the converter never
     * contacts it. Error bodies are parsed with the converter factories the builder already holds,
     * which is the Gson one when it comes from createRetrofitBuilder.
     */
    public Converter<ResponseBody, ErrorResponse> createEzGatewayConverter(Retrofit.Builder retrofitBuilder) {
        // Builds a Retrofit instance only to obtain its response body converter for ErrorResponse
        return retrofitBuilder
                .baseUrl("https://gateway.example:4438")
                .build()
                .responseBodyConverter(ErrorResponse.class, new Annotation[0]);
    }

    /**
     * Find accounts client. Its customer path is fetched with false, so it ignores the Okta flag,
     * and its requests get common query parameters but no token.
     */
    public FindAccountsApi createFindAccountsApi(Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpClientBuilder, SecurePreferences securePreferences, ServiceContext serviceContext, BuildConfigWrapper buildConfigWrapper) {
        okHttpClientBuilder.addInterceptor(
                chain -> proceedWithFindAccountsQuery(serviceContext, chain)
        );

        configureLogging(okHttpClientBuilder, buildConfigWrapper);
        return retrofitBuilder
                .baseUrl(securePreferences.getStringOrDefault("ENVIRONMENT_URL", buildConfigWrapper.getGatewayUrl()) + buildConfigWrapper.getCustomerPath(false))
                .client(okHttpClientBuilder.build())
                .addCallAdapterFactory(CallAdapters.Companion.getFactory())
                .build()
                .create(FindAccountsApi.class);
    }

    private Response proceedWithFindAccountsQuery(ServiceContext serviceContext, Interceptor.Chain chain) throws IOException {
        HttpUrl httpUrl = buildCommonQueryUrl( chain, serviceContext);

        return chain.proceed(
                chain.request().newBuilder()
                        .url( httpUrl )
                        .build()
        );
    }

    /**
     * Find user client: the base URL is the gateway plus a literal "/customer/v1/" path rather
     * than a path from BuildConfigWrapper, and no token is sent.
     */
    public FindUserApi createFindUserApi(Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpClientBuilder, SecurePreferences securePreferences, ServiceContext serviceContext, BuildConfigWrapper buildConfigWrapper) {
        okHttpClientBuilder.addInterceptor(
                chain -> proceedWithFindUserQuery( serviceContext, chain)
        );

        configureLogging(okHttpClientBuilder, buildConfigWrapper);
        return retrofitBuilder
                .baseUrl(securePreferences.getStringOrDefault("ENVIRONMENT_URL", buildConfigWrapper.getGatewayUrl()) + "/customer/v1/")
                .client(okHttpClientBuilder.build())
                .addCallAdapterFactory(CallAdapters.Companion.getFactory())
                .build()
                .create(FindUserApi.class);
    }

    private Response proceedWithFindUserQuery(ServiceContext serviceContext, Interceptor.Chain chain) throws IOException {
        HttpUrl httpUrl = buildCommonQueryUrl( chain, serviceContext);

        return chain.proceed(
                chain.request().newBuilder()
                        .url( httpUrl )
                        .build()
        );
    }

    /**
     * HEM client, set up like the premise client: CXI URL with a fixed "/v1/" path and the full
     * common header set.
     */
    public HEMApi createHemApi(Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpClientBuilder, RemoteConfigManager remoteConfigManager, ServiceContext serviceContext, SecurePreferences securePreferences, BuildConfigWrapper buildConfigWrapper) {
        okHttpClientBuilder.addInterceptor(
                chain -> proceedWithHemHeaders(remoteConfigManager, serviceContext, chain)
        );

        configureLogging(okHttpClientBuilder, buildConfigWrapper);
        return retrofitBuilder
                .baseUrl(securePreferences.getStringOrDefault("CXI_ENVIRONMENT_URL", buildConfigWrapper.getCxiUrl()) + "/v1/")
                .client(okHttpClientBuilder.build())
                .addCallAdapterFactory(CallAdapters.Companion.getFactory())
                .build()
                .create(HEMApi.class);
    }

    /**
     * Header-only shaping; the request URL reaches the server unchanged.
     */
    private Response proceedWithHemHeaders(RemoteConfigManager remoteConfigManager, ServiceContext serviceContext, Interceptor.Chain chain) throws IOException {
        Request.Builder requestBuilder = buildCommonHeaders(chain, remoteConfigManager, serviceContext);

        return chain.proceed(
                requestBuilder.build()
        );
    }

    /**
     * Login help client on the gateway customer path; requests get common query parameters and no
     * token header.
     */
    public LoginHelpApi createLoginHelpApi(Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpClientBuilder, RemoteConfigManager remoteConfigManager, ServiceContext serviceContext, SecurePreferences securePreferences, BuildConfigWrapper buildConfigWrapper) {
        okHttpClientBuilder.addInterceptor(
                chain -> proceedWithLoginHelpQuery(serviceContext, chain)
        );

        configureLogging(okHttpClientBuilder, buildConfigWrapper);
        return retrofitBuilder
                .baseUrl(securePreferences.getStringOrDefault("ENVIRONMENT_URL", buildConfigWrapper.getGatewayUrl()) + buildConfigWrapper.getCustomerPath(remoteConfigManager.isOktaLoginEnabled()))
                .client(okHttpClientBuilder.build())
                .addCallAdapterFactory(CallAdapters.Companion.getFactory())
                .build()
                .create(LoginHelpApi.class);

    }

    /**
     * Same query-only step as proceedWithCommonQuery.
     */
    private Response proceedWithLoginHelpQuery(ServiceContext serviceContext, Interceptor.Chain chain) throws IOException {
        HttpUrl httpUrl = buildCommonQueryUrl( chain, serviceContext);

        return chain.proceed(
                chain.request().newBuilder()
                        .url( httpUrl )
                        .build()
        );
    }

    /**
     * Mock Okta client. It adds only default query parameters and no session data, and it gets no
     * debug logging because configureLogging is not called.
     */
    public OktaMockApi createOktaMockApi(Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpClientBuilder, SecurePreferences securePreferences, BuildConfigWrapper buildConfigWrapper) {
        okHttpClientBuilder.addInterceptor(
                chain -> proceedWithDefaultQueryParams(chain)
        );

        // The local mock answers on the gateway the environment settings name.
        return retrofitBuilder
                .baseUrl(securePreferences.getStringOrDefault("ENVIRONMENT_URL", buildConfigWrapper.getGatewayUrl()) + buildConfigWrapper.getCustomerPath(false))
                .client(okHttpClientBuilder.build())
                .addCallAdapterFactory(CallAdapters.Companion.getFactory())
                .build()
                .create(OktaMockApi.class);

    }

    /**
     * Adds a parameter only when the URL lacks it, unlike buildCommonQueryUrl, so values already
     * on the request are kept. Example: a request to /login?cmChannel=web keeps cmChannel=web and
     * gains cmClient=com.cyteria.customerapp.
     */
    private static Response proceedWithDefaultQueryParams(Interceptor.Chain chain) throws IOException {

        // add common query params
        HttpUrl httpUrl = chain.request().url();
        // queryParameter returns null both when the name is absent and when it is present with no
        // value; in the second case a second cmChannel entry is appended.
        if( httpUrl.queryParameter("cmChannel") == null ) {
            httpUrl = httpUrl.newBuilder()
                    .addQueryParameter( "cmChannel", "mobile" )
                    .build();
        }
        // Checked against the URL as updated by the cmChannel step, so the two additions stack on
        // one rebuilt URL.
        if( httpUrl.queryParameter("cmClient") == null ) {
            httpUrl = httpUrl.newBuilder()
                    .addQueryParameter("cmClient", "com.cyteria.customerapp")
                    .build();
        }

        return chain.proceed(
                chain.request().newBuilder()
                        .url( httpUrl )
                        .build()
        );
    }

    /**
     * Okta account client. The Okta authenticator is attached, so OkHttp hands it 401 responses.
     * The bearer header comes from a network interceptor that reads ServiceContext on each
     * attempt. Responses go through OktaCallAdapters rather than CallAdapters.
     */
    public OktaMyAccountApi createOktaMyAccountApi(Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpClientBuilder, ServiceContext serviceContext, SecurePreferences securePreferences, BuildConfigWrapper buildConfigWrapper, OktaTokenAuthenticator oktaTokenAuthenticator ) {
        // Any retry request the authenticator returns passes through the network interceptor
        // again. That interceptor sets Authorization from ServiceContext, replacing whatever
        // Authorization the authenticator placed on the retry.
        okHttpClientBuilder.authenticator(oktaTokenAuthenticator);
        okHttpClientBuilder.addNetworkInterceptor(
                chain -> proceedWithOktaAuthorization(serviceContext, chain)
        );

        configureLogging(okHttpClientBuilder, buildConfigWrapper);
        return retrofitBuilder
                .baseUrl(securePreferences.getStringOrDefault("OKTA_API_URL", buildConfigWrapper.getBlankValue1()))
                .client(okHttpClientBuilder.build())
                .addCallAdapterFactory(OktaCallAdapters.Companion.getFactory())
                .build()
                .create(OktaMyAccountApi.class);
    }

    /**
     * Builds the header as token type, a space, then access token: a token of type Bearer with
     * access token abc gives "Bearer abc". The Accept value carries the okta-version media type
     * parameter alongside JSON.
     */
    private static Response proceedWithOktaAuthorization(ServiceContext serviceContext, Interceptor.Chain chain) throws IOException {

        return chain.proceed(
                chain.request().newBuilder()
                        .header("Authorization", serviceContext.getSessionToken().getTokenType() + " " + serviceContext.getSessionToken().getAccessToken() )
                        .header("Accept", "application/json;okta-version=1.0.0" )
                        .build()
        );
    }

    /**
     * Token client with no interceptor, call adapter factory or debug logging of its own. It has
     * only what the given builders already hold, so its calls use Retrofit's built-in call
     * adapters.
     */
    public OktaTokenApi createOktaTokenApi(Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpClientBuilder, SecurePreferences securePreferences, BuildConfigWrapper buildConfigWrapper) {
        return retrofitBuilder
                .baseUrl(securePreferences.getStringOrDefault("OKTA_API_URL", buildConfigWrapper.getBlankValue1()))
                .client(okHttpClientBuilder.build())
                .build()
                .create(OktaTokenApi.class);
    }

    /**
     * Outage client on the gateway customer path; requests get common query parameters and no
     * token header.
     */
    public OutageApi createOutageApi(Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpClientBuilder, RemoteConfigManager remoteConfigManager, ServiceContext serviceContext, SecurePreferences securePreferences, BuildConfigWrapper buildConfigWrapper) {
        okHttpClientBuilder.addInterceptor(
                chain -> proceedWithOutageQuery(serviceContext, chain)
        );

        configureLogging(okHttpClientBuilder, buildConfigWrapper);
        return retrofitBuilder
                .baseUrl(securePreferences.getStringOrDefault("ENVIRONMENT_URL", buildConfigWrapper.getGatewayUrl()) + buildConfigWrapper.getCustomerPath(remoteConfigManager.isOktaLoginEnabled()))
                .client(okHttpClientBuilder.build())
                .addCallAdapterFactory(CallAdapters.Companion.getFactory())
                .build()
                .create(OutageApi.class);
    }

    /**
     * Same query-only step as proceedWithCommonQuery, applied to outage requests.
     */
    private Response proceedWithOutageQuery(ServiceContext serviceContext, Interceptor.Chain chain) throws IOException {
        HttpUrl httpUrl = buildCommonQueryUrl( chain, serviceContext);

        return chain.proceed(
                chain.request().newBuilder()
                        .url( httpUrl )
                        .build()
        );
    }

    /**
     * Paperless client on the CXI URL. Its version path follows the Okta flag at creation, and its
     * requests carry the full buildCommonHeaders set.
     */
    public PaperlessApi createPaperlessApi(Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpClientBuilder, RemoteConfigManager remoteConfigManager, ServiceContext serviceContext, SecurePreferences securePreferences, BuildConfigWrapper buildConfigWrapper) {
        okHttpClientBuilder.addInterceptor(
                chain -> proceedWithPaperlessHeaders(remoteConfigManager, serviceContext, chain)
        );

        configureLogging(okHttpClientBuilder, buildConfigWrapper);
        return retrofitBuilder
                .baseUrl(securePreferences.getStringOrDefault("CXI_ENVIRONMENT_URL", buildConfigWrapper.getCxiUrl()) + buildConfigWrapper.getApiVersionPath(remoteConfigManager.isOktaLoginEnabled()))
                .client(okHttpClientBuilder.build())
                .addCallAdapterFactory(CallAdapters.Companion.getFactory())
                .build()
                .create(PaperlessApi.class);
    }

    private Response proceedWithPaperlessHeaders(RemoteConfigManager remoteConfigManager, ServiceContext serviceContext, Interceptor.Chain chain) throws IOException {
        Request.Builder requestBuilder = buildCommonHeaders( chain, remoteConfigManager, serviceContext);

        return chain.proceed(
                requestBuilder.build()
        );
    }

    /**
     * Payment client on the CXI URL with the full common header set; its builder also has
     * connection-failure retries turned off.
     */
    public PaymentApi createPaymentApi(Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpClientBuilder, RemoteConfigManager remoteConfigManager, ServiceContext serviceContext, SecurePreferences securePreferences, BuildConfigWrapper buildConfigWrapper) {
        okHttpClientBuilder.addInterceptor(
                chain -> proceedWithPaymentHeaders(remoteConfigManager, serviceContext, chain)
        );

        // Don't let OkHttp silently retry payment requests after a connection failure
        okHttpClientBuilder.retryOnConnectionFailure(false);

        configureLogging(okHttpClientBuilder, buildConfigWrapper);
        return retrofitBuilder
                .baseUrl(securePreferences.getStringOrDefault("CXI_ENVIRONMENT_URL", buildConfigWrapper.getCxiUrl()) + buildConfigWrapper.getApiVersionPath(remoteConfigManager.isOktaLoginEnabled()))
                .client(okHttpClientBuilder.build())
                .addCallAdapterFactory(CallAdapters.Companion.getFactory())
                .build()
                .create(PaymentApi.class);
    }

    /**
     * Header-only shaping like the other CXI clients; each payment call gets its own
     * transactionID.
     */
    private Response proceedWithPaymentHeaders(RemoteConfigManager remoteConfigManager, ServiceContext serviceContext, Interceptor.Chain chain) throws IOException {
        Request.Builder requestBuilder = buildCommonHeaders( chain, remoteConfigManager, serviceContext );

        return chain.proceed(
                requestBuilder.build()
        );
    }

    /**
     * Payment rules client, configured like the payment client but with connection-failure retries
     * left at OkHttp's default.
     */
    public PaymentRulesApi createPaymentRulesApi(Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpClientBuilder, RemoteConfigManager remoteConfigManager, ServiceContext serviceContext, SecurePreferences securePreferences, BuildConfigWrapper buildConfigWrapper) {
        okHttpClientBuilder.addInterceptor(
                chain -> proceedWithPaymentRulesHeaders(remoteConfigManager, serviceContext, chain)
        );

        configureLogging(okHttpClientBuilder, buildConfigWrapper);
        return retrofitBuilder
                .baseUrl(securePreferences.getStringOrDefault("CXI_ENVIRONMENT_URL", buildConfigWrapper.getCxiUrl()) + buildConfigWrapper.getApiVersionPath(remoteConfigManager.isOktaLoginEnabled()))
                .client(okHttpClientBuilder.build())
                .addCallAdapterFactory(CallAdapters.Companion.getFactory())
                .build()
                .create(PaymentRulesApi.class);
    }

    /**
     * Sends the request with the common headers and an unchanged URL.
     */
    private Response proceedWithPaymentRulesHeaders(RemoteConfigManager remoteConfigManager, ServiceContext serviceContext, Interceptor.Chain chain) throws IOException {
        Request.Builder requestBuilder = buildCommonHeaders(chain, remoteConfigManager, serviceContext);
        return chain.proceed(
                requestBuilder.build()
        );
    }
}
