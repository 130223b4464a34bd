// Stand-in of the maker's server for tests and local runs: device, sign-in and own-account endpoints.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import static stubserver.Store.arg;
import static stubserver.Store.ok;
import static stubserver.Store.refuse;

final class Accounts {

    private Accounts() {
    }

    /** [imei, version, "raw", email, serial, model, brand] */
    static JsonObject getKey(Store store, String[] fields) {
        String imei = arg(fields, 0);
        if (imei.isEmpty()) throw refuse("The device IMEI is missing");
        String key = Store.randomId();
        store.keys.put(key, imei);
        return ok("Device activated", "imei", imei, "key", key);
    }

    /** [key, imei, version, username, md5(password), otp] */
    static JsonObject login(Store store, String[] fields) {
        store.device(fields);
        String imei = arg(fields, 1), otp = arg(fields, 5);
        Store.Account account = store.find(arg(fields, 3));
        if (account == null || !account.password.equals(arg(fields, 4))) throw refuse("Invalid username or password");
        if (!account.devices.contains(imei)) {
            String[] sent = store.otps.get(account.username);
            if (otp.isEmpty() || sent == null || !sent[0].equals(imei)) {
                String code = String.format("%04d", Store.RANDOM.nextInt(10000));
                store.otps.put(account.username, new String[]{imei, code});
                System.out.println("[stub server] OTP for " + account.username + " on device " + imei + ": " + code);
                return Store.obj("data", Store.obj("resCode", "154", "resText", "New device: enter the OTP sent to your mobile"));
            }
            if (!sent[1].equals(otp)) throw refuse("Wrong OTP");
            store.otps.remove(account.username);
            account.devices.add(imei);
        }
        String token = Store.randomId();
        store.tokens.put(token, account.username);

        JsonArray services = new JsonArray();
        for (Store.Service service : store.services) {
            services.add(Store.obj("id", service.id, "service", service.service, "type", service.type, "smsCode", service.smsCode));
        }
        List<Store.Order> mine = new ArrayList<>();
        for (int i = store.orders.size() - 1; i >= 0 && mine.size() < 50; i--) {
            if (store.orders.get(i).owner.equals(account.username)) mine.add(store.orders.get(i));
        }
        JsonArray retailers = new JsonArray();
        for (Store.Account member : store.downline(account)) {
            retailers.add(store.row(member, "bal", "commissionBal"));
        }
        JsonArray packages = new JsonArray();
        for (Store.Pack pack : store.packages) {
            packages.add(Store.obj("username", account.username, "packageName", pack.name, "packageId", pack.id));
        }
        return ok("Welcome " + account.name, "token", token, "userType", account.type,
                "bal", account.balance, "commissionBal", account.commission, "serviceList", services,
                "rechargeHistoryList", Store.GSON.toJsonTree(mine), "retailerList", retailers,
                "packagesList", packages, "circleList", Store.GSON.toJsonTree(store.circles));
    }

    /** [key, imei, version, username] */
    static JsonObject forget(Store store, String[] fields) {
        store.device(fields);
        Store.Account account = store.find(arg(fields, 3));
        if (account == null) throw refuse("Unknown username " + arg(fields, 3));
        String password = Store.randomId().substring(0, 8);
        account.password = md5(password);
        System.out.println("[stub server] new password of " + account.username + ": " + password);
        return ok("A new password has been sent to your registered mobile number");
    }

