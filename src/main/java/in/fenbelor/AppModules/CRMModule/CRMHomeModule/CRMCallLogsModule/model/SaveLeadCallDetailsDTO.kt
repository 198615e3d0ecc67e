/*
 * Collects one call's fields for saving against a lead, each a nullable String defaulting to
 * empty.
 */
package `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMCallLogsModule.model

class SaveLeadCallDetailsDTO(){
    var phoneNo : String?= ""
    var leadId : String?= ""
    var callDuration : String?= ""
    var ringingTime : String?= ""
    var empCode : String?= ""
    var callType : String?= ""
}
