/*
 * Stand-in for the utility server's SAP project-status services: sapproject/getProjectDetailsOffice (the
 * project items of a zone / circle / division) and sapproject/update (one item's status, remark, GPS fix
 * and photo). Items come from data/project/projects.json (SAPProjectDto keys); an update is stored on
 * its item, so later lists show the new status. The photo travels URL-encoded Base64 inside the item's
 * photoPath and must decode to an image.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import server.StandInServer.Request;
import server.StandInServer.Response;

public class ProjectRoutes {

	/** The columns the app matches an item on (SAPProjectDBHandler.updateProject). */
	static final String[] ITEM_KEYS = {"projectCode", "divisionCode", "projectTypeCode", "investmentReasonCode",
			"vendorCode", "poNumber", "poItem", "materialCode", "wbsElement"};
	/** What an update may change on an item. */
	static final String[] UPDATED = {"status", "serialNumber", "remark", "latitude", "longitude", "userName"};

	private final List<JsonObject> items = new ArrayList<>();
	/** Decoded photo per item key. */
	final Map<String, byte[]> photos = new HashMap<>();

	private ProjectRoutes() throws Exception {
		for (JsonElement e : StandInServer.data("project/projects.json").getAsJsonArray())
			items.add(e.getAsJsonObject());
	}

	public static void register(StandInServer server) {
		ProjectRoutes r;
		try {
			r = new ProjectRoutes();
		} catch (Exception e) {
			throw new IllegalStateException("project seed data", e);
		}
		server.route("sapproject/getProjectDetailsOffice", r::projects);
		server.route("sapproject/update", r::update);
	}

	private static String text(JsonObject o, String key) {
		JsonElement e = o.get(key);
		return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
	}

	private static boolean matches(JsonObject item, String key, String wanted) {
		// a selection not made yet reaches here empty or as the text "null"
		return wanted.isEmpty() || wanted.equals("null") || wanted.equalsIgnoreCase(text(item, key));
	}

	private synchronized Response projects(Request req) {
		JsonArray list = new JsonArray();
		for (JsonObject item : items) {
			if (matches(item, "zoneDescription", req.param("zone"))
					&& matches(item, "circleDescription", req.param("circle"))
					&& matches(item, "divisionDescription", req.param("division"))) {
				list.add(item);
			}
		}
		return StandInServer.json(list);
	}

	private static String key(JsonObject item) {
		StringBuilder sb = new StringBuilder();
		for (String k : ITEM_KEYS) sb.append(text(item, k)).append('|');
		return sb.toString();
	}

	private static Response failure(String message) {
		JsonObject reply = new JsonObject();
		reply.addProperty("ResponseStatus", "FAILURE");
		reply.addProperty("ErrorMessage", message);
		return StandInServer.json(reply);
	}

	private synchronized Response update(Request req) throws Exception {
		String json = req.params.get("sapprojectdetails");
		if (json == null || json.trim().isEmpty()) return failure("sapprojectdetails missing");
		JsonObject sent = JsonParser.parseString(json).getAsJsonObject();
		JsonObject item = null;
		for (JsonObject i : items) {
			if (key(i).equals(key(sent))) item = i;
		}
		if (item == null) return failure("No such project item");
		if (text(sent, "status").isEmpty()) return failure("Status missing");
		byte[] photo;
		try {
			String base64 = URLDecoder.decode(text(sent, "photoPath"), StandardCharsets.UTF_8);
			photo = Base64.getMimeDecoder().decode(base64);
		} catch (IllegalArgumentException e) {
			return failure("Photo is not Base64");
		}
		if (photo.length == 0 || ImageIO.read(new ByteArrayInputStream(photo)) == null) return failure("Photo is not an image");
		for (String k : UPDATED) {
			if (sent.has(k)) item.add(k, sent.get(k));
		}
		photos.put(key(item), photo);
		JsonObject reply = new JsonObject();
		reply.addProperty("ResponseStatus", "SUCCESS");
		return StandInServer.json(reply);
	}
}
