// Stand-in for Firebase Dynamic Links' ShortDynamicLink (see FirebaseDynamicLinks: no link
// shortener here, so the link handed out is the long form).
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public interface ShortDynamicLink {
    Uri getShortLink();
}
