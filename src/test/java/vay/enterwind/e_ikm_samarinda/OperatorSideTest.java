/*
 * Drives the operator screens end to end through Harness: signing in as rina, the dashboard's
 * progress and published tabs, a contribution's detail and its delete, its product list, the terms
 * page and the two-step form for a new contribution. Harness.startBackend runs before every test
 * and builds a new Server that reads data.json again, so a deletion or addition made in one test
 * is gone in the next. The private helpers chain Harness calls: detail signs in, switches tab,
 * waits for rows, taps one and follows the started DetailActivity; confirm waits out the progress
 * dialog before pressing a dialog's confirm button. Failure paths either stop the backend or put
 * answerAll in its place.
 */
package vay.enterwind.e_ikm_samarinda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import vay.enterwind.e_ikm_samarinda.activities.users.DasborActivity;
import vay.enterwind.e_ikm_samarinda.activities.users.fragments.ProcessFragment;
import vay.enterwind.e_ikm_samarinda.activities.users.kontribusi.DetailActivity;
import vay.enterwind.e_ikm_samarinda.activities.users.produk.ListActivity;
import vay.enterwind.e_ikm_samarinda.activities.users.profil.TermsActivity;
import vay.enterwind.e_ikm_samarinda.config.Endpoint;
import vay.enterwind.e_ikm_samarinda.storage.SharedPrefManager;

public class OperatorSideTest extends Harness {

    /**
     * Looked up again on every call rather than kept, since the tests read both tabs' rows through
     * this one id after switching tabs.
     */
    private static RecyclerView list(DasborActivity dasbor) {
        return dasbor.findViewById(R.id.recyclerView);
    }

    /** Opens the contribution at position from the dashboard tab of tabId. */
    private static DetailActivity detail(int tabId, int position, int count) throws Exception {
        DasborActivity dasbor = signIn();
        click(dasbor, tabId);
        // The returned texts are not used here; the call only waits until count rows are laid out,
        // because tap needs a child view at position.
        rows(list(dasbor), R.id.tvNamaUsaha, count);
        tap(list(dasbor), position);
        DetailActivity detail = follow(dasbor);
        // The detail screen fills its views from its own request after it opens, so waiting for a
        // non-empty name keeps callers from reading blank text.
        waitFor(() -> !text(detail, R.id.tvNamaUsaha).isEmpty());
        return detail;
    }

    private static void confirm() throws Exception {
        // Waits until the latest dialog is showing and is no longer the progress spinner. This way
        // the click lands on the prompt or the result dialog.
        waitFor(() -> dialog().getAlertType() != SweetAlertDialog.PROGRESS_TYPE && dialog().isShowing());
        dialog().getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
    }

    @Test
    public void operatorSignsInAndSeesTheirContributionsInProgressAndPublished() throws Exception {
        Activity login = login("salah");
        waitFor(() -> "Galat!".equals(dialog().getTitleText()));
        // A failed sign-in must store nothing, and an empty store reads back as a User with a null
        // uuid.
        assertNull(new SharedPrefManager(login).getUser().getUuid());
        assertNull(shadowOf(login).getNextStartedActivity());

        // The dashboard opens on the progress tab; in data.json op-1 has two contributions not yet
        // published and two with status 1.
        DasborActivity dasbor = signIn();
        assertEquals("op-1", new SharedPrefManager(dasbor).getUser().getUuid());
        assertEquals("Rina Wulandari", text(dasbor, R.id.txtNama));
        assertEquals(List.of("Kue Basah Bu Ida", "Amplang Bu Nur"), rows(list(dasbor), R.id.tvNamaUsaha, 2));
        click(dasbor, R.id.btnTerbit);
        assertEquals(List.of("Roti Mawar", "Amplang Mahakam"), rows(list(dasbor), R.id.tvNamaUsaha, 2));
    }

