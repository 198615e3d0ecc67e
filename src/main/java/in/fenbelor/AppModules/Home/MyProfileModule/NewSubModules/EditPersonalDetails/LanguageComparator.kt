/*
 * Orders Language items by ascending languageId using compareValues, for sorting language lists.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditPersonalDetails

import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse

internal
class LanguageComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Both arguments must be Language instances; the casts throw ClassCastException for any
        // other type.
        return compareValues(
            (o1 as VerifyOtpAndRegistrationResponse.Language).languageId, (o2 as VerifyOtpAndRegistrationResponse.Language).languageId
        )
    }
}
