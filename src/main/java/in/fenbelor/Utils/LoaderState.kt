package `in`.fenbelor.Utils

/**
 * The loading state a view model posts while it fetches a screen's first data; observers switch
 * on [status].
 */
class LoaderState private constructor(val status: Status) {
    companion object {
        @JvmField
        val LOADING = LoaderState(Status.LOADING)

        @JvmField
        val LOAD_COMPLETE = LoaderState(Status.LOAD_COMPLETE)
    }
}

enum class Status {
    LOADING,
    LOAD_COMPLETE
}
