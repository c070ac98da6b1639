/*
 * Binds one button in a recycler row and routes its click by the kind of account stored through
 * setAccount. A credit card account opens an external sign-in link, passing the analytics page and
 * the button's label. Any other account opens a dialog fragment for that account on the fragment
 * manager given at construction, then asks the presenter to load. The holder is also the view for
 * a presenter it creates and attaches itself, together with its own resource helper.
 */
package ca.teldelor.MobileBanking.accounts.summary.detail;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.accounts.domain.EligibilityHelper;
import ca.teldelor.MobileBanking.fragments.accounts.account_holder.AccountHolderFragment;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;

import com.google.android.material.button.MaterialButton;

import app.ui.AccountDetailsPresenter;
import app.ui.AccountDetailsView;
import app.ui.AccountNicknameResources;
import app.ui.ExternalLinkHelper;
import androidx.lifecycle.LifecycleOwner;

public class AccountButtonViewHolder extends RecyclerView.ViewHolder implements AccountDetailsView {

    private AccountDetailsPresenter presenter;
    private Account account;

    @BindView(R.id.update_holder)
    public MaterialButton updateHolder;

    private FragmentManager fragmentManager;

    public AccountButtonViewHolder(View itemView, FragmentManager fragmentManager) {
        super(itemView);

        // Fills updateHolder and wires its click to onButtonClicked before any other setup runs.
        ButterKnife.bind(this, itemView);
        presenter = new AccountDetailsPresenter();
        presenter.attachView(this);
        presenter.setResourceManager(new AccountNicknameResources(getContext().getResources(), getContext()));

        this.fragmentManager = fragmentManager;
    }

    @OnClick(R.id.update_holder)
    public void onButtonClicked() {
        // Reads whatever account setAccount last stored, so the account must be set before the
        // button can act on the right one.
        if (EligibilityHelper.isCreditCardAccount(account)) {
            ExternalLinkHelper.openLink(itemView.getContext(),
                    getContext().getString(R.string.credit_card_sign_in_url), AnalyticsHelper.PageName.ACCOUNT_DETAILS,
                    updateHolder.getText());
        } else {
            AccountHolderFragment accountHolderFragment = new AccountHolderFragment();
            accountHolderFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragmentSelectTheme);
            accountHolderFragment.setPendingAccount(account);
            accountHolderFragment.show(fragmentManager, "account_holder");
            // Load is requested only on the dialog branch, after the dialog has been shown.
            presenter.load();
        }
    }

    public void setButtonText(String text) {
        updateHolder.setText(text);
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        // The presenter gets no lifecycle owner through this view.
        return null;
    }

    private Context getContext() { return itemView.getContext(); }

    public void setAccount(final Account account) {
        this.account = account;
    }
}
