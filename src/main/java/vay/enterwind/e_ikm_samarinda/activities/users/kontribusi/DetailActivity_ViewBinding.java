/*
 * Connects DetailActivity's annotated view fields and click methods to the views under a root
 * view. The constructor finds each required id, casts it, and stores it in the target's fields.
 * For the seven clickable views it keeps a reference and attaches a listener that calls the
 * matching method. The debouncing listener ignores a click that arrives while another one is still
 * being handled, so fast double taps do not start two actions. unbind reverses all of this: it
 * clears the fields and detaches every listener. The target and kept views must not be used
 * afterwards, and a second unbind throws.
 */
package vay.enterwind.e_ikm_samarinda.activities.users.kontribusi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vay.enterwind.e_ikm_samarinda.R;

public class DetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; the null value is what detects a repeated unbind.
   */
  private DetailActivity target;

  /**
   * These View references exist only so that unbind can remove their click listeners.
   */
  private View btnHapusView;

  private View btnPetunjukArahView;

  private View imgBackView;

  private View llMapsView;

  private View llTeleponView;

  private View llProdukView;

  private View llShareView;

  @UiThread
  public DetailActivity_ViewBinding(DetailActivity target) {
    // The window's decor view is used as the root, so any view in the whole activity window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailActivity_ViewBinding(final DetailActivity target, View source) {
    this.target = target;

    View view;
    target.photoUsaha = Utils.findRequiredViewAsType(source, R.id.photoUsaha, "field 'photoUsaha'", ImageView.class);
    // btnHapus is looked up once and serves as both the field and the click target, so the
    // description names both.
    view = Utils.findRequiredView(source, R.id.btnHapus, "field 'btnHapus' and method 'hapusKontribusi'");
    // castView throws if the view is not a TextView, naming the field in the message.
    target.btnHapus = Utils.castView(view, R.id.btnHapus, "field 'btnHapus'", TextView.class);
    btnHapusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hapusKontribusi();
      }
    });
    target.tvNamaUsaha = Utils.findRequiredViewAsType(source, R.id.tvNamaUsaha, "field 'tvNamaUsaha'", TextView.class);
    target.tvAlamat = Utils.findRequiredViewAsType(source, R.id.tvAlamat, "field 'tvAlamat'", TextView.class);
    target.tvAlamatLokasi = Utils.findRequiredViewAsType(source, R.id.tvAlamatLokasi, "field 'tvAlamatLokasi'", TextView.class);
    target.txtProduk = Utils.findRequiredViewAsType(source, R.id.txtProduk, "field 'txtProduk'", TextView.class);
    target.txtNamaPemilik = Utils.findRequiredViewAsType(source, R.id.txtNamaPemilik, "field 'txtNamaPemilik'", TextView.class);
    target.txtKlasifikasi = Utils.findRequiredViewAsType(source, R.id.txtKlasifikasi, "field 'txtKlasifikasi'", TextView.class);
    target.txtJenisUsaha = Utils.findRequiredViewAsType(source, R.id.txtJenisUsaha, "field 'txtJenisUsaha'", TextView.class);
    target.txtKBLI = Utils.findRequiredViewAsType(source, R.id.txtKBLI, "field 'txtKBLI'", TextView.class);
    // This view and the ones after it are bound only for clicks; the activity has no field for
    // them.
    view = Utils.findRequiredView(source, R.id.btnPetunjukArah, "method 'petunjukArah'");
    btnPetunjukArahView = view;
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
    // A second call fails fast instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity no longer holds its views after unbinding.
    target.photoUsaha = null;
    target.btnHapus = null;
    target.tvNamaUsaha = null;
    target.tvAlamat = null;
    target.tvAlamatLokasi = null;
    target.txtProduk = null;
    target.txtNamaPemilik = null;
    target.txtKlasifikasi = null;
    target.txtJenisUsaha = null;
    target.txtKBLI = null;

    // Removing each listener breaks the link from the view back to the target before the reference
    // is dropped.
    btnHapusView.setOnClickListener(null);
    btnHapusView = null;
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
