/*
 * Builds two lookup tables that map uppercase region codes to R.string constants, and keeps them
 * for the life of the class: a two-letter table of U.S. states plus DC, and a three-letter country
 * table. The static block at the end of the class fills both tables once, when the class is first
 * initialized, by calling the two private builders. After that, the accessors hand out the same
 * two map objects on every call, so the tables act as shared state for the whole process. The
 * country table keeps its insertion order, with CAN and USA first. The state table has no defined
 * order.
 */
package app.ui;

import ca.teldelor.MobileBanking.R;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Every member is static, so nothing here depends on an instance. The two tables are filled before
 * any static method of the class can run, because class initialization runs the static block
 * first.
 */
public class RegionCodes {
    /**
     * Holds the same text as the key of the second COUNTRIES entry, so
     * countries().get(getUsaCode()) finds that entry. Map lookups compare strings exactly, so
     * "usa" or "Usa" would not match.
     */
    private static final String USA_CODE = "USA";
    /**
     * Holds the same text as the key of the first COUNTRIES entry, so
     * countries().get(getCanCode()) returns the value stored under "CAN".
     */
    private static final String CAN_CODE = "CAN";
    /**
     * Assigned once in the static block and never reassigned. Being a HashMap, it gives no
     * iteration order, so any list of states built by iterating it needs its own sort to come out
     * stable. As a protected field, it can be read directly by subclasses and classes in this
     * package, not only through states().
     */
    protected static final HashMap<String, Integer> STATES;
    /**
     * Assigned once in the static block. Because it is a LinkedHashMap, iterating it visits
     * entries in the order buildCountries put them, which puts CAN and USA ahead of every other
     * entry.
     */
    protected static final LinkedHashMap<String, Integer> COUNTRIES;

    /**
     * Creates a new map on each call and fills it with 51 entries: 50 state codes plus DC, each a
     * two-letter uppercase key paired with the R.string constant named after that state. It is
     * called only from the static block. Calling it again elsewhere would yield a separate map,
     * unconnected to STATES.
     */
    private static HashMap<String, Integer> buildStates() {
        // Starts with the default HashMap capacity; the map resizes on its own as the 51 entries
        // are added, so no size needs to be given here.
        HashMap<String, Integer> states = new HashMap<>();

        // Keys must be looked up exactly as written here. A call such as states().get("al") or
        // states().get(" AL") finds nothing and returns null.
        states.put("AL", R.string.States_alabama);
        states.put("AK", R.string.States_alaska);
        states.put("AZ", R.string.States_arizona);
        states.put("AR", R.string.States_arkansas);
        states.put("CA", R.string.States_california);
        states.put("CO", R.string.States_colorado);
        states.put("CT", R.string.States_connecticut);
        states.put("DE", R.string.States_delaware);
        // DC sits between DE and FL in this sequence, but since the target is a HashMap, the order
        // of these puts has no effect on iteration order.
        states.put("DC", R.string.States_dc);
        states.put("FL", R.string.States_florida);
        states.put("GA", R.string.States_georgia);
        states.put("HI", R.string.States_hawaii);
        states.put("ID", R.string.States_idaho);
        states.put("IL", R.string.States_illinois);
        states.put("IN", R.string.States_indiana);
        states.put("IA", R.string.States_iowa);
        states.put("KS", R.string.States_kansas);
        states.put("KY", R.string.States_kentucy);
        states.put("LA", R.string.States_louisiana);
        states.put("ME", R.string.States_maine);
        states.put("MD", R.string.States_maryland);
        states.put("MA", R.string.States_massachusetts);
        states.put("MI", R.string.States_michigan);
        states.put("MN", R.string.States_minnesota);
        states.put("MS", R.string.States_mississippi);
        states.put("MO", R.string.States_missouri);
        states.put("MT", R.string.States_montana);
        states.put("NE", R.string.States_nebraska);
        states.put("NV", R.string.States_nevada);
        states.put("NH", R.string.States_newHampshire);
        states.put("NJ", R.string.States_newJersey);
        states.put("NM", R.string.States_newMexico);
        states.put("NY", R.string.States_newYork);
        states.put("NC", R.string.States_northCarolina);
        states.put("ND", R.string.States_northDakota);
        states.put("OH", R.string.States_ohio);
        states.put("OK", R.string.States_oklahoma);
        states.put("OR", R.string.States_oregon);
        states.put("PA", R.string.States_pennsylvania);
        states.put("RI", R.string.States_rhodeIsland);
        states.put("SC", R.string.States_southCarolina);
        states.put("SD", R.string.States_southDakota);
        states.put("TN", R.string.States_tennessee);
        states.put("TX", R.string.States_texas);
        states.put("UT", R.string.States_utah);
        states.put("VT", R.string.States_vermont);
        states.put("VA", R.string.States_virginia);
        states.put("WA", R.string.States_washington);
        states.put("WV", R.string.States_westVirginia);
        states.put("WI", R.string.States_wisconsin);
        states.put("WY", R.string.States_wyoming);

        // The static block stores this reference in STATES, and from then on it is the only table
        // the accessors return.
        return states;
    }