    /** [key, imei, version, token or "", username, type, mobile, name, md5pw, md5repeat, email, pincode, referredBy, pin] */
    static JsonObject register(Store store, String[] fields) {
        Store.Account upline;
        if (arg(fields, 3).isEmpty()) {
            store.device(fields);
            upline = store.find(arg(fields, 12));
            if (upline == null) upline = store.find("admin");
        } else {
            upline = store.caller(fields);
        }
        String username = arg(fields, 4), type = arg(fields, 5);
        if (username.isEmpty()) throw refuse("Please enter a username");
        if (store.find(username) != null) throw refuse("Username " + username + " is already taken");
        if (!type.equals("1") && !type.equals("2") && !type.equals("3")) throw refuse("Please select a valid account type");
        if (arg(fields, 8).isEmpty() || !arg(fields, 8).equals(arg(fields, 9))) throw refuse("Passwords do not match");
        Store.Account account = new Store.Account();
        account.username = username;
        account.type = type;
        account.mobile = arg(fields, 6);
        account.name = arg(fields, 7);
        account.password = arg(fields, 8);
        account.email = arg(fields, 10);
        account.upline = upline.username;
        account.status = "ACTIVE";
        account.packageId = "1";
        account.balance = BigDecimal.ZERO.setScale(2);
        account.commission = BigDecimal.ZERO.setScale(2);
        account.pin = arg(fields, 13).isEmpty() ? String.format("%04d", Store.RANDOM.nextInt(10000)) : arg(fields, 13);
        store.accounts.add(account);
        return ok("Account " + username + " created under " + upline.username + ", PIN " + account.pin);
    }

    /** [key, imei, version] */
    static JsonObject deregister(Store store, String[] fields) {
        store.device(fields);
        store.keys.remove(arg(fields, 0));
        return ok("Device deactivated");
    }

    /** K */
    static JsonObject balance(Store store, String[] fields) {
        Store.Account caller = store.caller(fields);
        return ok("Balance updated", "bal", caller.balance, "commissionBal", caller.commission);
    }

    /** K + [oldPassword, newPassword, reEnterPassword], plain text */
    static JsonObject changePass(Store store, String[] fields) {
        Store.Account caller = store.caller(fields);
        if (!caller.password.equals(md5(arg(fields, 4)))) throw refuse("Old password is wrong");
        if (arg(fields, 5).isEmpty() || !arg(fields, 5).equals(arg(fields, 6))) throw refuse("New passwords do not match");
        caller.password = md5(arg(fields, 5));
        return ok("Password changed");
    }

    /** K + [oldPin, newPin, reEnterPin] */
    static JsonObject changePin(Store store, String[] fields) {
        Store.Account caller = store.caller(fields);
        if (!caller.pin.equals(arg(fields, 4))) throw refuse("Old PIN is wrong");
        if (!arg(fields, 5).matches("\\d{4}")) throw refuse("The new PIN must be 4 digits");
        if (!arg(fields, 5).equals(arg(fields, 6))) throw refuse("New PINs do not match");
        caller.pin = arg(fields, 5);
        return ok("PIN changed");
    }

    /** K */
    static JsonObject resetPin(Store store, String[] fields) {
        Store.Account caller = store.caller(fields);
        caller.pin = String.format("%04d", Store.RANDOM.nextInt(10000));
        System.out.println("[stub server] new PIN of " + caller.username + ": " + caller.pin);
        return ok("Your new PIN is " + caller.pin);
    }

    /** K + [amount, bankName, referenceNo, pin] */
    static JsonObject fundRequest(Store store, String[] fields) {
        Store.Account caller = store.caller(fields);
        Store.checkPin(caller, arg(fields, 7));
        BigDecimal amount = Store.amount(arg(fields, 4));
        if (amount == null) throw refuse("Please enter a valid amount");
        Store.Account upline = store.find(caller.upline);
        if (upline == null) throw refuse("You have no upline to ask for funds");
        store.fundRequests.add(new String[]{caller.username, upline.username, amount.toPlainString(), arg(fields, 5), arg(fields, 6), Store.now()});
        return ok("Fund request of Rs " + amount + " sent to " + upline.username);
    }

    /** K */
    static JsonObject bankDetails(Store store, String[] fields) {
        store.caller(fields);
        JsonArray rows = new JsonArray();
        store.banks.forEach(rows::add);
        return Store.list(rows.size() + " bank accounts", rows);
    }

    /** K */
    static JsonObject margin(Store store, String[] fields) {
        Store.Account caller = store.caller(fields);
        JsonArray rows = new JsonArray();
        for (Store.Service service : store.services) {
            BigDecimal margin = service.margin.getOrDefault(caller.packageId, BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP);
            rows.add(Store.obj("service", service.service, "type", service.type, "margin", margin));
        }
        return ok("Margins (%) of package " + store.pack(caller.packageId).name, "margins", rows);
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
