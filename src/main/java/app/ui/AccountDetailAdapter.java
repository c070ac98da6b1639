/*
 * Shows an account's detail rows in a RecyclerView from its own copy of the given RowItem list.
 * getItemViewType maps each position to one of five negative codes, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills the holder from the row at that position and
 * sets its click handling. The nickname row appears only at position 0, and only when
 * EligibilityHelper.isInKnownTypes accepts the constructor's account. Button rows appear only when
 * hasButton is set. The last bound nickname holder is kept for getNickNameHolder.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.accounts.data.models.AccountSummary;
import ca.teldelor.MobileBanking.accounts.domain.EligibilityHelper;
import ca.teldelor.MobileBanking.accounts.summary.detail.AccountButtonViewHolder;
import ca.teldelor.MobileBanking.accounts.summary.detail.AccountDetailRow;
import ca.teldelor.MobileBanking.accounts.summary.detail.AccountNickNameViewHolder;
import ca.teldelor.MobileBanking.models.RowItem;

import java.util.ArrayList;

public class AccountDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Account account;
    private AccountSelectListener listener;
    private boolean hasButton;
    private AccountSummary accountSummary;
    /**
     * Called with no null check for every tapped row that lacks its own listener, so it must be
     * set whenever such rows exist.
     */
    protected RecyclerClickListener itemClickListener;

    /**
     * The two detail codes share a layout and a holder but remain separate types, so RecyclerView
     * keeps their holders in separate pools.
     */
    private final int buttonViewType = -100;
    private final int detailViewType = -8;
    private final int detailAfterHeaderViewType = -88;
    private final int headerViewType = -888;
    private final int nicknameViewType = -8888;

    /**
     * Null until a nickname row has been bound.
     */
    private AccountNickNameViewHolder nickNameHolder;
    private ArrayList<RowItem> rowItems = new ArrayList<RowItem>();

    private FragmentManager fragmentManager;
    private boolean showNickname;

    public AccountDetailAdapter(ArrayList<RowItem> rowItems,
                                Account account,
                                AccountSelectListener listener,
                                FragmentManager fragmentManager,
                                AccountSummary accountSummary,
                                RecyclerClickListener itemClickListener) {
        // Fixed here from the constructor's account; setAccount does not recompute it.
        this.showNickname = EligibilityHelper.isInKnownTypes(account);

        // Copies the references, so later adds or removes on the caller's list are not seen here.
        this.rowItems.addAll(rowItems);
        this.account = account;
        this.listener = listener;
        this.fragmentManager = fragmentManager;
        this.accountSummary = accountSummary;
        this.itemClickListener = itemClickListener;
    }

    public AccountDetailAdapter(ArrayList<RowItem> rowItems, Account account, AccountSelectListener listener, FragmentManager fragmentManager, AccountSummary accountSummary, boolean hasButton, RecyclerClickListener itemClickListener) {
        this(rowItems, account, listener, fragmentManager, accountSummary, itemClickListener);
        // The other constructor leaves this false, and then BUTTON rows fall through to the detail
        // types.
        this.hasButton = hasButton;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        AccountNickNameViewHolder nicknameViewHolder;
        View view;
        if (viewType == nicknameViewType) {
            view = inflater.inflate(R.layout.row_account_nickname, parent, false);
            // Holders receive the account held when they are created, so setAccount reaches only
            // holders created later.
            nicknameViewHolder = new AccountNickNameViewHolder(view, this.account, this.accountSummary, this.listener);
            return nicknameViewHolder;
        } else if (viewType == buttonViewType) {
            view = inflater.inflate(R.layout.row_account_summary_button, parent, false);
            AccountButtonViewHolder holder = new AccountButtonViewHolder(view, fragmentManager);
            holder.setAccount(account);
            // Only credit card accounts get this text; other accounts keep the holder's own.
            if (EligibilityHelper.isCreditCardAccount(account)) {
                holder.setButtonText(parent.getContext().getString(R.string.visa_details_link_text));
            }
            return holder;
        } else if (viewType == headerViewType) {
            view = inflater.inflate(R.layout.row_header, parent, false);
            return new RowItemViewHolder(view);
        } else {
            // all the rest of the rows
            view = inflater.inflate(R.layout.row_detail, parent, false);
            return new DetailViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RowItem item = rowItems.get(position);

        // Detail holders are filled only when the row is an AccountDetailRow.
        if (holder instanceof DetailViewHolder && item instanceof AccountDetailRow) {
            DetailViewHolder detailViewHolder = (DetailViewHolder)holder;
            detailViewHolder.bind((AccountDetailRow)item);
        }

        if (holder instanceof RowItemViewHolder && item != null) {
            ((RowItemViewHolder) holder).bind(item);
        }

        // When all three checks pass, the holder is stored and no click listener is set on this
        // row.
        if (holder instanceof AccountNickNameViewHolder && item instanceof Account && showNickname) {
            this.nickNameHolder = (AccountNickNameViewHolder) holder;
            Account updatedAccount = (Account)item;
            nickNameHolder.setNickname(updatedAccount.getDisplayName());
        } else {
            // Other rows use their own listener if they have one; otherwise taps go to
            // itemClickListener with this bind's position.
            if (item != null && item.getOnClickListener() != null) {
                holder.itemView.setOnClickListener(item.getOnClickListener());
            } else {
                holder.itemView.setOnClickListener(v -> onItemClick(position, v));
            }
        }
    }

    private void onItemClick(int position, View view) {
        itemClickListener.recyclerViewListClicked(view, position);
    }

    @Override
    public int getItemViewType(int position) {

        // Checks run in order. For rows [account, HEADER, detail, BUTTON] with both flags true,
        // positions 0 to 3 give nickname, header, detail after header and button. With hasButton
        // false, position 3 becomes a plain detail row. getRowType must be non-null for every row
        // read.
        if (position == 0 && showNickname) {
            return nicknameViewType;
        }

        if (hasButton) {
            if (rowItems.get(position).getRowType().equals(RowItem.RowType.BUTTON)) {
                return buttonViewType;
            }
        }
        if (rowItems.get(position).getRowType().equals(RowItem.RowType.HEADER)) {
            return headerViewType;
        }
        if (position > 0 && rowItems.get(position - 1).getRowType().equals(RowItem.RowType.HEADER)) {
            return detailAfterHeaderViewType;
        }
        return detailViewType;
    }

    @Override
    public int getItemCount() {
        return rowItems.size();
    }

    public AccountNickNameViewHolder getNickNameHolder() {
        return nickNameHolder;
    }

    /**
     * Does not notify the adapter, so rows already on screen are not redrawn by this call.
     */
    public void setAccount(Account account) {
        this.account = account;
    }


    class DetailViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private TextView contentView;
        private ImageView imageView;

        private View view;

        /**
         * Does nothing if the view has no context. The image is shown only for image rows.
         */
        private void bind(AccountDetailRow row) {

            Context context = view.getContext();
            if (context != null) {

                // Stored content wins; the context-based getContent is used only when the stored
                // content is null.
                String content = row.getContent() != null ? row.getContent() : row.getContent(view.getContext());
                contentView.setText(content);
                contentView.setTextIsSelectable(true);
                titleView.setText(row.getDisplayName(context));

                if (row.isImage()) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
            }
        }

        /**
         * The inflated layout must contain these three ids.
         */
        DetailViewHolder(View view) {
            super(view);
            this.view = view;
            titleView = view.findViewById(R.id.detail_title);
            contentView = view.findViewById(R.id.detail_content);
            imageView = view.findViewById(R.id.detail_image);
        }
    }

    /**
     * Passed to each AccountNickNameViewHolder when it is created.
     */
    public interface AccountSelectListener {
        void onNicknameSubmitted(String nickname);
    }
}
