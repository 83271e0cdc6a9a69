package com.eltevel.location.app.util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/*
 * Holds the date formatter field, the lists of conductor types, sizes and materials,
 * a today's-date helper, and the list of meter make codes.
 */
public class AppConfig {

	/**
	 * The pattern has no Locale, so the month abbreviation from MMM follows the JVM default
	 * locale; the result is a two-digit day, month name and four-digit year joined by hyphens.
	 */
	static SimpleDateFormat dateFormatNC = new SimpleDateFormat("dd-MMM-yyyy");

	/**
	 * Each call builds a new ArrayList, so a caller can change its copy without affecting later
	 * calls. The first entry is a prompt rather than a value, so real choices start at position 1;
	 * inserting entries shifts every later position.
	 */
	public static List<String> getConductorTypes() {
		List<String> list = new ArrayList<>();
		list.add("---Select---");
		list.add("Squirrel");
		list.add("Weasel");
		list.add("Rabbit");
		list.add("Mink	");
		list.add("Racoon");
		list.add("Dog	");
		list.add("Leopard");
		list.add("Wolf");
		list.add("Lynx");
		list.add("Panther");
		list.add("Zebra");
		list.add("Gnat");
		list.add("Ladybird");
		list.add("Ant");
		list.add("Grasshopper");
		list.add("WASP");
		list.add("Caterpillar");
		list.add("Spider");
		list.add("Butterfly");
		list.add("Fly");
		list.add("Locust");
		list.add("Bare");
		list.add("Hornet");
		list.add("Cockroach");
		list.add("Scorpion");
		list.add("Tarantula");
		list.add("IEC 1089");
		list.add("Butte");
		list.add("Poplar");
		list.add("Upas");
		list.add("Gopher");
		list.add("Mink");
		list.add("Otter");
		list.add("Cat");
		list.add("Coyote");
		list.add("Dingo");
		list.add("Lion");
		list.add("Camel");
		list.add("Moose");
		list.add("Copper");
		list.add("Others");
		return list;
	}

	public static List<String> getConductorSizes() {
		List<String> list = new ArrayList<>();
		list.add("---Select---");
		list.add("10 Sq mm");
		list.add("16 Sq mm");
		list.add("21 Sq mm");
		list.add("22 Sq mm");
		list.add("25 Sq mm");
		list.add("30 Sq mm");
		list.add("34 Sq mm");
		list.add("35 Sq mm");
		list.add("40 Sq mm");
		list.add("50 Sq mm");
		list.add("55 Sq mm");
		list.add("60 Sq mm");
		list.add("70 Sq mm");
		list.add("80 Sq mm");
		list.add("95 Sq mm");
		list.add("97 Sq mm");
		list.add("100 Sq mm");
		list.add("120 Sq mm");
		list.add("122 Sq mm");
		list.add("125 Sq mm");
		list.add("150 Sq mm");
		list.add("152 Sq mm");
		list.add("159 Sqmm");
		list.add("185 Sq mm");
		list.add("200 Sq mm");
		list.add("225 Sq mm");
		list.add("238 Sq mm");
		list.add("239 Sq mm");
		list.add("240 Sq mm");
		list.add("250 Sq mm");
		list.add("288 Sq mm");
		list.add("300 Sq mm");
		list.add("362 Sq mm");
		list.add("374 Sq mm");
		list.add("400 Sq mm");
		list.add("476 Sq mm");
		list.add("500 Sq mm");
		list.add("528 Sq mm");
		list.add("630 Sq mm");
		list.add("750 Sq mm");
		return list;
	}

	/**
	 * The first entry is a placeholder prompt, as in the other lists.
	 */
	public static List<String> getConductorMaterials() {
		List<String> list = new ArrayList<>();
		list.add("---Select---");
		list.add("AAC");
		list.add("AAAC");
		list.add("ACSR");
		list.add("Copper");
		list.add("Aluminium");
		return list;
	}

	/**
	 * Formats the current device time with the shared dateFormatNC pattern.
	 */
	public static String getTodaysDate() {
		String currentDateNC = null;
		Date currentDate = Calendar.getInstance().getTime();
		currentDateNC = dateFormatNC.format(currentDate);
		return currentDateNC;
	}

	/**
	 * Each entry starts with a three-digit code and a hyphen, in ascending code order; keep that
	 * prefix if entries are added.
	 */
	public static List<String> getMakeCodeList() {
		List<String> list = new ArrayList<>();
		// This placeholder is upper case, unlike the "---Select---" in the other lists, so a check
		// against it must use this exact string.
		list.add("---SELECT---");
		list.add("002-ECE-EAW");
		list.add("003-AEG");
		list.add("004-BEW");
		list.add("006-C   H");
		list.add("008-DASS HITACHI");
		list.add("010-ECE");
		list.add("012-EEC");
		list.add("014-CIMC");
		list.add("015-HAVELLS ELEC.");
		list.add("016-INDIA-METERS");
		list.add("018-IMP");
		list.add("019-");
		list.add("020-JAIPUR");
		list.add("022-L   G");
		list.add("023-VISIONTEK");
		list.add("024-MALIK   MEW");
		list.add("026-M   I");
		list.add("028-REMCO");
		list.add("030-SIMCO");
		list.add("032-UNI");
		list.add("034-UE");
		list.add("035-VOLTAS");
		list.add("036-AEC");
		list.add("038-ARON");
		list.add("039-AEW");
		list.add("040-BUXLELS");
		list.add("041-MONTEL");
		list.add("042-C.R.E.WOD");
		list.add("043-GENUS");
		list.add("044-CONTIMENTS");
		list.add("045-NAINA");
		list.add("046-GANG   CO.");
		list.add("047-HE");
		list.add("048-KRIZIC");
		list.add("050-SIEMENS");
		list.add("052-SCLUMBER");
		list.add("053-L  T");
		list.add("054-Datapro");
		list.add("055-Secure");
		list.add("056-DUKE ARNES");
		list.add("057-ELST/ABB");
		list.add("058-ROL");
		list.add("059-L G");
		list.add("061-ELYMER");
		list.add("062-AVENER");
		list.add("063-ELST");
		list.add("064-ACCURATE");
		list.add("065-GENUS");
		list.add("066-CAPITAL METERS ");
		list.add("067-VAN ELECTRO DEV");
		list.add("068-GEC ALSTHOM IND");
		list.add("069-GILBERT ELECTRI");
		list.add("070-KEI ELECTRICALS");
		list.add("071-MODEN INSTUMENT");
		list.add("072-POWERTEC METERS");
		list.add("074-EMCO");
		list.add("075-HIM");
		list.add("076-HPL");
		list.add("077-AQU");
		list.add("078-SHENZEN");
		list.add("079-SEMICONDUCTOR C");
		list.add("080-LOTUS WIRES AND");
		list.add("081-OMNI AGATE SYST");
		list.add("082-PALMOHAN");
		list.add("083-SYNERGY");
		list.add("084-RC ENERGY METER");
		list.add("085-CAPITAL POWER S");
		list.add("086-MOTWANI MANUFAC");
		list.add("087-MODERN INSTRUME");
		list.add("088-AVON METERS");
		list.add("089-KELTRON COUNTER");
		list.add("091-TERANA INFOTECK");
		list.add("092-NATIONAL TELECO");
		list.add("093-TTL LTD");
		list.add("094-TOWERS AND TRAN");
		list.add("095-ESPRITE SWITCHG");
		list.add("096-BENTEX ELECTRIC");
		list.add("097-BHARAT HEAVY EL");
		list.add("098-FLA");
		list.add("099-WAL");
		list.add("156-SARAL");
		return list;
	}
}
