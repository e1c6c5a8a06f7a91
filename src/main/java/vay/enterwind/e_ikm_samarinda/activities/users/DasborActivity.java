/*
 * Operator dashboard: shows the saved operator's name and swaps ProcessFragment or PublishFragment
 * into R.id.container, starting with ProcessFragment. The add and terms buttons open Step1Activity
 * and TermsActivity on top of the dashboard without finishing it.
 */
package vay.enterwind.e_ikm_samarinda.activities.users;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import vay.enterwind.e_ikm_samarinda.R;
import vay.enterwind.e_ikm_samarinda.activities.BaseActivity;
import vay.enterwind.e_ikm_samarinda.activities.users.fragments.ProcessFragment;
import vay.enterwind.e_ikm_samarinda.activities.users.fragments.PublishFragment;
import vay.enterwind.e_ikm_samarinda.activities.users.kontribusi.Step1Activity;
import vay.enterwind.e_ikm_samarinda.activities.users.profil.TermsActivity;
import vay.enterwind.e_ikm_samarinda.storage.SharedPrefManager;

/**
 * The signed-in operator's dashboard: their contributions in progress or published, a new
 * contribution and the terms.
 */
public class DasborActivity extends BaseActivity {

    @BindView(R.id.txtNama)
    TextView txtNama;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dasbor);
        ButterKnife.bind(this);
        // Reads the operator that LoginActivity saved through SharedPrefManager. The name is read
        // once, when the screen is created.
        txtNama.setText(new SharedPrefManager(this).getUser().getNama());
        tampilkan(new ProcessFragment());
    }

    private void tampilkan(Fragment fragment) {
        // replace removes whatever fragment the container holds, so only one list shows at a time.
        // commit performs the swap asynchronously. Each tap builds a new fragment, even for the
        // list already shown.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @OnClick(R.id.btnProses)
    void proses() {
        tampilkan(new ProcessFragment());
    }

    @OnClick(R.id.btnTerbit)
    void terbit() {
        tampilkan(new PublishFragment());
    }

    @OnClick(R.id.btnTambah)
    void tambah() {
        startActivity(new Intent(this, Step1Activity.class));
    }

    @OnClick(R.id.btnTerms)
    void terms() {
        startActivity(new Intent(this, TermsActivity.class));
    }
}
