// Stand-in for Firebase's InstanceIdResult (firebase-iid, which needs the Google Play services app
// and Firebase's servers, neither of which this host has): an instance id and its push token.
package com.google.firebase.iid;

public final class InstanceIdResult {

    private final String id;
    private final String token;

    InstanceIdResult(String id, String token) {
        this.id = id;
        this.token = token;
    }

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }
}
