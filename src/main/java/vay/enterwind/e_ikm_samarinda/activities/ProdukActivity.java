/*
 * Shows one IKM's products. The title comes from extra NAMA, and the list is fetched from
 * URL_PRODUK with the query parameter ikm set to extra UUID. The callback receives an array
 * response, turns each element into a Produk in array order and installs a new ProdukAdapter.
 */
package vay.enterwind.e_ikm_samarinda.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import org.json.JSONObject;

import vay.enterwind.e_ikm_samarinda.R;
import vay.enterwind.e_ikm_samarinda.adapters.ProdukAdapter;
import vay.enterwind.e_ikm_samarinda.config.Endpoint;
import vay.enterwind.e_ikm_samarinda.models.Produk;

/**
 * The products of the IKM in extra UUID; NAMA, when given, is the title.
 */
public class ProdukActivity extends BaseActivity {

    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_produk);
        ButterKnife.bind(this);
        // A missing NAMA leaves the title empty, since TextView shows null as empty text.
        txtTitle.setText(getIntent().getStringExtra("NAMA"));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        muatDaftar(Endpoint.URL_PRODUK + "?ikm=" + getIntent().getStringExtra("UUID"), response -> {
            ArrayList<Produk> items = new ArrayList<>();
            for (int i = 0; i < response.length(); i++) {
                JSONObject obj = response.getJSONObject(i);
                // Every element needs all four keys uuid, nama, harga and foto, because getString
                // throws on a missing key. harga is kept as text and is not parsed.
                items.add(new Produk(obj.getString("uuid"), obj.getString("nama"), obj.getString("harga"), obj.getString("foto")));
            }
            mRecyclerView.setAdapter(new ProdukAdapter(items, this));
        });
    }

    @OnClick(R.id.imgBack)
    void toBack() {
        finish();
    }
}
