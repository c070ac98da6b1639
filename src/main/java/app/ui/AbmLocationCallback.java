package app.ui;

import ca.teldelor.MobileBanking.models.AbmLocation;
import ca.teldelor.MobileBanking.models.api.AbmLocationResponse;

import app.ui.jfi;

public interface AbmLocationCallback {
    void onLocationResult(AbmLocationResponse abmLocationResponse, boolean flag);

    void onLocationSelected(AbmLocation abmLocation);

    void onResponse(jfi<AbmLocationResponse> result);
}
