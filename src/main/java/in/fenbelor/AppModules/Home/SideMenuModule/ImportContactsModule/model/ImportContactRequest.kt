/*
 * Defines the request body that Gson serializes when importing contacts: an access code, two
 * counts and the contacts themselves. contactLists is a raw JsonArray, so ContactLists entries
 * have to be turned into JSON elements before they are added.
 */
package `in`.fenbelor.AppModules.Home.SideMenuModule.ImportContactsModule.model

import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName

public data class ImportContactRequest (
		@SerializedName("apiAccessCode"		) var apiAccessCode		: String = "",
		@SerializedName("totalContacts"		) var totalContacts		: Int = 0,
		@SerializedName("totalContactNos"	) var totalContactNos	: Int = 0,
		@SerializedName("contactLists"		) var contactLists		: JsonArray= JsonArray()
) {

	/**
	 * Shape of one contact entry, with the upper-case JSON keys given by SerializedName.
	 */
	public data class ContactLists (
			@SerializedName("EMAIL_LIST"	) var emailList		: ArrayList<String> = arrayListOf(),
			@SerializedName("NAME"			) var name			: String = "",
			@SerializedName("PHONE_NUMBERS"	) var phoneNumbers	: ArrayList<String> = arrayListOf()
	)
}
