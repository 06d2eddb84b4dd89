// Stand-in for Firebase's ValueEventListener (firebase-database, not served and needing Firebase's
// servers): hears the value at a location, and each change to it.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
