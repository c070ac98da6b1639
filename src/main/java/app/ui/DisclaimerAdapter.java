/*
 * Shows a list of Disclaimer objects in a RecyclerView, one row per entry, each row inflated from
 * row_disclaimer and holding a single text view. onCreateViewHolder builds a DisclaimerViewHolder
 * that finds that text view once, and onBindViewHolder writes the disclaimer text for the bound
 * position into it. The row count follows the current size of the list given to the constructor.
 * The click listener is only stored and returned by its getter within this class.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.models.Disclaimer;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class DisclaimerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  @NotNull private final Context context;

  @NotNull private final RecyclerClickListener listener;

  /**
   * Held by reference, so changes the caller makes to this list change getItemCount and what later
   * bindings show.
   */
  @NotNull private final List<Disclaimer> disclaimers;

  public DisclaimerAdapter(@NotNull Context context,
                           @NotNull RecyclerClickListener listener,
                           @NotNull List<Disclaimer> disclaimers) {
    super();
    this.context = context;
    this.listener = listener;
    this.disclaimers = disclaimers;
  }

  @NotNull
  public final Context getContext() {
    return context;
  }

  @NotNull
  public final List<Disclaimer> getDisclaimers() {
    return disclaimers;
  }

  @NotNull
  public final RecyclerClickListener getListener() {
    return listener;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // inflate the item Layout
    final View view = LayoutInflater
      .from(parent.getContext())
      .inflate(R.layout.row_disclaimer, parent, false);
    // pass the view to View Holder
    return new DisclaimerViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
    // The cast below holds because onCreateViewHolder only ever creates DisclaimerViewHolder
    // instances.
    final Disclaimer disclaimer = this.disclaimers.get(position);
    ((DisclaimerViewHolder) holder).getTextView().setText(disclaimer.getDisclaimer());
  }

  @Override
  public int getItemCount() {
    return this.disclaimers.size();
  }

  final class DisclaimerViewHolder extends RecyclerView.ViewHolder {

    @NotNull private TextView textView;

    public DisclaimerViewHolder(@NotNull View itemView) {
      super(itemView);
      // Looked up once when the holder is built, so each bind only sets text and does not search
      // the row's view tree again.
      TextView view = itemView.findViewById(R.id.row_disclaimer_text);
      textView = view;
    }

    @NotNull
    public final TextView getTextView() {
      return textView;
    }

    public final void setTextView(@NotNull TextView view) {
      textView = view;
    }
  }
}
