/*
 * Loads kelurahan, jenis usaha and KBLI choices into three spinners. On btnSimpan it validates the
 * coordinates and selections before posting to URL_KONTRIBUSI. Only the exact body "success"
 * counts as saved; confirming the success dialog opens DasborActivity and finishes this screen.
 * The waiting dialog is made in onCreate, shown before each post and dismissed by both callbacks.
 */
package vay.enterwind.e_ikm_samarinda.activities.users.kontribusi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import vay.enterwind.e_ikm_samarinda.R;
import vay.enterwind.e_ikm_samarinda.activities.BaseActivity;
import vay.enterwind.e_ikm_samarinda.activities.users.DasborActivity;
import vay.enterwind.e_ikm_samarinda.adapters.KBLIAdapter;
import vay.enterwind.e_ikm_samarinda.config.Endpoint;
import vay.enterwind.e_ikm_samarinda.models.JenisUsaha;
import vay.enterwind.e_ikm_samarinda.models.KBLI;
import vay.enterwind.e_ikm_samarinda.models.Kelurahan;
import vay.enterwind.e_ikm_samarinda.storage.SharedPrefManager;

/**
 * Second step of the contribution form: kelurahan, jenis usaha, KBLI and the coordinates. It sends
 * them with Step1Activity's extras and the operator's uuid to the backend.
 */
public class Step2Activity extends BaseActivity {

    @BindView(R.id.spKelurahan)
    Spinner spKelurahan;

    @BindView(R.id.spJenisUsaha)
    Spinner spJenisUsaha;

    @BindView(R.id.spKBLI)
    Spinner spKBLI;

    @BindView(R.id.txtLatitude)
    EditText txtLatitude;

    @BindView(R.id.txtLongitude)
    EditText txtLongitude;

    SweetAlertDialog dialog;
    private Context mContext = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_step2);
        ButterKnife.bind(this);
        // Stops the soft keyboard from appearing on its own when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        dialog = dialogTunggu();

        muatKelurahan(spKelurahan);
        muatJenisUsaha(spJenisUsaha);
        // Each element of the KBLI array needs both kode and label. The list keeps the array's
        // order and replaces the spinner's adapter when it arrives.
        muatDaftar(Endpoint.URL_KBLI, response -> {
            ArrayList<KBLI> list = new ArrayList<>();
            for (int i = 0; i < response.length(); i++) {
                JSONObject obj = response.getJSONObject(i);
                list.add(new KBLI(obj.getString("kode"), obj.getString("label")));
            }
            spKBLI.setAdapter(new KBLIAdapter(this, mContext, list));
        });
    }

    @OnClick(R.id.btnSimpan)
    void simpan() {
        // Nothing is sent unless validasi passes, which also ensures that each spinner has a
        // selected item for the casts in getParams.
        if (!validasi()) {
            new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Galat!")
                    .setContentText("Mohon lengkapi seluruh inputan!")
                    .show();
            return;
        }
        dialog.show();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Endpoint.URL_KONTRIBUSI, response -> {
            dialog.dismiss();
            // The comparison is exact: a body of "Success", or one with a trailing newline, shows
            // the technical error instead.
            if (response.equals("success")) {
                new SweetAlertDialog(mContext, SweetAlertDialog.SUCCESS_TYPE)
                        .setTitleText("Berhasil!")
                        .setContentText("Kontribusi Anda berhasil terkirim! Terima kasih.")
                        .setConfirmText("OK")
                        .setConfirmClickListener(sweetAlertDialog -> {
                            sweetAlertDialog.dismiss();
                            startActivity(new Intent(mContext, DasborActivity.class));
                            finish();
                        })
                        .show();
            } else {
                new SweetAlertDialog(mContext, SweetAlertDialog.ERROR_TYPE)
                        .setTitleText("Kesalahan Teknis!")
                        .setContentText("Mohon, hubungi Tim Teknis.")
                        .show();
            }
        }, error -> {
            dialog.dismiss();
            Toast.makeText(mContext, "Koneksi Anda kurang stabil!", Toast.LENGTH_SHORT).show();
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Reads the operator saved at sign-in. Volley calls getParams when it builds the
                // form-encoded POST body, so every value is read at send time.
                params.put("operator", new SharedPrefManager(mContext).getUser().getUuid());
                for (String extra : new String[]{"nama_usaha", "nama_pemilik", "nomor_telepon", "email", "alamat"}) {
                    // Each of the five extras is posted under the same key it is read by, so these
                    // keys must match the ones the sending screen uses.
                    params.put(extra, getIntent().getStringExtra(extra));
                }
                params.put("kelurahan", ((Kelurahan) spKelurahan.getSelectedItem()).getKelurahan());
                params.put("jenis_usaha", ((JenisUsaha) spJenisUsaha.getSelectedItem()).getLabel());
                // The KBLI is sent by its kode, while kelurahan and jenis usaha are sent by their
                // names.
                params.put("kbli", ((KBLI) spKBLI.getSelectedItem()).getKode());
                params.put("latitude", txtLatitude.getText().toString().trim());
                params.put("longitude", txtLongitude.getText().toString().trim());
                return params;
            }
        };
        kirim(this, stringRequest);
    }

    private boolean validasi() {
        // The detail screens parse the coordinates as numbers to pin the map.
        try {
            // "117.15" parses, while "117,15" or an empty field throws and fails validation. The
            // text is trimmed first, matching what getParams sends.
            Double.parseDouble(txtLatitude.getText().toString().trim());
            Double.parseDouble(txtLongitude.getText().toString().trim());
        } catch (NumberFormatException e) {
            return false;
        }
        // Coordinates are checked before the spinners, and a spinner with no items has no selected
        // item and fails validation.
        return spKelurahan.getSelectedItem() != null && spJenisUsaha.getSelectedItem() != null
                && spKBLI.getSelectedItem() != null;
    }

    @OnClick(R.id.imgBack)
    void onBackClick() {
        finish();
    }
}
