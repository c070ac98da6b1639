/*
 * Converts web-view content between the network form (URL string, title item and survey parameter
 * list) and EndpointConfig, and from EndpointConfig to a TemplatedWebViewModel. Going in, survey
 * parameters become an insertion-ordered map of name to text value. Coming out, they are rebuilt
 * as text-valued parameters, so any other value type is reduced to its text value on a round trip.
 */
package app.ui;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView.SurveyParameter;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView.SurveyParameterValue;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView.ValueType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewMapper {


    /**
     * A null surveyParameters list yields an empty parameter map rather than an error.
     */
    public static final EndpointConfig toEndpointConfig(String conversationId, String url, TitleItem titleItem, List<SurveyParameter> surveyParameters) {
        Intrinsics.checkNotNullParameter(conversationId, "");
        Intrinsics.checkNotNullParameter(url, "");
        Intrinsics.checkNotNullParameter(titleItem, "");
        // The seventh argument, formattedUrl, is null as its declared default.
        // conversationId is passed twice.
        return new EndpointConfig(
            conversationId,
            titleItem.getTitle(),
            UrlUtils2.Companion.toUrl(url),
            toParameterMap(surveyParameters),
            UrlTemplate.INSTANCE.placeholders(url),
            conversationId,
            null
        );
    }



    public static final StaticContentFormat.WebViewFormat toWebViewFormat(EndpointConfig config) {
        Intrinsics.checkNotNullParameter(config, "");
        // String.valueOf turns a null URL into the text "null" instead of throwing.
        String valueOf = String.valueOf(config.getUrl());
        TitleItem.DefaultTitleItem defaultTitleItem = new TitleItem.DefaultTitleItem(config.getTitle());
        return new StaticContentFormat.WebViewFormat(
            valueOf,
            defaultTitleItem,
            toSurveyParameters(config.getQueryParams()),
            toTemplatedWebViewModel(config)
        );
    }

    public static final TemplatedWebViewModel toTemplatedWebViewModel(EndpointConfig config) {
        Intrinsics.checkNotNullParameter(config, "");
        return new TemplatedWebViewModel(
            config.getTitle(),
            config.getUrl(),
            kotlin.collections.MapsKt.toMutableMap(config.getQueryParams()),
            kotlin.collections.MapsKt.toMutableMap(config.getPathParams()),
             config.getFormattedUrl()
        );
    }

    public static final Map<String, String> toParameterMap(List<SurveyParameter> list) {
        Map<String, String> map = new LinkedHashMap<>();
        if (list != null) {
            for (SurveyParameter next : list) {
                // A repeated name overwrites the earlier value but keeps its first position. For
                // example, [a=1, b=2, a=3] gives {a=3, b=2}.
                map.put(next.getName(), next.getValue().getTextValue());
            }
        }
        return map;
    }

    public static final List<SurveyParameter> toSurveyParameters(Map<String, String> map) {
        Intrinsics.checkNotNullParameter(map, "");
        List<SurveyParameter> parameters = new ArrayList<>();
        // Output order follows the map's iteration order, which is the original parameter order
        // when the map came from toParameterMap.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            parameters.add(new SurveyParameter(entry.getKey(), new SurveyParameterValue(ValueType.TextValue, entry.getValue())));
        }
        return parameters;
    }

}
