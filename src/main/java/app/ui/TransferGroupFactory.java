/*
 * Builds the ordered rows of the transfers landing list: two section headers, each followed by its
 * entry rows, each entry carrying a title, subtitle, icon and the TransferRoutes value that the
 * presenter acts on when it is picked. Which link-external row appears, and whether a mortgage row
 * appears, depends on feature toggles read from the application singleton.
 */
package app.ui;

import android.content.res.Resources;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.accounts.domain.EligibilityHelper;
import ca.teldelor.MobileBanking.helpers.enums.TransferRoutes;
import ca.teldelor.MobileBanking.models.Group;

import java.util.ArrayList;
import java.util.List;

public class TransferGroupFactory extends ResourcesHolder {
    public TransferGroupFactory(Resources resources) {
        super(resources);
    }

    /**
     * List order is display order. Headers use the two-argument Group with 0, and entries pass 1
     * plus a route. linkedAccounts is read only for the mortgage check.
     */
    public ArrayList<Group> buildGroups(List<String> linkedAccounts) {
        ArrayList<Group> itemsList = new ArrayList<>();
        itemsList.add(new Group(this.resources
                .getString(R.string.between_accounts),
                0));
        itemsList.add(new Group(this.resources
                .getString(R.string.move_money),
                this.resources.getString(R.string.transfer_money_teldelor),
                R.drawable.ic_transfers_active,
                1,
                TransferRoutes.MOVE_MONEY));

        itemsList.add(new Group(this.resources
                .getString(R.string.upcoming_transfer),
                this.resources.getString(R.string.view_or_cancel_transfer),
                R.drawable.ic_pending_active,
                1,
                TransferRoutes.UPCOMING_TRANSFERS));
        // Exactly one link-external row is added. With the toggle off it routes to LINK_ACCOUNTS,
        // which the presenter guards with the accounts-group loader. With the toggle on it routes
        // to LINK_EXT_ACC, whose rule group has no loaders.
        if (!BankingApplication.instance.getFeatureToggles().isFlinksEnabled()) {
            itemsList.add(new Group(this.resources
                    .getString(R.string.link_external_accounts),
                    this.resources.getString(R.string.add_or_delete),
                    R.drawable.ic_link_external_accounts_active,
                    1,
                    TransferRoutes.LINK_ACCOUNTS));
        } else {
            itemsList.add(new Group(this.resources
                    .getString(R.string.link_external_accounts),
                    this.resources.getString(R.string.link_external_account_description),
                    R.drawable.ic_link_external_accounts_active,
                    1,
                    TransferRoutes.LINK_EXT_ACC));
        }
        // Both conditions must hold. If the toggle is off, the account check is skipped by
        // short-circuit evaluation. When the row is left out, no placeholder is kept, so every
        // later row moves up one place.
        if (BankingApplication.instance.getFeatureToggles()
                .isMortgagePPDEnabled()
                && EligibilityHelper.containsCode400Or401(linkedAccounts)) {
            itemsList.add(new Group(this.resources
                    .getString(R.string.extra_mortgage_payment),
                    this.resources.getString(R.string.subheader_mortgage_payment),
                    R.drawable.ic_mortgage_paydown,
                    1,
                    TransferRoutes.MORTGAGE_PAYDOWN));
        }

        // Second section header. Every row after it belongs to the to-other-people section.
        itemsList.add(new Group(this.resources
                .getString(R.string.to_other_people),
                0));
        itemsList.add(new Group(this.resources
                .getString(R.string.send_money),
                this.resources.getString(R.string.email_money_to_anyone),
                R.drawable.ic_envelope_active,
                1,
                TransferRoutes.ETRANSFER));
        itemsList.add(new Group(this.resources
                .getString(R.string.view_interac_transactions),
                this.resources.getString(R.string.transfers_landing_pendingetransfers_subtitle),
                R.drawable.ic_pending_active,
                1,
                TransferRoutes.PENDING_ETRANSFER));
        itemsList.add(new Group(this.resources
                .getString(R.string.manage_contacts),
                this.resources.getString(R.string.add_edit_delete_contacts),
                R.drawable.ic_person_add_active,
                1,
                TransferRoutes.MANAGE_CONTACTS));
        itemsList.add(new Group(this.resources
                .getString(R.string.wire_transfer),
                this.resources.getString(R.string.transfers_request_wire_transfer_subheader),
                R.drawable.ic_transfers_active,
                1,
                TransferRoutes.REQUEST_WIRE_TRANSFER));
        return itemsList;
    }
}
