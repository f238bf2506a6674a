// Stand-in for the DSR SOAP web service (DSRService.asmx) that the app calls: SOAP 1.1 over HTTP on 127.0.0.1,
// one JsonRequest string in, one <Method>Result JSON string out, data kept in memory (see Store).
package dsrservice;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONArray;
import org.json.JSONObject;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public final class DsrServer {
    /** One web method: me = the signed-in user (null for NewSession), q = the request object, rows = the whole request. */
    interface Api {
        JSONArray call(JSONObject me, JSONObject q, JSONArray rows) throws Exception;
    }

    private static final String NS = "http://tempuri.org/";
    private final HttpServer http;
    private final Store store;
    private final Map<String, Api> methods = new HashMap<>();

    private DsrServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        new Users(store, methods);
        new Leads(store, methods);
        new Mandates(store, methods);
        new Reports(store, methods);
        new BeatPlans(store, methods);
    }

    public static DsrServer start(int port) throws IOException {
        Store store = new Store(System.getProperty("dsr.seed", "stubs/dsr-seed.json"));
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        DsrServer server = new DsrServer(http, store);
        http.createContext("/DSRService.asmx", server::handle);
        http.start();
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/DSRService.asmx";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        DsrServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8085);
        System.out.println(server.url());
    }

    private void handle(HttpExchange ex) throws IOException {
        String method = "";
        int code = 200;
        String body;
        try {
            Element call = null;
            Node n = DocumentBuilderFactory.newDefaultNSInstance().newDocumentBuilder()
                    .parse(new ByteArrayInputStream(ex.getRequestBody().readAllBytes())).getDocumentElement().getFirstChild();
            while (n != null && !"Body".equals(n.getLocalName())) n = n.getNextSibling();
            if (n != null) call = (Element) firstElement(n.getFirstChild());
            String action = String.valueOf(ex.getRequestHeaders().getFirst("SOAPAction")).replace("\"", "");
            method = call != null ? call.getLocalName() : action.substring(action.lastIndexOf('/') + 1);
            String json = "";
            for (Node p = call == null ? null : firstElement(call.getFirstChild()); p != null; p = firstElement(p.getNextSibling()))
                if ("JsonRequest".equals(p.getLocalName())) json = p.getTextContent();
            Api api = methods.get(method);
            if (api == null) {
                code = 500;
                body = fault("soap:Client", "Unknown web method " + method);
            } else {
                body = "<" + method + "Response xmlns=\"" + NS + "\"><" + method + "Result>"
                        + escape(run(method, api, json.trim()).toString()) + "</" + method + "Result></" + method + "Response>";
            }
        } catch (Exception e) {
            code = 500;
            body = fault("soap:Server", method + ": " + e);
        }
        byte[] out = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                + "<soap:Body>" + body + "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JSONArray run(String method, Api api, String json) throws Exception {
        JSONArray rows = json.startsWith("[") ? new JSONArray(json) : new JSONArray().put(new JSONObject(json.isEmpty() ? "{}" : json));
        JSONObject q = rows.length() > 0 ? rows.getJSONObject(0) : new JSONObject();
        JSONObject me = null;
        if (!method.equals("NewSession")) {
            String userid = store.sessions.get(q.has("SessionKey") ? q.optString("SessionKey") : q.optString("sessionkey"));
            me = userid == null ? null : store.user(userid);
            if (me == null) return Store.reply("0", "Invalid Session");
        }
        return api.call(me, q, rows);
    }

    private static Node firstElement(Node n) {
        while (n != null && n.getNodeType() != Node.ELEMENT_NODE) n = n.getNextSibling();
        return n;
    }

    private static String fault(String code, String text) {
        return "<soap:Fault><faultcode>" + code + "</faultcode><faultstring>" + escape(text) + "</faultstring></soap:Fault>";
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
