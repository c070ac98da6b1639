package app.ui;

import android.os.Bundle;
import android.util.Base64;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.lang.reflect.Field;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *  Builds the verification JSON payload from MiSnap captures.
 *  The first evidence item is an IdDocument holding base64 images; a selfie may be added as a second item.
 */
 public class VerificationPayload {

     /**
      * evidence[0] is the IdDocument with its images array. Every method reads it by index 0, so
      * it must stay first.
      */
     private JSONObject json;

     /**
      * Set only by addSelfieWithFlags and read by toJsonString. Both start as false.
      */
     private boolean faceComparison;
     private boolean faceLiveness;

     /**
      * Set up a base payload with the correct structures and optionally set a configuration reference
      * for building the dossier
      *
      * @param configReferenceID
      *   If non null, a dossierMetadata object with this customerReferenceId is added.
      *   If null, no dossierMetadata object is created.
      */
     public VerificationPayload(String configReferenceID) {
         // A JSONException here is only printed. Later calls then fail to find evidence and only
         // print their own exception.
         json = new JSONObject();

         try {
             JSONArray evidence = new JSONArray();
             JSONObject releaseDate = new JSONObject();

             releaseDate.put("type", "IdDocument");
             releaseDate.put("images", new JSONArray());

             evidence.put(0, releaseDate);

             json.put("evidence", evidence);

             // -- Add a reference for a dossier config
             if (null != configReferenceID) {
                 // Only null skips dossierMetadata. An empty string still creates it.
                 JSONObject statusCode = new JSONObject();
                 statusCode.put("customerReferenceId", configReferenceID);
                 json.put("dossierMetadata", statusCode);
             }
         } catch (JSONException e) {
             e.printStackTrace();
         }
     }

     /**
      * Construct a payload with no configReferenceID.
      */
     public VerificationPayload() {
         this(null);
     }

     /**
      * Add an image to the images array of the IdDocument evidence.
      * @param captureData - the MiSnap result bundle holding the picture
      * @param customerRefId - optional customerReferenceId stored with the image
      */
     public void addImageWithReference(Bundle captureData, String customerRefId) {
         // captureData must not be null. Only JSONException is caught, not NullPointerException.
         try {
             JSONArray evidence = json.getJSONArray("evidence");
             JSONObject idDocument = evidence.getJSONObject(0);
             JSONArray images = idDocument.getJSONArray("images");

             // -- at most two images are kept
             if (images.length() >= 2) {
                 return;
             }

             // A bundle without the picture key adds nothing and does not count toward the limit.
             // A third image is dropped silently.
             if (captureData.containsKey("com.lanlazo.misnap.PICTURE")) {
                 JSONObject image = new JSONObject();
                 // Base64.DEFAULT wraps its output with newlines, which JSON escapes inside the
                 // data string.
                 image.put("data", Base64.encodeToString(captureData.getByteArray("com.lanlazo.misnap.PICTURE"), Base64.DEFAULT));

                 if (null != customerRefId) {
                     image.put("customerReferenceId", customerRefId);
                 }

                 // -- Include PDF417 barcode data when the bundle has it
                 String pdf417 = getPdf417Data(captureData);
                 if (pdf417 != null) {
                     JSONObject encodedData = new JSONObject();
                     encodedData.put("PDF417", pdf417);
                     image.put("encodedData", encodedData);
                 }

                 images.put(image);
             }
         } catch (JSONException e) {
             e.printStackTrace();
         }
     }

     /**
      * Add an image without a customerReferenceId.
      * @param captureData - the MiSnap result bundle holding the picture
      */
     public void addImage(Bundle captureData) {
         addImageWithReference(captureData, null);
     }

     public void addSelfieWithFlags(Bundle captureData, boolean faceComparison, boolean faceLiveness) {
         // -- Abort if there is no user photo in the result
         if (!captureData.containsKey("com.lanlazo.misnap.PICTURE")) {
             return;
         }

         // The flags are stored before the JSON is read, so they change even if the evidence array
         // is missing.
         this.faceComparison = faceComparison;
         this.faceLiveness = faceLiveness;

         try {
             JSONArray evidence = json.getJSONArray("evidence");
             // The selfie item is created only once. Later selfies overwrite the data of
             // evidence[1].
             if (evidence.length() == 1) {
                 JSONObject selfieDocument = new JSONObject();
                 selfieDocument.put("type", "Biometric");
                 selfieDocument.put("biometricType", "Selfie");

                 evidence.put(selfieDocument);
             }
             JSONObject selfie = evidence.getJSONObject(1);
             selfie.put("data", Base64.encodeToString(captureData.getByteArray("com.lanlazo.misnap.PICTURE"), Base64.DEFAULT));

         } catch (JSONException e) {
             e.printStackTrace();
         }
     }

     public void addSelfie(Bundle captureData) {
         boolean faceComparison = true;
         boolean faceLiveness = true;
         addSelfieWithFlags(captureData, faceComparison, faceLiveness);
     }

     /**
      * The configuration changes only when at least one image exists. On a JSONException the error
      * is printed and the JSON built so far is returned.
      */
     public String toJsonString() {
         try {
            JSONArray evidence = json.getJSONArray("evidence");
            JSONObject docTab = evidence.getJSONObject(0);
            JSONArray images = docTab.getJSONArray("images");

            if (images.length() > 0) {

                // -- The configuration block is only written when face comparison
                // or liveness is requested
                if (json.has("configuration") && !faceComparison && !faceLiveness) {
                    // -- If this configuration exists and no verification is requested,
                    // then get rid of it.
                    json.remove("configuration");
                } else {
                    // -- Reuse an existing configuration, else set up these objects
                    JSONObject config;
                    // Reusing an existing configuration keeps any other keys it holds. Only the
                    // two flags are overwritten.
                    if (json.has("configuration")){
                        config = json.getJSONObject("configuration");
                    } else {
                        config = new JSONObject();
                        config.put("verifications", new JSONObject());
                    }
                    JSONObject verifyConditions = config.getJSONObject("verifications");

                    verifyConditions.put("faceComparison", faceComparison);
                    verifyConditions.put("faceLiveness", faceLiveness);

                    config.put("verifications", verifyConditions);
                    json.put("configuration", config);
                }
            }
         } catch (JSONException e) {
             e.printStackTrace();
         }
         return JSONObjectInstrumentation.toString(json);
     }

    /**
     * Reads the PDF417 data from the bundle, looking up its key by reflection.
     * Returns null if the key or the data is not available.
     */
     private String getPdf417Data(Bundle misnapCaptureData) {
         String result = null;
         try{
             // Any failure yields null, so the barcode is simply left out. This includes a missing
             // class or field, a non-static field or a non-String value.
             Class usidkClass = Class.forName("o.hNz");
             Field field = usidkClass.getField("PlaybackStateCompat");
             result = misnapCaptureData.getString((String)field.get(null));
         } catch (Exception e) {
             return null;
         }
         return result;
     }


 }
