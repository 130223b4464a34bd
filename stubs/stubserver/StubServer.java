// Stand-in of the maker's server for tests and local runs: HTTP on 127.0.0.1, routing, and reads for tests.
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Set;

public class StubServer {

    /** Endpoints whose answer is a list at the top level, errors included. */
    private static final Set<String> LISTS = Set.of("bal_his.php", "bankDetails.php", "searchRetailer.php");

    private final HttpServer http;
    private Store store = Store.load();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        start(port);
        System.out.println("Stand-in server listening on http://127.0.0.1:" + port + "/");
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized void reset() {
        store = Store.load();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String path = exchange.getRequestURI().getPath();
        String endpoint = path.substring(path.lastIndexOf('/') + 1);
        JsonObject answer;
        synchronized (this) {
            answer = answer(endpoint, body);
        }
        int status = 200;
        if (answer == null) {
            status = 404;
            answer = Store.obj("data", Store.obj("resCode", "404", "resText", "Unknown endpoint " + endpoint));
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject answer(String endpoint, String body) {
        try {
            String[] a;
            try {
                a = Store.GSON.fromJson(body, String[].class);
            } catch (RuntimeException e) {
                a = null;
            }
            return route(endpoint, a == null ? new String[0] : a);
        } catch (Store.Refusal refusal) {
            JsonObject data = Store.obj("resCode", refusal.code, "resText", refusal.getMessage());
            if (LISTS.contains(endpoint)) return data;
            if (endpoint.equals("recharge.php")) {
                data.addProperty("status", "FAILED");
                data.addProperty("orderId", "0");
            }
            return Store.obj("data", data);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return Store.obj("data", Store.obj("resCode", "500", "resText", "Server error: " + e));
        }
    }

    private JsonObject route(String endpoint, String[] a) {
        Store s = store;
        switch (endpoint) {
            case "getKey.php": return Accounts.getKey(s, a);
            case "login.php": return Accounts.login(s, a);
            case "forget.php": return Accounts.forget(s, a);
            case "reg.php": return Accounts.register(s, a);
            case "deReg.php": return Accounts.deregister(s, a);
            case "balance.php": return Accounts.balance(s, a);
            case "changePass.php": return Accounts.changePass(s, a);
            case "changePin.php": return Accounts.changePin(s, a);
            case "resetPin.php": return Accounts.resetPin(s, a);
            case "fundRequest.php": return Accounts.fundRequest(s, a);
            case "bankDetails.php": return Accounts.bankDetails(s, a);
            case "margin.php": return Accounts.margin(s, a);
            case "searchRetailer.php": return Downline.search(s, a);
            case "addFundRetailer.php": return Downline.addFund(s, a);
            case "changePassword.php": return Downline.changePassword(s, a);
            case "setPackage.php": return Downline.setPackage(s, a);
            case "stockHistory.php": return Downline.stockHistory(s, a);
            case "bal_his.php": return Downline.balanceHistory(s, a);
            case "recharge.php": return Orders.recharge(s, a);
            case "offers.php": return Orders.offers(s, a);
            case "status.php": return Orders.status(s, a);
            case "dispute.php": return Orders.dispute(s, a);
            case "cardBalance.php": return Orders.cardBalance(s, a);
            default: return null;
        }
    }

    /* read-only state for test assertions */

    public synchronized String otpFor(String username) {
        String[] otp = store.otps.get(store.find(username).username);
        return otp == null ? null : otp[1];
    }

    public synchronized String balanceOf(String username) {
        return store.find(username).balance.toPlainString();
    }

    public synchronized String commissionOf(String username) {
        return store.find(username).commission.toPlainString();
    }

    public synchronized String pinOf(String username) {
        return store.find(username).pin;
    }

    public synchronized String packageOf(String username) {
        return store.find(username).packageId;
    }

    public synchronized String orderStatus(String orderId) {
        Store.Order order = store.order(orderId);
        return order == null ? null : order.status;
    }

    /** How many fund requests the account has sent to its upline. */
    public synchronized int fundRequestsOf(String username) {
        int count = 0;
        for (String[] request : store.fundRequests) {
            if (request[0].equals(store.find(username).username)) count++;
        }
        return count;
    }
}
