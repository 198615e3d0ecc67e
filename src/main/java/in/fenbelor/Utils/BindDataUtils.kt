/*
 * Formats values for display: it capitalizes words, turns "||"-separated text into an HTML bullet
 * list, and builds price labels and price ranges. The price functions choose a label from zero
 * markers or the request type, then format each amount through getCurrency and
 * getFormattedInternationalPrice. For INR, large amounts are shortened to crore or lakh units.
 * getPriceBasedOnType chooses between the rupee and plain range builders. Nothing keeps state
 * between calls.
 */
package `in`.fenbelor.Utils

import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.util.Log
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

object BindDataUtils {


    /**
     * Passing null delimiters makes whitespace the word separator, so "new delhi" becomes "New
     * Delhi". Only the first letter of each word changes, so "mUMBAI" becomes "MUMBAI".
     */
    fun capitalize(s: String?): String? {
        return capitalize(s, null)
    }

    private fun capitalize(str: String?, delimiters: CharArray?): String? {
        // A delimiter length of -1 stands for "no array given, use whitespace". An empty array
        // returns the input untouched.
        val delimLen = delimiters?.size ?: -1
        if (str == null || str.isEmpty() || delimLen == 0)
            return str
        val strLen = str.length
        val buffer = StringBuffer(strLen)
        // This starts as true so the first character is title-cased even when the string does not
        // begin with a delimiter.
        var capitalizeNext = true
        for (i in 0 until strLen) {
            val ch = str[i]
            if (isDelimiter(ch, delimiters)) {
                buffer.append(ch)
                capitalizeNext = true
            } else if (capitalizeNext) {
                buffer.append(Character.toTitleCase(ch))
                capitalizeNext = false
            } else {
                buffer.append(ch)
            }
        }
        return buffer.toString()
    }

    /**
     * With null it checks Character.isWhitespace. Otherwise it does a linear search of the array.
     */
    private fun isDelimiter(ch: Char, delimiters: CharArray?): Boolean {
        if (delimiters == null) {
            return Character.isWhitespace(ch)
        }
        for (i in delimiters.indices) {
            if (ch == delimiters[i]) {
                return true
            }
        }
        return false
    }

    /**
     * Only "inr", in any case, becomes the rupee sign. Any other code, such as "USD", is returned
     * as given.
     */
    private fun getCurrency(currency: String): String {
        if (currency.lowercase(Locale.getDefault()) == "inr") {
            return "₹"
        }
        return currency
    }

    @JvmStatic
    fun convertHtmlInTexts(wowFactors: String?): Spanned {
        var concatenatedText: String? = ""
        if (wowFactors.isNullOrBlank()) {
            return SpannableString("")
        }
        val textSize = wowFactors.split("||").size
        val texts = wowFactors.split("||")
        for (i in 0 until textSize) {
            val text = "<li>&nbsp;" + texts[i].trim() + "</li>"
            concatenatedText += text
            // The break comes after appending index 4, so at most five items are kept.
            if (i >= 4) {
                break
            }
        }
        return Html.fromHtml("<html><body><ul style=\"list-style-type:square\">" + concatenatedText + "</ul></body></html>")
    }

    /**
     * For INR, 25000000 divided by 1e7 becomes "2.5 Cr", 12345678 becomes "1.23 Cr" (HALF_UP to 2
     * places) and 150000 becomes "1.5 Lac". Below 100000 Indian grouping applies, so 99999 gives
     * "99,999". Other currencies use US grouping. If parsing fails, the error is logged and the
     * raw string is returned.
     */
    private fun getFormattedInternationalPrice(price: String, currency: String): String {
        try {
            if (currency.equals("inr", true)) {
                return if (price.toDouble() >= 10000000.0) {
                    val crPrice = price.toDouble() / 10000000.0
                    val bd = BigDecimal(crPrice).setScale(2, RoundingMode.HALF_UP)
                    bd.toDouble().toString() + " Cr"
                } else if (price.toDouble() >= 100000.0) {
                    val lacPrice = price.toDouble() / 100000.0
                    val bd = BigDecimal(lacPrice).setScale(2, RoundingMode.HALF_UP)
                    bd.toDouble().toString() + " Lac"
                } else {
                    NumberFormat.getNumberInstance(Locale("en", "in")).format(price.toDouble())
                }
            }
            return NumberFormat.getNumberInstance(Locale.US).format(price.toDouble())
        } catch (e: Exception) {
            Log.e("PRICE CONVERSION EXCEP", e.localizedMessage)
        }
        return price
    }

