/*
 * Defines a fixed catalogue of error constants, each carrying three things set at construction: a
 * system string, an Android string resource id and an optional tag. The system string is the
 * constructor's altName when one is given, otherwise the constant's own name, and it is exposed
 * through systemValue. getDisplayError turns a constant into user text by loading its string
 * resource from the caller's Resources, formatting it with caller arguments, else with the tag,
 * else not at all. Entries are built in declaration order, and NO_RESPONSE_ERROR depends on that
 * by reading GENERAL_ERROR's resource id. The class holds no state beyond these per-constant
 * values.
 */
package ca.teldelor.MobileBanking.models

import android.content.res.Resources
import app.ui.DisplayableError
import ca.teldelor.MobileBanking.R

/**
 * altName is a plain constructor parameter rather than a property, so it only lives long enough to
 * seed value below. Entries that give no stringId fall back to
 * R.string.Service_Error_internalError, and entries with no tag leave it null, which sends
 * getDisplayError down its unformatted path when the caller passes no arguments. All three
 * parameters have defaults, so an entry may name only the ones it needs, as the named-argument
 * entries further down do.
 */
enum class ErrorCode(altName: String? = null, private val stringId: Int = R.string.Service_Error_internalError, private val tag: String? = null) : DisplayableError {
    /**
     * The four entries in this group give only an altName. Their systemValue is the dotted string,
     * for example "steps.servicecallout.ExecutionFailed" rather than "APIGEE_EXECUTION_FAILED".
     * Their message is the default internalError resource, loaded with no formatting because they
     * have no tag.
     */
    APIGEE_EXECUTION_FAILED(altName = "steps.servicecallout.ExecutionFailed"),
    APIGEE_UNEXPECTED_EOF(altName = "messaging.adaptors.http.UnexpectedEOFAtTarget"),
    APIGEE_SERVICE_UNAVAILABLE(altName = "messaging.adaptors.http.flow.ServiceUnavailable"),
    APIGEE_GATEWAY_TIMEOUT(altName = "messaging.adaptors.http.flow.GatewayTimeout"),

