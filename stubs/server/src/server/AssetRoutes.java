/*
 * Stand-in for the utility server's network asset survey services: <asset>/save and <asset>/update for every
 * asset type the survey captures (one form field holding the asset as JSON), PrevLoc/getPreviousPole,
 * getPreviousRmu and getPreviousLine (the last one stored for a billing unit), GetDTCList (DTCs of a
 * substation feeder), agpp/getAgPpConsumerList (AG paid-pending consumers of a billing unit) and agpp/update
 * (their captured location and answers).
 * Seed: data/asset/dtcs.json, data/asset/agpp_consumers.json. What is saved is kept in memory in `stored`.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import server.StandInServer.Request;
import server.StandInServer.Response;

public class AssetRoutes {

	/** The routes of the last server started, for tests to look at what was stored. */
	public static AssetRoutes latest;

	/**
	 * Asset path, its form field, its photo field and the fields that name one asset (a repeat save of the
	 * same name answers Exist). Assets with no code of their own are named by where they stand.
	 */
	private static final String[][] ASSETS = {
			{"substation", "substationdetails", "photo", "subStationCode"},
			{"PT", "ptdetails", "photo", "makeCode,serialNumber"},
			{"meter", "meterDetails", "photo", "make,serialNumber"},
			{"feeder", "feederdetails", "photoPath", "number"},
			{"feederpillar", "fpdetails", "photo", "ssCode,feederCode,name"},
			{"pole", "poledetails", "photo", "bu,ssCode,feederCode,typeLtHt,id"},
			{"line", "linedetails", "photo", "latitude,longitude"},
			{"dtc", "dtcdetails", "dtcPhoto", "code"},
			{"rmu", "rmudetails", "photo", "buCode,name"},
			{"agconsumer", "agcondetails", "photo", "consumerNumber"},
			{"switch", "switchDetails", "photo", "make,serialNumber"},
			{"switchgear", "switchGearDetails", "photo", "make,serialNumber"},
			{"busbar", "busbarDetails", "photo", "latitude,longitude"},
			{"fuse", "fuseDetails", "photo", "latitude,longitude"},
			{"linecap", "lineCapacitorDetails", "photo", "latitude,longitude"},
	};

	/** Saved assets by path ("pole", "switch"...), in the order saved. */
	public final Map<String, List<JsonObject>> stored = new LinkedHashMap<>();
	private final JsonArray dtcs;
	/** The AG paid-pending consumers with what was captured for them. */
	public final JsonArray agPpConsumers;

	private AssetRoutes() throws Exception {
		dtcs = StandInServer.data("asset/dtcs.json").getAsJsonArray();
		agPpConsumers = StandInServer.data("asset/agpp_consumers.json").getAsJsonArray();
	}

	public static void register(StandInServer server) {
		AssetRoutes r;
		try {
			r = new AssetRoutes();
		} catch (Exception e) {
			throw new IllegalStateException("asset seed data", e);
		}
		latest = r;
		for (String[] asset : ASSETS) {
			r.stored.put(asset[0], new ArrayList<>());
			server.route(asset[0] + "/save", req -> r.save(asset, req, false));
			server.route(asset[0] + "/update", req -> r.save(asset, req, true));
		}
		server.route("PrevLoc/getPreviousPole", req -> r.previous("pole", "bu", req.param("buCode"), "typeLtHt", req.param("poleType")));
		server.route("PrevLoc/getPreviousRmu", req -> r.previous("rmu", "buCode", req.param("buCode"), null, null));
		server.route("PrevLoc/getPreviousLine", req -> r.previous("line", "buCode", req.param("buCode"), null, null));
		server.route("GetDTCList", r::dtcList);
		server.route("agpp/getAgPpConsumerList", r::agPpConsumers);
		server.route("agpp/update", r::agPpUpdate);
	}

	/** A code as the app sends it ("1234 ", "1234 - NAME"): the part before the first "-", trimmed. */
	static String code(String value) {
		return value.split("-")[0].trim();
	}

	static String code(JsonElement value) {
		return value == null || value.isJsonNull() ? "" : code(value.getAsString());
	}

	private static String name(JsonObject asset, String fields) {
		StringBuilder sb = new StringBuilder();
		for (String field : fields.split(",")) {
			JsonElement value = asset.get(field);
			sb.append(value == null || value.isJsonNull() ? "" : value.getAsString().trim()).append('|');
		}
		return sb.toString();
	}

	private static JsonObject reply(String key, String value) {
		JsonObject reply = new JsonObject();
		reply.addProperty("ResponseStatus", "SUCCESS");
		reply.addProperty(key, value);
		return reply;
	}

	private static Response failure(String message) {
		JsonObject reply = new JsonObject();
		reply.addProperty("ResponseStatus", "FAILURE");
		reply.addProperty("ErrorMessage", message);
		return StandInServer.json(reply);
	}

	/** True when the photo field is empty ("null" when none was taken) or holds a JPEG or PNG. */
	static boolean photoIsImage(JsonElement photo) {
		if (photo == null || photo.isJsonNull()) return true;
		String text = photo.getAsString();
		if (text.isEmpty() || text.equals("null")) return true;
		try {
			// the app URL-encodes the Base64 text before putting it into the JSON
			byte[] image = Base64.getMimeDecoder().decode(text.contains("%") ? URLDecoder.decode(text, StandardCharsets.UTF_8) : text);
			boolean jpeg = image.length > 3 && (image[0] & 0xff) == 0xff && (image[1] & 0xff) == 0xd8;
			boolean png = image.length > 8 && image[0] == (byte) 0x89 && image[1] == 'P' && image[2] == 'N' && image[3] == 'G';
			return jpeg || png;
		} catch (IllegalArgumentException e) {
			return false;
		}
	}

	private Response save(String[] asset, Request req, boolean update) {
		if (!req.params.containsKey(asset[1])) return failure("no " + asset[1]);
		JsonObject posted = JsonParser.parseString(req.params.get(asset[1])).getAsJsonObject();
		if (!photoIsImage(posted.get(asset[2]))) return failure("photo is not an image");
		List<JsonObject> list = stored.get(asset[0]);
		String name = name(posted, asset[3]);
		synchronized (list) {
			for (int i = 0; i < list.size(); i++) {
				if (!name(list.get(i), asset[3]).equals(name)) continue;
				if (!update) {
					JsonObject reply = reply("Exist", "YES");
					reply.add("ExistingLatitude", list.get(i).get("latitude"));
					reply.add("ExistingLongitude", list.get(i).get("longitude"));
					return StandInServer.json(reply);
				}
				list.remove(i);
				break;
			}
			list.add(posted);
		}
		return StandInServer.json(reply("Saved", "YES"));
	}

	/** The last asset of that path stored for the billing unit (and of that type), else 404. */
	private Response previous(String path, String buField, String bu, String typeField, String type) {
		List<JsonObject> list = stored.get(path);
		synchronized (list) {
			for (int i = list.size() - 1; i >= 0; i--) {
				JsonObject asset = list.get(i);
				if (!code(asset.get(buField)).equalsIgnoreCase(code(bu))) continue;
				if (typeField != null && !code(asset.get(typeField)).equalsIgnoreCase(type)) continue;
				return StandInServer.json(asset);
			}
		}
		return StandInServer.status(404, "{}");
	}

	/** DTCs of the seed, and those saved since, on the substation feeder given. */
	private Response dtcList(Request req) {
		String substation = code(req.param("substation"));
		String feeder = code(req.param("feeder"));
		Map<String, String> found = new LinkedHashMap<>();
		for (JsonElement e : dtcs) {
			JsonObject dtc = e.getAsJsonObject();
			if (code(dtc.get("SubStation")).equals(substation) && code(dtc.get("Feeder")).equals(feeder))
				found.put(dtc.get("DTCNumber").getAsString(), dtc.get("DTCName").getAsString());
		}
		for (JsonObject dtc : new ArrayList<>(stored.get("dtc"))) {
			if (code(dtc.get("subStation")).equals(substation) && code(dtc.get("feederCode")).equals(feeder))
				found.putIfAbsent(code(dtc.get("code")), dtc.has("name") ? dtc.get("name").getAsString() : "");
		}
		JsonArray reply = new JsonArray();
		for (Entry<String, String> e : found.entrySet()) {
			JsonObject row = new JsonObject();
			row.addProperty("DTCNumber", e.getKey());
			row.addProperty("DTCName", e.getValue());
			reply.add(row);
		}
		return StandInServer.json(reply);
	}

	private Response agPpConsumers(Request req) {
		JsonArray reply = new JsonArray();
		synchronized (agPpConsumers) {
			for (JsonElement e : agPpConsumers)
				if (code(e.getAsJsonObject().get("billingUnit")).equalsIgnoreCase(code(req.param("billingUnit")))) reply.add(e);
		}
		return StandInServer.json(reply);
	}

	/** The captured consumer's answers and location go onto the consumer; an unknown consumer is invalid input. */
	private Response agPpUpdate(Request req) {
		if (!req.params.containsKey("agconsumer")) return failure("no agconsumer");
		JsonObject posted = JsonParser.parseString(req.params.get("agconsumer")).getAsJsonObject();
		if (!photoIsImage(posted.get("consumerPhoto"))) return failure("photo is not an image");
		synchronized (agPpConsumers) {
			for (JsonElement e : agPpConsumers) {
				JsonObject consumer = e.getAsJsonObject();
				if (!code(consumer.get("consumerNumber")).equals(code(posted.get("consumerNumber")))) continue;
				for (Entry<String, JsonElement> field : posted.entrySet()) consumer.add(field.getKey(), field.getValue());
				return StandInServer.json(reply("Saved", "YES"));
			}
		}
		return StandInServer.json(reply("InvalidInput", "YES"));
	}
}
