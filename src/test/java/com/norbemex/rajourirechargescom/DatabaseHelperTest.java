/*
 * Exercises DatabaseHelper's queries directly on the Robolectric application's database, with no
 * screens and no server. Each test inserts rows through small builders (a service, an order,
 * retailer JSON) and reads them back through the queries the app uses. The tests cover service
 * type filtering, history ordering, search and in-place update, and retailer replacement and
 * filtering.
 */
package com.norbemex.rajourirechargescom;

import com.norbemex.rajourirechargescom.database.DatabaseHelper;
import com.norbemex.rajourirechargescom.model.OrderLocal;
import com.norbemex.rajourirechargescom.model.request.RechargeHistory;
import com.norbemex.rajourirechargescom.model.response.GetLoginResponse;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The local tables' queries that login, the payment screens, the histories and the retailer
 * screens read from.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    private DatabaseHelper db;

    @Before
    public void setUp() {
        db = new DatabaseHelper(RuntimeEnvironment.getApplication());
    }

    @Test
    public void serviceListFiltersByExactTypeAndAllListsEverything() {
        db.insertServiceType(service("1", "Airtel", "mobile"));
        db.insertServiceType(service("10", "Dish", "dth"));
        db.insertServiceType(service("2", "Jio", "mobile"));

        // Type matches exactly and case-sensitively: mobile finds two rows and Mobile finds none.
        // The word all returns all three.
        assertEquals(2, db.getServiceList("mobile").size());
        assertEquals("Dish", db.getServiceList("dth").get(0).getService());
        assertEquals(0, db.getServiceList("Mobile").size());
        assertEquals(3, db.getServiceList("all").size());
        // After the delete the same query still runs and finds no rows.
        db.deleteServiceTypeTable();
        assertEquals(0, db.getServiceList("all").size());
    }

    @Test
    public void historyIsNewestFirstSearchableAndUpdatedInPlace() {
        db.insertRechargeHistory(order("9", "SUCCESS", "Airtel", "9876500001", null));
        db.insertRechargeHistory(order("10", "PENDING", "BSNL", "9811100002", null));
        db.insertRechargeHistory(order("11", "DISPUTED", "SBI", "9811100003", "30001234"));
        db.insertRechargeHistory(order("12", "FAILED", "Jio", "9811100004", null));

        // The newest insert comes first, giving 12, 11, 10, 9.
        assertEquals(ids("12", "11", "10", "9"), orderIds(db.getRechargeHistoryList("")));
        // One search text is matched against the number, the service name and the account. Service
        // names match case-insensitively, so bsnl finds BSNL, and 3000 finds only order 11 through
        // its account 30001234.
        assertEquals(ids("9"), orderIds(db.getRechargeHistoryList("98765")));
        assertEquals(ids("10"), orderIds(db.getRechargeHistoryList("bsnl")));
        assertEquals(ids("11"), orderIds(db.getRechargeHistoryList("3000")));

        List<String> toCheck = new ArrayList<>();
        // Only PENDING and DISPUTED rows are returned for status checks, with 10 before 11.
        for (OrderLocal local : db.getOrderIdListToCheck()) {
            toCheck.add(local.getOrderId() + ":" + local.getStatus());
        }
        assertEquals(ids("10:PENDING", "11:DISPUTED"), toCheck);

        // Updating order 10 changes its status and credit used, while the transaction ID T10 set
        // at insert stays.
        db.updateRechargeHistory("10", "SUCCESS", "no", "95.00");
        RechargeHistory updated = db.getRechargeHistoryList("bsnl").get(0);
        assertEquals("SUCCESS", updated.getStatus());
        assertEquals("T10", updated.getTransId());
        assertEquals("95.00", updated.getCreditUsed());
    }

    @Test
    public void retailersAreReplacedByUsernameAndFilteredByTypeThenKeyword() throws Exception {
        db.addMultipleRetailer(new JSONArray("["
                + retailer("ret1", "Shop One", "1", "Basic") + ","
                + retailer("ret2", "Corner Store", "1", "Gold") + ","
                + retailer("dist9", "Dist Nine", "2", "Basic") + ","
                + "{\"username\":\"broken\"}]"));
        // A second load with the same username replaces ret1 instead of adding a row. As a result,
        // type 1 still has two retailers, and gold matches both ret2 and the renamed ret1 through
        // the package name, case-insensitively.
        db.addMultipleRetailer(new JSONArray("[" + retailer("ret1", "Shop One Renamed", "1", "Gold") + "]"));

        // Type 1 gives two retailers. An empty type still gives three rows even with the keyword
        // corner, so the keyword narrows only a typed list.
        assertEquals(2, db.getRetailerList("1", "").size());
        assertEquals(3, db.getRetailerList("", "corner").size());
        assertEquals("Corner Store", db.getRetailerList("1", "corner").get(0).getName());
        assertEquals(2, db.getRetailerList("1", "gold").size());
        assertEquals("Shop One Renamed", db.getRetailerList("1", "ret1").get(0).getName());
        // emptyTable with the public table name clears every retailer.
        db.emptyTable(DatabaseHelper.TABLE_RETAILERS);
        assertEquals(0, db.getRetailerList("", "").size());
    }

    private static GetLoginResponse.Service service(String id, String name, String type) {
        GetLoginResponse.Service service = new GetLoginResponse.Service();
        service.setId(id);
        service.setService(name);
        service.setType(type);
        service.setSmsCode("");
        return service;
    }

    private static RechargeHistory order(String id, String status, String service, String mobile, String account) {
        // The transaction ID is T plus the order ID, which the update check reads back as T10; the
        // other fields are the same for every row.
        return new RechargeHistory(id, status, service, "T" + id, mobile, "100", "98", "2", account, null,
                "2026-12-15 10:00:00", "1");
    }

    private static String retailer(String username, String name, String type, String packageName) {
        // Builds one retailer object by string concatenation with the values unescaped, so the
        // values must not contain quotes.
        return "{\"username\":\"" + username + "\",\"mobile\":\"98000\",\"name\":\"" + name + "\",\"rbal\":\"10.00\","
                + "\"rcommissionBal\":\"0.00\",\"status\":\"ACTIVE\",\"packageId\":\"1\",\"packageName\":\""
                + packageName + "\",\"userType\":\"" + type + "\"}";
    }

    private static List<String> ids(String... ids) {
        List<String> list = new ArrayList<>();
        for (String id : ids) {
            list.add(id);
        }
        return list;
    }

    private static List<String> orderIds(List<RechargeHistory> rows) {
        List<String> list = new ArrayList<>();
        for (RechargeHistory row : rows) {
            list.add(row.getOrderId());
        }
        return list;
    }
}
