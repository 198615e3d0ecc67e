/*
 * Orders Specialization items by ascending refId using compareValues, for sorting specialisation
 * lists.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.EditPersonalDetails

import `in`.fenbelor.AppModules.Login.model.VerifyOtpAndRegistrationResponse

internal
class SpecialisationComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Both arguments must be Specialization instances; the casts throw ClassCastException for
        // any other type.
        return compareValues(
            (o1 as VerifyOtpAndRegistrationResponse.Specialization).refId, (o2 as VerifyOtpAndRegistrationResponse.Specialization).refId
        )
    }
}
