/*
 * Shared activity helpers: a static connectivity check, a context wrapper for Calligraphy fonts, a
 * factory for a blocking progress dialog, and a small Volley pipeline. muatDaftar sends a GET for
 * a JSON array and passes the array to a Daftar callback. muatKelurahan and muatJenisUsaha use it
 * to fill a Spinner with an adapter of parsed models. kirim and isNetworkAvailable are static, so
 * DetailActivity and ListActivity call them without extending this class.
 */
package vay.enterwind.e_ikm_samarinda.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

import vay.enterwind.e_ikm_samarinda.adapters.JenisUsahaAdapter;
import vay.enterwind.e_ikm_samarinda.adapters.KelurahanAdapter;
import vay.enterwind.e_ikm_samarinda.config.Endpoint;
import vay.enterwind.e_ikm_samarinda.models.JenisUsaha;
import vay.enterwind.e_ikm_samarinda.models.Kelurahan;

/**
 * Lint warns about activities that are not declared in the manifest, and that warning is silenced
 * for this class.
 */
@SuppressLint("Registered")
public class BaseActivity extends AppCompatActivity {

    /*
         Cek Koneksi
    */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns false when the service is missing or there is no active network. A network that
        // exists but is not yet connected also gives false.
        return connectivityManager != null && connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Calligraphy applies its fonts only to views inflated through the wrapped context, so the
        // wrapping has to happen here, before any layout is set.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /*
         Dialog tunggu selama permintaan ke server
    */
    protected SweetAlertDialog dialogTunggu() {
        SweetAlertDialog dialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        dialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        dialog.setTitleText("Tunggu Sebentar...");
        // The dialog is returned without being shown and cannot be dismissed with back, so the
        // caller must both show() and dismiss() it.
        dialog.setCancelable(false);
        return dialog;
    }

    protected interface Daftar {
        /**
         * Called on the main thread with the whole array. A JSONException thrown here is caught
         * and printed by muatDaftar, and no dialog is shown for it.
         */
        void isi(JSONArray response) throws JSONException;
    }

    /*
         Ambil daftar dari server
    */
    protected void muatDaftar(String url, Daftar daftar) {
        // Volley delivers both callbacks on the main thread, so the Daftar code can touch views
        // directly. Network, HTTP and array-parse failures take the error path, which shows a
        // warning dialog.
        JsonArrayRequest jAR = new JsonArrayRequest(Request.Method.GET, url, null, response -> {
            try {
                daftar.isi(response);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
            SweetAlertDialog dialogs = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
            dialogs.setTitleText("Kesalahan Teknis!");
            dialogs.setContentText("Mohon hubungi tim teknis kami.");
            dialogs.show();
        });
        kirim(this, jAR);
    }

    /*
         Kirim permintaan ke server lewat antrean baru, yang berhenti begitu permintaan selesai
    */
    public static void kirim(Context context, Request<?> request) {
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        // The listener is registered before add(), so it cannot miss this request's finish event,
        // and the queue's threads end after the single request.
        requestQueue.addRequestFinishedListener(finished -> requestQueue.stop());
        requestQueue.add(request);
    }

    protected void muatKelurahan(Spinner spinner) {
        // Each object must have "kelurahan", "kecamatan" and "total". One missing key throws and
        // aborts the whole loop, which leaves the spinner's adapter unchanged.
        muatDaftar(Endpoint.URL_KELURAHAN, response -> {
            ArrayList<Kelurahan> list = new ArrayList<>();
            for (int i = 0; i < response.length(); i++) {
                JSONObject obj = response.getJSONObject(i);
                list.add(new Kelurahan(obj.getString("kelurahan"), obj.getString("kecamatan"), obj.getString("total")));
            }
            // Replaces any earlier adapter. An empty array gives an empty spinner.
            spinner.setAdapter(new KelurahanAdapter(this, this, list));
        });
    }

    protected void muatJenisUsaha(Spinner spinner) {
        muatDaftar(Endpoint.URL_JENIS_USAHA, response -> {
            ArrayList<JenisUsaha> list = new ArrayList<>();
            for (int i = 0; i < response.length(); i++) {
                // Only "label" is read from each object.
                list.add(new JenisUsaha(response.getJSONObject(i).getString("label")));
            }
            spinner.setAdapter(new JenisUsahaAdapter(this, this, list));
        });
    }
}
