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
    static JsonObject getKey(Store s, String[] a) {
        String imei = arg(a, 0);
        if (imei.isEmpty()) throw refuse("The device IMEI is missing");
        String key = Store.randomId();
        s.keys.put(key, imei);
        return ok("Device activated", "imei", imei, "key", key);
    }

    /** [key, imei, version, username, md5(password), otp] */
    static JsonObject login(Store s, String[] a) {
        s.device(a);
        String imei = arg(a, 1), otp = arg(a, 5);
        Store.Account account = s.find(arg(a, 3));
        if (account == null || !account.password.equals(arg(a, 4))) throw refuse("Invalid username or password");
        if (!account.devices.contains(imei)) {
            String[] sent = s.otps.get(account.username);
            if (otp.isEmpty() || sent == null || !sent[0].equals(imei)) {
                String code = String.format("%04d", Store.RANDOM.nextInt(10000));
                s.otps.put(account.username, new String[]{imei, code});
                System.out.println("[stub server] OTP for " + account.username + " on device " + imei + ": " + code);
                return Store.obj("data", Store.obj("resCode", "154", "resText", "New device: enter the OTP sent to your mobile"));
            }
            if (!sent[1].equals(otp)) throw refuse("Wrong OTP");
            s.otps.remove(account.username);
            account.devices.add(imei);
        }
        String token = Store.randomId();
        s.tokens.put(token, account.username);

        JsonArray services = new JsonArray();
        for (Store.Service service : s.services) {
            services.add(Store.obj("id", service.id, "service", service.service, "type", service.type, "smsCode", service.smsCode));
        }
        List<Store.Order> mine = new ArrayList<>();
        for (int i = s.orders.size() - 1; i >= 0 && mine.size() < 50; i--) {
            if (s.orders.get(i).owner.equals(account.username)) mine.add(s.orders.get(i));
        }
        JsonArray retailers = new JsonArray();
        for (Store.Account member : s.downline(account)) {
            retailers.add(s.row(member, "bal", "commissionBal"));
        }
        JsonArray packages = new JsonArray();
        for (Store.Pack pack : s.packages) {
            packages.add(Store.obj("username", account.username, "packageName", pack.name, "packageId", pack.id));
        }
        return ok("Welcome " + account.name, "token", token, "userType", account.type,
                "bal", account.balance, "commissionBal", account.commission, "serviceList", services,
                "rechargeHistoryList", Store.GSON.toJsonTree(mine), "retailerList", retailers,
                "packagesList", packages, "circleList", Store.GSON.toJsonTree(s.circles));
    }

    /** [key, imei, version, username] */
    static JsonObject forget(Store s, String[] a) {
        s.device(a);
        Store.Account account = s.find(arg(a, 3));
        if (account == null) throw refuse("Unknown username " + arg(a, 3));
        String password = Store.randomId().substring(0, 8);
        account.password = md5(password);
        System.out.println("[stub server] new password of " + account.username + ": " + password);
        return ok("A new password has been sent to your registered mobile number");
    }

    /** [key, imei, version, token or "", username, type, mobile, name, md5pw, md5repeat, email, pincode, referredBy, pin] */
    static JsonObject register(Store s, String[] a) {
        Store.Account upline;
        if (arg(a, 3).isEmpty()) {
            s.device(a);
            upline = s.find(arg(a, 12));
            if (upline == null) upline = s.find("admin");
        } else {
            upline = s.caller(a);
        }
        String username = arg(a, 4), type = arg(a, 5);
        if (username.isEmpty()) throw refuse("Please enter a username");
        if (s.find(username) != null) throw refuse("Username " + username + " is already taken");
        if (!type.equals("1") && !type.equals("2") && !type.equals("3")) throw refuse("Please select a valid account type");
        if (arg(a, 8).isEmpty() || !arg(a, 8).equals(arg(a, 9))) throw refuse("Passwords do not match");
        Store.Account account = new Store.Account();
        account.username = username;
        account.type = type;
        account.mobile = arg(a, 6);
        account.name = arg(a, 7);
        account.password = arg(a, 8);
        account.email = arg(a, 10);
        account.upline = upline.username;
        account.status = "ACTIVE";
        account.packageId = "1";
        account.balance = BigDecimal.ZERO.setScale(2);
        account.commission = BigDecimal.ZERO.setScale(2);
        account.pin = arg(a, 13).isEmpty() ? String.format("%04d", Store.RANDOM.nextInt(10000)) : arg(a, 13);
        s.accounts.add(account);
        return ok("Account " + username + " created under " + upline.username + ", PIN " + account.pin);
    }

    /** [key, imei, version] */
    static JsonObject deregister(Store s, String[] a) {
        s.device(a);
        s.keys.remove(arg(a, 0));
        return ok("Device deactivated");
    }

    /** K */
    static JsonObject balance(Store s, String[] a) {
        Store.Account c = s.caller(a);
        return ok("Balance updated", "bal", c.balance, "commissionBal", c.commission);
    }

    /** K + [oldPassword, newPassword, reEnterPassword], plain text */
    static JsonObject changePass(Store s, String[] a) {
        Store.Account c = s.caller(a);
        if (!c.password.equals(md5(arg(a, 4)))) throw refuse("Old password is wrong");
        if (arg(a, 5).isEmpty() || !arg(a, 5).equals(arg(a, 6))) throw refuse("New passwords do not match");
        c.password = md5(arg(a, 5));
        return ok("Password changed");
    }

    /** K + [oldPin, newPin, reEnterPin] */
    static JsonObject changePin(Store s, String[] a) {
        Store.Account c = s.caller(a);
        if (!c.pin.equals(arg(a, 4))) throw refuse("Old PIN is wrong");
        if (!arg(a, 5).matches("\\d{4}")) throw refuse("The new PIN must be 4 digits");
        if (!arg(a, 5).equals(arg(a, 6))) throw refuse("New PINs do not match");
        c.pin = arg(a, 5);
        return ok("PIN changed");
    }

    /** K */
    static JsonObject resetPin(Store s, String[] a) {
        Store.Account c = s.caller(a);
        c.pin = String.format("%04d", Store.RANDOM.nextInt(10000));
        System.out.println("[stub server] new PIN of " + c.username + ": " + c.pin);
        return ok("Your new PIN is " + c.pin);
    }

    /** K + [amount, bankName, referenceNo, pin] */
    static JsonObject fundRequest(Store s, String[] a) {
        Store.Account c = s.caller(a);
        Store.checkPin(c, arg(a, 7));
        BigDecimal amount = Store.amount(arg(a, 4));
        if (amount == null) throw refuse("Please enter a valid amount");
        Store.Account upline = s.find(c.upline);
        if (upline == null) throw refuse("You have no upline to ask for funds");
        s.fundRequests.add(new String[]{c.username, upline.username, amount.toPlainString(), arg(a, 5), arg(a, 6), Store.now()});
        return ok("Fund request of Rs " + amount + " sent to " + upline.username);
    }

    /** K */
    static JsonObject bankDetails(Store s, String[] a) {
        s.caller(a);
        JsonArray rows = new JsonArray();
        s.banks.forEach(rows::add);
        return Store.list(rows.size() + " bank accounts", rows);
    }

    /** K */
    static JsonObject margin(Store s, String[] a) {
        Store.Account c = s.caller(a);
        JsonArray rows = new JsonArray();
        for (Store.Service service : s.services) {
            BigDecimal margin = service.margin.getOrDefault(c.packageId, BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP);
            rows.add(Store.obj("service", service.service, "type", service.type, "margin", margin));
        }
        return ok("Margins (%) of package " + s.pack(c.packageId).name, "margins", rows);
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
