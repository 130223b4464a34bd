/*
 * Keeps a local SQLite store of service types, recharge history, retailers and packages, and
 * converts rows to and from the app's model objects. Callers share one helper obtained through
 * getInstance, and each public method opens the database with getWritableDatabase, runs a single
 * insert, query, update or delete, and in most cases closes it before returning. Reads build a SQL
 * string, switch to a filtered variant when a filter argument is given, then walk the cursor from
 * the first row and copy each column by name into a new model object. Apart from the integer keys
 * and the retailer username, every column is declared TEXT, so amounts, balances and ids come back
 * as strings. Retailers arrive either one at a time from a login-response object or in bulk from a
 * JSON array.
 */
package com.norbemex.rajourirechargescom.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.norbemex.rajourirechargescom.model.OrderLocal;
import com.norbemex.rajourirechargescom.model.request.RechargeHistory;
import com.norbemex.rajourirechargescom.model.response.GetLoginResponse;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * As a SQLiteOpenHelper, the framework calls onCreate the first time the database file is opened.
 * It calls onUpgrade when DATABASE_VERSION is higher than the version stored in the file.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Single shared helper, created lazily by getInstance with the first Context passed to it.
     */
    private static DatabaseHelper instance;
    Context context;
    // Database Version
    private static final int DATABASE_VERSION = 1;
    // Database Name
    private static final String DATABASE_NAME = "payitnow_db";
    // Table Names
    private static final String TABLE_SERVICE_TYPE = "service_type";
    private static final String TABLE_RECHARGE_HISTORY = "recharge_history";
    /**
     * Public, unlike the other table names, so code outside this class can name the table, for
     * example as the argument to emptyTable.
     */
    public static final String TABLE_RETAILERS = "retailers";
    private static final String TABLE_PACKAGE = "packages";
    //COMMON ROW
    private static final String AUTO_ID = "id";

    // Post : service_type Table - column names
    private static final String SERVICE_ID = "serviceId";
    private static final String SERVICE_NAME = "serviceName";
    private static final String SERVICE_TYPE = "serviceType";
    private static final String SMS_CODE = "smsCode";

    // service_type table create statement
    private static final String CREATE_TABLE_SERVICE_TYPE = "CREATE TABLE " + TABLE_SERVICE_TYPE
            + "(" + AUTO_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + SERVICE_ID + " TEXT," + SERVICE_NAME + " TEXT," + SERVICE_TYPE + " TEXT,"
            + SMS_CODE + " TEXT" + ")";


    /*RH - Recharge History*/

    private static final String RH_AUTO_ID = "id";
    /**
     * orderId is declared INTEGER PRIMARY KEY, so it is the row's key itself. A second row with
     * the same orderId is a conflict, and insertRechargeHistory resolves that by replacing the
     * row.
     */
    private static final String RH_ORDER_ID = "orderId";
    private static final String RH_OPERATOR_ID = "operatorId";
    private static final String RH_STATUS = "status";
    private static final String RH_SERVICE = "service";
    private static final String RH_TRANS_ID = "TransId";
    private static final String RH_MOBILE = "mobile";
    private static final String RH_AMOUNT = "amount";
    private static final String RH_CREDIT_USED = "creditUsed";
    private static final String RH_MARGIN_AMOUNT = "marginAmount";
    private static final String RH_BENEFICIARY_ACCOUNT_NUMBER = "beneficiaryAccountNumber";
    private static final String RH_BENEFICIARY_NAME = "beneficiaryName";
    private static final String RH_REQ_TIME = "reqTime";

    // recharge_history table create statement
    private static final String CREATE_TABLE_RECHARGE_HISTORY = "CREATE TABLE " + TABLE_RECHARGE_HISTORY
            + "(" + RH_ORDER_ID + " INTEGER PRIMARY KEY,"
            + RH_OPERATOR_ID + " TEXT ,"
            + RH_STATUS + " TEXT,"
            + RH_SERVICE + " TEXT,"
            + RH_TRANS_ID + " TEXT,"
            + RH_MOBILE + " TEXT,"
            + RH_AMOUNT + " TEXT,"
            + RH_CREDIT_USED + " TEXT,"
            + RH_MARGIN_AMOUNT + " TEXT,"
            + RH_BENEFICIARY_ACCOUNT_NUMBER + " TEXT,"
            + RH_BENEFICIARY_NAME + " TEXT,"
            + RH_REQ_TIME + " TEXT"
            + ")";

    /*RETAILER*/
    private static final String RETAILER_USERNAME = "username";
    /**
     * Shares the column name "mobile" with the recharge history table; the two live in separate
     * tables and don't interfere.
     */
    private static final String RETAILER_MOBILE = "mobile";
    private static final String RETAILER_NAME = "name";
    /**
     * These column names match the JSON keys that addMultipleRetailer reads, such as "rbal".
     */
    private static final String RETAILER_BALANCE = "rbal";
    private static final String RETAILER_COMMISSION_BALANCE = "rcommissionBal";
    private static final String RETAILER_STATUS = "status";
    private static final String RETAILER_PACKAGE_ID = "packageId";
    private static final String RETAILER_PACKAGE_NAME = "packageName";
    private static final String RETAILER_USER_TYPE = "userType";

    // retailers table create statement
    private static final String CREATE_TABLE_RETAILER = "CREATE TABLE " + TABLE_RETAILERS
            + "(" + RETAILER_USERNAME + " VARCHAR(30) PRIMARY KEY,"
            + RETAILER_MOBILE + " TEXT,"
            + RETAILER_NAME + " TEXT,"
            + RETAILER_BALANCE + " TEXT,"
            + RETAILER_COMMISSION_BALANCE + " TEXT,"
            + RETAILER_STATUS + " TEXT,"
            + RETAILER_PACKAGE_ID + " TEXT,"
            + RETAILER_PACKAGE_NAME + " TEXT,"
            + RETAILER_USER_TYPE + " TEXT"
            + ")";
    /*Package*/
    private static final String PACKAGE_AUTO_ID = "id";
    /**
     * The packages table has no unique constraint on username or packageId, so only the
     * autoincrement id tells rows apart.
     */
    private static final String PACKAGE_USERNAME = "username";
    private static final String PACKAGE_NAME = "packageName";
    private static final String PACKAGE_ID = "packageId";

    // packages table create statement
    private static final String CREATE_TABLE_PACKAGE = "CREATE TABLE " + TABLE_PACKAGE
            + "(" + AUTO_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + PACKAGE_USERNAME + " TEXT,"
            + PACKAGE_NAME + " TEXT,"
            + PACKAGE_ID + " TEXT"
            + ")";


    /**
     * Passes a null cursor factory to get the default cursors; the file is not opened until the
     * first getWritableDatabase call.
     */
    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    /**
     * Synchronized so that two threads can't both see null and build separate helpers. Later calls
     * ignore their context argument and return the first instance.
     */
    public static synchronized DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseHelper(context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs once, when the file is first created; the four tables have no foreign keys, so
        // their order does not matter.
        db.execSQL(CREATE_TABLE_SERVICE_TYPE);
        db.execSQL(CREATE_TABLE_RECHARGE_HISTORY);
        db.execSQL(CREATE_TABLE_RETAILER);
        db.execSQL(CREATE_TABLE_PACKAGE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Runs only after DATABASE_VERSION is raised above the version stored in the file. It
        // re-issues the CREATE TABLE statements from onCreate; no table is dropped here.
        onCreate(db);
    }



    /*
     * service_type Table values to be inserted

    */
    public void insertServiceType(GetLoginResponse.Service serviceObj) {
        // Gets the data repository in write mode
        SQLiteDatabase db = getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(SERVICE_ID, serviceObj.getId());
        values.put(SERVICE_NAME, serviceObj.getService());
        values.put(SERVICE_TYPE, serviceObj.getType());
        values.put(SMS_CODE, serviceObj.getSmsCode());

        // Each call adds a new row with the next autoincrement id, since serviceId is not unique.
        // Loading the same list twice gives duplicates unless deleteServiceTypeTable runs in
        // between.
        db.insert(TABLE_SERVICE_TYPE, null, values);

        db.close();
    }


    /*
    get Service list
    */
    public ArrayList<GetLoginResponse.Service> getServiceList(String serviceType) {
        ArrayList<GetLoginResponse.Service> serviceList = new ArrayList<GetLoginResponse.Service>();
        String selectQuery = "SELECT  * FROM " + TABLE_SERVICE_TYPE;
        String[] selectionArgs = null;

        // "all" keeps the unfiltered query with null arguments; any other value matches
        // serviceType exactly, so getServiceList("x") returns only rows whose serviceType is "x".
        // A null argument throws NullPointerException here.
        if (!serviceType.equals("all")) {
            // The type is bound through the ? placeholder rather than pasted into the SQL text.
            selectQuery = "SELECT  * FROM " + TABLE_SERVICE_TYPE + " where " + SERVICE_TYPE + "=?";
            selectionArgs = new String[]{serviceType};
        }

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(selectQuery, selectionArgs);

        // looping through all rows and adding to list
        if (c.moveToFirst()) {
            // moveToFirst returns false on an empty result, so the do-while body is skipped and an
            // empty list is returned.
            do {
                GetLoginResponse.Service serviceObj = new GetLoginResponse.Service();

                // Columns are looked up by name, so the mapping does not depend on the column
                // order that SELECT * returns.
                serviceObj.setId(c.getString(c.getColumnIndex(SERVICE_ID)));
                serviceObj.setService(c.getString(c.getColumnIndex(SERVICE_NAME)));
                serviceObj.setType(c.getString(c.getColumnIndex(SERVICE_TYPE)));
                serviceObj.setSmsCode(c.getString(c.getColumnIndex(SMS_CODE)));

                // Adding to list
                serviceList.add(serviceObj);
            } while (c.moveToNext());
        }
        // The cursor is closed before the database that produced it.
        c.close();
        db.close();

        return serviceList;
    }

    public void deleteServiceTypeTable() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes every row but keeps the table. Because of AUTOINCREMENT, SQLite remembers the
        // highest id used, so new rows keep counting upward from it.
        db.execSQL("delete from " + TABLE_SERVICE_TYPE);
        db.close();
    }


