/*
 * Wraps an app-bar Toolbar and its title, search field and menu, so screens can set title, icons,
 * search hint and colors through one object. Clicks on the navigation icon and the first two menu
 * items, and every edit of the search text, are routed to a ToolbarListener. That is the one given
 * to the constructor, or else the ToolbarFragment shown in MainActivity's current tab, looked up
 * anew for each event. The seven-argument configure applies all settings in a fixed order and is
 * the target of most public setters, many of which are plain aliases.
 */
package app.ui;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import ca.teldelor.MobileBanking.MainActivity;
import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.helpers.CustomViewUtils;
import ca.teldelor.MobileBanking.toolbar.ToolbarActionEnum;
import ca.teldelor.MobileBanking.toolbar.ToolbarEnum;
import com.google.android.material.textfield.TextInputEditText;

public class ToolbarController {
    /**
     * Used for resource lookups and, when no listener was given, to find the current tab's
     * fragment.
     */
    private Activity activity;
    private Toolbar toolbar;
    private TextView titleView;
    private TextInputEditText searchField;
    private LinearLayout successView;
    /**
     * Null when the MainActivity constructor was used; getListener then resolves a target per
     * event.
     */
    private ToolbarListener listener;

    /**
     * Leaves listener null, so events go to the fragment of the current tab.
     */
    public ToolbarController(MainActivity main, Toolbar toolbar) {
        init(main, toolbar);
    }

    public ToolbarController(Activity act, Toolbar toolbar, ToolbarListener listener) {
        this.listener = listener;
        init(act, toolbar);
    }

    private void init(Activity act, Toolbar tb) {
        this.activity = act;
        this.toolbar = tb;
        // Both views are looked up inside the toolbar; the search field may be absent, in which
        // case no text watcher is attached.
        this.titleView = tb.findViewById(R.id.toolbar_title);
        this.searchField = tb.findViewById(R.id.toolbar_search);
        // Looked up in the whole activity layout rather than the toolbar, so it may be null.
        // hideSuccessView and configure allow for that.
        this.successView = activity.findViewById(R.id.toolbar_success);
        if (searchField != null) {
            setupSearch();
        }
        // The menu must be inflated before the loop, because setupAction takes items 0 and 1 from
        // it, so the inflated menu needs at least two items.
        toolbar.inflateMenu(R.menu.toolbar_menu);
        for (ToolbarActionEnum a : ToolbarActionEnum.values()) {
            setupAction(a);
        }
    }

    /**
     * NAVIGATION wires the navigation icon, while FIRST and SECOND wire the menu items at
     * positions 0 and 1; any other enum value gets no listener.
     */
    private void setupAction(ToolbarActionEnum action) {
        if (action == ToolbarActionEnum.NAVIGATION) {
            toolbar.setNavigationOnClickListener(view -> onNavigationClicked(action, view));
        } else if (action == ToolbarActionEnum.FIRST) {
            toolbar.getMenu().getItem(0).setOnMenuItemClickListener(item -> onFirstItemClicked(action, item));
        } else if (action == ToolbarActionEnum.SECOND) {
            toolbar.getMenu().getItem(1).setOnMenuItemClickListener(item -> onSecondItemClicked(action, item));

        }

    }

    private void onNavigationClicked(ToolbarActionEnum action, View view) {
        dispatchAction(action);
    }

    /**
     * Returning true marks the menu click as handled.
     */
    private boolean onFirstItemClicked(ToolbarActionEnum action, MenuItem item) {
        dispatchAction(action);
        return true;
    }

    private boolean onSecondItemClicked(ToolbarActionEnum action, MenuItem item) {
        dispatchAction(action);
        return true;
    }

