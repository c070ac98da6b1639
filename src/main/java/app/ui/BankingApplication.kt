/*
 * Starts the app process: onCreate builds the Dagger component and stores it in the companion
 * fields, sets up consent and a consent-update receiver, then calls dispatch to register Adobe
 * Mobile Core extensions, tags New Relic with the device ID, and starts the secure SDK, the survey
 * manager and Calligraphy fonts through ViewPump. When extension registration completes,
 * onExtensionsRegistered configures Adobe with an app ID taken from a system property or from
 * decodeString. decodeString runs a sixteen-round block transform over pairs of ints, resolving
 * helper methods by reflection and caching them in ClassResolver.methodCache under fixed int keys.
 * The lateinit component fields must be set by initInjector before anything reads them.
 */
package app.ui

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.provider.Settings
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.core.content.ContextCompat as ReceiverCompat

import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.di.modules.AppModule
import ca.teldelor.MobileBanking.di.modules.ConfigModule
import ca.teldelor.MobileBanking.di.modules.NetModule

import com.adobe.marketing.mobile.Assurance
import com.adobe.marketing.mobile.Edge
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.Lifecycle
import com.adobe.marketing.mobile.LoggingMode
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.Signal
import com.adobe.marketing.mobile.UserProfile
import com.adobe.marketing.mobile.edge.consent.Consent as ConsentExtension
import com.teldelor.mobile.sdk.secure.MobileSecureSdk
import com.newrelic.agent.android.NewRelic

import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump as InflationManager

import java.lang.reflect.Method
import java.net.URI

import org.forgerock.android.auth.Logger

/**
 * Open, so subclasses can override the protected init hooks initSecureSdk, initConsentAndReceivers
 * and initMedallia that onCreate calls.
 */
open class BankingApplication : Application() {

