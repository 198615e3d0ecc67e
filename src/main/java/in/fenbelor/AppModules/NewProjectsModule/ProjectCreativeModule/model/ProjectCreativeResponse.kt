/*
 * Models the JSON reply that carries a project's creative content, mapped by Gson through the
 * SerializedName keys. The reply holds a status, a message and an optional Data block, which sorts
 * content into categorized documents, videos, WhatsApp text and WhatsApp creatives. Document and
 * WhatsappCreative extend BaseObservable so a data-bound list can show and toggle each item's
 * selected state.
 */
package `in`.fenbelor.AppModules.NewProjectsModule.ProjectCreativeModule.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName

/**
 * Data is nullable with a null default, so a reply without a payload still maps, and callers must
 * null-check it before reading any list.
 */
data class ProjectCreativeResponse(
    @SerializedName("data")
    var `data`: Data? = null,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: Int
) {
    /**
     * Every list defaults to an empty list, so a constructed Data never starts with a null
     * collection.
     */
    data class Data(
        @SerializedName("docList")
        var docList: ArrayList<Doc> = arrayListOf(),
        @SerializedName("emailerContent")
        var emailerContent: List<Any> = arrayListOf(),
        @SerializedName("videoContent")
        var videoContent: List<VideoContent> = arrayListOf(),
        @SerializedName("whatsappContent")
        var whatsappContent: List<WhatsappContent> = arrayListOf(),
        @SerializedName("whatsappCreative")
        var whatsappCreative: List<WhatsappCreative> = arrayListOf()
    ) {
        /**
         * Each Doc is one category, named by catId and catName, holding the documents filed under
         * it.
         */
        data class Doc(
            @SerializedName("catId")
            var catId: Int = 0,
            @SerializedName("catName")
            var catName: String = "",
            @SerializedName("docs")
            var docs: ArrayList<Document> = arrayListOf()
        ) {
            /**
             * A plain class rather than a data class, so equality is by identity, and selected is
             * a constructor parameter without a SerializedName key.
             */
            class Document(
                @SerializedName("createdOn")
                var createdOn: String = "",
                @SerializedName("docId")
                var docId: Int = 0,
                @SerializedName("docPath")
                var docPath: String = "",
                @SerializedName("shortUrl")
                var shortUrl: String = "",
                @SerializedName("titleName")
                var titleName: String = "",
                selected: Boolean = false,
                ) : BaseObservable() {

                // Setter notifies bound views only when the value actually changes
                @Bindable
                var selected: Boolean = selected
                    set(value) {
                        // The guard skips notification on a repeat value, so setting true twice in
                        // a row notifies bound views once.
                        if (field != value) {
                            field = value
                            notifyPropertyChanged(95)
                        }
                    }
            }

        }

        data class VideoContent(
            @SerializedName("docId")
            var docId: Int,
            @SerializedName("docPath")
            var docPath: String,
            @SerializedName("isVideo")
            var isVideo: Boolean,
            @SerializedName("shortUrl")
            var shortUrl: String,
            @SerializedName("titleName")
            var titleName: String
        )

        data class WhatsappContent(
            @SerializedName("content")
            var content: String,
            @SerializedName("docId")
            var docId: Int,
            @SerializedName("titleName")
            var titleName: String
        )

        /**
         * Unlike Document, selected has no default here and must be passed when constructing one
         * directly.
         */
        class WhatsappCreative(
            @SerializedName("docId")
            var docId: Int,
            @SerializedName("docPath")
            var docPath: String,
            @SerializedName("shortUrl")
            var shortUrl: String,
            @SerializedName("titleName")
            var titleName: String,
            selected: Boolean
        ) : BaseObservable() {

            // Setter notifies bound views only when the value actually changes
            @Bindable
            var selected: Boolean = selected
                set(value) {
                    if (field != value) {
                        field = value
                        // Uses the same property id as Document's setter.
                        notifyPropertyChanged(95)
                    }
                }
        }
    }
}
