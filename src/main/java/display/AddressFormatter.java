package display;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.utils.CommonUtils;

import account.Address;

public class AddressFormatter {

    /**
     * Formats the address for display, joining city, state and zip with a space between them.
     * <br>
     * The comma after the city is only added when the city is present.
     * @param address the address to format
     * @return the address formatted
     */
    public static String formatFullLine(Address address) {
        // A null address yields an empty string rather than null, so callers can display the
        // result directly.
        if (address == null) {
            return "";
        }

        // For example, "Columbus", "OH", "43215" gives "Columbus, OH 43215", with the comma
        // attached to the city part.
        return CommonUtils.joinNonNull(" ",
                appendComma(address.getCity()), address.getStateCode(), address.getZipCode());
    }

    /**
     * Formats the first and second lines of the address as a single line.
     *
     * @param address the address to format
     * @return the address formatted
     */
    @NonNull
    public static String formatShortLine(Address address) {
        if (address == null) {
            return "";
        }

        return CommonUtils.joinNonNull(" ", address.getLine1(), address.getLine2());
    }

    /**
     * Gets the main (full) line of the account address.
     *
     * @param address the address to get the primary line from
     * @return the first line of the address
     */
    public static String getPrimary(Address address) {
        if (address == null) {
            return "";
        }

        return address.getLine1();
    }

    /**
     * Gets the secondary line of the account address.
     *
     * @param address the address to get the secondary line from
     * @return the second line of the address
     */
    public static String getSecondary(Address address) {
        if (address == null) {
            return "";
        }

        return address.getLine2();
    }

    /**
     * A null line stays null, so a missing city never leaves a lone comma behind.
     */
    private static String appendComma(String line) {
        return line == null ? null : line + ",";
    }
}
