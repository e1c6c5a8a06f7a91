/*
 * Fills MainActivity's two spinner fields from the layout and routes taps on btnCari and btnMasuk
 * to cari and masuk; unbind undoes both. The clickable views are kept in fields only so unbind can
 * remove their listeners.
 */
package vay.enterwind.e_ikm_samarinda.activities;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vay.enterwind.e_ikm_samarinda.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View btnCariView;

  private View btnMasukView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.spKelurahan = Utils.findRequiredViewAsType(source, R.id.spKelurahan, "field 'spKelurahan'", Spinner.class);
    target.spJenisUsaha = Utils.findRequiredViewAsType(source, R.id.spJenisUsaha, "field 'spJenisUsaha'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.btnCari, "method 'cari'");
    btnCariView = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled,
    // so a very quick double tap calls cari once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cari();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMasuk, "method 'masuk'");
    btnMasukView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.masuk();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail at the check above instead of touching
    // released views.
    this.target = null;

    target.spKelurahan = null;
    target.spJenisUsaha = null;

    // Removing the listeners stops a late tap from calling cari or masuk after the spinner fields
    // are already null.
    btnCariView.setOnClickListener(null);
    btnCariView = null;
    btnMasukView.setOnClickListener(null);
    btnMasukView = null;
  }
}
