/*
 * Reads the eligible mortgage renewal options from a nested mortgageRenewal object, and returns
 * null rather than throwing when that object is absent.
 */
package ca.teldelor.MobileBanking.models.api;

import ca.teldelor.MobileBanking.models.MortgageRenewalInfo;

import java.util.ArrayList;

public class MortgageRenewalWrapper {

	private MortgageRenewalWrapperNumberTwo mortgageRenewal;

	public ArrayList<MortgageRenewalInfo> getMortgageRenewalOptions() {
		return mortgageRenewal != null ? mortgageRenewal.getEligibleMortgage() : null;
	}

	class MortgageRenewalWrapperNumberTwo {
		/**
		 * No default list is created, so callers can get null even when mortgageRenewal exists.
		 */
		private ArrayList<MortgageRenewalInfo> eligibleMortgage;

		private MortgageRenewalWrapperNumberTwo() {}

		public ArrayList<MortgageRenewalInfo> getEligibleMortgage() {
			return eligibleMortgage;
		}

		public void setEligibleMortgage(ArrayList<MortgageRenewalInfo> eligibleMortgage) {
			this.eligibleMortgage = eligibleMortgage;
		}
	}
}
