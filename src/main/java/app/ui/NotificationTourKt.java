package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.tours.data.Tour;

import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

public final class NotificationTourKt {

    public static final void closeTour(erF navController, TourViewModel viewModel, Tour tour) {
        navigateBack(navController, viewModel, tour);
    }

    // Registers the notification preferences tour as a destination of the navigation graph
    public static final void addNotificationTour(erY graphBuilder, erF navController) {
        // The route name is Tour.NOTIFICATIONS_AND_ALERTS.toString(). Navigation to this tour must
        // use the same string.
        esC.IconCompatParcelizer(graphBuilder, Tour.NOTIFICATIONS_AND_ALERTS.toString(), null, null, null, null, null, null,
                (igP) dxz.MediaBrowserCompatCustomActionResultReceiver(-719619338, true, new igP() {
            @Override
            public Object invoke(Object p1, Object p2, Object p3, Object p4) {
                content((u248u4cf) p1, (erC) p2, (dsw) p3, ((Number) p4).intValue());
                return ibY.INSTANCE;
            }

            public final void content(u248u4cf scope, erC backStackEntry, dsw composer, int changed) {
                composer.RemoteActionCompatParcelizer(1568527134);
                epV owner = eqw.INSTANCE.read(composer, eqw.RemoteActionCompatParcelizer);
                // The view model needs an owner from the composition. Without one, the page cannot
                // be built.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                // The injector's factory is used because TourViewModel cannot be built without a
                // ToursRepository.
                epS.If factory = ViewModelInjector.Companion.getInstance().getViewModelFactory();
                composer.read(1729797275);
                dsC.RemoteActionCompatParcelizer(composer, "CC(viewModel)P(3,2,1)*54@2502L7,64@2877L63:ViewModel.kt#3tja67");
                // Owners that carry default creation extras pass them on. Other owners get a
                // shared default.
                eqm extras = owner instanceof eoT ? ((eoT) owner).getDefaultViewModelCreationExtras() : (eqm) eqm.u269.INSTANCE;
                epO model = eqI.MediaBrowserCompatCustomActionResultReceiver(ihJ.write(TourViewModel.class), owner, null,
                        factory, extras, composer, 4160, 0);
                composer.ActivityViewModelLazyKtviewModels3();
                composer.PlaybackStateCompatCustomAction();
                TourViewModel viewModel = (TourViewModel) model;
                // Resolved once and captured for onCustomize, where it becomes the title of the
                // opened screen.
                String customizeText = dNX.write(R.string.customize_notification, composer, 0);
                dsH<Context> localContext = (dsH) AndroidCompositionLocals_androidKt.write();
                dsC.IconCompatParcelizer(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp");
                Object current = composer.IconCompatParcelizer(localContext);
                dsC.write(composer);
                // Captured from the composition so onCustomize can launch a screen after this
                // composition has run.
                Context context = (Context) current;
                PageLayoutKt.PageLayout(AnalyticsHelper.PageName.NOTIFICATION_PREFERENCES_TOUR,
                        dNX.write(R.string.notification_preference_tour_title, composer, 0),
                        dNX.write(R.string.notification_preference_tour_description, composer, 0),
                        dNS.IconCompatParcelizer(R.drawable.notification_alerts_tour, composer, 0),
                        dNX.write(R.string.got_it_thanks, composer, 0), null,
                        dNX.write(R.string.customize_notification, composer, 0),
                        () -> onGotIt(navController, viewModel), null,
                        () -> onCustomize(navController, viewModel, context, customizeText), composer, 4102, 288);
            }

            private final ibY onGotIt(erF controller, TourViewModel viewModel) {
                // closeTour also marks the tour seen, so both buttons dismiss it for good.
                NotificationTourKt.closeTour(controller, viewModel, Tour.NOTIFICATIONS_AND_ALERTS);
                return ibY.INSTANCE;
            }

            // Closes the tour, then opens the notification preferences screen
            private final ibY onCustomize(erF controller, TourViewModel viewModel, Context context, String title) {
                NotificationTourKt.closeTour(controller, viewModel, Tour.NOTIFICATIONS_AND_ALERTS);
                ScreenLauncher.Companion.open(ScreenLauncher.create(context, null, (CharSequence) title),
                        "mbc.mobile.notification", null, 2, null);
                return ibY.INSTANCE;
            }
        }), 126, null);
    }

    /**
     * Navigates up, falls back when that fails, then marks the tour seen.
     */
    private static final void navigateBack(erF navController, TourViewModel viewModel, Tour tour) {
        boolean navigatedUp;
        if (!(navController instanceof erF)) {
            navigatedUp = navController.MediaSessionCompatToken();
        } else {
            navigatedUp = NavigationController.navigateUp(navController);
        }
        // Invoked when navigating up reports failure.
        if (!navigatedUp) {
            NavigationHelper.onNavigateUpFailed(navController);
        }
        // Runs whether or not navigating up succeeded.
        viewModel.markTourSeen(tour);
    }
}
