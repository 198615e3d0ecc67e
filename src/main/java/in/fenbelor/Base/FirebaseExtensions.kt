/*
 * Builds shareable short links through Firebase Dynamic Links for three kinds of content: a feed
 * post, a listing and an invite. Each function fills one builder chain with a target link, domain
 * prefix, Android and iOS parameters, social preview tags and analytics tags, then asks for a
 * short link asynchronously. The result or the exception reaches the caller only through the two
 * lambdas, never as a return value. The functions share no state and differ only in target URL,
 * preview text, analytics source and campaign, which is the feed id, the listing id or agentCode.
 */
package `in`.fenbelor.Base

import android.net.Uri
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink

/**
 * feedTitle falls back to a fixed title when it is null or empty, while feedImage is parsed as
 * given into the preview image URL.
 */
fun generateFeedShortLink(feedId: String, userId:String,
                          feedTitle: String? = "",
                          feedImage:String? = "",
                          successListener:(shortDynamicLink:ShortDynamicLink)->Unit,
                          failureListener:(exception:Exception)->Unit) {
    // The feed id appears twice, in the path and as a query parameter; for example, feedId "42"
    // yields ".../index.php/42?feedId=42".
    val uriGoogle = "http://share.sharelink.example/index.php/$feedId?feedId=$feedId"

    // isNullOrEmpty covers both cases, so null and "" both pick the fallback title, while "Open
    // house" is kept unchanged.
    val feedTitleVal = if (feedTitle.isNullOrEmpty())
    {
        "Square Connect - The easiest way to great Real Estate connections"
    }

    else {
        feedTitle
    }

    // buildShortDynamicLink returns a Task, so the listeners attached after it run later, once the
    // link service answers, not during this call.
    FirebaseDynamicLinks.getInstance().createDynamicLink()
        .setLink(Uri.parse(uriGoogle))
        .setDomainUriPrefix("https://YOUR_LINK_PREFIX.app.goo.gl")
        .setAndroidParameters(DynamicLink.AndroidParameters.Builder().build())
        .setIosParameters(
            DynamicLink.IosParameters.Builder("YOUR_IOS_BUNDLE_ID")
                .setAppStoreId("YOUR_APP_STORE_ID")
                .build())
        .setSocialMetaTagParameters(
            DynamicLink.SocialMetaTagParameters.Builder()
                .setTitle(feedTitleVal)
                .setImageUrl(Uri.parse(feedImage))
                .setDescription("A Mobile App for Realtors, by Realtors. Join the #1 Real Estate network now.")
                .build())
        .setGoogleAnalyticsParameters(
            DynamicLink.GoogleAnalyticsParameters.Builder()
                .setSource("feed_detail")
                .setMedium("app")
                .setCampaign(feedId)
                .build())
        .buildShortDynamicLink()
        .addOnSuccessListener(object:OnSuccessListener<ShortDynamicLink>{
            // The success value is asserted non-null before being handed on, so successListener
            // always receives a non-null ShortDynamicLink.
            override fun onSuccess(shortDynamicLink: ShortDynamicLink?) {
                successListener(shortDynamicLink!!)
            }
        })
        .addOnFailureListener(object:OnFailureListener{
            // The exception is forwarded unchanged, leaving any retry or user message to the
            // caller.
            override fun onFailure(exception: Exception) {
                failureListener(exception)
            }
        })
}


/**
 * listingId and listingTitle are asserted non-null inside the chain, so both must be supplied;
 * listingImage is parsed into the preview image URL.
 */
fun generateListingShortLink(listingId: String?,
                             listingImage: String? = "",
                             listingTitle: String? = "",
                             successListener:(shortDynamicLink:ShortDynamicLink)->Unit,
                             failureListener:(exception:Exception)->Unit) {
    // The listing id becomes the propertyId query value; for example, listingId "7" yields
    // ".../app/?propertyId=7".
    val uriGoogle = "https://www.listings.example/app/?propertyId=$listingId"

    FirebaseDynamicLinks.getInstance().createDynamicLink()
        .setLink(Uri.parse(uriGoogle))
        .setDomainUriPrefix("https://YOUR_LINK_PREFIX.app.goo.gl")
        .setAndroidParameters(DynamicLink.AndroidParameters.Builder().build())
        .setIosParameters(
            DynamicLink.IosParameters.Builder("YOUR_IOS_BUNDLE_ID")
                .setAppStoreId("YOUR_APP_STORE_ID")
                .build())
        .setSocialMetaTagParameters(
            DynamicLink.SocialMetaTagParameters.Builder()
                .setTitle(listingTitle!!)
                .setDescription("")
                .setImageUrl(Uri.parse(listingImage))
                .build())
        .setGoogleAnalyticsParameters(
            DynamicLink.GoogleAnalyticsParameters.Builder()
                .setSource("listing_detail")
                .setMedium("app")
                .setCampaign(listingId!!)
                .build())
        .buildShortDynamicLink()
        .addOnSuccessListener(object: OnSuccessListener<ShortDynamicLink> {
            // Like the feed version, this passes a non-null link to successListener.
            override fun onSuccess(shortDynamicLink: ShortDynamicLink?) {
                // Short link created
                successListener(shortDynamicLink!!)
            }
        })
        .addOnFailureListener(object:OnFailureListener{
            // The failure is passed straight through to failureListener.
            override fun onFailure(exception: Exception) {
                failureListener(exception)
            }
        })
}

/**
 * agentCode (the user's cp code) must be non-null because it becomes the campaign. A null
 * appEarnPoints (the user's name) prints as "null" in the description.
 */
fun generateInviteShortLink(
    appEarnPoints: String? = "",
    agentCode: String? = "",
    onSuccess:(shortDynamicLink:ShortDynamicLink)->Unit,
    onError:(exception:Exception)->Unit) {

    // The target link is identical for every invite. Only the preview text and the campaign carry
    // agentCode.
    FirebaseDynamicLinks.getInstance().createDynamicLink()
        .setLink(Uri.parse("https://www.listings.example/app/"))
        .setDomainUriPrefix("https://YOUR_LINK_PREFIX.app.goo.gl")
        .setAndroidParameters(DynamicLink.AndroidParameters.Builder().build())
        .setIosParameters(
            DynamicLink.IosParameters.Builder("YOUR_IOS_BUNDLE_ID")
                .setAppStoreId("YOUR_APP_STORE_ID")
                .build())
        .setSocialMetaTagParameters(
            DynamicLink.SocialMetaTagParameters.Builder()
                .setTitle("Install Square Connect")
                .setDescription("$appEarnPoints has invited you to his/her Channel Partner Network. Download Square Connect app. Use Referral Code: $agentCode")
                .build())
        .setGoogleAnalyticsParameters(
            DynamicLink.GoogleAnalyticsParameters.Builder()
                .setSource("invite")
                .setMedium("app")
                .setCampaign(agentCode!!)
                .build())
        .buildShortDynamicLink()
        .addOnSuccessListener(object: OnSuccessListener<ShortDynamicLink> {
            // Invite success is reported through onSuccess with a non-null link.
            override fun onSuccess(shortDynamicLink: ShortDynamicLink?) {
                // Short link created
                onSuccess(shortDynamicLink!!)
            }
        })
        .addOnFailureListener(object:OnFailureListener{
            // Invite failures go to onError unchanged.
            override fun onFailure(exception: Exception) {
                onError(exception)
            }
        })
}