    /**
     * Most INTERAC entries pass all three values positionally: the dotted altName, a shared
     * resource, and a tag matching the last segment of the altName. Trace for INTERAC_1 with no
     * caller arguments: systemValue is "etransfer.service.error.INT_1", and getDisplayError
     * returns getString(Service_Error_generic_s, "INT_1"). Many codes can therefore share one
     * resource while each shows its own tag.
     */
    INTERAC_1("etransfer.service.error.INT_1", R.string.Service_Error_generic_s, "INT_1"),
    INTERAC_2("etransfer.service.error.INT_2", R.string.Service_Error_generic_s, "INT_2"),
    INTERAC_3("etransfer.service.error.INT_3", R.string.Service_Error_generic_s, "INT_3"),
    INTERAC_6("etransfer.service.error.INT_4", R.string.Service_Error_generic_s, "INT_4"),
    INTERAC_7("etransfer.service.error.INT_7", R.string.Service_Error_generic_s, "INT_7"),
    INTERAC_22("etransfer.service.error.INT_22", R.string.Service_Error_generic_s, "INT_22"),
    INTERAC_23("etransfer.service.error.INT_23", R.string.Service_Error_generic_s, "INT_23"),
    INTERAC_24("etransfer.service.error.INT_24", R.string.Service_Error_generic_s, "INT_24"),
    INTERAC_25("etransfer.service.error.INT_25", R.string.Service_Error_generic_s, "INT_25"),
    INTERAC_26("etransfer.service.error.INT_26", R.string.Service_Error_generic_s, "INT_26"),
    INTERAC_28("etransfer.service.error.INT_28", R.string.Service_Error_generic_s, "INT_28"),
    INTERAC_29("etransfer.service.error.INT_29", R.string.Service_Error_generic_s, "INT_29"),
    INTERAC_39("etransfer.service.error.INT_39", R.string.Service_Error_generic_s, "INT_39"),
    INTERAC_46("etransfer.service.error.INT_46", R.string.Service_Error_generic_s, "INT_46"),
    INTERAC_49("etransfer.service.error.INT_49", R.string.Service_Error_generic_s, "INT_49"),
    /**
     * This entry has its own resource and no tag. A call with no arguments returns the resource
     * text exactly as stored, because getString(id) without format arguments performs no
     * substitution.
     */
    INTERAC_100("etransfer.service.error.INT_100", R.string.Service_Error_interac_100),
    INTERAC_101("etransfer.service.error.INT_101", R.string.Service_Error_interac_101),
    INTERAC_103("etransfer.service.error.INT_103", R.string.Service_Error_generic_s, "INT_103"),
    /**
     * INTERAC_201 through INTERAC_204 share one resource but carry different tags. With no caller
     * arguments, INTERAC_202 yields getString(Service_Error_interac_201_s, "INT_202") while
     * INTERAC_203 yields the same text with "INT_203" in its place.
     */
    INTERAC_201("etransfer.service.error.INT_201", R.string.Service_Error_interac_201_s, "INT_201"),
    INTERAC_202("etransfer.service.error.INT_202", R.string.Service_Error_interac_201_s, "INT_202"),
    INTERAC_203("etransfer.service.error.INT_203", R.string.Service_Error_interac_201_s, "INT_203"),
    INTERAC_204("etransfer.service.error.INT_204", R.string.Service_Error_interac_201_s, "INT_204"),
    INTERAC_205("etransfer.service.error.INT_205", R.string.Service_Error_generic_s, "INT_205"),
    INTERAC_206("etransfer.service.error.INT_206", R.string.Service_Error_generic_s, "INT_206"),
    INTERAC_212("etransfer.service.error.INT_212", R.string.Service_Error_generic_s, "INT_212"),
    INTERAC_215("etransfer.service.error.INT_215", R.string.Service_Error_generic_s, "INT_215"),
    INTERAC_217("etransfer.service.error.INT_217", R.string.Service_Error_generic_s, "INT_217"),
    INTERAC_241("etransfer.service.error.INT_241", R.string.Service_Error_interac_241),
    INTERAC_295("etransfer.service.error.INT_295", R.string.Service_Error_generic_s, "INT_295"),
    INTERAC_300("etransfer.service.error.INT_300", R.string.Service_Error_interac_300),
    INTERAC_301("etransfer.service.error.INT_301", R.string.Service_Error_generic_s, "INT_301"),
    INTERAC_303("etransfer.service.error.INT_303", R.string.Service_Error_generic_s, "INT_303"),
    INTERAC_305("etransfer.service.error.INT_305", R.string.Service_Error_generic_s, "INT_305"),
    INTERAC_306("etransfer.service.error.INT_306", R.string.Service_Error_generic_s, "INT_306"),
    INTERAC_307("etransfer.service.error.INT_307", R.string.Service_Error_generic_s, "INT_307"),
    INTERAC_308("etransfer.service.error.INT_308", R.string.Service_Error_generic_s, "INT_308"),
    INTERAC_309("etransfer.service.error.INT_309", R.string.Service_Error_generic_s, "INT_309"),
    INTERAC_310("etransfer.service.error.INT_310", R.string.Service_Error_generic_s, "INT_310"),
    INTERAC_311("etransfer.service.error.INT_311", R.string.Service_Error_generic_s, "INT_311"),
    INTERAC_312("etransfer.service.error.INT_312", R.string.Service_Error_generic_s, "INT_312"),
    INTERAC_313("etransfer.service.error.INT_313", R.string.Service_Error_generic_s, "INT_313"),
    INTERAC_314("etransfer.service.error.INT_314", R.string.Service_Error_generic_s, "INT_314"),
    INTERAC_315("etransfer.service.error.INT_315", R.string.Service_Error_generic_s, "INT_315"),
    INTERAC_318("etransfer.service.error.INT_318", R.string.Service_Error_generic_s, "INT_318"),
    INTERAC_319("etransfer.service.error.INT_319", R.string.Service_Error_generic_s, "INT_319"),
    INTERAC_320("etransfer.service.error.INT_320", R.string.Service_Error_interac_320),
    INTERAC_321("etransfer.service.error.INT_321", R.string.Service_Error_interac_321),
    INTERAC_322("etransfer.service.error.INT_322", R.string.Service_Error_interac_322),
    INTERAC_323("etransfer.service.error.INT_323", R.string.Service_Error_interac_323),
    INTERAC_332("etransfer.service.error.INT_332", R.string.Service_Error_generic_s, "INT_332"),
    INTERAC_333("etransfer.service.error.INT_333", R.string.Service_Error_generic_s, "INT_333"),
    INTERAC_334("etransfer.service.error.INT_334", R.string.Service_Error_generic_s, "INT_334"),
    INTERAC_340("etransfer.service.error.INT_340", R.string.Service_Error_interac_340),
    INTERAC_342("etransfer.service.error.INT_342", R.string.Service_Error_generic_s, "INT_342"),
    INTERAC_343("etransfer.service.error.INT_343", R.string.Service_Error_generic_s, "INT_343"),
    INTERAC_346("etransfer.service.error.INT_346", R.string.Service_Error_generic_s, "INT_346"),
    INTERAC_361("etransfer.service.error.INT_361", R.string.Service_Error_generic_s, "INT_361"),
    INTERAC_364("etransfer.service.error.INT_364", R.string.Service_Error_generic_s, "INT_364"),
    INTERAC_367("etransfer.service.error.INT_367", R.string.Service_Error_generic_s, "INT_367"),
    INTERAC_368("etransfer.service.error.INT_368", R.string.Service_Error_generic_s, "INT_368"),
    INTERAC_369("etransfer.service.error.INT_369", R.string.Service_Error_generic_s, "INT_369"),
    INTERAC_371("etransfer.service.error.INT_371", R.string.Service_Error_generic_s, "INT_371"),
    INTERAC_372("etransfer.service.error.INT_372", R.string.Service_Error_generic_s, "INT_372"),
    INTERAC_373("etransfer.service.error.INT_373", R.string.Service_Error_generic_s, "INT_373"),
    INTERAC_374("etransfer.service.error.INT_374", R.string.Service_Error_generic_s, "INT_374"),
    INTERAC_375("etransfer.service.error.INT_375", R.string.Service_Error_generic_s, "INT_375"),
    INTERAC_379("etransfer.service.error.INT_379", R.string.Service_Error_interac_379),
    INTERAC_380("etransfer.service.error.INT_380", R.string.Service_Error_interac_380),
    INTERAC_388("etransfer.service.error.INT_388", R.string.Service_Error_generic_s, "INT_388"),
    INTERAC_390("etransfer.service.error.INT_390", R.string.Service_Error_generic_s, "INT_390"),
    /**
     * This entry reuses the INTERAC_201 family's resource with its own tag, so its message reads
     * like those four but shows "INT_391".
     */
    INTERAC_391("etransfer.service.error.INT_391", R.string.Service_Error_interac_201_s, "INT_391"),
    /**
     * INTERAC_392 through INTERAC_395 share one resource and have no tag. With no caller arguments
     * all four show identical text; only systemValue or the constant returned by code tells them
     * apart.
     */
    INTERAC_392("etransfer.service.error.INT_392", R.string.Service_Error_interac_392),
    INTERAC_393("etransfer.service.error.INT_393", R.string.Service_Error_interac_392),
    INTERAC_394("etransfer.service.error.INT_394", R.string.Service_Error_interac_392),
    INTERAC_395("etransfer.service.error.INT_395", R.string.Service_Error_interac_392),
    INTERAC_396("etransfer.service.error.INT_396", R.string.Service_Error_generic_s, "INT_396"),
    INTERAC_397("etransfer.service.error.INT_397", R.string.Service_Error_generic_s, "INT_397"),
    INTERAC_398("etransfer.service.error.INT_398", R.string.Service_Error_generic_s, "INT_398"),
    INTERAC_400("etransfer.service.error.INT_400", R.string.Service_Error_generic_s, "INT_400"),
    INTERAC_408("etransfer.service.error.INT_408", R.string.Service_Error_generic_s, "INT_408"),
    INTERAC_409("etransfer.service.error.INT_409", R.string.Service_Error_generic_s, "INT_409"),
    INTERAC_410("etransfer.service.error.INT_410", R.string.Service_Error_interac_410),
    INTERAC_411("etransfer.service.error.INT_411", R.string.Service_Error_interac_411),
    INTERAC_412("etransfer.service.error.INT_412", R.string.Service_Error_interac_412),
    INTERAC_417("etransfer.service.error.INT_417", R.string.Service_Error_generic_s, "INT_417"),
    INTERAC_422("etransfer.service.error.INT_422", R.string.Service_Error_generic_s, "INT_422"),
    INTERAC_423("etransfer.service.error.INT_423", R.string.Service_Error_generic_s, "INT_423"),
    INTERAC_424("etransfer.service.error.INT_424", R.string.Service_Error_generic_s, "INT_424"),
    INTERAC_425("etransfer.service.error.INT_425", R.string.Service_Error_generic_s, "INT_425"),
    INTERAC_427("etransfer.service.error.INT_427", R.string.Service_Error_generic_s, "INT_427"),
    INTERAC_428("etransfer.service.error.INT_428", R.string.Service_Error_generic_s, "INT_428"),
    INTERAC_433("etransfer.service.error.INT_433", R.string.Service_Error_generic_s, "INT_433"),
    INTERAC_434("etransfer.service.error.INT_434", R.string.Service_Error_generic_s, "INT_434"),
    INTERAC_435("etransfer.service.error.INT_435", R.string.Service_Error_generic_s, "INT_435"),
    INTERAC_436("etransfer.service.error.INT_436", R.string.Service_Error_generic_s, "INT_436"),
    INTERAC_441("etransfer.service.error.INT_441", R.string.Service_Error_generic_s, "INT_441"),
    INTERAC_445("etransfer.service.error.INT_445", R.string.Service_Error_generic_s, "INT_445"),
    INTERAC_446("etransfer.service.error.INT_446", R.string.Service_Error_generic_s, "INT_446"),
    INTERAC_450("etransfer.service.error.INT_450", R.string.Service_Error_generic_s, "INT_450"),
    INTERAC_451("etransfer.service.error.INT_451", R.string.Service_Error_generic_s, "INT_451"),
    INTERAC_452("etransfer.service.error.INT_452", R.string.Service_Error_generic_s, "INT_452"),
    INTERAC_456("etransfer.service.error.INT_456", R.string.Service_Error_generic_s, "INT_456"),
    INTERAC_457("etransfer.service.error.INT_457", R.string.Service_Error_generic_s, "INT_457"),
    INTERAC_458("etransfer.service.error.INT_458", R.string.Service_Error_generic_s, "INT_458"),
    INTERAC_459("etransfer.service.error.INT_459", R.string.Service_Error_generic_s, "INT_459"),
    INTERAC_461("etransfer.service.error.INT_461", R.string.Service_Error_generic_s, "INT_461"),
    INTERAC_462("etransfer.service.error.INT_462", R.string.Service_Error_generic_s, "INT_462"),
    INTERAC_463("etransfer.service.error.INT_463", R.string.Service_Error_generic_s, "INT_463"),
    INTERAC_464("etransfer.service.error.INT_464", R.string.Service_Error_generic_s, "INT_464"),
    INTERAC_466("etransfer.service.error.INT_466", R.string.Service_Error_generic_s, "INT_466"),
    INTERAC_467("etransfer.service.error.INT_467", R.string.Service_Error_generic_s, "INT_467"),
    INTERAC_511("etransfer.service.error.INT_511", R.string.Service_Error_generic_s, "INT_511"),
    INTERAC_533("etransfer.service.error.INT_533", R.string.Service_Error_generic_s, "INT_533"),
    INTERAC_535("etransfer.service.error.INT_535", R.string.Service_Error_generic_s, "INT_535"),
    INTERAC_539("etransfer.service.error.INT_539", R.string.Service_Error_generic_s, "INT_539"),
    INTERAC_540("etransfer.service.error.INT_540", R.string.Service_Error_interac_540),
    /**
     * This is the one INTERAC entry here with both a dedicated resource and a tag. With no
     * arguments the tag "INT_543" is the format argument. If the caller passes arguments, for
     * example ("abc"), the tag is dropped and "abc" is used instead. If the resource has no
     * placeholder, String.format ignores the extra argument.
     */
    INTERAC_543("etransfer.service.error.INT_543", R.string.Service_Error_interac_543, "INT_543"),
    INTERAC_545("etransfer.service.error.INT_545", R.string.Service_Error_generic_s, "INT_545"),
    INTERAC_546("etransfer.service.error.INT_546", R.string.Service_Error_generic_s, "INT_546"),
    INTERAC_547("etransfer.service.error.INT_547", R.string.Service_Error_interac_547),
    INTERAC_548("etransfer.service.error.INT_548", R.string.Service_Error_interac_548),
    INTERAC_561("etransfer.service.error.INT_561", R.string.Service_Error_generic_s, "INT_561"),
    INTERAC_566("etransfer.service.error.INT_566", R.string.Service_Error_generic_s, "INT_566"),
    INTERAC_567("etransfer.service.error.INT_567", R.string.Service_Error_generic_s, "INT_567"),
    INTERAC_568("etransfer.service.error.INT_568", R.string.Service_Error_generic_s, "INT_568"),
    INTERAC_569("etransfer.service.error.INT_569", R.string.Service_Error_generic_s, "INT_569"),
    INTERAC_571("etransfer.service.error.INT_571", R.string.Service_Error_generic_s, "INT_571"),
    INTERAC_573("etransfer.service.error.INT_573", R.string.Service_Error_generic_s, "INT_573"),
    INTERAC_574("etransfer.service.error.INT_574", R.string.Service_Error_generic_s, "INT_574"),
    INTERAC_591("etransfer.service.error.INT_591", R.string.Service_Error_generic_s, "INT_591"),
    INTERAC_592("etransfer.service.error.INT_592", R.string.Service_Error_generic_s, "INT_592"),

