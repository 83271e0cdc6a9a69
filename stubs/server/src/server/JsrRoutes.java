/*
 * Stand-in for the utility server's land joint survey services (JSRLand/*): substations of a billing unit with
 * their position, the land applications pending survey, master data, substation transformer/feeder details,
 * document uploads, the three survey pages (PostData, PostDataPart2, PostDataPart3, each moving the application
 * to its next stage) and the land location update of applications whose aerial distance to the substation
 * does not match their stored position.
 * Seed: data/jsr/substations.json (per BU, with position, transformers, feeders and meters),
 * data/jsr/applications.json (applications with stage wfProcessId/wfActionId and, once surveyed, land position
 * and aerial distance), data/jsr/master.json (dropdown lists, GPS accuracy, mismatch tolerance); the office
 * hierarchy of a BU from data/billing_units.json and data/offices.json.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

import javax.imageio.ImageIO;

import server.StandInServer.Request;
import server.StandInServer.Response;

public class JsrRoutes {

	/** Stages at which the app opens page 1, page 2 and page 3; 7/151 approved, 7/152 rejected. */
	private static final String[] PAGE1_STAGES = {"2/11", "4/81", "5/101", "5/111", "5/121", "6/131"};
	private static final String PAGE2_STAGE = "3/40";
	private static final String PAGE3_STAGE = "3/41";

	/** Keys of JSRLandApplicationHttpDto, the application list row. */
	private static final String[] LIST_KEYS = {"applicationId", "applicantName", "mobile1", "mobile2", "emailId",
			"district", "tahashil", "village", "landArea", "surveyNumber", "wfProcessId", "wfActionId"};

	private final JsonArray substations;
	private final Map<String, JsonObject> applications = new LinkedHashMap<>();
	private final JsonObject master;
	private final JsonArray billingUnits;
	private final Map<String, JsonObject> offices = new LinkedHashMap<>();
	/** Uploaded files: application id -> file number -> {fileName, size}. */
	private final Map<String, Map<String, JsonObject>> uploads = new LinkedHashMap<>();
	/** Saved survey pages: "<application id>/page1" (page2, page3) -> request JSON. */
	private final Map<String, JsonObject> surveys = new LinkedHashMap<>();

	private JsrRoutes() throws Exception {
		substations = StandInServer.data("jsr/substations.json").getAsJsonArray();
		for (JsonElement e : StandInServer.data("jsr/applications.json").getAsJsonArray())
			applications.put(e.getAsJsonObject().get("applicationId").getAsString(), e.getAsJsonObject());
		master = StandInServer.data("jsr/master.json").getAsJsonObject();
		billingUnits = StandInServer.data("billing_units.json").getAsJsonArray();
		for (JsonElement e : StandInServer.data("offices.json").getAsJsonArray())
			offices.put(e.getAsJsonObject().get("code").getAsString(), e.getAsJsonObject());
	}

	public static void register(StandInServer server) {
		JsrRoutes r;
		try {
			r = new JsrRoutes();
		} catch (Exception e) {
			throw new IllegalStateException("jsr seed data", e);
		}
		server.route("JSRLand/GetSubstationsWithLatLong", r::substations);
		server.route("JSRLand/GetApplications", r::applications);
		server.route("JSRLand/GetMasterData", r::masterData);
		server.route("JSRLand/GetSubstationDetails", r::substationDetails);
		server.route("JSRLand/UploadDocument", r::upload);
		server.route("JSRLand/PostData", r::page1);
		server.route("JSRLand/PostDataPart2", r::page2);
		server.route("JSRLand/PostDataPart3", r::page3);
		server.route("JSRLand/getDistrictListForDistanceMismatch", r::mismatchDistricts);
		server.route("JSRLand/getSsDistanceMismatch", r::mismatchList);
		server.route("JSRLand/updateSubstationLatLong", r::updateLatLong);
	}

	private static String str(JsonObject o, String key) {
		JsonElement e = o.get(key);
		return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
	}

	private JsonObject substation(String code) {
		for (JsonElement e : substations)
			if (str(e.getAsJsonObject(), "substationCode").equals(code)) return e.getAsJsonObject();
		return null;
	}

	private static String stage(JsonObject app) {
		return str(app, "wfProcessId") + "/" + str(app, "wfActionId");
	}

	private static void setStage(JsonObject app, String stage) {
		String[] p = stage.split("/");
		app.addProperty("wfProcessId", p[0]);
		app.addProperty("wfActionId", p[1]);
	}

	private static boolean pending(JsonObject app) {
		String s = stage(app);
		if (s.equals(PAGE2_STAGE) || s.equals(PAGE3_STAGE)) return true;
		for (String p : PAGE1_STAGES) if (p.equals(s)) return true;
		return false;
	}

	private static JsonObject locApp(String status, String error) {
		JsonObject o = new JsonObject();
		o.addProperty("responseStatus", status);
		o.addProperty("errorMessage", error);
		return o;
	}

	private static Response saved(boolean ok, String message) {
		JsonObject o = new JsonObject();
		o.addProperty("ResponseStatus", ok ? "SUCCESS" : "FAILURE");
		o.addProperty("Saved", ok);
		o.addProperty("Message", message);
		return StandInServer.json(o);
	}

	private Response substations(Request req) {
		JsonArray list = new JsonArray();
		for (JsonElement e : substations) {
			JsonObject ss = e.getAsJsonObject();
			if (!str(ss, "bu").equals(req.param("bu"))) continue;
			JsonObject row = new JsonObject();
			for (String k : new String[] {"substationCode", "substationName", "latitude", "longitude"}) row.add(k, ss.get(k));
			list.add(row);
		}
		JsonObject reply = locApp("SUCCESS", null);
		reply.add("substationList", list);
		return StandInServer.json(reply);
	}

	private Response applications(Request req) {
		JsonArray list = new JsonArray();
		for (JsonObject app : applications.values()) {
			if (!str(app, "bu").equals(req.param("bu")) || !str(app, "substationCode").equals(req.param("substationCode")) || !pending(app))
				continue;
			JsonObject row = new JsonObject();
			for (String k : LIST_KEYS) row.addProperty(k, str(app, k));
			list.add(row);
		}
		return StandInServer.json(list);
	}

	/** The office of type typeCode at or above the given office in the office tree. */
	private JsonObject officeAbove(String code, String typeCode) {
		for (String c = code; c != null && !c.isEmpty(); ) {
			JsonObject office = offices.get(c);
			if (office == null) return null;
			if (str(office, "type").equals(typeCode)) return office;
			c = str(office, "parent");
		}
		return null;
	}

	private Response masterData(Request req) {
		String officeCode = null;
		for (JsonElement e : billingUnits)
			if (str(e.getAsJsonObject(), "BUCode").equals(req.param("bu"))) officeCode = str(e.getAsJsonObject(), "office");
		if (officeCode == null) return StandInServer.json("null");
		JsonObject reply = new JsonObject();
		String[][] levels = {{"1", "zone"}, {"2", "circle"}, {"3", "division"}, {"4", "subDivision"}};
		for (String[] level : levels) {
			JsonObject office = officeAbove(officeCode, level[0]);
			reply.addProperty(level[1] + "Code", office == null ? "" : str(office, "code"));
			reply.addProperty(level[1] + "Name", office == null ? "" : str(office, "name"));
		}
		for (String k : new String[] {"soilTypeList", "landTypeList", "parcelDropdownDataList"}) reply.add(k, master.get(k));
		return StandInServer.json(reply);
	}

	private Response substationDetails(Request req) {
		JsonObject ss = substation(req.param("substationNumber"));
		if (ss == null) return StandInServer.json("null");
		JsonObject reply = new JsonObject();
		reply.add("bu", ss.get("bu"));
		reply.add("ssNumber", ss.get("substationCode"));
		reply.add("ssName", ss.get("substationName"));
		for (String k : new String[] {"ssKv", "capacitorBankCode", "capacitorBankName", "voltageRating", "totalCapacity", "transformerList"})
			reply.add(k, ss.get(k));
		JsonArray feeders = new JsonArray();
		for (JsonElement f : ss.getAsJsonArray("feederList")) {
			JsonObject feeder = f.getAsJsonObject().deepCopy();
			feeder.add("bu", ss.get("bu"));
			feeder.add("ssNumber", ss.get("substationCode"));
			feeders.add(feeder);
		}
		reply.add("feederList", feeders);
		return StandInServer.json(reply);
	}

	/**
	 * The file comes Base64 encoded, URL-encoded once more by the app on top of the form encoding. Photos must
	 * decode as images, names ending .pdf as PDF documents.
	 */
	private Response upload(Request req) throws Exception {
		String appId = req.param("applicationId");
		String fileName = req.param("fileName");
		String fileNumber = req.param("fileNumber");
		if (!applications.containsKey(appId)) return saved(false, "Application " + appId + " not found");
		if (fileName.isEmpty() || fileNumber.isEmpty()) return saved(false, "File name and number are required");
		byte[] bytes;
		try {
			String base64 = URLDecoder.decode(req.param("fileEncodedString"), StandardCharsets.UTF_8);
			bytes = Base64.getMimeDecoder().decode(base64);
		} catch (IllegalArgumentException e) {
			return saved(false, "File content is not Base64");
		}
		boolean ok = fileName.toLowerCase(Locale.ROOT).endsWith(".pdf")
				? new String(bytes, 0, Math.min(5, bytes.length), StandardCharsets.ISO_8859_1).equals("%PDF-")
				: bytes.length > 0 && ImageIO.read(new ByteArrayInputStream(bytes)) != null;
		if (!ok) return saved(false, fileName + " is not a valid " + (fileName.endsWith(".pdf") ? "PDF document" : "image"));
		JsonObject file = new JsonObject();
		file.addProperty("fileName", fileName);
		file.addProperty("size", bytes.length);
		uploads.computeIfAbsent(appId, k -> new LinkedHashMap<>()).put(fileNumber, file);
		return saved(true, fileName + " uploaded");
	}

	private boolean uploaded(String appId, String fileName) {
		Map<String, JsonObject> files = uploads.get(appId);
		if (files == null) return false;
		for (JsonObject f : files.values()) if (str(f, "fileName").equals(fileName)) return true;
		return false;
	}

	/** The application named by the request JSON, or null. */
	private JsonObject requestOf(Request req) {
		try {
			return JsonParser.parseString(req.param("request")).getAsJsonObject();
		} catch (RuntimeException e) {
			return null;
		}
	}

	private static String stageError(JsonObject app, String id, String... stages) {
		if (app == null) return "Application " + id + " not found";
		for (String s : stages) if (s.equals(stage(app))) return null;
		return "Joint survey of application " + id + " already exists for this stage";
	}

	private Response page1(Request req) {
		JsonObject survey = requestOf(req);
		if (survey == null) return saved(false, "Invalid request");
		String id = str(survey, "applicationId");
		JsonObject app = applications.get(id);
		String error = stageError(app, id, PAGE1_STAGES);
		if (error != null) return saved(false, error);
		for (String k : survey.keySet()) {
			if (k.endsWith("PhotoPath") && !str(survey, k).isEmpty() && !uploaded(id, str(survey, k)))
				return saved(false, "Photo " + str(survey, k) + " has not been uploaded");
		}
		for (String k : new String[] {"accessRoadPhotoPath", "soilPhotoPath", "landPhoto1Path", "landPhoto2Path", "sldPhotoPath"})
			if (str(survey, k).isEmpty()) return saved(false, "Photo " + k + " is required");
		if (!survey.has("feederMappings") || !survey.get("feederMappings").isJsonArray() || survey.getAsJsonArray("feederMappings").size() == 0)
			return saved(false, "Transformer to feeder mapping is required");
		double lat, lon;
		try {
			lat = Double.parseDouble(str(survey, "latitude"));
			lon = Double.parseDouble(str(survey, "longitude"));
		} catch (NumberFormatException e) {
			return saved(false, "Land location is required");
		}
		app.addProperty("landLatitude", String.valueOf(lat));
		app.addProperty("landLongitude", String.valueOf(lon));
		app.addProperty("aerialDistance", str(survey, "aerialDistanceBetweenLandSubStation").replaceAll("[^0-9.]", ""));
		app.addProperty("surveyDate", str(survey, "dateOfSurvey"));
		surveys.put(id + "/page1", survey);
		setStage(app, PAGE2_STAGE);
		return saved(true, "Joint survey of application " + id + " saved. Upload the signed survey format.");
	}

	private Response page2(Request req) {
		JsonObject survey = requestOf(req);
		if (survey == null) return saved(false, "Invalid request");
		String id = str(survey, "applicationId");
		JsonObject app = applications.get(id);
		String error = stageError(app, id, PAGE2_STAGE);
		if (error != null) return saved(false, error);
		String path = str(survey, "surveyFormatPhotoPath");
		if (path.isEmpty() || !uploaded(id, path)) return saved(false, "Survey format " + path + " has not been uploaded");
		surveys.put(id + "/page2", survey);
		setStage(app, PAGE3_STAGE);
		return saved(true, "Signed survey format of application " + id + " saved.");
	}

	private Response page3(Request req) {
		JsonObject survey = requestOf(req);
		if (survey == null) return saved(false, "Invalid request");
		String id = str(survey, "applicationId");
		JsonObject app = applications.get(id);
		String error = stageError(app, id, PAGE3_STAGE);
		if (error != null) return saved(false, error);
		String flag = str(survey, "approveFlag");
		if (!flag.equals("Y") && !flag.equals("N")) return saved(false, "Approve flag must be Y or N");
		if (str(survey, "remark").isEmpty()) return saved(false, "Remark is required");
		surveys.put(id + "/page3", survey);
		setStage(app, flag.equals("Y") ? "7/151" : "7/152");
		return saved(true, "Joint survey report of application " + id + (flag.equals("Y") ? " approved." : " rejected."));
	}

	/** Great-circle distance in km. */
	static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
		double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
		double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
				+ Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
		return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
	}

	/** Land-to-substation distance from the stored positions, or -1 when a position is missing. */
	private double landDistance(JsonObject app) {
		JsonObject ss = substation(str(app, "substationCode"));
		try {
			return distanceKm(Double.parseDouble(str(ss, "latitude")), Double.parseDouble(str(ss, "longitude")),
					Double.parseDouble(str(app, "landLatitude")), Double.parseDouble(str(app, "landLongitude")));
		} catch (RuntimeException e) {
			return -1;
		}
	}

	/** The recorded aerial distance (the corrected one once updated) differs from the stored positions'. */
	private boolean mismatched(JsonObject app) {
		double d = landDistance(app);
		String recorded = str(app, "correctedArialDistance").isEmpty() ? str(app, "aerialDistance") : str(app, "correctedArialDistance");
		if (d < 0 || recorded.isEmpty()) return false;
		try {
			return Math.abs(d - Double.parseDouble(recorded)) > master.get("mismatchToleranceKm").getAsDouble();
		} catch (NumberFormatException e) {
			return true;
		}
	}

	private List<JsonObject> mismatches() {
		List<JsonObject> list = new ArrayList<>();
		for (JsonObject app : applications.values()) if (mismatched(app)) list.add(app);
		return list;
	}

	private Response mismatchDistricts(Request req) {
		TreeSet<String> districts = new TreeSet<>();
		for (JsonObject app : mismatches()) districts.add(str(app, "district"));
		JsonArray reply = new JsonArray();
		districts.forEach(reply::add);
		return StandInServer.json(reply);
	}

	private Response mismatchList(Request req) {
		JsonArray list = new JsonArray();
		for (JsonObject app : mismatches()) {
			if (!str(app, "district").equalsIgnoreCase(req.param("district"))) continue;
			JsonObject ss = substation(str(app, "substationCode"));
			String[] survey = str(app, "surveyNumber").split("/", 2);
			JsonObject row = new JsonObject();
			row.add("district", app.get("district"));
			row.add("taluka", app.get("tahashil"));
			row.add("substationNumber", ss.get("substationCode"));
			row.add("substationName", ss.get("substationName"));
			row.add("applicationNumber", app.get("applicationId"));
			row.add("applicantName", app.get("applicantName"));
			row.add("applicantDescription", app.get("applicantDescription"));
			row.addProperty("landSurveyNumber", survey[0]);
			row.addProperty("landSubSurveyNumber", survey.length > 1 ? survey[1] : "");
			row.add("landArea", app.get("landArea"));
			row.add("surveyDate", app.get("surveyDate"));
			row.add("arialDistanceFromSubstation", app.get("aerialDistance"));
			row.add("correctedArialDistanceFromSubstation", app.get("correctedArialDistance"));
			row.add("substationLatitude", ss.get("latitude"));
			row.add("substationLongitude", ss.get("longitude"));
			row.add("landLatitude", app.get("landLatitude"));
			row.add("landLongitude", app.get("landLongitude"));
			row.add("updatedBy", app.get("updatedBy"));
			row.add("updatedDate", app.get("updatedDate"));
			row.addProperty("updateAttempt", app.has("updateAttempt") ? app.get("updateAttempt").getAsInt() : 0);
			list.add(row);
		}
		JsonObject reply = locApp("SUCCESS", null);
		reply.addProperty("accuracyRequired", master.get("accuracyRequired").getAsInt());
		reply.add("substationList", list);
		return StandInServer.json(reply);
	}

	/** Stores the land position and the aerial distance it gives, which takes the application off the list. */
	private Response updateLatLong(Request req) {
		JsonObject row;
		try {
			row = JsonParser.parseString(req.param("substation")).getAsJsonObject();
		} catch (RuntimeException e) {
			return StandInServer.json(locApp("FAILURE", "Invalid substation details"));
		}
		JsonObject app = applications.get(str(row, "applicationNumber"));
		if (app == null) return StandInServer.json(locApp("FAILURE", "Application " + str(row, "applicationNumber") + " not found"));
		double lat, lon;
		try {
			lat = Double.parseDouble(str(row, "landLatitude"));
			lon = Double.parseDouble(str(row, "landLongitude"));
		} catch (NumberFormatException e) {
			return StandInServer.json(locApp("FAILURE", "Land latitude and longitude are required"));
		}
		if (Math.abs(lat) > 90 || Math.abs(lon) > 180) return StandInServer.json(locApp("FAILURE", "Land location is out of range"));
		app.addProperty("landLatitude", String.valueOf(lat));
		app.addProperty("landLongitude", String.valueOf(lon));
		app.addProperty("correctedArialDistance", String.format(Locale.US, "%.2f", landDistance(app)));
		app.addProperty("updatedDate", new SimpleDateFormat("dd-MMM-yyyy HH:mm", Locale.US).format(new Date()));
		app.addProperty("updateAttempt", (app.has("updateAttempt") ? app.get("updateAttempt").getAsInt() : 0) + 1);
		return StandInServer.json(locApp("SUCCESS", null));
	}
}
