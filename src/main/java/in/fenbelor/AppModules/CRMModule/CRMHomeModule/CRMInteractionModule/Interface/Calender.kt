/*
 * Callback contract that reports a picked calendar date as text and each month change.
 */
package `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMInteractionModule.Interface

import java.util.GregorianCalendar

interface Calender {

    fun onCalendarDateSelect(value: String)
    fun onMonthChange(month: GregorianCalendar)
}
