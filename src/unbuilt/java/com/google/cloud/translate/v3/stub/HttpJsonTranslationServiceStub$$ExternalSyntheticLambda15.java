package com.google.cloud.translate.v3.stub;

import com.google.api.gax.httpjson.FieldsExtractor;
import com.google.cloud.translate.v3.DeleteGlossaryEntryRequest;

public final class HttpJsonTranslationServiceStub$$ExternalSyntheticLambda15 implements FieldsExtractor {
    public static int RemoteActionCompatParcelizer;
    public static int write;

    // Returns the process start uptime, read again once every 7713396 calls.
    public static int RemoteActionCompatParcelizer() {
        int count = RemoteActionCompatParcelizer;
        int remainder = count % 7713396;
        RemoteActionCompatParcelizer = count + 1;
        if (remainder != 0) {
            return write;
        }
        return write = (int) android.os.Process.getStartUptimeMillis();
    }

    @Override
    public final Object extract(Object obj) {
        return HttpJsonTranslationServiceStub._lambda$static$55((DeleteGlossaryEntryRequest) obj);
    }
}
