// Stand-in for Google Play services' CredentialsApi (play-services-auth, which needs the Google
// Play services app that this host lacks). Its hint picker is a screen of that app, so the intent
// here names it by an action that nothing on this host answers: starting it gives no result unless
// a test replies with a Credential under Credential.EXTRA_KEY.
package com.google.android.gms.auth.api.credentials;

import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public final class CredentialsApi {

    private static final String ACTION_HINT_PICKER = "com.google.android.gms.auth.api.credentials.HINT_PICKER";

    public CredentialsApi() {
    }

    public PendingIntent getHintPickerIntent(GoogleApiClient client, HintRequest request) {
        Intent intent = new Intent(ACTION_HINT_PICKER)
                .putExtra("phoneNumberIdentifierSupported", request.phoneNumberIdentifierSupported);
        return PendingIntent.getActivity(client.getContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }
}
