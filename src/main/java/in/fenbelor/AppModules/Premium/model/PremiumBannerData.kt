/*
 * Holds one page's heading, description and image resource id.
 */
package `in`.fenbelor.AppModules.Premium.model

class PremiumBannerData {
    var heading: String = ""
    var discription: String =  ""
    var images: Int = 0
}
