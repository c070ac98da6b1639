package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.AnimRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import ca.teldelor.MobileBanking.MainActivity;
import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.helpers.CustomViewUtils;
import ca.teldelor.MobileBanking.toolbar.ToolbarEnum;

import java.util.List;

/**
 * Classes inheriting this will control the toolbar component on top of the screen
 */
public abstract class ToolbarFragment extends BaseTrackedFragment implements ToolbarListener{
    /**
     * Tag value; nothing shown here reads it.
     */
    public final static String TAG = "kParentFragment";
    /**
     * Argument key read by getPreferredToolbarStyle. The stored value must be a ToolbarEnum,
     * because it is cast without a check, and it wins over the per-class default.
     */
    public static final String EXTRA_TOOLBAR_ENUM = "c.m.mb.c.nf.extra_toolbar_enum";
    /**
     * Set in onStart from the host activity and null until then. Only showToolbar checks it for
     * null before use.
     */
    public ToolbarController mainToolbar;
    /**
     * Also set in onStart. setUpSuccessToolbar needs it to be non-null.
     */
    private LinearLayout toolbarSuccess;
    /**
     * Assigned only when the host is a MainActivity; with any other host it keeps its previous
     * value.
     */
    public ToolbarFragment.FragmentNavigation mFragmentNavigation;

    /**
     * This is the interface that performs operation which replaces fragments
     */
    public interface FragmentNavigation {
        void pushFragment(@NonNull Fragment fragmentToHide,
                             @NonNull String fragmentClass);

        void dismissAllDialogs(FragmentManager fragmentManager);

        void pushFragment(@NonNull Fragment fragment, @NonNull String fragmentTag,
                         @AnimRes int enterAnimation);


        void dismissDialogs(List<String> screens, FragmentManager fragmentManager);

        void popFragment();

        void popFragment(@AnimRes int exitAnimation);

        @Nullable
        Fragment getCurrentFragment();

        @Nullable
        Fragment findFragmentByTag(String fragmentTag);

        void clearStack();

        // The same push and pop under the names the screens call them by.
        default void navigate(Fragment fragment, String tag) { pushFragment(fragment, tag); }
        default void navigateTo(Fragment fragment, String tag) { pushFragment(fragment, tag); }
        default void openFragment(Fragment fragment, String tag) { pushFragment(fragment, tag); }
        default void navigateTo(Fragment fragment, String tag, @AnimRes int enterAnimation) { pushFragment(fragment, tag, enterAnimation); }
        default void goBack() { popFragment(); }
        default void navigateBack() { popFragment(); }
        default void goBack(@AnimRes int exitAnimation) { popFragment(exitAnimation); }
        default void navigateBack(@AnimRes int exitAnimation) { popFragment(exitAnimation); }
        default void popBackStack(@AnimRes int exitAnimation) { popFragment(exitAnimation); }
        default void popWithAnimation(@AnimRes int exitAnimation) { popFragment(exitAnimation); }
        default void goBackWithAnimation(@AnimRes int exitAnimation) { popFragment(exitAnimation); }
        default void setExitAnimation(@AnimRes int exitAnimation) { popFragment(exitAnimation); }
        default void setPopAnimation(@AnimRes int exitAnimation) { popFragment(exitAnimation); }
    }

    public ToolbarFragment() {
        super();
    }

    public ToolbarFragment(int layout) {
        super(layout);
    }



    /**
     * This a callback for the given action. When the component executes an action, this method
     * will be called.
     * @param text Search text
     */
    @Override
    public void toolbarSearchTextChanged(String text){};

    /**
     * This a callback for the first action. When the component executes an action, this method
     * will be called.
     */
    @Override
    public void firstAction(){};

    /**
     * This a callback for the secondary action. When the component executes an action, this method
     * will be called.
     */
    @Override
    public void secondAction(){};

    /**
     * This a callback for the given toolbar navigation icon. When the component executes an action,
     * this method will be called.
     */
    @Override
    public void toolbarAction(){};

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host of another type leaves navigation unset rather than failing here.
        if (context instanceof MainActivity) {
            mFragmentNavigation = ((MainActivity) context).getTabNavigation();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Read again once the activity exists, so a later value from getTabNavigation
        // replaces the one read at attach.
        if (getActivity() instanceof MainActivity) {
            mFragmentNavigation = ((MainActivity) getActivity()).getTabNavigation();
        }
    }

