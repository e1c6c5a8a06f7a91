/*
 * Connects Step1Activity's five text fields and its two click methods to the views under a root
 * view. The constructor finds and casts each required view, stores it in the activity, and
 * attaches debouncing listeners to the Next button and the back icon. The debouncing ignores a tap
 * that arrives while an earlier one is still being handled. unbind clears the fields, detaches
 * both listeners and drops the references, and a second call throws.
 */
package vay.enterwind.e_ikm_samarinda.activities.users.kontribusi;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vay.enterwind.e_ikm_samarinda.R;

public class Step1Activity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private Step1Activity target;

  private View btnNextView;

  private View imgBackView;

  @UiThread
  public Step1Activity_ViewBinding(Step1Activity target) {
    // The decor view as root lets the lookup search the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Step1Activity_ViewBinding(final Step1Activity target, View source) {
    this.target = target;

    View view;
    // A missing view or one that is not an EditText throws here, naming the field.
    target.txtNamaUsaha = Utils.findRequiredViewAsType(source, R.id.txtNamaUsaha, "field 'txtNamaUsaha'", EditText.class);
    target.txtNamaPemilik = Utils.findRequiredViewAsType(source, R.id.txtNamaPemilik, "field 'txtNamaPemilik'", EditText.class);
    target.txtNomorTelepon = Utils.findRequiredViewAsType(source, R.id.txtNomorTelepon, "field 'txtNomorTelepon'", EditText.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'txtEmail'", EditText.class);
    target.txtAlamat = Utils.findRequiredViewAsType(source, R.id.txtAlamat, "field 'txtAlamat'", EditText.class);
    // The Next button has no field in the activity; it is kept here only so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'toNext'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toNext();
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
    Step1Activity target = this.target;
    // Fails fast when the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNamaUsaha = null;
    target.txtNamaPemilik = null;
    target.txtNomorTelepon = null;
    target.txtEmail = null;
    target.txtAlamat = null;

    // Detaching the listener first stops a late tap from calling into an activity whose fields are
    // now null.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
