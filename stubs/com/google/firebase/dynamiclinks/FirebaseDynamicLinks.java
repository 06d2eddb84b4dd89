// Stand-in for Firebase's FirebaseDynamicLinks (firebase-dynamic-links, which needs Firebase's
// servers, which this host lacks): starts a DynamicLink.Builder.
package com.google.firebase.dynamiclinks;

public final class FirebaseDynamicLinks {

    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    private FirebaseDynamicLinks() {
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }
}
