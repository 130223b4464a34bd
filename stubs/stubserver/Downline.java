// Stand-in of the maker's server for tests and local runs: downline accounts, fund transfers and ledgers.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

import static stubserver.Store.arg;
import static stubserver.Store.ok;
import static stubserver.Store.refuse;

final class Downline {

    private Downline() {
    }

    /** K + ["", userType] */
    static JsonObject search(Store store, String[] fields) {
        Store.Account caller = store.caller(fields);
        String type = arg(fields, 5);
        JsonArray rows = new JsonArray();
        for (Store.Account member : store.downline(caller)) {
            if (type.isEmpty() || member.type.equals(type)) rows.add(store.row(member, "rbal", "rcommissionBal"));
        }
        return Store.list(rows.size() + " accounts found", rows);
    }

    /** K + [username, amount, pin, "credit"/"debit", paidAmount] */
    static JsonObject addFund(Store store, String[] fields) {
        Store.Account caller = store.caller(fields);
        Store.checkPin(caller, arg(fields, 6));
        Store.Account member = store.member(caller, arg(fields, 4));
        BigDecimal amount = Store.amount(arg(fields, 5));
        if (amount == null) throw refuse("Please enter a valid amount");
        String type = arg(fields, 7);
        Store.Account from, to;
        if (type.equals("credit")) {
            from = caller;
            to = member;
        } else if (type.equals("debit")) {
            from = member;
            to = caller;
        } else {
            throw refuse("Please select credit or debit");
        }
        if (from.balance.compareTo(amount) < 0) {
            throw refuse("Insufficient balance of " + from.username + ": Rs " + from.balance);
        }
        store.book(from, "balance", "Fund transfer to " + to.username, amount.negate());
        store.book(to, "balance", "Fund received from " + from.username, amount);
        Store.Transfer transfer = new Store.Transfer();
        transfer.date = Store.now();
        transfer.fromUser = from.username;
        transfer.toUser = to.username;
        transfer.type = type;
        transfer.amount = amount.toPlainString();
        store.transfers.add(transfer);
        return ok("Rs " + amount + " moved from " + from.username + " to " + to.username);
    }

    /** K + [username, md5new, md5repeat, pin] */
    static JsonObject changePassword(Store store, String[] fields) {
        Store.Account caller = store.caller(fields);
        Store.checkPin(caller, arg(fields, 7));
        Store.Account member = store.member(caller, arg(fields, 4));
        if (arg(fields, 5).isEmpty() || !arg(fields, 5).equals(arg(fields, 6))) throw refuse("Passwords do not match");
        member.password = arg(fields, 5);
        return ok("Password of " + member.username + " changed");
    }

    /** K + [username, packageId, pin] */
    static JsonObject setPackage(Store store, String[] fields) {
        Store.Account caller = store.caller(fields);
        Store.checkPin(caller, arg(fields, 6));
        Store.Account member = store.member(caller, arg(fields, 4));
        Store.Pack pack = store.pack(arg(fields, 5));
        if (pack == null) throw refuse("Unknown package " + arg(fields, 5));
        member.packageId = pack.id;
        return ok("Package of " + member.username + " set to " + pack.name);
    }

    /** K + [fromDate, toDate]: transfers the caller made or received. */
    static JsonObject stockHistory(Store store, String[] fields) {
        Store.Account caller = store.caller(fields);
        JsonArray rows = new JsonArray();
        for (int i = store.transfers.size() - 1; i >= 0; i--) {
            Store.Transfer t = store.transfers.get(i);
            if ((t.fromUser.equals(caller.username) || t.toUser.equals(caller.username)) && Store.inRange(t.date, arg(fields, 4), arg(fields, 5))) {
                rows.add(Store.GSON.toJsonTree(t));
            }
        }
        return ok(rows.size() + " transfers", "history", rows);
    }

    /** K + [fromDate, toDate, all/balance/commission, username or ""] */
    static JsonObject balanceHistory(Store store, String[] fields) {
        Store.Account caller = store.caller(fields);
        String username = arg(fields, 7);
        Store.Account account = username.isEmpty() || username.equalsIgnoreCase(caller.username) ? caller : store.member(caller, username);
        String type = arg(fields, 6);
        JsonArray rows = new JsonArray();
        for (int i = store.ledger.size() - 1; i >= 0; i--) {
            Store.Entry e = store.ledger.get(i);
            if (e.username.equals(account.username) && (type.equals("all") || e.type.equals(type))
                    && Store.inRange(e.date, arg(fields, 4), arg(fields, 5))) {
                rows.add(Store.GSON.toJsonTree(e));
            }
        }
        return Store.list(rows.size() + " entries", rows);
    }
}
