/*
 * Draws the camera overlay over a document preview and drives its timing: a ghost image of the
 * expected document with a sized capture button, hint balloons picked from per-frame analyzer
 * results, a glare rectangle, a pulsing outline of the found corners, and the captured picture
 * once taken. The constructor reads the JSON params, inflates the layout, builds the ordered check
 * list and registers on EventBus; setupViews must follow to bind the remaining children and
 * schedule the ghost image. Bus events and mHandler callbacks all run on the main thread. Picture
 * coordinates are mapped into the view by the view size divided by the picture size.
 */
package app.ui;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import androidx.core.content.ContextCompat;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.hardware.SensorManager;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlazo.misnap.analyzer.MiSnapAnalyzerResult;
import com.lanlazo.misnap.misnapworkflow_UX2.R;
import com.lanlazo.misnap.params.DocType;
import com.lanlazo.misnapcontroller.OrientationUtils;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class CameraOverlayView extends RelativeLayout {
    private static final boolean FLAGS1 = false;
    private static final boolean FLAGS2 = false;
    private static final boolean FLAGS3 = false;
    private static final boolean FLAGS4 = true;
    private static final boolean FLAGS5 = true;
    private static final boolean FLAGS6 = false;

    private static final float CONTENT_DESCRIPTION_NEW_LINE_FACTOR = (float) 0.9;
    private static final double ZOOM_FACTOR = 1.0;
    private static final String CAMERA_OVERLAY = "CameraOverlay";

    /**
     * Milliseconds between starting the bug animation in startBugSequence and bugSequenceRunnable
     * stopping it and marking the sequence done.
     */
    private static final int ANIMATION_LENGTH = 1600;

    /**
     * Static, so every instance shares it: setupViews clears it and sets it again after the
     * style's ghost delay, and FrameCheckItem.show returns at once while it is false, so no hint
     * balloon appears before that delay.
     */
    private static boolean sBalloonReady = false;

    /**
     * Milliseconds setupViews waits before calling showGhostImage.
     */
    private static final int START_CAPTURE_DELAY = 50;
    /**
     * Length of the outline pulse in mOutlineRunnable; the 300 ms hard-coded there is its
     * midpoint, where the outline is smallest.
     */
    private static final int OUTLINE_ANIM_DURATION = 600;
    /**
     * Frame interval of the outline pulse: frames fall near 0, 70, 140 ... 560 ms, and one more
     * frame after 600 ms restores full size and stops the loop.
     */
    private static final int ANIMATION_FRAME_MSEC = 70;

    /**
     * Tag values that setFlashState stores on the flash button, so the shown state can be read
     * back from the view itself.
     */
    static final String STATE_ON = "on";
    static final String STATE_OFF = "off";

    /**
     * Message resource of the balloon last started by FrameCheckItem.show; onDraw draws the glare
     * rectangle only while it equals the glare message.
     */
    int mCurrentMessageRes;
    TextView mBugTextView;
    Paint mGuidePaint;
    /**
     * Item picked for the latest analyzer result; its clearBubbleAnimation hides the balloon on
     * capture, on resize and in release.
     */
    protected FrameCheckItem currentCheckItem;
    Animation mBalloonAnimation;
    int mErrorBackgroundRes;
    TextView mCheckTextView;
    /**
     * Set by setOverlayImage when it receives non-null bytes, after which onDraw paints the
     * captured picture over the whole view.
     */
    boolean mDrawBackground;
    /**
     * Glare area in view coordinates, already sorted so left is at most right and top at most
     * bottom.
     */
    Rect mGuideRect;
    /**
     * True while onDraw should stroke mOutline; drawBackground clears it when it has no picture
     * bytes to draw.
     */
    boolean mDrawOutline;
    Animation mFadeOutAnimation;
    /**
     * Set by markBugSequenceDone only once the bug animation is no longer scheduled.
     */
    boolean bugSequenceDone;
    TextView balloonTextView;
    LinearLayout mBugBackground;
    ImageView mBugImage;
    /**
     * Blocks new balloons: set when a balloon animation starts and cleared by balloonTimerRunnable
     * once the animation has ended plus the balloon delay, and also by resetState and onSizeKnown.
     */
    boolean mBalloonShowing;
    Animation mFadeInAnimation;

    // Outline corner points
    int[] mPoint0;
    int[] mPoint1;
    int[] mPoint2;
    int[] mPoint3;

    Path mOutlinePath;
    /**
     * Encoded bytes of the captured picture; drawBackground decodes them once into mOverlayBitmap.
     */
    byte[] mOverlayImageBytes;
    /**
     * Ghost drawable scaled to the view (and rotated in portrait capture mode) by
     * updateGhostBitmap.
     */
    Bitmap mScaledGhostBitmap;
    boolean mGhostAnimationRunning; // for when showing/hiding it
    Button mFlashButton;
    ImageView mGhostImage;
    /**
     * Makes mGhostTextRunnable post the ghost text event once; resetState clears it so the next
     * ghost show posts again.
     */
    boolean mGhostTextShown;
    AutoSizeTextView mGhostText;
    ImageButton mLogoButton;
    private OrientationEventListener mOrientationListener;
    /**
     * Picture size read from the camera prefs, with width and height swapped in portrait; every
     * scale factor divides the view size by these, so they must be filled before corners arrive.
     */
    int mOriginalHeight;
    int mOriginalWidth;
    /**
     * Order matters: the analyzer handler shows the first failing item in this list, so earlier
     * checks win.
     */
    protected List<FrameCheckItem> mCheckItems;
    ImageButton mHelpButton;
    boolean mFlashOn;
    /**
     * Points stroked by drawOutline; replaced by a new list on each pulse frame rather than edited
     * in place.
     */
    List<Point> mOutline;
    /**
     * Wall-clock start of the current outline pulse, read by mOutlineRunnable to find its place in
     * the 600 ms animation.
     */
    long mAnimStartTime;
    ImageButton mCaptureButton;
    /**
     * Decoded cache of mOverlayImageBytes; setOverlayImage clears it so new bytes get decoded on
     * the next draw.
     */
    Bitmap mOverlayBitmap;
    /**
     * True when the latest analyzer result failed the glare check.
     */
    boolean mGlareVisible;
    ImageView mVignetteImage;
    TextView mTestText;
    /**
     * Set from the style's glare tracking setting; onDraw draws the glare rectangle only when it
     * is true.
     */
    private boolean mGlareEnabled;
    private ResourceFrameAnimator mBugAnimation;
    /**
     * View width used by all scale factors; stays 0 until onSizeKnown or setPreviewSize sets it.
     */
    private float mViewWidth;
    /**
     * Last device orientation seen by the orientation listener; a change triggers a redraw.
     */
    private int mRotation;
    private float mViewHeight;
    private ProgressDialog mProgressDialog;
    /**
     * Guide corners in view coordinates, filled by setGuidePoints.
     */
    List<Point> mGuidePoints = new ArrayList<Point>();
    /**
     * Handler bound to the looper of the thread that builds the view; every delayed step below
     * runs there, and release removes all of them at once.
     */
    Handler mHandler = new Handler();
    /**
     * View-space corners of the latest document, written by setCorners and drawRectangle and used
     * as the full-size outline in the pulse.
     */
    List<Point> mScaledPoints = new ArrayList<Point>();
    /**
     * After the first averageCenter call this refers to the same Point object as mAveragePoint, so
     * each later averageCenter call changes it in place.
     */
    private Point mCenterPoint = new Point();

    /**
     * Posted 2 s after a ghost fade-in ends; posts the ghost text at most once until resetState
     * clears mGhostTextShown.
     */
    Runnable mGhostTextRunnable = new Runnable() {
        @Override
        public void run() {
            LogInstrumentation.d("MiSnapAnim", "playGuideImgTalkBackMsg");
            if (mGhostTextShown==false) {
                showGhostText();
                mGhostTextShown = true;
            }
        }
    };

    /**
     * Reused by averageCenter for every result instead of allocating a new Point.
     */
    private Point mAveragePoint = null;

    /**
     * One frame of the outline pulse, re-posting itself every 70 ms until 600 ms have passed since
     * mAnimStartTime.
     */
    private Runnable mOutlineRunnable = new Runnable() {
        @Override
        public void run() {
            long animTime = System.currentTimeMillis() - mAnimStartTime;
            // The next frame is queued before the time check; the final branch removes it again,
            // so the loop ends one frame after the pulse duration.
            mHandler.postDelayed(mOutlineRunnable, ANIMATION_FRAME_MSEC);
            mDrawOutline = true;
            // shrink the outline towards its centre until the midpoint, then grow it back
            float ratio = Math.abs(Math.abs(300L - animTime) / 300.0F);
            if (animTime < OUTLINE_ANIM_DURATION) {
                mOutline = scalePoints(mScaledPoints, 1.0F - (1.0F - ratio) * 0.100000024F);
                postInvalidate();
            } else {
                mHandler.removeCallbacks(mOutlineRunnable);
                mOutline = scalePoints(mScaledPoints, 1.0F);
                postInvalidate();
            }
        }
    };

    /**
     * Ends a balloon's cool-down: posted by the balloon animation's end listener after the style's
     * balloon delay, and removed on capture so no pending timer runs afterwards.
     */
    final Runnable balloonTimerRunnable = new Runnable() {
        @Override
        public void run() {
            LogInstrumentation.d("MiSnapAnim", "mBalloonCheckRunner - baloon timer over");
            mBalloonShowing = false;
        }
    };

    /**
     * Runs ANIMATION_LENGTH ms after startBugSequence; stops the bug animation if it is still
     * scheduled, then tries to mark the sequence done.
     */
    Runnable bugSequenceRunnable = new Runnable() {
        @Override
        public void run() {
            if (CameraOverlayView.this.isBalloonShowing()) {
                mBugAnimation.stop();
                LogInstrumentation.d("MiSnapAnim", "bugSequence.stop()");
            } else {
                LogInstrumentation.d("MiSnapAnim", "bugSequence finished");
            }
            markBugSequenceDone();
        }
    };

    final boolean mShowBox = true;

    /**
     * Draws mGuidePoints as the outline at full size; posted by setGuidePoints so drawing happens
     * on the handler's thread.
     */
    private Runnable mScaledOutlineRunnable = new Runnable() {
        @Override
        public void run() {
            mDrawOutline = true;
            mOutline = scalePoints(mGuidePoints, 1.0F);
            postInvalidate();
        }
    };

    MiSnapParams2 mCaptureParams;
    MiSnapParameters miSnapParameters;
    OverlayStyleConfig overlayStyle;
    private View.OnClickListener mClickListener;
    private boolean mCaptured;
    private DocType mDocType;

    /**
     * Builds all config from the same JSON params before inflating; the steps after the inflate
     * depend on the settings and on the inflated children.
     */
    public CameraOverlayView(Context context, AttributeSet attrs, int defStyle, JSONObject params, View.OnClickListener clickListener) {
        super(context, attrs, defStyle);

        // Params are parsed three ways: capture options, viewfinder fill parameters and the
        // overlay style.
        mCaptureParams = new MiSnapParams2(params);
        this.miSnapParameters = new MiSnapParameters(params);

        this.overlayStyle = new OverlayStyleConfig(params);
        // Must follow the style parse, as it reads the glare tracking setting from overlayStyle.
        this.initGlareEnabled();
        this.mClickListener = clickListener;
        this.mCaptured = false;

        // The document type comes from the style and must exist before findViews and
        // initCheckItems, which both branch on it.
        mDocType = new DocType(this.overlayStyle.getDocType());

        /* Inflate the main overlay layout. */
        View.inflate(context,
                com.lanlazo.misnap.misnapworkflow_UX2.R.layout.misnap_your_camera_overlay_ux2,
                this);

        // Runs after the inflate so the child lookups find the overlay's buttons and texts.
        findViews();
        initGuidePaint();

        initCheckItems();
        readOriginalDimensions();
        // Registration comes before the GET request is posted, so any reply on the bus can reach
        // onEventMainThread(NamedCode) and set the flash state.
        EventBus.getDefault().register(this);
        EventBus.getDefault().post(new HttpMethod("GET"));
    }

    public CameraOverlayView(Context context, AttributeSet attrs, JSONObject params, View.OnClickListener listener) {
        this(context, attrs, 0, params, listener);
    }

    public CameraOverlayView(Context context, JSONObject params, View.OnClickListener listener) {
        this(context, null, params, listener);
    }

    /**
     * Glare tracking is on only when the style setting equals exactly 1.
     */
    private void initGlareEnabled() {
        mGlareEnabled = overlayStyle.getTrackGlare() == 1;
    }

    /**
     * One paint is shared by the glare rectangle, the outline path and the captured-picture draw;
     * CornerPathEffect rounds the outline's corners with the style's radius.
     */
    private void initGuidePaint() {
        mGuidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mGuidePaint.setDither(true);
        mGuidePaint.setStyle(Paint.Style.STROKE);
        mGuidePaint.setStrokeJoin(Paint.Join.ROUND);
        mGuidePaint.setStrokeCap(Paint.Cap.ROUND);
        mGuidePaint.setPathEffect(new CornerPathEffect(overlayStyle.getCornerRadius()));
        mGuidePaint.setAntiAlias(true);
        mGuidePaint.setStrokeWidth(overlayStyle.getStrokeWidth());
        mGuidePaint.setColor(overlayStyle.getStrokeColor());
        mOutlinePath = new Path();
    }

    /**
     * Builds the check list in priority order: passports test WRONG_DOCUMENT second, other types
     * test it after brightness. FOUR_CORNER_CONFIDENCE is last with message 0, so when picked it
     * claims the frame but shows no balloon.
     */
    private void initCheckItems() {
        mErrorBackgroundRes = R.drawable.misnap_error_message_background_ux2;
        mCheckItems = new ArrayList<FrameCheckItem>();
        if (mDocType.isPassport()) {
            mCheckItems.add(new FrameCheckItem(MiSnapAnalyzerResult.FrameChecks.GLARE, R.string.misnap_glare_ux2));
            mCheckItems.add(new FrameCheckItem(MiSnapAnalyzerResult.FrameChecks.WRONG_DOCUMENT, R.string.misnap_wrong_doc_generic_ux2));
            mCheckItems.add(new EmphasizedFrameCheckItem(MiSnapAnalyzerResult.FrameChecks.LOW_CONTRAST, R.string.misnap_low_contrast_ux2));
            mCheckItems.add(new EmphasizedFrameCheckItem(MiSnapAnalyzerResult.FrameChecks.BUSY_BACKGROUND, R.string.misnap_busy_background_ux2));
            mCheckItems.add(new FrameCheckItem(MiSnapAnalyzerResult.FrameChecks.ROTATION_ANGLE, R.string.misnap_hold_center_generic_ux2));
            mCheckItems.add(new FrameCheckItem(MiSnapAnalyzerResult.FrameChecks.MAX_SKEW_ANGLE, R.string.misnap_hold_center_generic_ux2));
            mCheckItems.add(new FrameCheckItem(MiSnapAnalyzerResult.FrameChecks.HORIZONTAL_MINFILL, R.string.misnap_get_closer_generic_ux2));
            mCheckItems.add(new FrameCheckItem(MiSnapAnalyzerResult.FrameChecks.MIN_PADDING, R.string.misnap_too_close_generic_ux2));
            mCheckItems.add(new FrameCheckItem(MiSnapAnalyzerResult.FrameChecks.MAX_BRIGHTNESS, R.string.misnap_less_light_ux2));
            mCheckItems.add(new FrameCheckItem(MiSnapAnalyzerResult.FrameChecks.MIN_BRIGHTNESS, R.string.misnap_more_light_ux2));
            mCheckItems.add(new FrameCheckItem(MiSnapAnalyzerResult.FrameChecks.SHARPNESS, R.string.misnap_hold_steady_ux2));
            mCheckItems.add(new FrameCheckItem(MiSnapAnalyzerResult.FrameChecks.FOUR_CORNER_CONFIDENCE, 0));
        } else {
            mCheckItems.add(new FrameCheckItem(MiSnapAnalyzerResult.FrameChecks.GLARE, R.string.misnap_glare_ux2));
            mCheckItems.add(new EmphasizedFrameCheckItem(MiSnapAnalyzerResult.FrameChecks.LOW_CONTRAST, R.string.misnap_low_contrast_ux2));
            mCheckItems.add(new EmphasizedFrameCheckItem(MiSnapAnalyzerResult.FrameChecks.BUSY_BACKGROUND, R.string.misnap_busy_background_ux2));
            mCheckItems.add(new FrameCheckItem(MiSnapAnalyzerResult.FrameChecks.ROTATION_ANGLE, R.string.misnap_hold_center_generic_ux2));
            mCheckItems.add(new FrameCheckItem(MiSnapAnalyzerResult.FrameChecks.MAX_SKEW_ANGLE, R.string.misnap_hold_center_generic_ux2));
            mCheckItems.add(new FrameCheckItem(MiSnapAnalyzerResult.FrameChecks.HORIZONTAL_MINFILL, R.string.misnap_get_closer_generic_ux2));
            mCheckItems.add(new FrameCheckItem(MiSnapAnalyzerResult.FrameChecks.MIN_PADDING, R.string.misnap_too_close_generic_ux2));
            mCheckItems.add(new FrameCheckItem(MiSnapAnalyzerResult.FrameChecks.MAX_BRIGHTNESS, R.string.misnap_less_light_ux2));
            mCheckItems.add(new FrameCheckItem(MiSnapAnalyzerResult.FrameChecks.MIN_BRIGHTNESS, R.string.misnap_more_light_ux2));
            // Checks get a side-specific wrong-document message: a check back expects the back
            // text, any other check the front text; other types keep the generic one.
            int checkWrongDoc = R.string.misnap_wrong_doc_generic_ux2;
            if (mDocType.isCheck()) {
                if (mDocType.isCheckBack()) {
                    checkWrongDoc = R.string.misnap_wrong_doc_check_back_expected_ux2;
                } else {
                    checkWrongDoc = R.string.misnap_wrong_doc_check_front_expected_ux2;
                }
            }
            mCheckItems.add(new FrameCheckItem(MiSnapAnalyzerResult.FrameChecks.WRONG_DOCUMENT, checkWrongDoc));
            mCheckItems.add(new FrameCheckItem(MiSnapAnalyzerResult.FrameChecks.SHARPNESS, R.string.misnap_hold_steady_ux2));
            mCheckItems.add(new FrameCheckItem(MiSnapAnalyzerResult.FrameChecks.FOUR_CORNER_CONFIDENCE, 0));

        }
    }

    /**
     * Binds and styles the buttons present in the inflated layout, skipping any that the layout
     * lacks, and wires them to the click listener given to the constructor.
     */
    private void findViews() {
        // A ViewGroup skips onDraw by default; this makes onDraw run so the outline, glare
        // rectangle and picture get painted.
        setWillNotDraw(false);
        mHelpButton = (ImageButton) findViewById(R.id.misnap_overlay_help_button);
        if (mHelpButton != null) {
            mHelpButton.setImageResource(R.drawable.misnap_button_help_ux2);
            mHelpButton.setOnClickListener(mClickListener);
        }
        mFlashButton = (Button) findViewById(R.id.overlay_flash_toggle);

        if (mFlashButton != null) {
            try {
                // ID documents hide the flash button with INVISIBLE, which keeps its layout space,
                // unlike setFlashVisible(false), which uses GONE.
                if (this.mDocType.isIdDocument()) {
                    mFlashButton.setVisibility(View.INVISIBLE);
                } else {
                    mFlashButton.setVisibility(View.VISIBLE);
                }

                Drawable flashDrawable = ContextCompat.getDrawable(getContext(),R.drawable.misnap_icon_flash_off_ux2);
                mFlashButton.setCompoundDrawablesWithIntrinsicBounds(flashDrawable, null, null, null);
                mFlashButton.setText(getContext().getText(R.string.flash_off_ux2));
                mFlashButton.setTextColor(ContextCompat.getColor(getContext(),R.color.misnap_flash_off_gray_ux2));

                mFlashButton.setOnClickListener(mClickListener);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }


        mCaptureButton = (ImageButton) findViewById(R.id.misnap_overlay_capture_button);
        if (mCaptureButton != null) {
            mCaptureButton.setImageResource(R.drawable.misnap_camera_shutter_icon_ux2);
            mCaptureButton.setOnClickListener(mClickListener);
        }

        mTestText = (TextView) this.findViewById(R.id.misnap_overlay_test_text);
        mTestText.setVisibility(View.VISIBLE);

        mVignetteImage = (ImageView) this.findViewById(R.id.misnap_vignette);
        // The vignette starts hidden.
        this.hideVignette();

        mLogoButton = (ImageButton) findViewById(R.id.misnap_overlay_mitek_logo);

        postInvalidate();
    }

    /**
     * Hiding uses GONE and drops clickability as well, so the hidden button takes no space and no
     * clicks.
     */
    void setFlashVisible(boolean visible) {
        if (visible) {
            mFlashButton.setVisibility(View.VISIBLE);
            mFlashButton.setClickable(true);
        } else {
            mFlashButton.setClickable(false);
            mFlashButton.setVisibility(View.GONE);
        }
    }

    /**
     * Creates a sensor-driven listener at normal sensor delay that forwards each change to
     * onRotationChanged until disableOrientationListener runs in release.
     */
    private void enableOrientationListener(Context context) {
        mOrientationListener = new OrientationEventListener(context, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int degree) {
                CameraOverlayView.this.onRotationChanged(degree);
            }
        };
        mOrientationListener.enable();
    }

    /**
     * The sensor degree is not used; the device orientation is read again and a redraw is
     * requested only when it differs from mRotation.
     */
    private void onRotationChanged(int degree) {
        // Ignore rotation change during capture
        if (mCaptured) {
            return;
        }

        int rotation = OrientationUtils.getDeviceOrientation(getContext());
        if (rotation != mRotation) {
            LogInstrumentation.i(CAMERA_OVERLAY, "Rotate from " + mRotation + " to " + rotation);
            mRotation = rotation;
            postInvalidate();
        }
    }

    /**
     * Safe to call twice: the listener is disabled once and the field nulled.
     */
    private void disableOrientationListener() {
        if (mOrientationListener != null) {
            mOrientationListener.disable();
            mOrientationListener = null;
        }
    }

    /**
     * Second init step after the constructor: binds balloon, bug and check views, loads the ghost
     * image and animations, then schedules the ghost show after 50 ms and the balloon unlock after
     * the style's ghost delay.
     */
    public void setupViews() {
        updateGhostImage();
        balloonTextView = (TextView) this.findViewById(R.id.misnap_balloon);
        balloonTextView.setVisibility(View.INVISIBLE);

        mBugImage = (ImageView) this.findViewById(R.id.misnap_bug);
        mBugTextView = (TextView) this.findViewById(R.id.misnap_bug_text);
        mBugBackground = (LinearLayout) this.findViewById(R.id.misnap_bug_background);
        mBugBackground.setVisibility(View.INVISIBLE);

        mCheckTextView = (TextView) this.findViewById(R.id.misnap_check_text_ux2);
        // The check text's content description is built by the style from the front and back
        // texts, independent of which side the text below shows.
        String contentDescription = overlayStyle.buildCheckDescription("",
                getContext().getString(R.string.misnap_check_front_text_ux2),
                getContext().getString(R.string.misnap_check_back_text_ux2));
        mCheckTextView.setContentDescription(contentDescription);

        if (mDocType.isCheckFront()) {
            mCheckTextView.setText(R.string.misnap_check_front_text_ux2);
        } else if (mDocType.isCheckBack()) {
            mCheckTextView.setText(R.string.misnap_check_back_text_ux2);
        } else {
            mCheckTextView.setText(null);
        }

        // The listener gets the application context and stays enabled until release.
        enableOrientationListener(getContext().getApplicationContext());

        // ID documents drop both bars and show the logo button instead.
        if (mDocType.isIdDocument()) {
            LinearLayout topBar = (LinearLayout) this.findViewById(R.id.misnap_topbar);
            LinearLayout bottomBar = (LinearLayout) this.findViewById(R.id.misnap_bottombar);
            mLogoButton.setVisibility(View.VISIBLE);
            topBar.setVisibility(View.GONE);
            bottomBar.setVisibility(View.GONE);
        }

        // When the camera chosen by the front-camera setting has no torch, the flash button is
        // removed.
        CameraPrefs cameraPrefs = new CameraPrefs(this.getContext().getApplicationContext(), mCaptureParams.resolveUseFrontCamera());
        if (mCaptureParams != null && !cameraPrefs.isTorchSupported()) {
            setFlashVisible(false);
        }
        postInvalidate();

        resetState();

        // The ghost appears after START_CAPTURE_DELAY; by then updateGhostImage has loaded the
        // fade animations that showGhostImage needs.
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                showGhostImage();
            }
        }, START_CAPTURE_DELAY);

        // balloons stay hidden until the ghost delay has passed
        sBalloonReady = false;
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                sBalloonReady = true;
            }
        }, this.overlayStyle.getGhostDelay());

        // The dialog must exist before setProgressVisible is used, which makes setupViews a
        // precondition for onImageCaptured in manual capture.
        this.createProgressDialog();
    }

    /**
     * Builds a non-cancelable wait dialog centered in its window; it is shown and dismissed only
     * through setProgressVisible and dismissed in release.
     */
    private void createProgressDialog() {
        mProgressDialog = new ProgressDialog(getContext(), R.style.MiSnapProgressDialog);
        mProgressDialog.setMessage(getContext().getString(R.string.misnap_manual_capture_please_wait_ux2));
        mProgressDialog.setCancelable(false);
        mProgressDialog.setIndeterminateDrawable(ContextCompat.getDrawable(getContext(),R.drawable.misnap_icon));

        Window window = mProgressDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
        }
    }

    private void hideVignette() {
        mVignetteImage.setVisibility(View.INVISIBLE);
    }

    /**
     * Looks a drawable up by name in this package; getIdentifier gives 0 when no drawable has that
     * name.
     */
    private int getDrawableId(String drawablename) {
        return getContext().getResources().getIdentifier(drawablename, "drawable", getContext().getPackageName());
    }

    /**
     * Finds the ghost views once, hides them, sets the scaled ghost bitmap and the capture
     * button's visibility, loads the fade and balloon animations, and sets the ghost text and
     * description.
     */
    public void updateGhostImage() {
        if (this.mGhostImage == null) {
            this.mGhostImage = (ImageView) this.findViewById(R.id.misnap_ghost_image);
        }
        if (this.mGhostText == null) {
            this.mGhostText = (AutoSizeTextView) this.findViewById(R.id.misnap_ghost_text);
        }
        // The id is always positive because getGhostDrawableRes falls back to the blank check
        // image.
        int ghostImageId = this.getGhostDrawableRes();
        if (this.mGhostImage != null) {
            this.mGhostImage.setVisibility(View.INVISIBLE);
            if (ghostImageId > 0) {
                try {
                    // Before a size is known the view size is 0, so the scaled width is 0 and
                    // Bitmap.createScaledBitmap throws; the catch then shows the unscaled drawable
                    // instead.
                    updateGhostBitmap((int) mViewWidth, (int) mViewHeight);
                    if (this.mCaptureParams.isDualCapture()) {
                        mCaptureButton.setVisibility(View.GONE);
                    } else {
                        mCaptureButton.setVisibility(View.VISIBLE);
                    }
                } catch (Exception ex) {
                    LogInstrumentation.e(CAMERA_OVERLAY, ex.toString());
                    // fall back to the unscaled drawable
                    this.mGhostImage.setImageDrawable(ContextCompat.getDrawable(this.getContext(),ghostImageId));
                }

                // These animations are loaded only here, and showGhostImage, removeGhostImage and
                // FrameCheckItem.show rely on them.
                mFadeOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.misnap_fadeout);
                mFadeInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.misnap_fadein);
                mBalloonAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.misnap_balloon_animation);
            }


            if (this.mGhostText != null) {
                this.mGhostText.setVisibility(View.INVISIBLE);
                // The ghost text resource is HTML; its plain text becomes the image's content
                // description for all types, while the visible text is set only for non-passports.
                Spanned section = Html.fromHtml(getContext().getString(this.getGhostTextRes()));
                if (section != null) {

                    mGhostImage.setContentDescription(section.toString());

                    // the ghost text is not shown on passports
                    if (!mDocType.isPassport()) {
                        this.mGhostText.setText(section);
                    }
                }
            }
        }
    }

    /**
     * Decodes the ghost drawable, scales it to the given view size, rotates it a quarter turn in
     * portrait capture mode, and sizes and places the capture button from the result.
     */
    private void updateGhostBitmap(int w, int h) {

        Bitmap ghostBitmap = BitmapFactoryInstrumentation.decodeResource(this.getResources(), getGhostDrawableRes());
        if (ghostBitmap != null) {
            mScaledGhostBitmap = this.scaleBitmap(ghostBitmap, w, h);
            if (mScaledGhostBitmap != null) {

                if (this.isPortraitCaptureMode()) {
                    // handle Portrait
                    mScaledGhostBitmap = JpegUtils.rotateBitmap(mScaledGhostBitmap, -90);
                }

                if (mGhostImage != null) {
                    mGhostImage.setImageBitmap(mScaledGhostBitmap);
                }

                // Button side is a quarter of the ghost's shorter side: a 1171 by 731 ghost gives
                // 731 * 0.25 = 182.75, truncated to 182.
                int minPerimeter = Math.min(mScaledGhostBitmap.getHeight(), mScaledGhostBitmap.getWidth());
                double percentButtonSize = 0.25;
                int buttonSize = (int) (minPerimeter * percentButtonSize);
                LayoutParams buttonlp = (LayoutParams) mCaptureButton.getLayoutParams();
                buttonlp.width = buttonSize;
                buttonlp.height = buttonSize;
                mCaptureButton.setLayoutParams(buttonlp);

                // Landscape example: view width 1920 and ghost width 1171 give (960 - 585) / 2 -
                // 91 = 96.5, so a right margin of 96; the bottom margin is half the view height
                // less half the button height.
                if (CameraUtils.getOrientation(getContext()) == Configuration.ORIENTATION_LANDSCAPE) {

                    // Center button between the ghost image and the right side of the screen
                    int gapWidth = (int) (((mViewWidth / 2f) - (mScaledGhostBitmap.getWidth() / 2)) / 2f - buttonlp.width / 2);

                    // Adjust layout params for right aligned button
                    LayoutParams lp = (LayoutParams) mCaptureButton.getLayoutParams();

                    lp.setMargins(0, 0,  // LEFT,TOP,
                            gapWidth, //RIGHT
                            (int) ((mViewHeight / 2.0) - (lp.height / 2.0))); // BOTTOM

                    // Set layout params to Capture Button
                    mCaptureButton.setLayoutParams(lp);

                } else { // PORTRAIT

                    // Center between the ghost image and the logo
                    int logoHeight = ((LayoutParams) mLogoButton.getLayoutParams()).height;
                    // Portrait example: gap 400, logo 100 and button 180 give a bottom margin of
                    // (300 / 2) - 90 + 100 = 160, which puts the button's centre at 250, midway
                    // between the logo top and the gap edge; the right margin is half the view
                    // width less half the button width.
                    double gapHeight = (mViewHeight - mScaledGhostBitmap.getHeight()) / 2.0;

                    LayoutParams lp = (LayoutParams) mCaptureButton.getLayoutParams();
                    lp.addRule(ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                    lp.setMargins(
                            0, //LEFT
                            0, //TOP
                            (int) ((mViewWidth / 2.0) - (lp.width / 2.0)), //RIGHT
                            (int) (((gapHeight - logoHeight) / 2.0) - (lp.height / 2.0) + logoHeight)); // BOTTOM

                    // Set layout params to Capture Button
                    mCaptureButton.setLayoutParams(lp);


                }

                postInvalidate();
            }
        }
    }

    /**
     * Picks the ghost drawable by the first matching type in this chain, with a dual-capture and a
     * manual variant per type; business card and VIN ignore dual capture, and unmatched types get
     * the blank check.
     */
    private int getGhostDrawableRes() {
        int ghostId = 0;
        if (mDocType.isBillPay()) {
            if (mCaptureParams.isDualCapture()) {
                ghostId = R.drawable.misnap_ghost_remittance_ux2;
            } else {
                ghostId = R.drawable.misnap_manual_ghost_remittance_ux2;
            }
        } else if (mDocType.isCheckBack()) {
            if (mCaptureParams.isDualCapture()) {
                ghostId = R.drawable.misnap_ghost_checkback_ux2;
            } else {
                ghostId = R.drawable.misnap_manual_ghost_checkback_ux2;
            }
        } else if (mDocType.isCheckFront()) {
            if (mCaptureParams.isDualCapture()) {
                ghostId = R.drawable.misnap_ghost_checkfront_ux2;
            } else {
                ghostId = R.drawable.misnap_manual_ghost_checkfront_ux2;
            }
        } else if (mDocType.isBalanceTransfer()) {
            if (mCaptureParams.isDualCapture()) {
                ghostId = R.drawable.misnap_ghost_balance_transfer_ux2;
            } else {
                ghostId = R.drawable.misnap_manual_ghost_balance_transfer_ux2;
            }
        } else if (mDocType.isLicense()) {
            if (mCaptureParams.isDualCapture()) {
                ghostId = R.drawable.misnap_ghost_driver_license_landscape_ux2;
            } else {
                ghostId = R.drawable.misnap_manual_ghost_driver_license_landscape_ux2;
            }
        } else if (mDocType.isIdCardFront()) {
            if (mCaptureParams.isDualCapture()) {
                ghostId = R.drawable.misnap_ghost_id_card_ux2;
            } else {
                ghostId = R.drawable.misnap_manual_ghost_id_card_ux2;
            }
        } else if (mDocType.isIdCardBack()) {
            if (mCaptureParams.isDualCapture()) {
                ghostId = R.drawable.misnap_ghost_id_card_ux2;
            } else {
                ghostId = R.drawable.misnap_manual_ghost_id_card_ux2;
            }
        } else if (mDocType.isAutoInsurance()) {
            if (mCaptureParams.isDualCapture()) {
                ghostId = R.drawable.misnap_ghost_auto_insurance_card_ux2;
            } else {
                ghostId = R.drawable.misnap_manual_ghost_auto_insurance_card_ux2;
            }
        } else if (mDocType.isW2()) {
            if (mCaptureParams.isDualCapture()) {
                ghostId = R.drawable.misnap_ghost_w2_ux2;
            } else {
                ghostId = R.drawable.misnap_manual_ghost_w2_ux2;
            }
        } else if (mDocType.isPassport()) {
            if (mCaptureParams.isDualCapture()) {
                ghostId = R.drawable.misnap_ghost_passport_ux2;
            } else {
                ghostId = R.drawable.misnap_manual_ghost_passport_ux2;
            }
        } else if (mDocType.isBusinessCard()) {
            ghostId = R.drawable.misnap_ghost_business_card_ux2;
        } else if (mDocType.isVin()) {
            ghostId = R.drawable.misnap_manual_ghost_vin_ux2;

        } else {
            // blank check as default
            ghostId = R.drawable.misnap_ghost_check_blank_ux2;
        }

        // fall back to the blank check image
        if (ghostId <= 0) {
            // Guard for a zero id; a generated resource id is positive, so the result is always
            // positive.
            ghostId = R.drawable.misnap_ghost_check_blank_ux2;
        }

        return ghostId;
    }

    /**
     * Scales a bitmap to a share, in thousandths, of the available size and keeps its aspect
     * ratio. Example: width 1920 with refWidth 610 gives 1920 * 610 / 1000 = 1171 by integer
     * division; an 800 by 500 source then gets height 500 * 1171 / 800 = 731.
     */
    private Bitmap scaleBitmap(Bitmap bmp, int w, int h) {
        if (bmp != null) {
            double percentWidth = 1.0;

            int refWidth;
            int width = w;

            // In portrait capture mode the bitmap is rotated afterwards, so its width is taken
            // from the view height.
            if (this.isPortraitCaptureMode()) {
                refWidth = getGhostBaseWidth();
                // use the height, since portrait
                width = h;
            } else {
                int orientation = CameraUtils.getOrientation(getContext());
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    refWidth = miSnapParameters.viewfinderMinHorizontalPortraitFill();
                } else {
                    refWidth = getGhostBaseWidth();
                }
            }
            // refWidth is given in thousandths of the available size
            width = (int) (width * refWidth / 1000 * percentWidth);
            // Integer arithmetic truncates, so the height can be up to one pixel short of the
            // exact ratio.
            int destHeight = (bmp.getHeight() * width) / bmp.getWidth();
            // True to filter the source image whether it is being scaled up or down
            bmp = Bitmap.createScaledBitmap(bmp, width, destHeight, true);
        }
        return bmp;
    }

    /**
     * Returns the ghost's share of the available width in thousandths: 610 for ID documents, 660
     * for passports, else the viewfinder's minimum horizontal fill parameter.
     */
    private int getGhostBaseWidth() {
        int baseWidth;
        if (mDocType.isIdDocument()) {
            // landscape type
            baseWidth = 610;
        } else if (mDocType.isPassport()) {
            baseWidth = 660;
        } else {
            baseWidth = miSnapParameters.getViewfinderMinHorizontalFill();
        }
        return baseWidth;
    }

    /**
     * Reads the picture size from camera prefs. Example: a 1920 by 1080 picture in portrait
     * becomes width 1080 and height 1920, matching the view's axes.
     */
    void readOriginalDimensions() {
        try {
            CameraPrefs cameraPrefs = new CameraPrefs(this.getContext().getApplicationContext(), mCaptureParams.resolveUseFrontCamera());
            // If either value fails to parse, the catch leaves the fields as they were, which is 0
            // when called from the constructor.
            mOriginalWidth = Integer.parseInt(cameraPrefs.getPictureWidth());
            mOriginalHeight = Integer.parseInt(cameraPrefs.getPictureHeight());

            if (CameraUtils.getOrientation(getContext()) == Configuration.ORIENTATION_PORTRAIT) {
                // swap width and height in portrait
                int temp = mOriginalWidth;
                mOriginalWidth = mOriginalHeight;
                mOriginalHeight = temp;
            }
        } catch (NumberFormatException e) {
            // ignore
        }
    }

    /**
     * Later draws paint over earlier ones: glare rectangle first, then the captured picture across
     * the whole view, then the outline on top.
     */
    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        // The glare box is drawn only while glare tracking is on, the last result failed glare,
        // the current balloon is the glare message and that balloon is visible.
        if (mGlareEnabled && mGlareVisible == true && mCurrentMessageRes == R.string.misnap_glare_ux2 && balloonTextView != null && balloonTextView.getVisibility() == View.VISIBLE) {
            drawGuideRect(canvas);
        }

        if (mDrawBackground) {
            drawBackground(canvas);
        }

        if (mDrawOutline) {
            drawOutline(canvas);
        }

    }

    /**
     * Paints the captured picture stretched to the canvas, or a black fill with the outline turned
     * off when the byte array is empty or was cleared after mDrawBackground was set, for example
     * by release.
     */
    private void drawBackground(Canvas canvas) {

        if (mOverlayImageBytes != null && mOverlayImageBytes.length > 0 && canvas != null) {
            try {

                Rect viewRect = new Rect(0, 0, canvas.getWidth(), canvas.getHeight());
                // Decoding happens once per byte array; setOverlayImage clears the cache so new
                // bytes get decoded here.
                if (mOverlayBitmap == null) {
                    mOverlayBitmap = BitmapFactoryInstrumentation.decodeByteArray(mOverlayImageBytes, 0, mOverlayImageBytes.length);
                }
                Rect bitmapRect = new Rect(0, 0, mOverlayBitmap.getWidth(), mOverlayBitmap.getHeight());
                if (mOverlayBitmap != null) {
                    canvas.drawBitmap(mOverlayBitmap, bitmapRect, viewRect, mGuidePaint);
                }

            } catch (Exception e) {

            }
        } else if (canvas != null) {
            // Clearing mDrawOutline here stops the outline from being drawn on later frames as
            // well.
            mDrawOutline = false;
            Paint bgPaint = new Paint();
            bgPaint.setColor(Color.BLACK);
            canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), bgPaint);
        }
    }

    /**
     * Rebuilds the path from mOutline on every draw, so a new list assigned by the pulse shows up
     * on the next invalidate.
     */
    private void drawOutline(Canvas canvas) {

        setOutlinePath(mOutline);
        canvas.drawPath(mOutlinePath, mGuidePaint);
    }

    /**
     * Builds a closed polygon through all outline points in order.
     */
    private void setOutlinePath(List<Point> outline) {

        mOutlinePath.reset();

        // Fewer than four points give only a zero-length segment at the origin instead of a
        // polygon.
        if (outline != null && outline.size() > 3) {

            mOutlinePath.moveTo(outline.get(0).x, outline.get(0).y);

            for (int i = 1; i < outline.size(); i++) {

                mOutlinePath.lineTo(outline.get(i).x, outline.get(i).y);
            }

            mOutlinePath.close();

        } else {
            mOutlinePath.moveTo(0, 0);
            mOutlinePath.lineTo(0, 0);
        }
    }

    /**
     * Fades the ghost image and text in only when neither is shown and no ghost animation runs, so
     * repeated calls, such as from ShowGhostEvent, do not restart it.
     */
    public void showGhostImage() {
        if (mGhostImage != null && mGhostText != null) {
            LogInstrumentation.d(CAMERA_OVERLAY, "showGhostImage(): " + mGhostAnimationRunning + "-mGhostImage.isShown():" + mGhostImage.isShown());
            if (!mGhostImage.isShown() && !mGhostText.isShown() && !mGhostAnimationRunning) {
                LogInstrumentation.d(CAMERA_OVERLAY, "ghost image was not showing;");
                this.mGhostImage.startAnimation(mFadeInAnimation);
                // make the text fit the ghost image
                mGhostText.setWidth(mGhostImage.getDrawable().getIntrinsicWidth());
                mGhostText.setHeight(mGhostImage.getDrawable().getIntrinsicHeight());
                mGhostText.setMaxLines(2);
                mGhostText.setMaxTextSize((int) getResources().getDimension(R.dimen.misnapworkflow_help_font_size));
                this.mGhostText.startAnimation(mFadeInAnimation);

                LogInstrumentation.d(CAMERA_OVERLAY, "mGhostAnimationRunning set to true");
                mGhostAnimationRunning = true;

                if (mGhostImage != null) {
                    mGhostImage.setVisibility(View.VISIBLE);
                }

                if (mGhostText != null) {
                    mGhostText.setVisibility(View.VISIBLE);
                }
                MibiDataBuilder.getInstance().addEvent("IB");
                // After the fade-in duration the running flag is cleared, and 2 s later
                // mGhostTextRunnable posts the ghost text event.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        mGhostAnimationRunning = false;
                        LogInstrumentation.d(CAMERA_OVERLAY, "mGhostAnimationRunning set to false");
                        mHandler.postDelayed(mGhostTextRunnable, 2000);

                    }
                }, mFadeInAnimation.getDuration());

                postInvalidate();
            }
        }
    }

    /**
     * Hides the ghost only when both views are shown and no ghost animation runs; otherwise the
     * call does nothing.
     */
    public void removeGhostImage(boolean immediate) {

        if (mGhostImage != null && mGhostText != null && null != mFadeOutAnimation) {

            LogInstrumentation.d(CAMERA_OVERLAY, "mGhostImage.isShown(): " + mGhostImage.isShown() + ":mGhostAnimationRunning:" + mGhostAnimationRunning);

            if (mGhostImage.isShown() && mGhostText.isShown() && !mGhostAnimationRunning) {

                LogInstrumentation.d(CAMERA_OVERLAY, "removeGhostImage():mGhostAnimationRunning:" + mGhostAnimationRunning);
                // Immediate removal skips the fade, the IE event and the running flag, so
                // showGhostImage can run again right away.
                if (immediate) {
                    mGhostImage.setVisibility(View.INVISIBLE);
                    mGhostText.setVisibility(View.INVISIBLE);
                } else if (!mGhostAnimationRunning) {
                    mGhostImage.startAnimation(mFadeOutAnimation);
                    mGhostText.startAnimation(mFadeOutAnimation);
                    mGhostAnimationRunning = true;

                    LogInstrumentation.d(CAMERA_OVERLAY, "mGhostAnimationRunning set to true2");
                    MibiDataBuilder.getInstance().addEvent("IE");
                    // Views are hidden only after the fade-out ends; until then
                    // mGhostAnimationRunning blocks new balloons and ghost shows.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LogInstrumentation.d(CAMERA_OVERLAY, "mGhostAnimationRunning set to false2");
                            mGhostAnimationRunning = false;
                            if (mGhostImage != null) {
                                mGhostImage.setVisibility(View.INVISIBLE);
                            }
                            if (mGhostText != null) {
                                mGhostText.setVisibility(View.INVISIBLE);
                            }
                        }
                    }, mFadeOutAnimation.getDuration());
                }
                postInvalidate();
            }
        }
    }

    /**
     * Stops the bug animation and clears the animation and balloon flags, but leaves queued
     * handler callbacks in place; only release removes those.
     */
    public void resetState() {
        if (mBugAnimation != null) {
            mBugAnimation.stop();
        }
        mGhostAnimationRunning = false;
        mDrawOutline = false;
        mBalloonShowing = false;
        mGhostTextShown = false;
        if (this.balloonTextView != null) {
            this.balloonTextView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Final teardown: stops timers and listeners, dismisses the dialog, unregisters from the bus
     * and drops image and view references; after it, methods that use those views would fail.
     */
    public void release() {
        postInvalidate();
        mGhostAnimationRunning = false;
        disableOrientationListener();

        this.resetState();

        if (currentCheckItem != null) {
            currentCheckItem.clearBubbleAnimation();
        }

        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }

        // A null token removes every pending callback and message, including the pulse, ghost and
        // balloon timers.
        mHandler.removeCallbacksAndMessages(null);

        // Guarded so that a second release, or one after a failed registration, does not call
        // unregister on an unregistered subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            try {
                EventBus.getDefault().unregister(this);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        if (mScaledGhostBitmap != null) {

            mScaledGhostBitmap = null;
        }

        if (mGhostImage != null) {
            mGhostImage.setImageResource(0);
            mGhostImage.setImageDrawable(null);
            mGhostImage.setImageResource(android.R.color.transparent);
            mGhostImage = null;
        }

        if (mOverlayBitmap != null) {

            mOverlayBitmap = null;
        }

        if (mVignetteImage != null) {
            mVignetteImage.setImageResource(0);
            mVignetteImage.setImageDrawable(null);
            mVignetteImage.setImageResource(android.R.color.transparent);
            mVignetteImage = null;
        }

        if (balloonTextView != null) {
            balloonTextView.setText("");
            balloonTextView = null;
        }

        if (mBugImage != null) {
            mBugImage = null;
        }

        if (mBugBackground != null) {
            mBugBackground = null;
        }

        if(mFlashButton != null) {
            mFlashButton.clearComposingText();
            mFlashButton.setCompoundDrawablesWithIntrinsicBounds(null,null, null, null);
            mFlashButton.setBackgroundColor(Color.TRANSPARENT);
            mFlashButton = null;
        }

        if (mHelpButton != null) {
            mHelpButton.setImageResource(0);
            mHelpButton.setImageDrawable(null);
            mHelpButton.setImageResource(android.R.color.transparent);
            mHelpButton = null;
        }

        if (mCaptureButton != null) {
            mCaptureButton.setImageResource(0);
            mCaptureButton.setImageDrawable(null);
            mCaptureButton.setImageResource(android.R.color.transparent);
            mCaptureButton = null;
        }

        if (mLogoButton != null) {
            mLogoButton.setImageResource(0);
            mLogoButton.setImageDrawable(null);
            mLogoButton.setImageResource(android.R.color.transparent);
            mLogoButton = null;
        }

        mBugAnimation = null;
        mOverlayImageBytes = null;

        // Only asks the runtime to collect garbage; the bitmaps dropped above are freed once
        // nothing else references them.
        System.gc();
    }

    /**
     * Switches the flash button's icon, label, color, description and tag between on and off, then
     * posts the matching description as a ResourceKey on the bus; the button must still be bound.
     */
    public void setFlashState(boolean on) {
        if (on) {
            Drawable flashDrawable = ContextCompat.getDrawable(getContext(),R.drawable.misnap_icon_flash_on_ux2);
            mFlashButton.setCompoundDrawablesWithIntrinsicBounds(flashDrawable, null, null, null);
            mFlashButton.setText(getContext().getText(R.string.flash_on_ux2));
            mFlashButton.setTextColor(ContextCompat.getColor(getContext(),R.color.misnap_flash_on_red_ux2));
            mFlashButton.setContentDescription(getContext().getString(R.string.misnap_overlay_flash_on_ux2));
            mFlashButton.setTag(STATE_ON);

            EventBus.getDefault().post(new ResourceKey(R.string.misnap_overlay_flash_on_ux2));
        } else {
            Drawable flashDrawable = ContextCompat.getDrawable(getContext(),R.drawable.misnap_icon_flash_off_ux2);
            mFlashButton.setCompoundDrawablesWithIntrinsicBounds(flashDrawable, null, null, null);
            mFlashButton.setText(getContext().getText(R.string.flash_off_ux2));
            mFlashButton.setTextColor(ContextCompat.getColor(getContext(),R.color.misnap_flash_off_gray_ux2));

            mFlashButton.setContentDescription(getContext().getString(R.string.misnap_overlay_flash_off_ux2));
            mFlashButton.setTag(STATE_OFF);

            EventBus.getDefault().post(new ResourceKey(R.string.misnap_overlay_flash_off_ux2));
        }
    }

    public void setTestText(String text) {
        if (text != null && mTestText != null) {
            mTestText.setVisibility(View.VISIBLE);
            mTestText.setText(text);
        }
    }

    /**
     * Removes all four buttons from the layout once a capture has happened.
     */
    public void hideButtons() {
        if (mFlashButton != null) {
            mFlashButton.setVisibility(View.GONE);
        }
        if (mHelpButton != null) {
            mHelpButton.setVisibility(View.GONE);
        }
        if (mCaptureButton != null) {
            mCaptureButton.setVisibility(View.GONE);
        }
        if (mLogoButton != null) {
            mLogoButton.setVisibility(View.GONE);
        }
    }

    /**
     * Copies exactly the first four points into new Point objects, so scaling the copy leaves the
     * source list unchanged; a list with fewer than four points throws.
     */
    private List<Point> copyPoints(List<Point> outline) {
        List<Point> copy = new ArrayList<Point>();
        for (int i = 0; i < 4; i++) {
            Point p = outline.get(i);
            Point c = new Point(p.x, p.y);
            copy.add(c);
        }
        return copy;
    }

    /**
     * Averages four points with an arithmetic shift, which rounds down: x values 0, 100, 101 and 0
     * sum to 201, and 201 >> 2 gives 50. The same Point instance is returned on every call.
     */
    private Point averageCenter(List<Point> outline) {
        if (mAveragePoint == null) {
            mAveragePoint = new Point();
        }
        mAveragePoint.x = (outline.get(0).x + outline.get(1).x + outline.get(2).x + outline.get(3).x) >> 2;
        mAveragePoint.y = (outline.get(0).y + outline.get(1).y + outline.get(2).y + outline.get(3).y) >> 2;
        return mAveragePoint;
    }

    /**
     * Marks the bug sequence done only once the bug animation is no longer scheduled; otherwise it
     * just logs and leaves the flag unset.
     */
    private void markBugSequenceDone() {
        if (isBalloonShowing() || bugSequenceDone) {
            LogInstrumentation.d("MiSnapAnim", "waiting to be done");
        } else {
            bugSequenceDone = true;
        }
    }

    /**
     * Null bytes leave the previous picture state in place; non-null bytes clear the decoded cache
     * and switch the background on.
     */
    public void setOverlayImage(byte[] bytes) {
        mOverlayImageBytes = bytes;
        if (mOverlayImageBytes != null) {
            mOverlayBitmap = null;
            mDrawBackground = true;
        }
        postInvalidate();
    }

    /**
     * Maps the found corners into the view, stores their centre and starts the outline pulse; used
     * only in dual capture.
     */
    private void drawRectangle(List<Point> foundCorners) {

        LogInstrumentation.d("MiSnapAnim", "drawRectangle - start");
        // Manual capture draws no outline.
        if (!mCaptureParams.isDualCapture()) {
            return;
        }
        if (mHandler != null) {
            if (currentCheckItem != null) {
                currentCheckItem.clearBubbleAnimation();
            }
            mHandler.removeCallbacks(balloonTimerRunnable);
        }
        int[][] corners = new int[4][2];

        // Without corners the outline is the whole picture rectangle, which scales to the whole
        // view.
        if (foundCorners == null) {

            corners[0] = new int[]{0, 0};
            corners[1] = new int[]{mOriginalWidth, 0};
            corners[2] = new int[]{mOriginalWidth, mOriginalHeight};
            corners[3] = new int[]{0, mOriginalHeight};
        } else {

            // At most four corners fit; with fewer, the remaining slots stay at 0, 0.
            for (int i = 0; i < foundCorners.size(); i++) {

                corners[i] = new int[]{foundCorners.get(i).x, foundCorners.get(i).y};
            }
        }

        // Example: a 1920 by 1080 picture in a 1280 by 720 view gives factors of about 0.667, so
        // corner 960, 540 maps to 640, 360.
        double scaleX = (double) mViewWidth / mOriginalWidth;
        double scaleY = (double) mViewHeight / mOriginalHeight;

        mScaledPoints.clear();

        for (int i = 0; i < 4; i++) {

            mScaledPoints.add(new Point((int) (corners[i][0] * scaleX), (int) (corners[i][1] * scaleY)));
        }
        mCenterPoint = averageCenter(mScaledPoints);

        // The outline starts as a copy at full size, and the pulse then replaces it every frame.
        mOutline = copyPoints(mScaledPoints);
        mAnimStartTime = System.currentTimeMillis();
        mHandler.post(mOutlineRunnable);
    }

    /**
     * Moves each point toward the centre by the ratio. Example: centre x 50, point x 0 and ratio
     * 0.9 give -50 * 0.9 + 50 = 5.
     */
    private List<Point> scalePoints(List<Point> outline, float ratio) {
        List<Point> scaledOutline = copyPoints(outline);
        mCenterPoint = averageCenter(scaledOutline);

        for (Point p : scaledOutline) {
            int centx1 = p.x;
            int centx2 = mCenterPoint.x;
            int centy1 = p.y;
            int centy2 = mCenterPoint.y;
            p.x = (int) ((centx1 - centx2) * ratio + mCenterPoint.x);
            p.y = (int) ((centy1 - centy2) * ratio + mCenterPoint.y);
        }
        return scaledOutline;
    }

    /**
     * Freezes rotation handling, shows the captured picture and starts the bug animation; dual
     * capture also hides the ghost and pulses the document outline, manual capture dismisses the
     * wait dialog.
     */
    public void onImageCaptured(byte[] bytes, List<Point> foundCorners) {
        mHandler.removeCallbacks(balloonTimerRunnable);
        // called on manual or auto capture
        mCaptured = true;
        // show the captured image
        setOverlayImage(bytes);

        if (mCaptureParams.isDualCapture()) {
            removeGhostImage(true);
            // clear animation
            this.balloonTextView.clearAnimation();
            // draw the outline of the found document
            drawRectangle(foundCorners);
        } else {
            setProgressVisible(false);
            removeGhostImage(true);
        }
        startBugSequence();
    }

    /**
     * Stores the four raw corners and maps them into the view with the picture-to-view scale; the
     * array must hold four points of two values each.
     */
    public void setCorners(int[][] corners) {

        if (corners != null) {
            mPoint0 = corners[0];
            mPoint1 = corners[1];
            mPoint2 = corners[2];
            mPoint3 = corners[3];

            double scaleX = (double) mViewWidth / mOriginalWidth;
            double scaleY = (double) mViewHeight / mOriginalHeight;

            if (mScaledPoints != null) {
                mScaledPoints.clear();
                mScaledPoints.add(new Point((int) (mPoint0[0] * scaleX), (int) (mPoint0[1] * scaleY)));
                mScaledPoints.add(new Point((int) (mPoint1[0] * scaleX), (int) (mPoint1[1] * scaleY)));
                mScaledPoints.add(new Point((int) (mPoint2[0] * scaleX), (int) (mPoint2[1] * scaleY)));
                mScaledPoints.add(new Point((int) (mPoint3[0] * scaleX), (int) (mPoint3[1] * scaleY)));
            }

            mCenterPoint = averageCenter(mScaledPoints);
            this.postInvalidate();
        }
    }

    /**
     * Reports whether the bug animation is still scheduled, which gates startBugSequence,
     * bugSequenceRunnable and markBugSequenceDone.
     */
    private boolean isBalloonShowing() {
        return mBugAnimation != null && mBugAnimation.isScheduled();
    }

    /**
     * Starts the bug animation only if none is scheduled, shows its image and background and posts
     * its message on the bus; bugSequenceRunnable is queued to stop it after ANIMATION_LENGTH.
     */
    private void startBugSequence() {
        if (!this.isBalloonShowing()) {
            mBugImage.setVisibility(View.VISIBLE);
            mBugBackground.setVisibility(View.VISIBLE);
            mHandler.postDelayed(bugSequenceRunnable, ANIMATION_LENGTH);
            mBugAnimation = BugAnimationFactory.createBugAnimation(mBugImage, this.getContext());
            LogInstrumentation.d("MiSnapAnim", "bugSequence.start()");
            EventBus.getDefault().post(new ResourceKey(getContext().getString(R.string.misnap_bug_message_ux2)));
            mBugAnimation.start();
        }
    }

    /**
     * Posts the plain text of the ghost's HTML message as a ResourceKey event.
     */
    void showGhostText() {

        Spanned section = Html.fromHtml(getContext().getString(this.getGhostTextRes()));
        EventBus.getDefault().post(new ResourceKey(section.toString()));
    }

    /**
     * Chooses the ghost message by document type with the same dual-capture split as the drawable;
     * VIN has only the manual text, and unmatched types get the portrait document text.
     */
    int getGhostTextRes() {
        int idTalkBackDefaultMsg = 0;

        if (mDocType.isBillPay()) {
            idTalkBackDefaultMsg = mCaptureParams.isDualCapture() ? R.string.misnap_ghost_image_remittance_ux2
                    : R.string.misnap_ghost_image_remittance_manual_ux2;
        } else if (mDocType.isCheckBack()) {
            idTalkBackDefaultMsg = mCaptureParams.isDualCapture() ? R.string.misnap_ghost_image_check_ux2
                    : R.string.misnap_ghost_image_check_manual_ux2;
        } else if (mDocType.isCheckFront()) {
            idTalkBackDefaultMsg = mCaptureParams.isDualCapture() ? R.string.misnap_ghost_image_check_ux2
                    : R.string.misnap_ghost_image_check_manual_ux2;
        } else if (mDocType.isBalanceTransfer()) {
            idTalkBackDefaultMsg = mCaptureParams.isDualCapture() ? R.string.misnap_ghost_image_remittance_ux2
                    : R.string.misnap_ghost_image_remittance_manual_ux2;
        } else if (mDocType.isLicense()) {
            idTalkBackDefaultMsg = mCaptureParams.isDualCapture() ? R.string.misnap_ghost_image_drivers_license_ux2
                    : R.string.misnap_ghost_image_drivers_license_manual_ux2;
        } else if (mDocType.isIdCardFront()) {
            idTalkBackDefaultMsg = mCaptureParams.isDualCapture() ? R.string.misnap_ghost_image_id_card_ux2
                    : R.string.misnap_ghost_image_id_card_manual_ux2;
        } else if (mDocType.isIdCardBack()) {
            idTalkBackDefaultMsg = mCaptureParams.isDualCapture() ? R.string.misnap_ghost_image_id_card_ux2
                    : R.string.misnap_ghost_image_id_card_manual_ux2;
        } else if (mDocType.isAutoInsurance()) {
            idTalkBackDefaultMsg = mCaptureParams.isDualCapture() ? R.string.misnap_ghost_image_insurance_card_ux2
                    : R.string.misnap_ghost_image_insurance_card_manual_ux2;
        } else if (mDocType.isVin()) {
            idTalkBackDefaultMsg = R.string.misnap_ghost_image_vin_manual_ux2;
        } else if (mDocType.isW2()) {
            idTalkBackDefaultMsg = mCaptureParams.isDualCapture() ? R.string.misnap_ghost_image_w2_ux2
                    : R.string.misnap_ghost_image_w2_manual_ux2;
        } else if (mDocType.isPassport()) {
            idTalkBackDefaultMsg = mCaptureParams.isDualCapture() ? R.string.misnap_ghost_image_passport_ux2
                    : R.string.misnap_ghost_image_passport_manual_ux2;
        } else {
            idTalkBackDefaultMsg = mCaptureParams.isDualCapture() ? R.string.misnap_ghost_image_document_portrait_ux2
                    : R.string.misnap_ghost_image_document_portrait_manual_ux2;
        }
        return idTalkBackDefaultMsg;
    }

    /**
     * Both SET and GET replies carry the flash state, with code 1 meaning on and any other code
     * off; the stored flag and the button are updated together.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NamedCode event) {
        if ("SET".equals(event.name) || "GET".equals(event.name)) {
            boolean on = event.code == 1;
            mFlashOn = on;
            setFlashState(on);
        }
    }

    public boolean isFlashOn() {
        return mFlashOn;
    }

    /**
     * Handles each analyzer frame in dual capture only: updates corners and glare, then shows the
     * first qualifying failed check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MiSnapAnalyzerResult result) {
        if (!mCaptureParams.isDualCapture()) {
            return;
        }
        boolean cornersFound = result.checkPassed(MiSnapAnalyzerResult.FrameChecks.FOUR_CORNER_CONFIDENCE);
        result.checkPassed(MiSnapAnalyzerResult.FrameChecks.HORIZONTAL_MINFILL);
        boolean paddingPassed = result.checkPassed(MiSnapAnalyzerResult.FrameChecks.MIN_PADDING);
        // Corners are updated on every result, even when the corner check failed.
        setCorners(result.getCorners());
        if (cornersFound) {
            // The glare box is refreshed only when corners were found, and marked visible when the
            // glare check failed.
            setGlareRect(result.getGlare(),
                    !result.checkPassed(MiSnapAnalyzerResult.FrameChecks.GLARE));
        }
        // show the message of the first failed check
        for (FrameCheckItem item : mCheckItems) {
            // An item is picked when checkPassed returns false
            // for its check. GLARE is only considered once the four corners are found, and
            // required items are skipped while the corners are found and the padding check passes.
            // List order decides which message wins, and at most one item is shown per frame.
            if ((MiSnapAnalyzerResult.FrameChecks.GLARE != item.checkType || cornersFound)
                    && (!item.required || !cornersFound || !paddingPassed)
                    && !result.checkPassed(item.checkType)) {
                // Example: corners found, padding passed, LOW_CONTRAST and SHARPNESS failing;
                // LOW_CONTRAST is skipped as required, so SHARPNESS is picked. An item whose show
                // returns early still ends the loop.
                currentCheckItem = item;
                item.show();
                break;
            }
        }
    }

    /**
     * A capture intent carries the picture bytes and the four found corners as extras; buttons are
     * hidden before the capture is handled, and an event is then logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IntentPayload event) {
        mCaptured = true;
        hideButtons();
        Intent returnIntent = event.intent;
        onImageCaptured(returnIntent.getByteArrayExtra("com.lanlazo.misnap.PICTURE"),
                returnIntent.getParcelableArrayListExtra("com.lanlazo.misnap.FourCorners"));
        CameraUtils.logEvent(getContext().getApplicationContext(), 40017);
    }

    /**
     * Scales the four guide corners into the view and posts their full-size outline; the guide
     * array needs four points of two values each.
     */
    private void setGuidePoints(int[][] guide) {
        mGuidePoints.clear();
        double scaleX = (double) mViewWidth / mOriginalWidth;
        double scaleY = (double) mViewHeight / mOriginalHeight;
        for (int i = 0; i < 4; i++) {
            mGuidePoints.add(new Point((int) (guide[i][0] * scaleX), (int) (guide[i][1] * scaleY)));
        }
        LogInstrumentation.w("Scale", "X=" + scaleX + ", Y=" + scaleY);
        LogInstrumentation.w("Points",
                mGuidePoints.get(0).x + "," + mGuidePoints.get(0).y + "-"
                + mGuidePoints.get(2).x + "," + mGuidePoints.get(2).y);
        mHandler.post(mScaledOutlineRunnable);
    }

    /**
     * Scales two corner points, such as a rectangle's opposite corners, with the same
     * picture-to-view factors used for the outline.
     */
    private int[][] scaleRect(int[][] rect) {
        int[][] scaled = new int[2][2];
        double scaleX = (double) mViewWidth / mOriginalWidth;
        double scaleY = (double) mViewHeight / mOriginalHeight;
        for (int i = 0; i < 2; i++) {
            scaled[i][0] = (int) (rect[i][0] * scaleX);
            scaled[i][1] = (int) (rect[i][1] * scaleY);
        }
        return scaled;
    }

    /**
     * Lets other components request the ghost image through the bus; showGhostImage ignores the
     * request while the ghost is shown or animating.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShowGhostEvent event) {
        showGhostImage();
    }

    /**
     * Builds the glare box from two opposite corners; sort swaps edges as needed, so corners given
     * in either order yield a valid Rect.
     */
    private void setGlareRect(int[][] rect, boolean glareVisible) {
        int[][] scaled = scaleRect(rect);
        mGuideRect = new Rect(scaled[0][0], scaled[0][1], scaled[1][0], scaled[1][1]);
        mGuideRect.sort();
        this.mGlareVisible = glareVisible;
        postInvalidate();
    }

    /**
     * Strokes the glare box with the shared guide paint; nothing is drawn before the first glare
     * result.
     */
    private void drawGuideRect(Canvas canvas) {

        if (mGuideRect != null) {

            canvas.drawRect(mGuideRect, mGuidePaint);
        }

    }

    /**
     * Needs the dialog from createProgressDialog, so setupViews must have run first.
     */
    void setProgressVisible(boolean visible) {
        if (visible) {
            mProgressDialog.show();
        } else {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Called once the view has a size: hides any balloon, unblocks balloons and ghost shows, and
     * reads the laid-out width and height for all later scaling.
     */
    public void onSizeKnown() {
        if (currentCheckItem != null) {
            currentCheckItem.clearBubbleAnimation();
        }
        mBalloonShowing = false;
        mGhostAnimationRunning = false;
        readViewSize();
    }

    /**
     * getWidth and getHeight are 0 until layout has run, so this must follow the first layout
     * pass.
     */
    private void readViewSize() {
        mViewWidth = getWidth();
        mViewHeight = getHeight();
    }

    /**
     * Resizes the overlay to the preview and centers it in its parent, which must be a FrameLayout
     * for the cast to work; the size is stored right away instead of waiting for layout, and the
     * ghost is rebuilt for it.
     */
    public void setPreviewSize(Resolution size) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = size.getWidth();
        layoutParams.height = size.getHeight();
        setLayoutParams(layoutParams);
        requestLayout();
        mViewWidth = size.getWidth();
        mViewHeight = size.getHeight();
        updateGhostBitmap(size.getWidth(), size.getHeight());
    }

    /**
     * True only when the style's orientation setting is 2 or 3 and the device is in portrait.
     */
    private boolean isPortraitCaptureMode() {
        if (overlayStyle.getOrientation() == 2 || overlayStyle.getOrientation() == 3) {
            return CameraUtils.getOrientation(getContext()) == Configuration.ORIENTATION_PORTRAIT;
        }
        return false;
    }

    public Paint getGuidePaint() {
        return mGuidePaint;
    }

    @Deprecated
    protected void onOverlayChanged(int originalDocumentType) {
        //nothing to do in this overlay
    }

    /**
     * A check marked required, which the analyzer handler skips while corners are found and the
     * padding check passes.
     */
    class EmphasizedFrameCheckItem extends FrameCheckItem {

        EmphasizedFrameCheckItem(MiSnapAnalyzerResult.FrameChecks check, int altRes, int res) {
            super(check, altRes, res);
            required = true;
        }

        EmphasizedFrameCheckItem(MiSnapAnalyzerResult.FrameChecks check, int res) {
            super(check, res);
            required = true;
        }
    }

    /**
     * Pairs a frame check with its balloon message; a message of 0 makes show do nothing.
     */
    protected class FrameCheckItem {

        MiSnapAnalyzerResult.FrameChecks checkType;
        int messageRes;
        boolean required;

        public FrameCheckItem(MiSnapAnalyzerResult.FrameChecks check, int altRes, int res) {
            this.checkType = check;
            this.messageRes = res;
            this.required = false;
        }

        public FrameCheckItem(MiSnapAnalyzerResult.FrameChecks check, int res) {
            this.checkType = check;
            this.messageRes = res;
            this.required = false;
        }

        /**
         * Starts the balloon only after the ghost delay, with a nonzero message, no balloon in its
         * cool-down and no ghost animation running; otherwise the call is dropped.
         */
        void show() {
            if (!sBalloonReady || this.messageRes == 0) {
                return;
            }
            if (!mBalloonShowing && !mGhostAnimationRunning) {
                LogInstrumentation.i("Target", "startBalloonOpenAnimation start");

                // Recording the message here lets onDraw tell whether the visible balloon is the
                // glare message.
                mCurrentMessageRes = this.messageRes;

                String message = getContext().getString(this.messageRes);
                balloonTextView.setText(message);

                // The listener belongs to the shared balloon animation, so each show replaces the
                // previous item's listener.
                mBalloonAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        balloonTextView.setVisibility(View.VISIBLE);
                        EventBus.getDefault().post(new ResourceKey(messageRes));
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (balloonTextView != null) {
                            balloonTextView.setVisibility(View.INVISIBLE);
                        }

                        // Cool-down: the next balloon may start only after the balloon delay has
                        // passed since this one ended.
                        mHandler.postDelayed(balloonTimerRunnable, overlayStyle.getBalloonDelay());
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });

                balloonTextView.setAnimation(mBalloonAnimation);
                balloonTextView.startAnimation(mBalloonAnimation);
                // Set after starting, so calls for later frames are ignored until
                // balloonTimerRunnable clears it.
                mBalloonShowing = true;
            }
        }

        /**
         * Hides the balloon and detaches the listener so the end callback does not start a
         * cool-down; mBalloonShowing is left as is, and callers such as onSizeKnown reset it
         * themselves.
         */
        private void clearBubbleAnimation() {
            LogInstrumentation.d("clearBubbleAnimation", "clearBubbleAnimation - start");
            try {
                this.hideBubble();
                if (mBalloonAnimation != null) {
                    mBalloonAnimation.setAnimationListener(null);
                }
                postInvalidate();
            } catch (Exception ex) {
                // Do nothing
            }
        }

        /**
         * Stops any running balloon animation and hides the text; a missing view is skipped.
         */
        private void hideBubble() {
            try {
                if (balloonTextView != null) {
                    balloonTextView.clearAnimation();
                    balloonTextView.setVisibility(View.INVISIBLE);
                }
            } catch (Exception ex) { /* ignore */ }
        }
    }
}