    companion object {
        const val NONE = 0

        /**
         * Main holder of the component; getInstance and instance() both read it, and reading it
         * before initInjector runs throws UninitializedPropertyAccessException.
         */
        lateinit var sessionStore: BankingApplicationComponent

        // The graph again, under the names other code reaches it by (set with sessionStore).
        lateinit var holder: BankingApplicationComponent
        lateinit var config: BankingApplicationComponent
        lateinit var configHolder: BankingApplicationComponent
        lateinit var sessionHolder: BankingApplicationComponent
        lateinit var appConfig: BankingApplicationComponent
        /**
         * The JvmName renames this property's getter to instanceGraph; otherwise it would clash on
         * the JVM with the getInstance() function below.
         */
        @get:JvmName("instanceGraph")
        lateinit var instance: BankingApplicationComponent

        /**
         * JvmStatic also exposes this as a static method on BankingApplication for Java callers.
         */
        @JvmStatic
        fun getInstance(): BankingApplicationComponent = sessionStore

        fun instance(): BankingApplicationComponent = sessionStore

        // Sets up the app registry, activity callbacks and the Adobe Experience Platform extensions.
        @JvmStatic
        fun dispatch(args: Array<Any?>, index: Int, token: Int, offset: Int): Any? {
            // args[0] must be a BankingApplication, or this cast throws ClassCastException.
            val app = args[0] as BankingApplication

            ServiceRegistry.getInstance().register(AppServiceProvider())

            MobileCore.setLogLevel(LoggingMode.WARNING)
            // MobileCore needs the Application set before extensions are registered below.
            MobileCore.setApplication(app)

            app.registerActivityLifecycleCallbacks(AnalyticsActivityCallbacks())

            // All nine extensions go in one call; the lambda runs when registration finishes, and
            // only then is the app ID configured.
            MobileCore.registerExtensions(
                listOf(*
                    arrayOf(
                        Edge.EXTENSION,
                        CoreExtension.EXTENSION,
                        ConsentSender.EXTENSION,
                        Identity.EXTENSION,
                        ConsentExtension.EXTENSION,
                        Assurance.EXTENSION,
                        Lifecycle.EXTENSION,
                        Signal.EXTENSION,
                        UserProfile.EXTENSION
                    )
                )
            ) { result ->
                onExtensionsRegistered(result)
            }
            return null
        }

        private fun onExtensionsRegistered(result: Any?) {
            // A system property named mobilebanking.adobe.app.id wins; only when it is absent is
            // the ID decoded, with length 45 because MeasureSpec.getSize(0) is 0. intern() returns
            // the pooled copy.
            MobileCore.configureWithAppID(System.getProperty("mobilebanking.adobe.app.id") ?: decodeString(intArrayOf(), View.MeasureSpec.getSize(0) + 45).intern())
            // Runs inside the registration callback, after the app ID has been set.
            AnalyticsBootstrap.applyConsent()
        }

        /**
         * Callback passed to the survey manager in initMedallia; it just forwards to
         * applySurveyConsent.
         */
        private fun onSurveyReady() {
            AnalyticsBootstrap.applySurveyConsent()
        }

        // Decodes an encrypted string block by block; parts of the round function are looked up reflectively.
        private fun decodeString(args: IntArray, seed: Int): String {
            // The mixer carries the left and right halves and the block position between this loop
            // and the reflective helpers.
            val mixer = ByteWordMixer()
            val bytes = CharArray(4)
            // Each input int yields two output chars.
            val output = CharArray(args.size * 2)

            // Every intTable entry goes through a reflectively resolved static one-int method.
            var table = intTable
            val firstPass = IntArray(table.size)
            for (i in table.indices) {
                firstPass[i] = try {
                    // The Method is cached under 1955669441, so the class lookup and name decoding
                    // run only on the first miss.
                    var method = ClassResolver.methodCache.get(1955669441)
                    if (method == null) {
                        // The arguments reduce to constants: normalizeMetaState(0),
                        // getDefaultSize(0, 0) and indexOf on empty strings are all 0, giving the
                        // char 38847, then 5 and 2561.
                        val resolved = ClassResolver.resolveClass(
                            (38847 - KeyEvent.normalizeMetaState(0)).toChar(),
                            View.getDefaultSize(0, 0) + 5,
                            2561 - TextUtils.indexOf("", "", 0, 0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 2, name)
                        // The method name comes from decodeBytes with base 2, and the invoke with
                        // a null receiver requires it to be static.
                        method = resolved.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(1955669441, method)
                    }
                    (method as Method).invoke(null, table[i]) as Int
                } catch (e: Throwable) {
                    // Unwraps InvocationTargetException so the helper's own exception reaches the
                    // caller.
                    throw e.cause ?: e
                }
            }
            table = firstPass

            val length = table.size
            val key = IntArray(length)
            // The key comes from a second pass over the original intTable; firstPass only supplies
            // the length.
            var source = intTable
            val secondPass = IntArray(source.size)
            for (i in source.indices) {
                secondPass[i] = try {
                    var method = ClassResolver.methodCache.get(1955669441)
                    if (method == null) {
                        // These arguments equal the ones above: thread priority is -20..19, so (p
                        // + 20) shr 6 is 0; getPackedPositionType(0L) is 0; the static
                        // getScrollBarSize() is 4, so shr 8 is 0.
                        val resolved = ClassResolver.resolveClass(
                            (((Process.getThreadPriority(0) + 20) shr 6) + 38847).toChar(),
                            5 - ExpandableListView.getPackedPositionType(0L),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 2561
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 2, name)
                        method = resolved.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(1955669441, method)
                    }
                    (method as Method).invoke(null, source[i]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            source = secondPass
            System.arraycopy(source, 0, key, 0, length)

            // Position starts at 0 and changes only through the reflective advance call at the end
            // of each block.
            mixer.position = 0
            while (mixer.position < args.size) {
                // A block is two ints split into four 16-bit chars; args must have an even length,
                // or args[position + 1] goes past the end.
                bytes[0] = (args[mixer.position] shr 16).toChar()
                bytes[1] = (args[mixer.position]).toChar()
                bytes[2] = (args[mixer.position + 1] shr 16).toChar()
                bytes[3] = (args[mixer.position + 1]).toChar()
                // Recombining the chars restores each int: 0x00010002 splits into chars 1 and 2,
                // and (1 shl 16) + 2 gives 0x00010002 again.
                mixer.left = (bytes[0].code shl 16) + bytes[1].code
                mixer.right = (bytes[2].code shl 16) + bytes[3].code

                // Called on key before the rounds and again after each block.
                ByteWordMixer.expandKey(key)

                // Feistel-style rounds: XOR left with key[step], substitute, combine through the
                // reflective four-argument method, then shift the halves.
                for (step in 0 until 16) {
                    mixer.left = mixer.left xor key[step]
                    val substituted = ByteWordMixer.substitute(mixer.left)
                    val mixed = try {
                        var method = ClassResolver.methodCache.get(1111984764)
                        if (method == null) {
                            // complexToFloat(0) is 0, so the sign term is 0 and the third argument
                            // is 1289; the first is char 0 and Color.green(0) makes the second 7.
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val resolved = ClassResolver.resolveClass(
                                (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                                7 - Color.green(0),
                                1289 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, name)
                            // A static method taking (Any, Int, Any, Any), named by decodeBytes
                            // with base 0 and cached under 1111984764; it receives the mixer three
                            // times plus the substituted word.
                            method = resolved.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ClassResolver.methodCache.put(1111984764, method)
                        }
                        (method as Method).invoke(null, mixer, substituted, mixer, mixer) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The old right becomes left and the round result becomes right.
                    mixer.left = mixer.right
                    mixer.right = mixed
                }

                // Swaps back, cancelling the shift made in the sixteenth round.
                val tempLeft = mixer.left
                mixer.left = mixer.right
                mixer.right = tempLeft

                // key[16] and key[17] are used here, so intTable needs at least 18 entries or this
                // throws ArrayIndexOutOfBoundsException.
                mixer.right = mixer.right xor key[16]
                mixer.left = mixer.left xor key[17]

                // ushr splits each 32-bit half into two unsigned 16-bit chars.
                bytes[0] = (mixer.left ushr 16).toChar()
                bytes[1] = mixer.left.toChar()
                bytes[2] = (mixer.right ushr 16).toChar()
                bytes[3] = mixer.right.toChar()

                ByteWordMixer.expandKey(key)

                // Writes four chars at position * 2 through position * 2 + 3.
                output[mixer.position * 2] = bytes[0]
                output[mixer.position * 2 + 1] = bytes[1]
                output[mixer.position * 2 + 2] = bytes[2]
                output[mixer.position * 2 + 3] = bytes[3]

                // Advances the block position.
                try {
                    var method = ClassResolver.methodCache.get(-866178701)
                    if (method == null) {
                        // complexToFraction(0, ...) is 0, so the second argument is 5;
                        // resolveSizeAndState(0, 0, 0) gives char 0; getBitsPerPixel(0) is -1,
                        // making the third 2516.
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val resolved = ClassResolver.resolveClass(
                            View.resolveSizeAndState(0, 0, 0).toChar(),
                            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 5,
                            2515 - ImageFormat.getBitsPerPixel(0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 1, name)
                        // A static two-argument method named by decodeBytes with base 1; it
                        // receives the mixer twice.
                        method = resolved.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-866178701, method)
                    }
                    (method as Method).invoke(null, mixer, mixer)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Only the first seed chars are returned, so seed sets the string length and must not
            // exceed output.size.
            return String(output, 0, seed)
        }

        // Builds a short name from the encoded byte table.
        private fun decodeBytes(count: Int, offset: Int, base: Int, out: Array<Any?>) {
            // Bases 0, 1 and 2 start from 104, 103 and 102, so one table yields different names.
            var value = 104 - base
            val encoded = encodedStrings
            // The result holds count * 4 + 1 bytes; with count 0 the loop stores one byte and
            // returns without reading encoded.
            val last = count * 4
            // Reading starts at 4 - offset * 3.
            var index = 4 - offset * 3
            val result = ByteArray(last + 1)

            var position = -1
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes the char with the same unsigned value.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous value minus the next table entry, a running
                // difference.
                value += -encoded[index]
                index++
            }
        }

        private val encodedStrings: ByteArray = byteArrayOf()
        private var intTable: IntArray = intArrayOf()

        /**
         * Runs once, when the companion is first initialized.
         */
        init {
            initIntTable()
        }

        private fun initIntTable() {
            intTable = intArrayOf()
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Runs first so the component fields are set before every later step in onCreate.
        initInjector()
        initConsentAndReceivers()

        // ActivityThread.currentApplication() is reached by reflection to get the package name
        // length; the result goes into dispatch's offset argument.
        dispatch(arrayOf(this), -1454369177, 1454369177, (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.length + 1869129745)

        setNewRelicDeviceId()
        initSecureSdk()
        initMedallia()
        initCalligraphy()
    }

    fun initInjector() {
        // One component built from the app, network and config modules.
        sessionStore = DaggerAppComponent.builder()
            .appModule(AppModule(this))
            .netModule(NetModule())
            .configModule(ConfigModule(this))
            .build()
        // Every alias field points at this same component object.
        holder = sessionStore
        config = sessionStore
        configHolder = sessionStore
        sessionHolder = sessionStore
        appConfig = sessionStore
        instance = sessionStore
    }

    private fun setNewRelicDeviceId() {
        // Settings.Secure.getString can return null, so the attribute may be null.
        val deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        NewRelic.setAttribute("deviceId", deviceId)

        // toInt() truncates the millisecond time to its low 32 bits.
        AnalyticsBootstrap.dispatch(arrayOf<Any?>(this), -1290648773, 1290648773, System.currentTimeMillis().toInt())
    }

    private fun initCalligraphy() {
        val inflation = InflationManager.Companion

        val inflationBuilder = InflationManager.Companion.builder()

        val builder = CalligraphyConfig.Builder()
        builder.setDefaultFontPath("fonts/Roboto-Regular.ttf")
        builder.setFontAttrId(R.attr.fontPath)

        val config = builder.build()
        // The interceptor applies the font path attribute, falling back to the default Roboto
        // font, to views as they inflate.
        inflationBuilder.addInterceptor(CalligraphyInterceptor(config))
        // Installs the global ViewPump; views inflated before this call do not get the
        // interceptor.
        inflation.init(inflationBuilder.build())
    }

    protected open fun initSecureSdk() {
        val uptimeMillis = SystemClock.uptimeMillis()
        // Color.rgb(0, 0, 0) is -16777216, so the first argument is 5; the char is 0; uptime is
        // positive after boot, so the third is 6 - 1 = 5.
        val flagsClass = ClassResolver.resolveClass(
            -16777211 - Color.rgb(0, 0, 0),
            KeyEvent.normalizeMetaState(0).toChar(),
            6 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
        ) as Class<*>
        // The SDK is set up only when the static Boolean field RatingCompat on the resolved class
        // is true.
        if (flagsClass.getField("RatingCompat").get(null) as Boolean) {
            // Routes the auth library's logs through SdkLogger and sets the level to NONE.
            Logger.Companion.setCustomLogger(SdkLogger())
            Logger.Companion.set(Logger.Level.NONE)

            // URI.resolve keeps a base path ending in a slash, so /api/ becomes
            // /api/v1/utility/log/, but replaces a last segment without one, so /api becomes
            // /v1/utility/log/.
            MobileSecureSdk.Companion.initialize(
                this,
                URI.create(System.getProperty("mobilebanking.server") ?: decodeString(intArrayOf(), (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 38).intern()).resolve("v1/utility/log/").toString(),
                "https://login.microsoftonline.com/00000000-0000-0000-0000-000000000000/oauth2/v2.0/token",
                "",
                System.getProperty("mobilebanking.secure.apikey") ?: decodeString(intArrayOf(), (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 2).intern(),
                System.getProperty("mobilebanking.secure.environment") ?: decodeString(intArrayOf(), View.resolveSizeAndState(0, 0, 0) + 40).intern()
            )
        }
    }

    protected open fun initConsentAndReceivers() {
        // The consent manager is initialized before the receiver that reacts to consent updates.
        ConsentManager.initialize(this)

        // RECEIVER_NOT_EXPORTED stops other apps from sending OTConsentUpdated to this receiver.
        ReceiverCompat.registerReceiver(
            this,
            object : BroadcastReceiver() {
                // On each consent update the bootstrap dispatch runs again, then analytics consent
                // and survey consent are applied in that order.
                override fun onReceive(context: Context, intent: Intent) {
                    AnalyticsBootstrap.dispatch(arrayOf<Any?>(context), -1290648773, 1290648773, System.currentTimeMillis().toInt())
                    AnalyticsBootstrap.applyConsent()
                    AnalyticsBootstrap.applySurveyConsent()
                }
            },
            IntentFilter("OTConsentUpdated"),
            RECEIVER_NOT_EXPORTED
        )
    }

    protected open fun initMedallia() {
        // The survey manager gets a callback that forwards to onSurveyReady.
        MedalliaSurveyManager.init(this) {
            onSurveyReady()
        }
    }

    /**
     * Makes the same dispatch call as onCreate, which adds another set of activity callbacks and
     * registers the extensions again.
     */
    private fun startAnalytics() {
        dispatch(arrayOf(this), -1454369177, 1454369177, (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.packageName.length + 1869129745)
    }

}
