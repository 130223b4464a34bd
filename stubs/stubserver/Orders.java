// Stand-in of the maker's server for tests and local runs: payments, offers, order status, disputes and gift cards.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

import static stubserver.Store.arg;
import static stubserver.Store.ok;
import static stubserver.Store.refuse;

final class Orders {

    private Orders() {
    }

    /** K + [number, operatorId, amount, pin, extra1, extra2, extra3] */
    static JsonObject recharge(Store s, String[] a) {
        Store.Account c = s.caller(a);
        Store.checkPin(c, arg(a, 7));
        String number = arg(a, 4);
        Store.Service op = s.service(arg(a, 5));
        BigDecimal amount = Store.amount(arg(a, 6));
        boolean transfer = op != null && op.type.equals("moneytransfer");

        Store.Order o = new Store.Order();
        o.orderId = String.valueOf(s.orders.size() + 1);
        o.owner = c.username;
        o.service = op == null ? "" : op.service;
        o.mobile = number;
        o.amount = amount == null ? "0.00" : amount.toPlainString();
        o.operatorId = arg(a, 5);
        o.beneficiaryAccountNumber = transfer ? arg(a, 9) : "";
        o.beneficiaryName = transfer ? arg(a, 10) : "";
        o.reqTime = Store.now();
        o.transId = "";
        o.creditUsed = "0.00";
        o.marginAmount = "0.00";
        s.orders.add(o);

        String refusal = op == null ? "Unknown operator " + arg(a, 5)
                : amount == null ? "Please enter a valid amount"
                : amount.compareTo(c.balance) > 0 ? "Insufficient balance: Rs " + c.balance + " available" : null;
        if (refusal != null) {
            o.status = "FAILED";
            return answer("400", refusal, o, c);
        }
        BigDecimal margin = amount.multiply(op.margin.getOrDefault(c.packageId, BigDecimal.ZERO))
                .divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        s.book(c, "balance", op.service + " " + number + " (order " + o.orderId + ")", amount.negate());
        if (margin.signum() > 0) s.book(c, "commission", "Margin on order " + o.orderId, margin);
        o.creditUsed = amount.subtract(margin).toPlainString();
        o.marginAmount = margin.toPlainString();
        o.transId = "TX" + Store.digits(10);
        String text = op.service + " Rs " + amount + " for " + number + " successful";
        if (op.type.startsWith("digitalvoucher")) {
            do {
                o.transId = (1 + Store.RANDOM.nextInt(9)) + Store.digits(15);
            } while (s.cards.containsKey(o.transId));
            s.cards.put(o.transId, amount);
            text = "Gift card " + o.transId + " of Rs " + amount + " sent to " + number;
        }
        if (op.slow) {
            o.status = "PENDING";
            return answer("201", "Order " + o.orderId + " accepted, pending with " + op.service, o, c);
        }
        o.status = "SUCCESS";
        return answer("200", text, o, c);
    }

    private static JsonObject answer(String code, String text, Store.Order o, Store.Account c) {
        JsonObject data = Store.obj("resCode", code, "resText", text, "bal", c.balance, "commissionBal", c.commission);
        Store.GSON.toJsonTree(o).getAsJsonObject().entrySet().forEach(e -> data.add(e.getKey(), e.getValue()));
        return Store.obj("data", data);
    }

    /** K + [operatorId, circle] */
    static JsonObject offers(Store s, String[] a) {
        s.caller(a);
        JsonArray rows = new JsonArray();
        for (Store.Offer offer : s.offers) {
            if (offer.operator.equals(arg(a, 4)) && offer.circle.equals(arg(a, 5))) {
                rows.add(Store.obj("amount", offer.amount, "detail", offer.detail, "validity", offer.validity));
            }
        }
        return ok(rows.size() == 0 ? "No offers for this operator and circle" : rows.size() + " offers", "offers", rows);
    }

    /** K + ["orderId1,orderId2,..."]: settles what is due and answers the caller's orders. */
    static JsonObject status(Store s, String[] a) {
        Store.Account c = s.caller(a);
        JsonArray rows = new JsonArray();
        for (String id : arg(a, 4).split(",")) {
            Store.Order o = s.order(id.trim());
            if (o == null || !o.owner.equals(c.username)) continue;
            if (o.status.equals("PENDING")) {
                if (new BigDecimal(o.amount).toBigInteger().testBit(0)) {
                    refund(s, c, o, "FAILED");
                } else {
                    o.status = "SUCCESS";
                }
            } else if (o.status.equals("DISPUTED")) {
                refund(s, c, o, "REFUNDED");
            }
            rows.add(Store.obj("orderId", o.orderId, "status", o.status, "transId", o.transId, "creditUsed", o.creditUsed));
        }
        return ok(rows.size() + " orders checked", "orders", rows);
    }

    private static void refund(Store s, Store.Account c, Store.Order o, String status) {
        s.book(c, "balance", "Refund of order " + o.orderId, new BigDecimal(o.amount));
        BigDecimal margin = new BigDecimal(o.marginAmount);
        if (margin.signum() > 0) s.book(c, "commission", "Margin reversed on order " + o.orderId, margin.negate());
        s.cards.remove(o.transId);
        o.status = status;
        o.creditUsed = "0.00";
        o.marginAmount = "0.00";
    }

    /** K + [orderId, "1" reprocess / "2" refund] */
    static JsonObject dispute(Store s, String[] a) {
        Store.Account c = s.caller(a);
        Store.Order o = s.order(arg(a, 4));
        if (o == null || !o.owner.equals(c.username)) throw refuse("Order " + arg(a, 4) + " not found");
        if (!o.status.equals("SUCCESS") && !o.status.equals("PENDING")) {
            throw refuse("Order " + o.orderId + " is " + o.status + " and cannot be disputed");
        }
        o.status = "DISPUTED";
        return ok((arg(a, 5).equals("1") ? "Reprocess" : "Refund") + " request for order " + o.orderId + " registered");
    }

    /** K + [cardNumber] */
    static JsonObject cardBalance(Store s, String[] a) {
        s.caller(a);
        String card = arg(a, 4);
        BigDecimal balance = s.cards.get(card);
        if (balance == null) throw refuse("Card " + card + " is not a valid gift card");
        return ok("Card balance Rs " + balance, "cardNumber", card, "balance", balance);
    }
}
