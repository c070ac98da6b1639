package app.ui;

import ca.teldelor.MobileBanking.accounts.data.models.AccountID;
import ca.teldelor.MobileBanking.etransfer.autodeposit.data.models.ContactType;

import java.util.List;

import app.ui.ibY;
import app.ui.iem;

/**
 * Each operation has the suspend calling shape: the continuation comes last and the declared
 * return type is Object.
 */
public interface AutodepositDataSource {

    Object updateAccount(String id, AccountID accountId, iem<? super AutodepositRegistration> continuation);

    Object cancelRegistration(String id, iem<? super ibY> continuation);

    Object registerAutodeposit(ContactType contactType, String value, AccountID accountId, iem<? super AutodepositRegistration> continuation);

    Object getRegistration(String id, iem<? super AutodepositRegistration> continuation);

    Object getRegistrations(iem<? super List<AutodepositRegistration>> continuation);
}
