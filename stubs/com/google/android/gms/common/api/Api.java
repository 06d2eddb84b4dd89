// Stand-in for Google Play services' Api (play-services-base, which needs the Google Play services
// app that this host lacks): names one API that a GoogleApiClient is built with.
package com.google.android.gms.common.api;

public final class Api {

    private final String name;

    public Api(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
