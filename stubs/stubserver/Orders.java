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
    static JsonObject recharge(Store store, String[] fields) {
        Store.Account caller = store.caller(fields);
        Store.checkPin(caller, arg(fields, 7));
        String number = arg(fields, 4);
        Store.Service op = store.service(arg(fields, 5));
        BigDecimal amount = Store.amount(arg(fields, 6));
        boolean transfer = op != null && op.type.equals("moneytransfer");

        Store.Order order = new Store.Order();
        order.orderId = String.valueOf(store.orders.size() + 1);
        order.owner = caller.username;
        order.service = op == null ? "" : op.service;
        order.mobile = number;
        order.amount = amount == null ? "0.00" : amount.toPlainString();
        order.operatorId = arg(fields, 5);
        order.beneficiaryAccountNumber = transfer ? arg(fields, 9) : "";
        order.beneficiaryName = transfer ? arg(fields, 10) : "";
        order.reqTime = Store.now();
        order.transId = "";
        order.creditUsed = "0.00";
        order.marginAmount = "0.00";
        store.orders.add(order);

        String refusal = op == null ? "Unknown operator " + arg(fields, 5)
                : amount == null ? "Please enter a valid amount"
                : amount.compareTo(caller.balance) > 0 ? "Insufficient balance: Rs " + caller.balance + " available" : null;
        if (refusal != null) {
            order.status = "FAILED";
            return answer("400", refusal, order, caller);
        }
        BigDecimal margin = amount.multiply(op.margin.getOrDefault(caller.packageId, BigDecimal.ZERO))
                .divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        store.book(caller, "balance", op.service + " " + number + " (order " + order.orderId + ")", amount.negate());
        if (margin.signum() > 0) store.book(caller, "commission", "Margin on order " + order.orderId, margin);
        order.creditUsed = amount.subtract(margin).toPlainString();
        order.marginAmount = margin.toPlainString();
        order.transId = "TX" + Store.digits(10);
        String text = op.service + " Rs " + amount + " for " + number + " successful";
        if (op.type.startsWith("digitalvoucher")) {
            do {
                order.transId = (1 + Store.RANDOM.nextInt(9)) + Store.digits(15);
            } while (store.cards.containsKey(order.transId));
            store.cards.put(order.transId, amount);
            text = "Gift card " + order.transId + " of Rs " + amount + " sent to " + number;
        }
        if (op.slow) {
            order.status = "PENDING";
            return answer("201", "Order " + order.orderId + " accepted, pending with " + op.service, order, caller);
        }
        order.status = "SUCCESS";
        return answer("200", text, order, caller);
    }

    private static JsonObject answer(String code, String text, Store.Order order, Store.Account caller) {
        JsonObject data = Store.obj("resCode", code, "resText", text, "bal", caller.balance, "commissionBal", caller.commission);
        Store.GSON.toJsonTree(order).getAsJsonObject().entrySet().forEach(e -> data.add(e.getKey(), e.getValue()));
        return Store.obj("data", data);
    }

    /** K + [operatorId, circle] */
    static JsonObject offers(Store store, String[] fields) {
        store.caller(fields);
        JsonArray rows = new JsonArray();
        for (Store.Offer offer : store.offers) {
            if (offer.operator.equals(arg(fields, 4)) && offer.circle.equals(arg(fields, 5))) {
                rows.add(Store.obj("amount", offer.amount, "detail", offer.detail, "validity", offer.validity));
            }
        }
        return ok(rows.size() == 0 ? "No offers for this operator and circle" : rows.size() + " offers", "offers", rows);
    }

    /** K + ["orderId1,orderId2,..."]: settles what is due and answers the caller's orders. */
    static JsonObject status(Store store, String[] fields) {
        Store.Account caller = store.caller(fields);
        JsonArray rows = new JsonArray();
        for (String id : arg(fields, 4).split(",")) {
            Store.Order order = store.order(id.trim());
            if (order == null || !order.owner.equals(caller.username)) continue;
            if (order.status.equals("PENDING")) {
                if (new BigDecimal(order.amount).toBigInteger().testBit(0)) {
                    refund(store, caller, order, "FAILED");
                } else {
                    order.status = "SUCCESS";
                }
            } else if (order.status.equals("DISPUTED")) {
                refund(store, caller, order, "REFUNDED");
            }
            rows.add(Store.obj("orderId", order.orderId, "status", order.status, "transId", order.transId, "creditUsed", order.creditUsed));
        }
        return ok(rows.size() + " orders checked", "orders", rows);
    }

    private static void refund(Store store, Store.Account caller, Store.Order order, String status) {
        store.book(caller, "balance", "Refund of order " + order.orderId, new BigDecimal(order.amount));
        BigDecimal margin = new BigDecimal(order.marginAmount);
        if (margin.signum() > 0) store.book(caller, "commission", "Margin reversed on order " + order.orderId, margin.negate());
        store.cards.remove(order.transId);
        order.status = status;
        order.creditUsed = "0.00";
        order.marginAmount = "0.00";
    }

    /** K + [orderId, "1" reprocess / "2" refund] */
    static JsonObject dispute(Store store, String[] fields) {
        Store.Account caller = store.caller(fields);
        Store.Order order = store.order(arg(fields, 4));
        if (order == null || !order.owner.equals(caller.username)) throw refuse("Order " + arg(fields, 4) + " not found");
        if (!order.status.equals("SUCCESS") && !order.status.equals("PENDING")) {
            throw refuse("Order " + order.orderId + " is " + order.status + " and cannot be disputed");
        }
        order.status = "DISPUTED";
        return ok((arg(fields, 5).equals("1") ? "Reprocess" : "Refund") + " request for order " + order.orderId + " registered");
    }

    /** K + [cardNumber] */
    static JsonObject cardBalance(Store store, String[] fields) {
        store.caller(fields);
        String card = arg(fields, 4);
        BigDecimal balance = store.cards.get(card);
        if (balance == null) throw refuse("Card " + card + " is not a valid gift card");
        return ok("Card balance Rs " + balance, "cardNumber", card, "balance", balance);
    }
}
