/*
 * Stand-in for the utility's server (the app's /locapp/ web services and their sister context paths).
 * HTTPS on 127.0.0.1:443 (certificate stubs/server/server.p12, the one the app pins as R.raw.empmitracert)
 * and plain HTTP on 127.0.0.1:80, both serving the same route table. The hosts file stubs/server/hosts
 * points every host the app names at this machine.
 *
 * Each app area registers its endpoints from its own class (see LoginRoutes, MasterRoutes): a route is keyed
 * by the path after the context path (/locapp/GetEmpLogin -> "GetEmpLogin"), takes a parsed Request and
 * returns a Response. Seed data is read from stubs/server/data/*.json on every start(), so each start begins
 * from the seed.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StandInServer {

	public static final String DIR = "stubs/server";
	public static final Gson GSON = new GsonBuilder().serializeNulls().create();

	/** One request as the routes see it. */
	public static class Request {
		public String method;
		/** Path after the context path, e.g. "towns/get". */
		public String path;
		/** Query-string and form-body parameters together. */
		public Map<String, String> params = new LinkedHashMap<>();
		public String body;

		public String param(String name) {
			String v = params.get(name);
			return v == null ? "" : v.trim();
		}
	}

	public static class Response {
		public final int status;
		public final String body;

		public Response(int status, String body) {
			this.status = status;
			this.body = body;
		}
	}

	public interface Route {
		Response handle(Request request) throws Exception;
	}

	private final Map<String, Route> routes = new LinkedHashMap<>();
	/** Every request received since start(), for tests to look at. */
	public final List<Request> requests = Collections.synchronizedList(new ArrayList<>());
	/** Text messages sent since start() ("to NUMBER: text"): the phone's inbox, e.g. for OTPs. */
	public final List<String> sms = Collections.synchronizedList(new ArrayList<>());
	private HttpsServer https;
	private HttpServer http;
	private ExecutorService executor;

	public void route(String path, Route route) {
		routes.put(path, route);
	}

	/** Each area's routes; an area adds its line here. */
	private void registerAreas() {
		LoginRoutes.register(this);
		MasterRoutes.register(this);
		ProjectRoutes.register(this);
		SolarRoutes.register(this);
		PoleRoutes.register(this);
		JsrRoutes.register(this);
		MaintenanceRoutes.register(this);
		InspectionRoutes.register(this);
		InfraRoutes.register(this);
		AssetRoutes.register(this);
		AgSurveyRoutes.register(this);
	}

	public void start() throws Exception {
		routes.clear();
		requests.clear();
		sms.clear();
		registerAreas();
		KeyStore keyStore = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(DIR + "/server.p12")) {
			keyStore.load(in, "changeit".toCharArray());
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(keyStore, "changeit".toCharArray());
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(kmf.getKeyManagers(), null, null);

		executor = Executors.newCachedThreadPool();
		https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
		https.setHttpsConfigurator(new HttpsConfigurator(ssl));
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		for (HttpServer s : new HttpServer[] {https, http}) {
			s.createContext("/", this::serve);
			s.setExecutor(executor);
			s.start();
		}
	}

	public void stop() {
		if (https != null) https.stop(0);
		if (http != null) http.stop(0);
		if (executor != null) executor.shutdownNow();
		https = null;
		http = null;
	}

	private void serve(HttpExchange exchange) {
		Request req = new Request();
		Response res;
		try {
			req.method = exchange.getRequestMethod();
			String path = exchange.getRequestURI().getRawPath();
			// drop the context path: /locapp/GetEmpLogin -> GetEmpLogin
			int slash = path.indexOf('/', 1);
			req.path = slash < 0 ? "" : path.substring(slash + 1);
			parseForm(exchange.getRequestURI().getRawQuery(), req.params);
			req.body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			String type = exchange.getRequestHeaders().getFirst("Content-Type");
			String b = req.body.trim();
			if (type != null ? type.contains("x-www-form-urlencoded") : !b.startsWith("{") && !b.startsWith("[")) {
				parseForm(req.body, req.params);
			}
			requests.add(req);
			Route route = routes.get(req.path);
			res = route == null ? new Response(404, "{\"ResponseStatus\":\"FAILURE\",\"error\":\"not found\"}") : route.handle(req);
		} catch (Exception e) {
			e.printStackTrace(System.out);
			res = new Response(500, "{\"ResponseStatus\":\"FAILURE\",\"error\":" + GSON.toJson(String.valueOf(e)) + "}");
		}
		System.out.println("[server] " + req.method + " " + exchange.getRequestURI().getPath() + " " + req.params.keySet() + " -> " + res.status);
		try {
			byte[] out = res.body == null ? new byte[0] : res.body.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
			exchange.sendResponseHeaders(res.status, out.length == 0 ? -1 : out.length);
			try (OutputStream os = exchange.getResponseBody()) {
				os.write(out);
			}
		} catch (Exception e) {
			System.out.println("[server] reply failed: " + e);
		} finally {
			exchange.close();
		}
	}

	private static void parseForm(String text, Map<String, String> into) {
		if (text == null || text.isEmpty()) return;
		for (String pair : text.split("&")) {
			if (pair.isEmpty()) continue;
			int eq = pair.indexOf('=');
			String k = eq < 0 ? pair : pair.substring(0, eq);
			String v = eq < 0 ? "" : pair.substring(eq + 1);
			into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
		}
	}

	public void sendSms(String mobile, String text) {
		sms.add("to " + mobile + ": " + text);
		System.out.println("[server] SMS to " + mobile + ": " + text);
	}

	/** 200 with the object as JSON. */
	public static Response json(Object body) {
		return status(200, body);
	}

	public static Response status(int code, Object body) {
		return new Response(code, body instanceof String ? (String) body : GSON.toJson(body));
	}

	/** A seed file from stubs/server/data, parsed. */
	public static JsonElement data(String file) throws Exception {
		return JsonParser.parseString(new String(Files.readAllBytes(Paths.get(DIR, "data", file)), StandardCharsets.UTF_8));
	}

	/** Runs the server alone (from /work/main): java -cp ... server.StandInServer */
	public static void main(String[] args) throws Exception {
		new StandInServer().start();
		System.out.println("[server] listening on 127.0.0.1:443 (https) and :80 (http)");
	}
}