    @Test
    public void swipeRefreshRestartsTheDashboard() throws Exception {
        DasborActivity dasbor = signIn();
        rows(list(dasbor), R.id.tvNamaUsaha, 2);
        ((ProcessFragment) dasbor.getSupportFragmentManager().findFragmentById(R.id.container)).onRefresh();
        // onRefresh is called directly rather than through a swipe gesture. The asserts expect it
        // to finish this dashboard and start a new DasborActivity.
        assertTrue(dasbor.isFinishing());
        assertEquals(DasborActivity.class.getName(), shadowOf(dasbor).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deletingAContributionInProgressRemovesItFromTheList() throws Exception {
        DetailActivity detail = detail(R.id.btnProses, 0, 2);
        assertEquals("Kue Basah Bu Ida", text(detail, R.id.tvNamaUsaha));
        // txtKBLI reads "kode - description", for example "13121 - Industri Pertenunan" in the
        // last test, so index 1 is the description.
        assertEquals("Industri Produk Roti dan Kue", text(detail, R.id.txtKBLI).split(" - ")[1]);
        // The delete button shows only for a contribution still in progress; the published test
        // below expects it GONE.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btnHapus).getVisibility());

        // The first confirm answers the are-you-sure prompt. The second dismisses the "Berhasil!"
        // dialog, and the test then expects that dismissal to have started the dashboard.
        click(detail, R.id.btnHapus);
        confirm();
        waitFor(() -> "Berhasil!".equals(dialog().getTitleText()));
        confirm();
        DasborActivity dasbor = follow(detail);
        // The deleted row is gone because Server.hapus removed it from the in-memory ikm array,
        // leaving one progress row.
        assertEquals(List.of("Amplang Bu Nur"), rows(list(dasbor), R.id.tvNamaUsaha, 1));
    }

    @Test
    public void publishedContributionHidesDeleteAndBackOpensTheDashboard() throws Exception {
        DetailActivity detail = detail(R.id.btnTerbit, 0, 2);
        assertEquals("Roti Mawar", text(detail, R.id.tvNamaUsaha));
        assertEquals(View.GONE, detail.findViewById(R.id.btnHapus).getVisibility());

        // Back from a detail does not just finish: it also starts a new DasborActivity.
        click(detail, R.id.imgBack);
        assertTrue(detail.isFinishing());
        assertEquals(DasborActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deleteThatTheBackendRefusesOrCannotReachSaysSo() throws Exception {
        // Opened straight from an intent carrying only UUID ikm-1, with no sign-in. ikm-1 is Roti
        // Mawar, the first published row in the other tests.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("UUID", "ikm-1");
        DetailActivity detail = open(DetailActivity.class, intent);
        waitFor(() -> !text(detail, R.id.tvNamaUsaha).isEmpty());
        // The button is GONE for a published contribution, but performClick still calls its
        // listener, which reaches the refusal path.
        click(detail, R.id.btnHapus);
        confirm();
        // Server.hapus answers "failed" for a contribution of status 1, and the app shows this
        // text for that answer.
        waitFor(() -> "Mohon, hubungi Tim Teknis.".equals(dialog().getContentText()));

        // With nothing listening on the port, the request fails to connect and the app falls back
        // to the connection toast.
        stopBackend();
        click(detail, R.id.btnHapus);
        confirm();
        waitFor(() -> "Koneksi Anda kurang stabil!".equals(ShadowToast.getTextOfLatestToast()));

        // A latch already at zero lets every call be answered at once, here with status 403.
        AtomicInteger answered = answerAll(403, new CountDownLatch(0));
        click(detail, R.id.btnHapus);
        confirm();
        // Two toasts means the 403 was reported as well as the dropped connection. answered being
        // 1 shows the delete was sent exactly once.
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals(1, answered.get());
    }

    @Test
    public void retryAfterAFailedLoadOpensATappedContributionOnce() throws Exception {
        DasborActivity dasbor = signIn();
        for (int tab : new int[]{R.id.btnProses, R.id.btnTerbit}) {
            // Stopping the backend makes the tab's load fail, so the no-connection panel with its
            // retry button appears.
            stopBackend();
            click(dasbor, tab);
            waitFor(() -> dasbor.findViewById(R.id.relNoConnection).getVisibility() == View.VISIBLE);
            // Called mid-test, this brings a server back at the address the app already uses, so
            // the retry can succeed.
            startBackend();
            click(dasbor, R.id.btnCobaLagi);
            rows(list(dasbor), R.id.tvNamaUsaha, 2);
            tap(list(dasbor), 0);
            // One tap after a retry must start exactly one DetailActivity: the first started
            // intent is the detail and there is no second.
            assertEquals(DetailActivity.class.getName(), shadowOf(dasbor).getNextStartedActivity().getComponent().getClassName());
            assertNull(shadowOf(dasbor).getNextStartedActivity());
        }
    }

    @Test
    public void listsThatFailAfterTheDashboardIsLeftShowNothing() throws Exception {
        // Signs in but leaves the dashboard's intent unopened, so the dashboard can be built under
        // a controller that is able to destroy it.
        Activity login = login("rahasia1");
        waitFor(login::isFinishing);
        CountDownLatch gate = new CountDownLatch(1);
        // The gate holds every answer back until countDown, so both list requests are still in
        // flight when the dashboard is destroyed.
        AtomicInteger answered = answerAll(500, gate);
        ActivityController<DasborActivity> dasbor = Robolectric.buildActivity(DasborActivity.class, shadowOf(login).getNextStartedActivity()).setup();
        // Together with the progress list loaded during setup, this click makes the second request
        // that answered must reach.
        click(dasbor.get(), R.id.btnTerbit);
        // The activity is paused, stopped and destroyed before any response exists, so the error
        // arrives only after the screen is gone.
        dasbor.pause().stop().destroy();
        gate.countDown();
        waitFor(() -> answered.get() == 2);
        // The count rises on the server thread before the responses are posted to the main looper,
        // so a short sleep and one more idle let those deliveries run.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        // A destroyed dashboard must not raise the "Kesalahan Teknis!" dialog for the 500s.
        assertNotEquals("Kesalahan Teknis!", dialog().getTitleText());
    }

    @Test
    public void contributionProdukListsItsProducts() throws Exception {
        DetailActivity detail = detail(R.id.btnTerbit, 0, 2);
        click(detail, R.id.llProduk);
        ListActivity produk = follow(detail);
        // The product list gets the contribution's uuid through the same "UUID" extra the detail
        // received.
        assertEquals("ikm-1", produk.getIntent().getStringExtra("UUID"));
        assertEquals(List.of("Roti Sobek", "Roti Tawar"), rows(produk.findViewById(R.id.recyclerView), R.id.nama, 2));
    }

    @Test
    public void termsLoadTheBackendsTermsPage() throws Exception {
        DasborActivity dasbor = signIn();
        click(dasbor, R.id.btnTerms);
        TermsActivity terms = follow(dasbor);
        // The WebView must have loaded exactly Endpoint.URL_TERMS, which Harness points at the
        // local Server's terms page.
        assertEquals(Endpoint.URL_TERMS, shadowOf((android.webkit.WebView) terms.findViewById(R.id.webview)).getLastLoadedUrl());
        click(terms, R.id.ivBack);
        assertTrue(terms.isFinishing());
    }

    @Test
    public void newContributionShowsUnderProgressWithItsValues() throws Exception {
        DasborActivity dasbor = signIn();
        click(dasbor, R.id.btnTambah);
        Activity step1 = follow(dasbor);
        // A name of spaces counts as empty, and the address is left out on purpose. Either gap
        // keeps the form on step 1 and shows the prompt to complete all inputs.
        type(step1, R.id.txtNamaUsaha, "  ");
        type(step1, R.id.txtNamaPemilik, "Fatimah");
        type(step1, R.id.txtNomorTelepon, "081234560099");
        click(step1, R.id.btnNext);
        assertEquals("Mohon lengkapi seluruh inputan!", dialog().getContentText());
        assertNull(shadowOf(step1).getNextStartedActivity());
        type(step1, R.id.txtNamaUsaha, "Tenun Ulap Doyo");
        type(step1, R.id.txtAlamat, "Jl. Bung Tomo");
        click(step1, R.id.btnNext);

        Activity step2 = follow(step1);
        Spinner kbli = step2.findViewById(R.id.spKBLI);
        // Step 2's three spinners fill from separate requests, and setSelection needs their
        // adapters present.
        waitFor(() -> kbli.getAdapter() != null && ((Spinner) step2.findViewById(R.id.spKelurahan)).getAdapter() != null
                && ((Spinner) step2.findViewById(R.id.spJenisUsaha)).getAdapter() != null);
        ((Spinner) step2.findViewById(R.id.spKelurahan)).setSelection(2);
        ((Spinner) step2.findViewById(R.id.spJenisUsaha)).setSelection(1);
        // KBLI position 2 is the one shown later as "13121 - Industri Pertenunan". Jenis usaha
        // position 1 comes back as "Industri Tekstil".
        kbli.setSelection(2);
        type(step2, R.id.txtLatitude, "-0.5140");
        // A longitude that is not a number is rejected by the app before anything is sent.
        type(step2, R.id.txtLongitude, "abc");
        click(step2, R.id.btnSimpan);
        assertEquals("Mohon lengkapi seluruh inputan!", dialog().getContentText());
        type(step2, R.id.txtLongitude, "117.1470");
        click(step2, R.id.btnSimpan);
        waitFor(() -> "Berhasil!".equals(dialog().getTitleText()));
        // Dismissing the success dialog starts the dashboard that follow opens next.
        confirm();

        DasborActivity after = follow(step2);
        // Server.tambah appends to the ikm array with status 0, so the new contribution is the
        // third progress row.
        assertEquals(List.of("Kue Basah Bu Ida", "Amplang Bu Nur", "Tenun Ulap Doyo"), rows(list(after), R.id.tvNamaUsaha, 3));
        tap(list(after), 2);
        DetailActivity detail = follow(after);
        // The latitude reaches the detail intent as the exact string typed.
        assertEquals("-0.5140", detail.getIntent().getStringExtra("LATITUDE"));
        waitFor(() -> !text(detail, R.id.tvNamaUsaha).isEmpty());
        assertEquals("Tenun Ulap Doyo", text(detail, R.id.tvNamaUsaha));
        assertEquals("Jl. Bung Tomo", text(detail, R.id.tvAlamat));
        assertEquals("Fatimah", text(detail, R.id.txtNamaPemilik));
        assertEquals("Industri Tekstil", text(detail, R.id.txtJenisUsaha));
        assertEquals("13121 - Industri Pertenunan", text(detail, R.id.txtKBLI));
        // A new contribution has no products yet, so the count is "0".
        assertEquals("0", text(detail, R.id.txtProduk));
    }
}
