package ca.teldelor.MobileBanking.accounts.data.models;

import java.io.Serializable;

/**
 * An agent of an account, as the account details list them. The compiled callers use only the type.
 */
public class AgentDetails implements Serializable {
}
