/*
 * The README's start command. A phone can't be had here, so Robolectric is the app's host: this starts
 * the backend stand-in (Server) where Endpoint points by default, opens the launcher (MainActivity)
 * under Robolectric and prints what it shows.
 */
package backend;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vay.enterwind.e_ikm_samarinda.activities.MainActivity;

public class Start {

    public static void main(String[] args) throws Exception {
        Server server = new Server(8787);
        System.out.println("Backend stand-in: " + server.url());
        Result result = new JUnitCore().run(Launcher.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Launcher {

        @Test
        public void open() throws InterruptedException {
            Robolectric.setupContentProvider(PicassoProvider.class);
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            View screen = activity.getWindow().getDecorView();
            // Volley answers on the main looper: let it run until both pickers are filled.
            for (int i = 0; i < 400 && !filled(screen); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
            System.out.println("== " + activity.getTitle() + " (launcher)");
            print(screen);
        }

        private static boolean filled(View screen) {
            for (Spinner spinner : List.of(screen.findViewById(vay.enterwind.e_ikm_samarinda.R.id.spKelurahan),
                    (Spinner) screen.findViewById(vay.enterwind.e_ikm_samarinda.R.id.spJenisUsaha))) {
                if (spinner.getAdapter() == null) {
                    return false;
                }
            }
            return true;
        }

        private static void print(View view) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof Spinner) {
                Adapter adapter = ((Spinner) view).getAdapter();
                for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                    List<String> texts = new ArrayList<>();
                    texts(adapter.getView(i, null, (Spinner) view), texts);
                    System.out.println("  [" + (i == ((Spinner) view).getSelectedItemPosition() ? "x" : " ") + "] "
                            + String.join(" | ", texts));
                }
            } else if (view instanceof TextView) {
                System.out.println(((TextView) view).getText());
            } else if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i));
                }
            }
        }

        private static void texts(View view, List<String> texts) {
            if (view instanceof TextView) {
                texts.add(((TextView) view).getText().toString());
            } else if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    texts(((ViewGroup) view).getChildAt(i), texts);
                }
            }
        }
    }
}
