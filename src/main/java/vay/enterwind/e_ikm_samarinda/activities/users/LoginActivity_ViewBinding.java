/*
 * Binds LoginActivity's username and password fields to their EditTexts and forwards taps on
 * btnMasuk and imgBack to masuk and onBackClick. unbind clears the fields and listeners once; a
 * second call throws.
 */
package vay.enterwind.e_ikm_samarinda.activities.users;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vay.enterwind.e_ikm_samarinda.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View btnMasukView;

  private View imgBackView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at once, naming the field, if the layout lacks the id or the view is not
    // an EditText, so masuk never meets an unbound field.
    target.txtUsername = Utils.findRequiredViewAsType(source, R.id.txtUsername, "field 'txtUsername'", EditText.class);
    target.txtPassword = Utils.findRequiredViewAsType(source, R.id.txtPassword, "field 'txtPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnMasuk, "method 'masuk'");
    btnMasukView = view;
    // Debouncing drops a tap that arrives before the previous one is handled, so a very quick
    // double tap calls masuk only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.masuk();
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
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtUsername = null;
    target.txtPassword = null;

    btnMasukView.setOnClickListener(null);
    btnMasukView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
