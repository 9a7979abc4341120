package com.google.firebase.storage.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FirebaseStorage

/**
 * Stand-in for firebase-storage-ktx: the default [FirebaseStorage] (the in-memory stand-in).
 */
val Firebase.storage: FirebaseStorage
    get() = FirebaseStorage.getInstance()
