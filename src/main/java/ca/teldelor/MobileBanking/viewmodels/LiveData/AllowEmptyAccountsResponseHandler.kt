/*
 * Treats an accounts-not-found failure as a success with an empty list, so the observed LiveData
 * gets an empty result instead of an error. Any other failure, including a null error, goes to the
 * base handler.
 */
package ca.teldelor.MobileBanking.viewmodels.LiveData

import ca.teldelor.MobileBanking.models.ErrorCode
import app.ui.ApiResult
import app.ui.DisplayableError
import androidx.lifecycle.MutableLiveData
import java.util.ArrayList

class AllowEmptyAccountsResponseHandler<T : Any> @SafeVarargs constructor(vararg liveDatas: MutableLiveData<ApiResult<ArrayList<T>>>) : ServiceResponseHandler<ArrayList<T>>(*liveDatas) {

    public override fun onFailure(e: DisplayableError?) {
        // The === comparison matches only that same ErrorCode instance; with a null error the safe
        // call yields null, so the else branch runs.
        if (e?.code === ErrorCode.ACCOUNTS_NOT_FOUND) {
            onSuccess(ArrayList())
        } else {
            super.onFailure(e)
        }
    }
}
