// Stand-in for com.google.android.play:core 1.x (not served): the token of one in-app review flow.
package com.google.android.play.core.review;

public final class ReviewInfo {
    ReviewInfo() {}
}
