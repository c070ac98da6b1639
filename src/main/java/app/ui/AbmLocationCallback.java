/*
 * Callback contract for ABM location lookups: it receives a response with a boolean, a chosen
 * location, and a follow-up Retrofit call.
 */
package app.ui;

import ca.teldelor.MobileBanking.models.AbmLocation;
import ca.teldelor.MobileBanking.models.api.AbmLocationResponse;

import retrofit2.Call;

public interface AbmLocationCallback {
    void onResult(AbmLocationResponse abmLocationResponse, boolean flag);

    void onLocationSelected(AbmLocation abmLocation);

    void onNextCall(Call<AbmLocationResponse> result);
}
