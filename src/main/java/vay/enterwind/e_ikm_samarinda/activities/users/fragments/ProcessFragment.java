/*
 * Shows the logged-in user's contribution records that the server returns for status "progress",
 * fetched over HTTP with Volley as a JSON array. onCreateView binds the views, hooks up
 * pull-to-refresh, creates the preference store and a progress dialog, then calls
 * setupRecyclerView. setupRecyclerView must run after those steps because it reads the bound views
 * and pref. It shows a shimmer placeholder, checks the network, queues the GET request and
 * installs a row-click handler that opens DetailActivity. The asynchronous callbacks then replace
 * the shimmer with the list, an empty-state panel or a no-connection panel.
 */
package vay.enterwind.e_ikm_samarinda.activities.users.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import vay.enterwind.e_ikm_samarinda.R;
import vay.enterwind.e_ikm_samarinda.activities.BaseActivity;
import vay.enterwind.e_ikm_samarinda.activities.users.kontribusi.DetailActivity;
import vay.enterwind.e_ikm_samarinda.adapters.KontribusiAdapter;
import vay.enterwind.e_ikm_samarinda.config.Endpoint;
import vay.enterwind.e_ikm_samarinda.config.RecyclerItemClickListener;
import vay.enterwind.e_ikm_samarinda.models.Kontribusi;
import vay.enterwind.e_ikm_samarinda.storage.SharedPrefManager;

