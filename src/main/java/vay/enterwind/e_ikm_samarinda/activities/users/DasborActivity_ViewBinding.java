/*
 * Binds DasborActivity's txtNama and forwards taps on its four buttons to proses, terbit, tambah
 * and terms, each through its own debouncing listener. unbind reverses all of this and may be
 * called only once.
 */
package vay.enterwind.e_ikm_samarinda.activities.users;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vay.enterwind.e_ikm_samarinda.R;

public class DasborActivity_ViewBinding implements Unbinder {
  private DasborActivity target;

  /**
   * The button views are kept only so unbind can detach their listeners; the activity holds no
   * field for them.
   */
  private View btnProsesView;

  private View btnTerbitView;

  private View btnTambahView;

  private View btnTermsView;

  @UiThread
  public DasborActivity_ViewBinding(DasborActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DasborActivity_ViewBinding(final DasborActivity target, View source) {
    this.target = target;

    View view;
    target.txtNama = Utils.findRequiredViewAsType(source, R.id.txtNama, "field 'txtNama'", TextView.class);
    // findRequiredView only checks that the id exists, since each button is used as a plain View.
    // If the id is missing, the quoted method name appears in the error.
    view = Utils.findRequiredView(source, R.id.btnProses, "method 'proses'");
    btnProsesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.proses();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTerbit, "method 'terbit'");
    btnTerbitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.terbit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTambah, "method 'tambah'");
    btnTambahView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tambah();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTerms, "method 'terms'");
    btnTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.terms();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DasborActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing makes any later unbind throw rather than repeat the work.
    this.target = null;

    target.txtNama = null;

    // Listeners are removed so a tap after unbind cannot swap fragments or start activities from a
    // dashboard whose fields are already cleared.
    btnProsesView.setOnClickListener(null);
    btnProsesView = null;
    btnTerbitView.setOnClickListener(null);
    btnTerbitView = null;
    btnTambahView.setOnClickListener(null);
    btnTambahView = null;
    btnTermsView.setOnClickListener(null);
    btnTermsView = null;
  }
}
