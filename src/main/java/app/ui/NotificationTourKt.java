/*
 * Adds the notifications-and-alerts tour screen to a Compose navigation graph, keyed by the tour's
 * string form. When the destination is shown, its content gets a TourViewModel through the
 * injector's factory, reads strings, the image and the Android context, and hands them to
 * PageLayout with two button callbacks. Both buttons go through closeTour, which navigates back
 * and then records the tour as seen in the repository behind the view model. The customize button
 * also deep-links to the notification settings route.
 */
package app.ui;

import android.content.Context;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.tours.data.Tour;

import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function4;

public final class NotificationTourKt {

    /**
     * Shared by both button handlers; navigateBack marks the tour seen after its back-navigation
     * step, whichever path that step took.
     */
    public static final void closeTour(NavController navController, TourViewModel viewModel, Tour tour) {
        navigateBack(navController, viewModel, tour);
    }

    // Registers the notification preferences tour as a destination of the navigation graph
    public static final void addNotificationTour(NavGraphBuilder graphBuilder, NavController navController) {
        // Both list arguments are empty, so the destination declares no navigation arguments and
        // no deep links; the remaining null arguments supply none of the optional settings.
        NavGraphBuilderKt.composable(graphBuilder, Tour.NOTIFICATIONS_AND_ALERTS.toString(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null,
                (Function4) ComposableLambdaKt.composableLambdaInstance(-719619338, true, new Function4() {
            @Override
            public Object invoke(Object p1, Object p2, Object p3, Object p4) {
                // Unpacks the untyped lambda arguments; the last one carries the composer's change
                // flags as a boxed number.
                content((AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Number) p4).intValue());
                return Unit.INSTANCE;
            }

            public final void content(AnimatedContentScope scope, NavBackStackEntry backStackEntry, Composer composer, int changed) {
                // Opens the first of two replaceable groups; both are closed together once the
                // view model is obtained, and the start and end calls must stay balanced.
                composer.startReplaceableGroup(1568527134);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
                if (owner == null) {
                    // Without a store owner there is nowhere to keep the view model, so
                    // composition stops with an exception.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                // The factory comes from the shared injector singleton, so TourViewModel is built
                // through its injected constructor, which needs a ToursRepository.
                ViewModelProvider.Factory factory = ViewModelInjector.Companion.getInstance().getViewModelFactory();
                composer.startReplaceableGroup(1729797275);
                ComposerKt.sourceInformation(composer, "CC(viewModel)P(3,2,1)*54@2502L7,64@2877L63:ViewModel.kt#3tja67");
                // Owners that provide default creation extras pass them on; any other owner gets
                // the empty extras.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : (CreationExtras) CreationExtras.Empty.INSTANCE;
                // Returns the instance already held by the owner if there is one, so recomposition
                // reuses the same view model.
                ViewModel model = ViewModelKt.viewModel(JvmClassMappingKt.getKotlinClass(TourViewModel.class), owner, null,
                        factory, extras, composer, 4160, 0);
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                TourViewModel viewModel = (TourViewModel) model;
                // Read once here so the customize callback can pass this label as the deep link
                // title.
                String customizeText = StringResources_androidKt.stringResource(R.string.customize_notification, composer, 0);
                CompositionLocal<Context> localContext = (CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext();
                ComposerKt.sourceInformationMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp");
                // The context is captured by the customize lambda, which needs it to build the
                // deep link when the button is pressed.
                Object current = composer.consume(localContext);
                ComposerKt.sourceInformationMarkerEnd(composer);
                Context context = (Context) current;
                // Arguments in order: analytics page name, title, description, illustration,
                // primary button label, a null slot, secondary button label, the got-it callback,
                // another null slot, then the customize callback.
                PageLayoutKt.PageLayout(AnalyticsHelper.PageName.NOTIFICATION_PREFERENCES_TOUR,
                        StringResources_androidKt.stringResource(R.string.notification_preference_tour_title, composer, 0),
                        StringResources_androidKt.stringResource(R.string.notification_preference_tour_description, composer, 0),
                        PainterResources_androidKt.painterResource(R.drawable.notification_alerts_tour, composer, 0),
                        StringResources_androidKt.stringResource(R.string.got_it_thanks, composer, 0), null,
                        StringResources_androidKt.stringResource(R.string.customize_notification, composer, 0),
                        () -> onGotIt(navController, viewModel), null,
                        () -> onCustomize(navController, viewModel, context, customizeText), composer, 4102, 288);
            }

            private final Unit onGotIt(NavController controller, TourViewModel viewModel) {
                // Only closes the tour; no further screen is opened.
                NotificationTourKt.closeTour(controller, viewModel, Tour.NOTIFICATIONS_AND_ALERTS);
                return Unit.INSTANCE;
            }

            // Closes the tour, then opens the notification preferences screen
            private final Unit onCustomize(NavController controller, TourViewModel viewModel, Context context, String title) {
                NotificationTourKt.closeTour(controller, viewModel, Tour.NOTIFICATIONS_AND_ALERTS);
                // Runs after closeTour has already navigated back and marked the tour seen; the
                // route string selects the notification settings screen.
                DeepLinks.deepLink(context, null, (CharSequence) title).navigate("mbc.mobile.notification", null);
                return Unit.INSTANCE;
            }
        }));
    }

    /**
     * Tries to go up through the instrumentation wrapper's navigateUp; when that reports nothing
     * was navigated, hands the controller to ContextUtilsKt.navigateUp instead.
     */
    private static final void navigateBack(NavController navController, TourViewModel viewModel, Tour tour) {
        boolean navigatedUp;
        if (!(navController instanceof NavController)) {
            navigatedUp = navController.navigateUp();
        } else {
            navigatedUp = NavigationController.navigateUp(navController);
        }
        // navigateUp returns false when there is no destination to go up to, for example when the
        // tour is the start destination.
        if (!navigatedUp) {
            ContextUtilsKt.navigateUp(navController);
        }
        // Recorded after the navigation step, so the tour counts as seen even if neither
        // navigateUp call moved anything.
        viewModel.markTourSeen(tour);
    }
}