/* RECHARGE HISTORY */

    /*
*  Get pending or disputed orders whose status needs checking
*
*/
    public ArrayList<OrderLocal> getOrderIdListToCheck() {
        ArrayList<OrderLocal> orderIdList = new ArrayList<OrderLocal>();
        // The literals are compared with SQLite's default case-sensitive collation, so a stored
        // "pending" or "Disputed" would not be picked up.
        String selectQuery = "SELECT  * FROM " + TABLE_RECHARGE_HISTORY + " WHERE " + RH_STATUS + "='PENDING' or " + RH_STATUS + "='DISPUTED'";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (c.moveToFirst()) {
            do {
                // orderId is stored as an integer and read back as text, so a key of 1052 becomes
                // "1052" in OrderLocal.
                String orderId = c.getString(c.getColumnIndex(RH_ORDER_ID));
                String status = c.getString(c.getColumnIndex(RH_STATUS));

                // Adding to list
                orderIdList.add(new OrderLocal(orderId, status));
            } while (c.moveToNext());
        }
        c.close();
        db.close();

        return orderIdList;
    }
/*Insert Recharge hISTORY LIST*/

    /*
* Recharge History Table values to be inserted
*/
    public void insertRechargeHistory(RechargeHistory rechargeHistoryObj) {
        // Gets the data repository in write mode
        SQLiteDatabase db = getWritableDatabase();

        ContentValues values = new ContentValues();

        // All twelve columns are filled from the object. On a clash, CONFLICT_REPLACE deletes the
        // old row with this orderId and inserts this one, so any field the object leaves null
        // overwrites the stored value with NULL.
        values.put(RH_ORDER_ID, rechargeHistoryObj.getOrderId());
        values.put(RH_OPERATOR_ID, rechargeHistoryObj.getOperatorId());
        values.put(RH_STATUS, rechargeHistoryObj.getStatus());
        values.put(RH_SERVICE, rechargeHistoryObj.getService());
        values.put(RH_TRANS_ID, rechargeHistoryObj.getTransId());
        values.put(RH_MOBILE, rechargeHistoryObj.getMobile());
        values.put(RH_AMOUNT, rechargeHistoryObj.getAmount());
        values.put(RH_CREDIT_USED, rechargeHistoryObj.getCreditUsed());
        values.put(RH_MARGIN_AMOUNT, rechargeHistoryObj.getMarginAmount());
        values.put(RH_BENEFICIARY_ACCOUNT_NUMBER, rechargeHistoryObj.getBeneficiaryAccountNumber());
        values.put(RH_BENEFICIARY_NAME, rechargeHistoryObj.getBeneficiaryName());
        values.put(RH_REQ_TIME, rechargeHistoryObj.getReqTime());

        db.insertWithOnConflict(TABLE_RECHARGE_HISTORY, null, values, SQLiteDatabase.CONFLICT_REPLACE);

        db.close();
    }

    /*
  *  Get RechargeHistory list, keyword if user searching
  *
  */
    public ArrayList<RechargeHistory> getRechargeHistoryList(String keyword) {
        ArrayList<RechargeHistory> rechargeHistoryList = new ArrayList<RechargeHistory>();
        // orderId is an INTEGER column, so DESC sorts numerically, with the highest order id first
        // (for example 1052 before 998).
        String selectQuery = "SELECT  * FROM " + TABLE_RECHARGE_HISTORY + " ORDER BY " + RH_ORDER_ID + " DESC";
        String[] selectionArgs = null;

        // A null or empty keyword keeps the unfiltered, sorted query with no arguments.
        if (!(keyword == null || keyword.isEmpty())) {
            // SQLite's LIKE ignores case for ASCII letters. A row is returned if any one of
            // mobile, service or beneficiary account number contains the keyword.
            selectQuery = "SELECT  * FROM " + TABLE_RECHARGE_HISTORY + " where (" + RH_MOBILE + " LIKE ?"
                    + " or " + RH_SERVICE + " LIKE ?"
                    + " or " + RH_BENEFICIARY_ACCOUNT_NUMBER + " LIKE ?"
                    + ") ORDER BY " + RH_ORDER_ID + " DESC";
            // The keyword is wrapped for a substring match: "98" becomes "%98%". Any % or _ typed
            // inside the keyword also acts as a wildcard, because it is not escaped.
            String pattern = "%" + keyword + "%";
            // The same pattern is bound three times, once for each ? in the WHERE clause.
            selectionArgs = new String[]{pattern, pattern, pattern};
        }

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(selectQuery, selectionArgs);

        // looping through all rows and adding to list
        if (c.moveToFirst()) {
            do {
                RechargeHistory rechargeHistoryObj = new RechargeHistory();
                rechargeHistoryObj.setOrderId(c.getString(c.getColumnIndex(RH_ORDER_ID)));
                rechargeHistoryObj.setOperatorId(c.getString(c.getColumnIndex(RH_OPERATOR_ID)));
                rechargeHistoryObj.setStatus(c.getString(c.getColumnIndex(RH_STATUS)));
                rechargeHistoryObj.setService(c.getString(c.getColumnIndex(RH_SERVICE)));
                rechargeHistoryObj.setTransId(c.getString(c.getColumnIndex(RH_TRANS_ID)));
                rechargeHistoryObj.setMobile(c.getString(c.getColumnIndex(RH_MOBILE)));
                rechargeHistoryObj.setAmount(c.getString(c.getColumnIndex(RH_AMOUNT)));
                rechargeHistoryObj.setCreditUsed(c.getString(c.getColumnIndex(RH_CREDIT_USED)));
                rechargeHistoryObj.setMarginAmount(c.getString(c.getColumnIndex(RH_MARGIN_AMOUNT)));
                rechargeHistoryObj.setBeneficiaryAccountNumber(c.getString(c.getColumnIndex(RH_BENEFICIARY_ACCOUNT_NUMBER)));
                rechargeHistoryObj.setBeneficiaryName(c.getString(c.getColumnIndex(RH_BENEFICIARY_NAME)));
                rechargeHistoryObj.setReqTime(c.getString(c.getColumnIndex(RH_REQ_TIME)));

                // Adding to list
                rechargeHistoryList.add(rechargeHistoryObj);
            } while (c.moveToNext());
        }
        c.close();
        db.close();

        return rechargeHistoryList;
    }

    // Updating Recharge History; a value of "no" leaves that column unchanged
    public void updateRechargeHistory(String orderId, String status, String transId, String creditUsed) {
        SQLiteDatabase db = this.getWritableDatabase();

        // Only the columns to change are collected. orderId is bound as text, but SQLite applies
        // the INTEGER column's affinity when comparing, so "1052" matches row 1052. If all three
        // arguments are "no", values stays empty and SQLiteDatabase.update throws
        // IllegalArgumentException.
        ContentValues values = new ContentValues();

        // The "no" sentinel is checked ignoring case, so "NO" also leaves the column alone. A null
        // argument throws NullPointerException here.
        if (!(status.equalsIgnoreCase("no")))
            values.put(RH_STATUS, status);

        if (!(transId.equalsIgnoreCase("no")))
            values.put(RH_TRANS_ID, transId);

        if (!(creditUsed.equalsIgnoreCase("no")))
            values.put(RH_CREDIT_USED, creditUsed);

        // updating row
        db.update(TABLE_RECHARGE_HISTORY, values, RH_ORDER_ID + " = ?",
                new String[]{String.valueOf(orderId)});
    }

    public void deleteRechargeHistoryTable() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from " + TABLE_RECHARGE_HISTORY);
        db.close();
    }


    /*
* RETAILER Table values to be inserted
	*/
    public void insertRetailer(GetLoginResponse.Retailer retailerObj) {
        // Gets the data repository in write mode
        SQLiteDatabase db = getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(RETAILER_USERNAME, retailerObj.getUsername());
        values.put(RETAILER_MOBILE, retailerObj.getMobile());
        values.put(RETAILER_NAME, retailerObj.getName());
        values.put(RETAILER_BALANCE, retailerObj.getBal());
        values.put(RETAILER_COMMISSION_BALANCE, retailerObj.getCommissionBal());
        values.put(RETAILER_STATUS, retailerObj.getStatus());
        values.put(RETAILER_PACKAGE_ID, retailerObj.getPackageId());
        values.put(RETAILER_PACKAGE_NAME, retailerObj.getPackageName());
        values.put(RETAILER_USER_TYPE, retailerObj.getUserType());

        // Plain insert: a username that is already in the table breaks the primary key, and insert
        // then reports failure by returning -1 instead of replacing the row.
        db.insert(TABLE_RETAILERS, null, values);

        db.close();
    }


    /**
     * Inserting multiple retailer records in the retailers table
     */
    public synchronized void addMultipleRetailer(JSONArray retailerArray)
            throws JSONException {
        // The method is synchronized on the shared helper, so two bulk loads cannot interleave. A
        // null array returns before the database is opened.
        if (retailerArray == null) {
            return;
        }
        // get writable database as we want to write data
        SQLiteDatabase db = this.getWritableDatabase();

        int retailerArraySize = retailerArray.length();
        for (int i = 0; i < retailerArraySize; i++) {
            // Each element is inserted as its own statement with no surrounding transaction. If an
            // element is not a JSON object, JSONException reaches the caller, and the rows already
            // written stay in the table.
            JSONObject retailerObj = retailerArray.getJSONObject(i);
            ContentValues values = new ContentValues();
            // The username is read outside the try, so a missing "username" key throws
            // JSONException to the caller. An empty username skips the element.
            if (!retailerObj.getString("username").isEmpty()) {
                // Inside the try, a missing field or a failed insert drops only this element, and
                // the loop goes on with the next one.
                try {
                    values.put(RETAILER_USERNAME, retailerObj.getString("username"));
                    values.put(RETAILER_MOBILE, retailerObj.getString("mobile"));
                    values.put(RETAILER_NAME, retailerObj.getString("name"));
                    values.put(RETAILER_BALANCE, retailerObj.getString("rbal"));
                    values.put(RETAILER_COMMISSION_BALANCE, retailerObj.getString("rcommissionBal"));
                    values.put(RETAILER_STATUS, retailerObj.getString("status"));
                    values.put(RETAILER_PACKAGE_ID, retailerObj.getString("packageId"));
                    values.put(RETAILER_PACKAGE_NAME, retailerObj.getString("packageName"));
                    values.put(RETAILER_USER_TYPE, retailerObj.getString("userType"));
                    // Replace the row if the username already exists
                    db.insertWithOnConflict(TABLE_RETAILERS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
                } catch (Exception e) {
                    //Do Nothing
                }
            }
        }

        db.close();
    }


    /**
     * userType selects the filter. Null or empty returns every retailer, and the keyword is then
     * ignored. Otherwise rows must match userType exactly, and a non-empty keyword narrows them
     * further.
     */
    public ArrayList<GetLoginResponse.Retailer> getRetailerList(String userType, String keyword) {
        ArrayList<GetLoginResponse.Retailer> retailerList = new ArrayList<GetLoginResponse.Retailer>();
        String selectQuery = "SELECT  * FROM " + TABLE_RETAILERS;
        String[] selectionArgs = null;

        if (!(userType == null) && !userType.isEmpty()) {
            selectQuery = "SELECT  * FROM " + TABLE_RETAILERS + " where " + RETAILER_USER_TYPE + "=?";
            selectionArgs = new String[]{userType};
            if (!(keyword == null) && !keyword.isEmpty()) {
                // The keyword has to appear in at least one of username, name, mobile, package
                // name or status, and the userType match applies on top of that.
                selectQuery = "SELECT  * FROM " + TABLE_RETAILERS + " where " + RETAILER_USER_TYPE + "=?"
                        + " AND (" + RETAILER_USERNAME + " LIKE ?"
                        + " or  " + RETAILER_NAME + " LIKE ?"
                        + " or " + RETAILER_MOBILE + " LIKE ?"
                        + " or " + RETAILER_PACKAGE_NAME + " LIKE ?"
                        + " or " + RETAILER_STATUS + " LIKE ? )";
                String pattern = "%" + keyword + "%";
                // Six arguments in the order of the placeholders: the type first, then five copies
                // of the pattern. For userType "t" and keyword "ab" this gives {"t", "%ab%",
                // "%ab%", "%ab%", "%ab%", "%ab%"}.
                selectionArgs = new String[]{userType, pattern, pattern, pattern, pattern, pattern};
            }
        }

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(selectQuery, selectionArgs);

        // looping through all rows and adding to list
        if (c.moveToFirst()) {
            do {
                GetLoginResponse.Retailer retailer = new GetLoginResponse.Retailer();

                // Every field is copied back as a string, including the balances stored in rbal
                // and rcommissionBal.
                retailer.setUsername(c.getString(c.getColumnIndex(RETAILER_USERNAME)));
                retailer.setMobile(c.getString(c.getColumnIndex(RETAILER_MOBILE)));
                retailer.setName(c.getString(c.getColumnIndex(RETAILER_NAME)));
                retailer.setBal(c.getString(c.getColumnIndex(RETAILER_BALANCE)));
                retailer.setCommissionBal(c.getString(c.getColumnIndex(RETAILER_COMMISSION_BALANCE)));
                retailer.setStatus(c.getString(c.getColumnIndex(RETAILER_STATUS)));
                retailer.setPackageId(c.getString(c.getColumnIndex(RETAILER_PACKAGE_ID)));
                retailer.setPackageName(c.getString(c.getColumnIndex(RETAILER_PACKAGE_NAME)));
                retailer.setUserType(c.getString(c.getColumnIndex(RETAILER_USER_TYPE)));

                // Adding to list
                retailerList.add(retailer);
            } while (c.moveToNext());
        }
        c.close();
        db.close();

        return retailerList;
    }


    public void deleteRetailerTable() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Deletes every retailer row; the table itself remains for later inserts.
        db.execSQL("delete from " + TABLE_RETAILERS);
        db.close();
    }
    /**
     * Works on any table, for example TABLE_RETAILERS. The name is joined into the SQL text
     * because a ? parameter can't stand for a table name.
     */
    public void emptyTable(String tableName) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from " + tableName);
        db.close();
    }

    /*PACKAGE*/

    /*
    * PACKAGE Table values to be inserted

    */
    public void insertPackage(GetLoginResponse.Packages packages) {
        // Gets the data repository in write mode
        SQLiteDatabase db = getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(PACKAGE_USERNAME, packages.getUsername());
        values.put(PACKAGE_NAME, packages.getPackageName());
        values.put(PACKAGE_ID, packages.getPackageId());

        // Each call adds a new row, so inserting the same package twice stores it twice.
        db.insert(TABLE_PACKAGE, null, values);

        db.close();
    }


    /*
    get Package list
    */
    public ArrayList<GetLoginResponse.Packages> getPackageList() {
        ArrayList<GetLoginResponse.Packages> packagesList = new ArrayList<GetLoginResponse.Packages>();
        // There is no ORDER BY, so rows come back in whatever order SQLite returns them, usually
        // insertion order but not guaranteed.
        String selectQuery = "SELECT  * FROM " + TABLE_PACKAGE;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (c.moveToFirst()) {
            do {
                GetLoginResponse.Packages packages = new GetLoginResponse.Packages();

                packages.setUsername(c.getString(c.getColumnIndex(PACKAGE_USERNAME)));
                packages.setPackageName(c.getString(c.getColumnIndex(PACKAGE_NAME)));
                packages.setPackageId(c.getString(c.getColumnIndex(PACKAGE_ID)));

                // Adding to list
                packagesList.add(packages);
            } while (c.moveToNext());
        }
        c.close();
        db.close();

        return packagesList;
    }

    public void deletePackageTable() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Clears every package row; the autoincrement ids keep rising afterwards.
        db.execSQL("delete from " + TABLE_PACKAGE);
        db.close();
    }


}
