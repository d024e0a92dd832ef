/*
 * Speaks announcements when a TalkBack screen reader is running, and rewrites amounts and street
 * addresses so they read well aloud. The constructor stores the context, package name and
 * AccessibilityManager in static fields, so every instance uses whichever instance was built last.
 * The public announce calls first check isScreenReaderEnabled. announceWithDelay then either sends
 * at once or waits on a CountDownTimer, and both paths build a TYPE_ANNOUNCEMENT event for the
 * manager.
 */
package com.cyteria.cma.aepmobileapp.accessibility;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.paybill.PaymentAmountFormatter;

import java.util.List;

public class AccessibilityHelper {
  public final PaymentAmountFormatter formatter = new PaymentAmountFormatter();
  private static Context applicationContext;
  private static String packageName;
  private static AccessibilityManagerFactory accessibilityManagerFactory;

   static class AccessibilityEventFactory {

    /**
     * Takes an event from the platform pool and fills in its type, class name and package; the
     * caller's text is its only spoken entry.
     */
    public AccessibilityEvent createEvent(String simpleName, String packageName, int eventType, String text) {
      AccessibilityEvent event = AccessibilityEvent.obtain();
      event.setEventType((eventType));
      event.setClassName(simpleName);
      event.setPackageName(packageName);
      event.getText().add(text);
      return event;
    }
   }

    static class  AccessibilityManagerFactory {
     public AccessibilityManager createManager(@NonNull Context applicationContext) {
        return (AccessibilityManager) applicationContext.getSystemService(Context.ACCESSIBILITY_SERVICE);
      }
    }

    private static AccessibilityManager accessibilityManager;
    private static final String TALKBACK_SETTING_ACTIVITY_NAME = "com.android.talkback.TalkBackPreferencesActivity";
    private static final String SAMSUNG_TALKBACK_SETTING_ACTIVITY_NAME = "com.samsung.accessibility.Activities$TalkBackPreferencesActivity";

    public AccessibilityHelper(Context applicationContext) {
         accessibilityManagerFactory = new AccessibilityManagerFactory();
         accessibilityManager = accessibilityManagerFactory.createManager(applicationContext);
         packageName = applicationContext.getPackageName();
         AccessibilityHelper.applicationContext = applicationContext;
    }

    /**
     * Only the exact stock and Samsung TalkBack preference activity names match; other
     * spoken-feedback services do not count.
     */
    private boolean isTalkBackActivity(@NonNull String settingsActivityName) {
        return settingsActivityName.equals(TALKBACK_SETTING_ACTIVITY_NAME) || settingsActivityName.equals(SAMSUNG_TALKBACK_SETTING_ACTIVITY_NAME);
    }

    private void sendAnnouncement(String text) {
    AccessibilityEvent event = new AccessibilityEventFactory().createEvent(getClass().getName(), packageName, AccessibilityEvent.TYPE_ANNOUNCEMENT, text);
    if (event != null) {
        accessibilityManager.sendAccessibilityEvent(event);
    }
  }

    static void announceText(AccessibilityHelper accessibilityHelper, String text) {
        accessibilityHelper.sendAnnouncement(text);
    }

    private void announceWithDelay(String text, int delay) {
        if(delay > 0) {
            // Delay is in seconds: 3 gives a 3000 ms timer with 1000 ms ticks. Ticks do nothing
            // and the text is sent once in onFinish; zero or negative delays send immediately.
            new CountDownTimer((delay * 1000), 1000) {

                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    announceText(AccessibilityHelper.this, text);
                }
            }.start();
        } else {
            sendAnnouncement(text);
        }
    }

    public String formatAmountDue(Double aDouble) {
       if(aDouble == null) {
           return "No data for amount due";
       }
      // The formatted text must contain a dot followed by at least one digit, or substring or
      // charAt throws. One leading zero of the cents is dropped, so '12.05' becomes '12 and 5
      // cents' and '7.00' becomes '7 and 0 cents'.
      String amount = formatter.formatAmount(aDouble);
      String dollars = amount.substring(0, amount.indexOf("."));
      String cents = amount.substring(amount.indexOf(".") + 1);
      if(cents.charAt(0)=='0'){
          cents = cents.substring(1);
      }
      return dollars.concat(" and ").concat(cents).concat(" cents");
    }

    public boolean isScreenReaderEnabled() {
      try {
        // Only spoken-feedback services are examined; any exception while querying, including a
        // null list, yields false.
        List<AccessibilityServiceInfo> accessibilityServiceInfos = accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN);
        for(AccessibilityServiceInfo accessibilityServiceInfo: accessibilityServiceInfos) {
                String settings = accessibilityServiceInfo.getSettingsActivityName();
                if(!TextUtils.isEmpty(settings) && isTalkBackActivity(settings)) {
                    return true;
                }
            }
      } catch (Exception e) {
          return false;
      }

      return false;
    }

    @NonNull
    public String expandAddress(String address) {
      if (address == null || address.isEmpty()) {
        return "";
      }

      // A pattern matches only with whitespace before the abbreviation, no word character after
      // it, and no later occurrence of those letters on the line. So '12 St Louis St' becomes '12
      // St Louis street ', and 'Main St Westfield' is left unchanged. Every expansion but
      // boulevard adds a trailing space.
      address = address.replaceAll("\\s[sS][tT](?!\\w)(?!.*[sS][tT])", " street ");
      address = address.replaceAll("\\s[rR][dD](?!\\w)(?!.*[rR][dD])", " road ");
      address = address.replaceAll("\\s[bB][lL][vV][dD](?!\\w)(?!.*[bB][lL][vV][dD])", " boulevard");
      address = address.replaceAll("\\s[cC][iI][rR](?!\\w)(?!.*[cC][iI][rR])", " circle ");
      address = address.replaceAll("\\s[aA][vV][eE](?!\\w)(?!.*[aA][vV][eE])", " avenue ");
      address = address.replaceAll("\\s[lL][nN](?!\\w)(?!.*[lL][nN])", " lane ");
      address = address.replaceAll("\\s[cC][tT](?!\\w)(?!.*[cC][tT])", " court ");
      address = address.replaceAll("\\s[dD][rR](?!\\w)(?!.*[dD][rR])", " drive ");
      address = address.replaceAll("\\s[aA][pP][tT](?!\\w)(?!.*[aA][pP][tT])", " apartment ");

      // Single-letter directions expand only between whitespace, so '10 N Main' becomes '10 north
      // Main'; a letter ending the string stays as it is.
      address = address.replaceAll("\\s[sS]\\s", " south ");
      address = address.replaceAll("\\s[nN]\\s", " north ");
      address = address.replaceAll("\\s[wW]\\s", " west ");
      address = address.replaceAll("\\s[eE]\\s", " east ");
      return address;
    }

    public void announceResource(@StringRes int stringId, int delaySeconds) {
      // A stringId of -1 means there is nothing to say; nothing is announced unless TalkBack is
      // on.
      if (isScreenReaderEnabled() && stringId != -1) {
        this.announceWithDelay(applicationContext.getResources().getString(stringId), delaySeconds);
      }
    }

    public void announce(String string, int delaySeconds) {
        if (isScreenReaderEnabled()) {
            this.announceWithDelay(string, delaySeconds);
        }
    }
}
