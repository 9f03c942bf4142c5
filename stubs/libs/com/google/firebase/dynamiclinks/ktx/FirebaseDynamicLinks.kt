// Stand-in for the Firebase Dynamic Links KTX extension (com.google.firebase.dynamiclinks.ktx),
// which Maven Central does not serve at a version matching the served firebase-dynamic-links 18.0.0:
// only the member this app calls.
package com.google.firebase.dynamiclinks.ktx

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.ktx.Firebase

/** The default FirebaseDynamicLinks instance. */
val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()
