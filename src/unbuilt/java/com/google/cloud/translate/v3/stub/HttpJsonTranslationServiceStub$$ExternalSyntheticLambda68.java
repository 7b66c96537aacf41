package com.google.cloud.translate.v3.stub;

import com.google.api.gax.httpjson.FieldsExtractor;
import com.google.cloud.translate.v3.ListAdaptiveMtSentencesRequest;

public final class HttpJsonTranslationServiceStub$$ExternalSyntheticLambda68 implements FieldsExtractor {
    public static int ResultReceiver;
    public static int read;

    // Returns the process start uptime, read again once every 7081189 calls.
    public static int RemoteActionCompatParcelizer() {
        int count = ResultReceiver;
        int remainder = count % 7081189;
        ResultReceiver = count + 1;
        if (remainder != 0) {
            return read;
        }
        return read = (int) android.os.Process.getStartUptimeMillis();
    }

    @Override
    public final Object extract(Object obj) {
        return HttpJsonTranslationServiceStub._lambda$static$99((ListAdaptiveMtSentencesRequest) obj);
    }
}
