/*
 * Wraps a headless consent SDK in a process-wide singleton. startSdk builds the UX and SDK
 * parameters, stores a new SDK instance through attachSdk, resolves the domain identifier and
 * starts the SDK with a logging callback. Later consent checks read the stored instance through
 * sdk, which throws until an instance is attached, and they grant every group when the app
 * configuration turns cookie consent off. If the domain system property is unset, resolveString
 * derives the identifier by running word pairs through sixteen keyed rounds, using helper methods
 * found by reflection and cached.
 */
package app.ui

import android.content.Context
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams
import com.lansano.otpublishers.headless.Public.DataModel.OTUXParams
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import java.lang.reflect.Method
import java.util.Locale

object ConsentManager {

    private const val logTag = "OneTrust"
    private const val cdnUrl = "cdn.cookielaw.org"

    @JvmField
    var sdkInstance: OTPublishersHeadlessSDK? = null

    val sdk: OTPublishersHeadlessSDK
        get() {
            // Throws rather than returning null, so any consent check made before an instance is
            // attached fails loudly.
            return sdkInstance ?: throw UninitializedPropertyAccessException("")
        }

    @JvmStatic
    fun dispatch(args: Array<Any?>, code: Int, key: Int, salt: Int): Any? {
        // args must hold this object first and the SDK second, or the casts in storeSdk throw
        // ClassCastException.
        return storeSdk(args)
    }

    fun attachSdk(instance: OTPublishersHeadlessSDK) {
        // Packs the receiver and the instance in the order that storeSdk's casts expect.
        dispatch(arrayOf(this, instance), 537756707, -537756707, System.identityHashCode(this))
    }

    fun initialize(context: Context) {
        startSdk(context)
    }

    fun sdk(): OTPublishersHeadlessSDK = sdk

    val manager: OTPublishersHeadlessSDK
        get() = sdk

    @Throws(InterruptedException::class)
    fun startSdk(context: Context) {
        // The language is read once, at start time, from the default locale (for example "en").
        val languageCode = Locale.getDefault().language
        val uxParams = OTUXParams.OTUXParamsBuilder.newInstance()
            .setOTSDKTheme("OT_THEME_APP_COMPACT_LIGHT_NO_ACTION_BAR")
            .build()
        val sdkParams = OTSdkParams.SdkParamsBuilder.newInstance()
            .setOTUXParams(uxParams)
            .build()
        // This must come before the next line, because sdk throws until an instance has been
        // stored.
        attachSdk(OTPublishersHeadlessSDK(context))
        val headlessSdk = sdk
        val resolved = arrayOfNulls<Any>(1)
        // The system property takes precedence, and resolveString runs only when it is unset,
        // writing its result into the same one-slot array.
        resolved[0] = System.getProperty("mobilebanking.consent.domain")
        if (resolved[0] == null) resolveString(intArrayOf(), 36, resolved)
        // The cast assumes resolved[0] now holds a String, and intern() hands the SDK the pooled
        // copy of it.
        headlessSdk.startSDK(
            cdnUrl,
            (resolved[0] as String).intern(),
            languageCode,
            sdkParams,
            false,
            ConsentCallback(),
        )
    }

    fun runIfConsented(action: () -> Unit) {
        // Checks group2 only. When consent is disabled in the config, the action runs without
        // touching the SDK, so the SDK need not have been started.
        if (!consentRequired() || sdk.getConsentStatusForGroupId(group2) > 0) {
            action.invoke()
        }
    }

    fun hasGroupConsent(groupId: String): Boolean {
        // A status above zero counts as granted, and zero or a negative status blocks.
        return !consentRequired() || sdk.getConsentStatusForGroupId(groupId) > 0
    }

    /**
     * check, hasConsent and isGranted all delegate to hasGroupConsent unchanged.
     */
    fun check(groupId: String): Boolean = hasGroupConsent(groupId)

    fun hasConsent(groupId: String): Boolean = hasGroupConsent(groupId)

    fun isGranted(groupId: String): Boolean = hasGroupConsent(groupId)

    private fun consentRequired(): Boolean {
        // Reads the flag from the application-wide session store on every call, so a config change
        // applies from the next check.
        val sessionStore = BankingApplication.holder.sessionStore()
        return sessionStore.appConfig().isCookieConsentEnabled
    }

