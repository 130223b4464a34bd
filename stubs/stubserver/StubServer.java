// Stand-in of the maker's server for tests and local runs: HTTP on 127.0.0.1, routing, and reads for tests.
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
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
        int status = HttpURLConnection.HTTP_OK;
        if (answer == null) {
            status = HttpURLConnection.HTTP_NOT_FOUND;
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
            String[] fields;
            try {
                fields = Store.GSON.fromJson(body, String[].class);
            } catch (RuntimeException e) {
                fields = null;
            }
            return route(endpoint, fields == null ? new String[0] : fields);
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

    private JsonObject route(String endpoint, String[] fields) {
        switch (endpoint) {
            case "getKey.php": return Accounts.getKey(store, fields);
            case "login.php": return Accounts.login(store, fields);
            case "forget.php": return Accounts.forget(store, fields);
            case "reg.php": return Accounts.register(store, fields);
            case "deReg.php": return Accounts.deregister(store, fields);
            case "balance.php": return Accounts.balance(store, fields);
            case "changePass.php": return Accounts.changePass(store, fields);
            case "changePin.php": return Accounts.changePin(store, fields);
            case "resetPin.php": return Accounts.resetPin(store, fields);
            case "fundRequest.php": return Accounts.fundRequest(store, fields);
            case "bankDetails.php": return Accounts.bankDetails(store, fields);
            case "margin.php": return Accounts.margin(store, fields);
            case "searchRetailer.php": return Downline.search(store, fields);
            case "addFundRetailer.php": return Downline.addFund(store, fields);
            case "changePassword.php": return Downline.changePassword(store, fields);
            case "setPackage.php": return Downline.setPackage(store, fields);
            case "stockHistory.php": return Downline.stockHistory(store, fields);
            case "bal_his.php": return Downline.balanceHistory(store, fields);
            case "recharge.php": return Orders.recharge(store, fields);
            case "offers.php": return Orders.offers(store, fields);
            case "status.php": return Orders.status(store, fields);
            case "dispute.php": return Orders.dispute(store, fields);
            case "cardBalance.php": return Orders.cardBalance(store, fields);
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
