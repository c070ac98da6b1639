package app.ui;

import java.util.ArrayList;

/**
 * A list of data loaders assigned to a route
 */
public class RouteRuleGroup {
	private ArrayList<DataLoader2> loaders = new ArrayList<>();

	public RouteRuleGroup addLoader(DataLoader2 loader) {
		loaders.add(loader);
		return this;
	}

	public DataLoader2 getLoader(ReloadableViewModel viewModel) {
		for (DataLoader2 loader : loaders) {
			// Matches by the view model's equals, so the first loader added for an equal view
			// model is returned.
			if (loader.getViewModel().equals(viewModel)) {
				return loader;
			}
		}
		return null;
	}

	/**
	 * An empty group counts as loaded, and canNavigate also returns true for it.
	 */
	public boolean isAllLoaded() {
		for (DataLoader2 loader : loaders) {
			if (!loader.isLoaded()) return false;
		}
		return true;
	}

	/**
	 * checks if all loaders are in the state loaded and don't have an error or empty response
	 * @return boolean indicating the set can be navigated to
	 */
	public boolean isLoading() {
		for (DataLoader2 loader : loaders) {
			if (loader.isLoading()) return true;
		}
		return false;
	}

	public boolean isSuccessful() {
		for (DataLoader2 loader : loaders) {
			if (!loader.isSuccessful()) return false;
		}
		return true;
	}

	/**
	 * check if any member of group has failed
	 * @return boolean indicating any member of set has failed
	 */
	public boolean hasAnyFailure() {
		for (DataLoader2 loader : loaders) {
			if(loader.hasFailed()) return true;
		}
		return false;
	}

	public ArrayList<DisplayableError> getErrors() {
		ArrayList<DisplayableError> errors = new ArrayList<>();
		for (DataLoader2 loader : loaders) {
			if (loader.getError() != null) errors.add(loader.getError());
		}
		return errors;
	}

	/**
	 * Returns the group's own list, so changes made by the caller affect the group.
	 */
	public ArrayList<DataLoader2> getLoaders() {
		return loaders;
	}
}