    private fun storeSdk(args: Array<Any?>): Any? {
        val receiver = args[0] as ConsentManager
        val instance = args[1] as OTPublishersHeadlessSDK
        sdkInstance = instance
        return null
    }

    private val cipherBytes: ByteArray? = byteArrayOf()
    /**
     * The init block below runs when the object is first accessed, so encodedInts is set before
     * any resolveString call.
     */
    private var encodedInts: IntArray? = null

    init {
        initEncodedInts()
    }

    // Builds a short name from cipherBytes, starting at 104 - xorMask and adding successive bytes.
    private fun decodeBytes(keyIndex: Short, xorMask: Int, offset: Int, out: Array<Any?>) {
        // The result has keyIndex * 3 + 1 characters (keyIndex 1 gives 4). Each character after
        // the first adds the next cipherBytes byte to the running code, starting at offset + 5
        // because position is incremented before use. With keyIndex 0 it returns after one
        // character and reads no byte.
        var charCode = 104 - xorMask
        val length = keyIndex * 3 + 1
        var position = offset + 4
        val key = cipherBytes
        val result = ByteArray(length)
        var index = 0
        if (key == null) {
            charCode = position + length
        }
        while (true) {
            position++
            val next = index + 1
            result[index] = charCode.toByte()
            if (next == length) {
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            charCode += key!![position]
            index = next
        }
    }

    // Deciphers word pairs of valueCount into text, using round functions looked up by reflection.
    private fun resolveString(valueCount: IntArray, textLength: Int, out: Array<Any?>) {
        // mixer carries the two words and the block position between rounds and into the reflected
        // calls. decoded holds two chars for each input int.
        val mixer = ByteWordMixer()
        val scratch = CharArray(4)
        val decoded = CharArray(valueCount.size * 2)
        val error: Throwable = run failed@{
            // The first pass maps each encodedInts value through a reflected static int method,
            // and its result only sets the size of keySchedule.
            var firstPass = encodedInts
            if (firstPass != null) {
                val mapped = IntArray(firstPass.size)
                for (idx in firstPass.indices) {
                    try {
                        // The method is looked up by name once, cached under a fixed key, and
                        // reused on every later iteration and call.
                        var m = ClassResolver.methodCache[1955669441] as Method?
                        if (m == null) {
                            val c = ClassResolver.resolveClass(38847.toChar(), 5, 2561) as Class<*>
                            val buf = arrayOfNulls<Any>(1)
                            decodeBytes(0, 2, -1, buf)
                            m = c.getMethod(buf[0] as String, Integer.TYPE)
                            ClassResolver.methodCache[1955669441] = m
                        }
                        mapped[idx] = m!!.invoke(null, firstPass[idx]) as Int
                    } catch (t: Throwable) {
                        // Any failure in lookup or invocation leaves the run block with that
                        // throwable, which is handled after the block.
                        return@failed t
                    }
                }
                firstPass = mapped
            }
            val keySchedule = IntArray(firstPass!!.size)
            // The second pass repeats the mapping from the raw encodedInts, and its values become
            // the key schedule.
            var secondPass = encodedInts
            if (secondPass != null) {
                val mapped = IntArray(secondPass.size)
                for (idx in secondPass.indices) {
                    try {
                        var m = ClassResolver.methodCache[1955669441] as Method?
                        if (m == null) {
                            val c = ClassResolver.resolveClass(38847.toChar(), 5, 2561) as Class<*>
                            val buf = arrayOfNulls<Any>(1)
                            decodeBytes(0, 2, -1, buf)
                            m = c.getMethod(buf[0] as String, Integer.TYPE)
                            ClassResolver.methodCache[1955669441] = m
                        }
                        mapped[idx] = m!!.invoke(null, secondPass[idx]) as Int
                    } catch (t: Throwable) {
                        return@failed t
                    }
                }
                secondPass = mapped
            }
            System.arraycopy(secondPass, 0, keySchedule, 0, keySchedule.size)
            mixer.position = 0
            // Each step reads valueCount[position] and valueCount[position + 1]. This method never
            // changes position after the reset, so the loop ends only when a reflected call
            // advances it.
            while (mixer.position < valueCount.size) {
                // Each int is split into its high and low 16-bit halves as chars and then
                // rejoined. For example, 0x00120034 gives 0x0012 and 0x0034, which rejoin to
                // 0x00120034.
                scratch[0] = (valueCount[mixer.position] shr 16).toChar()
                scratch[1] = valueCount[mixer.position].toChar()
                scratch[2] = (valueCount[mixer.position + 1] shr 16).toChar()
                scratch[3] = valueCount[mixer.position + 1].toChar()
                mixer.left = (scratch[0].code shl 16) + scratch[1].code
                mixer.right = (scratch[2].code shl 16) + scratch[3].code
                ByteWordMixer.expandKey(keySchedule)
                // Sixteen Feistel-style rounds. Each XORs left with that round's key, feeds it
                // through substitute and the reflected round method, and rotates the halves so the
                // result becomes the new right.
                for (round in 0 until 16) {
                    mixer.left = mixer.left xor keySchedule[round]
                    val substituted = ByteWordMixer.substitute(mixer.left)
                    val value = try {
                        var m2 = ClassResolver.methodCache[1111984764] as Method?
                        if (m2 == null) {
                            val c2 = ClassResolver.resolveClass(0.toChar(), 7, 1289) as Class<*>
                            val buf = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, -1, buf)
                            m2 = c2.getMethod(
                                buf[0] as String,
                                Any::class.java,
                                Integer.TYPE,
                                Any::class.java,
                                Any::class.java,
                            )
                            ClassResolver.methodCache[1111984764] = m2
                        }
                        m2!!.invoke(null, mixer, substituted, mixer, mixer) as Int
                    } catch (t: Throwable) {
                        // Round failures are rethrown at once, unwrapping the cause that
                        // Method.invoke wraps in InvocationTargetException.
                        val cause = t.cause
                        if (cause != null) throw cause
                        throw t
                    }
                    mixer.left = mixer.right
                    mixer.right = value
                }
                // Undoes the last rotation and XORs in keySchedule[16] and [17], so keySchedule
                // needs at least 18 entries.
                val swap = mixer.left
                mixer.left = mixer.right
                mixer.right = swap
                mixer.right = mixer.right xor keySchedule[16]
                mixer.left = mixer.left xor keySchedule[17]
                // ushr keeps the high halves unsigned before they are narrowed to chars.
                scratch[0] = (mixer.left ushr 16).toChar()
                scratch[1] = mixer.left.toChar()
                scratch[2] = (mixer.right ushr 16).toChar()
                scratch[3] = mixer.right.toChar()
                ByteWordMixer.expandKey(keySchedule)
                // Writes four chars starting at position * 2, two for each int consumed.
                decoded[mixer.position * 2] = scratch[0]
                decoded[mixer.position * 2 + 1] = scratch[1]
                decoded[mixer.position * 2 + 2] = scratch[2]
                decoded[mixer.position * 2 + 3] = scratch[3]
                try {
                    var m3 = ClassResolver.methodCache[-866178701] as Method?
                    if (m3 == null) {
                        val c3 = ClassResolver.resolveClass(0.toChar(), 5, 2516) as Class<*>
                        val buf = arrayOfNulls<Any>(1)
                        decodeBytes(0, 1, -1, buf)
                        m3 = c3.getMethod(buf[0] as String, Any::class.java, Any::class.java)
                        ClassResolver.methodCache[-866178701] = m3
                    }
                    m3!!.invoke(null, mixer, mixer)
                } catch (t: Throwable) {
                    return@failed t
                }
            }
            // Keeps only the first textLength chars, dropping any padding left in the final block.
            out[0] = String(decoded, 0, textLength)
            return
        }
        // Throws the cause when one is present, so callers see the underlying exception rather
        // than the reflection wrapper.
        val cause = error.cause
        if (cause != null) throw cause
        throw error
    }

    private fun initEncodedInts() {
        encodedInts = intArrayOf()
    }

    /**
     * Logs the SDK's response data at info level on success and its message at error level on
     * failure, both under logTag.
     */
    class ConsentCallback : OTCallback {

        override fun onSuccess(response: OTResponse) {
            Logger.instance().info(logTag, response.responseData.toString())
        }

        override fun onFailure(response: OTResponse) {
            Logger.instance().error(logTag, response.responseMessage)
        }
    }

    /**
     * Group identifiers for the consent checks, and runIfConsented always uses group2.
     */
    const val group2 = "2"
    const val group3 = "3"
    const val group4 = "4"
    const val group5 = "5"
}
