/*
 * Drives the More menu: it builds the list of menu entries from feature flags, device state and
 * cached customer details, and sends a selected entry to the matching screen on the view. The
 * constructor registers loader groups per route in the inherited routeRules map. onRouteSelected
 * records the pending route, then shows progress, shows loader errors, or dispatches through
 * routeTo once the route's group has succeeded or when the route has no group. onDataLoaded caches
 * customer details from the customer-details loader and shows the profile initials. loadAll starts
 * every registered loader.
 */
package app.ui;

import ca.teldelor.MobileBanking.accounts.data.models.AccountsGroup;
import ca.teldelor.MobileBanking.accounts.domain.EligibilityHelper;
import ca.teldelor.MobileBanking.authentication.fingerprint.FingerprintHelper;
import ca.teldelor.MobileBanking.helpers.enums.MoreRoutes;
import ca.teldelor.MobileBanking.models.CustomerDetails;
import ca.teldelor.MobileBanking.models.ETransferProfile;
import ca.teldelor.MobileBanking.models.Group;
import ca.teldelor.MobileBanking.models.api.CustomerDetailsResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

/**
 * Presenter for the More menu screen.
 */
public final class MoreMenuPresenter extends RoutedFormPresenter<MoreMenuView, MoreMenuResources, MoreRoutes> {

    // ========================================================================
    // Loader sources
    // ========================================================================

    private final ReloadableViewModel<ETransferProfile> eTransferProfileSource;
    /**
     * Both sources are kept as lookup keys: handleETransferRoute finds its loader by
     * eTransferProfileSource, and onDataLoaded finds its loader by this one through findLoader.
     */
    private final ReloadableViewModel<CustomerDetailsResponse> customerDetailsSource;

    // ========================================================================
    // Cached state
    // ========================================================================

    private CustomerDetails customerDetails;

    // ========================================================================
    // Construction
    // ========================================================================

    public MoreMenuPresenter(ReloadableViewModel<ETransferProfile> eTransferProfileSource,
                             ReloadableViewModel<CustomerDetailsResponse> customerDetailsSource,
                             ReloadableViewModel<AccountsGroup> accountsGroupSource) {
        super();

        this.eTransferProfileSource = eTransferProfileSource;
        this.customerDetailsSource = customerDetailsSource;

        // Configure which loaders are required for each route

        // E_TRANSFER_PROFILE
        Map<Enum, RouteRuleGroup> eTransferRouteGroups = routeRules;
        // The e-transfer route needs only the e-transfer profile loader; eTransferRouteGroups is
        // the same map object as routeRules, not a copy, so the put below changes routeRules.
        MoreRoutes routeEnum = MoreRoutes.E_TRANSFER_PROFILE;
        RouteRuleGroup rule = new RouteRuleGroup();

        DataLoader2 registerLoader = new DataLoader2(eTransferProfileSource, this);
        // The group returned by addLoader is what gets stored, so chained additions must keep
        // using the returned value, as the contact route does.
        RouteRuleGroup eTransferProfileGroup = rule.addLoader(registerLoader);
        eTransferRouteGroups.put(routeEnum, eTransferProfileGroup);

        // UPDATE_CONTACT_INFORMATION
        Map<Enum, RouteRuleGroup> updateContactRouteGroups = routeRules;
        MoreRoutes profileEnum = MoreRoutes.UPDATE_CONTACT_INFORMATION;
        RouteRuleGroup updateContactInformationGroups = new RouteRuleGroup();

        // The contact-information route needs two loaders, accounts and customer details, and
        // routeTo opens it only when both are loaded and successful.
        DataLoader2 accountsLoader = new DataLoader2(accountsGroupSource, this);
        RouteRuleGroup contactInfoGroup = updateContactInformationGroups.addLoader(accountsLoader);
        DataLoader2 customerLoader = new DataLoader2(customerDetailsSource, this);
        contactInfoGroup = contactInfoGroup.addLoader(customerLoader);
        updateContactRouteGroups.put(profileEnum, contactInfoGroup);
    }

    // ========================================================================
    // Public API
    // ========================================================================

    private FeatureFlags features() {
        // Looked up on each call rather than cached, so getMenuGroups sees the flag values current
        // at the time it runs.
        return BankingApplication.holder.getInstance().getFeatureFlags();
    }

    public final CustomerDetails getCustomerDetails() {
        return customerDetails;
    }

    /**
     * Besides onDataLoaded, this setter is the other way to supply the details getMenuGroups needs
     * before it can add the notifications entry.
     */
    public final void setCustomerDetails(CustomerDetails customerDetails) {
        this.customerDetails = customerDetails;
    }

    /**
     * Starts each loader of each route group; every group builds its own DataLoader2 objects, so a
     * source placed in two groups would be loaded once per group.
     */
    public final void loadAll() {
        for (RouteRuleGroup group : routeRules.values()) {
            for (DataLoader2 loader : group.getLoaders()) {
                loader.load();
            }
        }
    }

