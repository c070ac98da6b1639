/*
 * Exposes a payee list that the JSON nests as "payees" then "payee". The constructor builds that
 * nesting around a given list, and getPayeeList reaches through it.
 */
package ca.teldelor.MobileBanking.models.api;

import java.util.List;
import com.google.gson.annotations.SerializedName;

public class SearchPayeeResponse {

	class NestedPayeeList {
		@SerializedName("payee")
		private List<PayeeDetails> payeeList;
		public List<PayeeDetails> getPayeeList() {
			return payeeList;
		}

		public NestedPayeeList(List<PayeeDetails> payeeDetailsList) {
			this.payeeList = payeeDetailsList;
		}
	}

	@SerializedName("payees")
	private NestedPayeeList nestedPayeeList;

	public SearchPayeeResponse(List<PayeeDetails> payeeList) {
		nestedPayeeList = new NestedPayeeList(payeeList);
	}

	public NestedPayeeList getPayees() {
		return nestedPayeeList;
	}

	/**
	 * Assumes the wrapper is present; the list it returns may still be null if the wrapper holds
	 * none.
	 */
	public List<PayeeDetails> getPayeeList() {
		return nestedPayeeList.getPayeeList();
	}
}
