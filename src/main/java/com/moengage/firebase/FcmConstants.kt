/*
 * Holds the prefix that every log tag in this module starts with.
 */
package com.moengage.firebase

const val MODULE_TAG = "FCM_4.1.00_"
