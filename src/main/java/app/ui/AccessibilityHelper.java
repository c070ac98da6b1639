package app.ui;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/////////////////////////////////////////////////////////////////////////////////////////////////////////
/** Helper class for handling some common accessibility functions and services.
 */

public class AccessibilityHelper {
    /////////////////////////////////////////////////////////////////////////////////////////////////////////
    private Context context = null;

    /////////////////////////////////////////////////////////////////////////////////////////////////////////
    /** Constructors.
     */

    public AccessibilityHelper(Context context) {
        this(context, null);
    }

    /**
     * Takes the application context so the helper never holds an Activity. The context must be set
     * before the Speaker is built, because the Speaker reads it. Registering on the event bus is
     * what routes ResourceKey events to onEvent.
     */
    public AccessibilityHelper(Context context, String forceLocale) {
        this.context = context.getApplicationContext();
        speaker = new Speaker(forceLocale);
        EventBus.getDefault().register(this);
    }

    /**
     * After release, speak and onEvent do nothing because speaker is null. setDescription(View,
     * int) then fails on the null context, and that failure is swallowed.
     */
    public void release() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (speaker != null) {
            speaker.shutdown();
            speaker = null;
        }
        context = null;
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////////
    /** Sets the view's content description.
     */

    public void setDescription(View view, int resId) {
        // Any exception is swallowed, such as a null view or a bad resource id, and the view keeps
        // its previous description.
        try {
            view.setContentDescription(context.getString(resId));
        } catch (Exception e) {
            // Silence is golden.
        }
    }

    public void setDescription(View view, String description) {
        try {
            view.setContentDescription(description);
        } catch (Exception e) {
            // Silence is golden.
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////////
    /** Removes the view from the accessibility hierarchy.
     */

    public void markNotImportant(View view) {
        try {
            view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        } catch (Exception e) {
            // Silence is golden.
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////////
    /** Adds the view to the accessibility hierarchy.
     */

    public void markImportant(View view) {
        try {
            view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        } catch (Exception e) {
            // Silence is golden.
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////////
    /** Speaks the given string resource after the given delay.
     */

    public void speak(int resourceId, int delayMS) {
        // Does nothing after release().
        if (speaker != null) {
            speaker.speak(resourceId, delayMS);
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////////
    /** Text-to-speech speaker.
     */

    private Speaker speaker = null;

    /////////////////////////////////////////////////////////////////////////////////////////////////////////
    /** Class to process the speaking.
     */

    class Speaker {
        /**
         * A Handler built with no Looper binds to the constructing thread's Looper, so the Speaker
         * must be created on a thread that has one.
         */
        private Handler handler = new Handler();
        private TextToSpeech tts;

        public Speaker(final String language) {
            // onInit runs asynchronously after this assignment, so it can read tts. With a null
            // language the engine keeps its default locale.
            tts = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int i) {
                    if (language != null) {
                        tts.setLanguage(new Locale(language));
                    }
                }
            });
        }

        /**
         * Pending speech is cancelled first, so only the latest request is spoken, after its own
         * delay.
         */
        public void speak(final String text, final int delayMS) {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            if (tts != null) {
                if (text != null) {
                    if (text != null) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Stopping and then flushing the queue cuts off whatever is
                                // currently playing.
                                tts.stop();
                                tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
                            }
                        }, delayMS);
                    }
                }
            }
        }

        public void speak(int resourceId, int delayMS) {
            speak(context.getResources().getString(resourceId), delayMS);
        }

        /**
         * Callbacks are removed before the engine is shut down, so no queued runnable can reach
         * it. The nulled fields make later speak calls no-ops.
         */
        public void shutdown() {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
            if (tts != null) {
                tts.stop();
                tts.shutdown();
                tts = null;
            }
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////////
    /** Helper to check on the accessibility service, should be enabled
     *  with TalkBack or similar.
     */

    public static boolean isAccessibilityServiceEnabled(Context context) {
        // Returns true only when an enabled spoken-feedback service declares a settings activity.
        // A missing manager, a null list or any exception gives false.
        try {
            AccessibilityManager am = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
            if (am != null) {
                List<AccessibilityServiceInfo> services = am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN);
                if (services != null) {
                    for (AccessibilityServiceInfo info : services) {
                        if (info != null) {
                            if (info.getSettingsActivityName() != null) {
                                return true;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // ignore
        }
        return false;
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////////
    /** Event to receive the remote command to speak an event.
     */

    @Subscribe
    public void onEvent(ResourceKey resourceKey) {
        if (speaker != null) {
            // An unset id means the name is spoken as text; otherwise the id is a string
            // resource. The type is the delay in milliseconds.
            if (resourceKey.id == ResourceKey.UNSET_ID) {
                speaker.speak(resourceKey.name, resourceKey.type);
            } else {
                speaker.speak(resourceKey.id, resourceKey.type);
            }
        }
    }
}
