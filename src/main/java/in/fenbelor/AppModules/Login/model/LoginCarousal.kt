/*
 * Holds one carousel slide's integer image value, heading and description, all of them nullable.
 */
package `in`.fenbelor.AppModules.Login.model

data class LoginCarousal(
    var carousalImage:Int? = 0,
    var carousalHeading:String? = "",
    var carousalDescription:String? = ""
)
