/*
 * Checks whether a device can use fingerprint login and starts a fingerprint scan tied to an AES
 * cipher backed by the keystore. authenticate first creates the key and then builds an
 * encrypt-mode cipher over it. It wraps that cipher in a CryptoObject and hands it, with the
 * FingerprintManager, to the callback. Key or cipher errors reach the caller only as
 * callback.onAuthenticationFailed. KEY_NAME is the only state that links key creation to cipher
 * setup.
 */
package ca.teldelor.MobileBanking.authentication.fingerprint

import android.Manifest
import android.annotation.TargetApi
import android.app.KeyguardManager
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties

import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey

import app.ui.FingerprintAuthCallback
import app.ui.FingerprintHelper2
import androidx.core.content.ContextCompat

@TargetApi(Build.VERSION_CODES.M)
class FingerprintHelper {
    companion object {
        /**
         * createKeyStore and initCipher must use this same alias, or the cipher would not find the
         * generated key.
         */
        private val KEY_NAME = "FINGER_PRINT_KEY"

        @JvmStatic
        fun hasFingerprintHardware(context: Context): Boolean =
                FingerprintHelper2.getFingerprintManager(context)?.isHardwareDetected == true

        private fun hasUseFingerprintPermission(context: Context): Boolean =
                ContextCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED

        @JvmStatic
        fun hasEnrolledFingerprints(context: Context): Boolean =
                FingerprintHelper2.getFingerprintManager(context)?.hasEnrolledFingerprints() == true

        @JvmStatic
        fun isDeviceSecure(context: Context): Boolean {
            // If the keyguard service is missing, the safe cast gives null and the elvis branch
            // returns false.
            val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager

            keyguardManager?.let {
                // All four checks must pass. They short-circuit in this order, so permission and
                // enrollment are only queried when hardware exists.
                return hasFingerprintHardware(context) &&
                        hasUseFingerprintPermission(context) &&
                        hasEnrolledFingerprints(context) &&
                        it.isKeyguardSecure
            } ?: return false
        }

        @JvmStatic
        fun authenticate(context: Context, callback: FingerprintAuthCallback) {
            // The key must be created before initCipher, because initCipher looks the key up by
            // KEY_NAME.
            try {
                val keyStore = createKeyStore()
                val cipher = initCipher(keyStore)
                val cryptoObject = FingerprintManager.CryptoObject(cipher)
                val fingerprintManager = FingerprintHelper2.getFingerprintManager(context)
                // With no FingerprintManager, neither startAuthentication nor
                // onAuthenticationFailed is called.
                fingerprintManager?.let {
                    callback.startAuthentication(it, cryptoObject)
                }
            } catch (e: FingerprintException) {
                callback.onAuthenticationFailed()
            }catch (e: RuntimeException) {
                callback.onAuthenticationFailed()
            }
        }

        private fun initCipher(keyStore: KeyStore): Cipher {
            val cipher: Cipher
            try {
                // The transformation matches the CBC block mode and PKCS7 padding that
                // createKeyStore restricts the key to.
                cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                        + KeyProperties.BLOCK_MODE_CBC + "/"
                        + KeyProperties.ENCRYPTION_PADDING_PKCS7)
                // An AndroidKeyStore instance has to be loaded, with a null parameter, before its
                // entries can be read.
                keyStore.load(null)
                // No password is used for AndroidKeyStore entries. A missing key gives null, and
                // the cast below then throws a RuntimeException, which authenticate catches.
                val key = keyStore.getKey(KEY_NAME, null)
                // The key requires user authentication, so this cipher only becomes usable once
                // the fingerprint scan passed through the CryptoObject succeeds.
                cipher.init(Cipher.ENCRYPT_MODE, key as SecretKey)
            } catch (e: KeyStoreException) {
                // Each checked failure is rethrown as a RuntimeException, so authenticate's
                // RuntimeException branch reports it as a failed authentication.
                throw RuntimeException("Failed to init Cipher", e)
            } catch (e: CertificateException) {
                throw RuntimeException("Failed to init Cipher", e)
            } catch (e: UnrecoverableKeyException) {
                throw RuntimeException("Failed to init Cipher", e)
            } catch (e: IOException) {
                throw RuntimeException("Failed to init Cipher", e)
            } catch (e: NoSuchAlgorithmException) {
                throw RuntimeException("Failed to init Cipher", e)
            } catch (e: NoSuchPaddingException) {
                throw RuntimeException("Failed to init Cipher", e)
            } catch (e: InvalidKeyException) {
                throw RuntimeException("Failed to init Cipher", e)
            }

            return cipher
        }

        // Generates a new AES key in the Android keystore that requires user authentication.
        @Throws(FingerprintException::class)
        private fun createKeyStore(): KeyStore {

            var keyStore: KeyStore
            try {
                keyStore = KeyStore.getInstance("AndroidKeyStore")
                val keyGenerator = KeyGenerator
                        .getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
                keyStore.load(null)
                // The key is limited to encrypt and decrypt, CBC, and PKCS7, and it needs user
                // authentication before each use.
                keyGenerator.init(
                        KeyGenParameterSpec.Builder(KEY_NAME,
                                KeyProperties.PURPOSE_ENCRYPT or
                                        KeyProperties.PURPOSE_DECRYPT)
                                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                                .setUserAuthenticationRequired(true)
                                .setEncryptionPaddings(
                                        KeyProperties.ENCRYPTION_PADDING_PKCS7)
                                .build())
                keyGenerator.generateKey()
            } catch (e: KeyStoreException) {
                // Each checked failure here is wrapped in FingerprintException, which authenticate
                // catches by its own clause.
                throw FingerprintException(e)
            } catch (e: NoSuchAlgorithmException) {
                throw FingerprintException(e)
            } catch (exc: NoSuchProviderException) {
                throw FingerprintException(exc)
            } catch (exc: InvalidAlgorithmParameterException) {
                throw FingerprintException(exc)
            } catch (exc: CertificateException) {
                throw FingerprintException(exc)
            } catch (e: IOException) {
                throw FingerprintException(e)
            }

            return keyStore
        }

        /**
         * It extends Throwable, not Exception, so a RuntimeException handler would not catch it.
         * authenticate therefore needs its separate FingerprintException clause.
         */
        private class FingerprintException internal constructor(e: Exception) : Throwable(e)
    }
}
