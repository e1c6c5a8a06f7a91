package vay.enterwind.e_ikm_samarinda;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Server;
import cn.pedant.SweetAlert.SweetAlertDialog;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import vay.enterwind.e_ikm_samarinda.activities.MainActivity;
import vay.enterwind.e_ikm_samarinda.activities.users.DasborActivity;

/** Runs the app under Robolectric against the backend stand-in, fresh from stubs/data.json for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class Harness {

    private static Server server;
    private static HttpServer other;

    @Before
    public void startBackend() throws Exception {
        // Endpoint reads "eikm.server" once, so every fresh server takes the port the first one got.
        String url = System.getProperty("eikm.server");
        if (server != null) {
            server.stop();
        }
        if (other != null) {
            other.stop(0);
            other = null;
        }
        System.setProperty("http.keepAlive", "false");
        server = new Server(url == null ? 0 : URI.create(url).getPort());
        System.setProperty("eikm.server", server.url());
        Robolectric.setupContentProvider(PicassoProvider.class);
        // Picasso keeps one instance for the whole run, and Robolectric empties its stats thread's queue
        // between tests, which can leave a transformed bitmap counted before its decoding: each test
        // takes a fresh one, as a fresh start of the app does.
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
    }

    protected static void stopBackend() {
        server.stop();
    }

    /** In the stand-in's place, a backend that answers every call with status once gate opens; counts the answers. */
    protected static AtomicInteger answerAll(int status, CountDownLatch gate) throws IOException {
        stopBackend();
        AtomicInteger answered = new AtomicInteger();
        other = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), URI.create(System.getProperty("eikm.server")).getPort()), 0);
        other.setExecutor(Executors.newCachedThreadPool());
        other.createContext("/", exchange -> {
            try {
                gate.await();
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            byte[] body = String.valueOf(status).getBytes();
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
            answered.incrementAndGet();
        });
        other.start();
        return answered;
    }

    /** Volley answers on the main looper: runs it until done holds. */
    protected static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
        }
        fail("timed out");
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the activity that from started last. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        return open((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static SweetAlertDialog dialog() {
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Waits for a list's rows and gives the text of view id in each. */
    protected static List<String> rows(RecyclerView list, int id, int count) throws Exception {
        waitFor(() -> list.getChildCount() == count);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Taps a row as a finger would. */
    protected static void tap(RecyclerView list, int position) {
        View row = list.getChildAt(position);
        float x = row.getX() + row.getWidth() / 2f;
        float y = row.getY() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the launcher once its kelurahan and jenis usaha are loaded. */
    protected static MainActivity home() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Spinner kelurahan = home.findViewById(R.id.spKelurahan);
        Spinner jenisUsaha = home.findViewById(R.id.spJenisUsaha);
        waitFor(() -> kelurahan.getAdapter() != null && jenisUsaha.getAdapter() != null);
        return home;
    }

    /** From the launcher, sends the operator rina's sign-in with password. */
    protected static Activity login(String password) throws Exception {
        MainActivity home = home();
        click(home, R.id.btnMasuk);
        Activity login = follow(home);
        type(login, R.id.txtUsername, "rina");
        type(login, R.id.txtPassword, password);
        click(login, R.id.btnMasuk);
        return login;
    }

    /** Signs in as rina and opens the dashboard. */
    protected static DasborActivity signIn() throws Exception {
        Activity login = login("rahasia1");
        waitFor(login::isFinishing);
        return follow(login);
    }
}
