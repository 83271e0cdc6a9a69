/*
 * Stand-in for the utility server's maintenance services:
 *  - MaintenancePortal/* and DtReplacement/* (an agency's purchase orders, their maintenance orders, before/after
 *    photos, the services of an order and their sync; an employee's billing units, the orders of a billing unit and
 *    the verification of each service),
 *  - DtRepairing/* (an agency's DT repairing orders and service status, test calls assigned to employees, the
 *    employee's test report).
 * Seed: data/maintenance/*.json (orders, services, employees who take test calls, section offices), with
 * agencies.json (login -> agency code), employees.json, offices.json and billing_units.json.
 * Photos arrive URL-encoded Base64 inside the form (so decoded twice) and must be images; they are kept in memory.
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
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import server.StandInServer.Request;
import server.StandInServer.Response;

public class MaintenanceRoutes {

	/** One flavour of the portal: MaintenancePortal or DtReplacement, with its key names. */
	private static class Portal {
		final String name, poKey, moListKey, moKey, moPoKey, statusKey, serviceMoKey;
		final JsonArray purchaseOrders, maintenanceOrders, services;

		Portal(String name, String file, String poKey, String moListKey, String moKey, String moPoKey, String statusKey,
				String serviceMoKey) throws Exception {
			this.name = name;
			this.poKey = poKey;
			this.moListKey = moListKey;
			this.moKey = moKey;
			this.moPoKey = moPoKey;
			this.statusKey = statusKey;
			this.serviceMoKey = serviceMoKey;
			purchaseOrders = StandInServer.data("maintenance/" + file + "_purchase_orders.json").getAsJsonArray();
			maintenanceOrders = StandInServer.data("maintenance/" + file + "_maintenance_orders.json").getAsJsonArray();
			services = StandInServer.data("maintenance/" + file + "_services.json").getAsJsonArray();
		}
	}

	private final Portal portal, dtReplacement;
	private final JsonArray agencies, employees, offices, billingUnits, sections, rapdrpUsers;
	private final JsonArray repairOrders, repairMaintenanceOrders, repairServices;
	/** Uploaded photos by path. */
	public final Map<String, byte[]> photos = new LinkedHashMap<>();

	private MaintenanceRoutes() throws Exception {
		portal = new Portal("MaintenancePortal", "portal", "erpPurchaseOrderId", "maintenanceOrderList", "id",
				"erpPurchaseOrderId", "workFlowStatus", "maintenanceOrderId");
		dtReplacement = new Portal("DtReplacement", "dtrepl", "erpPoId", "moList", "moId", "erpWoId", "wfStatus", "moId");
		agencies = StandInServer.data("agencies.json").getAsJsonArray();
		employees = StandInServer.data("employees.json").getAsJsonArray();
		offices = StandInServer.data("offices.json").getAsJsonArray();
		billingUnits = StandInServer.data("billing_units.json").getAsJsonArray();
		sections = StandInServer.data("maintenance/sections.json").getAsJsonArray();
		rapdrpUsers = StandInServer.data("maintenance/rapdrp_users.json").getAsJsonArray();
		repairOrders = StandInServer.data("maintenance/dtrepairing_purchase_orders.json").getAsJsonArray();
		repairMaintenanceOrders = StandInServer.data("maintenance/dtrepairing_maintenance_orders.json").getAsJsonArray();
		repairServices = StandInServer.data("maintenance/dtrepairing_services.json").getAsJsonArray();
	}

	/** The routes' state, for tests to look at: the last instance registered. */
	public static MaintenanceRoutes last;

	public static void register(StandInServer server) {
		MaintenanceRoutes r;
		try {
			r = new MaintenanceRoutes();
		} catch (Exception e) {
			throw new IllegalStateException("maintenance seed data", e);
		}
		last = r;
		for (Portal p : new Portal[] {r.portal, r.dtReplacement}) {
			server.route(p.name + "/PurchaseOrderList", req -> r.purchaseOrders(p, req));
			server.route(p.name + "/PoMaintenanceOrderList", req -> r.maintenanceOrdersOfPo(p, req));
			server.route(p.name + "/UploadPhoto", req -> r.uploadPhoto(p, req));
			server.route(p.name + "/GetServAndMaterials", req -> r.services(p, req));
			server.route(p.name + "/UpdateStatusForServices", req -> r.syncServices(p, req));
			server.route(p.name + "/MaintenanceOrderList", req -> r.maintenanceOrdersOfBu(p, req));
			server.route(p.name + "/UpdateCompletionStatus", req -> r.verify(p, req));
		}
		server.route("MaintenancePortal/getEmployeeBu", r::employeeBus);
		server.route("DtRepairing/PurchaseOrderList", r::repairPurchaseOrders);
		server.route("DtRepairing/getServiceList", r::repairServices);
		server.route("DtRepairing/updateServices", r::updateRepairService);
		server.route("DtRepairing/getAssignedMaitenanceCall", r::assignableCalls);
		server.route("DtRepairing/updateTestCallAssignment", r::assignTestCall);
		server.route("DtRepairing/getMaintenanceOrderList", r::testCallsOfEmployee);
		server.route("DtRepairing/uploadTestReport", r::uploadTestReport);
	}

	// ---- helpers -----------------------------------------------------------------------------------

	private static String str(JsonObject o, String key) {
		JsonElement e = o.get(key);
		return e == null || e.isJsonNull() ? "" : e.getAsString();
	}

	private static JsonObject find(JsonArray rows, String key, String value) {
		for (JsonElement e : rows)
			if (str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
		return null;
	}

	private static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	/** The agency code of an agency login (or the code itself). */
	private String agencyCode(String login) {
		JsonObject agency = find(agencies, "login", login);
		return agency == null ? login : str(agency, "AgencyCode");
	}

	/** Decodes an uploaded photo: URL-encoded Base64 of a JPEG; null unless it is an image. */
	private static byte[] image(String urlEncodedBase64) {
		try {
			String base64 = URLDecoder.decode(urlEncodedBase64, StandardCharsets.UTF_8);
			byte[] bytes = Base64.getMimeDecoder().decode(base64);
			return ImageIO.read(new ByteArrayInputStream(bytes)) == null ? null : bytes;
		} catch (Exception e) {
			return null;
		}
	}

	private static JsonObject reply(String status, String errorKey, String error) {
		JsonObject reply = new JsonObject();
		reply.addProperty("ResponseStatus", status);
		reply.addProperty(errorKey, error);
		return reply;
	}

	// ---- MaintenancePortal / DtReplacement, agency ----------------------------------------------------

	private synchronized Response purchaseOrders(Portal p, Request req) {
		String vendor = agencyCode(req.param("login"));
		JsonArray list = new JsonArray();
		for (JsonElement e : p.purchaseOrders)
			if (!vendor.isEmpty() && str(e.getAsJsonObject(), "assignedToVendor").equals(vendor)) list.add(e);
		JsonObject reply = reply("SUCCESS", "ErrorMessage", "");
		reply.addProperty("Saved", false);
		reply.add("PurchaseOrderList", list);
		return StandInServer.json(reply);
	}

	/** The orders of the purchase order named in MoList that are left to carry out (no after photo yet). */
	private synchronized Response maintenanceOrdersOfPo(Portal p, Request req) {
		List<String> ids = Arrays.asList(req.param("MoList").split("\\s*,\\s*"));
		JsonArray list = new JsonArray();
		for (JsonElement e : p.maintenanceOrders) {
			JsonObject mo = e.getAsJsonObject();
			if (str(mo, p.moPoKey).equals(req.param("PoId")) && ids.contains(str(mo, p.moKey)) && str(mo, "acImage").isEmpty())
				list.add(mo);
		}
		return StandInServer.json(list);
	}

	private JsonObject order(Portal p, Request req) {
		JsonObject mo = find(p.maintenanceOrders, p.moKey, req.param("erpMoId"));
		return mo != null && str(mo, p.moPoKey).equals(req.param("erpPoId")) ? mo : null;
	}

	/** BC: the work starts (status 1); AC: only once the services are synced (status 2). */
	private synchronized Response uploadPhoto(Portal p, Request req) {
		JsonObject mo = order(p, req);
		String type = req.param("imageType");
		JsonObject reply;
		if (mo == null) {
			reply = reply("FAILURE", "ErrorMessage", "Maintenance order not found");
		} else if (!type.equals("BC") && !type.equals("AC")) {
			reply = reply("FAILURE", "ErrorMessage", "Unknown image type " + type);
		} else if (type.equals("AC") && !str(mo, p.statusKey).equals("2")) {
			reply = reply("FAILURE", "ErrorMessage", "Services of this order are not yet updated");
		} else {
			byte[] photo = image(req.param("imageString"));
			if (photo == null) {
				reply = reply("SUCCESS", "ErrorMessage", "the photo is not an image");
				reply.addProperty("Saved", false);
				return StandInServer.json(reply);
			}
			String path = "/photos/" + p.name.toLowerCase() + "/" + str(mo, p.moPoKey) + "_" + str(mo, p.moKey) + "_" + type + ".jpg";
			photos.put(path, photo);
			if (type.equals("BC")) {
				mo.addProperty("bcImage", path);
				mo.addProperty(p.statusKey, "1");
			} else {
				mo.addProperty("acImage", path);
				mo.addProperty("acImageDate", now());
			}
			mo.addProperty("latitude", req.param("latitude"));
			mo.addProperty("longitude", req.param("longitude"));
			reply = reply("SUCCESS", "ErrorMessage", "");
			reply.addProperty("Saved", true);
			reply.addProperty("PhotoPath", path);
			return StandInServer.json(reply);
		}
		reply.addProperty("Saved", false);
		return StandInServer.json(reply);
	}

	private synchronized Response services(Portal p, Request req) {
		JsonArray list = new JsonArray();
		for (JsonElement e : p.services)
			if (str(e.getAsJsonObject(), p.serviceMoKey).equals(req.param("maintenanceOrderId"))) list.add(e);
		JsonObject reply = reply("SUCCESS", "errorMessage", list.size() == 0 ? "No service found" : "");
		reply.add("MaterialActivityList", list);
		return StandInServer.json(reply);
	}

	/** The services of an order are done: it moves to status 2 (after photo next). */
	private synchronized Response syncServices(Portal p, Request req) {
		JsonObject mo = order(p, req);
		JsonObject reply;
		if (mo == null) {
			reply = reply("FAILURE", "errorMessage", "Maintenance order not found");
		} else if (str(mo, "bcImage").isEmpty()) {
			reply = reply("FAILURE", "errorMessage", "Before commencement photo is not uploaded");
		} else {
			mo.addProperty(p.statusKey, "2");
			mo.addProperty("updatedBy", req.param("login"));
			for (JsonElement e : p.services) {
				JsonObject s = e.getAsJsonObject();
				if (str(s, p.serviceMoKey).equals(str(mo, p.moKey))) s.addProperty("workFlowStatus", "2");
			}
			reply = reply("SUCCESS", "errorMessage", "Services updated for order " + str(mo, p.moKey));
		}
		reply.add("MaterialActivityList", new JsonArray());
		return StandInServer.json(reply);
	}

	// ---- MaintenancePortal / DtReplacement, employee --------------------------------------------------

	private JsonObject office(String code) {
		return find(offices, "code", code);
	}

	private boolean under(String code, String top) {
		for (String c = code; c != null && !c.isEmpty(); ) {
			if (c.equals(top)) return true;
			JsonObject o = office(c);
			c = o == null ? null : str(o, "parent");
		}
		return false;
	}

	/** A section's own billing unit; for higher offices every billing unit below them. */
	private synchronized Response employeeBus(Request req) {
		JsonArray list = new JsonArray();
		String code = req.param("officecode");
		JsonObject section = find(sections, "code", code);
		for (JsonElement e : billingUnits) {
			JsonObject bu = e.getAsJsonObject();
			boolean mine = section != null ? str(bu, "BUCode").equals(str(section, "BUCode"))
					: office(code) != null && str(office(code), "type").equals(req.param("officetype")) && under(str(bu, "office"), code);
			if (mine) {
				JsonObject row = new JsonObject();
				row.add("BUCode", bu.get("BUCode"));
				row.add("BUName", bu.get("BUName"));
				list.add(row);
			}
		}
		return StandInServer.json(list);
	}

	private synchronized Response maintenanceOrdersOfBu(Portal p, Request req) {
		JsonArray list = new JsonArray();
		for (JsonElement e : p.maintenanceOrders)
			if (str(e.getAsJsonObject(), "billingUnit").equals(req.param("BillingUnit"))) list.add(e);
		return StandInServer.json(list);
	}

	/** Stores the verification (Y/N and remark) of one service of an order. */
	private synchronized Response verify(Portal p, Request req) {
		JsonObject reply;
		JsonObject service = null;
		for (JsonElement e : p.services) {
			JsonObject s = e.getAsJsonObject();
			if (str(s, p.serviceMoKey).equals(req.param("erpMoId")) && str(s, "serviceName").equals(req.param("serviceName"))) service = s;
		}
		if (service == null) {
			reply = reply("FAILURE", "errorMessage", "Service not found");
		} else if (!req.param("status").equals("Y") && !req.param("status").equals("N")) {
			reply = reply("FAILURE", "errorMessage", "Verification must be Y or N");
		} else {
			service.addProperty("verifiedYn", req.param("status"));
			service.addProperty("verifierRemark", req.param("remark"));
			service.addProperty("verifiedBy", req.param("login"));
			service.addProperty("verifiedDate", now());
			reply = reply("SUCCESS", "errorMessage", "");
		}
		reply.add("MaterialActivityList", new JsonArray());
		return StandInServer.json(reply);
	}

	// ---- DtRepairing ----------------------------------------------------------------------------------

	/** The agency's repairing orders, each with its maintenance orders. */
	private synchronized Response repairPurchaseOrders(Request req) {
		JsonArray list = new JsonArray();
		for (JsonElement e : repairOrders) {
			JsonObject po = e.getAsJsonObject();
			if (req.param("login").isEmpty() || !str(po, "assignedToVendor").equals(req.param("login"))) continue;
			JsonObject row = po.deepCopy();
			JsonArray mos = new JsonArray();
			for (JsonElement m : repairMaintenanceOrders)
				if (str(m.getAsJsonObject(), "poId").equals(str(po, "poId"))) mos.add(m);
			row.add("maintenanceOrderList", mos);
			list.add(row);
		}
		return StandInServer.json(list);
	}

	private synchronized Response repairServices(Request req) {
		JsonArray list = new JsonArray();
		for (JsonElement e : repairServices)
			if (str(e.getAsJsonObject(), "moID").equals(req.param("moId"))) list.add(e);
		return StandInServer.json(list);
	}

	/** Stores one service's status; when none is left pending the order is repaired (COMPLETED). */
	private synchronized Response updateRepairService(Request req) {
		JsonObject sent = JsonParser.parseString(req.params.getOrDefault("service", "{}")).getAsJsonObject();
		JsonObject service = null;
		for (JsonElement e : repairServices) {
			JsonObject s = e.getAsJsonObject();
			if (str(s, "moID").equals(str(sent, "moID")) && str(s, "serviceName").equals(str(sent, "serviceName"))) service = s;
		}
		String status = str(sent, "status");
		if (service == null || !Arrays.asList("PENDING", "COMPLETED", "NOT REQUIRED").contains(status)) {
			sent.addProperty("updateResponse", service == null ? "FAILURE: service not found" : "FAILURE: unknown status " + status);
			return StandInServer.json(sent);
		}
		service.addProperty("status", status);
		service.addProperty("updatedBy", str(sent, "updatedBy"));
		service.addProperty("updatedByName", str(sent, "updatedByName"));
		service.addProperty("updatedDate", now());
		service.addProperty("updateResponse", "SUCCESS");
		boolean done = true;
		for (JsonElement e : repairServices) {
			JsonObject s = e.getAsJsonObject();
			if (str(s, "moID").equals(str(sent, "moID")) && !Arrays.asList("COMPLETED", "NOT REQUIRED").contains(str(s, "status"))) done = false;
		}
		JsonObject mo = find(repairMaintenanceOrders, "moId", str(sent, "moID"));
		if (mo != null) {
			mo.addProperty("status", done ? "COMPLETED" : "IN PROGRESS");
			mo.addProperty("updatedBy", str(sent, "updatedBy"));
			mo.addProperty("updatedByName", str(sent, "updatedByName"));
		}
		return StandInServer.json(service);
	}

	/** Repaired DTCs of the officer's division not yet given to anyone for testing, with the employees who can test. */
	private synchronized Response assignableCalls(Request req) {
		JsonObject officer = find(employees, "login", req.param("userName"));
		JsonArray list = new JsonArray();
		if (officer == null) return StandInServer.json(list);
		String division = str(officer, "LocationID");
		JsonArray users = new JsonArray();
		for (JsonElement u : rapdrpUsers)
			if (str(u.getAsJsonObject(), "divisionCode").equals(division)) users.add(u);
		for (JsonElement e : repairMaintenanceOrders) {
			JsonObject mo = e.getAsJsonObject();
			if (str(mo, "divisionCode").equals(division) && str(mo, "status").equals("COMPLETED") && str(mo, "testCallAssignedTo").isEmpty()) {
				JsonObject row = mo.deepCopy();
				row.add("rapdrpUserList", users);
				list.add(row);
			}
		}
		return StandInServer.json(list);
	}

	private synchronized Response assignTestCall(Request req) {
		JsonObject mo = find(repairMaintenanceOrders, "moId", req.param("moId"));
		JsonObject employee = find(rapdrpUsers, "cpfNumber", req.param("assignedTo"));
		JsonObject reply = new JsonObject();
		if (mo == null || employee == null || !str(mo, "testCallAssignedTo").isEmpty()) {
			reply.addProperty("status", "FAILURE");
			return StandInServer.json(reply);
		}
		mo.addProperty("testCallAssignedTo", req.param("assignedTo"));
		mo.addProperty("testCallAssignedName", req.param("assignedName"));
		mo.addProperty("testCallAssignedBy", req.param("assignedBy"));
		reply.addProperty("status", "SUCCESS");
		return StandInServer.json(reply);
	}

	/** The test calls given to this employee whose report is not yet uploaded. */
	private synchronized Response testCallsOfEmployee(Request req) {
		JsonArray list = new JsonArray();
		for (JsonElement e : repairMaintenanceOrders) {
			JsonObject mo = e.getAsJsonObject();
			if (!req.param("login").isEmpty() && str(mo, "testCallAssignedTo").equals(req.param("login")) && str(mo, "testReportPath").isEmpty())
				list.add(mo);
		}
		return StandInServer.json(list);
	}

	private synchronized Response uploadTestReport(Request req) {
		JsonObject sent = JsonParser.parseString(req.params.getOrDefault("maintenanceOrder", "{}")).getAsJsonObject();
		JsonObject mo = find(repairMaintenanceOrders, "moId", str(sent, "moId"));
		byte[] report = image(str(sent, "testReportPath"));
		byte[] dtcPhoto = str(sent, "testDtcPhoto").isEmpty() ? null : image(str(sent, "testDtcPhoto"));
		String error = mo == null ? "Maintenance order not found"
				: !str(mo, "testCallAssignedTo").equals(str(sent, "testReportCreatedBy")) ? "Test call is not assigned to " + str(sent, "testReportCreatedBy")
				: report == null ? "Test report photo is not an image"
				: !str(sent, "testDtcPhoto").isEmpty() && dtcPhoto == null ? "DTC photo is not an image" : "";
		if (!error.isEmpty()) {
			sent.addProperty("testReportUploadResponse", "FAILURE");
			sent.addProperty("testReportUploadError", error);
			sent.remove("testReportPath");
			sent.remove("testDtcPhoto");
			return StandInServer.json(sent);
		}
		String path = "/photos/dtrepairing/" + str(mo, "moId") + "_test_report.jpg";
		photos.put(path, report);
		mo.addProperty("testReportPath", path);
		if (dtcPhoto != null) {
			String dtcPath = "/photos/dtrepairing/" + str(mo, "moId") + "_dtc.jpg";
			photos.put(dtcPath, dtcPhoto);
			mo.addProperty("testDtcPhoto", dtcPath);
		}
		for (String key : new String[] {"testFoundOk", "testingCompleted", "testReportCreatedBy", "testReportCreatedName", "testReportCreatedRemark"})
			mo.addProperty(key, str(sent, key));
		mo.addProperty("testReportCreatedDate", now());
		mo.addProperty("testReportUploadResponse", "SUCCESS");
		mo.addProperty("testReportUploadError", "");
		return StandInServer.json(mo);
	}

	/** Rows of a portal's seed, for tests: "MaintenancePortal" or "DtReplacement", then "po", "mo" or "service". */
	public JsonArray rows(String portalName, String what) {
		Portal p = portalName.equals(portal.name) ? portal : dtReplacement;
		return what.equals("po") ? p.purchaseOrders : what.equals("mo") ? p.maintenanceOrders : p.services;
	}

	/** DtRepairing rows for tests: "mo" or "service". */
	public JsonArray repairRows(String what) {
		return what.equals("mo") ? repairMaintenanceOrders : repairServices;
	}
}
