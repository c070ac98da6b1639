package app.ui

import ca.teldelor.MobileBanking.models.api.Outage
import retrofit2.http.GET

interface OutageApi {

    /**
     * Only the outages in effect now.
     */
    @GET("v1/outages")
    suspend fun getOutages(): List<Outage>
}
