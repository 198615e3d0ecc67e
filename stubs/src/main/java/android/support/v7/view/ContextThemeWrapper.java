// Stand-in for the support library's android.support.v7.view.ContextThemeWrapper (com.android.support:appcompat-v7,
// not served by Maven Central), named only by the un-jetified JiaoZiVideoPlayer 7.0.5 (cn.jzvd.JZUtils unwraps such
// contexts). The app's contexts are androidx/platform wrappers, never this class.
package android.support.v7.view;

public class ContextThemeWrapper extends android.view.ContextThemeWrapper {
}
