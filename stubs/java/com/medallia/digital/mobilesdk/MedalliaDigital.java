package com.medallia.digital.mobilesdk;

import android.app.Application;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the Medallia Digital SDK, which no registry serves: survey forms. init() loads the
 * ids of the forms that exist from the system property "medallia.forms" (comma-separated) and
 * reports success; showForm() shows a known form (success) or reports an error (not initialized,
 * unknown form, another form on screen). The person answering a shown form is played by
 * submitForm() or dismissForm(), which close it and tell the form listener. Custom parameters and
 * the intercept switch are recorded; customParameters(), interceptEnabled() and shownForm() let
 * tests read them. Callbacks run on the caller's thread.
 */
public final class MedalliaDigital {
    private static final int NOT_INITIALIZED = 1;
    private static final int FORM_NOT_FOUND = 2;
    private static final int FORM_ON_SCREEN = 3;

    private static Set<String> forms;
    private static final Map<String, Object> customParameters = new HashMap<>();
    private static MDFormListener formListener;
    private static boolean interceptEnabled;
    private static String shownForm;

    private MedalliaDigital() {
    }

    public static void init(Application application, String apiKey, MDResultCallback callback) {
        if (apiKey == null || apiKey.isEmpty()) {
            callback.onError(new MDExternalError(NOT_INITIALIZED, "No API key"));
            return;
        }
        synchronized (MedalliaDigital.class) {
            forms = new HashSet<>();
            for (String form : System.getProperty("medallia.forms", "").split(",")) {
                if (!form.trim().isEmpty()) {
                    forms.add(form.trim());
                }
            }
        }
        callback.onSuccess();
    }

    public static void showForm(String formId, MDResultCallback callback) {
        MDExternalError error = null;
        synchronized (MedalliaDigital.class) {
            if (forms == null) {
                error = new MDExternalError(NOT_INITIALIZED, "The SDK is not initialized");
            } else if (!forms.contains(formId)) {
                error = new MDExternalError(FORM_NOT_FOUND, "No form with id " + formId);
            } else if (shownForm != null) {
                error = new MDExternalError(FORM_ON_SCREEN, "Form " + shownForm + " is on screen");
            } else {
                shownForm = formId;
            }
        }
        if (error == null) {
            callback.onSuccess();
        } else {
            callback.onError(error);
        }
    }

    public static synchronized void setCustomParameter(String name, Object value) {
        customParameters.put(name, value);
    }

    public static synchronized void setFormListener(MDFormListener listener) {
        formListener = listener;
    }

    public static synchronized void enableIntercept() {
        interceptEnabled = true;
    }

    public static synchronized void disableIntercept() {
        interceptEnabled = false;
    }

    /** The user submits the shown form; false when no form is shown. */
    public static boolean submitForm() {
        return closeForm(true);
    }

    /** The user dismisses the shown form; false when no form is shown. */
    public static boolean dismissForm() {
        return closeForm(false);
    }

    private static boolean closeForm(boolean submitted) {
        MDFormListener listener;
        MDFormListenerData data;
        synchronized (MedalliaDigital.class) {
            if (shownForm == null) {
                return false;
            }
            data = new MDFormListenerData(shownForm);
            shownForm = null;
            listener = formListener;
        }
        if (listener != null) {
            if (submitted) {
                listener.onFormSubmitted(data);
            } else {
                listener.onFormDismissed(data);
            }
        }
        return true;
    }

    public static synchronized Map<String, Object> customParameters() {
        return new HashMap<>(customParameters);
    }

    public static synchronized boolean interceptEnabled() {
        return interceptEnabled;
    }

    public static synchronized String shownForm() {
        return shownForm;
    }
}
