/*
 * Collects the user's choices for one cheque order before it is sent or passed between screens.
 * setAddress copies each part of a customer address into flat fields. setChequeOrderOption copies
 * the chosen option's id, key, descriptions and price the same way. The order therefore stores
 * plain values rather than depending on those source objects. Account, the address object and the
 * original starting number are transient, so Java serialization and Gson's default rules leave
 * them out. Only the flat copies survive a round trip.
 */
package ca.teldelor.MobileBanking.cheque.data.models;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.models.CustomerDetails;

import java.io.Serializable;

public class ChequeOrder implements Serializable {
  private String owner;
  private String jointOwner;
  /**
   * An Integer rather than an int, so "no starting number chosen" can be held as null.
   */
  private Integer startingNumber;
  private boolean printAddress;
  private String apartmentNumber;
  private String apartmentType;
  private String streetNumber;
  private String addressLine1;
  private String addressLine2;
  private String addressLine3;
  private String city;
  private String province;
  private String postalCode;
  private String country;
  private String phoneNumber;
  private String id;
  private String key;
  private String description;
  private String descriptionInternal;
  /**
   * Stays 0.0 until setChequeOrderOption copies a price in.
   */
  private float price;
  /**
   * Transient, so after deserialization this field, address and originalStartingNumber come back
   * null while all the other fields keep their values.
   */
  private transient Account account;
  private transient CustomerDetails.Address address;
  /**
   * Held as a String, unlike startingNumber, so it keeps the starting number exactly as it was
   * first given and can be compared with the edited value.
   */
  private transient String originalStartingNumber;

  public void setAccount(Account account) {
    this.account = account;
  }

  /**
   * The address must not be null, since each getter below is called on it. The flat fields are a
   * snapshot: later changes to the address object do not reach them.
   */
  public void setAddress(CustomerDetails.Address address) {
    this.address = address;
    this.apartmentNumber = address.getApartmentNumber();
    this.apartmentType = address.getApartmentType();
    this.streetNumber = address.getStreetNumber();
    this.addressLine1 = address.getAddressLine1();
    this.addressLine2 = address.getAddressLine2();
    this.addressLine3 = address.getAddressLine3();
    this.city = address.getCity();
    this.province = address.getProvince();
    this.postalCode = address.getPostalCode();
    this.country = address.getCountry();
  }

  /**
   * Copies values instead of keeping the option itself, so the serialized order carries the id,
   * key, descriptions and price directly.
   */
  public void setChequeOrderOption(ChequeOrderDetailsResponse.ChequeOrderDetails.ChequeOrderOptions.ChequeOrderOption chequeOrderOption){
    this.id = chequeOrderOption.getId();
    this.key = chequeOrderOption.getKey();
    this.description = chequeOrderOption.getDescription();
    this.descriptionInternal = chequeOrderOption.getDescriptionInternal();
    this.price = chequeOrderOption.getPrice();
  }

  public void setPrintAddress(boolean printAddress) {
    this.printAddress = printAddress;
  }

  public void setPhoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }

  public void setJointOwner(String jointOwner) {this.jointOwner = jointOwner;
  }

  public void setStartingNumber(Integer startingNumber) {
    this.startingNumber = startingNumber;
  }

  public void setOwner(String owner) {
    this.owner = owner;
  }

  public Account getAccount() {
    return account;
  }

  public boolean isPrintAddress() {
    return printAddress;
  }

  public String getPhoneNumber() {
    return phoneNumber;
  }

  public String getJointOwner() {
    return jointOwner;
  }

  public Integer getStartingNumber() {
    return startingNumber;
  }

  public String getOwner() {
    return owner;
  }

  public String getId() {
    return id;
  }

  public String getKey() {
    return key;
  }

  public String getDescription() {
    return description;
  }

  public String getDescriptionInternal() {
    return descriptionInternal;
  }

  public float getPrice() {
    return price;
  }

  public String getApartmentType() {
    return apartmentType;
  }

  public String getStreetNumber() {
    return streetNumber;
  }

  public String getApartmentNumber() {
    return apartmentNumber;
  }

  public String getAddressLine1() {
    return addressLine1;
  }

  public String getAddressLine2() {
    return addressLine2;
  }

  public String getAddressLine3() {
    return addressLine3;
  }

  public String getCity() {
    return city;
  }

  public String getProvince() {
    return province;
  }

  public String getPostalCode() {
    return postalCode;
  }

  public String getCountry() {
    return country;
  }

  /**
   * Returns the object given to setAddress. Use the flat getters above for values that must
   * survive serialization.
   */
  public CustomerDetails.Address getAddress() {
    return address;
  }

  public String getOriginalStartingNumber() {
    return originalStartingNumber;
  }

  public void setOriginalStartingNumber(String originalStartingNumber) {
    this.originalStartingNumber = originalStartingNumber;
  }
}