public class ProcessFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "InfoFragment";

    /**
     * ButterKnife fills these fields through ProcessFragment_ViewBinding. They are package-private
     * so the binder can assign them, and they are null until bind and after unbind.
     */
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout shimmer;
    @BindView(R.id.relNoConnection)
    LinearLayout relNoConnection;
    @BindView(R.id.btnCobaLagi)
    TextView btnCobaLagi;
    @BindView(R.id.relNoContribution)
    LinearLayout relNoContribution;

    RecyclerView.LayoutManager mLayoutManager;
    KontribusiAdapter itemAdapter;
    /**
     * Backing list handed to KontribusiAdapter; each successful response appends its parsed rows
     * to it.
     */
    ArrayList<Kontribusi> items = new ArrayList<>();
    SweetAlertDialog dialog;
    /**
     * Supplies the logged-in user whose uuid goes into the request's operator parameter.
     */
    SharedPrefManager pref;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        View view = inflater.inflate(R.layout.fragment_dasbor_process, container, false);
        // Must precede every use of the bound fields below, which are null until this call assigns
        // them.
        ButterKnife.bind(this, view);

        swipeRefresh.setOnRefreshListener(this);
        pref = new SharedPrefManager(getActivity());
        initDialog();
        // Called last because it reads pref and the bound views set up just above.
        setupRecyclerView();

        return view;
    }

    /**
     * Loads the list and decides which of the shimmer, the list, relNoContribution or
     * relNoConnection is visible. It first resets the screen to a running shimmer with the
     * no-connection panel hidden. Only when a network is available does it send a request and
     * attach the click handler; otherwise it shows the no-connection panel at once.
     */
    private void setupRecyclerView() {
        shimmer.startShimmer();
        shimmer.setVisibility(View.VISIBLE);
        relNoConnection.setVisibility(View.GONE);

        // When this returns false, no request is sent and no click handler is attached.
        if (BaseActivity.isNetworkAvailable(getActivity())){
            if (mRecyclerView != null) {
                mRecyclerView.setHasFixedSize(true);
            }

            // A LinearLayoutManager lays rows out as a single vertical column.
            mLayoutManager = new LinearLayoutManager(getActivity());
            mRecyclerView.setLayoutManager(mLayoutManager);

            JsonArrayRequest jAR = new JsonArrayRequest(
                    Request.Method.GET,
                    Endpoint.URL_KONTRIBUSI + "?operator=" + pref.getUser().getUuid() + "&status=progress",
                    null,
                    new Response.Listener<JSONArray>() {
                        @Override
                        public void onResponse(JSONArray response) {
                            // A non-empty array fills the list; an empty array shows the
                            // relNoContribution panel instead.
                            if (response.length() > 0) {
                                for (int i = 0; i < response.length(); i++) {
                                    Kontribusi item = new Kontribusi();
                                    // The try wraps each element separately. A missing key, or a
                                    // "status" value that is not numeric, skips only that element,
                                    // because items.add is the last statement in the try.
                                    try {
                                        JSONObject jsonObject = response.getJSONObject(i);
                                        item.setUuid(jsonObject.getString("uuid"));
                                        item.setFoto(jsonObject.getString("foto"));
                                        item.setNama(jsonObject.getString("nama"));
                                        item.setTelepon(jsonObject.getString("telepon"));
                                        item.setAlamat(jsonObject.getString("alamat"));
                                        item.setPemilik(jsonObject.getString("pemilik"));
                                        item.setProduk(jsonObject.getString("produk"));
                                        item.setLongitude(jsonObject.getString("longitude"));
                                        item.setLatitude(jsonObject.getString("latitude"));
                                        // org.json getInt also accepts a numeric string such as
                                        // "2" and converts it to the int 2.
                                        item.setStatus(jsonObject.getInt("status"));
                                        items.add(item);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // A new adapter is built on every successful response, each time
                                // over the same items list.
                                itemAdapter = new KontribusiAdapter(items,getActivity());
                                mRecyclerView.setAdapter(itemAdapter);
                                itemAdapter.notifyDataSetChanged();
                                // The shimmer is stopped only after the adapter is attached, so
                                // the placeholder covers the gap until rows exist.
                                shimmer.stopShimmer();
                                shimmer.setVisibility(View.INVISIBLE);
                            } else {
                                relNoContribution.setVisibility(View.VISIBLE);
                                // INVISIBLE hides the panel but still reserves its layout space,
                                // unlike the GONE used at the start of setup.
                                relNoConnection.setVisibility(View.INVISIBLE);
                                shimmer.stopShimmer();
                                shimmer.setVisibility(View.INVISIBLE);
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // If the fragment has been detached before the error arrives, getActivity()
                    // can be null and the dialog cannot be built, so the callback returns without
                    // touching the UI.
                    if (!isAdded()) {
                        return;
                    }
                    // Every Volley failure ends here, whether it is a network error, a timeout or
                    // an error HTTP status. Each one shows a fresh warning dialog.
                    SweetAlertDialog dialogs = new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE);
                    dialogs.setTitleText("Kesalahan Teknis!");
                    dialogs.setContentText("Mohon hubungi tim teknis kami.");
                    dialogs.show();
                    shimmer.stopShimmer();
                    shimmer.setVisibility(View.INVISIBLE);
                    // Ends in the same visible state as the offline branch below.
                    relNoConnection.setVisibility(View.VISIBLE);
                }
            }
            );
            // The request is handed to BaseActivity.kirim and completes later, so the
            // click-handler setup below runs before either callback fires.
            BaseActivity.kirim(getActivity(), jAR);

            mRecyclerView.addOnItemTouchListener(
                    new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
                        @Override public void onItemClick(View view, int position) {
                            // The extras are read from the tapped row's own text views rather than
                            // from items by position. They therefore carry whatever
                            // KontribusiAdapter wrote into those views, with surrounding
                            // whitespace trimmed.
                            TextView tvUuid = view.findViewById(R.id.tvUuid);
                            TextView tvNamaUsaha = view.findViewById(R.id.tvNamaUsaha);
                            TextView tvLongitude = view.findViewById(R.id.tvLongitude);
                            TextView tvLatitude = view.findViewById(R.id.tvLatitude);
                            TextView tvTelepon = view.findViewById(R.id.tvTelepon);

                            Intent intent = new Intent(getActivity(), DetailActivity.class);
                            intent.putExtra("UUID", tvUuid.getText().toString().trim());
                            intent.putExtra("NAMA", tvNamaUsaha.getText().toString().trim());
                            intent.putExtra("LONGITUDE", tvLongitude.getText().toString().trim());
                            intent.putExtra("LATITUDE", tvLatitude.getText().toString().trim());
                            intent.putExtra("TELEPON", tvTelepon.getText().toString().trim());
                            // DetailActivity receives the values under the keys UUID, NAMA,
                            // LONGITUDE, LATITUDE and TELEPON.
                            startActivity(intent);
                        }
                    })
            );
        } else {
            // Offline path: the layout manager, adapter and click handler are left as they were.
            relNoConnection.setVisibility(View.VISIBLE);
            shimmer.stopShimmer();
            shimmer.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Builds a progress dialog without showing it. Because setCancelable is false, once shown it
     * cannot be dismissed with the back button.
     */
    private void initDialog() {
        dialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE);
        dialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        dialog.setTitleText("Tunggu Sebentar...");
        dialog.setCancelable(false);
    }

    /**
     * Refresh restarts the whole host activity rather than reloading in place: the activity
     * finishes, a new instance is started from the same intent, and a fade replaces the default
     * transition animation.
     */
    @Override
    public void onRefresh() {
        // finish only schedules destruction, so getActivity() still returns the activity on the
        // following lines.
        getActivity().finish();
        Intent intent=getActivity().getIntent();
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Retry reruns the full setup, starting again from the shimmer and the network check.
     */
    @OnClick(R.id.btnCobaLagi) void onCobaLagiClick() {
        setupRecyclerView();
    }
}
