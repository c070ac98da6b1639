package app.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Base class for a presenter conforming to RoutedFormView
 * <p/>
 * It has a list of entry point for the routes and it navigates to a route as soon as all the loaders assigned to
 * that route has finished loading and errorless
 */
public abstract class RoutedFormPresenter<V extends RoutedFormView, RM extends ResourcesHolder, RouteType extends Enum> extends BasePresenter<V, RM> {
	/**
	 * A map that stores all the entry point rules for each route used in the form
	 */
	public Map<Enum, RouteRuleGroup> routeRules = new HashMap<>();

	/**
	 * Indicates which route is currently being processed so when all the loaders are successfully loaded the
	 * expected path to navigate is already cached
	 */
	public RouteType pendingRoute;

	public abstract void onRouteSelected(Enum routeType);

	/**
	 * Marks every loader of the view model as finished without error, then retries navigation in case this was the
	 * last loader the current route was waiting for.
	 */
	public void onDataLoaded(ReloadableViewModel viewModel) {
		ArrayList<DataLoader2> loaders = findAllLoaders(viewModel);
		for (DataLoader2 loader : loaders) {
			loader.setLoaded(true);
			loader.setLoading(false);
			loader.setFailed(false);
		}
		if (!loaders.isEmpty()) {
			navigateToCurrentRoute();
		}
	}

	/**
	 * Marks every loader of the view model as loaded but failed, then re-checks the current route.
	 */
	public void onDataLoadFailed(ReloadableViewModel viewModel) {
		ArrayList<DataLoader2> loaders = findAllLoaders(viewModel);
		for (DataLoader2 loader : loaders) {
			loader.setLoaded(true);
			loader.setLoading(false);
			loader.setFailed(true);
		}
		if (!loaders.isEmpty()) {
			navigateToCurrentRoute();
		}
	}

	/**
	 * Does nothing when there is no current route or no rule group for it. Progress is hidden once
	 * all of the route's loaders are loaded, but onRouteSelected runs only if canNavigate also
	 * passes.
	 */
	public void navigateToCurrentRoute() {
		if (pendingRoute != null) {
			RouteRuleGroup group = routeRules.get(pendingRoute);

			if (group != null && group.isAllLoaded()) {
				//All loaders of the route have finished, hide the loading bar
                view.setProgressVisible(false);
                if (group.isSuccessful()) {
					//The route has loaded successfully
                    onRouteSelected(pendingRoute);
                }
			}
		}
	}

	/**
	 * Returns the first match in HashMap iteration order, which is unspecified. If a view model is
	 * registered under several routes, only one loader is returned; findAllLoaders returns all of
	 * them.
	 */
	protected DataLoader2 findLoader(ReloadableViewModel viewModel) {
		for (RouteRuleGroup group : routeRules.values()) {
			DataLoader2 loader = group.getLoader(viewModel);
			if (loader != null) {
				return loader;
			}
		}
		return null;
	}

	protected ArrayList<DataLoader2> findAllLoaders(ReloadableViewModel viewModel) {
		ArrayList<DataLoader2> loaderList = new ArrayList<>();
		for (RouteRuleGroup group : routeRules.values()) {
			DataLoader2 loader = group.getLoader(viewModel);
			if (loader != null ) {
				loaderList.add(loader);
			}
		}
		return loaderList;
    }
}
