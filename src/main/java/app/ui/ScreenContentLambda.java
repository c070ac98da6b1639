package app.ui;

import app.ui.dsw;
import app.ui.ibY;
import app.ui.igK;
import app.ui.ihA;

final class ScreenContentLambda implements igK {
    public static final ScreenContentLambda INSTANCE = new ScreenContentLambda();

    ScreenContentLambda() {
    }

    @Override
    public Object invoke(Object composer, Object num) {
        Content((dsw) composer, ((Number) num).intValue());
        return ibY.INSTANCE;
    }

    private static final ibY onCancel() {
        return ibY.INSTANCE;
    }

    private static final ibY onDone() {
        return ibY.INSTANCE;
    }

    private static final ibY handleState(InquiryRequest capability) {
        ihA.IconCompatParcelizer((Object) capability, "");
        return ibY.INSTANCE;
    }

    public final void Content(dsw composer, int i) {
        if ((i & 11) == 2 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore();
        } else {
            LiveChatComposables2.render(capability -> handleState(capability), () -> onCancel(), () -> onDone(), composer, 438);
        }
    }
}
