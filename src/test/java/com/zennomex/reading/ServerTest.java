/*
 * Starts the stand-in server on server_address's port for each test, and waits for its answers.
 */
package com.zennomex.reading;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.util.function.BooleanSupplier;

import stubs.ReaderServer;

/**
 * Each test gets a fresh server, started before it and stopped after it, on the port the app
 * itself sends requests to.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    protected ReaderServer server;

    @Before
    public void startServer() throws Exception {
        // Only the port is taken from the app's address; the app still sends its requests to the
        // full address.
        String address = RuntimeEnvironment.getApplication().getString(R.string.server_address);
        // A new server for each test, fed from the same data file.
        server = new ReaderServer(URI.create(address).getPort(), "stubs/data.json");
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Runs the main looper until done holds, as answers come in from HttpUtils' worker threads.
     */
    public static void answer(BooleanSupplier done) throws InterruptedException {
        // Tries up to 500 times with 10 ms sleeps, about 5 s plus idling, before failing; each
        // round idles first, so callbacks already posted run before the check.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        assertTrue("no answer came", done.getAsBoolean());
    }

    // a slow drag, no fling
    public static void swipeUp(View view) {
        long time = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 300, 0));
        // The move is stamped 10 s after the down, so the 200 px drag runs at about 20 px/s and
        // starts no fling; the list settles to idle, which the load-more check waits for.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10000, MotionEvent.ACTION_MOVE, x, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10000, MotionEvent.ACTION_UP, x, 100, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
