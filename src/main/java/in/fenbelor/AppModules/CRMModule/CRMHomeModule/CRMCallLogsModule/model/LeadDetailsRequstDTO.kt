/*
 * Carries one nullable lead id for a lead-details request.
 */
package `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMCallLogsModule.model

class LeadDetailsRequstDTO {
    var leadId : String?= null
}