    /**
     * Fills a fresh LinkedHashMap whose keys are three-letter uppercase codes and whose values are
     * the R.string constants named Countries_iso followed by the same code. Put order becomes
     * iteration order. Any list built by walking this map therefore shows CAN first, USA second,
     * then the remaining codes in exactly the sequence below.
     */
    private static LinkedHashMap<String, Integer> buildCountries() {
        // A LinkedHashMap rather than a HashMap, because the order of the entries is part of what
        // countries() promises through its return type.
        LinkedHashMap<String, Integer> countries = new LinkedHashMap<>();

        // These first two puts are what make CAN and USA the first two entries when the map is
        // iterated. If one of these keys were put again further down, only the value would change:
        // LinkedHashMap keeps an entry at its original position when an existing key is
        // re-inserted.
        countries.put("CAN", R.string.Countries_isoCAN);
        countries.put("USA", R.string.Countries_isoUSA);
        // From here on, the position of each put fixes where that code appears when iterated.
        // Inserting a new line in the middle shifts every later entry back by one place.
        countries.put("AFG", R.string.Countries_isoAFG);
        countries.put("ALA", R.string.Countries_isoALA);
        countries.put("ALB", R.string.Countries_isoALB);
        countries.put("DZA", R.string.Countries_isoDZA);
        countries.put("ASM", R.string.Countries_isoASM);
        countries.put("AND", R.string.Countries_isoAND);
        countries.put("AGO", R.string.Countries_isoAGO);
        countries.put("AIA", R.string.Countries_isoAIA);
        countries.put("ATA", R.string.Countries_isoATA);
        countries.put("ATG", R.string.Countries_isoATG);
        countries.put("ARG", R.string.Countries_isoARG);
        countries.put("ARM", R.string.Countries_isoARM);
        countries.put("ABW", R.string.Countries_isoABW);
        countries.put("AUS", R.string.Countries_isoAUS);
        countries.put("AUT", R.string.Countries_isoAUT);
        countries.put("AZE", R.string.Countries_isoAZE);
        countries.put("BHS", R.string.Countries_isoBHS);
        countries.put("BHR", R.string.Countries_isoBHR);
        countries.put("BGD", R.string.Countries_isoBGD);
        countries.put("BRB", R.string.Countries_isoBRB);
        countries.put("BLR", R.string.Countries_isoBLR);
        countries.put("BEL", R.string.Countries_isoBEL);
        countries.put("BLZ", R.string.Countries_isoBLZ);
        countries.put("BEN", R.string.Countries_isoBEN);
        countries.put("BMU", R.string.Countries_isoBMU);
        countries.put("BTN", R.string.Countries_isoBTN);
        countries.put("BOL", R.string.Countries_isoBOL);
        countries.put("BES", R.string.Countries_isoBES);
        countries.put("BIH", R.string.Countries_isoBIH);
        countries.put("BWA", R.string.Countries_isoBWA);
        countries.put("BVT", R.string.Countries_isoBVT);
        countries.put("BRA", R.string.Countries_isoBRA);
        countries.put("IOT", R.string.Countries_isoIOT);
        countries.put("VGB", R.string.Countries_isoVGB);
        countries.put("BRN", R.string.Countries_isoBRN);
        countries.put("BGR", R.string.Countries_isoBGR);
        countries.put("BFA", R.string.Countries_isoBFA);
        countries.put("MMR", R.string.Countries_isoMMR);
        countries.put("BDI", R.string.Countries_isoBDI);
        countries.put("KHM", R.string.Countries_isoKHM);
        countries.put("CMR", R.string.Countries_isoCMR);
        countries.put("CPV", R.string.Countries_isoCPV);
        countries.put("CYM", R.string.Countries_isoCYM);
        countries.put("CAF", R.string.Countries_isoCAF);
        countries.put("TCD", R.string.Countries_isoTCD);
        countries.put("CHL", R.string.Countries_isoCHL);
        countries.put("CHN", R.string.Countries_isoCHN);
        countries.put("CXR", R.string.Countries_isoCXR);
        countries.put("CCK", R.string.Countries_isoCCK);
        countries.put("COL", R.string.Countries_isoCOL);
        countries.put("COM", R.string.Countries_isoCOM);
        countries.put("COG", R.string.Countries_isoCOG);
        countries.put("COD", R.string.Countries_isoCOD);
        countries.put("COK", R.string.Countries_isoCOK);
        countries.put("CRI", R.string.Countries_isoCRI);
        countries.put("HRV", R.string.Countries_isoHRV);
        countries.put("CUB", R.string.Countries_isoCUB);
        countries.put("CUW", R.string.Countries_isoCUW);
        countries.put("CYP", R.string.Countries_isoCYP);
        countries.put("CZE", R.string.Countries_isoCZE);
        countries.put("DNK", R.string.Countries_isoDNK);
        countries.put("DJI", R.string.Countries_isoDJI);
        countries.put("DMA", R.string.Countries_isoDMA);
        countries.put("DOM", R.string.Countries_isoDOM);
        countries.put("TLS", R.string.Countries_isoTLS);
        countries.put("ECU", R.string.Countries_isoECU);
        countries.put("EGY", R.string.Countries_isoEGY);
        countries.put("SLV", R.string.Countries_isoSLV);
        countries.put("GNQ", R.string.Countries_isoGNQ);
        countries.put("ERI", R.string.Countries_isoERI);
        countries.put("EST", R.string.Countries_isoEST);
        countries.put("ETH", R.string.Countries_isoETH);
        countries.put("FLK", R.string.Countries_isoFLK);
        countries.put("FRO", R.string.Countries_isoFRO);
        countries.put("FJI", R.string.Countries_isoFJI);
        countries.put("FIN", R.string.Countries_isoFIN);
        countries.put("FRA", R.string.Countries_isoFRA);
        countries.put("GUF", R.string.Countries_isoGUF);
        countries.put("PYF", R.string.Countries_isoPYF);
        countries.put("ATF", R.string.Countries_isoATF);
        countries.put("GAB", R.string.Countries_isoGAB);
        countries.put("GMB", R.string.Countries_isoGMB);
        countries.put("GEO", R.string.Countries_isoGEO);
        countries.put("DEU", R.string.Countries_isoDEU);
        countries.put("GHA", R.string.Countries_isoGHA);
        countries.put("GIB", R.string.Countries_isoGIB);
        countries.put("GRC", R.string.Countries_isoGRC);
        countries.put("GRL", R.string.Countries_isoGRL);
        countries.put("GRD", R.string.Countries_isoGRD);
        countries.put("GLP", R.string.Countries_isoGLP);
        countries.put("GUM", R.string.Countries_isoGUM);
        countries.put("GTM", R.string.Countries_isoGTM);
        countries.put("GGY", R.string.Countries_isoGGY);
        countries.put("GIN", R.string.Countries_isoGIN);
        countries.put("GNB", R.string.Countries_isoGNB);
        countries.put("GUY", R.string.Countries_isoGUY);
        countries.put("HTI", R.string.Countries_isoHTI);
        countries.put("HMD", R.string.Countries_isoHMD);
        countries.put("HND", R.string.Countries_isoHND);
        countries.put("HKG", R.string.Countries_isoHKG);
        countries.put("HUN", R.string.Countries_isoHUN);
        countries.put("ISL", R.string.Countries_isoISL);
        countries.put("IND", R.string.Countries_isoIND);
        countries.put("IDN", R.string.Countries_isoIDN);
        countries.put("IRN", R.string.Countries_isoIRN);
        countries.put("IRQ", R.string.Countries_isoIRQ);
        countries.put("IRL", R.string.Countries_isoIRL);
        countries.put("IMN", R.string.Countries_isoIMN);
        countries.put("ISR", R.string.Countries_isoISR);
        countries.put("ITA", R.string.Countries_isoITA);
        countries.put("CIV", R.string.Countries_isoCIV);
        countries.put("JAM", R.string.Countries_isoJAM);
        countries.put("JPN", R.string.Countries_isoJPN);
        countries.put("JEY", R.string.Countries_isoJEY);
        countries.put("JOR", R.string.Countries_isoJOR);
        countries.put("KAZ", R.string.Countries_isoKAZ);
        countries.put("KEN", R.string.Countries_isoKEN);
        countries.put("KIR", R.string.Countries_isoKIR);
        countries.put("PRK", R.string.Countries_isoPRK);
        countries.put("KOR", R.string.Countries_isoKOR);
        countries.put("KWT", R.string.Countries_isoKWT);
        countries.put("KGZ", R.string.Countries_isoKGZ);
        countries.put("LAO", R.string.Countries_isoLAO);
        countries.put("LVA", R.string.Countries_isoLVA);
        countries.put("LBN", R.string.Countries_isoLBN);
        countries.put("LSO", R.string.Countries_isoLSO);
        countries.put("LBR", R.string.Countries_isoLBR);
        countries.put("LBY", R.string.Countries_isoLBY);
        countries.put("LIE", R.string.Countries_isoLIE);
        countries.put("LTU", R.string.Countries_isoLTU);
        countries.put("LUX", R.string.Countries_isoLUX);
        countries.put("MAC", R.string.Countries_isoMAC);
        countries.put("MKD", R.string.Countries_isoMKD);
        countries.put("MDG", R.string.Countries_isoMDG);
        countries.put("MWI", R.string.Countries_isoMWI);
        countries.put("MYS", R.string.Countries_isoMYS);
        countries.put("MDV", R.string.Countries_isoMDV);
        countries.put("MLI", R.string.Countries_isoMLI);
        countries.put("MLT", R.string.Countries_isoMLT);
        countries.put("MHL", R.string.Countries_isoMHL);
        countries.put("MTQ", R.string.Countries_isoMTQ);
        countries.put("MRT", R.string.Countries_isoMRT);
        countries.put("MUS", R.string.Countries_isoMUS);
        countries.put("MYT", R.string.Countries_isoMYT);
        countries.put("MEX", R.string.Countries_isoMEX);
        countries.put("FSM", R.string.Countries_isoFSM);
        countries.put("MDA", R.string.Countries_isoMDA);
        countries.put("MCO", R.string.Countries_isoMCO);
        countries.put("MNG", R.string.Countries_isoMNG);
        countries.put("MNE", R.string.Countries_isoMNE);
        countries.put("MSR", R.string.Countries_isoMSR);
        countries.put("MAR", R.string.Countries_isoMAR);
        countries.put("MOZ", R.string.Countries_isoMOZ);
        countries.put("NAM", R.string.Countries_isoNAM);
        countries.put("NRU", R.string.Countries_isoNRU);
        countries.put("NPL", R.string.Countries_isoNPL);
        countries.put("NLD", R.string.Countries_isoNLD);
        countries.put("NCL", R.string.Countries_isoNCL);
        countries.put("NZL", R.string.Countries_isoNZL);
        countries.put("NIC", R.string.Countries_isoNIC);
        countries.put("NER", R.string.Countries_isoNER);
        countries.put("NGA", R.string.Countries_isoNGA);
        countries.put("NIU", R.string.Countries_isoNIU);
        countries.put("NFK", R.string.Countries_isoNFK);
        countries.put("MNP", R.string.Countries_isoMNP);
        countries.put("NOR", R.string.Countries_isoNOR);
        countries.put("OMN", R.string.Countries_isoOMN);
        countries.put("PAK", R.string.Countries_isoPAK);
        countries.put("PLW", R.string.Countries_isoPLW);
        countries.put("PSE", R.string.Countries_isoPSE);
        countries.put("PAN", R.string.Countries_isoPAN);
        countries.put("PNG", R.string.Countries_isoPNG);
        countries.put("PRY", R.string.Countries_isoPRY);
        countries.put("PER", R.string.Countries_isoPER);
        countries.put("PHL", R.string.Countries_isoPHL);
        countries.put("PCN", R.string.Countries_isoPCN);
        countries.put("POL", R.string.Countries_isoPOL);
        countries.put("PRT", R.string.Countries_isoPRT);
        countries.put("PRI", R.string.Countries_isoPRI);
        countries.put("QAT", R.string.Countries_isoQAT);
        countries.put("REU", R.string.Countries_isoREU);
        countries.put("ROU", R.string.Countries_isoROU);
        countries.put("RUS", R.string.Countries_isoRUS);
        countries.put("RWA", R.string.Countries_isoRWA);
        countries.put("MAF", R.string.Countries_isoMAF);
        countries.put("WSM", R.string.Countries_isoWSM);
        countries.put("SMR", R.string.Countries_isoSMR);
        countries.put("STP", R.string.Countries_isoSTP);
        countries.put("SAU", R.string.Countries_isoSAU);
        countries.put("SEN", R.string.Countries_isoSEN);
        countries.put("SRB", R.string.Countries_isoSRB);
        countries.put("SYC", R.string.Countries_isoSYC);
        countries.put("SLE", R.string.Countries_isoSLE);
        countries.put("SGP", R.string.Countries_isoSGP);
        countries.put("SXM", R.string.Countries_isoSXM);
        countries.put("SVK", R.string.Countries_isoSVK);
        countries.put("SVN", R.string.Countries_isoSVN);
        countries.put("SLB", R.string.Countries_isoSLB);
        countries.put("SOM", R.string.Countries_isoSOM);
        countries.put("ZAF", R.string.Countries_isoZAF);
        countries.put("SGS", R.string.Countries_isoSGS);
        countries.put("SSD", R.string.Countries_isoSSD);
        countries.put("ESP", R.string.Countries_isoESP);
        countries.put("LKA", R.string.Countries_isoLKA);
        countries.put("BLM", R.string.Countries_isoBLM);
        countries.put("SHN", R.string.Countries_isoSHN);
        countries.put("KNA", R.string.Countries_isoKNA);
        countries.put("LCA", R.string.Countries_isoLCA);
        countries.put("SPM", R.string.Countries_isoSPM);
        countries.put("VCT", R.string.Countries_isoVCT);
        countries.put("SDN", R.string.Countries_isoSDN);
        countries.put("SUR", R.string.Countries_isoSUR);
        countries.put("SJM", R.string.Countries_isoSJM);
        countries.put("SWZ", R.string.Countries_isoSWZ);
        countries.put("SWE", R.string.Countries_isoSWE);
        countries.put("CHE", R.string.Countries_isoCHE);
        countries.put("SYR", R.string.Countries_isoSYR);
        countries.put("TWN", R.string.Countries_isoTWN);
        countries.put("TJK", R.string.Countries_isoTJK);
        countries.put("TZA", R.string.Countries_isoTZA);
        countries.put("THA", R.string.Countries_isoTHA);
        countries.put("TGO", R.string.Countries_isoTGO);
        countries.put("TKL", R.string.Countries_isoTKL);
        countries.put("TON", R.string.Countries_isoTON);
        countries.put("TTO", R.string.Countries_isoTTO);
        countries.put("TUN", R.string.Countries_isoTUN);
        countries.put("TUR", R.string.Countries_isoTUR);
        countries.put("TKM", R.string.Countries_isoTKM);
        countries.put("TCA", R.string.Countries_isoTCA);
        countries.put("TUV", R.string.Countries_isoTUV);
        countries.put("UGA", R.string.Countries_isoUGA);
        countries.put("UKR", R.string.Countries_isoUKR);
        countries.put("ARE", R.string.Countries_isoARE);
        countries.put("GBR", R.string.Countries_isoGBR);
        countries.put("UMI", R.string.Countries_isoUMI);
        countries.put("VIR", R.string.Countries_isoVIR);
        countries.put("URY", R.string.Countries_isoURY);
        countries.put("UZB", R.string.Countries_isoUZB);
        countries.put("VUT", R.string.Countries_isoVUT);
        countries.put("VAT", R.string.Countries_isoVAT);
        countries.put("VEN", R.string.Countries_isoVEN);
        countries.put("VNM", R.string.Countries_isoVNM);
        countries.put("WLF", R.string.Countries_isoWLF);
        countries.put("ESH", R.string.Countries_isoESH);
        countries.put("YEM", R.string.Countries_isoYEM);
        countries.put("ZMB", R.string.Countries_isoZMB);
        // ZWE is put last, so it is the final entry visited when COUNTRIES is iterated. A line
        // added after it would become the new last entry.
        countries.put("ZWE", R.string.Countries_isoZWE);

        // The static block stores this reference in COUNTRIES. No other code in the class creates
        // or replaces the country table.
        return countries;
    }

