package app.ui;

import android.os.Bundle;

import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import java.lang.reflect.Type;
import java.util.List;

import app.ui.dsw;
import app.ui.dxz;
import app.ui.erC;
import app.ui.erF;
import app.ui.erY;
import app.ui.esC;
import app.ui.hEF;
import app.ui.ibY;
import app.ui.icA;
import app.ui.igP;
import app.ui.ihA;
import app.ui.u248u4cf;

/**
 * Registers two routes to the ABM locator: one carries a JSON filter list and one has no filters.
 */
public final class AbmLocatorNavigationKt {
    /**
     * Must match the {filters} placeholder in the route, or the argument is read as missing.
     */
    public static final String FILTERS_ARG = "filters";

    public static final void AbmLocatorNavigation(erY navGraphBuilder, final erF actionHost) {
        ihA.IconCompatParcelizer(navGraphBuilder, "");
        ihA.IconCompatParcelizer(actionHost, "");
        esC.IconCompatParcelizer(navGraphBuilder, "abmLocator/{filters}", null, null, null, null, null, null, (igP) dxz.MediaBrowserCompatCustomActionResultReceiver(1433083377, true, new igP() {
            @Override
            public Object invoke(Object scope, Object entry, Object composer, Object changed) {
                invoke((u248u4cf) scope, (erC) entry, (dsw) composer, ((Number) changed).intValue());
                return ibY.INSTANCE;
            }

            public final void invoke(u248u4cf scaffoldScope, erC scaffoldState, dsw composer, int i) {
                String string;
                ihA.IconCompatParcelizer(scaffoldScope, "");
                ihA.IconCompatParcelizer(scaffoldState, "");
                Bundle arguments = scaffoldState.bpb_();
                // A missing arguments bundle leaves the string null, and a missing key also yields
                // null.
                if (arguments != null) {
                    string = arguments.getString(AbmLocatorNavigationKt.FILTERS_ARG);
                } else {
                    string = null;
                }
                hEF gson = new hEF();
                // Parsed as a raw List, so element types follow the JSON values rather than
                // String.
                Type listType = List.class;
                Object parsed;
                if (!(gson instanceof hEF)) {
                    parsed = gson.write(string, listType);
                } else {
                    parsed = GsonInstrumentation.fromJson(gson, string, listType);
                }
                List list = (List) parsed;
                // A null parse result is replaced here by the list from icA.
                if (list == null) {
                    list = icA.IconCompatParcelizer();
                }
                // onBack calls navigateBack with actionHost, so back goes through the navigation
                // controller.
                AbmLocatorScreenKt.AbmLocatorScreen(() -> navigateBack(actionHost), list, composer, 64);
            }

            // Navigates up, falling back when there is nothing to go back to
            private static final ibY navigateBack(erF navController) {
                ihA.IconCompatParcelizer(navController, "");
                boolean navigatedUp;
                if (!(navController instanceof erF)) {
                    navigatedUp = navController.MediaSessionCompatToken();
                } else {
                    navigatedUp = NavigationController.navigateUp(navController);
                }
                if (!navigatedUp) {
                    ContextUtilsKt.navigateFallback(navController);
                }
                return ibY.INSTANCE;
            }
        }), 126, null);
        // Route without a filters argument. The screen receives the icA list instead of parsed
        // filters.
        esC.IconCompatParcelizer(navGraphBuilder, "abmLocator", null, null, null, null, null, null, (igP) dxz.MediaBrowserCompatCustomActionResultReceiver(639405018, true, new igP() {
            @Override
            public Object invoke(Object scope, Object entry, Object composer, Object changed) {
                invoke((u248u4cf) scope, (erC) entry, (dsw) composer, ((Number) changed).intValue());
                return ibY.INSTANCE;
            }

            public final void invoke(u248u4cf scaffoldScope, erC scaffoldState, dsw composer, int i) {
                ihA.IconCompatParcelizer(scaffoldScope, "");
                ihA.IconCompatParcelizer(scaffoldState, "");
                AbmLocatorScreenKt.AbmLocatorScreen(() -> navigateBack(actionHost), icA.IconCompatParcelizer(), composer, 48);
            }

            // Navigates up, falling back when there is nothing to go back to
            private static final ibY navigateBack(erF navController) {
                ihA.IconCompatParcelizer(navController, "");
                boolean navigatedUp;
                if (!(navController instanceof erF)) {
                    navigatedUp = navController.MediaSessionCompatToken();
                } else {
                    navigatedUp = NavigationController.navigateUp(navController);
                }
                if (!navigatedUp) {
                    ContextUtilsKt.navigateFallback(navController);
                }
                return ibY.INSTANCE;
            }
        }), 126, null);
    }
}
