/*
 * Registers two composable destinations on a navigation graph, both rendering AbmLocatorScreen.
 * The "abmLocator/{filters}" route reads a JSON list from its route argument, and the "abmLocator"
 * route passes an empty list. Each destination builds an onBack callback that closes over the
 * NavController given to AbmLocatorNavigation, so the screen's back action drives that controller.
 * The route bodies do not run at registration; they run later, when navigation composes an entry.
 */
package app.ui;

import android.os.Bundle;

import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import java.lang.reflect.Type;
import java.util.List;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;

import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class AbmLocatorNavigationKt {
    /**
     * Key used to read the Bundle of the back stack entry; it must match the {filters} placeholder
     * in the route string below.
     */
    public static final String FILTERS_ARG = "filters";

    /**
     * Call while building a NavGraph. Both routes are added in order, and the controller passed
     * here is the one every back action navigates.
     */
    public static final void AbmLocatorNavigation(NavGraphBuilder navGraphBuilder, final NavController navController) {
        Intrinsics.checkNotNullParameter(navGraphBuilder, "");
        Intrinsics.checkNotNullParameter(navController, "");
        // The {filters} segment holds a JSON array as text, for example ["a","b"]. It is parsed
        // each time this lambda body runs, not once at registration.
        NavGraphBuilderKt.composable(navGraphBuilder, "abmLocator/{filters}", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(1433083377, true, new Function4() {
            @Override
            public Object invoke(Object scope, Object entry, Object composer, Object changed) {
                // Bridges the untyped Function4 call to the typed overload below and returns Unit,
                // as Kotlin lambdas require.
                invoke((AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(AnimatedContentScope contentScope, NavBackStackEntry backStackEntry, Composer composer, int i) {
                String filtersJson;
                Intrinsics.checkNotNullParameter(contentScope, "");
                Intrinsics.checkNotNullParameter(backStackEntry, "");
                // getArguments may be null when the entry carries no Bundle, which leaves
                // filtersJson null.
                Bundle arguments = backStackEntry.getArguments();
                if (arguments != null) {
                    filtersJson = arguments.getString(AbmLocatorNavigationKt.FILTERS_ARG);
                } else {
                    filtersJson = null;
                }
                Gson gson = new Gson();
                // The raw List type gives Gson no element type, so elements come back as Gson's
                // default objects for plain JSON values; for example, a JSON string becomes a
                // String.
                Type listType = List.class;
                Object parsed;
                if (!(gson instanceof Gson)) {
                    parsed = gson.fromJson(filtersJson, listType);
                } else {
                    parsed = GsonInstrumentation.fromJson(gson, filtersJson, listType);
                }
                List list = (List) parsed;
                // A null parse result is replaced here by an empty list.
                if (list == null) {
                    list = CollectionsKt.emptyList();
                }
                // onBack calls navigateBack with navController, so back goes through the navigation
                // controller.
                AbmLocatorScreenKt.AbmLocatorScreen(() -> navigateBack(navController), list, composer, 64);
            }

            // Navigates up, falling back when there is nothing to go back to
            private static final Unit navigateBack(NavController navController) {
                Intrinsics.checkNotNullParameter(navController, "");
                boolean navigatedUp;
                if (!(navController instanceof NavController)) {
                    navigatedUp = navController.navigateUp();
                } else {
                    navigatedUp = NavigationController.navigateUp(navController);
                }
                // navigateUp returns false when the controller cannot go up, for example on a
                // start destination, and only then does the ContextUtilsKt fallback run.
                if (!navigatedUp) {
                    ContextUtilsKt.navigateUp(navController);
                }
                // Returning Unit lets this method serve as the body of the Function0 onBack
                // lambda.
                return Unit.INSTANCE;
            }
        }));
        // Route without a filters argument. The screen receives an empty list instead of parsed
        // filters.
        NavGraphBuilderKt.composable(navGraphBuilder, "abmLocator", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(639405018, true, new Function4() {
            @Override
            public Object invoke(Object scope, Object entry, Object composer, Object changed) {
                invoke((AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            // Ignores any arguments on the entry; the screen always gets an empty filter list
            // here.
            public final void invoke(AnimatedContentScope contentScope, NavBackStackEntry backStackEntry, Composer composer, int i) {
                Intrinsics.checkNotNullParameter(contentScope, "");
                Intrinsics.checkNotNullParameter(backStackEntry, "");
                AbmLocatorScreenKt.AbmLocatorScreen(() -> navigateBack(navController), CollectionsKt.emptyList(), composer, 48);
            }

            // Navigates up, falling back when there is nothing to go back to
            private static final Unit navigateBack(NavController navController) {
                Intrinsics.checkNotNullParameter(navController, "");
                boolean navigatedUp;
                if (!(navController instanceof NavController)) {
                    navigatedUp = navController.navigateUp();
                } else {
                    navigatedUp = NavigationController.navigateUp(navController);
                }
                // Same fallback as the filtered route: only a false result from navigateUp reaches
                // ContextUtilsKt.navigateUp.
                if (!navigatedUp) {
                    ContextUtilsKt.navigateUp(navController);
                }
                return Unit.INSTANCE;
            }
        }));
    }
}
