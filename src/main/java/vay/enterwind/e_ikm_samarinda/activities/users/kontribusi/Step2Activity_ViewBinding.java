/*
 * Binds Step2Activity's three spinners and two coordinate fields to the layout and forwards taps
 * on btnSimpan and imgBack to simpan and onBackClick. The clickable views are held in fields only
 * so unbind can detach them. unbind then clears everything and refuses a second call.
 */
package vay.enterwind.e_ikm_samarinda.activities.users.kontribusi;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vay.enterwind.e_ikm_samarinda.R;

public class Step2Activity_ViewBinding implements Unbinder {
  private Step2Activity target;

  private View btnSimpanView;

  private View imgBackView;

  @UiThread
  public Step2Activity_ViewBinding(Step2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Step2Activity_ViewBinding(final Step2Activity target, View source) {
    this.target = target;

    View view;
    // Every lookup throws at once, naming the field, if the id is missing or the view has another
    // class. validasi and getParams rely on these fields being set.
    target.spKelurahan = Utils.findRequiredViewAsType(source, R.id.spKelurahan, "field 'spKelurahan'", Spinner.class);
    target.spJenisUsaha = Utils.findRequiredViewAsType(source, R.id.spJenisUsaha, "field 'spJenisUsaha'", Spinner.class);
    target.spKBLI = Utils.findRequiredViewAsType(source, R.id.spKBLI, "field 'spKBLI'", Spinner.class);
    target.txtLatitude = Utils.findRequiredViewAsType(source, R.id.txtLatitude, "field 'txtLatitude'", EditText.class);
    target.txtLongitude = Utils.findRequiredViewAsType(source, R.id.txtLongitude, "field 'txtLongitude'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSimpan, "method 'simpan'");
    btnSimpanView = view;
    // A tap arriving before the previous one is handled is dropped, so a very quick double tap
    // calls simpan only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.simpan();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onBackClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Step2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the check above turns a repeated unbind into an exception.
    this.target = null;

    target.spKelurahan = null;
    target.spJenisUsaha = null;
    target.spKBLI = null;
    target.txtLatitude = null;
    target.txtLongitude = null;

    btnSimpanView.setOnClickListener(null);
    btnSimpanView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
