/*
 * Lists businesses filtered by the kelurahan and jenis_usaha extras of the launching intent.
 * onCreate binds views, sets itself as the refresh listener, prepares a progress dialog and runs
 * setupRecyclerView. That method shows a shimmer placeholder and checks connectivity, then either
 * fetches the filtered list into items for KontribusiAdapter or shows the no-connection or no-data
 * panel. Tapping a row reads its text views and opens DetailActivity with them as extras. A
 * swipe-to-refresh restarts the activity with the same intent instead of reloading in place.
 */
package vay.enterwind.e_ikm_samarinda.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

import vay.enterwind.e_ikm_samarinda.R;
import vay.enterwind.e_ikm_samarinda.adapters.KontribusiAdapter;
import vay.enterwind.e_ikm_samarinda.config.Endpoint;
import vay.enterwind.e_ikm_samarinda.config.RecyclerItemClickListener;
import vay.enterwind.e_ikm_samarinda.models.Kontribusi;

/**
 * Does not extend BaseActivity, so it uses BaseActivity's static helpers and repeats the font
 * wrapping.
 */
public class ListActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * The same object as this. It serves as the Context inside the anonymous listeners, where this
     * would refer to the listener object.
     */
    private Context mContext = this;
    private static final String TAG = ListActivity.class.getSimpleName();
    SweetAlertDialog dialog;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    KontribusiAdapter itemAdapter;
    RecyclerView.LayoutManager mLayoutManager;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout shimmer;
    @BindView(R.id.relNoConnection)
    LinearLayout relNoConnection;
    @BindView(R.id.relNoContribution)
    LinearLayout relNoContribution;
    @BindView(R.id.btnCobaLagi)
    TextView btnCobaLagi;
    @BindView(R.id.txtTotal)
    TextView txtTotal;

    /**
     * Filled only once per activity instance. A refresh creates a new instance, so rows are never
     * appended twice.
     */
    ArrayList<Kontribusi> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        // Refresh gestures call onRefresh below.
        swipeRefresh.setOnRefreshListener(this);
        initDialog();
        // Runs the connectivity check and the fetch once per activity instance.
        setupRecyclerView();
    }

    private void initWidget() {

    }

    private void setupRecyclerView() {
        // The shimmer runs until a response, an error, or the offline branch stops it and hides
        // it.
        shimmer.startShimmer();
        relNoConnection.setVisibility(View.GONE);
        // With no connection, no request is sent and the offline panel is shown at once.
        if (BaseActivity.isNetworkAvailable(mContext)) {
            if (mRecyclerView != null) {
                mRecyclerView.setHasFixedSize(true);
            }
            mLayoutManager = new LinearLayoutManager(this);
            mRecyclerView.setLayoutManager(mLayoutManager);

            // The filter values are inserted into the query string as given. For example,
            // kelurahan "A" and jenis_usaha "B" give URL_IKM + "?kelurahan=A&jenis=B", and a
            // missing extra becomes "null".
            JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.GET, Endpoint.URL_IKM + "?kelurahan=" + getIntent().getStringExtra("kelurahan") + "&jenis=" + getIntent().getStringExtra("jenis_usaha"), null, new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {
                    try {
                        // The header shows the server's "total", not the number of parsed items.
                        // For example, total 12 gives "Daftar IKM (12)". A missing "total" or
                        // "data" key skips the whole list through the outer catch.
                        txtTotal.setText("Daftar IKM (" + response.getInt("total") + ")");
                        JSONArray jsonArray = response.getJSONArray("data");
                        // An empty data array shows the no-data panel instead of the list.
                        if (jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                Kontribusi kontribusi = new Kontribusi();
                                JSONObject obj = null;
                                // Each item has its own try, so a malformed entry is skipped while
                                // the others still load. Because add() comes last, a half-filled
                                // object is never added.
                                try {
                                    obj = jsonArray.getJSONObject(i);
                                    kontribusi.setUuid(obj.getString("uuid"));
                                    kontribusi.setFoto(obj.getString("foto"));
                                    kontribusi.setNama(obj.getString("nama"));
                                    kontribusi.setTelepon(obj.getString("telepon"));
                                    kontribusi.setAlamat(obj.getString("alamat"));
                                    kontribusi.setPemilik(obj.getString("pemilik"));
                                    kontribusi.setProduk(obj.getString("produk"));
                                    kontribusi.setLongitude(obj.getString("longitude"));
                                    kontribusi.setLatitude(obj.getString("latitude"));
                                    kontribusi.setStatus(obj.getInt("status"));
                                    items.add(kontribusi);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            // One adapter is built over the full list after the loop, rather than
                            // per item.
                            itemAdapter = new KontribusiAdapter(items, mContext);
                            mRecyclerView.setAdapter(itemAdapter);
                            itemAdapter.notifyDataSetChanged();
                            shimmer.stopShimmer();
                            shimmer.setVisibility(View.INVISIBLE);
                        } else {
                            relNoContribution.setVisibility(View.VISIBLE);
                            relNoConnection.setVisibility(View.INVISIBLE);
                            shimmer.stopShimmer();
                            shimmer.setVisibility(View.INVISIBLE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    // Any request failure shows the warning dialog, hides the shimmer and shows
                    // the no-connection panel.
                    SweetAlertDialog dialogs = new SweetAlertDialog(mContext, SweetAlertDialog.WARNING_TYPE);
                    dialogs.setTitleText("Kesalahan Teknis!");
                    dialogs.setContentText("Mohon hubungi tim teknis kami.");
                    dialogs.show();
                    shimmer.stopShimmer();
                    shimmer.setVisibility(View.INVISIBLE);
                    relNoConnection.setVisibility(View.VISIBLE);
                }
            });

            BaseActivity.kirim(mContext, jsObjRequest);

            // The tap listener is attached once per activity, right after the request is queued.
            // It reacts only to taps, so it does not depend on the response having arrived.
            mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(mContext, new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The values come from the tapped row's views, not from items, so the row
                    // layout used by KontribusiAdapter must contain these five TextViews.
                    TextView uuid = view.findViewById(R.id.tvUuid);
                    TextView nama = view.findViewById(R.id.tvNamaUsaha);
                    TextView longitude = view.findViewById(R.id.tvLongitude);
                    TextView latitude = view.findViewById(R.id.tvLatitude);
                    TextView telepon = view.findViewById(R.id.tvTelepon);
                    String uuidText = uuid.getText().toString().trim();
                    String namaText = nama.getText().toString().trim();
                    String longitudeText = longitude.getText().toString().trim();
                    String latitudeText = latitude.getText().toString().trim();
                    String teleponText = telepon.getText().toString().trim();
                    // The extra keys match the ones DetailActivity reads: UUID, NAMA, LONGITUDE,
                    // LATITUDE and TELEPON.
                    Intent intent = new Intent(mContext, DetailActivity.class);
                    intent.putExtra("UUID", uuidText);
                    intent.putExtra("NAMA", namaText);
                    intent.putExtra("LONGITUDE", longitudeText);
                    intent.putExtra("LATITUDE", latitudeText);
                    intent.putExtra("TELEPON", teleponText);
                    startActivity(intent);
                }
            }));
        } else {
            // Offline branch: the list and its tap listener are never set up.
            relNoConnection.setVisibility(View.VISIBLE);
            shimmer.stopShimmer();
            shimmer.setVisibility(View.INVISIBLE);
        }
    }

    private void initDialog() {
        // Same setup as BaseActivity.dialogTunggu, built here because this class does not extend
        // it.
        dialog = new SweetAlertDialog(mContext, SweetAlertDialog.PROGRESS_TYPE);
        dialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        dialog.setTitleText("Tunggu Sebentar...");
        dialog.setCancelable(false);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onRefresh() {
        // After 1000 ms, the refresh spinner stops and the activity is finished and relaunched
        // with its own intent. The same filter extras are reused and the list is fetched fresh.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeRefresh.setRefreshing(false);
                finish();
                startActivity(getIntent());
                // Replaces the default transition so the restart appears as a fade.
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        }, 1000);
    }
}
