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
    static JsonObject search(Store s, String[] a) {
        Store.Account c = s.caller(a);
        String type = arg(a, 5);
        JsonArray rows = new JsonArray();
        for (Store.Account member : s.downline(c)) {
            if (type.isEmpty() || member.type.equals(type)) rows.add(s.row(member, "rbal", "rcommissionBal"));
        }
        return Store.list(rows.size() + " accounts found", rows);
    }

    /** K + [username, amount, pin, "credit"/"debit", paidAmount] */
    static JsonObject addFund(Store s, String[] a) {
        Store.Account c = s.caller(a);
        Store.checkPin(c, arg(a, 6));
        Store.Account member = s.member(c, arg(a, 4));
        BigDecimal amount = Store.amount(arg(a, 5));
        if (amount == null) throw refuse("Please enter a valid amount");
        String type = arg(a, 7);
        Store.Account from, to;
        if (type.equals("credit")) {
            from = c;
            to = member;
        } else if (type.equals("debit")) {
            from = member;
            to = c;
        } else {
            throw refuse("Please select credit or debit");
        }
        if (from.balance.compareTo(amount) < 0) {
            throw refuse("Insufficient balance of " + from.username + ": Rs " + from.balance);
        }
        s.book(from, "balance", "Fund transfer to " + to.username, amount.negate());
        s.book(to, "balance", "Fund received from " + from.username, amount);
        Store.Transfer transfer = new Store.Transfer();
        transfer.date = Store.now();
        transfer.fromUser = from.username;
        transfer.toUser = to.username;
        transfer.type = type;
        transfer.amount = amount.toPlainString();
        s.transfers.add(transfer);
        return ok("Rs " + amount + " moved from " + from.username + " to " + to.username);
    }

    /** K + [username, md5new, md5repeat, pin] */
    static JsonObject changePassword(Store s, String[] a) {
        Store.Account c = s.caller(a);
        Store.checkPin(c, arg(a, 7));
        Store.Account member = s.member(c, arg(a, 4));
        if (arg(a, 5).isEmpty() || !arg(a, 5).equals(arg(a, 6))) throw refuse("Passwords do not match");
        member.password = arg(a, 5);
        return ok("Password of " + member.username + " changed");
    }

    /** K + [username, packageId, pin] */
    static JsonObject setPackage(Store s, String[] a) {
        Store.Account c = s.caller(a);
        Store.checkPin(c, arg(a, 6));
        Store.Account member = s.member(c, arg(a, 4));
        Store.Pack pack = s.pack(arg(a, 5));
        if (pack == null) throw refuse("Unknown package " + arg(a, 5));
        member.packageId = pack.id;
        return ok("Package of " + member.username + " set to " + pack.name);
    }

    /** K + [fromDate, toDate]: transfers the caller made or received. */
    static JsonObject stockHistory(Store s, String[] a) {
        Store.Account c = s.caller(a);
        JsonArray rows = new JsonArray();
        for (int i = s.transfers.size() - 1; i >= 0; i--) {
            Store.Transfer t = s.transfers.get(i);
            if ((t.fromUser.equals(c.username) || t.toUser.equals(c.username)) && Store.inRange(t.date, arg(a, 4), arg(a, 5))) {
                rows.add(Store.GSON.toJsonTree(t));
            }
        }
        return ok(rows.size() + " transfers", "history", rows);
    }

    /** K + [fromDate, toDate, all/balance/commission, username or ""] */
    static JsonObject balanceHistory(Store s, String[] a) {
        Store.Account c = s.caller(a);
        String username = arg(a, 7);
        Store.Account account = username.isEmpty() || username.equalsIgnoreCase(c.username) ? c : s.member(c, username);
        String type = arg(a, 6);
        JsonArray rows = new JsonArray();
        for (int i = s.ledger.size() - 1; i >= 0; i--) {
            Store.Entry e = s.ledger.get(i);
            if (e.username.equals(account.username) && (type.equals("all") || e.type.equals(type))
                    && Store.inRange(e.date, arg(a, 4), arg(a, 5))) {
                rows.add(Store.GSON.toJsonTree(e));
            }
        }
        return Store.list(rows.size() + " entries", rows);
    }
}
