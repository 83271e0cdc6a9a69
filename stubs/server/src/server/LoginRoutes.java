/*
 * Stand-in for the utility server's login services: employee and agency login (GetEmpLogin, GetAgencyLogin),
 * ChangeLoginPassword, the first-login OTP (otp/requestOTP, otp/validateOTP) and latencyTest.
 * Users and passwords come from data/employees.json and data/agencies.json (login, password, then the
 * UserDetails keys as sent); the version answer from data/app_version.json.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import server.StandInServer.Request;
import server.StandInServer.Response;

public class LoginRoutes {

	private final Map<String, JsonObject> employees = new LinkedHashMap<>();
	private final Map<String, JsonObject> agencies = new LinkedHashMap<>();
	private final JsonObject version;
	/** Pending OTP per login id. */
	private final Map<String, String> otps = new HashMap<>();
	private final SecureRandom random = new SecureRandom();
	private final StandInServer server;

	private LoginRoutes(StandInServer server) throws Exception {
		this.server = server;
		for (JsonElement e : StandInServer.data("employees.json").getAsJsonArray())
			employees.put(e.getAsJsonObject().get("login").getAsString(), e.getAsJsonObject());
		for (JsonElement e : StandInServer.data("agencies.json").getAsJsonArray())
			agencies.put(e.getAsJsonObject().get("login").getAsString(), e.getAsJsonObject());
		version = StandInServer.data("app_version.json").getAsJsonObject();
	}

	public static void register(StandInServer server) {
		LoginRoutes r;
		try {
			r = new LoginRoutes(server);
		} catch (Exception e) {
			throw new IllegalStateException("login seed data", e);
		}
		server.route("GetEmpLogin", req -> r.login(r.employees, req));
		server.route("GetAgencyLogin", req -> r.login(r.agencies, req));
		server.route("ChangeLoginPassword", r::changePassword);
		server.route("otp/requestOTP", r::requestOtp);
		server.route("otp/validateOTP", r::validateOtp);
		server.route("latencyTest", req -> new Response(200, ""));
	}

	private synchronized Response login(Map<String, JsonObject> users, Request req) {
		JsonObject user = users.get(req.param("login"));
		JsonObject reply = new JsonObject();
		if (user == null || !user.get("password").getAsString().equals(req.param("password"))) {
			reply.addProperty("ResponseStatus", "FAILURE");
			reply.addProperty("UserExist", user == null ? "NO" : "YES");
			reply.addProperty("InvalidInputDetails", user == null ? "User does not exist" : "Invalid password");
			return StandInServer.status(401, reply);
		}
		int appVersion;
		try {
			appVersion = Integer.parseInt(req.param("appversion"));
		} catch (NumberFormatException e) {
			appVersion = 0;
		}
		JsonObject details = user.deepCopy();
		details.remove("login");
		details.remove("password");
		reply.addProperty("ResponseStatus", "SUCCESS");
		reply.addProperty("UserExist", "YES");
		reply.addProperty("InvalidInputDetails", "");
		reply.addProperty("LatestVerCode", version.get("LatestVerCode").getAsString());
		reply.addProperty("LatestVerName", version.get("LatestVerName").getAsString());
		reply.addProperty("isValidVersion", appVersion >= version.get("MinVerCode").getAsInt() ? "YES" : "NO");
		reply.add("UserDetails", details);
		return StandInServer.json(reply);
	}

	private synchronized Response changePassword(Request req) {
		JsonObject user = ("YES".equalsIgnoreCase(req.param("Emp_flag")) ? employees : agencies).get(req.param("userid"));
		JsonObject reply = new JsonObject();
		reply.addProperty("ResponseStatus", "SUCCESS");
		reply.addProperty("UserExists", user == null ? "NO" : "YES");
		boolean oldOk = user != null && user.get("password").getAsString().equals(req.params.get("oldpassword"));
		reply.addProperty("ValidOldPassword", oldOk ? "YES" : "NO");
		if (oldOk) user.addProperty("password", req.params.get("newpassword"));
		reply.addProperty("passwordupdatestatus", oldOk ? "YES" : "NO");
		return StandInServer.json(reply);
	}

	private JsonObject anyUser(String login) {
		JsonObject user = agencies.get(login);
		return user != null ? user : employees.get(login);
	}

	private synchronized Response requestOtp(Request req) {
		String login = req.param("loginID");
		JsonObject user = anyUser(login);
		JsonObject reply = new JsonObject();
		reply.addProperty("responseStatus", "SUCCESS");
		reply.addProperty("exists", user != null);
		reply.addProperty("id", login);
		String mobile = req.param("mobileNo");
		if (user != null) {
			reply.addProperty("name", user.get("OfficerName").getAsString());
			if (mobile.isEmpty()) mobile = user.get("OfficerContactNo").getAsString();
		}
		boolean send = user != null && !mobile.isEmpty();
		reply.addProperty("mnumberPresent", send);
		if (send) {
			reply.addProperty("mnumberLastDigits", mobile.substring(Math.max(0, mobile.length() - 4)));
			String otp = String.format("%06d", random.nextInt(1000000));
			otps.put(login, otp);
			server.sendSms(mobile, "OTP for login " + login + " is " + otp);
		}
		return StandInServer.json(reply);
	}

	private synchronized Response validateOtp(Request req) {
		String login = req.param("loginID");
		boolean valid = !req.param("otp").isEmpty() && req.param("otp").equals(otps.get(login));
		if (valid) {
			otps.remove(login);
			// a verified first login counts as a refresh: the next login goes straight home
			anyUser(login).addProperty("LastRefreshDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
		}
		JsonObject reply = new JsonObject();
		reply.addProperty("responseStatus", "SUCCESS");
		reply.addProperty("valid", valid);
		return StandInServer.json(reply);
	}
}
