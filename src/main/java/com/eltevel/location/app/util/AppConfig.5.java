package com.eltevel.location.app.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Static lookup tables from three-character code strings to display names, one getter per level;
 * no state is kept between calls.
 */
public class AppConfig {

	/**
	 * Each call builds and returns a new mutable map, so a caller may add or remove entries
	 * without changing what later calls return; get on a code not listed returns null.
	 */
	public static Map<String, String> getZoneNameMap(String zoneCode) {
		// HashMap iteration order does not follow the order of the put calls, so any list shown
		// from these entries needs its own sort.
		Map<String, String> zoneNameMap = new HashMap<String, String>();
			
		// Keys are matched as strings by equals, so "062" finds its name while "62", " 062" or an
		// Integer 62 returns null.
		zoneNameMap.put("062", "AKOLA ZONE");
		zoneNameMap.put("061", "AMARAVATI ZONE");
		zoneNameMap.put("067", "AURANGABAD ZONE");
		zoneNameMap.put("052", "BARAMATI ZONE");
		zoneNameMap.put("053", "BHANDUP ZONE");
		zoneNameMap.put("064", "CHANDRAPUR ZONE");
		zoneNameMap.put("065", "GONDIA ZONE");
		zoneNameMap.put("058", "JALGAON ZONE");
		zoneNameMap.put("054", "KALYAN ZONE");
		zoneNameMap.put("055", "RATNAGIRI ZONE");
		zoneNameMap.put("050", "KOLHAPUR ZONE");
		zoneNameMap.put("068", "LATUR ZONE");
		zoneNameMap.put("069", "NAGPUR (U) ZONE");
		zoneNameMap.put("066", "NANDED ZONE");
		zoneNameMap.put("057", "NASIK ZONE");
		zoneNameMap.put("051", "PUNE ZONE");
			
		return zoneNameMap;
	}

	public static Map<String, String> getCircleNameMap(String zoneCode) {
		// Built fresh on every call like the zone map; callers that look up often pay for
		// rebuilding all entries each time.
		Map<String, String> circleNameMap = new HashMap<String, String>();
		
		// Circle codes share values with division codes, e.g. "510" and "511" also appear in the
		// division map with other names, so a code must be looked up only in the map of its own
		// level.
		circleNameMap.put("500", "KOLHAPUR CIRCLE");
		circleNameMap.put("520", "SANGLI CIRCLE");
		circleNameMap.put("510", "PUNE (R)CIRCLE");
		circleNameMap.put("517", "GANESHKHIND (U) CIRCLE");
		circleNameMap.put("519", "RASTAPETH (U) CIRCLE");
		circleNameMap.put("511", "BARAMATI RURAL CIRCLE");
		circleNameMap.put("530", "SOLAPUR CIRCLE");
		circleNameMap.put("575", "SATARA CIRCLE");
		circleNameMap.put("539", "THANE URBAN CIRCLE");
		circleNameMap.put("565", "VASHI CIRCLE");
		circleNameMap.put("525", "PEN CIRCLE");
		circleNameMap.put("540", "VASAI CIRCLE");
		circleNameMap.put("541", "PALGHAR (MINI) CIRCLE");
		circleNameMap.put("545", "KALYAN CIRCLE - II");
		circleNameMap.put("550", "KALYAN CIRCLE - I");
		circleNameMap.put("515", "SINDHUDURG CIRCLE");
		circleNameMap.put("560", "RATNAGIRI CIRCLE");
		circleNameMap.put("570", "AHMEDNAGAR CIRCLE");
		circleNameMap.put("595", "NASIK (U) CIRCLE");
		circleNameMap.put("600", "MALEGAON CIRCLE");
		circleNameMap.put("580", "DHULE CIRCLE");
		circleNameMap.put("581", "NANDURBAR CIRCLE");
		circleNameMap.put("590", "JALGAON CIRCLE");
		circleNameMap.put("620", "AMARAVATI CIRCLE");
		circleNameMap.put("630", "YAVATMAL CIRCLE");
		circleNameMap.put("610", "AKOLA CIRCLE");
		circleNameMap.put("611", "WASHIM CIRCLE");
		circleNameMap.put("615", "BULDHANA CIRCLE");
		circleNameMap.put("640", "CHANDRAPUR CIRCLE");
		circleNameMap.put("655", "GADCHIROLI CIRCLE");
		circleNameMap.put("664", "GONDIA CIRCLE");
		circleNameMap.put("665", "BHANDARA CIRCLE");
		circleNameMap.put("635", "PARBHANI CIRCLE");
		circleNameMap.put("636", "HINGOLI CIRCLE");
		circleNameMap.put("690", "NANDED CIRCLE");
		circleNameMap.put("625", "JALNA CIRCLE");
		circleNameMap.put("645", "AURANGABAD (U) CIRCLE");
		circleNameMap.put("670", "AURANGABAD CIRCLE");
		circleNameMap.put("617", "BEED CIRCLE");
		circleNameMap.put("667", "OSMANBAD CIRCLE");
		circleNameMap.put("680", "LATUR CIRCLE");
		circleNameMap.put("660", "WARDHA CIRCLE");
		circleNameMap.put("650", "NAGPUR (R) CIRCLE");
		circleNameMap.put("699", "NAGPUR (U) CIRCLE");
			
		return circleNameMap;
	}

