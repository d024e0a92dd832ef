/*
 * Keeps only the first phone number from PhoneNumbers and formats it through CommonUtils when it
 * is requested.
 */
package display;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.utils.CommonUtils;

import account.PhoneNumbers;

public class PhoneNumberDisplay {
    private final String phoneNumber1;

    public PhoneNumberDisplay (@NonNull PhoneNumbers phoneDetails) {
        this.phoneNumber1 = phoneDetails.getPhoneNumber1();
    }

    private static boolean isPresent(String phone) {
        return phone != null;
    }


    public String getFormattedPhone() {
        // Returns an empty string for a null number, so formatPhoneNumber never receives null.
        return isPresent(phoneNumber1) ? CommonUtils.formatPhoneNumber(phoneNumber1): "";
    }

}
