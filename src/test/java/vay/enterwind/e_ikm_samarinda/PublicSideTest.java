/*
 * Drives the screens anyone can use: the launcher's kelurahan and jenis usaha spinners, the IKM
 * list they lead to with its empty and no-connection states, an IKM's detail with map, directions,
 * call and share, and its product list. search and detailOfAmplangMahakam chain Harness helpers
 * from the launcher to a list or to a detail. fake records Google Maps calls through dynamic
 * proxies, so onMapReady can run without Play services.
 */
package vay.enterwind.e_ikm_samarinda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.MarkerOptions;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import vay.enterwind.e_ikm_samarinda.activities.DetailActivity;
import vay.enterwind.e_ikm_samarinda.activities.ListActivity;
import vay.enterwind.e_ikm_samarinda.activities.MainActivity;
import vay.enterwind.e_ikm_samarinda.activities.ProdukActivity;

public class PublicSideTest extends Harness {

    /** From the launcher: picks kelurahan and jenis usaha by their place in the lists. */
    private static ListActivity search(int kelurahan, int jenisUsaha) throws Exception {
        MainActivity home = home();
        ((Spinner) home.findViewById(R.id.spKelurahan)).setSelection(kelurahan);
        ((Spinner) home.findViewById(R.id.spJenisUsaha)).setSelection(jenisUsaha);
        // btnCari starts ListActivity with the picks in its intent, and follow opens that intent.
        click(home, R.id.btnCari);
        return follow(home);
    }

