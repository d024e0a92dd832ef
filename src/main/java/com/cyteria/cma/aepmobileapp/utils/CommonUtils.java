/*
 * Static helpers shared across screens. They reach the CmaApplication and its injection component
 * from a context, view, activity or fragment. They show and hide the soft keyboard, format and
 * parse US currency and phone numbers, and look up typed views. Every application lookup casts to
 * CmaApplication, so the app must run under that class. The two currency formats are static
 * instances built once with US symbols and reused by formatCurrency.
 */
package com.cyteria.cma.aepmobileapp.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cyteria.cma.aepmobileapp.application.CmaApplication;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.injection.ApplicationComponent;
import com.cyteria.cma.aepmobileapp.service.ApiCallback;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

public class CommonUtils {
    /**
     * Held statically and read only by getPlatformTag.
     */
    private static BuildConfigWrapper buildConfigWrapper = new BuildConfigWrapper();
    /**
     * The explicit negative subpattern puts the minus after the dollar sign, so -1234.5 formats as
     * $-1,234.50. US symbols keep comma grouping and a dot decimal whatever the device locale.
     */
    private static final NumberFormat CURRENCY_FORMAT_WITH_DOLLAR_SIGN = new DecimalFormat("$#,##0.00;$-#,##0.00", DecimalFormatSymbols.getInstance(Locale.US));
    private static final NumberFormat CURRENCY_FORMAT = new DecimalFormat("#,##0.00;-#,##0.00", DecimalFormatSymbols.getInstance(Locale.US));

    public static ApplicationComponent getAppComponent(@NonNull Context ctx) {
        // Throws ClassCastException if the application object is not a CmaApplication.
        CmaApplication application = (CmaApplication) ctx.getApplicationContext();
        return application.getApplicationComponent();
    }

    public static ApplicationComponent getAppComponent(@NonNull View view) {
        // Goes through the view's context and then its application context, so any view in the app
        // works.
        CmaApplication cmaApplication = getCmaApplication(view);
        return cmaApplication.getApplicationComponent();
    }

    public static ApplicationComponent getAppComponent(@NonNull FragmentActivity activity) {
        CmaApplication cmaApplication = getCmaApplication(activity);
        return cmaApplication.getApplicationComponent();
    }

    /**
     * There is no per-activity component: activities inject from the application's.
     */
    public static ApplicationComponent getActivityComponent(@NonNull FragmentActivity activity) {
        return getAppComponent(activity);
    }

    public static CmaApplication getCmaApplication(@NonNull Fragment fragment) {
        // getActivity returns null for a detached fragment, and the overload below then throws
        // NullPointerException when it calls getApplication on it.
        return getCmaApplication(fragment.getActivity());
    }

    public static CmaApplication getCmaApplication(@NonNull FragmentActivity activity) {
        return (CmaApplication) activity.getApplication();
    }

    public static CmaApplication getCmaApplication(@NonNull View view) {
        return getCmaApplication(view.getContext());
    }

    public static CmaApplication getCmaApplication(@NonNull Context ctx) {
        return (CmaApplication) ctx.getApplicationContext();
    }

    /**
     * @return A ResponseConverter which returns its input unchanged
     */
    @Deprecated
    public static <T> ApiCallback.ResponseConverter<T, T> identityConverter(Class<T> cls) {
        return new ApiCallback.ResponseConverter<T, T>() {
            @Override
            public T convert(T response) {
                return response;
            }
        };
    }

    public static void showKeyboard(@NonNull View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Each failed attempt posts another one on the view's queue, so attempts repeat every 10
        // ms for as long as showSoftInput returns false.
        if (!inputMethodManager.showSoftInput(view, 0)) {
            // Retry shortly until the view accepts the soft keyboard.
            view.postDelayed(() -> showKeyboard(view), 10L);
        }
    }

    public static void showKeyboardWhenReady(@NonNull View view) {
        // Same as showKeyboard; the retry loop there already waits for the view to become ready.
        showKeyboard(view);
    }

