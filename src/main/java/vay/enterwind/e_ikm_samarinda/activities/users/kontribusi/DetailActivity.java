/*
 * Shows the details of one contributed business and lets the user act on it. The intent extras
 * UUID, LATITUDE, LONGITUDE, NAMA and TELEPON are the shared state that almost every method reads.
 * onCreate binds the views, builds a progress dialog and sends a GET for the record; the JSON
 * reply fills the photo and text views. It also asks the map fragment for its map, and onMapReady
 * later puts a marker at the extras' coordinates. Click handlers open directions, place a call,
 * list products, share, or delete the record after a confirmation. A successful delete sends the
 * user back to the dashboard.
 */
package vay.enterwind.e_ikm_samarinda.activities.users.kontribusi;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

import vay.enterwind.e_ikm_samarinda.R;
import vay.enterwind.e_ikm_samarinda.activities.BaseActivity;
import vay.enterwind.e_ikm_samarinda.activities.users.DasborActivity;
import vay.enterwind.e_ikm_samarinda.activities.users.produk.ListActivity;
import vay.enterwind.e_ikm_samarinda.config.Endpoint;

public class DetailActivity extends FragmentActivity implements OnMapReadyCallback {

    /**
     * Used only when the delete request's retry policy logs a failure.
     */
    private static final String TAG = DetailActivity.class.getSimpleName();

    /**
     * Stays null until onMapReady runs, which happens some time after initMaps asks for the map.
     */
    private GoogleMap mMap;
    /**
     * A progress dialog built once in initDialog and shown only while the delete request runs. It
     * must exist before prosesHapus can be reached.
     */
    SweetAlertDialog dialog;

    @BindView(R.id.photoUsaha)
    ImageView photoUsaha;

    @BindView(R.id.btnHapus)
    TextView btnHapus;

    @BindView(R.id.tvNamaUsaha)
    TextView tvNamaUsaha;

    @BindView(R.id.tvAlamat)
    TextView tvAlamat;

    @BindView(R.id.tvAlamatLokasi)
    TextView tvAlamatLokasi;

    @BindView(R.id.txtProduk)
    TextView txtProduk;

    @BindView(R.id.txtNamaPemilik)
    TextView txtNamaPemilik;

    @BindView(R.id.txtKlasifikasi)
    TextView txtKlasifikasi;

    @BindView(R.id.txtJenisUsaha)
    TextView txtJenisUsaha;

    @BindView(R.id.txtKBLI)
    TextView txtKBLI;