    /**
     * These entries follow the same positional pattern; the numeric part of the constant name is
     * repeated in both the altName and the tag.
     */
    INTERAC_999("etransfer.service.error.INT_999", R.string.Service_Error_generic_s, "INT_999"),
    INTERAC_2000("etransfer.service.error.INT_2000", R.string.Service_Error_generic_s, "INT_2000"),
    INTERAC_2004("etransfer.service.error.INT_2004", R.string.Service_Error_generic_s, "INT_2004"),
    INTERAC_2006("etransfer.service.error.INT_2006", R.string.Service_Error_generic_s, "INT_2006"),
    INTERAC_2007("etransfer.service.error.INT_2007", R.string.Service_Error_generic_s, "INT_2007"),
    INTERAC_2008("etransfer.service.error.INT_2008", R.string.Service_Error_generic_s, "INT_2008"),
    INTERAC_2009("etransfer.service.error.INT_2009", R.string.Service_Error_generic_s, "INT_2009"),
    INTERAC_2012("etransfer.service.error.INT_2012", R.string.Service_Error_generic_s, "INT_2012"),
    INTERAC_2013("etransfer.service.error.INT_2013", R.string.Service_Error_generic_s, "INT_2013"),
    INTERAC_2014("etransfer.service.error.INT_2014", R.string.Service_Error_generic_s, "INT_2014"),
    INTERAC_2024("etransfer.service.error.INT_2024", R.string.Service_Error_generic_s, "INT_2024"),
    INTERAC_2030("etransfer.service.error.INT_2030", R.string.Service_Error_generic_s, "INT_2030"),
    INTERAC_2031("etransfer.service.error.INT_2031", R.string.Service_Error_generic_s, "INT_2031"),
    INTERAC_2036("etransfer.service.error.INT_2036", R.string.Service_Error_generic_s, "INT_2036"),
    INTERAC_2037("etransfer.service.error.INT_2037", R.string.Service_Error_generic_s, "INT_2037"),
    INTERAC_2040("etransfer.service.error.INT_2040", R.string.Service_Error_generic_s, "INT_2040"),
    INTERAC_2043("etransfer.service.error.INT_2043", R.string.Service_Error_generic_s, "INT_2043"),
    INTERAC_2044("etransfer.service.error.INT_2044", R.string.Service_Error_generic_s, "INT_2044"),
    INTERAC_2045("etransfer.service.error.INT_2045", R.string.Service_Error_generic_s, "INT_2045"),
    INTERAC_2052("etransfer.service.error.INT_2052", R.string.Service_Error_generic_s, "INT_2052"),
    INTERAC_2053("etransfer.service.error.INT_2053", R.string.Service_Error_generic_s, "INT_2053"),
    INTERAC_2054("etransfer.service.error.INT_2054", R.string.Service_Error_generic_s, "INT_2054"),
    INTERAC_2055("etransfer.service.error.INT_2055", R.string.Service_Error_generic_s, "INT_2055"),
    INTERAC_2056("etransfer.service.error.INT_2056", R.string.Service_Error_generic_s, "INT_2056"),
    INTERAC_2057("etransfer.service.error.INT_2057", R.string.Service_Error_generic_s, "INT_2057"),
    INTERAC_2058("etransfer.service.error.INT_2058", R.string.Service_Error_generic_s, "INT_2058"),
    INTERAC_2059("etransfer.service.error.INT_2059", R.string.Service_Error_generic_s, "INT_2059"),
    INTERAC_2060("etransfer.service.error.INT_2060", R.string.Service_Error_generic_s, "INT_2060"),
    INTERAC_2061("etransfer.service.error.INT_2061", R.string.Service_Error_generic_s, "INT_2061"),
    INTERAC_2062("etransfer.service.error.INT_2062", R.string.Service_Error_generic_s, "INT_2062"),
    INTERAC_2071("etransfer.service.error.INT_2071", R.string.Service_Error_generic_s, "INT_2071"),
    INTERAC_2073("etransfer.service.error.INT_2073", R.string.Service_Error_generic_s, "INT_2073"),
    INTERAC_2075("etransfer.service.error.INT_2075", R.string.Service_Error_generic_s, "INT_2075"),
    INTERAC_2076("etransfer.service.error.INT_2076", R.string.Service_Error_generic_s, "INT_2076"),
    INTERAC_2077("etransfer.service.error.INT_2077", R.string.Service_Error_generic_s, "INT_2077"),
    INTERAC_2078("etransfer.service.error.INT_2078", R.string.Service_Error_generic_s, "INT_2078"),
    INTERAC_2079("etransfer.service.error.INT_2079", R.string.Service_Error_generic_s, "INT_2079"),
    INTERAC_2080("etransfer.service.error.INT_2080", R.string.Service_Error_generic_s, "INT_2080"),
    INTERAC_2082("etransfer.service.error.INT_2082", R.string.Service_Error_generic_s, "INT_2082"),
    INTERAC_2086("etransfer.service.error.INT_2086", R.string.Service_Error_generic_s, "INT_2086"),
    INTERAC_2087("etransfer.service.error.INT_2087", R.string.Service_Error_generic_s, "INT_2087"),
    INTERAC_2088("etransfer.service.error.INT_2088", R.string.Service_Error_generic_s, "INT_2088"),
    INTERAC_2089("etransfer.service.error.INT_2089", R.string.Service_Error_generic_s, "INT_2089"),
    INTERAC_2091("etransfer.service.error.INT_2091", R.string.Service_Error_generic_s, "INT_2091"),