	public static Map<String, String> getDivisionNameMap(String zoneCode) {
		// HashMap keeps one value per key, so when the same code is put more than once the later
		// put replaces the earlier one, and the last line for a code decides its name.
		Map<String, String> divisionNameMap = new HashMap<String, String>();

		divisionNameMap.put("573", "SANGAMNER DIVISION");
		divisionNameMap.put("576", "SHRIRAMPUR DIVISION");
		divisionNameMap.put("572", "AHMEDNAGAR URBAN DIVISION");
		divisionNameMap.put("571", "AHMEDNAGAR RURAL DN.");
		divisionNameMap.put("574", "KARJAT DIVISION");
		divisionNameMap.put("611", "AKOLA CONSTRUCTION DIVISION");
		divisionNameMap.put("150", "AKOLA URBAN DIVISION");
		divisionNameMap.put("610", "AKOT DIVISION");
		divisionNameMap.put("161", "AMRAVATI URBAN DIVISION");
		divisionNameMap.put("622", "AMRAVATI CONSTRUCTION DIVISION");
		divisionNameMap.put("623", "ACHALPUR DIVISION");
		divisionNameMap.put("624", "MURSHI DIVISION");
		divisionNameMap.put("222", "AURANGABAD URBAN II DIVISION");
		divisionNameMap.put("221", "AURANGABAD URBAN I DIVISION");
		divisionNameMap.put("226", "KANNAD DIVISION");
		divisionNameMap.put("223", "AURANGABAD RURAL II DIVN.");
		divisionNameMap.put("224", "AURANGABAD RURAL I DIVN.");
		divisionNameMap.put("509", "SASWAD DIVISION");
		divisionNameMap.put("510", "DOUND DIVISION");
		divisionNameMap.put("511", "BARAMATI DIVISION");
		divisionNameMap.put("681", "AMBAJOGAI DIVISION");
		divisionNameMap.put("251", "BEED DIVISION");
		divisionNameMap.put("656", "SAKOLI O&M DIVISION");
		divisionNameMap.put("651", "BHANDARA DIVISION");
		divisionNameMap.put("615", "MALKAPUR DIVISION");
		divisionNameMap.put("614", "KHAMGAON CONSTRUCTION DIVISION");
		divisionNameMap.put("613", "BULDHANA DIVISION");
		divisionNameMap.put("642", "WARORA DIVSION");
		divisionNameMap.put("641", "CHANDRAPUR DIVSION");
		divisionNameMap.put("648", "BALLARSHAH DIVISION");
		divisionNameMap.put("583", "DONDAICHA DIVISION");
		divisionNameMap.put("581", "DHULE CC O&M RURAL DIVISION");
		divisionNameMap.put("582", "DHULE UCR DIVISION");
		divisionNameMap.put("644", "BRAMHAPURI DIVISION");
		divisionNameMap.put("643", "GADCHIROLI DIVISION");
		divisionNameMap.put("645", "ALLAPALLI DIVISION");
		divisionNameMap.put("309", "BHOSARI DIVISION");
		divisionNameMap.put("302", "SHIVAJI NAGAR DIVISION");
		divisionNameMap.put("306", "KOTHRUD DIVISION");
		divisionNameMap.put("301", "PIMPRI DIVISION");
		divisionNameMap.put("652", "GONDIA DIVISION");
		divisionNameMap.put("657", "DEORI DIVISION");
		divisionNameMap.put("694", "HINGOLI DIVISION");
		divisionNameMap.put("620", "MUKTAINAGAR DIVISION");
		divisionNameMap.put("596", "CHALISGAON DIVISION");
		divisionNameMap.put("621", "BHUSAWAL U&R DN.");
		divisionNameMap.put("594", "JALGAON DIVISION");
		divisionNameMap.put("595", "PACHORA DIVISION");
		divisionNameMap.put("593", "DHARANGAON DIVISION");
		divisionNameMap.put("592", "SAVADA O&M DIVISION");
		divisionNameMap.put("275", "JALNA DIVISION II");
		divisionNameMap.put("271", "JALNA DIVISION I");
		divisionNameMap.put("400", "DOMBIVALI URBAN DIVSION");
		divisionNameMap.put("401", "KALYAN (W) DIVISION");
		divisionNameMap.put("399", "KALYAN (EAST) DIVISION");
		divisionNameMap.put("403", "ULHASNAGAR DIVISION II");
		divisionNameMap.put("402", "ULHASNAGAR DIVISION I");
		// Leading zeros are part of the key: "003" only matches when passed with its zeros, so a
		// code held as a number and formatted without padding gives "3" and finds nothing.
		divisionNameMap.put("003", "KALYAN RURAL DIVISION");
		divisionNameMap.put("111", "KOLHAPUR URBAN DIVISION");
		divisionNameMap.put("505", "KOLHAPUR RURAL  DIVISION NO.II");
		divisionNameMap.put("112", "GADHINGLAJ DIVISION");
		divisionNameMap.put("504", "KOLHAPUR RURAL DIVISION NO. I");
		divisionNameMap.put("502", "ICHALAKRANJI DIVISION");
		divisionNameMap.put("503", "JAYSINGPUR DIVISION");
		divisionNameMap.put("518", "LATUR DIVISION");
		divisionNameMap.put("517", "NILANGA DIVISION");
		divisionNameMap.put("685", "UDGIR DIVISION");
		divisionNameMap.put("603", "MALEGAON (UCR) DN.");
		divisionNameMap.put("605", "SATANA DIVISION");
		divisionNameMap.put("602", "MANMAD DN.");
		divisionNameMap.put("606", "KALWAN DIVISION");
		divisionNameMap.put("654", "NAGPUR I DIVISION");
		divisionNameMap.put("658", "MOUDA DIVISION");
		divisionNameMap.put("655", "NAGPUR II DIVISION");
		divisionNameMap.put("653", "KATOL DIVISION");
		divisionNameMap.put("673", "NAGPUR CONGRESS NAGAR DIV");
		divisionNameMap.put("675", "NAGPUR MAHAL DIVISION");
		divisionNameMap.put("678", "MIDC METER NAGPUR DIVISION");
		divisionNameMap.put("676", "NAGPUR GANDHIBAUG DIVISION");
		divisionNameMap.put("674", "NAGPUR CIVIL LINES DIVISION");
		divisionNameMap.put("241", "NANDED  DIVISION");
		divisionNameMap.put("242", "NANDED RURAL DIVISION");
		divisionNameMap.put("695", "BHOKAR DIVISION");
		divisionNameMap.put("691", "DEGLOOR DIVISION");
		divisionNameMap.put("584", "SHAHADA DN.");
		divisionNameMap.put("585", "NANDURBAR DIVISION");
		divisionNameMap.put("040", "NASIK URBAN DN. I");
		divisionNameMap.put("601", "CHANDWAD DIVISION");
		divisionNameMap.put("604", "NASIK RURAL DIVISION");
		divisionNameMap.put("640", "NASIK URBAN DIVISION");
		divisionNameMap.put("041", "NASIK URBAN DN. II");
		divisionNameMap.put("687", "TULJAPUR DIVISION");
		divisionNameMap.put("684", "OSMANABAD DIVISION");
		divisionNameMap.put("543", "PALGHAR DIVISION");
		divisionNameMap.put("231", "PARBHANI DIVISION");
		divisionNameMap.put("232", "PARBHANI DIVISION - II");
		divisionNameMap.put("544", "PANVEL RURAL DIVISION");
		divisionNameMap.put("541", "GOREGAON DIVISION");
		divisionNameMap.put("547", "ROHA DIVISION");
		divisionNameMap.put("542", "ALIBAG DIVISION");
		divisionNameMap.put("515", "RAJGURUNAGAR DIVISION");
		divisionNameMap.put("514", "PUNE MULSHI DIVISION");
		divisionNameMap.put("519", "MANCHAR O&M DIVISION");
		divisionNameMap.put("310", "PARVATI DIVISION");
		divisionNameMap.put("304", "PADMAVATI DIVISION");
		divisionNameMap.put("303", "BUNDGARDEN DIVISION");
		divisionNameMap.put("312", "NAGAR DIVISION");
		divisionNameMap.put("305", "RASTAPETH DIVISION");
		divisionNameMap.put("565", "KHED DIVISION");
		divisionNameMap.put("563", "RATNAGIRI DIVISION");
		divisionNameMap.put("561", "CHIPLUN DIVISION");
		divisionNameMap.put("522", "SANGLI RURAL DIVISION");
		divisionNameMap.put("121", "SANGLI URBAN DIVISION");
		divisionNameMap.put("525", "KAVATHE MAHANKAL DIVISION");
		divisionNameMap.put("523", "VITA DIVISION");
		divisionNameMap.put("521", "ISLAMPUR DIVISION");
		divisionNameMap.put("516", "SATARA DIVISION");
		divisionNameMap.put("700", "WAI DIVISION");
		divisionNameMap.put("513", "PHALTAN DIVISION");
		divisionNameMap.put("512", "KARAD DIVISION");
		divisionNameMap.put("520", "VADUJ DIVISION");
		divisionNameMap.put("564", "KANKAVALI DIVISION");
		divisionNameMap.put("562", "KUDAL DIVISION");
		divisionNameMap.put("533", "SOLAPUR RURAL DIVISION");
		divisionNameMap.put("537", "AKLUJ DIVISION");
		divisionNameMap.put("536", "PANDHARPUR DIVISION");
		divisionNameMap.put("131", "SOLAPUR URBAN DIVISION");
		divisionNameMap.put("531", "BARSI DIVISION");
		divisionNameMap.put("554", "MULUND DIVISION");
		divisionNameMap.put("551", "THANE URBAN DIV. -III-MUMBRA SHIL DIV.");
		divisionNameMap.put("555", "BHANDUP DIVISION");
		divisionNameMap.put("553", "THANE URBAN DIVISION- I");
		divisionNameMap.put("557", "THANE DIVISION II");
		divisionNameMap.put("409", "THANE WAGLE ESTATE DIVISION");
		divisionNameMap.put("434", "VASAI DIVISION");
		divisionNameMap.put("440", "VIRAR O&M DIVISION");
		divisionNameMap.put("404", "VASHI DIVISION");
		divisionNameMap.put("544", "PANVEL RURAL DIVISION");
		divisionNameMap.put("031", "PANVEL URBAN DIVISION");
		divisionNameMap.put("405", "NERUL DIVISION");
		divisionNameMap.put("184", "ARVI DIVISION");
		divisionNameMap.put("183", "HINGANGHAT DIVSION");
		divisionNameMap.put("181", "WARDHA DIVSION");
		divisionNameMap.put("151", "WASHIM DIVISION");
		divisionNameMap.put("631", "PUSAD DIVSION");
		divisionNameMap.put("632", "PANDHARKAWADA DIVISION");
		divisionNameMap.put("170", "YAVATMAL DIVSION");
		


		return divisionNameMap;
	}

}
