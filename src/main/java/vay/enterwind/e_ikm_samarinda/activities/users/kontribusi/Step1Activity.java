/*
 * Shows the first step of a contribution form, which collects the business name, owner name, phone
 * number, email and address. Tapping Next runs validasi, which requires the first three fields and
 * stores their trimmed values in fields. It then forwards all five values as extras to
 * Step2Activity, while this screen stays on the back stack. The back icon simply finishes the
 * activity.
 */
package vay.enterwind.e_ikm_samarinda.activities.users.kontribusi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

import vay.enterwind.e_ikm_samarinda.R;

public class Step1Activity extends AppCompatActivity {

    private static final String TAG = Step1Activity.class.getSimpleName();

    @BindView(R.id.txtNamaUsaha)
    EditText txtNamaUsaha;

    @BindView(R.id.txtNamaPemilik)
    EditText txtNamaPemilik;

    @BindView(R.id.txtNomorTelepon)
    EditText txtNomorTelepon;

    @BindView(R.id.txtEmail)
    EditText txtEmail;

    @BindView(R.id.txtAlamat)
    EditText txtAlamat;

    /**
     * Filled only by validasi, so toNext must call validasi before reading these fields.
     */
    String nama_usaha, nama_pemilik, nomor_telepon, email, alamat;
    private Context mContext = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_step1);
        ButterKnife.bind(this);

        // Keeps the soft keyboard hidden when the form first opens, even though the form starts
        // with text inputs.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.btnNext)
    void toNext() {
        // validasi has a side effect: it fills the fields that the else branch sends on.
        if (!validasi()) {
            new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Galat!")
                    .setContentText("Mohon lengkapi seluruh inputan!")
                    .show();
        } else {
            Intent intent = new Intent(mContext, Step2Activity.class);
            intent.putExtra("nama_usaha", nama_usaha);
            intent.putExtra("nama_pemilik", nama_pemilik);
            intent.putExtra("nomor_telepon", nomor_telepon);
            // Email and address are optional and are sent untrimmed, exactly as typed, even when
            // empty.
            intent.putExtra("email", txtEmail.getText().toString());
            intent.putExtra("alamat", txtAlamat.getText().toString());
            startActivity(intent);
        }
    }

    private boolean validasi() {
        nama_usaha      = txtNamaUsaha.getText().toString().trim();
        nama_pemilik    = txtNamaPemilik.getText().toString().trim();
        nomor_telepon   = txtNomorTelepon.getText().toString().trim();
        // Input of only spaces trims to "" and fails, so "  " in the phone field blocks Next.
        return !nama_usaha.isEmpty() && !nama_pemilik.isEmpty() && !nomor_telepon.isEmpty();
    }

    @OnClick(R.id.imgBack)
    void onBackClick() {
        // Only finishes this screen; no data is kept or sent.
        finish();
    }
}
