/*
 * Orders Hobby items by ascending hobbyId using compareValues, for sorting hobby lists.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditPersonalDetails

import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse

internal
class HobbyComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Both arguments must be Hobby instances; the casts throw ClassCastException for any other
        // type, despite the generic T.
        return compareValues(
            (o1 as VerifyOtpAndRegistrationResponse.Hobby).hobbyId, (o2 as VerifyOtpAndRegistrationResponse.Hobby).hobbyId
        )
    }
}
