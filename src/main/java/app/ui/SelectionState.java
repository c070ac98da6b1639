package app.ui;

import androidx.annotation.NonNull;
import java.util.List;
import javax.inject.Inject;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Exposes the selected index as a read-only view of an internal mutable flow, which only
 * selectPage writes.
 */
public final class SelectionState extends BaseViewModel {

    private final InsightsDashboardModel model;
    private final MutableStateFlow<Integer> selectedIndexFlow;
    private StateFlow<Integer> selectedIndex;

    @Inject
    public SelectionState(@NonNull InsightsDashboardModel model) {
        this.model = model;
        // Starts at the model's dashboard position, not at an index taken from getPages().
        this.selectedIndexFlow = StateFlowKt.MutableStateFlow(model.getDashboardPosition());
        this.selectedIndex = FlowKt.asStateFlow(selectedIndexFlow);
    }

    @NonNull
    public List<CardSlot> getPages() {
        return BackgroundThemes.INSTANCE.getAll();
    }

    @NonNull
    public StateFlow<Integer> getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Replaces only what getSelectedIndex returns; selectPage keeps writing the internal flow.
     */
    public void setSelectedIndex(@NonNull StateFlow<Integer> flow) {
        this.selectedIndex = flow;
    }

    public void selectPage(@NonNull CardSlot page) {
        // indexOf matches by equals, so duplicates resolve to the first. A page missing from the
        // list leaves the index unchanged and the model's position as it was.
        int index = getPages().indexOf(page);
        if (index >= 0) {
            selectedIndexFlow.setValue(index);
            model.setDashboardPosition(index);
        }
        // The model saves its state even for a page that is not listed
        model.persistCards();
    }
}
