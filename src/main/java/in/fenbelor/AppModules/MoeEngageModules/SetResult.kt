/*
 * Callback that hands back a result code, a news URL and a title.
 */
package `in`.fenbelor.AppModules.MoeEngageModules

interface SetResult {
        fun onActivityResult(code: Int, newsUrl: String, title: String)
    }