    /**
     * The last three INT_ entries use the same shape. Their systemValues differ from one another
     * only in the final digit of the altName.
     */
    INTERAC_5000("etransfer.service.error.INT_5000", R.string.Service_Error_generic_s, "INT_5000"),
    INTERAC_5001("etransfer.service.error.INT_5001", R.string.Service_Error_generic_s, "INT_5001"),
    INTERAC_5002("etransfer.service.error.INT_5002", R.string.Service_Error_generic_s, "INT_5002"),
    /**
     * The altName here uses a different prefix ("etransfer.denied.") from the service-error
     * entries above, so its systemValue is "etransfer.denied.MBC_100". The tag is just "MBC_100".
     */
    INTERAC_MBC_100("etransfer.denied.MBC_100", R.string.Service_Error_generic_s, "MBC_100"),
    /**
     * Entries from here on mostly pass only stringId by name, so their systemValue is the constant
     * name itself, for example "GENERAL_ERROR". Renaming such a constant changes that string.
     * NO_RESPONSE_ERROR below copies this entry's stringId, so the two show the same message.
     */
    GENERAL_ERROR(stringId = R.string.Service_Error_generalError),
    UPDATE_FAILED(stringId = R.string.Service_Error_updateFailed),
    SERVICE_UNAVAILABLE(stringId = R.string.Service_Error_serviceUnavailable),
    /**
     * ERROR_CODE_UNDEFINED sets an altName but no stringId, so its systemValue is
     * "ErrorCodeUndefined" and its message is the default internalError resource.
     */
    ERROR_CODE_UNDEFINED(altName = "ErrorCodeUndefined"),
    INTERNAL_SERVER_ERROR(stringId = R.string.Service_Error_internalServerError),
    /**
     * The altName contains spaces, so systemValue is "Internal Server Error", while the entry
     * above reports "INTERNAL_SERVER_ERROR". The two constants also load different resources.
     */
    INTERNAL_SERVER_ERROR_ALT(altName = "Internal Server Error", stringId = R.string.Service_Error_internalServerErrorAlt),
    INVALID_AUTHENTICATION_TOKEN(stringId = R.string.Service_Error_invalidAuthenticationToken),
    INVALID_AUTHENTICATION_SESSION_TOKEN(stringId = R.string.Service_Error_invalidAuthenticationSessionToken),
    INVALID_FORGOT_PASSWORD_TOKEN(stringId = R.string.Service_Error_invalidForgotPasswordToken),
    INCORRECT_AUTHENTICATION_CREDENTIALS(stringId = R.string.Service_Error_incorrectAuthenticationCredentials),
    AUTHENTICATION_ATTEMPTS_EXCEEDED(stringId = R.string.Service_Error_authenticationAttemptsExceeded),
    AUTHENTICATION_STATUS_CODE_INVALID(stringId = R.string.Service_Error_authenticationStatusCodeInvalid),
    NEW_PASSWORD_INVALID(stringId = R.string.Service_Error_newPasswordInvalid),
    NEW_PASSWORD_SAME_AS_OLD_PASSWORD(stringId = R.string.Service_Error_newPasswordSameAsOldPassword),
    INCORRECT_ANSWER_VERIFICATION(stringId = R.string.Service_Error_incorrectAnswerVerification),
    INCORRECT_ANSWER(stringId = R.string.Service_Error_incorrectAnswer),
    INVALID_REQUEST(stringId = R.string.Service_Error_invalidRequest),
    EXCEEDED_ATTEMPTS(stringId = R.string.Service_Error_exceededAttempts),
    INVALID_E_TRANSFERS_CONTACT_ID(stringId = R.string.Service_Error_invalidETransfersContactId),
    /**
     * Where an altName is given in camel case, it replaces the constant name as systemValue. Here
     * that is "ABMSearchError" rather than "ABM_SEARCH_ERROR", and the same rule applies to the
     * payee entries that follow.
     */
    ABM_SEARCH_ERROR(altName = "ABMSearchError", stringId = R.string.Service_Error_abmSearchError),
    PAYEE_ACCOUNT_NUMBER_INVALID(stringId = R.string.Service_Error_payeeAccountNumberInvalid),
    PAYEE_ASSOCIATION_DOESNT_EXIST(altName = "PayeeAssociationDoesntExist", stringId = R.string.Service_Error_payeeAssociationDoesntExist),
    PAYEE_TRANSACTION_EXISTS(altName = "PayeeTransactionExists", stringId = R.string.Service_Error_payeeTransactionExists),
    PAYMENT_FAILURE(stringId = R.string.Service_Error_paymentFailure),
    PAYMENT_FAILURE_NSF(stringId = R.string.Service_Error_paymentFailureNSF),
    PAYMENT_FAILURE_ACCOUNT_ON_HOLD(stringId = R.string.Service_Error_paymentFailureAccountOnHold),
    PAYMENT_FAILURE_BALANCE_ON_HOLD(stringId = R.string.Service_Error_paymentFailureBalanceOnHold),
    PAYMENT_DELETION_FAILURE(stringId = R.string.Service_Error_paymentDeletionFailure),
    INVALID_PAYMENT_ACCOUNT(stringId = R.string.Service_Error_invalidPaymentAccount),
    INVALID_PAYMENT_AMOUNT(stringId = R.string.Service_Error_invalidPaymentAmount),
    INVALID_PAYMENT_DATE(stringId = R.string.Service_Error_invalidPaymentDate),
    RECURRING_PAYMENT_START_DATE_NOT_IN_FUTURE(stringId = R.string.Service_Error_recurringPaymentStartDateNotInFuture),
    INVALID_PAYEE_CODE(stringId = R.string.Service_Error_invalidPayeeCode),
    /**
     * The three entries from here set an altName that is a free-form phrase, such as "Biller ID
     * must be numeric". That phrase is reported verbatim as systemValue, spaces and capitals
     * included.
     */
    PPLUS_OTHER_STATUS_CODE(altName = "OtherPPlusStatusCodeReturned", stringId = R.string.Service_Error_otherPPlusStatusCodeReturned),
    BILLER_ID_NUMERIC_ERROR(altName = "Biller ID must be numeric", stringId = R.string.Service_Error_bilerIdNumericError),
    NO_PAYEE_EXCEPTION(altName = "No Payee found", stringId = R.string.Service_Error_noPayeeException),
    /**
     * The altName shares the "MBC_100" suffix with INTERAC_MBC_100 but has a different prefix, so
     * the two systemValues differ. This entry has no tag, so with no arguments its resource is
     * loaded unformatted.
     */
    BILL_PAYMENT_DENIED(altName = "bill.payment.denied.MBC_100", stringId = R.string.bill_payment_denied_mbc_100),


