package ca.teldelor.MobileBanking.fragments.payments.paybills;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import ca.teldelor.MobileBanking.models.api.Payee;
import ca.teldelor.MobileBanking.viewmodels.forms.FormRow;

import java.util.ArrayList;

import app.ui.PayeeSelectBinding;
import app.ui.PayeeSelectRowBinding;

/**
 * The payee list of PayBillSelectFragment (written from its callers): one row per payee, a tap
 * reports the row's position to the click listener, the add-payee button to the add-payee listener.
 */
public class PayeeSelectFragment extends Fragment {

    private static final String PAYEES_KEY = "PAYEES_KEY";

    private FormRow.OnClickListener clickListener;
    private Runnable addPayeeListener;

    public static PayeeSelectFragment newInstance(ArrayList<Payee> payees) {
        Bundle args = new Bundle();
        args.putSerializable(PAYEES_KEY, payees);
        PayeeSelectFragment fragment = new PayeeSelectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setClickListener(FormRow.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setAddPayeeListener(Runnable addPayeeListener) {
        this.addPayeeListener = addPayeeListener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PayeeSelectBinding binding = PayeeSelectBinding.inflate(inflater, container, false);
        ButterKnife.bind(this, binding.getRoot());
        @SuppressWarnings("unchecked")
        ArrayList<Payee> payees = (ArrayList<Payee>) requireArguments().getSerializable(PAYEES_KEY);
        binding.selectRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.selectRecycler.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                PayeeSelectRowBinding row = PayeeSelectRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new RecyclerView.ViewHolder(row.getRoot()) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                PayeeSelectRowBinding row = PayeeSelectRowBinding.bind(holder.itemView);
                row.name.setText(payees.get(position).getDisplayName());
                row.email.setText(payees.get(position).getAccountNumber());
                holder.itemView.setOnClickListener(v -> {
                    if (clickListener != null) {
                        clickListener.onClick(new FormRow(), holder.getAdapterPosition());
                    }
                });
            }

            @Override
            public int getItemCount() {
                return payees.size();
            }
        });
        return binding.getRoot();
    }

    void onAddPayeeClicked() {
        if (addPayeeListener != null) {
            addPayeeListener.run();
        }
    }
}