    /** Air Hitam, Industri Makanan: Amplang Mahakam (published, no address) and Amplang Bu Nur. */
    private static DetailActivity detailOfAmplangMahakam() throws Exception {
        ListActivity list = search(1, 0);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        rows(rows, R.id.tvNamaUsaha, 2);
        // Position 0 is Amplang Mahakam, whose detail the callers check.
        tap(rows, 0);
        DetailActivity detail = follow(list);
        waitFor(() -> !text(detail, R.id.tvNamaUsaha).isEmpty());
        return detail;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void launcherListsTheIkmOfThePickedKelurahanAndJenisUsaha() throws Exception {
        Spinner kelurahan = home().findViewById(R.id.spKelurahan);
        // The adapter's view for position 1 is built directly, without opening the dropdown, to
        // read one kelurahan row.
        View row = kelurahan.getAdapter().getView(1, null, kelurahan);
        assertEquals("Air Hitam", ((TextView) row.findViewById(R.id.kelurahan)).getText().toString());
        assertEquals("Samarinda Ulu", ((TextView) row.findViewById(R.id.kecamatan)).getText().toString());
        // total counts every IKM of the kelurahan whatever its jenis usaha, because
        // Server.kelurahan filters on kelurahan alone.
        assertEquals("2", ((TextView) row.findViewById(R.id.total)).getText().toString());

        ListActivity list = search(1, 0);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals(List.of("Amplang Mahakam", "Amplang Bu Nur"), rows(rows, R.id.tvNamaUsaha, 2));
        assertEquals("Daftar IKM (2)", text(list, R.id.txtTotal));
        // Amplang Mahakam has no address, and the list shows "-" for it.
        assertEquals(List.of("-", "Jl. AW Syahranie"), rows(rows, R.id.tvAlamat, 2));
        // status1 marks a published IKM and status0 one still in progress.
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.status1).getVisibility());
        assertEquals(View.VISIBLE, rows.getChildAt(1).findViewById(R.id.status0).getVisibility());
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.status1).getVisibility());

        // A row that scrolls out is bound again to another IKM.
        RecyclerView.ViewHolder recycled = rows.getChildViewHolder(rows.getChildAt(0));
        ((RecyclerView.Adapter) rows.getAdapter()).bindViewHolder(recycled, 1);
        // After position 0's holder is rebound to the unpublished IKM, status1 must be hidden
        // again. The adapter therefore has to set both badges on every bind, not only the one that
        // applies.
        assertEquals(View.VISIBLE, recycled.itemView.findViewById(R.id.status0).getVisibility());
        assertEquals(View.GONE, recycled.itemView.findViewById(R.id.status1).getVisibility());
    }

    @Test
    public void aPickThatMatchesNothingShowsTheEmptyStateAndRefreshRestarts() throws Exception {
        // Kelurahan position 5 is Karang Asam Ulu, and no IKM there matches jenis usaha 0.
        ListActivity list = search(5, 0);
        waitFor(() -> text(list, R.id.txtTotal).equals("Daftar IKM (0)"));
        assertEquals(View.VISIBLE, list.findViewById(R.id.relNoContribution).getVisibility());

        list.onRefresh();
        // Advances the main looper's clock by a second, so that a delayed restart posted by
        // onRefresh also runs.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(list.isFinishing());
        // The restarted list receives the kelurahan extra percent-encoded, with each space as %20.
        assertEquals("Karang%20Asam%20Ulu", shadowOf(list).getNextStartedActivity().getStringExtra("kelurahan"));
    }

    @Test
    public void listShowsNoConnectionWhenTheBackendFailsOrTheNetworkIsOff() throws Exception {
        // Only the intent of a working search is kept, so the same search can be replayed after
        // the backend is stopped.
        Intent intent = search(0, 0).getIntent();
        stopBackend();
        ListActivity list = open(ListActivity.class, intent);
        // The failure dialog comes from a request made after the screen opens, so the test waits
        // for it.
        waitFor(() -> dialog() != null && dialog().isShowing());
        assertEquals("Kesalahan Teknis!", dialog().getTitleText());
        assertEquals(View.VISIBLE, list.findViewById(R.id.relNoConnection).getVisibility());

        android.net.ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        // With no active network, the asserts run right after opening with no wait. The screen has
        // shown no-connection and hidden the shimmer during setup.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ListActivity offline = open(ListActivity.class, intent);
        assertEquals(View.VISIBLE, offline.findViewById(R.id.relNoConnection).getVisibility());
        assertEquals(View.INVISIBLE, offline.findViewById(R.id.shimmer_view_container).getVisibility());
    }

    @Test
    public void rowOpensTheDetailFilledFromTheBackend() throws Exception {
        DetailActivity detail = detailOfAmplangMahakam();
        Intent intent = detail.getIntent();
        // These extras come from the tapped list row, while the texts below come from the detail
        // request.
        assertEquals("ikm-2", intent.getStringExtra("UUID"));
        assertEquals("-0.4731", intent.getStringExtra("LATITUDE"));
        assertEquals("117.1389", intent.getStringExtra("LONGITUDE"));
        assertEquals("081234560002", intent.getStringExtra("TELEPON"));

        assertEquals("Amplang Mahakam", text(detail, R.id.tvNamaUsaha));
        // The missing address shows as "-" in both address views.
        assertEquals("-", text(detail, R.id.tvAlamat));
        assertEquals("-", text(detail, R.id.tvAlamatLokasi));
        // The product count is computed per IKM, and Amplang Mahakam has one product.
        assertEquals("1", text(detail, R.id.txtProduk));
        assertEquals("Hasan Basri", text(detail, R.id.txtNamaPemilik));
        assertEquals("Industri Pengolahan", text(detail, R.id.txtKlasifikasi));
        assertEquals("Industri Makanan", text(detail, R.id.txtJenisUsaha));
        assertEquals("10794 - Industri Kerupuk, Keripik, Peyek dan Sejenisnya", text(detail, R.id.txtKBLI));
    }

    @Test
    public void unknownIkmShowsTheWarning() throws Exception {
        // The uuid matches no IKM, so Server.detail answers an empty object, which the app reports
        // as a technical error.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("UUID", "tidak-ada");
        open(DetailActivity.class, intent);
        waitFor(() -> dialog() != null);
        assertEquals("Kesalahan Teknis!", dialog().getTitleText());
    }

    @Test
    public void detailPinsTheMapAndStartsDirectionsCallAndShare() throws Exception {
        DetailActivity detail = detailOfAmplangMahakam();
        List<Object[]> calls = new ArrayList<>();
        // CameraUpdateFactory needs a delegate before it can build camera updates. This fake
        // records into the same calls list as the map.
        CameraUpdateFactory.zza(fake(ICameraUpdateFactoryDelegate.class, calls));
        // onMapReady is called directly with a GoogleMap wrapping a fake delegate, so each map
        // call the activity makes is recorded.
        detail.onMapReady(new GoogleMap(fake(IGoogleMapDelegate.class, calls)));
        // fake keeps each call's first argument, so the addMarker entry carries the MarkerOptions
        // the activity built.
        MarkerOptions marker = (MarkerOptions) calls.stream().filter(c -> c[0].equals("addMarker")).findFirst().get()[1];
        assertEquals(-0.4731, marker.getPosition().latitude, 1e-9);
        assertEquals(117.1389, marker.getPosition().longitude, 1e-9);
        assertEquals("Amplang Mahakam", marker.getTitle());
        assertTrue(calls.stream().anyMatch(c -> c[0].equals("moveCamera")));

        // The directions URL joins latitude and longitude with a comma and a space. Both the
        // button and the map row must start it.
        String maps = "http://maps.google.com/maps?daddr=-0.4731, 117.1389";
        click(detail, R.id.btnPetunjukArah);
        assertEquals(maps, shadowOf(detail).getNextStartedActivity().getDataString());
        click(detail, R.id.llMaps);
        assertEquals(maps, shadowOf(detail).getNextStartedActivity().getDataString());

        click(detail, R.id.llTelepon);
        // Without the CALL_PHONE permission, tapping the call row starts nothing.
        assertNull(shadowOf(detail).getNextStartedActivity());
        shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(detail, R.id.llTelepon);
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call dials the TELEPON extra as a tel: URI.
        assertEquals("tel:081234560002", call.getDataString());

        click(detail, R.id.llShare);
        Intent share = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only part of the share text is checked: it must name E-IKM Samarinda.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("E-IKM Samarinda"));

        click(detail, R.id.imgBack);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void produkListsTheProductsOfTheIkm() throws Exception {
        DetailActivity detail = detailOfAmplangMahakam();
        click(detail, R.id.llProduk);
        ProdukActivity produk = follow(detail);
        RecyclerView rows = produk.findViewById(R.id.recyclerView);
        assertEquals(List.of("Amplang Ikan Pipih 250 g"), rows(rows, R.id.nama, 1));
        assertEquals(List.of("Rp 30.000"), rows(rows, R.id.harga, 1));
        // The product screen's title is the IKM's name, carried over from the detail.
        assertEquals("Amplang Mahakam", text(produk, R.id.txtTitle));
    }

    /** Stands in for Google Play services, which draws the map: records each call, answers fakes. */
    @SuppressWarnings("unchecked")
    private static <T> T fake(Class<T> type, List<Object[]> calls) {
        // Each proxy implements just the one interface it is given and shares the calls list with
        // every fake it creates.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // Records the method name and only its first argument, or null for a call with no
            // arguments.
            calls.add(new Object[]{method.getName(), args == null ? null : args[0]});
            Class<?> returns = method.getReturnType();
            // An interface return gets another fake, so objects handed back by the map, such as a
            // marker, keep recording too.
            if (returns.isInterface()) {
                return fake(returns, calls);
            }
            if (returns == boolean.class) {
                return false;
            }
            // Other primitive returns get 0, and every remaining return, void included, gets null.
            return returns.isPrimitive() && returns != void.class ? 0 : null;
        });
    }
}
