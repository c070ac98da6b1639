/*
 * Collects the transit, institution and account numbers of an outside account plus one supporting
 * photo, image or document, validates them, asks for confirmation, and sends the request as an
 * email through BankingApiClient. The three number rows live in a FormRowList whose indexes match
 * the FormKeys ordinals. Their focus listeners pad and validate input and record results in the
 * fieldValidity and touchedFields maps, which the Next button checks together with the file's
 * validity. Each attachment path builds an UploadFile and fills the shared base64Image and
 * previewDrawable fields that the confirm dialog and the email read. onAction needs the account
 * list from AccountsGroupLoader and the names from CustomerDetailsRepository; if the accounts are
 * not loaded yet it shows a loading child fragment and resumes when the loader reports. The
 * FileProvider authority is built at run time by decryptChars through reflectively resolved,
 * cached methods.
 */
package ca.teldelor.MobileBanking.fragments.transfers.link_accounts;

import android.Manifest.permission;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ca.teldelor.MobileBanking.MainActivity;
import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.helpers.EmailType;
import ca.teldelor.MobileBanking.interfaces.ResponseInterface;
import ca.teldelor.MobileBanking.models.CustomerDetails;
import ca.teldelor.MobileBanking.models.UploadFile;
import ca.teldelor.MobileBanking.models.api.CustomerDetailsResponse;
import ca.teldelor.MobileBanking.models.api.EmailAttachment;
import ca.teldelor.MobileBanking.models.api.EmailBody;
import ca.teldelor.MobileBanking.models.api.EmailPayload;
import ca.teldelor.MobileBanking.multifactorauthentication.models.api.RiskyEvent;
import ca.teldelor.MobileBanking.viewmodels.forms.EditableRow;
import ca.teldelor.MobileBanking.viewmodels.forms.FormRow;
import ca.teldelor.MobileBanking.viewmodels.forms.FormViewHolder;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import app.ui.AccountsGroupLoader;
import app.ui.ViewModelDelegatesKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.core.content.ContextCompat;
import app.ui.ToggleCallback;
import app.ui.ActionListener;
import app.ui.MfaChallengePresenter;
import app.ui.RiskyEventViewModelProvider;
import app.ui.CustomerDetailsRepository;
import app.ui.FormRowList;
import app.ui.ApiResult;
import app.ui.Logger2;
import app.ui.Validator;
import app.ui.DisplayableError;
import app.ui.BaseFragment;
import app.ui.LoadingFragment;
import app.ui.LinkAccountsSuccessFragment;
import app.ui.LinkAccountConfirmFragment;
import app.ui.BankingApiClient;
import app.ui.ClassResolver;
import app.ui.Dimensions3;
import app.ui.AlertDialogBuilder;
import kotlin.Lazy;
import kotlin.collections.ArraysKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.PickVisualMediaRequest;

/**
 * Acts as the ToggleCallback for the attachment panel and as the ActionListener that performs the
 * request once it is confirmed.
 */
public class LinkAccountsFragment extends BaseFragment implements ToggleCallback, ActionListener {

    public static final String TAG = "LinkAccountsFragment";

    /**
     * Seed passed to the per-character transform inside decryptChars; it is set by initSeed when
     * the class loads.
     */
    private static int sSeed;
    /**
     * Byte table that decodeName reads from while it builds a method name.
     */
    private static final byte[] NAME_BYTES = new byte[]{};

    static {
        // Runs when the class is initialised, so sSeed is set before any call to decryptChars.
        initSeed();
    }

    /**
     * Bundle key for cameraUri, which must survive recreation because the camera result is read
     * from that URI in onActivityResult.
     */
    private static final String CAMERA_URI_KEY = "cameraUri";

    /**
     * Views below are bound by ButterKnife in onCreateView and cannot be used before that call.
     */
    @BindView(R.id.next_button) public Button nextButton;

    @BindView(R.id.recycler_view) public RecyclerView recyclerView;

    @BindView(R.id.cancel_overlay) public View cancelOverlay;
    @BindView(R.id.attach_image_layout) public FrameLayout attachImageLayout;
    @BindView(R.id.attach_image_options) public LinearLayout attachImageOptions;

    @BindView(R.id.upload_image_row) public ConstraintLayout uploadImageRow;
    @BindView(R.id.photo_row) public ConstraintLayout photoRow;
    @BindView(R.id.upload_file_row) public ConstraintLayout uploadFileRow;

    @BindView(R.id.external_detail_banner) public RelativeLayout accountDetailsBanner;
    @BindView(R.id.detail_banner_chevron) public ImageView accountBannerChevron;

    @BindView(R.id.external_account_details) public ImageView accountDetails;

    /**
     * Tracks whether the account-details banner is open; onDetailClick flips it through
     * setDetailsExpanded.
     */
    private boolean detailsExpanded = false;

    /**
     * Row inflated in onCreateView and handed to AttachImageHolder in onActivityCreated, so that
     * holder depends on this order of lifecycle calls.
     */
    private View uploadView;
    private AttachImageHolder attachImageHolder;

    private final String loadingTag = "LOADING_TAG";
    /**
     * Non-null only while a LoadingFragment child is attached; showLoading and
     * removeLoadingFragment use it to avoid adding a second spinner or removing a missing one.
     */
    private Fragment loadingFragment = null;

    /**
     * Used both as the permission request code and as the camera activity request code, so
     * onRequestPermissionsResult and handleActivityResult recognise the same flow.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_FILE = 1;

    /**
     * Branch and institution inputs are left-padded with zeros to these lengths; the account
     * length is used only as a maximum input length.
     */
    private static final int INSTITUTION_LENGTH = 3;
    private static final int BRANCH_LENGTH = 5;
    private static final int ACCOUNT_LENGTH = 12;

    /**
     * MIME filter handed to the document picker in startUploadFile.
     */
    private static final String[] ACCEPTED_MIME_TYPES = new String[]{"image/jpeg", "image/png", "image/tiff", "application/pdf"};

