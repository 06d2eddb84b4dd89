// Stand-in for Google Play services' SmsRetrieverClient (play-services-auth-api-phone, which needs
// the Google Play services app that this host lacks). Starting always succeeds; no SMS reaches
// this host by itself, so an SMS_RETRIEVED_ACTION broadcast comes only from whoever sends one.
package com.google.android.gms.auth.api.phone;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class SmsRetrieverClient {

    SmsRetrieverClient() {
    }

    public Task<Void> startSmsRetriever() {
        return Tasks.forResult(null);
    }
}
