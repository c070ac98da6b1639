/*
 * Holds the cheque-order details returned by the server, read by Gson using the serialized names
 * on the nested list fields. The outer object wraps one ChequeOrderDetails. That object carries
 * the customer's address, phone number, owner name, a wrapper of joint-owner names and a wrapper
 * of orderable cheque options. Convenience getters unwrap those wrappers into plain lists for
 * callers. The nested types are inner, not static, classes, so each one keeps a reference to the
 * object that encloses it.
 */
package ca.teldelor.MobileBanking.cheque.data.models;

import ca.teldelor.MobileBanking.models.CustomerDetails;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import com.google.gson.annotations.SerializedName;

public class ChequeOrderDetailsResponse implements Serializable{

  private ChequeOrderDetails chequeOrderDetails;

  public ChequeOrderDetails getChequeOrderDetails() {
    return chequeOrderDetails;
  }

  /**
   * Because it is an inner class, serializing it also serializes the enclosing
   * ChequeOrderDetailsResponse, which is why that class is Serializable as well.
   */
  public class ChequeOrderDetails implements Serializable{

    private CustomerDetails.Address address;

    private String phoneNumber;

    private JointOwners jointOwners;

    private String owner;

    private ChequeOrderOptions chequeOrderOptions;

    public ChequeOrderDetails(CustomerDetails.Address address, String phoneNumber,
                              String owner, JointOwners jointOwners,
                              ChequeOrderOptions chequeOrderOptions) {
      this.address = address;
      this.phoneNumber = phoneNumber;
      this.owner = owner;
      this.jointOwners = jointOwners;
      this.chequeOrderOptions = chequeOrderOptions;
    }

    public ChequeOrderDetails(){

    }

    /**
     * Unwraps the joint-owner wrapper. If the response had no joint-owners object, this call
     * throws NullPointerException rather than returning an empty list.
     */
    public List<String> getJointOwners() {
      return jointOwners.getNames();
    }

    /**
     * Returns the wrapper's list itself, not a copy, so changes made by the caller change this
     * response.
     */
    public List<ChequeOrderOptions.ChequeOrderOption> getChequeOrderOption(){
      return getChequeOrderOptions().chequeOrderOptions;
    }

    /**
     * Builds a new list in the same order as getChequeOrderOption(), so index i here names the
     * option at index i there. An empty option list gives an empty result.
     */
    public List<String> getChequeOrderOptionDescription(){
      List<String> chequeOrderOptionDescriptions = new ArrayList<>();

      for(ChequeOrderOptions.ChequeOrderOption chequeOrderOption : getChequeOrderOptions().chequeOrderOptions){
        chequeOrderOptionDescriptions.add(chequeOrderOption.description);
      }

      return chequeOrderOptionDescriptions;
    }

    public CustomerDetails.Address getAddress() {
      return address;
    }

    public String getPhoneNumber() {
      return phoneNumber;
    }

    public String getOwner() {
      return owner;
    }

    public ChequeOrderOptions getChequeOrderOptions(){
      return chequeOrderOptions;
    }

    public class JointOwners implements Serializable{

      /**
       * Maps the JSON key "jointOwner" to this list of names.
       */
      @SerializedName(value = "jointOwner")
      private List<String> jointOwners;

      public JointOwners(List<String> jointOwners) {
        this.jointOwners = jointOwners;
      }

      /**
       * Private, but the enclosing class can still call it; getJointOwners() is the public route
       * to the names.
       */
      private List<String> getNames() {
        return jointOwners;
      }
    }

    public class ChequeOrderOptions implements Serializable{

      public ChequeOrderOptions(){

      }
        public ChequeOrderOptions(List <ChequeOrderOptions.ChequeOrderOption> chequeOrderOptions){
          this.chequeOrderOptions = chequeOrderOptions;
        }

      /**
       * Maps the JSON key "chequeOrderOption" to this list. It stays null if the key is missing,
       * and then both list getters in ChequeOrderDetails throw when they iterate or unwrap it.
       */
      @SerializedName(value = "chequeOrderOption")
      private List<ChequeOrderOption> chequeOrderOptions;

      public List<ChequeOrderOption> getChequeOrderOptions(){
        return chequeOrderOptions;
      }

      /**
       * One orderable cheque option. ChequeOrder.setChequeOrderOption copies these five values.
       * Being an inner class, it can only be built with an enclosing ChequeOrderOptions instance.
       */
      public class ChequeOrderOption implements Serializable{

        private String id;

        private String key;

        private String description;

        private String descriptionInternal;

        /**
         * Defaults to 0.0 when the JSON omits a price.
         */
        private float price;

        public String getId(){
          return id;
        }

        public String getKey(){
          return key;
        }

        public String getDescription(){
          return description;
        }

        public String getDescriptionInternal(){
          return descriptionInternal;
        }

        public float getPrice(){
          return price;
        }

        public void setId(String id) {
          this.id = id;
        }

        public void setKey(String key) {
          this.key = key;
        }

        public void setDescription(String description) {
          this.description = description;
        }

        public void setDescriptionInternal(String descriptionInternal) {
          this.descriptionInternal = descriptionInternal;
        }

        public void setPrice(float price) {
          this.price = price;
        }
      }
    }
  }
}