    private void setupSearch() {
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every edit, including setText calls, with surrounding spaces trimmed:
                // typing "  card " reports "card".
                notifyListenerSearchChanged(s.toString().trim());
            }
        });
    }

    // Falls back to the fragment shown in the current tab when no listener was given
    private ToolbarListener getListener() {
        if (listener != null) {
            return listener;
        } else {
            if (!(activity instanceof MainActivity)) {
                return null;
            }
            MainActivity main = (MainActivity) activity;
            // Resolved on each call, so after a tab switch events reach the newly shown fragment;
            // a fragment that is not a ToolbarFragment gets nothing.
            String tag = main.getTabNavigation().getCurrentFragment().getTag();
            Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(tag);
            return fragment instanceof ToolbarFragment ? (ToolbarFragment) fragment : null;
        }
    }

    public void setBackgroundColorRes(int colorRes) {
        // Takes a color resource id, not a color value; any later seven-argument configure call
        // resets the background to color_primary_variant.
        toolbar.setBackgroundColor(activity.getResources().getColor(colorRes));
    }

    public Drawable getToolbarBackground() {
        return toolbar.getBackground();
    }

    public void setTitleRes(int stringRes) {
        // The string is treated as markup and converted by CustomViewUtils.htmlToSpanned before
        // display.
        titleView.setText(CustomViewUtils.htmlToSpanned(activity.getResources().getString(stringRes)));
    }

    public void setElevation(float elevation) {
        toolbar.setElevation(elevation);
    }

    public float getElevation() {
        return toolbar.getElevation();
    }

    public void setTitle(String title) {
        titleView.setText(CustomViewUtils.htmlToSpanned(title));

    }

    public String getTitle() {
        // Returns the displayed text, which is the converted form of what setTitle received.
        return titleView.getText().toString();
    }

    public void setVisibility(int visibility) {
        toolbar.setVisibility(visibility);
    }

    public void hideSuccessView() {
        if (successView != null) successView.setVisibility(View.GONE);
    }

    private void applyNavigationIcon(Integer navigationIcon) {
        // A null icon leaves the current navigation icon in place, unlike menu icons, which are
        // hidden on null.
        if (navigationIcon != null) toolbar.setNavigationIcon(navigationIcon);
    }

    /**
     * Example: (icon, null) shows item 0 with that icon and hides item 1.
     */
    public void applyFirstAndSecondIcons(Integer firstIcon, Integer secondIcon) {
        applyMenuIcon(toolbar.getMenu().getItem(0), firstIcon);
        applyMenuIcon(toolbar.getMenu().getItem(1), secondIcon);
    }

    private void applyMenuIcon(MenuItem menuItem, Integer icon) {
        if (icon != null) {
            menuItem.setIcon(icon);
            menuItem.setVisible(true);
        } else {
            menuItem.setVisible(false);
        }
    }

    public MenuItem getFirstMenuItem() {
        return toolbar.getMenu().getItem(0);
    }

    public Drawable getLogo() {
        return toolbar.getLogo();
    }

    public void setSearchHint(Integer hintRes) {
        // Views are looked up again here rather than taken from the fields; without a search field
        // nothing changes, not even the title.
        TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        TextInputEditText toolbarSearch = toolbar.findViewById(R.id.toolbar_search);
        if (toolbarSearch == null) return;

        // Exactly one of the two stays visible: a non-null hint shows the search field and hides
        // the title, and null does the reverse.
        toolbarSearch.setVisibility(hintRes != null ? View.VISIBLE : View.GONE);
        toolbarTitle.setVisibility(hintRes == null ? View.VISIBLE : View.GONE);

        if (hintRes != null) {
            toolbarSearch.setHint(CustomViewUtils.htmlToSpanned(activity.getString(hintRes)));
            // Focus moves into the field whenever a hint is set.
            toolbarSearch.requestFocus();
        }
    }

    private void applySearchColor(Integer color) {
        // The given color tints the title and the search hint, while typed search text always uses
        // color_on_surface_variant; color is unboxed, so it must not be null.
        titleView.setTextColor(activity.getResources().getColor(color));
        if (searchField != null) {
            searchField.setTextColor(activity.getResources().getColor(R.color.color_on_surface_variant, null));
            searchField.setHintTextColor(activity.getResources().getColor(color));
        }
    }

    public void setSearchText(String value) {
        // Needs a search field in the toolbar; setting text triggers the text watcher, so the
        // listener also receives the new value, trimmed.
        searchField.setText(value);
    }

    public void applyFragment(String fragmentClassName) {
        // A null result leaves the toolbar as it is.
        ToolbarEnum config = ToolbarEnum.fromFragmentClass(fragmentClassName);
        if (config != null) configure(config);
    }

    public void configure(ToolbarEnum config) {
        Integer visible = config.getVisible();
        // Title, visibility and icons come from the enum entry; no search hint is passed, so the
        // search field is hidden and the title shown, with white text.
        String title = activity.getString(config.getTitle());
        Integer navigationIcon = config.getNavigationIcon();
        Integer firstIcon = config.getFirstIcon();
        Integer secondIcon = config.getSecondIcon();
        configure(visible, title, navigationIcon, firstIcon, secondIcon, null, ca.teldelor.principal.R.color.white);
        if (successView != null) successView.setVisibility(View.GONE);
    }

    public void setToolbar(String title, Integer navigationIcon, Integer firstIcon, Integer secondIcon, Integer searchHint, Integer color) {
        // Unlike the three-argument form below, this one also hides the success view.
        configure(View.VISIBLE, title, navigationIcon, firstIcon, secondIcon, searchHint, color);
        if (successView != null) successView.setVisibility(View.GONE);
    }

    public void setToolbar(String title, Integer navigationIcon, Integer firstIcon) {
        // Second icon and search hint are null, so the second menu item and the search field are
        // hidden; the success view is left as it is.
        configure(View.VISIBLE, title, navigationIcon, firstIcon, null, null, ca.teldelor.principal.R.color.white);
    }

    /**
     * Visibility is applied first and the background last, so the background always ends as
     * color_primary_variant whatever was set before; visible and color are unboxed and must not be
     * null.
     */
    public void configure(Integer visible, String title, Integer navigationIcon, Integer firstIcon, Integer secondIcon, Integer searchHint, Integer color) {
        setVisibility(visible);
        setTitle(title);
        applyNavigationIcon(navigationIcon);
        applyFirstAndSecondIcons(firstIcon, secondIcon);
        setSearchHint(searchHint);
        applySearchColor(color);
        setBackgroundColorRes(R.color.color_primary_variant);
    }

    /**
     * The one-line methods from here to setTintColor only forward to other setters, and some act
     * beyond their names; for example the three-argument setTitle also sets both icons.
     */
    public void configure(int visibility) { setVisibility(visibility); }

    public void configure(String title, Integer navigationIcon, Integer firstIcon) { setToolbar(title, navigationIcon, firstIcon); }

    public void setTitleAndIcon(String title, Integer navigationIcon, Integer firstIcon) { setToolbar(title, navigationIcon, firstIcon); }

    public void setToolbarType(ToolbarEnum config) { configure(config); }

    public void setToolbarButtons(Integer visible, String title, Integer navigationIcon, Integer firstIcon, Integer secondIcon, Integer searchHint, Integer color) {
        configure(visible, title, navigationIcon, firstIcon, secondIcon, searchHint, color);
    }

    public void setup(String title, Integer navigationIcon, Integer firstIcon) { setToolbar(title, navigationIcon, firstIcon); }

    public void setUp(String title, Integer navigationIcon, Integer firstIcon) { setToolbar(title, navigationIcon, firstIcon); }

    public void setTitle(String title, Integer navigationIcon, Integer firstIcon) { setToolbar(title, navigationIcon, firstIcon); }

    public void setTitleAndNavIcon(String title, Integer navigationIcon, Integer firstIcon) { setToolbar(title, navigationIcon, firstIcon); }

    public void setTitleWithIcon(String title, Integer navigationIcon, Integer firstIcon) { setToolbar(title, navigationIcon, firstIcon); }

    /**
     * Sets the title and first icon too, not only the navigation icon.
     */
    public void setNavigationIcon(String title, Integer navigationIcon, Integer firstIcon) { setToolbar(title, navigationIcon, firstIcon); }

    public void setBackgroundColor(int colorRes) { setBackgroundColorRes(colorRes); }

    public void setSearchToolbar(String title, Integer navigationIcon, Integer firstIcon, Integer secondIcon, Integer searchHint, Integer color) {
        setToolbar(title, navigationIcon, firstIcon, secondIcon, searchHint, color);
    }

    public void setIcons(String title, Integer navigationIcon, Integer firstIcon, Integer secondIcon, Integer searchHint, Integer color) {
        setToolbar(title, navigationIcon, firstIcon, secondIcon, searchHint, color);
    }

    public void setFullToolbar(Integer visible, String title, Integer navigationIcon, Integer firstIcon, Integer secondIcon, Integer searchHint, Integer color) {
        configure(visible, title, navigationIcon, firstIcon, secondIcon, searchHint, color);
    }

    public void setToolbarStyle(ToolbarEnum config) { configure(config); }

    public void setHintText(Integer hintRes) { setSearchHint(hintRes); }

    public void setSearchQuery(String value) { setSearchText(value); }

    /**
     * Changes the toolbar background color, not a tint.
     */
    public void setTintColor(int colorRes) { setBackgroundColorRes(colorRes); }

    /**
     * Dropped silently when no listener can be resolved.
     */
    private void notifyListenerSearchChanged(String value) {
        ToolbarListener listener = getListener();
        if (listener != null) listener.toolbarSearchTextChanged(value);
    }

    /**
     * Same as setSearchText, including the need for a search field and the listener notification.
     */
    public void setSearchInput(String value) {
        searchField.setText(value);
    }

    /**
     * Looks the listener up per event; with none available, the click is ignored.
     */
    private void dispatchAction(ToolbarActionEnum action) {
        ToolbarListener l = getListener();
        if (l == null) return;
        switch (action) {
            case NAVIGATION:
                l.toolbarAction();
                break;
            case FIRST:
                l.firstAction();
                break;
            case SECOND:
                l.secondAction();
                break;
        }
    }

    public void setNavigationIconRes(Integer resId) {
        // resId is unboxed to the resource-id overload, so null is not accepted.
        toolbar.setNavigationIcon(resId);
    }

    public void setNavigationIconDrawable(Drawable drawable) {
        toolbar.setNavigationIcon(drawable);
    }

    /** Redraws the toolbar once its settings were changed. */
    public void refresh() {
        toolbar.invalidate();
    }
}