    /**
     * Returns the constant "CAN", never null. Example: countries().get(getCanCode()) looks up the
     * key "CAN" and returns the value stored by the first put in buildCountries.
     */
    public static String getCanCode() {
        // The returned string is a compile-time constant, so callers comparing it with equals
        // against a user-chosen code need an exact uppercase match.
        return CAN_CODE;
    }

    /**
     * Returns the constant "USA", never null. It matches the second key in COUNTRIES, so
     * countries().get(getUsaCode()) returns the R.string constant stored for that key.
     */
    public static String getUsaCode() {
        return USA_CODE;
    }

    /**
     * Returns STATES itself rather than a copy, typed as Map so callers are given no promise about
     * order. The map is a mutable HashMap, so a put or remove by one caller is seen by every other
     * caller and by any subclass reading STATES. For a code not in the table, get returns null,
     * and unboxing that null into an int throws NullPointerException.
     */
    public static Map<String, Integer> states() {
        // No null check is needed, because the static block assigns STATES before any static
        // method of the class can be called.
        return STATES;
    }

    /**
     * Returns COUNTRIES with its LinkedHashMap type, so callers can count on iteration order: CAN,
     * then USA, then the rest as put. Like states(), it hands out the shared instance, and get on
     * an unknown code such as "XYZ" returns null.
     */
    public static LinkedHashMap<String, Integer> countries() {
        // Iterating the returned map and taking, for example, only the first two entries yields
        // exactly the CAN and USA pairs, because of the put order in buildCountries.
        return COUNTRIES;
    }

    static {
        // This block runs once, when the class is initialized, and assigns both final fields
        // exactly once. Those assignments are the only reason the two tables are non-null when the
        // accessors return them.
        STATES = buildStates();
        // COUNTRIES is built without reading STATES, so these two assignments could run in either
        // order. Either way, both finish before any accessor can be reached.
        COUNTRIES = buildCountries();
    }
}
