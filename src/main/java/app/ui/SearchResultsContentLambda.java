package app.ui;

import app.ui.dsw;
import app.ui.ibY;
import app.ui.igK;
import app.ui.u287u575;

final class SearchResultsContentLambda implements igK<dsw, Integer, ibY> {
    public static final SearchResultsContentLambda INSTANCE = new SearchResultsContentLambda();

    SearchResultsContentLambda() {
    }

    @Override
    public ibY invoke(dsw composer, Integer num) {
        Content(composer, num.intValue());
        return ibY.INSTANCE;
    }

    public final void Content(dsw composer, int i) {
        if ((i & 11) == 2 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore();
        } else {
            // Same call as EmptyFooterSlotLambda, but with lambda16, the card icon. There is no
            // scope argument, so no scope call runs first.
            u287u575.read(() -> emptyOnClick(), null, false, null, ComposableSingletons7.INSTANCE.getLambda16(), composer, 24582, 14);
        }
    }

    private static final ibY emptyOnClick() {
        return ibY.INSTANCE;
    }
}
