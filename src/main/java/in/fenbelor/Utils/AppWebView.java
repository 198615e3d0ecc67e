/*
 * Tracks page loading in a WebView with one reusable progress dialog. Page start and each resource
 * load show the dialog. Page finish, request errors and HTTP errors dismiss it, and both kinds of
 * error are logged. Link navigation is kept in the same WebView by loading the URL there and
 * reporting it as handled. All callbacks share the single dialog field.
 */
package in.fenbelor.Utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.DownloadListener;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import in.fenbelor.Base.DialogExtensionsKt;

public class AppWebView extends WebViewClient implements DownloadListener {

    /**
     * Used only to create the progress dialog the first time it is needed.
     */
    private Context context;
    /**
     * Stays null until the first show, then is reused for every later show and dismiss.
     */
    private ProgressDialog progressDialog;

    public AppWebView(Context context, boolean askForPassword, String key) {
        this.context = context;
    }

    @Override
    public void onDownloadStart(String s, String s1, String s2, String s3, long l) {

    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        showDialog();
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        Log.e("WEBPAGE ERROR", error.toString());
        hideDialog();
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        hideDialog();
        Log.e("WEBPAGE ERROR", errorResponse.toString());
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
        // This fires per resource request, so the dialog is shown again for any resource that
        // loads, including one that arrives after onPageFinished.
        showDialog();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        hideDialog();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true marks the navigation as handled, and the URL is loaded into this same
        // view, so links stay inside it.
        view.loadUrl(url);
        return true;
    }

    /**
     * Creates a dialog only while the field is null, so repeated start and resource callbacks do
     * not stack dialogs; one dismissed when the last page finished is shown again.
     */
    private void showDialog() {
        if (progressDialog == null) {
            progressDialog = DialogExtensionsKt.showProgressBar(context);
        } else if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    private void hideDialog() {
        // The guard covers an error or finish callback that arrives before any dialog exists.
        // Dismissing keeps the object, so showDialog can show it again.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
