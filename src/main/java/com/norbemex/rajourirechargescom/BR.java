/*
 * Maps each data-binding variable name to a fixed integer id; the ids are unique but not in name
 * order, and 0 is held by _all, while ActiveDeviceActivity's setActivity uses the activity entry.
 */
package com.norbemex.rajourirechargescom;

public class BR {
    public static final int _all = 0;

    public static final int activity = 1;

    public static final int areaPinCode = 4;

    public static final int email = 12;

    public static final int fragment = 5;

    public static final int mobile = 2;

    public static final int model = 11;

    public static final int name = 10;

    public static final int password = 6;

    public static final int pin = 8;

    public static final int referredBy = 9;

    public static final int repeatPassword = 7;

    public static final int type = 3;

    public static final int username = 13;
}
