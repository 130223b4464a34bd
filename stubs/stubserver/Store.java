// Stand-in of the maker's server for tests and local runs: its state, seeded from seed.json, and shared rules.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

class Store {

    static final Gson GSON = new Gson();
    static final Random RANDOM = new Random();

    static class Account {
        String username, password, pin, type, upline, name, mobile, email, status, packageId;
        BigDecimal balance, commission;
        Set<String> devices = new HashSet<>();
    }

    static class Service {
        String id, service, type, smsCode;
        boolean slow;
        Map<String, BigDecimal> margin = new HashMap<>();
    }

    static class Pack {
        String id, name;
    }

    static class Offer {
        String operator, circle, amount, detail, validity;
    }

    static class Order {
        String orderId, status, service, transId, mobile, amount, creditUsed, marginAmount,
                beneficiaryAccountNumber, beneficiaryName, reqTime, operatorId;
        transient String owner;
    }

    static class Entry {
        String date, type, description, amount, balance;
        transient String username;
    }

    static class Transfer {
        String date, fromUser, toUser, type, amount;
    }

    /** A refusal: answered with its code and text. */
    static class Refusal extends RuntimeException {
        final String code;

        Refusal(String code, String text) {
            super(text);
            this.code = code;
        }
    }

    List<Account> accounts;
    List<Pack> packages;
    List<Service> services;
    List<String> circles;
    List<Offer> offers;
    List<JsonObject> banks;

    final Map<String, String> keys = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String[]> otps = new HashMap<>();
    final List<Order> orders = new ArrayList<>();
    final List<Entry> ledger = new ArrayList<>();
    final List<Transfer> transfers = new ArrayList<>();
    final List<String[]> fundRequests = new ArrayList<>();
    final Map<String, BigDecimal> cards = new HashMap<>();

    static Store load() {
        try {
            Store store = GSON.fromJson(Files.readString(Path.of("stubs/stubserver/seed.json")), Store.class);
            for (Account account : store.accounts) {
                account.balance = account.balance.setScale(2, RoundingMode.HALF_UP);
                account.commission = account.commission.setScale(2, RoundingMode.HALF_UP);
            }
            return store;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /* lookups and checks */

    static String arg(String[] fields, int i) {
        return i < fields.length && fields[i] != null ? fields[i].trim() : "";
    }

    static Refusal refuse(String text) {
        return new Refusal("400", text);
    }

    Account find(String username) {
        for (Account account : accounts) {
            if (account.username.equalsIgnoreCase(username)) return account;
        }
        return null;
    }

    Service service(String id) {
        for (Service service : services) {
            if (service.id.equals(id)) return service;
        }
        return null;
    }

    Pack pack(String id) {
        for (Pack pack : packages) {
            if (pack.id.equals(id)) return pack;
        }
        return null;
    }

    Order order(String id) {
        for (Order order : orders) {
            if (order.orderId.equals(id)) return order;
        }
        return null;
    }

    /** Checks the device's key and IMEI (the first two fields). */
    void device(String[] fields) {
        if (!arg(fields, 1).equals(keys.get(arg(fields, 0)))) {
            throw new Refusal("401", "This device is not activated, please activate it again");
        }
    }

    /**
     * Checks key, IMEI and the token (fourth field); answers the token's account. The endpoints'
     * comments call these four leading fields (key, IMEI, version code, token) K.
     */
    Account caller(String[] fields) {
        device(fields);
        String username = tokens.get(arg(fields, 3));
        if (username == null) throw new Refusal("401", "Your session has expired, please log in again");
        return find(username);
    }

    static void checkPin(Account account, String pin) {
        if (!account.pin.equals(pin)) throw refuse("Wrong PIN");
    }

    boolean isBelow(Account account, Account upline) {
        for (Account up = find(account.upline); up != null; up = find(up.upline)) {
            if (up == upline) return true;
        }
        return false;
    }

    List<Account> downline(Account caller) {
        List<Account> list = new ArrayList<>();
        for (Account account : accounts) {
            if (isBelow(account, caller)) list.add(account);
        }
        return list;
    }

    /** The named account, if it is in the caller's downline. */
    Account member(Account caller, String username) {
        Account account = find(username);
        if (account == null) throw refuse("Unknown account " + username);
        if (!isBelow(account, caller)) throw refuse(username + " is not in your downline");
        return account;
    }

    JsonObject row(Account account, String balKey, String commissionKey) {
        return obj("username", account.username, "mobile", account.mobile, "name", account.name,
                balKey, account.balance, commissionKey, account.commission, "status", account.status,
                "packageId", account.packageId, "packageName", pack(account.packageId).name,
                "userType", account.type);
    }

    /* money */

    /** A positive amount with 2 decimals, or null. */
    static BigDecimal amount(String text) {
        try {
            BigDecimal value = new BigDecimal(text).setScale(2, RoundingMode.HALF_UP);
            return value.signum() > 0 ? value : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Moves money on one of the account's balances ("balance" or "commission") and writes the ledger. */
    void book(Account account, String type, String description, BigDecimal amount) {
        BigDecimal after;
        if (type.equals("balance")) {
            after = account.balance = account.balance.add(amount);
        } else {
            after = account.commission = account.commission.add(amount);
        }
        Entry entry = new Entry();
        entry.date = now();
        entry.username = account.username;
        entry.type = type;
        entry.description = description;
        entry.amount = (amount.signum() < 0 ? "" : "+") + amount.toPlainString();
        entry.balance = after.toPlainString();
        ledger.add(entry);
    }

    /* answers */

    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object value = pairs[i + 1];
            if (value instanceof JsonElement) {
                o.add((String) pairs[i], (JsonElement) value);
            } else {
                o.addProperty((String) pairs[i], value instanceof BigDecimal ? ((BigDecimal) value).toPlainString() : (String) value);
            }
        }
        return o;
    }

    /** The usual answer: {"data":{"resCode":"200","resText":text, ...}}. */
    static JsonObject ok(String text, Object... pairs) {
        JsonObject data = obj("resCode", "200", "resText", text);
        obj(pairs).entrySet().forEach(e -> data.add(e.getKey(), e.getValue()));
        return obj("data", data);
    }

    /** A list answer: {"resCode":"200","resText":text,"data":[...]}. */
    static JsonObject list(String text, JsonArray rows) {
        return obj("resCode", "200", "resText", text, "data", rows);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static boolean inRange(String date, String from, String to) {
        String day = date.substring(0, 10);
        return day.compareTo(from) >= 0 && day.compareTo(to) <= 0;
    }

    static String digits(int n) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < n; i++) s.append(RANDOM.nextInt(10));
        return s.toString();
    }

    static String randomId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
