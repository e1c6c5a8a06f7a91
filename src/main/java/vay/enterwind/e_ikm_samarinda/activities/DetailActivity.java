/*
 * Shows one business record. It reads the UUID, NAMA, LATITUDE, LONGITUDE and TELEPON string
 * extras from the launching intent. onCreate binds the views, requests the record by UUID to fill
 * them, and starts loading the map that marks the coordinates; the two callbacks arrive
 * independently. The click handlers reuse the same extras to open directions, place a call, pass
 * them on to ProdukActivity, or share a text.
 */
package vay.enterwind.e_ikm_samarinda.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.squareup.picasso.Picasso;

import org.json.JSONException;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

import vay.enterwind.e_ikm_samarinda.R;
import vay.enterwind.e_ikm_samarinda.config.Endpoint;

/**
 * Extends FragmentActivity so getSupportFragmentManager can find the SupportMapFragment, and
 * implements OnMapReadyCallback to receive the map. Because it does not extend BaseActivity, it
 * repeats the font wrapping and calls BaseActivity's static helpers instead.
 */
public class DetailActivity extends FragmentActivity implements OnMapReadyCallback {

    /**
     * The same object as this, kept as a Context for the dialogs, requests and intents.
     */
    private Context mContext = this;
    private static final String TAG = DetailActivity.class.getSimpleName();
    /**
     * Stays null until onMapReady runs.
     */
    private GoogleMap mMap;

