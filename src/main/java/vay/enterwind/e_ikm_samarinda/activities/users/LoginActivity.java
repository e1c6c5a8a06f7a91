/*
 * Signs the operator in: masuk posts the trimmed username and the password to URL_LOGIN. A
 * non-empty JSON object answer is stored as a User, and this screen is replaced by DasborActivity.
 * Any other answer shows an error dialog, and a failed request shows a toast. The waiting dialog
 * from dialogTunggu is created in onCreate, so it exists before masuk can run, and both callbacks
 * dismiss it.
 */
package vay.enterwind.e_ikm_samarinda.activities.users;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import vay.enterwind.e_ikm_samarinda.R;
import vay.enterwind.e_ikm_samarinda.activities.BaseActivity;
import vay.enterwind.e_ikm_samarinda.config.Endpoint;
import vay.enterwind.e_ikm_samarinda.models.User;
import vay.enterwind.e_ikm_samarinda.storage.SharedPrefManager;

/**
 * The operator's sign-in. The backend answers the operator, or an empty object when the username
 * and password don't match; the operator is kept in SharedPrefManager and the dashboard opens.
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.txtUsername)
    EditText txtUsername;
    @BindView(R.id.txtPassword)
    EditText txtPassword;

    SweetAlertDialog dialog;
    /**
     * Gives the response callbacks and the request subclass a direct reference to the activity.
     */
    private Context mContext = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        dialog = dialogTunggu();
    }

    @OnClick(R.id.btnMasuk)
    void masuk() {
        dialog.show();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Endpoint.URL_LOGIN, response -> {
            dialog.dismiss();
            try {
                JSONObject user = new JSONObject(response);
                // An empty object such as {} means the credentials did not match. A non-empty
                // object lacking uuid or nama throws in getString and ends in the same error
                // dialog.
                if (user.length() > 0) {
                    new SharedPrefManager(mContext).saveUser(new User(user.getString("uuid"), user.getString("nama")));
                    startActivity(new Intent(mContext, DasborActivity.class));
                    // Finishing removes the sign-in from the back stack, so Back from the
                    // dashboard does not return here.
                    finish();
                    return;
                }
            } catch (JSONException e) {
                // A body that is not a JSON object also lands here and then falls through to the
                // error dialog below.
                e.printStackTrace();
            }
            new SweetAlertDialog(mContext, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Galat!")
                    .setContentText("Username atau password salah!")
                    .show();
        }, error -> {
            dialog.dismiss();
            Toast.makeText(mContext, "Koneksi Anda kurang stabil!", Toast.LENGTH_SHORT).show();
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls getParams when it builds the form-encoded POST body, so the fields
                // are read at send time. Only the username is trimmed, so spaces around a password
                // are sent as typed.
                Map<String, String> params = new HashMap<>();
                params.put("username", txtUsername.getText().toString().trim());
                params.put("password", txtPassword.getText().toString());
                return params;
            }
        };
        kirim(this, stringRequest);
    }

    @OnClick(R.id.imgBack)
    void onBackClick() {
        finish();
    }
}
