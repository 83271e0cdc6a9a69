package com.eltevel.location.app.util;

import com.eltevel.location.app.dto.Circle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class holds a fixed table that maps each circle name to its Circle, which carries that
 * circle's divisions. Nothing is read from outside; all data is written into the code.
 */
public class AppConfig {

	/**
	 * This method builds a new map, with new Circle objects and new division lists, on every call.
	 * A caller can change the result without affecting other callers, but each call repeats the
	 * full construction of 45 circles. Keys are the exact circle names, including spacing and
	 * parentheses.
	 */
	public static Map<String,Circle> getCircleMap(){
		// A HashMap keeps no insertion order. Iterating this map yields the circles in hash order,
		// not in the order they are added below.
		Map<String,Circle> circleMap=new HashMap<>();
		Circle cir1=new Circle();
		cir1.setName("AHMEDNAGAR CIRCLE");
		List<String> list=new ArrayList<>();
		// Every division list starts with this prompt entry at index 0, so real divisions start at
		// index 1. A list with two entries, such as HINGOLI CIRCLE's, holds only one actual
		// division. Code that counts or indexes divisions has to skip this first element.
		list.add("----Select Division----");
		list.add("SANGAMNER DIVISION");
		list.add("SHRIRAMPUR DIVISION");
		list.add("AHMEDNAGAR URBAN DIVISION");
		list.add("AHMEDNAGAR RURAL DN.");
		list.add("KARJAT DIVISION");
		cir1.setDivisionList(list);
		// The key is taken from the Circle's own name, so the key and getName() always match. If a
		// second circle used an existing name, put would silently replace the earlier circle and
		// its divisions.
		circleMap.put(cir1.getName(), cir1);
		
		Circle cir2=new Circle();
		cir2.setName("AKOLA CIRCLE");
		List<String> list1=new ArrayList<>();
		list1.add("----Select Division----");
		list1.add("AKOLA CONSTRUCTION DIVISION");
		list1.add("AKOLA URBAN DIVISION");
		list1.add("AKOT DIVISION");
		cir2.setDivisionList(list1);
		circleMap.put(cir2.getName(), cir2);
		
		Circle cir3=new Circle();
		cir3.setName("AMARAVATI CIRCLE");
		List<String> list2=new ArrayList<>();
		list2.add("----Select Division----");
		list2.add("AMRAVATI URBAN DIVISION");
		list2.add("AMRAVATI CONSTRUCTION DIVISION");
		list2.add("ACHALPUR DIVISION");
		list2.add("MURSHI DIVISION");
		cir3.setDivisionList(list2);
		circleMap.put(cir3.getName(), cir3);
		
		Circle cir4=new Circle();
		// "AURANGABAD (U) CIRCLE" and "AURANGABAD CIRCLE" below are separate keys with separate
		// division lists. The "(U)" text is part of the key.
		cir4.setName("AURANGABAD (U) CIRCLE");
		List<String> list3=new ArrayList<>();
		list3.add("----Select Division----");
		list3.add("AURANGABAD URBAN II DIVISION");
		list3.add("AURANGABAD URBAN I DIVISION");
		cir4.setDivisionList(list3);
		circleMap.put(cir4.getName(), cir4);
		
		Circle cir5=new Circle();
		// This circle is distinct from "AURANGABAD (U) CIRCLE" above. The two share no divisions.
		cir5.setName("AURANGABAD CIRCLE");
		List<String> list4=new ArrayList<>();
		list4.add("----Select Division----");
		list4.add("KANNAD DIVISION");
		list4.add("AURANGABAD RURAL II DIVN.");
		list4.add("AURANGABAD RURAL I DIVN.");
		cir5.setDivisionList(list4);
		circleMap.put(cir5.getName(), cir5);
		
		Circle cir6=new Circle();
		cir6.setName("BARAMATI RURAL CIRCLE");
		List<String> list5=new ArrayList<>();
		list5.add("----Select Division----");
		list5.add("SASWAD DIVISION");
		list5.add("DOUND DIVISION");
		list5.add("BARAMATI DIVISION");
		cir6.setDivisionList(list5);
		circleMap.put(cir6.getName(), cir6);
		
		Circle cir7=new Circle();
		cir7.setName("BEED CIRCLE");
		List<String> list6=new ArrayList<>();
		list6.add("----Select Division----");
		list6.add("AMBAJOGAI DIVISION");
		list6.add("BEED DIVISION");
		cir7.setDivisionList(list6);
		circleMap.put(cir7.getName(), cir7);
		
		Circle cir8=new Circle();
		cir8.setName("BHANDARA CIRCLE");
		List<String> list7=new ArrayList<>();
		list7.add("----Select Division----");
		list7.add("SAKOLI O&M DIVISION");
		list7.add("BHANDARA DIVISION");
		cir8.setDivisionList(list7);
		circleMap.put(cir8.getName(), cir8);
		
		Circle cir9=new Circle();
		cir9.setName("BULDHANA CIRCLE");
		List<String> list8=new ArrayList<>();
		list8.add("----Select Division----");
		list8.add("MALKAPUR DIVISION");
		list8.add("KHAMGAON CONSTRUCTION DIVISION");
		list8.add("BULDHANA DIVISION");
		cir9.setDivisionList(list8);
		circleMap.put(cir9.getName(), cir9);
		
		Circle cir10=new Circle();
		cir10.setName("CHANDRAPUR CIRCLE");
		List<String> list9=new ArrayList<>();
		list9.add("----Select Division----");
		// "DIVSION" is spelled this way in several entries, such as these two and others in the
		// Wardha, Yavatmal and Kalyan lists. Any comparison must use the spelling exactly as
		// written.
		list9.add("WARORA DIVSION");
		list9.add("CHANDRAPUR DIVSION");
		list9.add("BALLARSHAH DIVISION");
		cir10.setDivisionList(list9);
		circleMap.put(cir10.getName(), cir10);
		
		Circle cir11=new Circle();
		cir11.setName("DHULE CIRCLE");
		List<String> list10=new ArrayList<>();
		list10.add("----Select Division----");
		list10.add("DONDAICHA DIVISION");
		list10.add("DHULE CC O&M RURAL DIVISION");
		list10.add("DHULE UCR DIVISION");
		cir11.setDivisionList(list10);
		circleMap.put(cir11.getName(), cir11);
		
		Circle cir12=new Circle();
		cir12.setName("GADCHIROLI CIRCLE");
		List<String> list11=new ArrayList<>();
		list11.add("----Select Division----");
		list11.add("BRAMHAPURI DIVISION");
		list11.add("GADCHIROLI DIVISION");
		list11.add("ALLAPALLI DIVISION");
		cir12.setDivisionList(list11);
		circleMap.put(cir12.getName(), cir12);
		
		Circle cir13=new Circle();
		cir13.setName("GANESHKHIND (U) CIRCLE");
		List<String> list12=new ArrayList<>();
		list12.add("----Select Division----");
		list12.add("BHOSARI DIVISION");
		list12.add("SHIVAJI NAGAR DIVISION");
		list12.add("KOTHRUD DIVISION");
		list12.add("PIMPRI DIVISION");
		cir13.setDivisionList(list12);
		circleMap.put(cir13.getName(), cir13);
		
		Circle cir14=new Circle();
		cir14.setName("GONDIA CIRCLE");
		List<String> list13=new ArrayList<>();
		list13.add("----Select Division----");
		list13.add("GONDIA DIVISION");
		list13.add("DEORI DIVISION");
		cir14.setDivisionList(list13);
		circleMap.put(cir14.getName(), cir14);
		
		Circle cir15=new Circle();
		cir15.setName("HINGOLI CIRCLE");
		List<String> list14=new ArrayList<>();
		list14.add("----Select Division----");
		list14.add("HINGOLI DIVISION");
		// HINGOLI CIRCLE has a single division, so its list has just the prompt and one entry.
		cir15.setDivisionList(list14);
		circleMap.put(cir15.getName(), cir15);
		
		Circle cir16=new Circle();
		cir16.setName("JALGAON CIRCLE");
		List<String> list15=new ArrayList<>();
		list15.add("----Select Division----");
		list15.add("MUKTAINAGAR DIVISION");
		list15.add("CHALISGAON DIVISION");
		list15.add("BHUSAWAL U&R DN.");
		list15.add("JALGAON DIVISION");
		list15.add("PACHORA DIVISION");
		list15.add("DHARANGAON DIVISION");
		list15.add("SAVADA O&M DIVISION");
		cir16.setDivisionList(list15);
		circleMap.put(cir16.getName(), cir16);
		
		Circle cir17=new Circle();
		cir17.setName("JALNA CIRCLE");
		List<String> list16=new ArrayList<>();
		list16.add("----Select Division----");
		list16.add("JALNA DIVISION II");
		list16.add("JALNA DIVISION I");
		cir17.setDivisionList(list16);
		circleMap.put(cir17.getName(), cir17);
		
		Circle cir18=new Circle();
		cir18.setName("KALYAN CIRCLE - I");
		List<String> list17=new ArrayList<>();
		list17.add("----Select Division----");
		list17.add("DOMBIVALI URBAN DIVSION");
		list17.add("KALYAN (W) DIVISION");
		list17.add("KALYAN (EAST) DIVISION");
		cir18.setDivisionList(list17);
		circleMap.put(cir18.getName(), cir18);
		
		Circle cir19=new Circle();
		cir19.setName("KALYAN CIRCLE - II");
		List<String> list18=new ArrayList<>();
		list18.add("----Select Division----");
		list18.add("ULHASNAGAR DIVISION II");
		list18.add("ULHASNAGAR DIVISION I");
		list18.add("KALYAN RURAL DIVISION");
		cir19.setDivisionList(list18);
		circleMap.put(cir19.getName(), cir19);
		
		Circle cir20=new Circle();
		cir20.setName("KOLHAPUR CIRCLE");
		List<String> list19=new ArrayList<>();
		list19.add("----Select Division----");
		list19.add("KOLHAPUR URBAN DIVISION");
		// This entry contains two spaces before "DIVISION". Division names are compared as exact
		// strings, so matching code must use the text exactly as written here.
		list19.add("KOLHAPUR RURAL  DIVISION NO.II");
		list19.add("GADHINGLAJ DIVISION");
		list19.add("KOLHAPUR RURAL DIVISION NO. I");
		list19.add("ICHALAKRANJI DIVISION");
		list19.add("JAYSINGPUR DIVISION");
		cir20.setDivisionList(list19);
		circleMap.put(cir20.getName(), cir20);
		
		Circle cir21=new Circle();
		cir21.setName("LATUR CIRCLE");
		List<String> list20=new ArrayList<>();
		list20.add("----Select Division----");
		list20.add("LATUR DIVISION");
		list20.add("NILANGA DIVISION");
		list20.add("UDGIR DIVISION");
		cir21.setDivisionList(list20);
		circleMap.put(cir21.getName(), cir21);
		
		Circle cir22=new Circle();
		cir22.setName("MALEGAON CIRCLE");
		List<String> list21=new ArrayList<>();
		list21.add("----Select Division----");
		list21.add("MALEGAON (UCR) DN.");
		list21.add("SATANA DIVISION");
		list21.add("MANMAD DN.");
		list21.add("KALWAN DIVISION");
		cir22.setDivisionList(list21);
		circleMap.put(cir22.getName(), cir22);
		
		Circle cir23=new Circle();
		cir23.setName("NAGPUR (R) CIRCLE");
		List<String> list22=new ArrayList<>();
		list22.add("----Select Division----");
		list22.add("NAGPUR I DIVISION");
		list22.add("MOUDA DIVISION");
		list22.add("NAGPUR II DIVISION");
		list22.add("KATOL DIVISION");
		cir23.setDivisionList(list22);
		circleMap.put(cir23.getName(), cir23);
		
		Circle cir24=new Circle();
		cir24.setName("NAGPUR (U) CIRCLE");
		List<String> list23=new ArrayList<>();
		list23.add("----Select Division----");
		list23.add("NAGPUR CONGRESS NAGAR DIV");
		list23.add("NAGPUR MAHAL DIVISION");
		list23.add("MIDC METER NAGPUR DIVISION");
		list23.add("NAGPUR GANDHIBAUG DIVISION");
		list23.add("NAGPUR CIVIL LINES DIVISION");
		cir24.setDivisionList(list23);
		circleMap.put(cir24.getName(), cir24);
		
		Circle cir25=new Circle();
		cir25.setName("NANDED CIRCLE");
		List<String> list24=new ArrayList<>();
		list24.add("----Select Division----");
		// This entry also contains a double space, and must be matched exactly as written.
		list24.add("NANDED  DIVISION");
		list24.add("NANDED RURAL DIVISION");
		list24.add("BHOKAR DIVISION");
		list24.add("DEGLOOR DIVISION");
		cir25.setDivisionList(list24);
		circleMap.put(cir25.getName(), cir25);
		
		Circle cir26=new Circle();
		cir26.setName("NANDURBAR CIRCLE");
		List<String> list25=new ArrayList<>();
		list25.add("----Select Division----");
		list25.add("SHAHADA DN.");
		list25.add("NANDURBAR DIVISION");
		cir26.setDivisionList(list25);
		circleMap.put(cir26.getName(), cir26);
		
		Circle cir27=new Circle();
		cir27.setName("NASIK (U) CIRCLE");
		List<String> list26=new ArrayList<>();
		list26.add("----Select Division----");
		list26.add("NASIK URBAN DN. I");
		list26.add("CHANDWAD DIVISION");
		list26.add("NASIK RURAL DIVISION");
		list26.add("NASIK URBAN DN. II");
		cir27.setDivisionList(list26);
		circleMap.put(cir27.getName(), cir27);
		
		Circle cir28=new Circle();
		cir28.setName("OSMANABAD CIRCLE");
		List<String> list27=new ArrayList<>();
		list27.add("----Select Division----");
		list27.add("TULJAPUR DIVISION");
		list27.add("OSMANABAD DIVISION");
		cir28.setDivisionList(list27);
		circleMap.put(cir28.getName(), cir28);
		
		
		Circle cir29=new Circle();
		cir29.setName("PALGHAR (MINI) CIRCLE");
		List<String> list28=new ArrayList<>();
		list28.add("----Select Division----");
		list28.add("PALGHAR DIVISION");
		// PALGHAR (MINI) CIRCLE also has only one division after the prompt.
		cir29.setDivisionList(list28);
		circleMap.put(cir29.getName(), cir29);
		
		
		Circle cir30=new Circle();
		cir30.setName("PARBHANI CIRCLE");
		List<String> list29=new ArrayList<>();
		list29.add("----Select Division----");
		list29.add("PARBHANI DIVISION");
		list29.add("PARBHANI DIVISION - II");
		cir30.setDivisionList(list29);
		circleMap.put(cir30.getName(), cir30);
		
		
		Circle cir31=new Circle();
		cir31.setName("PEN CIRCLE");
		List<String> list30=new ArrayList<>();
		list30.add("----Select Division----");
		list30.add("PANVEL RURAL DIVISION");
		list30.add("GOREGAON DIVISION");
		list30.add("ROHA DIVISION");
		list30.add("ALIBAG DIVISION");
		cir31.setDivisionList(list30);
		circleMap.put(cir31.getName(), cir31);
		
		Circle cir32=new Circle();
		// This key has no space before "CIRCLE", unlike the other parenthesised names. A lookup
		// must use this exact text, because HashMap keys compare by String equals, which is case-
		// and space-sensitive.
		cir32.setName("PUNE (R)CIRCLE");
		List<String> list31=new ArrayList<>();
		list31.add("----Select Division----");
		list31.add("RAJGURUNAGAR DIVISION");
		list31.add("PUNE MULSHI DIVISION");
		list31.add("MANCHAR O&M DIVISION");
		cir32.setDivisionList(list31);
		circleMap.put(cir32.getName(), cir32);
		
		Circle cir33=new Circle();
		cir33.setName("RASTAPETH (U) CIRCLE");
		List<String> list32=new ArrayList<>();
		list32.add("----Select Division----");
		list32.add("PARVATI DIVISION");
		list32.add("PADMAVATI DIVISION");
		list32.add("BUNDGARDEN DIVISION");
		list32.add("NAGAR DIVISION");
		list32.add("RASTAPETH DIVISION");
		cir33.setDivisionList(list32);
		circleMap.put(cir33.getName(), cir33);
		
		Circle cir34=new Circle();
		cir34.setName("RATNAGIRI CIRCLE");
		List<String> list33=new ArrayList<>();
		list33.add("----Select Division----");
		list33.add("KHED DIVISION");
		list33.add("RATNAGIRI DIVISION");
		list33.add("CHIPLUN DIVISION");
		cir34.setDivisionList(list33);
		circleMap.put(cir34.getName(), cir34);
		
		Circle cir35=new Circle();
		cir35.setName("SANGLI CIRCLE");
		List<String> list34=new ArrayList<>();
		list34.add("----Select Division----");
		list34.add("SANGLI RURAL DIVISION");
		list34.add("SANGLI URBAN DIVISION");
		list34.add("KAVATHE MAHANKAL DIVISION");
		list34.add("VITA DIVISION");
		list34.add("ISLAMPUR DIVISION");
		cir35.setDivisionList(list34);
		circleMap.put(cir35.getName(), cir35);
		
		Circle cir36=new Circle();
		cir36.setName("SATARA CIRCLE");
		List<String> list35=new ArrayList<>();
		list35.add("----Select Division----");
		list35.add("SATARA DIVISION");
		list35.add("WAI DIVISION");
		list35.add("PHALTAN DIVISION");
		list35.add("KARAD DIVISION");
		list35.add("VADUJ DIVISION");
		cir36.setDivisionList(list35);
		circleMap.put(cir36.getName(), cir36);
		
		Circle cir37=new Circle();
		cir37.setName("SINDHUDURG CIRCLE");
		List<String> list36=new ArrayList<>();
		list36.add("----Select Division----");
		list36.add("KANKAVALI DIVISION");
		list36.add("KUDAL DIVISION");
		cir37.setDivisionList(list36);
		circleMap.put(cir37.getName(), cir37);
		
		Circle cir38=new Circle();
		cir38.setName("SOLAPUR CIRCLE");
		List<String> list37=new ArrayList<>();
		list37.add("----Select Division----");
		list37.add("SOLAPUR RURAL DIVISION");
		list37.add("AKLUJ DIVISION");
		list37.add("PANDHARPUR DIVISION");
		list37.add("SOLAPUR URBAN DIVISION");
		list37.add("BARSI DIVISION");
		cir38.setDivisionList(list37);
		circleMap.put(cir38.getName(), cir38);
		
		Circle cir39=new Circle();
		cir39.setName("THANE URBAN CIRCLE");
		List<String> list38=new ArrayList<>();
		list38.add("----Select Division----");
		list38.add("MULUND DIVISION");
		list38.add("THANE URBAN DIV. -III-MUMBRA SHIL DIV.");
		list38.add("BHANDUP DIVISION");
		list38.add("THANE DIVISION II");
		list38.add("THANE URBAN DIVISION- I");
		list38.add("THANE WAGLE ESTATE DIVISION");
		cir39.setDivisionList(list38);
		circleMap.put(cir39.getName(), cir39);
		
		Circle cir40=new Circle();
		cir40.setName("VASAI CIRCLE");
		List<String> list39=new ArrayList<>();
		list39.add("----Select Division----");
		list39.add("VASAI DIVISION");
		list39.add("VIRAR O&M DIVISION");
		cir40.setDivisionList(list39);
		circleMap.put(cir40.getName(), cir40);
		
		Circle cir41=new Circle();
		cir41.setName("VASHI CIRCLE");
		List<String> list40=new ArrayList<>();
		list40.add("----Select Division----");
		list40.add("VASHI DIVISION");
		list40.add("PANVEL URBAN DIVISION");
		list40.add("NERUL DIVISION");
		cir41.setDivisionList(list40);
		circleMap.put(cir41.getName(), cir41);
		
		Circle cir42=new Circle();
		cir42.setName("WARDHA CIRCLE");
		List<String> list41=new ArrayList<>();
		list41.add("----Select Division----");
		list41.add("ARVI DIVISION");
		list41.add("HINGANGHAT DIVSION");
		list41.add("WARDHA DIVSION");
		// This name also appears under WASHIM CIRCLE, so a division name does not identify a
		// single circle. A reverse lookup from division to circle would find two matches.
		list41.add("WASHIM DIVISION");
		cir42.setDivisionList(list41);
		circleMap.put(cir42.getName(), cir42);
		
		
		Circle cir43=new Circle();
		cir43.setName("WASHIM CIRCLE");
		List<String> list42=new ArrayList<>();
		list42.add("----Select Division----");
		// This name also appears under WARDHA CIRCLE. Each list is a separate object, so the two
		// entries share only their text.
		list42.add("WASHIM DIVISION");
		cir43.setDivisionList(list42);
		circleMap.put(cir43.getName(), cir43);
		
		
		Circle cir44=new Circle();
		cir44.setName("YAVATMAL CIRCLE");
		List<String> list43=new ArrayList<>();
		list43.add("----Select Division----");
		list43.add("PUSAD DIVSION");
		list43.add("PANDHARKAWADA DIVISION");
		list43.add("YAVATMAL DIVSION");
		cir44.setDivisionList(list43);
		circleMap.put(cir44.getName(), cir44);
		
		
		
		
		
		Circle cir45=new Circle();
		cir45.setName("BHIWANDI CIRCLE");
		List<String> list44=new ArrayList<>();
		list44.add("----Select Division----");
		list44.add("BHIWANDI URBAN II DIV.");
		// This entry does not follow the "DIVISION" naming used by the others. It is still matched
		// by its exact text like every other entry.
		list44.add("BHIWANDI II (AG)");
		list44.add("BHIWANDI URBAN I DIVISION");
		cir45.setDivisionList(list44);
		circleMap.put(cir45.getName(), cir45);
		// The map holds 45 entries, one per distinct circle name above. Its iteration order is not
		// the order the circles were added, so a caller that needs a stable display order must
		// sort the keys itself.
		return circleMap;
	}
}
