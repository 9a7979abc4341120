package com.google.firebase.ktx

/**
 * Stand-in for firebase-common-ktx's Firebase object, which the Firebase Kotlin extensions
 * (here `Firebase.storage`) hang on.
 */
object Firebase
