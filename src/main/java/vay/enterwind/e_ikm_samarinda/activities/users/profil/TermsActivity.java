/*
 * Shows the terms page at Endpoint.URL_TERMS in a WebView and covers each page load with a
 * progress dialog that the user cannot cancel. onCreate builds the dialog before init() starts
 * loading, because the WebViewClient callbacks show and dismiss that same field. A load error also
 * shows a short toast. The back image finishes the activity through the ButterKnife click binding,
 * and attachBaseContext wraps the context with Calligraphy so its font setup applies to this
 * screen.
 */
package vay.enterwind.e_ikm_samarinda.activities.users.profil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

import vay.enterwind.e_ikm_samarinda.R;
import vay.enterwind.e_ikm_samarinda.config.Endpoint;

public class TermsActivity extends AppCompatActivity {

    private static final String TAG = "TermsActivity";
    private Context mContext = TermsActivity.this;
    /**
     * Shared by onCreate, the WebViewClient callbacks and onDestroy; it must be built before
     * loadUrl runs, since onPageStarted calls show() on it.
     */
    SweetAlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profil_terms);
        ButterKnife.bind(this);

        dialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        dialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        dialog.setTitleText("Sedang Memuat...");
        // Not cancelable, so a back press or an outside tap cannot close the loader; it closes
        // only through onPageFinished, onReceivedError or onDestroy.
        dialog.setCancelable(false);

        // Called last so the dialog is already set up when the first page event fires.
        init();

    }

    private void init() {
        WebView webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);   // enable javascript
        webView.getSettings().setAllowFileAccess(true);

        webView.setWebChromeClient(new WebChromeClient());  // set chrome client
        webView.setWebViewClient(new WebViewClient(){       // set client
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Shown at the start of each page load in this WebView.
                dialog.show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dialog.dismiss();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // The dialog is dismissed after the toast so the loader does not stay up over a
                // failed load.
                Toast.makeText(mContext, "Bermasalah saat memuat file.", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });

        webView.loadUrl(Endpoint.URL_TERMS);
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog is not left attached to a window that is
        // going away.
        dialog.dismiss();
        super.onDestroy();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.ivBack)
    void onBackClick(){
        finish();
    }
}