    @JvmStatic
    fun getFormattedPrice(reqType: String, currency: String, totalPrice: String, minPrice: String, maxPrice: String, priceDurationName: String, forWhatsAppChat: Boolean): String {
        var price = "Price on Request"
        if (reqType == Constant.AVAILABLE) {
            // These are exact string matches: "0" gives "Price on Request", while "0.0" falls to
            // the next branch.
            if (totalPrice.equals("0", true) || totalPrice.equals("0", true)) {
                price = "Price on Request"
            } else if (totalPrice.equals("0.0", true)) {
                price = "To be discussed"
            } else if (!TextUtils.isEmpty(priceDurationName)) {
                // A non-empty duration name is appended after a blank line.
                price = "${getCurrency(currency)} ${getFormattedInternationalPrice(totalPrice, currency)}\n\n$priceDurationName"
            } else
                price = "${getCurrency(currency)} ${getFormattedInternationalPrice(totalPrice, currency)}"
        } else {
            // Only when both bounds are "0" does the budget label appear. If just one is "0", it
            // is still formatted as a range.
            if (minPrice.equals("0", true) && maxPrice.equals("0", true)) {
                price = "Budget on request"
            } else if (!TextUtils.isEmpty(priceDurationName)) {
                price = "${getCurrency(currency)} ${getFormattedInternationalPrice(minPrice, currency)} -\n${getCurrency(
                        currency)} ${getFormattedInternationalPrice(maxPrice, currency)} \n\n${Html.fromHtml("<small><small>$priceDurationName</small></small>")}"
            } else {
                price = "${getCurrency(currency)} ${getFormattedInternationalPrice(minPrice, currency)} -\n${getCurrency(
                        currency)} ${getFormattedInternationalPrice(maxPrice, currency)} "
            }
        }
        return price
    }

    @JvmStatic
    fun getFormattedPrice(price: String, currency: String): String {
        var unFormattedPrice = price
        if (unFormattedPrice.contains(",")) {
            unFormattedPrice = unFormattedPrice.replace(",", "")
        }
        try {
            if (currency.equals("inr", true)) {
                return NumberFormat.getNumberInstance(Locale("en", "in")).format(unFormattedPrice.toDouble())
            }
            return NumberFormat.getNumberInstance(Locale.US).format(unFormattedPrice.toDouble())
        } catch (e: Exception) {
            Log.e("PRICE CONVERSION EXCEP", e.localizedMessage!!)
        }
        // On a parse failure the comma-stripped text is returned.
        return unFormattedPrice

    }

    @JvmStatic
    fun getPriceBasedOnType(type:String?,low:String?,high:String?):String{
        if (!type.isNullOrEmpty() && !type.lowercase(Locale.getDefault()).contains("india")) {
           return getGlobalProjectPriceRange(low,high)
        } else {
            return getProjectPriceRange(low,high)
        }
    }

    /**
     * The values are not parsed. A high value starting with "0", such as "0" or "0.5", gives
     * "Price On Request". When only one side is present, that single value is shown. When both are
     * empty, the result is "".
     */
    fun getProjectPriceRange(low:String?, high:String?): String {

        if (!low.isNullOrEmpty() && !high.isNullOrEmpty()) {
            if (high.startsWith("0") || high == "0") {
                return "Price On Request"
            }
           return "₹ $low - ₹ $high"
        } else if (high.isNullOrEmpty() && !low.isNullOrEmpty()) {
            return "₹ $low"
            return "₹ $low"
        } else if (low.isNullOrEmpty() && !high.isNullOrEmpty()){
            return "₹ $high"
        }
        return ""
    }

    /**
     * This follows the same rules as getProjectPriceRange but adds no currency prefix, so ("10",
     * "20") gives "10 - 20".
     */
    fun getGlobalProjectPriceRange(low:String?,high:String?):String {
        if (!low.isNullOrEmpty() && !high.isNullOrEmpty()) {
            if (high.startsWith("0") || high == "0") {
                return "Price On Request"
            }
            return "$low - $high"
        } else if (high.isNullOrEmpty() && !low.isNullOrEmpty()) {
            return low
        } else if (low.isNullOrEmpty() && !high.isNullOrEmpty()){
            return high
        }
        return ""
    }
}