    @Override
    public void onRouteSelected(Enum routeId) {
        // Route ids of any other enum type are ignored and pendingRoute is left unchanged.
        if (!(routeId instanceof MoreRoutes)) {
            return;
        }
        // Recorded before the loader checks, so the route stays pending while loading or after
        // errors; in routeTo only the e-transfer and contact-information branches clear it.
        this.pendingRoute = (MoreRoutes) routeId;

        RouteRuleGroup routeGroup = routeRules.get(routeId);
        // Only E_TRANSFER_PROFILE and UPDATE_CONTACT_INFORMATION have groups, so every other route
        // is dispatched here at once with a null group.
        if (routeGroup == null) {
            // No loaders are required for this route
            routeTo((MoreRoutes) routeId, null);
            return;
        }

        // Still loading
        if (routeGroup.isLoading()) {
            // While loading, only the progress indicator is shown; this method opens no screen and
            // the route stays pending.
            view.setProgressVisible(true);
        } else if (routeGroup.isSuccessful()) {
            routeTo((MoreRoutes) routeId, routeGroup);
        } else {
            // Show the loader errors
            for (DisplayableError error : routeGroup.getErrors()) {
                // Each error from the group is shown separately and no screen is opened.
                view.showError(error);
            }
        }
    }


    /**
     * Maps each route to one view call; group is null for routes without loaders and is read only
     * by the e-transfer and contact-information cases.
     */
    private void routeTo(MoreRoutes routeId, RouteRuleGroup group) {
        switch (routeId) {
            case E_TRANSFER_PROFILE: {
                handleETransferRoute(group);
                break;
            }
            case STATEMENT_PREFERENCES: {
                view.showStatementPreferences();
                break;
            }
            case MANAGE_ACCESS_CARDS: {
                view.showManageAccessCards();
                break;
            }
            case FINGERPRINT: {
                // The fingerprint screen opens only on a secure device; otherwise selecting it
                // does nothing. getMenuGroups lists the entry under the same check.
                if (FingerprintHelper.isDeviceSecure(resourceManager.getContext())) {
                    view.showFingerprintSettings();
                }
                break;
            }
            case MULTIFACTOR_AUTH: {
                view.showMultifactorAuth();
                break;
            }
            case ANALYTICS: {
                view.showAnalytics();
                break;
            }
            case COOKIE_SETTINGS: {
                view.showCookieSettings();
                break;
            }
            case AUTODEPOSIT: {
                view.showAutodeposit();
                break;
            }
            case UPDATE_CONTACT_INFORMATION: {
                // This also requires every loader in the group to be loaded, on top of the success
                // check in onRouteSelected; with a null group nothing opens and the route stays
                // pending.
                if (group != null && group.isAllLoaded() && group.isSuccessful()) {
                    view.showUpdateContactInformation();
                    pendingRoute = null;
                }
                break;
            }
            case NOTIFICATIONS_AND_ALERTS: {
                view.showNotificationsAndAlerts();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Opens the profile screen when the loaded profile is registered and the registration screen
     * otherwise; with a null group, no matching loader or null data, nothing opens and
     * pendingRoute keeps its value.
     */
    private void handleETransferRoute(RouteRuleGroup group) {
        // Read the ETransferProfile result
        DataLoader2 loader = group != null ? group.getLoader(eTransferProfileSource) : null;
        // The data is cast to ETransferProfile, so the loader registered for
        // eTransferProfileSource must hold that type.
        ETransferProfile eTransfer = loader != null
                ? (ETransferProfile) loader.getData()
                : null;
        if (eTransfer != null) {
            if (eTransfer.isRegistered()) {
                view.showETransferProfile();
            } else {
                view.showETransferRegistration();
            }

            // The route has been handled
            pendingRoute = null;
        }
    }

    // ========================================================================
    // Menu groups
    // ========================================================================

    public final ArrayList<Group> getMenuGroups(AccountsGroupLoader accountsGroupLoader) {
        // Entries are added in display order: banking profile first, then the optional entries
        // chosen by flags, then privacy or analytics, then the Interac header, e-transfer and
        // autodeposit, which are always added. Example: with every flag off and a device that is
        // not secure, the list has five entries: profile, analytics, header, e-transfer and
        // autodeposit.
        ArrayList<Group> groups = new ArrayList<Group>();

        // Titles and icons cannot be read without resources, so an empty list is returned.
        if (resourceManager == null) {
            return new ArrayList<Group>(groups);
        }

        groups.add(new Group(
                resourceManager.getBankingProfileTitle(),
                resourceManager.getProfileIcon(),
                1,
                (Enum) MoreRoutes.UPDATE_CONTACT_INFORMATION
        ));

        // Short-circuit evaluation means the accounts group is read only when the access-card flag
        // is on; in that case accountsGroupLoader and its accounts group must not be null.
        if ((features().isAccessCardEnabled() && EligibilityHelper.INSTANCE.hasAccountsOfStatusTypes(accountsGroupLoader.getAccountsGroup().getAllAccounts()))) {
            groups.add(new Group(
                    resourceManager.getManageAccessCardsTitle(),
                    resourceManager.getManageCardsIcon(),
                    1,
                    (Enum) MoreRoutes.MANAGE_ACCESS_CARDS)
            );
        }

        if (features().isStatementPreferenceEnabled()) {
            groups.add(new Group(
                    resourceManager.getStatementPreferencesTitle(),
                    resourceManager.getStatementPreferencesIcon(),
                    1,
                    (Enum) MoreRoutes.STATEMENT_PREFERENCES)
            );
        }

        // The notifications entry waits for customer details, so it is missing until onDataLoaded
        // or setCustomerDetails supplies them. It is also left out for customers that isFCifType
        // matches.
        if (features().isNotificationPreferenceEnabled() && customerDetails != null) {
            if (!EligibilityHelper.isFCifType(customerDetails)) {
                groups.add(new Group(
                        resourceManager.getNotificationsTitle(),
                        resourceManager.getNotificationsIcon(),
                        1,
                        (Enum) MoreRoutes.NOTIFICATIONS_AND_ALERTS)
                );
            }
        }

        if (FingerprintHelper.isDeviceSecure(resourceManager.getContext())) {
            // Fingerprint Support
            groups.add(new Group(
                    resourceManager.getFingerprintTitle(),
                    resourceManager.getFingerprintIcon(),
                    1,
                    (Enum) MoreRoutes.FINGERPRINT)
            );
        }

        // Multifactor auth appears only when MFA is enabled and CIAM is disabled.
        if (features().isMfaEnabled() && !features().isCiamEnabled()) {
            groups.add(new Group(
                    resourceManager.getMfaTitle(),
                    resourceManager.getMfaIcon(),
                    1,
                    (Enum) MoreRoutes.MULTIFACTOR_AUTH)
            );
        }

        // Exactly one of privacy settings or analytics is added, chosen by the cookie-consent
        // flag.
        if (features().isCookieConsentEnabled()) {
            groups.add(new Group(
                    resourceManager.getPrivacySettingsTitle(),
                    resourceManager.getLockIcon(),
                    1,
                    (Enum) MoreRoutes.COOKIE_SETTINGS)
            );
        } else {
            groups.add(new Group(
                    resourceManager.getAnalyticsTitle(),
                    resourceManager.getAnalyticsIcon(),
                    1,
                    (Enum) MoreRoutes.ANALYTICS)
            );
        }

        // This two-argument entry carries a title and 0, with no icon or route.
        groups.add(new Group(
                resourceManager.getInteracProfileTitle(),
                0)
        );
        groups.add(new Group(
                resourceManager.getETransferTitle(),
                resourceManager.getProfileIcon(),
                1,
                (Enum) MoreRoutes.E_TRANSFER_PROFILE)
        );
        groups.add(new Group(
                resourceManager.getAutodepositTitle(),
                resourceManager.getAutodepositIcon(),
                1,
                (Enum) MoreRoutes.AUTODEPOSIT)
        );

        // Returns a new list copied from the working list.
        return new ArrayList<Group>(groups);
    }

    /**
     * Shows initials: the first character of the first name followed by the first character of the
     * last name. For example, a first name starting with A and a last name starting with B gives
     * "AB". Nothing is set when the details are null or either name is empty.
     */
    private void showProfileName(CustomerDetails customerDetails) {
        if (customerDetails != null) {
            String firstTwoLetters = customerDetails.getFirstName();
            String lastTwoLetters = customerDetails.getLastName();
            if (firstTwoLetters.length() > 0 && lastTwoLetters.length() > 0) {
                // The copy keeps both characters, so the format string receives exactly two
                // arguments.
                String format = String.format("%s%s", Arrays.copyOf(new Object[]{firstTwoLetters.charAt(0), lastTwoLetters.charAt(0)}, 2));
                view.setProfileName(format);
            }
        }
    }

    @Override
    public void onDataLoaded(ReloadableViewModel viewModel) {
        // Runs for every loaded view model. It checks the state of the customer-details loader
        // rather than the argument, so the cache is refreshed on any callback once that loader has
        // succeeded.
        DataLoader2 loader = findLoader(customerDetailsSource);
        if (loader != null && loader.isLoaded() && loader.isSuccessful()) {
            Object result = loader.getData();
            if (result instanceof CustomerDetailsResponse) {
                CustomerDetailsResponse response = (CustomerDetailsResponse) result;
                // Cached for getMenuGroups, which needs it to decide on the notifications entry.
                customerDetails = response.getCustomerDetails();
                showProfileName(response.getCustomerDetails());
            }
        }
        view.clearProfileName();
        super.onDataLoaded(viewModel);
    }

    /**
     * No cleanup runs when the presenter is destroyed.
     */
    @Override
    public void onPresenterDestroyed() {
    }
}
