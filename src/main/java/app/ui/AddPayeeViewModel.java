package app.ui;

import javax.inject.Inject;

/**
 * The add-payee screen's view model. The screen only obtains it; the adding itself goes through
 * PayeeViewModel.
 */
public class AddPayeeViewModel extends BaseViewModel {

    @Inject
    public AddPayeeViewModel() {
    }
}
