/*
 * Central analytics sender that subscribes itself to the bus and turns each event into a name and
 * parameter map with PojoConverter. It adds the account number as correlation_id when one is
 * known, then posts the result to the Firebase, console and Crashlytics targets in that order.
 * Users are identified to the targets only by a hash of their email address. Parameters set
 * through setAdditionalParams are attached to the next trackEvent call, not to logEvent.
 */
package com.cyteria.cma.aepmobileapp.analytics;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.preferences.encryption.ShaHasher;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AnalyticsService implements IAnalyticsService {
    public static final String CORRELATION_ID = "correlation_id";
    private final List<AnalyticsTarget> analyticsTargets = new ArrayList<>();
    ServiceContext serviceContext;
    EventBus bus;
    private final ShaHasher sha1MessageDigestWrapper;

    private final Map<String, String> additionalParams = new HashMap<>();

    PojoConverter converter = new PojoConverter();

    public AnalyticsService(ServiceContext serviceContext, EventBus bus, FirebaseAnalyticsTarget firebaseAnalyticsTarget,
                            ConsoleLoggingTarget consoleTarget, CrashlyticsTarget crashlyticsTarget,
                            ShaHasher messageDigestWrapper) {
        this.serviceContext = serviceContext;
        this.bus = bus;
        sha1MessageDigestWrapper = messageDigestWrapper;
        // Registering here means events posted to the bus after construction reach
        // onAnalyticsEvent without any further call.
        bus.register(this);
        analyticsTargets.add(firebaseAnalyticsTarget);
        analyticsTargets.add(consoleTarget);
        analyticsTargets.add(crashlyticsTarget);
    }

    private boolean isAccountNumberAvailable() {
        return serviceContext.getAccountSummary() != null && serviceContext.getAccountSummary().getAccountNumber()
            != null;
    }

    private void setCorrelationIdIfAvailable(@NonNull NameAndParameters binding) {
        // An identifier already present in the event wins; the account number never overwrites it.
        if (binding.getParameters().containsKey(CORRELATION_ID)) {
            return;
        }
        if (!isAccountNumberAvailable()) {
            return;
        }
        // For example, an account summary with account number 123 adds correlation_id=123; with no
        // summary, or a summary with no number, nothing is added.
        binding.getParameters().put(CORRELATION_ID, serviceContext.getAccountSummary().getAccountNumber());
    }

    @Override
    public void logEvent(AnalyticsEvent event) {
        NameAndParameters binding = converter.convert(event);
        setCorrelationIdIfAvailable(binding);
        for (AnalyticsTarget target : analyticsTargets) {
            target.post(binding);
        }
    }

    @Subscribe
    public void onAnalyticsEvent(AnalyticsEvent event) {
        logEvent(event);
    }

    @Subscribe
    public void onSetAnalyticsUserEvent(SetAnalyticsUserEvent event) {
        setUser(event.getEmailAddress());
    }

    @Override
    public void setUser(String emailAddress) {
        // Only the hash leaves this method, and every target receives the same hashed value.
        String userId = sha1MessageDigestWrapper.hash(emailAddress);
        for (AnalyticsTarget target : analyticsTargets) {
            target.setUser(userId);
        }
    }

    @Override
    public void setAdditionalParams(Map<String, Object> params) {
        additionalParams.clear();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // String.valueOf turns a null value into the text "null" and a number into its decimal
            // text, so 5 becomes "5".
            additionalParams.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }

    /**
     * Sends an "external_page" event naming both pages, with the additional parameters set
     * before; they are used once.
     */
    @Override
    public void trackEvent(AppPage page, ExternalPage externalPage) {
        // Copying first lets the two page names below override any additional parameter with the
        // same key. Clearing afterwards means the next call starts with none. An enum constant
        // named AUTO_PAY would be sent as auto_pay.
        Map<String, String> parameters = new HashMap<>(additionalParams);
        parameters.put("page_name", page.name().toLowerCase(Locale.ROOT));
        parameters.put("external_page", externalPage.name().toLowerCase(Locale.ROOT));
        additionalParams.clear();
        NameAndParameters binding = new NameAndParameters("external_page", parameters);
        setCorrelationIdIfAvailable(binding);
        for (AnalyticsTarget target : analyticsTargets) {
            target.post(binding);
        }
    }
}