    /**
     * Set when the object is constructed. Callbacks use it so they refer to the activity rather
     * than to an anonymous listener.
     */
    private Context mContext = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kontribusi_detail);
        // Binding right after setContentView means the views exist, and the response callback of
        // initDetail writes into these fields.
        ButterKnife.bind(this);

        initDialog();

        initDetail();

        initMaps();
    }

    private void initDialog() {
        dialog = new SweetAlertDialog(DetailActivity.this, SweetAlertDialog.PROGRESS_TYPE);
        dialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        dialog.setTitleText("Tunggu Sebentar...");
        dialog.setCancelable(false);
    }

    private void initMaps() {
        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The layout must hold a SupportMapFragment with id map; otherwise the lookup returns null
        // and this call throws. onMapReady is called back once the map is ready.
        mapFragment.getMapAsync(this);
    }

    /**
     * Manipulates the map once available.
     * Places a marker at the location passed in the intent and zooms the camera to it.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        // A missing extra gives null and throws NullPointerException; text that is not a number
        // throws NumberFormatException. For example, "-0.5" becomes -0.5.
        double latitude     = Double.valueOf(getIntent().getStringExtra("LATITUDE"));
        double longitude    = Double.valueOf(getIntent().getStringExtra("LONGITUDE"));
        LatLng lokasi = new LatLng(latitude, longitude);
        mMap.addMarker(new MarkerOptions().position(lokasi).title(getIntent().getStringExtra("NAMA")));
        // moveCamera centres the view on the marker at once, and animateCamera then zooms to level
        // 15 while keeping that centre.
        mMap.moveCamera(CameraUpdateFactory.newLatLng(lokasi));
        mMap.animateCamera(CameraUpdateFactory.zoomTo(15));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its custom fonts to every view this
        // activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    private void initDetail() {
        //Tampilkan detail kontribusi
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.GET,
                Endpoint.URL_KONTRIBUSI + "/" + getIntent().getStringExtra("UUID"),
                null,
                response -> {
                    // length() counts the keys, so an empty object {} takes the error branch.
                    if (response.length() > 0) {
                        try {

                            // getString throws JSONException when a key is absent, and that ends
                            // the whole fill. Views after the failing key keep their layout text.
                            if (!response.getString("foto").equals("")) {
                                Picasso.get().load(response.getString("foto")).placeholder(R.drawable.logo).fit().centerCrop().into(photoUsaha);
                            } else {
                                // When foto is empty, the bundled logo is shown, scaled the same
                                // way as a remote photo.
                                Picasso.get().load(R.drawable.logo).placeholder(R.drawable.logo).fit().centerCrop().into(photoUsaha);
                            }

                            tvNamaUsaha.setText(response.getString("nama_usaha"));

                            // Android's org.json returns a JSON null as the text "null", which is
                            // why that text is compared here. Both address views show "-" in that
                            // case.
                            if (response.getString("alamat").equals("null")) {
                                tvAlamat.setText("-");
                                tvAlamatLokasi.setText("-");
                            } else {
                                tvAlamat.setText(response.getString("alamat"));
                                tvAlamatLokasi.setText(response.getString("alamat"));
                            }
                            txtProduk.setText(response.getString("produk"));

                            // Only status "1" hides the delete button; any other value leaves the
                            // button as the layout defines it.
                            if (response.getString("status").equals("1")){
                                btnHapus.setVisibility(View.GONE);
                            }

                            txtNamaPemilik.setText(response.getString("nama_pemilik"));
                            txtKlasifikasi.setText(response.getString("klasifikasi"));
                            txtJenisUsaha.setText(response.getString("golpok"));
                            // For example, kbli "10" and kbli_desc "Bakery" display as "10 -
                            // Bakery".
                            txtKBLI.setText(response.getString("kbli") + " - " + response.getString("kbli_desc"));

                        } catch (JSONException e) {
                            // The exception is only printed, so the screen stays partly filled and
                            // shows no dialog.
                            e.printStackTrace();
                        }
                    } else {
                        new SweetAlertDialog(mContext, SweetAlertDialog.ERROR_TYPE)
                                .setTitleText("Kesalahan Teknis!")
                                .setContentText("Mohon hubungi tim teknis kami.")
                                .show();
                    }
                },
                error -> {
                    // Any network or HTTP error shows the same dialog as an empty reply.
                    new SweetAlertDialog(mContext, SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("Kesalahan Teknis!")
                            .setContentText("Mohon hubungi tim teknis kami.")
                            .show();
                });

        // The delete request in prosesHapus is sent through the same BaseActivity.kirim call.
        BaseActivity.kirim(mContext, jsonObjectRequest);
    }

    @OnClick(R.id.btnPetunjukArah)
    void petunjukArah() {
        // The destination is "lat, long" taken as raw text from the extras, for example
        // daddr=-0.5, 117.1. ACTION_VIEW lets the system pick the app that opens it. tampilkanMaps
        // builds the same intent.
        Intent petunjukArah = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://maps.google.com/maps?daddr=" + getIntent().getStringExtra("LATITUDE") + ", " + getIntent().getStringExtra("LONGITUDE")));
        startActivity(petunjukArah);
    }

    @OnClick(R.id.imgBack)
    void toBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the normal back handling, the dashboard is always opened, whichever screen opened
        // this one.
        startActivity(new Intent(mContext, DasborActivity.class));
        finish();
    }

    @OnClick(R.id.llMaps)
    void tampilkanMaps() {
        Intent petunjukArah = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://maps.google.com/maps?daddr=" + getIntent().getStringExtra("LATITUDE") + ", " + getIntent().getStringExtra("LONGITUDE")));
        startActivity(petunjukArah);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @OnClick(R.id.llTelepon)
    void telepon() {
        // ACTION_CALL dials at once without showing a dialer. The call starts only if CALL_PHONE
        // is already granted; otherwise the tap does nothing, because no permission request is
        // made here.
        Intent tlp = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + getIntent().getStringExtra("TELEPON")));
        if (checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            startActivity(tlp);
        }
    }

    @OnClick(R.id.llProduk)
    void lihatProduk() {
        // Passes on the same four extras, so the product list works with the same business and
        // location.
        Intent intent = new Intent(mContext, ListActivity.class);
        intent.putExtra("UUID", getIntent().getStringExtra("UUID"));
        intent.putExtra("LATITUDE", getIntent().getStringExtra("LATITUDE"));
        intent.putExtra("LONGITUDE", getIntent().getStringExtra("LONGITUDE"));
        intent.putExtra("NAMA", getIntent().getStringExtra("NAMA"));
        startActivity(intent);
    }

    @OnClick(R.id.llShare)
    void bagikan() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // Shares plain text holding the app's store link through the system share sheet.
        sendIntent.putExtra(Intent.EXTRA_TEXT,
                "Lihat selengkapnya di E-IKM Samarinda - https://play.google.com/store/apps/details?id=vay.enterwind.e_ikm_samarinda");
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    @OnClick(R.id.btnHapus)
    void hapusKontribusi() {
        // Confirming runs prosesHapus; cancelling only closes this dialog.
        new SweetAlertDialog(DetailActivity.this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Apa Anda yakin ?")
                .setContentText("Ingin menghapus kontribusi ini ?")
                .setConfirmText("Hapus")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        prosesHapus();
                    }
                })
                .setCancelButton("Batalkan", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                    }
                })
                .show();
    }

    private void prosesHapus() {
        // Every callback path below dismisses this progress dialog.
        dialog.show();
        StringRequest stringRequest = new StringRequest(Request.Method.DELETE, Endpoint.URL_KONTRIBUSI + "/" + getIntent().getStringExtra("UUID"), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                dialog.dismiss();
                // The body must equal "success" exactly. Any other text, including trailing
                // whitespace, takes the error branch.
                if (response.equals("success")) {
                    new SweetAlertDialog(mContext, SweetAlertDialog.SUCCESS_TYPE)
                            .setTitleText("Berhasil!")
                            .setContentText("Kontribusi Anda berhasil terhapus! Terima kasih.")
                            .setConfirmText("OK")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismiss();
                                    // Pressing OK opens the dashboard and finishes this activity,
                                    // so back does not return to the deleted record.
                                    startActivity(new Intent(mContext, DasborActivity.class));
                                    finish();
                                }
                            })
                            .show();
                    dialog.dismiss();
                } else {
                    new SweetAlertDialog(mContext, SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("Kesalahan Teknis!")
                            .setContentText("Mohon, hubungi Tim Teknis.")
                            .show();
                    dialog.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any Volley error, such as a timeout or an HTTP error status, ends here with a
                // toast.
                Toast.makeText(mContext, "Koneksi Anda kurang stabil!", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // The uuid is sent both in the URL path and as a request parameter.
                Map<String, String> params = new HashMap<String, String>();
                params.put("uuid", getIntent().getStringExtra("UUID"));
                return params;
            }
        };

        // Each attempt may wait 50000 ms. Because retry rethrows, the first failure goes straight
        // to the error listener with no further attempt. The count returned below is only
        // reported, never used to retry.
        stringRequest.setRetryPolicy(new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                return 50000;
            }

            @Override
            public int getCurrentRetryCount() {
                return 50000;
            }

            @Override
            public void retry(VolleyError error) throws VolleyError {
                Log.d(TAG, "retry: " + error);
                throw error;
            }
        });

        //menambahkan request ke requestQueue
        BaseActivity.kirim(mContext, stringRequest);
    }
}
