package ca.teldelor.MobileBanking.campaigns.data

import retrofit2.Call as ApiCall2
import retrofit2.Callback as ApiCallback
import retrofit2.Response as ApiResult2
import app.ui.CacheStore
import app.ui.CampaignActionEvent
import app.ui.FlowResult
import app.ui.MobileBankingApi
import androidx.lifecycle.LiveData
import app.ui.RemoteCacheStore
import okhttp3.ResponseBody
import app.ui.ReviewFlows
import app.ui.TransactionAware
import ca.teldelor.MobileBanking.models.CampaignContent
import javax.inject.Inject

/**
 * 캠페인 콘텐츠 저장소.
 */
class CampaignRepository @Inject constructor(
    private val api: MobileBankingApi,
    private val cacheStore: CacheStore,
) {
    /** 캠페인 캐시 키. */
    private enum class CacheKeys : TransactionAware {
        /**
         * campaignData's persist step writes this key and cachedCampaign reads it, so
         * cachedCampaign sees only what that stream last stored.
         */
        CAMPAIGN
    }

    /**
     * API 응답과 캐시를 `RemoteCacheStore` 로 묶어 [CampaignContent] 의
     * [FlowResult] 스트림을 돌려준다. 응답은 `ReviewFlows.read` 로
     * [CampaignContent] 로 바꾼다.
     */
    fun campaignData(): LiveData<FlowResult<CampaignContent>> =
        RemoteCacheStore(
            remoteSource = { api.getCampaign() },
            cacheSource = { cacheStore.observe(CacheKeys.CAMPAIGN) },
            onFetched = { v -> cacheStore.put(CacheKeys.CAMPAIGN, v) },
            successMapper = ReviewFlows.mapped { it.campaign },
        ).asObservable()

    /**
     * 캐시에 저장된 캠페인 결과를 돌려준다. 없으면 null.
     */
    fun cachedCampaign(): FlowResult<CampaignContent>? =
        cacheStore.get(CacheKeys.CAMPAIGN)

    /**
     * 캠페인 액션 이벤트를 서버에 보낸다. 응답과 실패는 무시한다.
     */
    fun sendEvent(event: CampaignActionEvent) {
        // There is no retry and nothing reaches the caller, so an event whose post fails is lost.
        api.submitCampaignAction(event).enqueue(object : ApiCallback<ResponseBody> {
            override fun onResponse(
                call: ApiCall2<ResponseBody>,
                response: ApiResult2<ResponseBody>,
            ) = Unit
            override fun onFailure(call: ApiCall2<ResponseBody>, t: Throwable) = Unit
        })
    }
}
