package app.ui;

import android.os.SystemClock;
import android.util.Base64;

import java.security.interfaces.RSAPublicKey;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class SensorDataBuilder {
	private static final String TAG = "SensorDataBuilder";
	private static final SensorDataBuilder INSTANCE = new SensorDataBuilder();

	private SecretKey aesKey = null;
	private SecretKey hmacKey = null;
	private String encryptedAesKey;
	private String encryptedHmacKey;

	SensorDataBuilder() {
	}

	public static SensorDataBuilder getInstance() {
		return INSTANCE;
	}

	final void initKeys() {
		synchronized (this) {
			try {
				if (aesKey == null || hmacKey == null) {
					long start = SystemClock.uptimeMillis();
					Logger3.info(TAG, "Initializing keys");
					KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
					keyGenerator.init(128);
					aesKey = keyGenerator.generateKey();
					keyGenerator = KeyGenerator.getInstance("HmacSHA256");
					keyGenerator.init(256);
					hmacKey = keyGenerator.generateKey();

					SystemClock.uptimeMillis();
					// Both generated keys are wrapped with the embedded RSA public key
					RSAPublicKey publicKey = com.akamai.botman.ai.decodePublicKey("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC4sA7vA7N/t1SRBS8tugM2X4bByl0jaCZLqxPOql+qZ3sP4UFayqJTvXjd7eTjMwg1T70PnmPWyh1hfQr4s12oSVphTKAjPiWmEBvcpnPPMjr5fGgv0w6+KM9DLTxcktThPZAGoVcoyM/cTO/YsAMIxlmTzpXBaxddHRwi8S2NvwIDAQAB");
					byte[] encryptedAes = com.akamai.botman.ai.encryptRsa(aesKey.getEncoded(), publicKey);
					byte[] encryptedHmac = com.akamai.botman.ai.encryptRsa(hmacKey.getEncoded(), publicKey);
					long end = SystemClock.uptimeMillis();

					encryptedAesKey = Base64.encodeToString(encryptedAes, 2);
					encryptedHmacKey = Base64.encodeToString(encryptedHmac, 2);

					end = SystemClock.uptimeMillis();
					Logger3.info(TAG, "InitializeKeys-Time: " + (end - start) + "ms");
				}
			} catch (Exception ignore) {
			}
		}
	}

	public final String buildSensorData(String plainData) throws Exception {
		synchronized (this) {
			try {
				if (aesKey == null || hmacKey == null) {
					initKeys();
				}

				long start = SystemClock.uptimeMillis();
				Logger3.info(TAG, "Building sensor data, plain data size: " + plainData.length());
				
				// AES CBC 128
				long startAes = SystemClock.uptimeMillis();
				Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
				cipher.init(1, aesKey);
				byte[] encryptedData = cipher.doFinal(plainData.getBytes());
				long endAes = SystemClock.uptimeMillis();

				byte[] iv = cipher.getIV();
				int length = encryptedData.length + iv.length;
				byte[] combinedData = new byte[length];
				System.arraycopy(iv, 0, combinedData, 0, iv.length);
				System.arraycopy(encryptedData, 0, combinedData, iv.length, encryptedData.length);

				SecretKeySpec keySpec = new SecretKeySpec(hmacKey.getEncoded(), "HmacSHA256");
				long startHmac = SystemClock.uptimeMillis();
				Mac mac = Mac.getInstance("HmacSHA256");
				mac.init(keySpec);
				byte[] hmac = mac.doFinal(combinedData);
				long endHmac = SystemClock.uptimeMillis();

				byte[] signedData = new byte[combinedData.length + hmac.length];
				System.arraycopy(combinedData, 0, signedData, 0, combinedData.length);
				System.arraycopy(hmac, 0, signedData, combinedData.length, hmac.length);

				long startBase64Encode = SystemClock.uptimeMillis();
				String encodedData = Base64.encodeToString(signedData, 2);
				long endBase64Encode = SystemClock.uptimeMillis();

				encodedData.length();

				StringBuilder sb = new StringBuilder();
				sb.append("2,a,").append(this.encryptedAesKey).append(",").append(this.encryptedHmacKey);
				sb.append('$').append(encodedData).append('$');

				long cipherTime = (endAes - startAes) * 1000L;
				long hmacTime = (endHmac - startHmac) * 1000L;
				long base64Time = (endBase64Encode - startBase64Encode) * 1000L;

				sb.append(cipherTime).append(",").append(hmacTime).append(",").append(base64Time);

				String result = sb.toString();
				long end = SystemClock.uptimeMillis();
				Logger3.info(TAG, "Cipher-BuildSensorData-Time: " + (end - start) + "ms");
				return result;

			} catch (Exception e) {
				throw e;
			}
		}
	}

}