    /**
     * Holds the state showUploadOptions applies when it is called with null, then stores its
     * inverse, so a null call toggles. It starts false, so the first toggle posted from
     * onCreateView hides the panel and sets this to true.
     */
    private boolean uploadOptionsShown = false;

    /**
     * Content URI the camera writes its full-size photo to; buildCapturedUpload reads the image
     * back from it.
     */
    private Uri cameraUri;

    /**
     * Empty until customer details load successfully; both names go into the email body and the
     * attachment file name.
     */
    private String firstName = "";
    private String lastName = "";

    /**
     * Lazily gives the challenge presenter scoped to the LINK_EXTERNAL_ACCOUNT risky event; it is
     * first read in onCreateView.
     */
    private final Lazy<MfaChallengePresenter> mfaPresenterLazy = RiskyEventViewModelProvider.provide(
        this,
        RiskyEvent.LINK_EXTERNAL_ACCOUNT
    );

    private CustomerDetailsRepository customerDetailsRepository;
    private AccountsGroupLoader accountsLoader;

    /**
     * Both launchers are registered as field initialisers because the Activity Result API requires
     * registration before the fragment is started.
     */
    private final ActivityResultLauncher<PickVisualMediaRequest> imagePicker =
        registerForActivityResult(
            new ActivityResultContracts.PickVisualMedia(),
            uri -> {
                // The picker returns null when the user backs out; handleImageUri ignores that
                // case.
                handleImageUri(uri);
            }
        );

    /**
     * OpenDocument takes the accepted MIME types as its launch input, which is why this launcher
     * is typed on a String array.
     */
    private final ActivityResultLauncher<String[]> filePicker =
        registerForActivityResult(
            new ActivityResultContracts.OpenDocument(),
            uri -> {
                handleFileUri(uri);
            }
        );

    /**
     * Lets onFileValidated tell an invalid file from no file at all when it picks an error
     * message.
     */
    private boolean fileSelected = false;
    /**
     * URI of the current attachment; onAction reads its name for the extension and its type for
     * the email attachment.
     */
    private Uri selectedUri;

    /**
     * Base64 content of the current attachment, overwritten by whichever build method ran last and
     * sent as the email attachment.
     */
    private String base64Image;
    /**
     * Preview of the current attachment, reused as the image row of the confirm dialog.
     */
    private Drawable previewDrawable;

    private FormRowList formRows;

    /**
     * The first three ordinals must match the row order in buildFormRows (branch 0, institution 1,
     * account 2), because rows are fetched by ordinal. FILE_FORM_KEY has no row and only carries
     * the attachment's validity.
     */
    enum FormKeys {
        BRANCH_FORM_KEY,
        INSTITUTION_FORM_KEY,
        ACCOUNT_FORM_KEY,
        FILE_FORM_KEY
    }

    /**
     * Every key starts false, and isFormValid needs all four true, the file included.
     */
    private Map<FormKeys, Boolean> fieldValidity;
    /**
     * A field is marked touched on any focus change; validateField skips fields that were never
     * touched.
     */
    private Map<FormKeys, Boolean> touchedFields;

    /**
     * Set when onAction runs before the accounts are loaded, so onAccountsLoaded knows to run it
     * again.
     */
    private boolean pendingLoad = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        customerDetailsRepository = ViewModelDelegatesKt.viewModelOf(
              this,
              CustomerDetailsRepository.class
          );

        accountsLoader = ViewModelDelegatesKt.viewModelOf(this, AccountsGroupLoader.class);

        setPageName(AnalyticsHelper.PageName.LINK_EXTERNAL_ACCOUNT);

        // Restores the camera URI so a photo taken while this fragment was recreated can still be
        // read back.
        if (savedInstanceState != null){
            cameraUri = savedInstanceState.getParcelable(CAMERA_URI_KEY);
        }

        Fragment target = getTargetFragment();

        // Without a target fragment the accounts loader is not observed here, so onAccountsLoaded
        // is not wired up.
        if(target == null) {
            return;
        }