    @Override
    public void onStart() {

        super.onStart();

        // The host is cast to MainActivity before the null check. A detached fragment returns
        // early and leaves both toolbar fields unset.
        MainActivity activity = (MainActivity) getActivity();
        if(activity == null)
            return;
        mainToolbar = activity.getToolbarController();
        toolbarSuccess = (LinearLayout) activity.findViewById(R.id.toolbar_success);

        // Runs after the lookups above, because styling goes through mainToolbar.
        setUpToolbar();

    }

    public ToolbarController getMainToolbar() {
        return mainToolbar;
    }

    /**
     * A style given in the arguments wins; otherwise the style is looked up by this class's
     * canonical name. Anonymous or local subclasses have no canonical name, so the lookup receives
     * null.
     */
    public ToolbarEnum getPreferredToolbarStyle(){
        ToolbarEnum usageToolbarStyle = null;

        // Get the toolbar style enum passed in the fragment arguments
        Bundle args = getArguments();
        if( args != null ) {
            usageToolbarStyle = (ToolbarEnum) args.getSerializable(EXTRA_TOOLBAR_ENUM);
        }

        if( usageToolbarStyle != null ) {
            return usageToolbarStyle;
        }

        return ToolbarEnum.fromFragmentClass(getClass().getCanonicalName());
    }

    public void setUpToolbar() {

        ToolbarEnum toolbarStyle = getPreferredToolbarStyle();
        // A null style leaves the toolbar as it was.
        if(toolbarStyle != null)
            mainToolbar.configure(toolbarStyle);
    }
    /**
     * Shows and fills the success banner, so onStart must have run first. referenceId and
     * confirmationNumber are rendered as HTML. confirmationNumber must not be null, and an empty
     * one hides its line.
     */
    public void setUpSuccessToolbar(int imageResource, String title, String referenceId, String confirmationNumber){
        toolbarSuccess.setVisibility(View.VISIBLE);
        ImageView iconSuccess = (ImageView) toolbarSuccess.findViewById(R.id.toolbar_success_icon);
        iconSuccess.setImageResource(imageResource);

        TextView titleSuccess = (TextView) toolbarSuccess.findViewById(R.id.toolbar_success_title);
        titleSuccess.setText(title);

        TextView textSuccess = (TextView) toolbarSuccess.findViewById(R.id.toolbar_success_text);
        textSuccess.setText(CustomViewUtils.htmlToSpanned(referenceId));

        TextView confirmationSuccess = (TextView) toolbarSuccess.findViewById(R.id.toolbar_success_confirmation);
        confirmationSuccess.setText(CustomViewUtils.htmlToSpanned(confirmationNumber));
        ViewKt.setVisible(confirmationSuccess, !confirmationNumber.isEmpty());
    }

    /**
     * Sets the close-icon buttons, then shows the banner with a checkmark. referenceId is first
     * formatted into reference_id_plus_number.
     */
    public void setUpConfirmationToolbar(String referenceId, String title, String confirmationNumber){
        mainToolbar.setToolbarButtons(0, null,
                R.drawable.ic_close, null, null, null, ca.teldelor.principal.R.color.white);
        setUpSuccessToolbar(
                R.drawable.ic_checkmark_inverted, title,
                getString(R.string.reference_id_plus_number, referenceId), confirmationNumber);
    }

    /**
     * Shows or hides the component
     * @param show Show boolean
     */
    public void showToolbar(boolean show){
        // The null check lets this run before onStart without failing.
        if(mainToolbar!=null)
            mainToolbar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Sets the text label for the main title
     * @param title Title as a String
     */
    public void setMainTitle(String title){
        // No null check, so this needs onStart to have run.
        mainToolbar.setTitle(title);
    }

    /**
     * Sets the drawable given for the navigation icon
     * @param resourceId Resource ID
     */
    public void setNavigationIcon(@DrawableRes int resourceId) {
        mainToolbar.setNavigationIcon(resourceId);
    }

}
