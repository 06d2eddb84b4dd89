// Stand-in for Firebase's ServerValue (firebase-database, not served and needing Firebase's
// servers): a placeholder that the database replaces with its own time when the value is written.
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public final class ServerValue {

    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");

    private ServerValue() {
    }
}
