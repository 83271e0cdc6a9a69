package com.eltevel.location.app.util;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds only a static table builder and no instance state, so callers reach it as
 * AppConfig.getSubDivisionNameMap() without creating an AppConfig.
 */
public class AppConfig {

    /**
     * Builds the lookup table that maps subdivision codes to the name of the division they belong to.
     */
    public static Map<String, String> getSubDivisionNameMap() {
        // A new HashMap is built on every call, so each caller gets its own mutable copy and
        // changes made by one caller are never seen by another. Building it costs several hundred
        // puts per call, and the table grows from its default capacity of 16 several times along
        // the way (at 12, 24, 48 entries and so on with the default load factor of 0.75). Callers
        // that look codes up often can hold on to the returned map instead of calling this again.
        Map<String, String> subDivisionNameMap = new HashMap<String, String>();

        // Keys are subdivision codes written as three-character strings and values are division
        // names shown as they are stored. A lookup with a code that is not listed returns null
        // from Map.get, so callers must handle a missing division.
        subDivisionNameMap.put("304", "ACHALPUR DIVISION");
        subDivisionNameMap.put("305", "ACHALPUR DIVISION");
        subDivisionNameMap.put("306", "ACHALPUR DIVISION");
        subDivisionNameMap.put("307", "ACHALPUR DIVISION");
        subDivisionNameMap.put("308", "ACHALPUR DIVISION");
        subDivisionNameMap.put("767", "ACHALPUR DIVISION");
        subDivisionNameMap.put("847", "ACHALPUR DIVISION");


        subDivisionNameMap.put("194", "AHMEDNAGAR RURAL DN.");
        subDivisionNameMap.put("195", "AHMEDNAGAR RURAL DN.");
        subDivisionNameMap.put("199", "AHMEDNAGAR RURAL DN.");
        subDivisionNameMap.put("550", "AHMEDNAGAR RURAL DN.");

        subDivisionNameMap.put("200", "AHMEDNAGAR URBAN DIVISION");
        subDivisionNameMap.put("202", "AHMEDNAGAR URBAN DIVISION");
        subDivisionNameMap.put("203", "AHMEDNAGAR URBAN DIVISION");
        subDivisionNameMap.put("204", "AHMEDNAGAR URBAN DIVISION");
        subDivisionNameMap.put("667", "AHMEDNAGAR URBAN DIVISION");


        subDivisionNameMap.put("100", "AKLUJ DIVISION");
        subDivisionNameMap.put("103", "AKLUJ DIVISION");
        subDivisionNameMap.put("716", "AKLUJ DIVISION");
        subDivisionNameMap.put("808", "AKLUJ DIVISION");


        subDivisionNameMap.put("280", "AKOLA CONSTRUCTION DIVISION");
        subDivisionNameMap.put("283", "AKOLA CONSTRUCTION DIVISION");
        subDivisionNameMap.put("284", "AKOLA CONSTRUCTION DIVISION");
        subDivisionNameMap.put("756", "AKOLA CONSTRUCTION DIVISION");
        subDivisionNameMap.put("814", "AKOLA CONSTRUCTION DIVISION");


        subDivisionNameMap.put("275", "AKOLA URBAN DIVISION");
        subDivisionNameMap.put("570", "AKOLA URBAN DIVISION");
        subDivisionNameMap.put("592", "AKOLA URBAN DIVISION");

        subDivisionNameMap.put("281", "AKOT DIVISION");
        subDivisionNameMap.put("282", "AKOT DIVISION");

        subDivisionNameMap.put("137", "ALIBAG DIVISION");
        subDivisionNameMap.put("138", "ALIBAG DIVISION");
        subDivisionNameMap.put("142", "ALIBAG DIVISION");

        subDivisionNameMap.put("334", "ALLAPALLI DIVISION");
        subDivisionNameMap.put("343", "ALLAPALLI DIVISION");
        // Putting 343 again with the same value leaves the map unchanged. The same holds for the
        // repeated puts of 340, 236, 261, 916, 264, 259, 310, 102, 248, 432 and 372 further down,
        // so deleting one copy of any of these changes no lookup.
        subDivisionNameMap.put("343", "ALLAPALLI DIVISION");
        subDivisionNameMap.put("344", "ALLAPALLI DIVISION");
        subDivisionNameMap.put("345", "ALLAPALLI DIVISION");
        subDivisionNameMap.put("827", "ALLAPALLI DIVISION");
        subDivisionNameMap.put("828", "ALLAPALLI DIVISION");


        subDivisionNameMap.put("298", "AMARAVATI CONSTRUCTION DIVISION");
        subDivisionNameMap.put("299", "AMARAVATI CONSTRUCTION DIVISION");
        subDivisionNameMap.put("300", "AMARAVATI CONSTRUCTION DIVISION");
        subDivisionNameMap.put("301", "AMARAVATI CONSTRUCTION DIVISION");
        subDivisionNameMap.put("302", "AMARAVATI CONSTRUCTION DIVISION");
        subDivisionNameMap.put("303", "AMARAVATI CONSTRUCTION DIVISION");
        subDivisionNameMap.put("790", "AMARAVATI CONSTRUCTION DIVISION");


        subDivisionNameMap.put("295", "AMARAVATI URBAN DIVISION");
        subDivisionNameMap.put("296", "AMARAVATI URBAN DIVISION");
        subDivisionNameMap.put("297", "AMARAVATI URBAN DIVISION");

        subDivisionNameMap.put("422", "AMBEJOGAI DIVISION");
        subDivisionNameMap.put("423", "AMBEJOGAI DIVISION");
        subDivisionNameMap.put("424", "AMBEJOGAI DIVISION");
        subDivisionNameMap.put("425", "AMBEJOGAI DIVISION");
        subDivisionNameMap.put("563", "AMBEJOGAI DIVISION");
        subDivisionNameMap.put("744", "AMBEJOGAI DIVISION");


        subDivisionNameMap.put("376", "ARVI DIVISION");
        subDivisionNameMap.put("377", "ARVI DIVISION");
        subDivisionNameMap.put("378", "ARVI DIVISION");
        subDivisionNameMap.put("379", "ARVI DIVISION");
        subDivisionNameMap.put("380", "ARVI DIVISION");


        subDivisionNameMap.put("398", "AURANGABAD RURAL I DIVN.");
        subDivisionNameMap.put("399", "AURANGABAD RURAL I DIVN.");
        subDivisionNameMap.put("400", "AURANGABAD RURAL I DIVN.");


        subDivisionNameMap.put("397", "AURANGABAD RURAL II DIVN.");
        subDivisionNameMap.put("401", "AURANGABAD RURAL II DIVN.");
        subDivisionNameMap.put("803", "AURANGABAD RURAL II DIVN.");


        subDivisionNameMap.put("394", "AURANGABAD URBAN I DIVISION");
        subDivisionNameMap.put("578", "AURANGABAD URBAN I DIVISION");
        subDivisionNameMap.put("672", "AURANGABAD URBAN I DIVISION");
        subDivisionNameMap.put("673", "AURANGABAD URBAN I DIVISION");
        subDivisionNameMap.put("999", "AURANGABAD URBAN I DIVISION");


        subDivisionNameMap.put("395", "AURANGABAD URBAN II DIVISION");
        subDivisionNameMap.put("396", "AURANGABAD URBAN II DIVISION");

        subDivisionNameMap.put("674", "AURANGABAD URBAN II DIVISION");
        subDivisionNameMap.put("675", "AURANGABAD URBAN II DIVISION");

        subDivisionNameMap.put("325", "BALLARSHAH DIVISION");
        subDivisionNameMap.put("328", "BALLARSHAH DIVISION");
        subDivisionNameMap.put("329", "BALLARSHAH DIVISION");
        subDivisionNameMap.put("330", "BALLARSHAH DIVISION");
        subDivisionNameMap.put("833", "BALLARSHAH DIVISION");
        subDivisionNameMap.put("834", "BALLARSHAH DIVISION");


        // Codes below 100 keep their leading zeros, so "048" is a key here and "48" is not. A
        // caller holding the code as a number must zero-pad it to three digits, for example 48
        // becomes "048", or the lookup returns null.
        subDivisionNameMap.put("048", "BARAMATI DIVISION");
        subDivisionNameMap.put("049", "BARAMATI DIVISION");
        subDivisionNameMap.put("052", "BARAMATI DIVISION");
        subDivisionNameMap.put("723", "BARAMATI DIVISION");


        subDivisionNameMap.put("090", "BARSI DIVISION");
        subDivisionNameMap.put("091", "BARSI DIVISION");
        subDivisionNameMap.put("092", "BARSI DIVISION");
        subDivisionNameMap.put("093", "BARSI DIVISION");
        subDivisionNameMap.put("757", "BARSI DIVISION");
        subDivisionNameMap.put("806", "BARSI DIVISION");
        // Key 821 is put again near the end of the table under SANGLI URBAN DIVISION. Because
        // HashMap.put replaces the value for an existing key, the later put decides what
        // get("821") returns, and this line has no effect on lookups.
        subDivisionNameMap.put("821", "BARSI DIVISION");


        subDivisionNameMap.put("412", "BEED DIVISION");
        subDivisionNameMap.put("413", "BEED DIVISION");
        subDivisionNameMap.put("414", "BEED DIVISION");
        subDivisionNameMap.put("415", "BEED DIVISION");
        subDivisionNameMap.put("416", "BEED DIVISION");
        subDivisionNameMap.put("802", "BEED DIVISION");


        subDivisionNameMap.put("381", "BHANDARA DIVISION");
        subDivisionNameMap.put("382", "BHANDARA DIVISION");
        subDivisionNameMap.put("383", "BHANDARA DIVISION");
        subDivisionNameMap.put("384", "BHANDARA DIVISION");
        subDivisionNameMap.put("386", "BHANDARA DIVISION");

        // Key 560 is put again further down under KATOL DIVISION, and that later put replaces this
        // one. Moving either block changes which division 560 resolves to.
        subDivisionNameMap.put("560", "BHANDUP URBAN DIVISION");
        subDivisionNameMap.put("732", "BHANDUP URBAN DIVISION");
        subDivisionNameMap.put("733", "BHANDUP URBAN DIVISION");
        subDivisionNameMap.put("734", "BHANDUP URBAN DIVISION");
        subDivisionNameMap.put("871", "BHANDUP URBAN DIVISION");

        subDivisionNameMap.put("868", "BHIWANDI AUXI.");


        subDivisionNameMap.put("143", "BHIWANDI URBAN I DIVISION");
        subDivisionNameMap.put("144", "BHIWANDI URBAN I DIVISION");
        subDivisionNameMap.put("145", "BHIWANDI URBAN I DIVISION");
        subDivisionNameMap.put("146", "BHIWANDI URBAN I DIVISION");

        subDivisionNameMap.put("147", "BHIWANDI URBAN II DIV.");
        subDivisionNameMap.put("148", "BHIWANDI URBAN II DIV.");
        subDivisionNameMap.put("645", "BHIWANDI URBAN II DIV.");


        subDivisionNameMap.put("455", "BHOKAR DIVISION");
        subDivisionNameMap.put("456", "BHOKAR DIVISION");
        subDivisionNameMap.put("457", "BHOKAR DIVISION");
        subDivisionNameMap.put("750", "BHOKAR DIVISION");
        subDivisionNameMap.put("793", "BHOKAR DIVISION");
        subDivisionNameMap.put("794", "BHOKAR DIVISION");



        subDivisionNameMap.put("595", "BHOSARI DIVISION");
        subDivisionNameMap.put("596", "BHOSARI DIVISION");
        subDivisionNameMap.put("615", "BHOSARI DIVISION");
        subDivisionNameMap.put("676", "BHOSARI DIVISION");
        // Key 918 is put again further down under NAGPUR CIVIL LINES DIVISION, which replaces this
        // value. Order between the two blocks decides the result for 918.
        subDivisionNameMap.put("918", "BHOSARI DIVISION");



        subDivisionNameMap.put("225", "BHUSAWAL U&R DN.");
        subDivisionNameMap.put("226", "BHUSAWAL U&R DN.");
        subDivisionNameMap.put("228", "BHUSAWAL U&R DN.");
        subDivisionNameMap.put("229", "BHUSAWAL U&R DN.");
        subDivisionNameMap.put("567", "BHUSAWAL U&R DN.");
        subDivisionNameMap.put("657", "BHUSAWAL U&R DN.");



        subDivisionNameMap.put("331", "BRAMHAPURI DIVISION");
        subDivisionNameMap.put("336", "BRAMHAPURI DIVISION");
        subDivisionNameMap.put("346", "BRAMHAPURI DIVISION");


        subDivisionNameMap.put("285", "BULDHANA DIVISION");
        subDivisionNameMap.put("286", "BULDHANA DIVISION");
        subDivisionNameMap.put("287", "BULDHANA DIVISION");
        subDivisionNameMap.put("668", "BULDHANA DIVISION");
        subDivisionNameMap.put("974", "BULDHANA DIVISION");


        subDivisionNameMap.put("601", "BUNDGARDEN DIVISION");
        subDivisionNameMap.put("603", "BUNDGARDEN DIVISION");
        subDivisionNameMap.put("745", "BUNDGARDEN DIVISION");
        subDivisionNameMap.put("844", "BUNDGARDEN DIVISION");
        subDivisionNameMap.put("855", "BUNDGARDEN DIVISION");
        subDivisionNameMap.put("856", "BUNDGARDEN DIVISION");
        subDivisionNameMap.put("862", "BUNDGARDEN DIVISION");
        subDivisionNameMap.put("913", "BUNDGARDEN DIVISION");


        subDivisionNameMap.put("240", "CHALISGAON DIVISION");
        subDivisionNameMap.put("242", "CHALISGAON DIVISION");
        subDivisionNameMap.put("243", "CHALISGAON DIVISION");
        subDivisionNameMap.put("580", "CHALISGAON DIVISION");




        subDivisionNameMap.put("324", "CHANDRAPUR DIVSION");
        subDivisionNameMap.put("326", "CHANDRAPUR DIVSION");
        subDivisionNameMap.put("327", "CHANDRAPUR DIVSION");
        subDivisionNameMap.put("335", "CHANDRAPUR DIVSION");
        subDivisionNameMap.put("832", "CHANDRAPUR DIVSION");


        subDivisionNameMap.put("254", "CHANDWAD DIVISION");
        subDivisionNameMap.put("255", "CHANDWAD DIVISION");
        subDivisionNameMap.put("256", "CHANDWAD DIVISION");
        subDivisionNameMap.put("257", "CHANDWAD DIVISION");




        subDivisionNameMap.put("176", "CHIPLUN DIVISION");
        subDivisionNameMap.put("177", "CHIPLUN DIVISION");
        subDivisionNameMap.put("179", "CHIPLUN DIVISION");
        subDivisionNameMap.put("717", "CHIPLUN DIVISION");




        subDivisionNameMap.put("448", "DEGLOOR DIVISION");
        subDivisionNameMap.put("449", "DEGLOOR DIVISION");
        subDivisionNameMap.put("450", "DEGLOOR DIVISION");
        subDivisionNameMap.put("458", "DEGLOOR DIVISION");
        subDivisionNameMap.put("792", "DEGLOOR DIVISION");




        subDivisionNameMap.put("388", "DEORI DIVISION");
        subDivisionNameMap.put("389", "DEORI DIVISION");
        subDivisionNameMap.put("565", "DEORI DIVISION");
        subDivisionNameMap.put("811", "DEORI DIVISION");
        subDivisionNameMap.put("812", "DEORI DIVISION");




        subDivisionNameMap.put("231", "DHARANGAON DIVISION");
        subDivisionNameMap.put("232", "DHARANGAON DIVISION");
        subDivisionNameMap.put("233", "DHARANGAON DIVISION");
        subDivisionNameMap.put("234", "DHARANGAON DIVISION");
        subDivisionNameMap.put("235", "DHARANGAON DIVISION");
        subDivisionNameMap.put("548", "DHARANGAON DIVISION");
        subDivisionNameMap.put("658", "DHARANGAON DIVISION");




        subDivisionNameMap.put("211", "DHULE CC O&M RURAL DIVISION");
        subDivisionNameMap.put("212", "DHULE CC O&M RURAL DIVISION");
        subDivisionNameMap.put("213", "DHULE CC O&M RURAL DIVISION");


        subDivisionNameMap.put("214", "DHULE UCR DIVISION");
        subDivisionNameMap.put("215", "DHULE UCR DIVISION");
        subDivisionNameMap.put("216", "DHULE UCR DIVISION");
        subDivisionNameMap.put("467", "DHULE UCR DIVISION");




        subDivisionNameMap.put("166", "DOMBIVALI URBAN DIVSION");
        subDivisionNameMap.put("167", "DOMBIVALI URBAN DIVSION");
        subDivisionNameMap.put("720", "DOMBIVALI URBAN DIVSION");
        subDivisionNameMap.put("768", "DOMBIVALI URBAN DIVSION");

        subDivisionNameMap.put("957", "DOMBIVALI URBAN DIVSION");


        subDivisionNameMap.put("217", "DONDAICHA DIVISION");
        subDivisionNameMap.put("218", "DONDAICHA DIVISION");
        subDivisionNameMap.put("221", "DONDAICHA DIVISION");
        subDivisionNameMap.put("222", "DONDAICHA DIVISION");


        subDivisionNameMap.put("051", "DOUND DIVISION");
        subDivisionNameMap.put("055", "DOUND DIVISION");
        subDivisionNameMap.put("699", "DOUND DIVISION");
        subDivisionNameMap.put("701", "DOUND DIVISION");


        subDivisionNameMap.put("338", "GADCHIROLI DIVISION");
        subDivisionNameMap.put("339", "GADCHIROLI DIVISION");
        subDivisionNameMap.put("340", "GADCHIROLI DIVISION");
        subDivisionNameMap.put("340", "GADCHIROLI DIVISION");
        subDivisionNameMap.put("341", "GADCHIROLI DIVISION");
        subDivisionNameMap.put("342", "GADCHIROLI DIVISION");
        subDivisionNameMap.put("826", "GADCHIROLI DIVISION");




        subDivisionNameMap.put("022", "GADHINGLAJ DIVISION");
        subDivisionNameMap.put("023", "GADHINGLAJ DIVISION");
        subDivisionNameMap.put("024", "GADHINGLAJ DIVISION");
        subDivisionNameMap.put("025", "GADHINGLAJ DIVISION");


        // Some values name a circle or another unit rather than a division, as here and with
        // RASTAPETH (U) CIRCLE and BHIWANDI AUXI. The returned string is used as stored, so any
        // code that groups or matches by name receives these values unchanged.
        subDivisionNameMap.put("849", "GANESHKHIND (U) CIRCLE");
        subDivisionNameMap.put("850", "GANESHKHIND (U) CIRCLE");
        subDivisionNameMap.put("858", "GANESHKHIND (U) CIRCLE");
        subDivisionNameMap.put("859", "GANESHKHIND (U) CIRCLE");



        subDivisionNameMap.put("387", "GONDIA DIVISION");
        subDivisionNameMap.put("390", "GONDIA DIVISION");
        subDivisionNameMap.put("392", "GONDIA DIVISION");
        subDivisionNameMap.put("810", "GONDIA DIVISION");


        subDivisionNameMap.put("129", "GOREGAON DIVISION");
        subDivisionNameMap.put("130", "GOREGAON DIVISION");
        subDivisionNameMap.put("131", "GOREGAON DIVISION");
        subDivisionNameMap.put("134", "GOREGAON DIVISION");
        subDivisionNameMap.put("136", "GOREGAON DIVISION");




        subDivisionNameMap.put("373", "HINGANGHAT DIVSION");
        subDivisionNameMap.put("374", "HINGANGHAT DIVSION");
        subDivisionNameMap.put("375", "HINGANGHAT DIVSION");



        subDivisionNameMap.put("451", "HINGOLI DIVISION");
        subDivisionNameMap.put("453", "HINGOLI DIVISION");
        subDivisionNameMap.put("454", "HINGOLI DIVISION");
        subDivisionNameMap.put("797", "HINGOLI DIVISION");
        subDivisionNameMap.put("798", "HINGOLI DIVISION");




        subDivisionNameMap.put("027", "ICHALKARANJI DIVISION");
        subDivisionNameMap.put("710", "ICHALKARANJI DIVISION");
        subDivisionNameMap.put("711", "ICHALKARANJI DIVISION");




        subDivisionNameMap.put("072", "ISLAMPUR DIVISION");
        subDivisionNameMap.put("073", "ISLAMPUR DIVISION");
        subDivisionNameMap.put("074", "ISLAMPUR DIVISION");
        subDivisionNameMap.put("075", "ISLAMPUR DIVISION");




        subDivisionNameMap.put("236", "JALGAON DIVISION");
        subDivisionNameMap.put("236", "JALGAON DIVISION");
        subDivisionNameMap.put("237", "JALGAON DIVISION");
        subDivisionNameMap.put("238", "JALGAON DIVISION");
        subDivisionNameMap.put("239", "JALGAON DIVISION");
        subDivisionNameMap.put("656", "JALGAON DIVISION");
        subDivisionNameMap.put("848", "JALGAON DIVISION");




        subDivisionNameMap.put("406", "JALNA DIVISION I");
        subDivisionNameMap.put("407", "JALNA DIVISION I");
        subDivisionNameMap.put("408", "JALNA DIVISION I");
        subDivisionNameMap.put("410", "JALNA DIVISION I");
        subDivisionNameMap.put("568", "JALNA DIVISION I");

        subDivisionNameMap.put("660", "JALNA DIVISION I");
        subDivisionNameMap.put("661", "JALNA DIVISION I");
        subDivisionNameMap.put("662", "JALNA DIVISION I");
        subDivisionNameMap.put("663", "JALNA DIVISION I");
        subDivisionNameMap.put("664", "JALNA DIVISION I");

        subDivisionNameMap.put("409", "JALNA DIVISION II");
        subDivisionNameMap.put("411", "JALNA DIVISION II");
        subDivisionNameMap.put("665", "JALNA DIVISION II");
        subDivisionNameMap.put("666", "JALNA DIVISION II");
        subDivisionNameMap.put("702", "JALNA DIVISION II");
        subDivisionNameMap.put("796", "JALNA DIVISION II");


        subDivisionNameMap.put("029", "JAYASINGPUR DIVISION");
        subDivisionNameMap.put("030", "JAYASINGPUR DIVISION");
        subDivisionNameMap.put("031", "JAYASINGPUR DIVISION");
        subDivisionNameMap.put("032", "JAYASINGPUR DIVISION");
        subDivisionNameMap.put("917", "JAYASINGPUR DIVISION");




        subDivisionNameMap.put("261", "KALWAN DIVISION");
        subDivisionNameMap.put("261", "KALWAN DIVISION");
        subDivisionNameMap.put("530", "KALWAN DIVISION");




        subDivisionNameMap.put("151", "KALYAN (EAST) DIVISION");
        subDivisionNameMap.put("169", "KALYAN (EAST) DIVISION");
        subDivisionNameMap.put("577", "KALYAN (EAST) DIVISION");
        subDivisionNameMap.put("861", "KALYAN (EAST) DIVISION");
        subDivisionNameMap.put("875", "KALYAN (EAST) DIVISION");
        subDivisionNameMap.put("879", "KALYAN (EAST) DIVISION");


        subDivisionNameMap.put("168", "KALYAN (W) DIVISION");
        subDivisionNameMap.put("696", "KALYAN (W) DIVISION");
        subDivisionNameMap.put("751", "KALYAN (W) DIVISION");


        subDivisionNameMap.put("149", "KALYAN RURAL DIVISION");
        subDivisionNameMap.put("150", "KALYAN RURAL DIVISION");
        subDivisionNameMap.put("153", "KALYAN RURAL DIVISION");
        subDivisionNameMap.put("539", "KALYAN RURAL DIVISION");
        subDivisionNameMap.put("755", "KALYAN RURAL DIVISION");



        subDivisionNameMap.put("183", "KANKAVALI DIVISION");
        subDivisionNameMap.put("184", "KANKAVALI DIVISION");
        subDivisionNameMap.put("186", "KANKAVALI DIVISION");
        subDivisionNameMap.put("532", "KANKAVALI DIVISION");
        subDivisionNameMap.put("766", "KANKAVALI DIVISION");


        subDivisionNameMap.put("402", "KANNAD DIVISION");
        subDivisionNameMap.put("403", "KANNAD DIVISION");
        subDivisionNameMap.put("404", "KANNAD DIVISION");
        subDivisionNameMap.put("405", "KANNAD DIVISION");
        subDivisionNameMap.put("743", "KANNAD DIVISION");
        subDivisionNameMap.put("873", "KANNAD DIVISION");


        subDivisionNameMap.put("104", "KARAD DIVISION");
        subDivisionNameMap.put("105", "KARAD DIVISION");
        subDivisionNameMap.put("106", "KARAD DIVISION");
        subDivisionNameMap.put("108", "KARAD DIVISION");
        subDivisionNameMap.put("109", "KARAD DIVISION");
        subDivisionNameMap.put("112", "KARAD DIVISION");


        subDivisionNameMap.put("196", "KARJAT DIVISION");
        subDivisionNameMap.put("197", "KARJAT DIVISION");
        subDivisionNameMap.put("198", "KARJAT DIVISION");
        subDivisionNameMap.put("759", "KARJAT DIVISION");



        subDivisionNameMap.put("351", "KATOL DIVISION");
        subDivisionNameMap.put("352", "KATOL DIVISION");
        subDivisionNameMap.put("353", "KATOL DIVISION");
        subDivisionNameMap.put("354", "KATOL DIVISION");
        // This put replaces the BHANDUP URBAN DIVISION value given to 560 earlier, so get("560")
        // returns KATOL DIVISION while both lines stay in this order.
        subDivisionNameMap.put("560", "KATOL DIVISION");
        subDivisionNameMap.put("561", "KATOL DIVISION");


        subDivisionNameMap.put("079", "KAVATHE MAHANKAL DIVISION");
        subDivisionNameMap.put("080", "KAVATHE MAHANKAL DIVISION");
        subDivisionNameMap.put("721", "KAVATHE MAHANKAL DIVISION");
        subDivisionNameMap.put("788", "KAVATHE MAHANKAL DIVISION");


        subDivisionNameMap.put("290", "KHAMGAON CONSTRUCTION DIVISION");
        subDivisionNameMap.put("291", "KHAMGAON CONSTRUCTION DIVISION");
        subDivisionNameMap.put("294", "KHAMGAON CONSTRUCTION DIVISION");
        subDivisionNameMap.put("528", "KHAMGAON CONSTRUCTION DIVISION");
        subDivisionNameMap.put("551", "KHAMGAON CONSTRUCTION DIVISION");
        subDivisionNameMap.put("809", "KHAMGAON CONSTRUCTION DIVISION");


        subDivisionNameMap.put("178", "KHED DIVISION");
        subDivisionNameMap.put("180", "KHED DIVISION");
        subDivisionNameMap.put("181", "KHED DIVISION");
        subDivisionNameMap.put("761", "KHED DIVISION");
        subDivisionNameMap.put("762", "KHED DIVISION");


        subDivisionNameMap.put("035", "KOLHAPUR RURAL DIVISION NO. I");
        subDivisionNameMap.put("036", "KOLHAPUR RURAL DIVISION NO. I");
        subDivisionNameMap.put("037", "KOLHAPUR RURAL DIVISION NO. I");
        subDivisionNameMap.put("038", "KOLHAPUR RURAL DIVISION NO. I");
        subDivisionNameMap.put("039", "KOLHAPUR RURAL DIVISION NO. I");
        subDivisionNameMap.put("040", "KOLHAPUR RURAL DIVISION NO. I");
        subDivisionNameMap.put("041", "KOLHAPUR RURAL DIVISION NO. I");
        subDivisionNameMap.put("807", "KOLHAPUR RURAL DIVISION NO. I");




        // This value has two spaces between RURAL and DIVISION. It is a different string from any
        // single-spaced spelling, so equality checks or grouping by name must use it exactly as
        // written.
        subDivisionNameMap.put("042", "KOLHAPUR RURAL  DIVISION NO.II");
        subDivisionNameMap.put("043", "KOLHAPUR RURAL  DIVISION NO.II");
        subDivisionNameMap.put("044", "KOLHAPUR RURAL  DIVISION NO.II");
        subDivisionNameMap.put("045", "KOLHAPUR RURAL  DIVISION NO.II");
        subDivisionNameMap.put("046", "KOLHAPUR RURAL  DIVISION NO.II");




        subDivisionNameMap.put("016", "KOLHAPUR URBAN DIVISION");
        subDivisionNameMap.put("017", "KOLHAPUR URBAN DIVISION");
        subDivisionNameMap.put("018", "KOLHAPUR URBAN DIVISION");
        subDivisionNameMap.put("019", "KOLHAPUR URBAN DIVISION");
        subDivisionNameMap.put("021", "KOLHAPUR URBAN DIVISION");
        subDivisionNameMap.put("884", "KOLHAPUR URBAN DIVISION");
        subDivisionNameMap.put("993", "KOLHAPUR URBAN DIVISION");


        subDivisionNameMap.put("611", "KOTHRUD DIVISION");
        subDivisionNameMap.put("613", "KOTHRUD DIVISION");
        subDivisionNameMap.put("614", "KOTHRUD DIVISION");
        subDivisionNameMap.put("747", "KOTHRUD DIVISION");
        subDivisionNameMap.put("916", "KOTHRUD DIVISION");
        subDivisionNameMap.put("916", "KOTHRUD DIVISION");


        subDivisionNameMap.put("182", "KUDAL DIVISION");
        subDivisionNameMap.put("185", "KUDAL DIVISION");
        subDivisionNameMap.put("187", "KUDAL DIVISION");
        subDivisionNameMap.put("188", "KUDAL DIVISION");
        subDivisionNameMap.put("765", "KUDAL DIVISION");


        subDivisionNameMap.put("419", "LATUR DIVISION");
        subDivisionNameMap.put("420", "LATUR DIVISION");
        subDivisionNameMap.put("421", "LATUR DIVISION");
        subDivisionNameMap.put("564", "LATUR DIVISION");
        subDivisionNameMap.put("640", "LATUR DIVISION");




        subDivisionNameMap.put("264", "MALEGAON (UCR) DN.");
        subDivisionNameMap.put("264", "MALEGAON (UCR) DN.");
        subDivisionNameMap.put("265", "MALEGAON (UCR) DN.");
        subDivisionNameMap.put("266", "MALEGAON (UCR) DN.");
        subDivisionNameMap.put("267", "MALEGAON (UCR) DN.");
        subDivisionNameMap.put("545", "MALEGAON (UCR) DN.");
        subDivisionNameMap.put("748", "MALEGAON (UCR) DN.");


        subDivisionNameMap.put("288", "MALKAPUR DIVISION");
        subDivisionNameMap.put("289", "MALKAPUR DIVISION");
        subDivisionNameMap.put("292", "MALKAPUR DIVISION");
        subDivisionNameMap.put("293", "MALKAPUR DIVISION");


        subDivisionNameMap.put("062", "MANCHAR O&M DIVISION");
        subDivisionNameMap.put("064", "MANCHAR O&M DIVISION");
        subDivisionNameMap.put("065", "MANCHAR O&M DIVISION");
        subDivisionNameMap.put("714", "MANCHAR O&M DIVISION");
        subDivisionNameMap.put("770", "MANCHAR O&M DIVISION");



        subDivisionNameMap.put("258", "MANMAD DN.");
        subDivisionNameMap.put("259", "MANMAD DN.");
        subDivisionNameMap.put("259", "MANMAD DN.");
        subDivisionNameMap.put("263", "MANMAD DN.");
        subDivisionNameMap.put("582", "MANMAD DN.");


        subDivisionNameMap.put("362", "MIDC METER NAGPUR DIVISION");
        subDivisionNameMap.put("562", "MIDC METER NAGPUR DIVISION");
        subDivisionNameMap.put("690", "MIDC METER NAGPUR DIVISION");
        subDivisionNameMap.put("691", "MIDC METER NAGPUR DIVISION");
        subDivisionNameMap.put("922", "MIDC METER NAGPUR DIVISION");




        // Key 355 is put again a few blocks down under NAGPUR I DIVISION, which replaces this
        // value.
        subDivisionNameMap.put("355", "MOUDA DIVISION");
        subDivisionNameMap.put("356", "MOUDA DIVISION");
        subDivisionNameMap.put("359", "MOUDA DIVISION");
        subDivisionNameMap.put("360", "MOUDA DIVISION");


        subDivisionNameMap.put("227", "MUKTAINAGAR DIVISION");
        subDivisionNameMap.put("230", "MUKTAINAGAR DIVISION");
        subDivisionNameMap.put("566", "MUKTAINAGAR DIVISION");


        // Key 558 is put again under PARBHANI DIVSION further down, which replaces this value.
        // get("558") therefore never returns MULUND DIVISION while both lines remain in this
        // order.
        subDivisionNameMap.put("558", "MULUND DIVISION");
        subDivisionNameMap.put("703", "MULUND DIVISION");
        subDivisionNameMap.put("704", "MULUND DIVISION");
        subDivisionNameMap.put("705", "MULUND DIVISION");
        subDivisionNameMap.put("738", "MULUND DIVISION");
        subDivisionNameMap.put("739", "MULUND DIVISION");
        subDivisionNameMap.put("740", "MULUND DIVISION");


        subDivisionNameMap.put("309", "MURSHI DIVISION");
        subDivisionNameMap.put("310", "MURSHI DIVISION");
        subDivisionNameMap.put("310", "MURSHI DIVISION");
        subDivisionNameMap.put("311", "MURSHI DIVISION");
        subDivisionNameMap.put("312", "MURSHI DIVISION");
        subDivisionNameMap.put("313", "MURSHI DIVISION");
        subDivisionNameMap.put("760", "MURSHI DIVISION");


        subDivisionNameMap.put("602", "NAGAR DIVISION");
        subDivisionNameMap.put("604", "NAGAR DIVISION");
        subDivisionNameMap.put("746", "NAGAR DIVISION");
        subDivisionNameMap.put("857", "NAGAR DIVISION");
        subDivisionNameMap.put("863", "NAGAR DIVISION");
        subDivisionNameMap.put("874", "NAGAR DIVISION");
        subDivisionNameMap.put("878", "NAGAR DIVISION");
        subDivisionNameMap.put("883", "NAGAR DIVISION");


        subDivisionNameMap.put("678", "NAGPUR CIVIL LINES DIVISION");
        subDivisionNameMap.put("679", "NAGPUR CIVIL LINES DIVISION");
        subDivisionNameMap.put("680", "NAGPUR CIVIL LINES DIVISION");
        // This put replaces the BHOSARI DIVISION value given to 918 earlier, so get("918") returns
        // NAGPUR CIVIL LINES DIVISION.
        subDivisionNameMap.put("918", "NAGPUR CIVIL LINES DIVISION");




        subDivisionNameMap.put("681", "NAGPUR CONGRESS NAGAR DIV");
        subDivisionNameMap.put("682", "NAGPUR CONGRESS NAGAR DIV");
        subDivisionNameMap.put("683", "NAGPUR CONGRESS NAGAR DIV");
        // Key 919 is put again under PARVATI DIVISION further down, which replaces this value.
        subDivisionNameMap.put("919", "NAGPUR CONGRESS NAGAR DIV");




        subDivisionNameMap.put("687", "NAGPUR GANDHIBAUG DIVISION");
        subDivisionNameMap.put("688", "NAGPUR GANDHIBAUG DIVISION");
        subDivisionNameMap.put("689", "NAGPUR GANDHIBAUG DIVISION");
        subDivisionNameMap.put("921", "NAGPUR GANDHIBAUG DIVISION");




        // This put replaces the MOUDA DIVISION value given to 355 earlier, so get("355") returns
        // NAGPUR I DIVISION.
        subDivisionNameMap.put("355", "NAGPUR I DIVISION");
        subDivisionNameMap.put("357", "NAGPUR I DIVISION");
        subDivisionNameMap.put("358", "NAGPUR I DIVISION");
        subDivisionNameMap.put("361", "NAGPUR I DIVISION");
        subDivisionNameMap.put("367", "NAGPUR I DIVISION");
        subDivisionNameMap.put("854", "NAGPUR I DIVISION");




        subDivisionNameMap.put("363", "NAGPUR II DIVISION");
        subDivisionNameMap.put("364", "NAGPUR II DIVISION");
        subDivisionNameMap.put("365", "NAGPUR II DIVISION");
        subDivisionNameMap.put("366", "NAGPUR II DIVISION");
        subDivisionNameMap.put("531", "NAGPUR II DIVISION");




        subDivisionNameMap.put("684", "NAGPUR MAHAL DIVISION");
        subDivisionNameMap.put("685", "NAGPUR MAHAL DIVISION");
        subDivisionNameMap.put("686", "NAGPUR MAHAL DIVISION");
        subDivisionNameMap.put("872", "NAGPUR MAHAL DIVISION");
        subDivisionNameMap.put("920", "NAGPUR MAHAL DIVISION");




        subDivisionNameMap.put("442", "NANDED DIVISION");
        subDivisionNameMap.put("443", "NANDED DIVISION");
        subDivisionNameMap.put("445", "NANDED DIVISION");
        subDivisionNameMap.put("659", "NANDED DIVISION");
        subDivisionNameMap.put("724", "NANDED DIVISION");


        subDivisionNameMap.put("444", "NANDED RURAL DIVISION");
        subDivisionNameMap.put("446", "NANDED RURAL DIVISION");
        subDivisionNameMap.put("447", "NANDED RURAL DIVISION");
        subDivisionNameMap.put("791", "NANDED RURAL DIVISION");


        subDivisionNameMap.put("219", "NANDURBAR DIVISION");
        subDivisionNameMap.put("220", "NANDURBAR DIVISION");
        subDivisionNameMap.put("546", "NANDURBAR DIVISION");
        subDivisionNameMap.put("573", "NANDURBAR DIVISION");


        subDivisionNameMap.put("269", "NASIK RURAL DIVISION");
        subDivisionNameMap.put("270", "NASIK RURAL DIVISION");
        subDivisionNameMap.put("271", "NASIK RURAL DIVISION");
        subDivisionNameMap.put("272", "NASIK RURAL DIVISION");
        subDivisionNameMap.put("273", "NASIK RURAL DIVISION");
        subDivisionNameMap.put("274", "NASIK RURAL DIVISION");
        subDivisionNameMap.put("829", "NASIK RURAL DIVISION");


        subDivisionNameMap.put("250", "NASIK URBAN DN. I");
        subDivisionNameMap.put("252", "NASIK URBAN DN. I");
        subDivisionNameMap.put("253", "NASIK URBAN DN. I");
        subDivisionNameMap.put("669", "NASIK URBAN DN. I");
        subDivisionNameMap.put("950", "NASIK URBAN DN. I");


        subDivisionNameMap.put("251", "NASIK URBAN DN. II");
        subDivisionNameMap.put("268", "NASIK URBAN DN. II");
        subDivisionNameMap.put("537", "NASIK URBAN DN. II");
        subDivisionNameMap.put("670", "NASIK URBAN DN. II");
        subDivisionNameMap.put("671", "NASIK URBAN DN. II");
        subDivisionNameMap.put("749", "NASIK URBAN DN. II");


        subDivisionNameMap.put("642", "NERUL DIVISION");
        subDivisionNameMap.put("652", "NERUL DIVISION");
        subDivisionNameMap.put("752", "NERUL DIVISION");
        subDivisionNameMap.put("877", "NERUL DIVISION");
        subDivisionNameMap.put("892", "NERUL DIVISION");
        subDivisionNameMap.put("893", "NERUL DIVISION");


        subDivisionNameMap.put("417", "NILANGA DIVISION");
        subDivisionNameMap.put("418", "NILANGA DIVISION");
        subDivisionNameMap.put("718", "NILANGA DIVISION");
        subDivisionNameMap.put("823", "NILANGA DIVISION");


        subDivisionNameMap.put("426", "OSMANABAD DIVISION");
        subDivisionNameMap.put("427", "OSMANABAD DIVISION");
        subDivisionNameMap.put("428", "OSMANABAD DIVISION");
        subDivisionNameMap.put("429", "OSMANABAD DIVISION");
        subDivisionNameMap.put("430", "OSMANABAD DIVISION");
        subDivisionNameMap.put("741", "OSMANABAD DIVISION");
        subDivisionNameMap.put("820", "OSMANABAD DIVISION");


        subDivisionNameMap.put("241", "PACHORA DIVISION");
        subDivisionNameMap.put("244", "PACHORA DIVISION");
        subDivisionNameMap.put("245", "PACHORA DIVISION");
        subDivisionNameMap.put("549", "PACHORA DIVISION");
        subDivisionNameMap.put("590", "PACHORA DIVISION");



        subDivisionNameMap.put("606", "PADMAVATI DIVISION");
        subDivisionNameMap.put("607", "PADMAVATI DIVISION");
        subDivisionNameMap.put("637", "PADMAVATI DIVISION");
        subDivisionNameMap.put("914", "PADMAVATI DIVISION");


        subDivisionNameMap.put("159", "PALGHAR DIVISION");
        subDivisionNameMap.put("160", "PALGHAR DIVISION");
        subDivisionNameMap.put("161", "PALGHAR DIVISION");
        subDivisionNameMap.put("162", "PALGHAR DIVISION");
        subDivisionNameMap.put("163", "PALGHAR DIVISION");
        subDivisionNameMap.put("164", "PALGHAR DIVISION");
        subDivisionNameMap.put("165", "PALGHAR DIVISION");
        subDivisionNameMap.put("824", "PALGHAR DIVISION");
        subDivisionNameMap.put("825", "PALGHAR DIVISION");



        subDivisionNameMap.put("314", "PANDHARKAWADA DIVISION");
        subDivisionNameMap.put("315", "PANDHARKAWADA DIVISION");
        subDivisionNameMap.put("525", "PANDHARKAWADA DIVISION");
        subDivisionNameMap.put("817", "PANDHARKAWADA DIVISION");
        subDivisionNameMap.put("818", "PANDHARKAWADA DIVISION");


        subDivisionNameMap.put("098", "PANDHARPUR DIVISION");
        subDivisionNameMap.put("099", "PANDHARPUR DIVISION");
        subDivisionNameMap.put("101", "PANDHARPUR DIVISION");
        subDivisionNameMap.put("102", "PANDHARPUR DIVISION");
        subDivisionNameMap.put("102", "PANDHARPUR DIVISION");
        subDivisionNameMap.put("715", "PANDHARPUR DIVISION");


        subDivisionNameMap.put("139", "PANVEL RURAL DIVISION");
        subDivisionNameMap.put("140", "PANVEL RURAL DIVISION");
        subDivisionNameMap.put("141", "PANVEL RURAL DIVISION");
        subDivisionNameMap.put("813", "PANVEL RURAL DIVISION");



        subDivisionNameMap.put("124", "PANVEL URBAN DIVISION");
        subDivisionNameMap.put("125", "PANVEL URBAN DIVISION");
        subDivisionNameMap.put("126", "PANVEL URBAN DIVISION");
        subDivisionNameMap.put("569", "PANVEL URBAN DIVISION");
        subDivisionNameMap.put("795", "PANVEL URBAN DIVISION");
        subDivisionNameMap.put("881", "PANVEL URBAN DIVISION");




        // The value for 438 and 439 ends with a space, while the value for 557 and 558 below does
        // not. The two are therefore unequal strings, and anything comparing or grouping divisions
        // by name treats them as two different divisions unless it trims them first.
        subDivisionNameMap.put("438", "PARBHANI DIVSION ");
        subDivisionNameMap.put("439", "PARBHANI DIVSION ");
        subDivisionNameMap.put("557", "PARBHANI DIVSION");
        // This put replaces the MULUND DIVISION value given to 558 earlier, so get("558") returns
        // PARBHANI DIVSION with no trailing space.
        subDivisionNameMap.put("558", "PARBHANI DIVSION");




        subDivisionNameMap.put("440", "PARBHANI DIVSION - II");
        subDivisionNameMap.put("441", "PARBHANI DIVSION - II");
        subDivisionNameMap.put("452", "PARBHANI DIVSION - II");
        subDivisionNameMap.put("799", "PARBHANI DIVSION - II");
        subDivisionNameMap.put("800", "PARBHANI DIVSION - II");
        subDivisionNameMap.put("801", "PARBHANI DIVSION - II");


        subDivisionNameMap.put("605", "PARVATI DIVISION");
        subDivisionNameMap.put("612", "PARVATI DIVISION");
        subDivisionNameMap.put("677", "PARVATI DIVISION");
        subDivisionNameMap.put("692", "PARVATI DIVISION");
        subDivisionNameMap.put("860", "PARVATI DIVISION");
        // This put replaces the NAGPUR CONGRESS NAGAR DIV value given to 919 earlier, so
        // get("919") returns PARVATI DIVISION.
        subDivisionNameMap.put("919", "PARVATI DIVISION");



        subDivisionNameMap.put("113", "PHALTAN DIVISION");
        subDivisionNameMap.put("114", "PHALTAN DIVISION");
        subDivisionNameMap.put("115", "PHALTAN DIVISION");
        subDivisionNameMap.put("819", "PHALTAN DIVISION");

        subDivisionNameMap.put("593", "PIMPRI DIVISION");
        subDivisionNameMap.put("594", "PIMPRI DIVISION");
        subDivisionNameMap.put("635", "PIMPRI DIVISION");
        subDivisionNameMap.put("636", "PIMPRI DIVISION");
        subDivisionNameMap.put("887", "PIMPRI DIVISION");
        subDivisionNameMap.put("894", "PIMPRI DIVISION");
        subDivisionNameMap.put("911", "PIMPRI DIVISION");

        subDivisionNameMap.put("053", "PUNE MULSHI DIVISION");
        subDivisionNameMap.put("054", "PUNE MULSHI DIVISION");
        subDivisionNameMap.put("057", "PUNE MULSHI DIVISION");
        subDivisionNameMap.put("058", "PUNE MULSHI DIVISION");
        subDivisionNameMap.put("059", "PUNE MULSHI DIVISION");
        subDivisionNameMap.put("845", "PUNE MULSHI DIVISION");
        subDivisionNameMap.put("846", "PUNE MULSHI DIVISION");

        subDivisionNameMap.put("319", "PUSAD DIVSION");
        subDivisionNameMap.put("321", "PUSAD DIVSION");
        subDivisionNameMap.put("322", "PUSAD DIVSION");
        subDivisionNameMap.put("323", "PUSAD DIVSION");
        subDivisionNameMap.put("526", "PUSAD DIVSION");
        subDivisionNameMap.put("529", "PUSAD DIVSION");

        subDivisionNameMap.put("060", "RAJGURUNAGAR DIVISION");
        subDivisionNameMap.put("061", "RAJGURUNAGAR DIVISION");
        subDivisionNameMap.put("063", "RAJGURUNAGAR DIVISION");
        subDivisionNameMap.put("700", "RAJGURUNAGAR DIVISION");
        subDivisionNameMap.put("769", "RAJGURUNAGAR DIVISION");

        subDivisionNameMap.put("864", "RASTAPETH (U) CIRCLE");
        subDivisionNameMap.put("865", "RASTAPETH (U) CIRCLE");
        subDivisionNameMap.put("866", "RASTAPETH (U) CIRCLE");
        subDivisionNameMap.put("869", "RASTAPETH (U) CIRCLE");

        subDivisionNameMap.put("608", "RASTAPETH DIVISION");
        subDivisionNameMap.put("609", "RASTAPETH DIVISION");
        subDivisionNameMap.put("610", "RASTAPETH DIVISION");
        subDivisionNameMap.put("915", "RASTAPETH DIVISION");




        subDivisionNameMap.put("189", "RATNAGARI DIVISION");
        subDivisionNameMap.put("190", "RATNAGARI DIVISION");
        subDivisionNameMap.put("191", "RATNAGARI DIVISION");
        subDivisionNameMap.put("192", "RATNAGARI DIVISION");
        subDivisionNameMap.put("193", "RATNAGARI DIVISION");
        subDivisionNameMap.put("572", "RATNAGARI DIVISION");
        subDivisionNameMap.put("763", "RATNAGARI DIVISION");
        subDivisionNameMap.put("764", "RATNAGARI DIVISION");

        subDivisionNameMap.put("132", "ROHA DIVISION");
        subDivisionNameMap.put("133", "ROHA DIVISION");
        subDivisionNameMap.put("135", "ROHA DIVISION");
        subDivisionNameMap.put("804", "ROHA DIVISION");
        subDivisionNameMap.put("805", "ROHA DIVISION");

        subDivisionNameMap.put("385", "SAKOLI O&M DIVISION");
        subDivisionNameMap.put("391", "SAKOLI O&M DIVISION");
        subDivisionNameMap.put("719", "SAKOLI O&M DIVISION");
        subDivisionNameMap.put("205", "SANGEMNER DIVISION");
        subDivisionNameMap.put("206", "SANGEMNER DIVISION");
        subDivisionNameMap.put("207", "SANGEMNER DIVISION");
        subDivisionNameMap.put("208", "SANGEMNER DIVISION");
        subDivisionNameMap.put("209", "SANGEMNER DIVISION");
        subDivisionNameMap.put("210", "SANGEMNER DIVISION");
        subDivisionNameMap.put("584", "SANGEMNER DIVISION");

        subDivisionNameMap.put("076", "SANGLI RURAL DIVISION");
        subDivisionNameMap.put("077", "SANGLI RURAL DIVISION");
        subDivisionNameMap.put("078", "SANGLI RURAL DIVISION");
        subDivisionNameMap.put("081", "SANGLI RURAL DIVISION");
        subDivisionNameMap.put("789", "SANGLI RURAL DIVISION");

        subDivisionNameMap.put("066", "SANGLI URBAN DIVISION");
        subDivisionNameMap.put("067", "SANGLI URBAN DIVISION");
        subDivisionNameMap.put("068", "SANGLI URBAN DIVISION");
        subDivisionNameMap.put("069", "SANGLI URBAN DIVISION");
        subDivisionNameMap.put("070", "SANGLI URBAN DIVISION");
        subDivisionNameMap.put("071", "SANGLI URBAN DIVISION");
        // This put replaces the BARSI DIVISION value given to 821 earlier, so get("821") returns
        // SANGLI URBAN DIVISION.
        subDivisionNameMap.put("821", "SANGLI URBAN DIVISION");
        subDivisionNameMap.put("047", "SASWAD DIVISION");
        subDivisionNameMap.put("050", "SASWAD DIVISION");
        subDivisionNameMap.put("056", "SASWAD DIVISION");
        subDivisionNameMap.put("722", "SASWAD DIVISION");
        subDivisionNameMap.put("260", "SATANA DIVISION");
        subDivisionNameMap.put("262", "SATANA DIVISION");

        subDivisionNameMap.put("117", "SATARA DIVISION");
        subDivisionNameMap.put("118", "SATARA DIVISION");
        subDivisionNameMap.put("119", "SATARA DIVISION");
        subDivisionNameMap.put("123", "SATARA DIVISION");
        subDivisionNameMap.put("831", "SATARA DIVISION");

        subDivisionNameMap.put("246", "SAVADA O&M DIVISION");
        subDivisionNameMap.put("247", "SAVADA O&M DIVISION");
        subDivisionNameMap.put("248", "SAVADA O&M DIVISION");
        subDivisionNameMap.put("248", "SAVADA O&M DIVISION");
        subDivisionNameMap.put("249", "SAVADA O&M DIVISION");

        subDivisionNameMap.put("223", "SHAHADA DN.");
        subDivisionNameMap.put("224", "SHAHADA DN.");
        subDivisionNameMap.put("547", "SHAHADA DN.");
        subDivisionNameMap.put("837", "SHAHADA DN.");
        subDivisionNameMap.put("838", "SHAHADA DN.");


        subDivisionNameMap.put("597", "SHIVAJI NAGAR DIVISION");
        subDivisionNameMap.put("598", "SHIVAJI NAGAR DIVISION");
        subDivisionNameMap.put("599", "SHIVAJI NAGAR DIVISION");
        subDivisionNameMap.put("600", "SHIVAJI NAGAR DIVISION");
        subDivisionNameMap.put("888", "SHIVAJI NAGAR DIVISION");
        subDivisionNameMap.put("891", "SHIVAJI NAGAR DIVISION");
        subDivisionNameMap.put("912", "SHIVAJI NAGAR DIVISION");


        subDivisionNameMap.put("839", "SHRIRAMPUR DIVISION");
        subDivisionNameMap.put("840", "SHRIRAMPUR DIVISION");
        subDivisionNameMap.put("841", "SHRIRAMPUR DIVISION");
        subDivisionNameMap.put("842", "SHRIRAMPUR DIVISION");
        subDivisionNameMap.put("843", "SHRIRAMPUR DIVISION");

        subDivisionNameMap.put("094", "SOLAPUR RURAL DIVISION");
        subDivisionNameMap.put("095", "SOLAPUR RURAL DIVISION");
        subDivisionNameMap.put("096", "SOLAPUR RURAL DIVISION");
        subDivisionNameMap.put("097", "SOLAPUR RURAL DIVISION");

        subDivisionNameMap.put("086", "SOLAPUR URBAN DIVISION");
        subDivisionNameMap.put("087", "SOLAPUR URBAN DIVISION");
        subDivisionNameMap.put("088", "SOLAPUR URBAN DIVISION");
        subDivisionNameMap.put("089", "SOLAPUR URBAN DIVISION");
        subDivisionNameMap.put("579", "SOLAPUR URBAN DIVISION");

        subDivisionNameMap.put("540", "THANE URBAN DIVISION- I");
        subDivisionNameMap.put("559", "THANE URBAN DIVISION- I");
        subDivisionNameMap.put("655", "THANE URBAN DIVISION- I");
        subDivisionNameMap.put("728", "THANE URBAN DIVISION- I");
        subDivisionNameMap.put("729", "THANE URBAN DIVISION- I");
        subDivisionNameMap.put("730", "THANE URBAN DIVISION- I");
        subDivisionNameMap.put("731", "THANE URBAN DIVISION- I");

        subDivisionNameMap.put("128", "THANE DIVISION - II");
        subDivisionNameMap.put("726", "THANE DIVISION - II");
        subDivisionNameMap.put("727", "THANE DIVISION - II");
        subDivisionNameMap.put("870", "THANE DIVISION - II");

        subDivisionNameMap.put("152", "THANE URBAN DIV. -III-MUMBRA SHIL DIV.");
        subDivisionNameMap.put("643", "THANE URBAN DIV. -III-MUMBRA SHIL DIV.");
        subDivisionNameMap.put("435", "TULJAPUR DIVSION");
        subDivisionNameMap.put("436", "TULJAPUR DIVSION");
        subDivisionNameMap.put("758", "TULJAPUR DIVSION");
        subDivisionNameMap.put("431", "UDGIR DIVISION");
        subDivisionNameMap.put("432", "UDGIR DIVISION");
        subDivisionNameMap.put("432", "UDGIR DIVISION");
        subDivisionNameMap.put("433", "UDGIR DIVISION");
        subDivisionNameMap.put("434", "UDGIR DIVISION");
        subDivisionNameMap.put("742", "UDGIR DIVISION");
        subDivisionNameMap.put("822", "UDGIR DIVISION");
        subDivisionNameMap.put("170", "ULHASNAGAR DIVISION I");
        subDivisionNameMap.put("171", "ULHASNAGAR DIVISION I");
        subDivisionNameMap.put("172", "ULHASNAGAR DIVISION I");
        subDivisionNameMap.put("951", "ULHASNAGAR DIVISION I");

        subDivisionNameMap.put("173", "ULHASNAGAR DIVISION II");
        subDivisionNameMap.put("174", "ULHASNAGAR DIVISION II");
        subDivisionNameMap.put("175", "ULHASNAGAR DIVISION II");
        subDivisionNameMap.put("754", "ULHASNAGAR DIVISION II");
        subDivisionNameMap.put("955", "ULHASNAGAR DIVISION II");
        subDivisionNameMap.put("107", "VADUJ DIVISION");
        subDivisionNameMap.put("116", "VADUJ DIVISION");
        subDivisionNameMap.put("571", "VADUJ DIVISION");
        subDivisionNameMap.put("830", "VADUJ DIVISION");

        subDivisionNameMap.put("155", "VASAI DIVISION");
        subDivisionNameMap.put("156", "VASAI DIVISION");
        subDivisionNameMap.put("158", "VASAI DIVISION");
        subDivisionNameMap.put("697", "VASAI DIVISION");
        subDivisionNameMap.put("698", "VASAI DIVISION");
        subDivisionNameMap.put("880", "VASAI DIVISION");
        subDivisionNameMap.put("154", "VIRAR O&M DIVISION");
        subDivisionNameMap.put("157", "VIRAR O&M DIVISION");
        subDivisionNameMap.put("706", "VIRAR O&M DIVISION");
        subDivisionNameMap.put("707", "VIRAR O&M DIVISION");
        subDivisionNameMap.put("708", "VIRAR O&M DIVISION");
        subDivisionNameMap.put("709", "VIRAR O&M DIVISION");
        subDivisionNameMap.put("867", "VIRAR O&M DIVISION");

        subDivisionNameMap.put("082", "VITA DIVISION");
        subDivisionNameMap.put("083", "VITA DIVISION");
        subDivisionNameMap.put("084", "VITA DIVISION");
        subDivisionNameMap.put("085", "VITA DIVISION");
        subDivisionNameMap.put("836", "VITA DIVISION");

        subDivisionNameMap.put("541", "THANE WAGLE ESTATE DIVISION");
        subDivisionNameMap.put("542", "THANE WAGLE ESTATE DIVISION");
        subDivisionNameMap.put("554", "THANE WAGLE ESTATE DIVISION");
        subDivisionNameMap.put("591", "THANE WAGLE ESTATE DIVISION");
        subDivisionNameMap.put("953", "THANE WAGLE ESTATE DIVISION");
        subDivisionNameMap.put("120", "WAI DIVISION");
        subDivisionNameMap.put("121", "WAI DIVISION");
        subDivisionNameMap.put("122", "WAI DIVISION");
        subDivisionNameMap.put("835", "WAI DIVISION");

        subDivisionNameMap.put("368", "WARDHA DIVSION");
        subDivisionNameMap.put("369", "WARDHA DIVSION");
        subDivisionNameMap.put("370", "WARDHA DIVSION");
        subDivisionNameMap.put("371", "WARDHA DIVSION");
        subDivisionNameMap.put("372", "WARDHA DIVSION");
        subDivisionNameMap.put("372", "WARDHA DIVSION");

        subDivisionNameMap.put("332", "WARORA DIVSION");
        subDivisionNameMap.put("333", "WARORA DIVSION");
        subDivisionNameMap.put("337", "WARORA DIVSION");

        subDivisionNameMap.put("127", "VASHI DIVISION");
        subDivisionNameMap.put("641", "VASHI DIVISION");
        subDivisionNameMap.put("753", "VASHI DIVISION");
        subDivisionNameMap.put("876", "VASHI DIVISION");
        subDivisionNameMap.put("882", "VASHI DIVISION");
        subDivisionNameMap.put("949", "VASHI DIVISION");
        
        subDivisionNameMap.put("276", "WASHIM DIVISION");
        subDivisionNameMap.put("277", "WASHIM DIVISION");
        subDivisionNameMap.put("278", "WASHIM DIVISION");
        subDivisionNameMap.put("279", "WASHIM DIVISION");
        subDivisionNameMap.put("552", "WASHIM DIVISION");
        subDivisionNameMap.put("575", "WASHIM DIVISION");
        
        subDivisionNameMap.put("316", "YAVATMAL DIVSION");
        subDivisionNameMap.put("317", "YAVATMAL DIVSION");
        subDivisionNameMap.put("318", "YAVATMAL DIVSION");
        subDivisionNameMap.put("320", "YAVATMAL DIVSION");
        subDivisionNameMap.put("527", "YAVATMAL DIVSION");
        subDivisionNameMap.put("815", "YAVATMAL DIVSION");
        subDivisionNameMap.put("816", "YAVATMAL DIVSION");

        // The map returned is never empty and holds the last value put for each key. Iteration
        // order follows HashMap hashing and has nothing to do with the order of the puts above.
        return subDivisionNameMap;
    }
}