    FUNDS_TRANSFER_INVALID_SOURCE_ACCOUNT(stringId = R.string.Service_Error_fundsTransferInvalidSourceAccount),
    FUNDS_TRANSFER_INVALID_TARGET_ACCOUNT(stringId = R.string.Service_Error_fundsTransferInvalidTargetAccount),
    FUNDS_TRANSFER_SAME_ACCOUNT(stringId = R.string.Service_Error_fundsTransferSameAccount),
    FUNDS_TRANSFER_DIFF_CURRENCY(stringId = R.string.Service_Error_fundsTransferDiffCurrency),
    FUNDS_TRANSFER_INVESTMENT_XFER_EXISTS(stringId = R.string.Service_Error_fundsTransferInvestmentXferExists),
    FUNDS_TRANSFER_EXCEEDS_MAXIMUM(stringId = R.string.Service_Error_fundsTransferExceedsMaximum),
    FUNDS_TRANSFER_DATE_PAST(stringId = R.string.Service_Error_fundsTransferDatePast),
    FUNDS_TRANSFER_DATE_BEYOND_MAXIMUM(stringId = R.string.Service_Error_fundsTransferDateBeyondMaximum),
    FUNDS_TRANSFER_EXTERNAL_US_TOO_EARLY(stringId = R.string.Service_Error_fundsTransferExternalUSTooEarly),
    FUNDS_TRANSFER_EXTERNAL_DATE_NOT_IN_FUTURE(stringId = R.string.Service_Error_fundsTransferExternalDateNotInFuture),
    FUNDS_TRANSFER_RECURRING_START_DATE_BEYOND_MAXIMUM(stringId = R.string.Service_Error_fundsTransferRecurringStartDateBeyondMaximum),
    FUNDS_TRANSFER_RECURRING_END_DATE_BEYOND_MAXIMUM(stringId = R.string.Service_Error_fundsTransferRecurringEndDateBeyondMaximum),
    FUNDS_TRANSFER_RECURRING_START_DATE_NOT_IN_FUTURE(stringId = R.string.Service_Error_fundsTransferRecurringStartDateNotInFuture),
    FUNDS_TRANSFER_ACCOUNT_ON_HOLD(stringId = R.string.Service_Error_fundsTransferAccountOnHold),
    FUNDS_TRANSFER_FAILURE_ACCOUNT_ON_HOLD(stringId = R.string.Service_Error_fundsTransferFailureAccountOnHold),
    FUNDS_TRANSFER_FAILURE_BALANCE_ON_HOLD(stringId = R.string.Service_Error_fundsTransferFailureBalanceOnHold),
    INSUFFICIENT_FUNDS(stringId = R.string.Service_Error_insufficientFunds),
    TRANSFER_ALREADY_COMPLETED(stringId = R.string.Service_Error_transferAlreadyCompleted),
    INVALID_DATE_RANGE(stringId = R.string.Service_Error_invalidDateRange),
    INVALID_FUTURE_TRANSACTION_ID(stringId = R.string.Service_Error_invalidFutureTransactionId),
    ACCOUNTS_NOT_FOUND(stringId = R.string.Service_Error_accountsNotFound),
    /**
     * An entry with no arguments takes every default. systemValue is "CREDIT_CARD_PARSE_ERROR",
     * and the message is the internalError resource, shown unformatted when the caller passes
     * nothing.
     */
    CREDIT_CARD_PARSE_ERROR,
    CREDIT_CARD_SERVICE_ERROR(stringId = R.string.Service_Error_creditCardServiceError),
    FIRST_DATA_SERVICE_ERROR,
    PRODUCT_PRICING_SERVICE_ERROR,
    CANNOT_READ(stringId = R.string.Service_Error_cannotRead),
    DOCUMENT_ERROR(stringId = R.string.Service_Error_documentError),
    REQUEST_ERROR(stringId = R.string.Service_Error_requestError),
    DUPLICATE_ERROR(altName = "DuplicateError", stringId = R.string.Service_Error_duplicateError),
    INVALID_MICR_ERROR(stringId = R.string.Service_Error_invalidMICRError),
    SERIOUS_PROCESSING_REQ_DOC_TERMINATED_ERROR(stringId = R.string.Service_Error_seriousProcessingReqDocTerminatedError),
    DB_CONNECTION_ERROR(stringId = R.string.Service_Error_dBConnectionError),
    DEPOSIT_ITEM_LIMIT_EXCEEDED_ERROR(stringId = R.string.Service_Error_depositItemLimitExceededError),
    NO_REQUIREMENT_MEET_ERROR(stringId = R.string.Service_Error_noRequirementMeetError),
    DUPLICATE_DEPOSIT_FAILED_ERROR(stringId = R.string.Service_Error_duplicateDepositFailedError),
    PROCESSING_REQ_DOC_TERMINATED_ERROR(stringId = R.string.Service_Error_processingReqDocTerminatedError),
    REMOVE_TIME_ZONE_ERROR(stringId = R.string.Service_Error_removeTimeZoneError),
    REMOVE_CUST_FAILED_ERROR(stringId = R.string.Service_Error_removeCustFailedError),
    CASHING_API_ERROR(stringId = R.string.Service_Error_cashingAPIError),
    DEPOSIT_NOTIFICATION_CALL_ERROR(stringId = R.string.Service_Error_depositNotificationCallError),
    IMAGE_PROCESSING_CALL_ERROR(stringId = R.string.Service_Error_imageProcessingCallError),
    FAILED_IMAGE_PROCESSING_ERROR(stringId = R.string.Service_Error_failedImageProcessingError),
    FAILED_CANCEL_OPEN_STATE_ERROR(stringId = R.string.Service_Error_failedCancelOpenStateError),
    DEPOSIT_TIMED_OUT_ERROR(stringId = R.string.Service_Error_depositTimedOutError),
    PENDING_DEPOSIT_ERROR(stringId = R.string.Service_Error_pendingDepositError),
    NO_IMMEDIATE_DEPOSIT_ERROR(stringId = R.string.Service_Error_noImmediateDepositError),
    DEPOSIT_CANCELLED_ERROR(stringId = R.string.Service_Error_depositCancelledError),
    DEPOSIT_NOTIFICATION_CANCELLED_ERROR(stringId = R.string.Service_Error_depositNotificationCallError),
    DEPOSIT_NOTIFICATION_ERROR(stringId = R.string.Service_Error_depositNotificationError),
    LIMIT_EXCEEDED_ERROR(stringId = R.string.Service_Error_limitExceededError),
    LIMITS_PROVIDED_ERROR(stringId = R.string.Service_Error_limitsProvidedError),
    PREF_OVERRIDS_ERROR(stringId = R.string.Service_Error_prefOverridsError),
    MULTI_CURRENCY_ERROR(stringId = R.string.Service_Error_multiCurrencyError),
    PERMISSION_ERROR(stringId = R.string.Service_Error_permissionError),
    INCORRECT_USER_PWD_ERROR(stringId = R.string.Service_Error_incorrectUserPwdError),
    PASSWORD_EXPIRED_ERROR(stringId = R.string.Service_Error_passwordExpiredError),
    UNABLE_TO_AUTH_ERROR(stringId = R.string.Service_Error_unableToAuthError),
    WBI_USER_AUTH_NOT_SUPPORTED_ERROR(stringId = R.string.Service_Error_wBIUserAuthNotSupportedError),
    GENERAL_FORIGN_EX_ERROR(stringId = R.string.Service_Error_generalForignExError),
    FOREIGN_EX_FAILED_ERROR(stringId = R.string.Service_Error_foreignExFailedError),
    RATE_TIME_OUT_ERROR(stringId = R.string.Service_Error_rateTimeOutError),
    FOREIGN_EX_PROCESSED_MICR_ERROR(stringId = R.string.Service_Error_foreignExProcessedMICRError),
    DUPLICATE_FOREIGN_EXCHANGE_ERROR(stringId = R.string.Service_Error_duplicateForeignExchangeError),
    INCORRECT_FOREIGN_STATE_ERROR(stringId = R.string.Service_Error_incorrectForeignStateError),
    DEFAULT(stringId = R.string.Service_Error_mdcDefault),
    FOCUS_OF_IMAGE(stringId = R.string.Service_Error_focusOfImage),
    CUT_CORNERS(stringId = R.string.Service_Error_cutCorners),
    IMAGE_TOO_SMALL(stringId = R.string.Service_Error_imageTooSmall),
    SHADOW_ON_IMAGE(stringId = R.string.Service_Error_shadowOnImage),
    CONTRAST_OF_IMAGE(stringId = R.string.Service_Error_contrastOfImage),
    MICRCONFIDENCE(stringId = R.string.Service_Error_micrConfidence),
    ROTATION_ANGLE(stringId = R.string.Service_Error_rotationalAngle),
    VIEW_ANGLE(stringId = R.string.Service_Error_viewAngle),
    TWO_FRONT_IMAGES(stringId = R.string.Service_Error_twoFrontImages),
    AMOUNT_MISMATCH(stringId = R.string.Service_Error_amountMismatch),
    CHECK_21(stringId = R.string.Service_Error_check21),
    UNCROPPED_SCANNED_BITONAL(stringId = R.string.Service_Error_uncroppedScannedBitonal),
    CANADA_ONLY(stringId = R.string.Service_Error_canadaOnly),
    ILLEGAL_ARGUMENT(stringId = R.string.Service_Error_illegalArgument),
    CLIENT_ACCOUNT_NOT_FOUND(stringId = R.string.Service_Error_clientAccountNotFound),
    INVALID_EMAIL_ADDRESS(stringId = R.string.Service_Error_invalidEmailAddress),
    MAX_AMOUNT_EXCEEDED(stringId = R.string.Service_Error_maxAmountExceeded),
    NICK_NAME_CHARACTERS_NOT_ACCEPTABLE(stringId = R.string.Service_Error_nickNameCharactersNotAcceptable),
    MORTGAGE_RENEWAL_DETAILS_NOT_FOUND(stringId = R.string.Service_Error_mortgageRenewalDetailsNotFound),
    CERTIFICATE_VERIFICATION_FAILURE(stringId = R.string.Service_Error_unauthorizedToAccessAPI),
    /**
     * This run of bare entries all use the defaults described above. Each reports its own name as
     * systemValue, and each shows the same internalError text.
     */
    INCORRECT_VALIDATION_INFO,
    INVALID_AUTO_SWEEP,
    AUTO_SWEEP_ALREADY_EXIST,
    ACCOUNT_DETAILS_NOT_FOUND,
    MFW_ACCT_TYPE_INVALID,
    DATE_OUT_OF_RANGE(stringId = R.string.Service_Error_dateOutOfRange),
    DEVICE_ID_MISMATCH,
    CIF_ACCOUNT_MISMATCH,
    ACCOUNT_HISTORY_NOT_FOUND,
    /**
     * GENERAL_ERROR.stringId is read while this entry is being constructed. Enum entries are
     * created top to bottom, so this works only because GENERAL_ERROR is declared earlier. Moving
     * GENERAL_ERROR below this line, or pointing at any later entry, would reference a constant
     * that does not exist yet during class initialisation.
     */
    NO_RESPONSE_ERROR(stringId = GENERAL_ERROR.stringId),
    VALIDATION_ATTEMPTS_EXCEEDS(stringId = R.string.Service_Error_validationAttemptsExceeded),
    TOKEN_IS_EXPIRED(stringId = R.string.Service_Error_tokenIsExpired),
    TOKEN_IS_INVALID(stringId = R.string.Service_Error_tokenIsInvalid),
    DATABASE_ERROR(stringId = R.string.Service_Error_databaseError),
    FETCH_CIF_FAILED(stringId = R.string.Service_Error_fetchCifFailed),
    USER_NOT_FOUND(stringId = R.string.Service_Error_userNotFound),
    TOKEN_REQUEST_EXCEED_TIME_WINDOW(stringId = R.string.Service_Error_tokenRequestExceedTimeWindow),
    NO_REGISTERED_CONTACT(stringId = R.string.Service_Error_noRegisteredContact),
    NO_REQUESTED_TOKEN(stringId = R.string.Service_Error_noRequestedToken),
    INVALID_PHONE_NUMBER(stringId = R.string.Service_Error_invalidPhoneNumber),
    INVALID_EMAIL(stringId = R.string.Service_Error_invalidEmail),
    INVALID_FEATURE_CHANNEL(stringId = R.string.Service_Error_invalidFeatureChannel),
    INVALID_CONTACT_TYPE(stringId = R.string.Service_Error_invalidContactType),
    INVALID_TOKEN_STATUS(stringId = R.string.Service_Error_invalidTokenStatus),
    INVALID_CONTACT_STATUS(stringId = R.string.Service_Error_invalidContactStatus),
    SEND_TOKEN_FAILED(stringId = R.string.Service_Error_sendTokenFailed),
    USER_HAVE_ACTIVE_CONTACT(stringId = R.string.Service_Error_userHaveActiveContact),
    /**
     * The three AUTHORIZE entries set only dotted altNames, so each reports that string as
     * systemValue and shows the default internalError message.
     */
    AUTHORIZE_NO_MAPPING(altName = "authorize.login.ciam.mapping.not.found"),
    AUTHORIZE_DENIED(altName = "authorize.login.denied"),
    AUTHORIZE_STEPUP_REQUIRED(altName="oidc.stepup.required.conditional"),
    AUTHENTICATION_ERROR_CIAM_MAPPING_EXIST(stringId = R.string.Service_Error_authenticationErrorCiamMappingExist),
    INBOX_NO_CONTACT,
    /**
     * Tags need not be INT_ codes. Here the numeric strings "7060" and "7061" are passed as the
     * format argument when no caller arguments are given, for example
     * getString(Service_Error_generic_processed_tryAgainLater, "7060").
     */
    PINRESET_SENT(stringId = R.string.Service_Error_generic_processed_tryAgainLater, tag = "7060"),
    PINRESET_UNSUCCESSFUL(stringId = R.string.Service_Error_generic_processed_callUs, tag = "7061"),
    /**
     * ACCESS_CARD_UPDATING and ACCESS_CARD_WRONG_DIGITS share both resource and tag "7071", so
     * their no-argument messages are identical. They differ only in systemValue, here
     * "error.invalid.access.card.status".
     */
    ACCESS_CARD_UPDATING(altName = "error.invalid.access.card.status", stringId = R.string.Service_Error_activate_card_invalid_card, tag = "7071"),
    /**
     * Unlike its neighbours, this entry has no tag, so its resource is loaded without formatting
     * when the caller passes no arguments.
     */
    ACCESS_CARD_NOT_FOUND(altName = "error.access.card.not.found", stringId = R.string.Service_Error_activate_card_digits_matching),
    ACCESS_CARD_WRONG_DIGITS(altName = "access.card.digits.invalid", stringId = R.string.Service_Error_activate_card_invalid_card, tag = "7071"),
    ACCESS_CARD_ERROR(altName = "error.activating.access.card", stringId = R.string.Service_Error_activate_card_internal, tag = "7070"),
    /**
     * The semicolon ends the entry list. It is required because member declarations follow in the
     * enum body.
     */
    ACCOUNT_ALREADY_LINKED(altName = "error.account.already.linked");

