// Stand-in for Firebase's ShortDynamicLink (firebase-dynamic-links, which needs Firebase's
// servers, which this host lacks): a link made by DynamicLink.Builder.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public interface ShortDynamicLink {
    Uri getShortLink();
}
