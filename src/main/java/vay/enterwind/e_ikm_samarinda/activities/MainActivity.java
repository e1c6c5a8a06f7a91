/*
 * Home screen: reads the chosen kelurahan and jenis usaha from two spinners and opens ListActivity
 * with both as extras, or opens the sign-in. onCreate binds the views before handing the spinners
 * to muatKelurahan and muatJenisUsaha, because the spinner fields stay null until ButterKnife.bind
 * runs.
 */
package vay.enterwind.e_ikm_samarinda.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import vay.enterwind.e_ikm_samarinda.R;
import vay.enterwind.e_ikm_samarinda.activities.users.LoginActivity;
import vay.enterwind.e_ikm_samarinda.models.JenisUsaha;
import vay.enterwind.e_ikm_samarinda.models.Kelurahan;

/**
 * Home: the user picks a kelurahan and a jenis usaha and sees the IKM there (ListActivity). It also
 * leads operators to the sign-in.
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.spKelurahan)
    Spinner spKelurahan;
    @BindView(R.id.spJenisUsaha)
    Spinner spJenisUsaha;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        muatKelurahan(spKelurahan);
        muatJenisUsaha(spJenisUsaha);
    }

    @OnClick(R.id.btnCari)
    void cari() {
        // getSelectedItem is null while a spinner holds no items. The casts require the spinner
        // adapters to hold Kelurahan and JenisUsaha objects.
        Kelurahan kelurahan = (Kelurahan) spKelurahan.getSelectedItem();
        JenisUsaha jenisUsaha = (JenisUsaha) spJenisUsaha.getSelectedItem();
        if (kelurahan == null || jenisUsaha == null) {
            new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Galat!")
                    .setContentText("Mohon lengkapi seluruh inputan!")
                    .show();
            return;
        }
        // ListActivity puts these straight into its request's URL.
        Intent intent = new Intent(this, ListActivity.class);
        // Uri.encode percent-encodes the names, so a name with a space such as "A B" travels as
        // "A%20B".
        intent.putExtra("kelurahan", Uri.encode(kelurahan.getKelurahan()));
        intent.putExtra("jenis_usaha", Uri.encode(jenisUsaha.getLabel()));
        startActivity(intent);
    }

    @OnClick(R.id.btnMasuk)
    void masuk() {
        // Home is not finished here, so leaving the sign-in returns to this screen.
        startActivity(new Intent(this, LoginActivity.class));
    }
}
