/*
 * Pairs a name with an integer id; the constructor takes name first.
 */
package `in`.fenbelor.AppModules.AddListing.model

class KeyValueModel {

    var id: Int = 0
    var name : String = ""


    constructor(name: String, id: Int) {
        this.name = name
        this.id = id

    }


}
