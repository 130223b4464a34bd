/*
 * Gathers static helpers used around requests. dataWrapper builds the JSON-array body, the device
 * getters supply identity fields, and the session getters and setters read and write string keys
 * through PreferenceConnector. Booleans and lists are turned into strings before storage and
 * parsed back on read, with each getter supplying a default when its key is missing. The class
 * holds no state of its own; all of it lives in the preferences file.
 */
package com.norbemex.rajourirechargescom.util;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Shared helpers: the request body, device facts, the stored session and toasts.
 */
public class Utility {

    /**
     * The request body: the fields as a JSON array of strings, in the caller's order.
     */
    public static String dataWrapper(List<String> list) {
        JSONArray array = new JSONArray();
        for (String value : list) {
            // null becomes an empty string, so the array keeps one slot per field and positions
            // line up. For example, [token, null, "100"] becomes ["token","","100"].
            array.put(value == null ? "" : value);
        }
        return array.toString();
    }

    public static boolean isServerRespond(String response) {
        // A body counts as a server answer only if, after trimming, it starts with "{". An empty
        // body, an HTML error page or a bare JSON array all give false.
        return !TextUtils.isEmpty(response) && response.trim().startsWith("{");
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts as offline instead of throwing.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void showToast(Context context, String text, String code) {
        // A null context shows nothing instead of throwing.
        if (context != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showToast(Context context, String text) {
        showToast(context, text, "");
    }

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // "%02x" pads each byte to two lowercase hex digits and prints negative bytes as
                // 80 to ff, so the digest always yields 32 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            // The platform provides MD5 and UTF-8, so this mostly rewraps a checked exception. A
            // null text also throws here, inside the try, and is rewrapped the same way.
            throw new IllegalStateException(e);
        }
    }

    public static String getCurrentDate() {
        // The date in the device's time zone, as a four-digit year, month and day joined by
        // hyphens.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    /* device */

    public static String getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Returns versionCode as text. Any lookup failure gives an empty string, so the
            // request field is never null.
            return String.valueOf(info.versionCode);
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Without the phone permission, getDeviceId throws a SecurityException. It is caught
            // below, so the result is an empty string rather than a crash.
            String imei = manager.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressLint("MissingPermission")
    public static String getEmail(Context context) {
        for (Account account : AccountManager.get(context).getAccounts()) {
            // Returns the first account whose name contains "@", in the order AccountManager lists
            // them. If none matches, the result is an empty string.
            if (account.name.contains("@")) {
                return account.name;
            }
        }
        return "";
    }

    @SuppressLint("HardwareIds")
    public static String getSerialNumber() {
        return Build.SERIAL;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /* activation, stored by ActiveDeviceActivity */

    public static String getDeviceActiveKey(Context context) {
        return PreferenceConnector.readString(context, "active_key", "");
    }

    public static String getDeviceIMEI(Context context) {
        return PreferenceConnector.readString(context, "imei", "");
    }

    /* session, stored by LoginActivity */

    public static void setUsername(Context context, String username) {
        PreferenceConnector.writeString(context, "username", username);
    }

    public static void setUserType(Context context, String userType) {
        PreferenceConnector.writeString(context, "user_type", userType);
    }

    public static String getUserType(Context context) {
        return PreferenceConnector.readString(context, "user_type", "");
    }

    public static void setUserLogin(Context context, boolean login) {
        // Stored as "true" or "false" because PreferenceConnector only handles strings.
        PreferenceConnector.writeString(context, "user_login", String.valueOf(login));
    }

    public static boolean isUserLogin(Context context) {
        // Anything other than "true" in any letter case, including a missing key, reads as logged
        // out.
        return Boolean.parseBoolean(PreferenceConnector.readString(context, "user_login", "false"));
    }

    public static void setToken(Context context, String token) {
        PreferenceConnector.writeString(context, "token", token);
    }

    public static String getToken(Context context) {
        return PreferenceConnector.readString(context, "token", "");
    }

    public static void setBalance(Context context, String balance) {
        PreferenceConnector.writeString(context, "balance", balance);
    }

    public static String getBalance(Context context) {
        // Defaults to "0" when no balance has been stored yet.
        return PreferenceConnector.readString(context, "balance", "0");
    }

    public static void setCommissionBalance(Context context, String balance) {
        PreferenceConnector.writeString(context, "commission_balance", balance);
    }

    public static String getCommissionBalance(Context context) {
        return PreferenceConnector.readString(context, "commission_balance", "0");
    }

    public static void setCircleList(Context context, ArrayList<String> circleList) {
        // Stored as a JSON array string through Gson. A null list is written as "null".
        PreferenceConnector.writeString(context, "circle_list", new Gson().toJson(circleList));
    }

    public static ArrayList<String> getCircleList(Context context) {
        ArrayList<String> list = new Gson().fromJson(PreferenceConnector.readString(context, "circle_list", "[]"),
                new TypeToken<ArrayList<String>>() {}.getType());
        // Gson turns the stored text "null" into null, so this guard returns an empty list. A
        // missing key gives "[]" and an empty list directly.
        return list == null ? new ArrayList<String>() : list;
    }
}