    @BindView(R.id.photoUsaha)
    ImageView photoUsaha;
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        // Binding must come before initDetail, whose response callback writes into these fields.
        ButterKnife.bind(this);
        initDetail();
        initMaps();
    }

    private void initMaps() {
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // Asynchronous: onMapReady is called later on the main thread, once the map is usable.
        mapFragment.getMapAsync(this);
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // The coordinates arrive as strings; for example "1.5" parses to 1.5. A non-numeric string
        // throws NumberFormatException.
        double latitude = Double.valueOf(getIntent().getStringExtra("LATITUDE"));
        double longitude = Double.valueOf(getIntent().getStringExtra("LONGITUDE"));

        // Add a marker at the business location and move the camera
        LatLng lokasi = new LatLng(latitude, longitude);
        mMap.addMarker(new MarkerOptions().position(lokasi).title(getIntent().getStringExtra("NAMA")));
        mMap.moveCamera(CameraUpdateFactory.newLatLng(lokasi));
        // moveCamera centers on the marker at once, then the animation zooms to level 15 around
        // that center.
        mMap.animateCamera(CameraUpdateFactory.zoomTo(15));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    private void initDetail() {
        // The URL is the base plus "/" plus the UUID extra. For example, UUID "abc" gives
        // URL_KONTRIBUSI + "/abc".
        JsonObjectRequest jsObjRequest = new JsonObjectRequest (Request.Method.GET, Endpoint.URL_KONTRIBUSI + "/" + getIntent().getStringExtra("UUID"), null, response -> {
            // An empty object (no keys) is treated as a failure and gets the same warning as a
            // network error.
            if (response.length() > 0) {
                try {
                    // If "foto" is an empty string, the logo is shown instead. Otherwise the URL
                    // loads with the logo as a placeholder, scaled by fit and centerCrop to fill
                    // the ImageView.
                    if (!response.getString("foto").equals("")) {
                        Picasso.get()
                                .load(response.getString("foto"))
                                .placeholder(R.drawable.logo)
                                .fit()
                                .centerCrop()
                                .into(photoUsaha);
                    } else {
                        Picasso.get().load(R.drawable.logo).placeholder(R.drawable.logo).fit().centerCrop().into(photoUsaha);
                    }
                    tvNamaUsaha.setText(response.getString("nama_usaha"));
                    // For a JSON null, org.json's getString returns the text "null", so a null
                    // address shows "-" in both address views. Any missing key throws and jumps to
                    // the catch, so the views set before it keep their values and the later ones
                    // stay unset.
                    if (response.getString("alamat").equals("null")) {
                        tvAlamat.setText("-");
                        tvAlamatLokasi.setText("-");
                    } else {
                        tvAlamat.setText(response.getString("alamat"));
                        tvAlamatLokasi.setText(response.getString("alamat"));
                    }
                    txtProduk.setText(response.getString("produk"));
                    txtNamaPemilik.setText(response.getString("nama_pemilik"));
                    txtKlasifikasi.setText(response.getString("klasifikasi"));
                    txtJenisUsaha.setText(response.getString("golpok"));
                    // Joins the code and its description, for example "A" and "B" give "A - B".
                    txtKBLI.setText(response.getString("kbli") + " - " + response.getString("kbli_desc"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                SweetAlertDialog dialogs = new SweetAlertDialog(mContext, SweetAlertDialog.WARNING_TYPE);
                dialogs.setTitleText("Kesalahan Teknis!");
                dialogs.setContentText("Mohon hubungi tim teknis kami.");
                dialogs.show();
            }
        }, error -> {
            SweetAlertDialog dialogs = new SweetAlertDialog(mContext, SweetAlertDialog.WARNING_TYPE);
            dialogs.setTitleText("Kesalahan Teknis!");
            dialogs.setContentText("Mohon hubungi tim teknis kami.");
            dialogs.show();
        });

        // Uses BaseActivity's static sender, which makes a one-request queue that stops itself.
        BaseActivity.kirim(mContext, jsObjRequest);
    }

    @OnClick(R.id.btnPetunjukArah)
    void petunjukArah() {
        // Builds a daddr query from the raw extras, for example latitude "1.5" and longitude "2.5"
        // give "daddr=1.5, 2.5". ACTION_VIEW lets the system pick an app that handles the URL.
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                Uri.parse("http://maps.google.com/maps?daddr="+getIntent().getStringExtra("LATITUDE")+", "+getIntent().getStringExtra("LONGITUDE")));
        startActivity(intent);
    }

    @OnClick(R.id.imgBack)
    void toBack() {
        // Routes the back icon through the same path as the system back button.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @OnClick(R.id.llMaps)
    void tampilkanMaps() {
        // Same URI as petunjukArah, so both controls open the same directions.
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                Uri.parse("http://maps.google.com/maps?daddr="+getIntent().getStringExtra("LATITUDE")+", "+getIntent().getStringExtra("LONGITUDE")));
        startActivity(intent);
    }

    @OnClick(R.id.llTelepon)
    @RequiresApi(api = Build.VERSION_CODES.M)
    void telepon() {
        // ACTION_CALL dials straight away and needs the CALL_PHONE runtime permission.
        // checkSelfPermission on an Activity exists from API 23, which is why the method is marked
        // RequiresApi. Without the permission, the method returns with no call and no permission
        // request.
        Intent intent = new Intent(android.content.Intent.ACTION_CALL, Uri.parse("tel:"+getIntent().getStringExtra("TELEPON")));
            if (checkSelfPermission(Manifest.permission.CALL_PHONE) !=
                    PackageManager.PERMISSION_GRANTED) {
                return;
            } else {
                startActivity(intent);
            }
    }

    @OnClick(R.id.llProduk)
    void lihatProduk() {
        // Forwards the UUID, coordinates and name, but not the phone number.
        Intent startIntent = new Intent(mContext, ProdukActivity.class);
        startIntent.putExtra("UUID", getIntent().getStringExtra("UUID"));
        startIntent.putExtra("LATITUDE", getIntent().getStringExtra("LATITUDE"));
        startIntent.putExtra("LONGITUDE", getIntent().getStringExtra("LONGITUDE"));
        startIntent.putExtra("NAMA", getIntent().getStringExtra("NAMA"));
        startActivity(startIntent);
    }

    @OnClick(R.id.llShare)
    void bagikan() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // ACTION_SEND with a text/plain type lets the system list the apps that accept shared
        // text.
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Lihat selengkapnya di E-IKM Samarinda - https://play.google.com/store/apps/details?id=vay.enterwind.e_ikm_samarinda");
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

}