    /**
     * Resolved once per constant during construction as altName when it is non-null, else the
     * constant name. For example, ACCESS_CARD_ERROR gets "error.activating.access.card" and
     * GENERAL_ERROR gets "GENERAL_ERROR". It is private and nothing in this enum assigns it again.
     */
    private var value: String = altName ?: name

    /**
     * Returns the string resolved in value, so it is fixed per constant for the life of the
     * process.
     */
    override val systemValue: String
        get() = value

    /**
     * Returns the constant itself typed as Enum<*>. A caller holding only the DisplayableError
     * interface can then compare or switch on the concrete ErrorCode.
     */
    override val code: Enum<*>
        get() = this

    /**
     * Chooses the format arguments in priority order: caller arguments first, then the tag, then
     * none. The loading itself is delegated to Resources, so an unknown stringId would surface as
     * the Resources lookup failure, and a resource with more placeholders than supplied arguments
     * fails at formatting.
     */
    override fun getDisplayError(resources: Resources, vararg args: String): String {
        // Any non-empty args wins outright and the tag is ignored. For example, INTERAC_1 called
        // with ("x", "y") gives getString(Service_Error_generic_s, "x", "y"), where the spread
        // passes each string as its own format argument.
        return if (args.isNotEmpty()) {
            resources.getString(stringId, *args)
        } else {
            // With no caller arguments, a non-null tag becomes the single format argument.
            // Otherwise the one-argument getString returns the raw resource text with no
            // formatting applied. Because getString with arguments returns a String, the elvis
            // fallback is reached only when tag is null, for example for GENERAL_ERROR.
            tag?.let { resources.getString(stringId, it) } ?: resources.getString(stringId)
        }
    }
}
