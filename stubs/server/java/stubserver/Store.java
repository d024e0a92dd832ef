// Stand-in for the company's back end data: the state behind the stub server (users, sessions,
// accounts, bills, payments, bank accounts, autopay, paperless, alerts, outages, usage, weather),
// read from seed.json and changed by the requests. Bills, usage and weather are computed from the
// seed (meter profile, tariff rate, location) for whatever dates are asked for.
package stubserver;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Store {
    static final ZoneId ZONE = ZoneId.of("America/New_York");

    static final class User {
        String userId, password, email, firstName, lastName, phone, defaultAccount;
        List<String> accounts = new ArrayList<>();
        String mfa;             // null/"none", "enroll" (MFA to set up), "challenge" (MFA to answer)
        String mfaCode;         // the code the stand-in "sends" for a challenge
        String passwordStatus;  // null, "expired", "expiring"
        boolean locked;
        int failures;
        long lockedUntil;
        List<String> oldPasswords = new ArrayList<>();
    }

    static final class Name { String prefix, first, middle, last, suffix; }

    static final class Addr {
        String houseNumber, streetName, streetDes, unitDes, unitNum, city, state, zip;

        String line1() {
            String s = houseNumber + " " + streetName + " " + streetDes
                    + (unitDes == null ? "" : " " + unitDes + " " + (unitNum == null ? "" : unitNum));
            return s.trim();
        }
    }

    static final class Verify { String turnOnDate, dob, ssn, driversLicense, driversLicenseStateCode; }

    static final class Usage { double baseDailyKwh, rate, customerCharge; int billDay, dueDays; }

    static final class BankAcct {
        String paymentAccountOID, nameOnAccount, description, bankAccountNumber, rtn, type;
        boolean isDefault, isBusiness;

        String display() {
            String n = bankAccountNumber == null ? "" : bankAccountNumber;
            return "****" + n.substring(Math.max(0, n.length() - 4));
        }
    }

    static final class Payment {
        String paymentOID, paymentAccountOID, confirmationNumber, status;
        Integer daysAgo;        // seed only
        String date;            // yyyy-MM-dd
        double amount, convenienceFee;
        boolean isImmediate;
    }

    static final class Plan { String paymentPlanOID, paymentAccountOID, whenToPay; Double paymentLimit; }

    static final class AlertSub { String type; List<String> subscriptions = new ArrayList<>(); }

    static final class Contact { String type, value; boolean confirmed; }

    static final class Outage {
        String status, cause;   // "No Outage", "Outage", "Restored"
        Integer hoursAgo, etrHours, restoredHoursAgo, customersOut;
        long reported, etr, restored;   // epoch millis, 0 = none
    }

    static final class Ticket { String ticketNumber, outageNumber, accountCode, situation; long reported; boolean open = true; }

    static final class Acct {
        String accountNumber, accountCode, classCode, statusCode, premiseNumber, meterNumber, phone, securityCode;
        String ebillStatus, ebillTerms, ebillDecision, tariffCode;
        String levelPayCode, levelPayProgram;   // average monthly payments: eligibility code, enrolled program
        Double levelPayEstimate, levelPayAmount;
        boolean ami;
        double pastDue;
        Name name;
        Addr address;
        Verify verify;
        Usage usage;
        List<BankAcct> bankAccounts = new ArrayList<>();
        List<Payment> payments = new ArrayList<>();
        Plan plan;
        List<AlertSub> alerts = new ArrayList<>();
        List<Contact> contacts = new ArrayList<>();
        Outage outage;
        Integer disconnectDays; // a disconnect notice for the past-due amount, due this many days from now
        int confirmFailures;

        String id10() { return accountNumber.substring(0, 10); }
        String consumerID() { return "C" + accountNumber; }
        String accountOID() { return "AO" + accountNumber; }
        String servicePointId() { return "SP" + meterNumber; }
    }

    static final class WeatherSite { String latitude, longitude, timezone; double meanHigh, swing; }

    static final class Session {
        String accessToken, refreshToken, sessionId;
        User user;
        long expiresAt;
        String currentAccount;
        Set<String> unlocked = new HashSet<>();
    }

    static final class Bill {
        LocalDate billDate, start, end, due;
        long kwh;
        double amount;
        String type;
    }

    List<User> users = new ArrayList<>();
    List<Acct> accounts = new ArrayList<>();
    Map<String, WeatherSite> weather = new LinkedHashMap<>();
    List<String> commonPasswords = new ArrayList<>();

    final transient Map<String, Session> sessions = new HashMap<>();
    final transient Map<String, Session> refreshTokens = new HashMap<>();
    final transient Map<String, String> accessKeys = new HashMap<>();     // access key -> account number
    final transient List<Ticket> tickets = new ArrayList<>();
    final transient List<String> outbox = new ArrayList<>();
    transient int serial = 1000;

    static Store load() {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            Store s = new Gson().fromJson(in, Store.class);
            s.prepare();
            return s;
        } catch (Exception e) {
            throw new IllegalStateException("seed.json could not be read", e);
        }
    }

    /** Turns the seed's relative days and hours into dates and times from now. */
    private void prepare() {
        LocalDate today = today();
        long now = System.currentTimeMillis();
        for (Acct a : accounts) {
            for (Payment p : a.payments) {
                if (p.paymentOID == null) p.paymentOID = next("PO");
                if (p.confirmationNumber == null) p.confirmationNumber = next("CN");
                if (p.date == null) p.date = today.minusDays(p.daysAgo == null ? 0 : p.daysAgo).toString();
            }
            Outage o = a.outage;
            if (o == null) a.outage = o = new Outage();
            if (o.status == null) o.status = "No Outage";
            if (o.hoursAgo != null) o.reported = now - o.hoursAgo * 3600_000L;
            if (o.etrHours != null) o.etr = now + o.etrHours * 3600_000L;
            if (o.restoredHoursAgo != null) o.restored = now - o.restoredHoursAgo * 3600_000L;
        }
    }

    String next(String prefix) { return prefix + (++serial); }

    static LocalDate today() { return LocalDate.now(ZONE); }

    static String newToken() { return UUID.randomUUID().toString().replace("-", ""); }

    // ----- lookups -----

    User user(String userId) {
        if (userId == null) return null;
        for (User u : users) if (u.userId.equalsIgnoreCase(userId.trim())) return u;
        return null;
    }

    User userByEmail(String email) {
        if (email == null) return null;
        for (User u : users) if (u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    /** An account by its 10- or 11-digit number (dashes allowed) or by its account code. */
    Acct account(String key) {
        if (key == null) return null;
        for (Acct a : accounts) if (a.accountCode.equals(key)) return a;
        String digits = key.replaceAll("[^0-9]", "");
        if (digits.length() < 10) return null;
        for (Acct a : accounts) if (a.accountNumber.startsWith(digits.substring(0, 10))) return a;
        return null;
    }

    Session newSession(User u) {
        Session s = new Session();
        s.user = u;
        s.accessToken = newToken();
        s.refreshToken = newToken();
        s.sessionId = newToken().substring(0, 16);
        s.expiresAt = System.currentTimeMillis() + 3600_000L;
        s.currentAccount = u.defaultAccount;
        sessions.put(s.accessToken, s);
        refreshTokens.put(s.refreshToken, s);
        return s;
    }

    /** A new access token for the session behind a refresh token; null when the token is unknown. */
    Session refresh(String refreshToken) {
        Session old = refreshToken == null ? null : refreshTokens.remove(refreshToken);
        if (old == null) return null;
        sessions.remove(old.accessToken);
        Session s = newSession(old.user);
        s.currentAccount = old.currentAccount;
        s.unlocked.addAll(old.unlocked);
        return s;
    }

    void endSession(Session s) {
        sessions.remove(s.accessToken);
        refreshTokens.remove(s.refreshToken);
    }

    // ----- usage, bills, balance -----

    /** Deterministic daily use of a meter: base load, two seasonal peaks, weekends a little higher. */
    static double dailyKwh(Acct a, LocalDate d) {
        double season = 1 + 0.3 * Math.cos(4 * Math.PI * (d.getDayOfYear() - 15) / 365.25);
        double week = (d.getDayOfWeek() == DayOfWeek.SATURDAY || d.getDayOfWeek() == DayOfWeek.SUNDAY) ? 1.12 : 1.0;
        double noise = 0.9 + 0.2 * noise(a.meterNumber + d);
        return a.usage.baseDailyKwh * season * week * noise;
    }

    private static final double[] HOUR_SHAPE = {0.6, 0.5, 0.5, 0.5, 0.5, 0.6, 0.9, 1.2, 1.1, 0.9, 0.8, 0.8,
            0.8, 0.8, 0.9, 1.0, 1.2, 1.5, 1.7, 1.6, 1.4, 1.2, 0.9, 0.7};
    private static final double HOUR_SUM = java.util.Arrays.stream(HOUR_SHAPE).sum();

    static double hourlyKwh(Acct a, LocalDate d, int hour) {
        return dailyKwh(a, d) * HOUR_SHAPE[hour] / HOUR_SUM;
    }

    static double periodKwh(Acct a, LocalDate start, LocalDate endInclusive) {
        double sum = 0;
        for (LocalDate d = start; !d.isAfter(endInclusive); d = d.plusDays(1)) sum += dailyKwh(a, d);
        return sum;
    }

    static double round2(double v) { return Math.round(v * 100) / 100.0; }

    /** The account's bills, newest first: one per month on the bill day, for the last 13 cycles. */
    static List<Bill> bills(Acct a) {
        LocalDate today = today();
        int day = Math.min(a.usage.billDay, 28);
        LocalDate latest = today.withDayOfMonth(day);
        if (latest.isAfter(today)) latest = latest.minusMonths(1);
        List<Bill> list = new ArrayList<>();
        for (int i = 0; i < 13; i++) {
            Bill b = new Bill();
            b.billDate = latest.minusMonths(i);
            b.start = b.billDate.minusMonths(1);
            b.end = b.billDate.minusDays(1);
            b.due = b.billDate.plusDays(a.usage.dueDays);
            b.kwh = Math.round(periodKwh(a, b.start, b.end));
            b.amount = round2(b.kwh * a.usage.rate + a.usage.customerCharge);
            b.type = "Bill";
            list.add(b);
        }
        return list;
    }

    /** Payments that count against the balance: made (not scheduled for later) and not cancelled. */
    static boolean paid(Payment p) {
        return !"Cancelled".equals(p.status) && !LocalDate.parse(p.date).isAfter(today());
    }

    static String status(Payment p) {
        if ("Cancelled".equals(p.status)) return p.status;
        LocalDate d = LocalDate.parse(p.date);
        if (d.isAfter(today())) return "Scheduled";
        return d.isEqual(today()) ? "Pending" : "Processed";
    }

    /** Balance = past due carried + latest bill - payments processed since that bill (the app takes pending ones off). */
    static double balance(Acct a) {
        Bill latest = bills(a).get(0);
        return round2(a.pastDue + latest.amount - paidSince(a, latest.billDate));
    }

    static double pastDue(Acct a) {
        return round2(Math.max(0, a.pastDue - paidSince(a, bills(a).get(0).billDate)));
    }

    static double paidSince(Acct a, LocalDate from) {
        double sum = 0;
        for (Payment p : a.payments) if ("Processed".equals(status(p)) && !LocalDate.parse(p.date).isBefore(from)) sum += p.amount;
        return sum;
    }

    static Payment lastPayment(Acct a) {
        Payment last = null;
        for (Payment p : a.payments) {
            if (paid(p) && (last == null || p.date.compareTo(last.date) > 0)) last = p;
        }
        return last;
    }

    // ----- weather -----

    /** Daily high and low for a place and day: a yearly wave around the site's mean plus a steady wobble. */
    double[] temperatures(String zip, LocalDate d) {
        WeatherSite w = weather.getOrDefault(zip, weather.values().iterator().next());
        double wave = Math.sin(2 * Math.PI * (d.getDayOfYear() - 110) / 365.25);
        double wobble = (noise(zip + d) - 0.5) * 8;
        double high = Math.round(w.meanHigh + w.swing * wave + wobble);
        double low = Math.round(high - 13 - Math.abs(wobble) / 2);
        return new double[] {high, low};
    }

    /** A steady pseudo-random number in [0, 1) for a key: the same key always gives the same number. */
    static double noise(String key) {
        int h = key.hashCode() * 0x9E3779B1;
        h ^= h >>> 15;
        h *= 0x85EBCA6B;
        h ^= h >>> 13;
        return (h & 0xffffff) / (double) 0x1000000;
    }

}
