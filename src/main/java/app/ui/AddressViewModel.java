/*
 * Holds an address and a loading flag as LiveData, and the setters publish new values to
 * observers.
 */
package app.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import ca.teldelor.MobileBanking.models.Address;

public class AddressViewModel extends BaseViewModel {

    private MutableLiveData<Address> addressLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();

    public LiveData<Address> getAddress() {
        return addressLiveData;
    }

    public void setAddress(Address address) {
        addressLiveData.setValue(address);
    }

    /**
     * Unlike setAddress, postValue may be called off the main thread and delivers later on it, so
     * a setValue made before that delivery is overwritten by the posted address.
     */
    public void postAddress(Address address) {
        addressLiveData.postValue(address);
    }

    public LiveData<Boolean> getLoading() {
        return loadingLiveData;
    }

    public void setLoading(Boolean isLoading) {
        loadingLiveData.setValue(isLoading);
    }
}