        // The loader is observed only when its data is missing; if it is already loaded, onAction
        // goes straight to sending.
        if(!accountsLoader.isLoaded()) {
            accountsLoader.readLiveData().observe(LinkAccountsFragment.this, LinkAccountsFragment.this::onAccountsLoaded);
        }

    }

    private void onAccountsLoaded(ApiResult result) {
        // A confirmed request waits for the accounts before it is sent
        if (pendingLoad) {
            onAction();
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_link_accounts, container, false);

        ButterKnife.bind(this, view);

        setAnimation();

        uploadView = View.inflate(getContext(), R.layout.row_large_image, null);
        attachImageLayout.addView(uploadView);
        // Keeps the options panel drawn above the upload row that was just added to the same
        // frame.
        attachImageOptions.bringToFront();

        // Posting defers the toggle until after layout, so the panel's measured height is known
        // when the hide offset is computed; before layout the height would be 0 and nothing would
        // move.
        attachImageOptions.post(
            () -> {
                toggleUploadOptions();
            }
        );

        setupRecyclerView(view);

        nextButton.setEnabled(true);

        setupImageRow(photoRow, R.drawable.ic_camera, R.string.take_a_photo);
        setupImageRow(uploadFileRow, R.drawable.ic_file_upload_vector, R.string.upload_file);
        setupImageRow(uploadImageRow, R.drawable.ic_image_black_24dp, R.string.upload_image);

        // The banner starts collapsed, with the chevron unrotated and the details image gone.
        setDetailsExpanded(false);

        // Both maps must exist before any focus listener fires, because the row listeners write to
        // touchedFields and validateField reads both maps.
        fieldValidity = buildFormMap();
        touchedFields = buildFormMap();

        // The callback passed closes this screen; when the presenter runs it is decided inside the
        // presenter.
        mfaPresenterLazy.getValue().showIfRequired(
            (Runnable) () -> {
                dismiss();
            }
        );

        return view;
    }

    /**
     * All three attachment option rows share a layout with an image_view and a content child, so
     * one helper sets the icon and label of each.
     */
    private void setupImageRow(View row, Integer icon, Integer text) {
        ((ImageView) row.findViewById(R.id.image_view)).setImageResource(icon);
        ((TextView) row.findViewById(R.id.content)).setText(text.intValue());
    }

    /**
     * Passing null for show makes showUploadOptions toggle from uploadOptionsShown, and a zero
     * duration makes the first hide instant.
     */
    private void toggleUploadOptions(){
        showUploadOptions(null, 0);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Observing with the view lifecycle owner stops updates once the view is destroyed,
        // although the fragment itself may live on.
        customerDetailsRepository
            .fetchCustomerDetails(false)
            .observe(
                getViewLifecycleOwner(),
                (result) -> {
                    onCustomerDetailsLoaded(result);
                }
            );
    }

    private void onCustomerDetailsLoaded(ApiResult result) {
        // On failure the names stay as they were, empty if nothing loaded yet.
        if (result.isSuccess()){

            CustomerDetails cdr = (
                (CustomerDetailsResponse) result.getData()
            ).getCustomerDetails();

            firstName = cdr.getFirstName();
            lastName = cdr.getLastName();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        savedInstanceState.putParcelable(CAMERA_URI_KEY, cameraUri);
    }

    @Override
    public void setUpToolbar() {
        getMainToolbar().configure(
            getString(R.string.link_external_accounts),
                R.drawable.ic_back,
            null
        );
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // AttachImageHolder wraps the upload row from onCreateView, so it is created only after
        // that view exists; every attachment path and onFileValidated call it afterwards.
        attachImageHolder = new AttachImageHolder(uploadView, getActivity(), this);
    }

    @OnClick(R.id.external_detail_banner)
    public void onDetailClick() {
        setDetailsExpanded(!detailsExpanded);
    }

    private void setDetailsExpanded(final boolean expanded){
        if (expanded){
            // When expanded, the chevron is rotated by the angle held in the right_angle integer
            // resource and the details image is shown.
            accountBannerChevron.setRotation(getResources().getInteger(R.integer.right_angle));
            accountDetails.setVisibility(View.VISIBLE);
        }
        else{
            accountBannerChevron.setRotation(0);
            accountDetails.setVisibility(View.GONE);
        }

        detailsExpanded = expanded;
    }

    /**
     * Does nothing if the RecyclerView was not bound, which leaves formRows null.
     */
    public void setupRecyclerView(View view){
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
            recyclerView.setNestedScrollingEnabled(false);

            formRows = buildFormRows();
            formRows.attachTo(recyclerView);
        }
    }

    /**
     * Rows must be added in FormKeys order. Validators run in the order they are added, and
     * validateField stops at the first one that fails, so the required check is reported before
     * the all-zeros and length checks.
     */
    public FormRowList buildFormRows() {
        FormRowList formRows = new FormRowList();

        formRows.addRow(
            new EditableRow.EditableRowBuilder()
                .setKeyboardType(EditableRow.KeyboardType.NUMBER)
                .setFocusListener(
                    (view, hasFocus) -> {
                        // Marked touched on both gaining and losing focus, so a field counts as
                        // visited as soon as it is entered.
                        touchedFields.put(FormKeys.BRANCH_FORM_KEY, true);
                        if(!hasFocus) {
                            // Padding runs before validation, so a branch typed as 123 becomes
                            // 00123 and passes the five-digit minimum length check.
                            padWithZeros((EditText)view, BRANCH_LENGTH);
                            validateField(formRows, FormKeys.BRANCH_FORM_KEY);
                        }
                    }
                )
                .setMaxLength(BRANCH_LENGTH)
                .addValidator(new Validator.RequiredValidator(getString(R.string.please_enter_valid_branch)))
                .addValidator(new Validator.AllZerosValidator(getString(R.string.please_enter_valid_branch)))
                .addValidator(new Validator.NonNullMinLengthValidator(
                    getString(R.string.please_enter_valid_branch),
                    BRANCH_LENGTH
                ))
                .build(
                    new FormViewHolder.Builder(R.layout.row_large_editable)
                        .setDisplay(getString(R.string.transit_number))
                        .setHint(getString(R.string.enter_transit_number))
                        .setContent(null)
                )
        );

        formRows.addRow(
            new EditableRow.EditableRowBuilder()
                .setKeyboardType(EditableRow.KeyboardType.NUMBER)
                .setFocusListener(
                    (view, hasFocus) -> {
                        touchedFields.put(FormKeys.INSTITUTION_FORM_KEY, true);
                        if(!hasFocus) {
                            // Same as the branch row with a length of 3, for example 7 becomes
                            // 007.
                            padWithZeros((EditText)view, INSTITUTION_LENGTH);
                            validateField(formRows, FormKeys.INSTITUTION_FORM_KEY);
                        }
                    })
                .setMaxLength(INSTITUTION_LENGTH)
                .addValidator(new Validator.RequiredValidator(getString(R.string.please_enter_valid_institution)))
                .addValidator(new Validator.AllZerosValidator(getString(R.string.please_enter_valid_institution)))
                .addValidator(new Validator.NonNullMinLengthValidator(
                    getString(R.string.please_enter_valid_institution),
                    INSTITUTION_LENGTH
                ))
                .build(
                    new FormViewHolder.Builder(R.layout.row_large_editable)
                        .setDisplay(getString(R.string.institution_number))
                        .setHint(getString(R.string.enter_institution_number))
                        .setContent(null)
                )
        );

        // The account row is neither padded nor given a minimum length, so any non-empty value up
        // to 12 digits that is not all zeros passes.
        formRows.addRow(
                new EditableRow.EditableRowBuilder()
                    .setKeyboardType(EditableRow.KeyboardType.NUMBER)
                    .setFocusListener(
                        (view, hasFocus) -> {
                            // leading zeros on account number is possible
                            touchedFields.put(FormKeys.ACCOUNT_FORM_KEY, true);
                            if(!hasFocus) {
                                validateField(formRows, FormKeys.ACCOUNT_FORM_KEY);
                            }
                        }
                    )
                    .setMaxLength(ACCOUNT_LENGTH)
                    .addValidator(new Validator.RequiredValidator(getString(R.string.please_enter_valid_account)))
                    .addValidator(new Validator.AllZerosValidator(getString(R.string.please_enter_valid_account)))
                    .build(
                            new FormViewHolder.Builder(R.layout.row_large_editable)
                                    .setDisplay(getString(R.string.account_number))
                                    .setHint(getString(R.string.enter_account_number))
                                    .setContent(null)
                    )
        );

        return formRows;
    }

    /**
     * Inserts zeros at the front until the text reaches expectedLength; for example 42 with a
     * length of 5 gets three zeros and becomes 00042. Empty text is left empty so the required
     * validator can report it, and text already at or above the length is not changed.
     */
    private void padWithZeros(EditText editText, int expectedLength) {
        int length = editText.getText().length();

        if(length > 0 && length != expectedLength) {
            for(int i = 0; i < expectedLength - length; i++) {
                editText.getText().insert(0, "0");
            }
        }
    }

    /**
     * Runs each validator of the row and writes each result's message onto the row's view holder,
     * so the last validator run decides both the shown message and the stored validity. Untouched
     * or null-valued fields are skipped and keep their previous validity, false at first.
     */
    private void validateField(FormRowList formRows, FormKeys key) {
        FormRow row = formRows.getRow(key.ordinal());
        String value = row.getValue();

        // touchedFields.get is unboxed here, which relies on buildFormMap having put every key.
        if(value != null && touchedFields.get(key)) {
            for (Validator v : row.getValidators()) {
                Validator.ValidationResult result = v.validate(value);

                formRows.getRow(key.ordinal())
                        .getViewHolder()
                        .setError(result.getMessage());

                fieldValidity.put(key, result.isValid());

                if(!result.isValid()) {
                    break;
                }
            }
        }
    }

    /**
     * Returns false as soon as any key, including FILE_FORM_KEY, is false.
     */
    public boolean isFormValid() {
        for(boolean val : fieldValidity.values()) {
            if(!val) {
                return false;
            }
        }
        return true;
    }

    /**
     * Fills every FormKeys entry with false so later get calls never return null.
     */
    private Map<FormKeys, Boolean> buildFormMap() {
        Map<FormKeys, Boolean> source = new EnumMap<FormKeys, Boolean>(FormKeys.class);

        for(FormKeys key : FormKeys.values()) {
            source.put(key, false);
        }
        return source;
    }

    /**
     * Animates the panel's bottom margin from its current value to 0 to show it, or to minus its
     * own height to slide it out, and shows the overlay only while it is open. For example, with
     * show null and uploadOptionsShown false, isShow is false, the target is -height, the overlay
     * is hidden, and the field becomes true.
     */
    @Override
    public void showUploadOptions(Boolean show, Integer delay){
        final boolean isShow = show != null ? show : uploadOptionsShown;
        final int yTranslation = isShow ? 0 : -attachImageOptions.getHeight();
        cancelOverlay.setVisibility(isShow ? View.VISIBLE : View.GONE);

        ValueAnimator animator = ValueAnimator.ofInt(((RelativeLayout.LayoutParams) attachImageOptions.getLayoutParams()).bottomMargin, yTranslation);

        // The delay argument is used as the animation duration; null falls back to the platform's
        // short animation time.
        animator.setDuration(
                delay != null ?
                        delay :
                        getResources().getInteger(android.R.integer.config_shortAnimTime)
        );

        // Each animation frame writes the current value back through applyBottomMargin.
        animator.addUpdateListener(animation -> { applyBottomMargin(animation); });

        animator.start();

        uploadOptionsShown = !isShow;
    }

    private void applyBottomMargin(ValueAnimator animation) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) attachImageOptions.getLayoutParams();
        // Only the bottom margin varies; the other margins are forced to 0 on every frame.
        layoutParams.setMargins(0, 0, 0, (Integer) animation.getAnimatedValue());
        attachImageOptions.setLayoutParams(layoutParams);
    }

    /**
     * Tapping the dimmed overlay closes the panel with the default duration.
     */
    @OnClick(R.id.cancel_overlay)
    public void hideUploadOptions(){
        showUploadOptions(false, null);
    }

    @Override
    public void onFileValidated(Boolean isValid) {
        fieldValidity.put(FormKeys.FILE_FORM_KEY, isValid);
        if(isValid) {
            attachImageHolder.showError(null);
            return;
        } else if(fileSelected) {
            attachImageHolder.showError(getString(R.string.link_external_account_file_invalid));
        } else {
            attachImageHolder.showError(getString(R.string.link_external_account_file_empty));
        }
    }

    /**
     * If any needed permission is missing it requests them and stops; onRequestPermissionsResult
     * calls this again once every permission is granted.
     */
    @OnClick(R.id.photo_row)
    public void startCamera(){
        if (!hasPermissions(getCameraPermissions())){
            requestPermissions(getCameraPermissions(), REQUEST_CAMERA);
            return;
        } else {
            if (getContext() != null) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                // Stored in a field because the camera writes to this URI and the result callback
                // does not carry it back.
                cameraUri = getCameraUri();
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);

                startActivityForResult(intent, REQUEST_CAMERA);
            }
        }
    }

    /**
     * Creates an empty temporary JPEG in the app's external pictures directory and exposes it as a
     * content URI through FileProvider. On IOException the failure is tracked and logged and null
     * is returned.
     */
    private Uri getCameraUri() {
        try {
            File photoFile = File.createTempFile("BankingPhoto", ".jpeg",
                    requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES));
            Context context = requireContext();
            Object[] decoded = new Object[1];
            // The FileProvider authority string is produced at run time by decryptChars into
            // decoded[0].
            decryptChars(9 - (android.os.Process.myTid() >> 22),
                    177 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), true,
                    TextUtils.indexOf("", "", 0) + 25, new char[]{}, decoded);
            return FileProvider.getUriForFile(context, ((String) decoded[0]).intern(), photoFile);
        } catch (IOException e) {
            AnalyticsHelper.trackError(null, null, AnalyticsHelper.ErrorType.FrontValidation, "failed to reserve space for new camera photo");
            Logger2.getInstance().error(TAG, "failed to reserve space for new camera photo", e);
            return null;
        }
    }


    /**
     * Returns false at the first permission not granted; an empty array yields true.
     */
    private boolean hasPermissions(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(requireActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Below Android 13 (TIRAMISU) the storage permissions are requested along with CAMERA; from 13
     * on only CAMERA is requested.
     */
    private static String[] getCameraPermissions(){
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU){
            return new String[]{ permission.READ_EXTERNAL_STORAGE, permission.CAMERA, permission.WRITE_EXTERNAL_STORAGE };
        } else {
            return new String[]{ permission.CAMERA };
        }
    }

    @OnClick(R.id.upload_file_row)
    public void startUploadFile(){
        filePicker.launch(ACCEPTED_MIME_TYPES);
    }

    @OnClick(R.id.upload_image_row)
    public void startUploadImage() {
        // Restricts the system photo picker to images only.
        PickVisualMediaRequest or =
            new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                .build();

        imagePicker.launch(or);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A result of 0 is PackageManager.PERMISSION_GRANTED, so the camera restarts only when
        // every requested permission was granted; a denial does nothing further.
        if (requestCode == REQUEST_CAMERA && grantResults.length > 0 && ArraysKt.all(grantResults, result -> result == 0))
            startCamera();
    }

    @Override
    public void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any loading spinner is cleared before the result is handled, whether or not it
        // succeeded.
        removeLoadingFragment();

        // A cancelled camera or other non-OK result leaves the previous attachment unchanged.
        if (resultCode == Activity.RESULT_OK)
            handleActivityResult(data, requestCode);
    }

    /**
     * selectedUri and fileSelected change only after setUploadFile succeeds; any exception while
     * building shows the error dialog and leaves them as they were.
     */
    private void handleImageUri(Uri uri) {
        if (uri == null)
            return;
        try {
            attachImageHolder.setUploadFile(buildImageUpload(uri));
            selectedUri = uri;
            fileSelected = true;
        } catch (Exception ex) {
            showFileError();
        }
    }

    private void handleFileUri(Uri uri) {
        if (uri == null)
            return;
        try {
            attachImageHolder.setUploadFile(buildFileUpload(uri));
            selectedUri = uri;
            fileSelected = true;
        } catch (Exception ex) {
            showFileError();
        }
    }

    /**
     * Reads the full photo from cameraUri, corrects its orientation and size, and sets the preview
     * and base64 fields. It reports the file valid without an extension check and passes no name
     * or size to UploadFile.
     */
    private UploadFile buildCapturedUpload() throws Exception {
        UploadFile uploadFile = new UploadFile();

        // When detached from its activity, an empty UploadFile is returned and no shared field
        // changes.
        if (getActivity() == null)
            return uploadFile;

        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), cameraUri);
        bitmap = rotateBitmapByExif(bitmap, cameraUri);
        previewDrawable = new BitmapDrawable(getResources(), bitmap);
        uploadFile = new UploadFile(null, UploadFile.FileType.IMAGE, null, previewDrawable);

        base64Image = UploadFile.bitmapToBase64(bitmap);

        onFileValidated(true);
        return uploadFile;
    }

    /**
     * Checks the extension first, reporting the outcome through onFileValidated, then decodes the
     * image for the preview and base64 content. A failed check or an unopenable stream returns an
     * empty UploadFile.
     */
    private UploadFile buildImageUpload(Uri uri) throws Exception {
        UploadFile uploadFile = new UploadFile();

        if (getActivity() == null)
            return uploadFile;

        if (!checkExtensionAndReport(uri, new String[] { "png", "jpg", "jpeg", "", "tiff" }))
            return uploadFile;

        InputStream is = getActivity().getContentResolver().openInputStream(uri);
        if (is == null) {
            return uploadFile;
        }

        // Decodes through an instrumentation wrapper around BitmapFactory.decodeStream.
        Bitmap myBitmap = BitmapFactoryInstrumentation.decodeStream(is);

        previewDrawable = new BitmapDrawable(getResources(), myBitmap);
        base64Image = UploadFile.bitmapToBase64(myBitmap);
        is.close();

        uploadFile = new UploadFile(UploadFile.getFileName(uri, getActivity()), UploadFile.FileType.IMAGE, UploadFile.getFileSize(uri, getActivity()), previewDrawable);

        return uploadFile;
    }

    /**
     * Unlike buildImageUpload, the raw bytes are encoded as they are, so PDFs and TIFFs are sent
     * unchanged; only the preview depends on the file type.
     */
    private UploadFile buildFileUpload(Uri uri) throws Exception {
        UploadFile uploadFile = new UploadFile();

        if (getActivity() == null)
            return uploadFile;

        if (!checkExtensionAndReport(uri, new String[] { "png", "jpg", "jpeg", "pdf", "", "tiff" }))
            return uploadFile;

        InputStream is = getActivity().getContentResolver().openInputStream(uri);
        if (is == null) {
            return uploadFile;
        }

        String fileName = UploadFile.getFileName(uri, getActivity());

        UploadFile.FileType fileType = UploadFile.FileType.getFileType(fileName);

        byte[] bytes = UploadFile.readBytes(is);

        // Base64.DEFAULT inserts a line break every 76 output characters.
        base64Image = android.util.Base64.encodeToString(bytes, android.util.Base64.DEFAULT);
        previewDrawable = getPreviewDrawable(fileType, bytes);

        is.close();

        uploadFile = new UploadFile(fileName, fileType, UploadFile.getFileSize(uri, getActivity()), previewDrawable);

        return uploadFile;
    }

    /**
     * Reports the extension result to onFileValidated before returning it, so the holder's message
     * updates even when the caller stops early.
     */
    private Boolean checkExtensionAndReport(Uri uri, String[] acceptedExtensions) {
        final Boolean valid = validateExtension(uri, acceptedExtensions);
        onFileValidated(valid);
        return valid;
    }

    /**
     * PDF and TIFF get fixed icons instead of decoded pixels; anything else is decoded from the
     * bytes as a bitmap.
     */
    private Drawable getPreviewDrawable(UploadFile.FileType fileType, byte[] bytes) {
        switch (fileType) {
            case PDF:
                return getResources().getDrawable(R.drawable.ic_pdf);
            case TIFF:
                return getResources().getDrawable(R.drawable.ic_tiff);
            case IMAGE:
            default:
                Bitmap myBitmap = BitmapFactoryInstrumentation.decodeByteArray(bytes, 0, bytes.length);
                return new BitmapDrawable(getResources(), myBitmap);
        }
    }

    /**
     * Only REQUEST_CAMERA builds an image; any other request code sets an empty UploadFile.
     * selectedUri is taken from cameraUri in either case.
     */
    private void handleActivityResult(Intent data, int requestCode) {
        UploadFile uploadFile = null;

        try {
            uploadFile = new UploadFile();

            if (requestCode == REQUEST_CAMERA)
                uploadFile = buildCapturedUpload();

            attachImageHolder.setUploadFile(uploadFile);

            selectedUri = cameraUri;
            fileSelected = true;
        } catch (Exception ex) {
            showFileError();
        }
    }

    private Boolean validateExtension(Uri uri, String[] extensions) {
        return UploadFile.validateExtension(uri, extensions, getActivity());
    }

    /**
     * Tracks the failure as a front-end validation error and shows a single-button dialog with the
     * same text.
     */
    private void showFileError() {
        AnalyticsHelper.trackError(null, null, AnalyticsHelper.ErrorType.FrontValidation, getString(R.string.error_finding_file));
        new AlertDialogBuilder(getContext())
                .setMessage(getString(R.string.error_finding_file))
                .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }

    /**
     * Reads the EXIF orientation from a second stream on the URI, scales the image to 1200 pixels
     * high keeping its aspect ratio, then rotates it. For example, 4000 by 3000 gives a scale
     * factor of 1.333 and a 1600 by 1200 result.
     */
    private Bitmap rotateBitmapByExif(Bitmap bitmap, Uri uri) {
        int orientation = 1;

        // If EXIF cannot be read, orientation stays 1, the normal orientation, so the image is
        // only resized.
        try (InputStream inputStream = requireContext().getContentResolver().openInputStream(uri)) {
            ExifInterface exifInterface = new ExifInterface(inputStream);
            orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch(Exception ex) {
            AnalyticsHelper.trackError(null, null, AnalyticsHelper.ErrorType.FrontValidation, "failed to get EXIF data to fix rotation");
            Logger2.getInstance().warn(TAG, "failed to get EXIF data to fix rotation", ex);
        }

        int rotationAngle = 0;
        // Only the three pure rotations are mapped; mirrored or other orientations give an angle
        // of 0.
        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) rotationAngle = 90;
        else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) rotationAngle = 180;
        else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) rotationAngle = 270;

        Matrix matrix = new Matrix();
        matrix.postRotate(rotationAngle);

        final double desiredDimension = 1200;
        final double scaleFactor = (double) bitmap.getWidth() / (double) bitmap.getHeight();

        final int width = (int) Math.round(desiredDimension * scaleFactor);
        final int height = (int) desiredDimension;

        Bitmap resized = Bitmap.createScaledBitmap(bitmap, width, height, false);
        // The source bitmap's pixel memory is released here, so it must not be used after this
        // line.
        bitmap.recycle();

        resized = rotateBitmap(resized, matrix);

        return resized;
    }

    /**
     * Re-encodes the bitmap as JPEG at quality 60, decodes it back, and applies the rotation
     * matrix with filtering. The size is read before re-encoding, and a 90 degree turn of a 1600
     * by 1200 image gives 1200 by 1600.
     */
    private Bitmap rotateBitmap(Bitmap bitmap, Matrix matrix) {
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();

        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
        final byte[] image = stream.toByteArray();
        bitmap = BitmapFactoryInstrumentation.decodeStream(new ByteArrayInputStream(image));

        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);

        return result;
    }

    /**
     * If the account list is not loaded yet, it sets pendingLoad, shows the spinner and returns;
     * onAccountsLoaded calls it again once the loader reports.
     */
    @Override
    public void onAction() {

        if(!accountsLoader.isLoaded()) {
            pendingLoad = true;
            showLoading();
            return;
        }

        removeLoadingFragment();

        String applicationType = getString(R.string.external_fi_setup);
        List<EmailBody> emailBodies = new ArrayList<>();
        emailBodies.add(new EmailBody(getString(R.string.customer_first_name), firstName));
        emailBodies.add(new EmailBody(getString(R.string.customer_last_name), lastName));
        String allEligibleAccounts = "";
        // Builds one string of all accounts, separated by commas; two accounts A numbered 1 and B
        // numbered 2 give (A): (1), (B): (2).
        for (int i = 0; i < accountsLoader.getAccountList().size(); i++) {
            Account acc = (Account) accountsLoader.getAccountList().get(i);
            allEligibleAccounts += "(" + acc.getDisplayName() + "): (" + acc.getAccountNumber() + ")";
            if (i != accountsLoader.getAccountList().size() - 1) allEligibleAccounts += ", ";
        }
        emailBodies.add(new EmailBody(getString(R.string.eligible_bank_accounts), allEligibleAccounts));
        emailBodies.add(new EmailBody(getString(R.string.customer_external_branch_number) , getBranchNumber()));
        emailBodies.add(new EmailBody(getString(R.string.customer_external_institution_number) , getInstitutionNumber()));
        emailBodies.add(new EmailBody(getString(R.string.customer_external_account_number) , getAccountNumber()));
        String dot = ".";
        String sr = dot;
        // The dot is escaped because split takes a regular expression; the last piece is used as
        // the extension, so scan.copy.pdf gives pdf and a name without a dot is used whole.
        String[] nameParts = UploadFile.getFileName(selectedUri, requireActivity()).split("\\" + sr);
        String extension = nameParts[nameParts.length - 1];
        List<EmailAttachment> emailAttachments = new ArrayList<>();
        // The attachment is renamed from the customer's names, for example Jo and Li with a pdf
        // give Jo_Li.pdf.
        emailAttachments.add(
                new EmailAttachment(
                        UploadFile.getFileType(selectedUri, requireActivity()),
                        firstName + "_" + lastName + dot + extension,
                        base64Image
                )
        );

        // Send the request email
        showLoading();
        // Success is handled only when the host is MainActivity; it pushes the success screen with
        // this fragment's target, tracks completion and dismisses open dialogs. Otherwise it only
        // logs.
        ResponseInterface<String> responseInterface = new ResponseInterface<String>() {
            @Override public void onSuccess(String data) {
                if (getActivity() instanceof MainActivity){
                    MainActivity mainActivity = (MainActivity) requireActivity();
                    LinkAccountsSuccessFragment resultFragment = new LinkAccountsSuccessFragment();
                    resultFragment.setTargetFragment(getTargetFragment(), 0);
                    mainActivity.getTabNavigation().pushFragment(resultFragment, LinkAccountsSuccessFragment.TAG);
                    AnalyticsHelper.trackTransaction(AnalyticsHelper.TransactionType.Complete, null,
                            AnalyticsHelper.TransactionCategories.Transfer,
                            AnalyticsHelper.TransactionNames.LinkExternalAccount.getValue(),
                            AnalyticsHelper.PageName.LINK_EXTERNAL_ACCOUNT_SUCCESS.toString());
                    mainActivity.getTabNavigation().dismissAllDialogs(mainActivity.getSupportFragmentManager());
                    return;
                }
                Logger2.getInstance().error(TAG, "Could not find a MainActivity for LinkAccountsFragment");
            }

            // Clears the spinner, tracks the backend error with its code and display text, and
            // shows that text in a dialog.
            @Override public void onFailure(DisplayableError errorInfo) {
                removeLoadingFragment();
                AnalyticsHelper.trackTransactionError(
                    AnalyticsHelper.TransactionType.Error,
                    null,
                    AnalyticsHelper.TransactionCategories.Transfer,
                    AnalyticsHelper.TransactionNames.LinkExternalAccount.getValue(),
                    AnalyticsHelper.PageName.LINK_EXTERNAL_ACCOUNT_AUTHORIZATION.toString(),
                    errorInfo.getCode().toString(),
                    "backend",
                    errorInfo.getDisplayError(
                        getContext()
                    )
                );
                new AlertDialogBuilder(getContext())
                        .setMessage(errorInfo.getDisplayError(getContext()))
                        .setPositiveButton(R.string.ok, (dialog, which) -> {
                            dialog.dismiss();
                        })
                        .create()
                        .show();
            }
        };
        BankingApiClient.getInstance().sendEmail(responseInterface, new EmailPayload(applicationType, emailBodies, emailAttachments), EmailType.LINK_EXTERNAL_ACCOUNT);
    }

    @OnClick(R.id.next_button)
    public void onNextButtonClick(Button button) {
        if (button.getRootView().findFocus() != null){
            // Clearing focus runs the focus-loss validation of the field being edited
            button.getRootView().findFocus().clearFocus();
        }

        // Fields never focused are skipped by validateField and keep their initial false, so the
        // form cannot pass until each has been visited.
        validateField(formRows, FormKeys.ACCOUNT_FORM_KEY);
        validateField(formRows, FormKeys.INSTITUTION_FORM_KEY);
        validateField(formRows, FormKeys.BRANCH_FORM_KEY);
        // Redraws the rows so the error messages just set become visible.
        formRows.refresh();

        // Re-reports the file's stored validity so the holder shows the empty or invalid message
        // when no good file is attached.
        onFileValidated(fieldValidity.get(FormKeys.FILE_FORM_KEY));

        if(isFormValid()) {
            ArrayList<FormViewHolder.Builder> rows = new ArrayList<>();

            rows.add(buildRow(
                    getString(R.string.branch_number),
                    getBranchNumber()
            ));

            rows.add(buildRow(
                    getString(R.string.institution_number),
                    getInstitutionNumber()
            ));

            rows.add(buildRow(
                    getString(R.string.account_number),
                    getAccountNumber()
            ));

            // The last confirm row shows the attachment preview in the image layout, with no text
            // content.
            rows.add(
                new FormViewHolder.Builder(
                    getString(R.string.attached_an_image),
                    null,
                    null,
                    null,
                    previewDrawable,
                    R.layout.row_confirm_image
                )
            );

            AnalyticsHelper.trackTransaction(
                AnalyticsHelper.TransactionType.Step,
                null,
                AnalyticsHelper.TransactionCategories.Transfer,
                AnalyticsHelper.TransactionNames.LinkExternalAccount.getValue(),
                AnalyticsHelper.PageName.LINK_EXTERNAL_ACCOUNT_CONFIRM.toString()
            );
            // Show confirm transfer with preview
            LinkAccountConfirmFragment fragment = LinkAccountConfirmFragment.newInstance(rows);
            // Making this fragment the dialog's target gives the dialog a reference back to it.
            fragment.setTargetFragment(this, 0);

            // getFragmentManager is null once the fragment is detached, and then no dialog is
            // shown.
            if(getFragmentManager() != null) {
                fragment.show(getFragmentManager(), "confirm_dialog");
            }
        }
    }

    private FormViewHolder.Builder buildRow(String title, String content) {

        return new FormViewHolder.Builder(
                title,
                content,
                null,
                null,
                null,
                R.layout.row_form);
    }

    /**
     * Row values are read by FormKeys ordinal, matching the order in buildFormRows.
     */
    private String getBranchNumber() {
        return formRows.getRow(FormKeys.BRANCH_FORM_KEY.ordinal()).getValue();
    }

    private String getInstitutionNumber() {
        return formRows.getRow(FormKeys.INSTITUTION_FORM_KEY.ordinal()).getValue();
    }

    private String getAccountNumber() {
        return formRows.getRow(FormKeys.ACCOUNT_FORM_KEY.ordinal()).getValue();
    }

    @OnClick(R.id.back_button)
    public void onBackButtonClick(){
        dismiss();
    }

    @Override
    public void toolbarAction() {
        dismiss();
    }

    /**
     * Does nothing while a spinner is already attached; otherwise it adds a LoadingFragment to the
     * container under loadingTag.
     */
    public void showLoading() {
        if(loadingFragment != null) {
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        loadingFragment = new LoadingFragment();
        transaction.add(R.id.link_external_accounts_container, loadingFragment, loadingTag);
        transaction.commit();

    }

    /**
     * Clearing the field lets the next showLoading add a fresh spinner.
     */
    public void removeLoadingFragment() {
        if (loadingFragment != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

            transaction.remove(loadingFragment);
            transaction.commit();

            loadingFragment = null;
        }
    }

    static void initSeed() {
        sSeed = 376343021;
    }

    // Decodes an obfuscated character sequence into result[0]
    private static void decryptChars(int rotation, int key, boolean reverse, int length, char[] encoded, Object[] result) {
        try {
            // Holds the loop state (index, offset, current); it is passed to the reflected
            // methods, which can change it.
            Dimensions3 state = new Dimensions3();
            char[] chars = new char[length];
            state.index = 0;
            Throwable error;
            decode:
            while (true) {
                // The decoding loop finishes once every position is filled; the post-processing
                // steps then run and the string is stored.
                if (state.index >= length) {
                    if (rotation > 0) {
                        state.offset = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        // Rotates left by state.offset: the chars from the offset onwards move to
                        // the front and the first offset chars move to the end; abcde with
                        // rotation 2 becomes cdeab.
                        System.arraycopy(copy, 0, chars, length - state.offset, state.offset);
                        System.arraycopy(copy, state.offset, chars, 0, length - state.offset);
                    }
                    // Builds the reversed copy one position at a time; cdeab becomes baedc.
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (state.index < length) {
                            reversed[state.index] = chars[length - state.index - 1];
                            try {
                                Object[] args = {state, state};
                                // Cache lookup for the state-advance method; both lookup sites use
                                // the same key, so whichever fills it first serves the other.
                                Object method = ClassResolver.methodCache.get(2124398270);
                                if (method == null) {
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    // On a cache miss the class is found through ClassResolver
                                    // from arguments computed at run time, and the method name
                                    // comes from decodeName.
                                    Class type = (Class) ClassResolver.resolveClass(
                                            (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                            (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 5,
                                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2421);
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeName(zero, zero, zero, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    ClassResolver.methodCache.put(2124398270, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                // Any failure leaves both loops through the decode label and is
                                // rethrown below.
                                error = t;
                                break decode;
                            }
                        }
                        chars = reversed;
                    }
                    result[0] = new String(chars);
                    return;
                }
                state.current = encoded[state.index];
                // Each encoded char is shifted by key before the seeded transform is applied.
                chars[state.index] = (char) (key + state.current);
                int index = state.index;
                char encodedChar = chars[index];
                int seed = sSeed;
                char decodedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) encodedChar;
                    // Cache key for the per-character transform, which takes the shifted char and
                    // sSeed and returns a Character.
                    Object method = ClassResolver.methodCache.get(-644361364);
                    if (method == null) {
                        char classKey = (char) View.getDefaultSize(0, 0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) ClassResolver.resolveClass(classKey,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 6,
                                View.MeasureSpec.getMode(0) + 4002)).getMethod("", int.class, int.class);
                        ClassResolver.methodCache.put(-644361364, method);
                    }
                    // The returned Character is unboxed and replaces the shifted char at this
                    // index.
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                chars[index] = decodedChar;
                try {
                    Object[] args = {state, state};
                    Object method = ClassResolver.methodCache.get(2124398270);
                    if (method == null) {
                        char classKey = (char) Color.green(0);
                        int classOffset = 5 - Gravity.getAbsoluteGravity(0, 0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class type = (Class) ClassResolver.resolveClass(classKey, classOffset,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2420);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(zero, zero, zero, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ClassResolver.methodCache.put(2124398270, method);
                    }
                    ((Method) method).invoke(null, args);
                    // On success the loop moves on to the next position; the break below is
                    // reached only after a failure.
                    continue;
                } catch (Throwable t) {
                    error = t;
                }
                break;
            }
            // Method.invoke wraps exceptions from the invoked code in InvocationTargetException,
            // so the cause is thrown when present so that the original failure surfaces.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable t) {
            // rethrow lets any Throwable, checked or not, escape from a method that declares none.
            throw rethrow(t);
        }
    }

    // Builds a method name from NAME_BYTES into result[0]
    private static void decodeName(short start, short count, short base, Object[] result) {
        // With every argument zero, as both callers pass, length is 1, so the loop writes one byte
        // and returns before reading NAME_BYTES.
        int position = 3 - start * 2;
        byte[] bytes = NAME_BYTES;
        int length = count * 4 + 1;
        int value = base * 4 + 115;
        byte[] out = new byte[length];
        int written;
        if (bytes == null) {
            written = 0;
            value = position + -length;
        } else {
            written = 0;
        }
        while (true) {
            position++;
            int next = written + 1;
            out[written] = (byte) value;
            if (next == length) {
                // The hibyte constructor makes each char from the high byte (0 here) and the low
                // eight bits of each stored byte.
                result[0] = new String(out, 0);
                return;
            }
            byte b = bytes[position];
            written = next;
            value += -b;
        }
    }

    /**
     * Because the generic cast is erased, the throwable is thrown as it is without being wrapped;
     * the RuntimeException return type only lets callers write throw rethrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
