// Stand-in for Firebase's DatabaseError (firebase-database, not served and needing Firebase's
// servers). The in-memory database has no access rules and no connection to lose, so it never
// cancels a listener and no error is ever made.
package com.google.firebase.database;

public final class DatabaseError {

    private DatabaseError() {
    }
}