    @SuppressLint("ClickableViewAccessibility")
    public static void disableTouch(@NonNull RelativeLayout container) {
        // Returning true consumes every touch that reaches the container, so none of them pass on
        // to the views behind it.
        container.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    @Nullable
    public static <T> T getNestedField(Object root, Class<T> returnType, @NonNull String... path) {
        try {
            // Walks the field names from root by reflection, so the path "a", "b" returns
            // root.a.b. A null link part way returns null. The final value is cast unchecked, so a
            // wrong returnType fails only later in the caller.
            Object current = root;
            for (String fieldName : path) {
                if (current == null) {
                    return null;
                }
                // getDeclaredField only sees fields declared on the runtime class itself, not
                // inherited ones; a missing name surfaces as IllegalArgumentException.
                Field field = current.getClass().getDeclaredField(fieldName);
                field.setAccessible(true);
                current = field.get(current);
            }
            return (T) current;
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException(e);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Internal error: .setAccessible() doesn't work");
        }
    }

    @NonNull
    public static String joinNonNull(String delimiter, @NonNull String... elements) {
        StringBuilder joined = new StringBuilder();
        for (String element : elements) {
            // Null elements are skipped. An empty string adds nothing, and while the result is
            // still empty it also swallows the next delimiter: "-" with "", "a" gives "a", but "-"
            // with "a", "", "b" gives "a--b". All nulls give "".
            if (element == null) continue;

            if (joined.length() != 0) {
                joined.append(delimiter);
            }
            joined.append(element);
        }
        return joined.toString();
    }

    /**
     * The cast truncates: at density 2.625, 3 dp is 7.875 px and becomes 7.
     */
    public static int dpToPx(@NonNull Context context, int dp) {
        // Used for setting width/height of views in pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    public static void hideKeyboard(View view) {
        // A null view is a no-op, so a missing focus view can be passed directly.
        if (view == null) return;
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static String formatCurrency(Double value, Boolean includeDollarSign) {
        // Both arguments are boxed. A null includeDollarSign throws NullPointerException on
        // unboxing, and a null value makes NumberFormat.format throw IllegalArgumentException.
        NumberFormat format = includeDollarSign
                ? CommonUtils.CURRENCY_FORMAT_WITH_DOLLAR_SIGN
                : CommonUtils.CURRENCY_FORMAT;

        return format.format(value);
    }

    public static double parseCurrency(String currency) {
        try {
            // Bare amounts get a "$" so the US currency parser accepts them, and a minus after the
            // "$" is parsed as a negated amount. The recursion runs at most twice. Null input or
            // unparseable text yields 0.
            if (!currency.startsWith("$")) {
                return parseCurrency("$" + currency);
            }
            // For example "-12.5" becomes "$-12.5", which then returns -parseCurrency("$12.5"),
            // that is -12.5.
            if (currency.startsWith("$-")) {
                return -parseCurrency("$" + currency.substring(2));
            }

            // The US currency parser reads "$1,234.50" as 1234.5. parse(String) stops at the first
            // character it cannot use, so trailing text is ignored rather than rejected.
            NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);

            return format.parse(currency).doubleValue();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    public static boolean isTextInputAccepting(@NonNull View view) {
        InputMethodManager im = (InputMethodManager)view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        return im.isAcceptingText();
    }

    public static boolean isBlank(String str) {
        // Only null and "" count as blank; a whitespace-only string does not.
        return str == null || str.isEmpty();
    }

    public static LinearLayout findLinearLayout(@NonNull View view, int id) {
        return (LinearLayout)view.findViewById(id);
    }

    public static TextView findTextView(@NonNull View view, int id) {
        return view.findViewById(id);
    }

    public static String formatOrDefault(Integer number, String defaultString) {
        if (number == null) {
            return defaultString;
        }

        // Uses the device's default locale, so 1234567 shows as 1,234,567 under US settings but
        // with other separators elsewhere.
        return NumberFormat.getNumberInstance().format(number);
    }

    public static String describeCustomerClass(String code) {
        // A null code throws inside the try and maps to "Unknown" like any unrecognised code.
        // Matching is case-sensitive, so "r" is also "Unknown".
        try {
            if (code.equals("R")){
                return "Residential";
            } else if (code.equals("I")){
                return "Industrial";
            } else if (code.equals("C")){
                return "Commercial";
            } else {
                return "Unknown";
            }
        } catch (Exception e) {
            return "Unknown";
        }
    }

    public static boolean isYes(String yesOrNo) {
        // Only a lone y or Y counts; "yes" and null both give false.
        return yesOrNo != null && yesOrNo.toLowerCase(Locale.getDefault()).equals("y");
    }

    public static boolean booleanOrDefault(Boolean input, boolean defaultTo) {
        // A null input takes the default; otherwise the wrapped value is unboxed.
        return input != null ? input : defaultTo;
    }

    @NonNull
    public static String extractDigits(@NonNull String value) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            char character = value.charAt(i);
            // Character.isDigit also accepts non-ASCII Unicode digits, and these are kept as they
            // are.
            if (Character.isDigit(character)) {
                digits.append(character);
            }
        }

        return digits.toString();
    }

    @NonNull
    public static String formatPhoneNumber(String value) {
        String digits = extractDigits(value);
        // Exactly ten digits must remain after stripping other characters, so "614.555.0100" gives
        // "(614) 555-0100". A leading country code makes eleven digits and throws, and a null
        // value throws NullPointerException in extractDigits.
        if (10 != digits.length()) {
            throw new UnsupportedOperationException(value + " is not a valid input");
        }
        return String.format("(%s) %s-%s", digits.substring(0,3),
                digits.substring(3,6), digits.substring(6,10));
    }

    @NonNull
    public static String getPlatformTag() {
        // A package name p gives the tag "android-p".
        return "android" + "-" + buildConfigWrapper.getAppPackage();
    }

    public static ImageView findImageView(@NonNull View view, int selectSms) {
        return view.findViewById(selectSms);
    }

    public static Button findButton(@NonNull View view, int id) {
        return view.findViewById(id);
    }

    public static EditText findEditText(@NonNull View view, int id) {
        return (EditText)view.findViewById(id);
    }

    @NonNull
    public static String yesNo(boolean bool) {
        return bool ? "Yes" : "No";
    }
}
