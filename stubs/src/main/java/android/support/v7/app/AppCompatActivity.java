// Stand-in for the support library's android.support.v7.app.AppCompatActivity (com.android.support:appcompat-v7, not
// served by Maven Central), named only by the un-jetified JiaoZiVideoPlayer 7.0.5 (cn.jzvd.JZUtils tests a context
// against it and falls back to the context's Activity). The app's activities are androidx ones, never this class.
package android.support.v7.app;

public class AppCompatActivity extends android.app.Activity {
}
