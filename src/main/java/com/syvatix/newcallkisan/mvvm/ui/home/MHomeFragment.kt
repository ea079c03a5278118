package com.syvatix.newcallkisan.mvvm.ui.home

const val AD_UNIT_ID = "ca-app-pub-3940256099942544/5224354917"
/**
 * TAG is top-level, so every file in this package shares it.
 */
const val TAG = "fragment_new_home_market"
