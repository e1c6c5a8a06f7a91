/*
 * Connects DetailActivity's annotated fields and click methods to its layout. The constructor
 * looks up each view id, assigns the nine display fields, and attaches a click listener to each of
 * six views that calls the matching activity method. unbind reverses this: it clears the
 * activity's fields and detaches each listener. The clickable views are kept only so unbind can
 * remove their listeners.
 */
package vay.enterwind.e_ikm_samarinda.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vay.enterwind.e_ikm_samarinda.R;

/**
 * As an Unbinder, it lets a holder release every binding through a single unbind() call.
 */
public class DetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private DetailActivity target;

  /**
   * This and the next five fields hold the clickable views only until unbind detaches them.
   */
  private View btnPetunjukArahView;

  private View imgBackView;

  private View llMapsView;

  private View llTeleponView;

  private View llProdukView;

  private View llShareView;

  @UiThread
  public DetailActivity_ViewBinding(DetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    // DetailActivity calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailActivity_ViewBinding(final DetailActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field, for example "field 'photoUsaha'", if the id is
    // absent or the view has another type.
    target.photoUsaha = Utils.findRequiredViewAsType(source, R.id.photoUsaha, "field 'photoUsaha'", ImageView.class);
    target.tvNamaUsaha = Utils.findRequiredViewAsType(source, R.id.tvNamaUsaha, "field 'tvNamaUsaha'", TextView.class);
    target.tvAlamat = Utils.findRequiredViewAsType(source, R.id.tvAlamat, "field 'tvAlamat'", TextView.class);
    target.tvAlamatLokasi = Utils.findRequiredViewAsType(source, R.id.tvAlamatLokasi, "field 'tvAlamatLokasi'", TextView.class);
    target.txtProduk = Utils.findRequiredViewAsType(source, R.id.txtProduk, "field 'txtProduk'", TextView.class);
    target.txtNamaPemilik = Utils.findRequiredViewAsType(source, R.id.txtNamaPemilik, "field 'txtNamaPemilik'", TextView.class);
    target.txtKlasifikasi = Utils.findRequiredViewAsType(source, R.id.txtKlasifikasi, "field 'txtKlasifikasi'", TextView.class);
    target.txtJenisUsaha = Utils.findRequiredViewAsType(source, R.id.txtJenisUsaha, "field 'txtJenisUsaha'", TextView.class);
    target.txtKBLI = Utils.findRequiredViewAsType(source, R.id.txtKBLI, "field 'txtKBLI'", TextView.class);
    // One local variable is reused for each clickable view, and each view is copied into its own
    // field before the next lookup.
    view = Utils.findRequiredView(source, R.id.btnPetunjukArah, "method 'petunjukArah'");
    btnPetunjukArahView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so a quick double tap runs petunjukArah once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.petunjukArah();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'toBack'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.llMaps, "method 'tampilkanMaps'");
    llMapsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tampilkanMaps();
      }
    });
    view = Utils.findRequiredView(source, R.id.llTelepon, "method 'telepon'");
    llTeleponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.telepon();
      }
    });
    view = Utils.findRequiredView(source, R.id.llProduk, "method 'lihatProduk'");
    llProdukView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lihatProduk();
      }
    });
    view = Utils.findRequiredView(source, R.id.llShare, "method 'bagikan'");
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bagikan();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailActivity target = this.target;
    // A second unbind() fails here, because the target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeated call is caught even if this one fails later.
    this.target = null;

    target.photoUsaha = null;
    target.tvNamaUsaha = null;
    target.tvAlamat = null;
    target.tvAlamatLokasi = null;
    target.txtProduk = null;
    target.txtNamaPemilik = null;
    target.txtKlasifikasi = null;
    target.txtJenisUsaha = null;
    target.txtKBLI = null;

    // Detaching removes the anonymous listeners, which hold references to the activity.
    btnPetunjukArahView.setOnClickListener(null);
    btnPetunjukArahView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    llMapsView.setOnClickListener(null);
    llMapsView = null;
    llTeleponView.setOnClickListener(null);
    llTeleponView = null;
    llProdukView.setOnClickListener(null);
    llProdukView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
  }
}
