package com.syvatix.newcallkisan.start;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.syvatix.newcallkisan.standin.StandInServer;

import org.koin.core.context.ContextFunctionsKt;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ContentProviderController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.List;

/**
 * Runs the app as a user does, in Robolectric: the stand-in server on a free loopback port with the
 * base-URL setting pointing at it, the launcher activity that the manifest names, and then each
 * screen that the current one starts. Screens are kept as a task's back stack is: the one below
 * stops while another is on top, and when the top one finishes (back, or a picker that has set its
 * result) the one below gets the result it asked for and resumes. A service the app starts runs as
 * on a device. Every screen reached is drawn to target/screens/.
 */
public class AppDriver implements Closeable {
    private static final long WAIT_MS = 30000, QUIET_MS = 1500;

    public final StandInServer server = StandInServer.start();
    public final Application app = RuntimeEnvironment.getApplication();
    public Activity screen;
    /** The intents the app handed to other apps (dialer, share sheet ...) while the driver waited, oldest first. */
    public final List<Intent> handedOut = new ArrayList<>();
    private final Deque<Screen> stack = new ArrayDeque<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private final HttpServer network;
    private final String name, vm = System.getProperty("java.vm.name");
    private int shots;

    public AppDriver(String name) throws IOException {
        this.name = name;
        // Retrofit hands its callbacks to the main thread on a Dalvik VM only, as on a device.
        System.setProperty("java.vm.name", "Dalvik");
        System.setProperty("api.base.url", server.baseUrl());
        System.setProperty("chat.socket.url", server.chatSocketUrl());
        // The connectivity check (ReactiveNetwork) asks a web host for HTTP 204: this machine's proxy answers.
        network = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        network.createContext("/", exchange -> {
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        network.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(network.getAddress().getPort()));
        shadowOf(app).declareActionUnbindable("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE");
        // An installed app is signed: the SMS hash that the change-number calls send (AppSignatureHelper) reads it.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[] {new Signature("30820001")};
        createProviders();
    }

    /** The system creates the content providers the manifest declares as the app's process starts (Picasso.get() takes its context from Picasso's). */
    private void createProviders() {
        try {
            for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers) {
                ContentProviderController.of(Class.forName(provider.name).asSubclass(ContentProvider.class).getDeclaredConstructor().newInstance()).create(provider);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new AssertionError("the manifest's content providers", e);
        }
    }

    /** Opens the launcher activity that the manifest names, and follows the screens it opens. */
    public Activity start() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("launcher activity", launch);
        Intent next = open(launch);
        while (next != null) next = open(next);
        return screen;
    }

    /** Opens a link tapped outside the app (e.g. in a message), as the system does: the launcher activity with the link as its data, on top. */
    public Activity openLink(Uri link) {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return openIntent(intent.setAction(Intent.ACTION_VIEW).setData(link));
    }

    /** Opens an intent tapped outside the app (e.g. a notification's), as the system does: its activity on top; follows the screens it opens. */
    public Activity openIntent(Intent intent) {
        Intent next = open(intent);
        while (next != null) next = open(next);
        return screen;
    }

    /** Waits for what the screen does after a user's action, drawing it, or following the screens it opens or closes. */
    public Activity follow() {
        Intent next = settle();
        if (next == null) draw();
        while (next != null) next = open(next);
        return screen;
    }

    /** Presses back on the screen and follows what it does. */
    public Activity back() {
        screen.onBackPressed();
        return follow();
    }

    /** The device is turned: the top screen is destroyed and made anew from its saved state, as on a configuration change. */
    public Activity turn() {
        Screen top = stack.pop();
        stack.push(new Screen(top.controller.recreate(), top.intent, top.requestCode));
        screen = stack.peek().activity;
        return follow();
    }

    /** The user leaves the app (screen lock, another app) and comes back: the top screen stops, then restarts and resumes. */
    public Activity awayAndBack() {
        stack.peek().controller.pause().stop().restart().resume();
        return follow();
    }

    /** Builds the activity that the intent names, waits for its work and draws it; returns the intent of a screen it starts. */
    private Intent open(Intent intent) {
        Screen below = stack.peek();
        int requestCode = -1;
        if (below != null) {
            IntentForResult forResult = shadowOf(below.activity).getNextStartedActivityForResult();
            if (forResult != null && forResult.intent.filterEquals(intent)) requestCode = forResult.requestCode;
            boolean clearTask = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0;
            while (!stack.isEmpty() && (clearTask || stack.peek().activity.isFinishing())) stack.pop().close();
            if (!stack.isEmpty()) stack.peek().controller.pause().stop();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type(intent, Activity.class), intent).setup();
        stack.push(new Screen(controller, intent, requestCode));
        screen = controller.get();
        Intent next = settle();
        draw();
        return next;
    }

    /** The screens of the task, the top one first. */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final Activity activity;
        final Intent intent;
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.activity = controller.get();
            this.intent = intent;
            this.requestCode = requestCode;
        }

        void close() {
            controller.pause().stop().destroy();
        }
    }

    /** The top screen has finished: the one below gets its result, if it asked for one, and resumes. */
    private boolean returnToTheScreenBelow() {
        if (stack.size() < 2 || !screen.isFinishing()) return false;
        Screen done = stack.pop();
        Screen below = stack.peek();
        below.controller.restart();
        if (done.requestCode >= 0) {
            shadowOf(below.activity).receiveResult(done.intent, shadowOf(done.activity).getResultCode(), shadowOf(done.activity).getResultIntent());
        }
        below.controller.resume();
        done.close();
        screen = below.activity;
        return true;
    }

    /** The view with this id that the user sees (the hidden tabs of the main screen hold the same ids), else the first one. */
    @SuppressWarnings("unchecked")
    public <T extends View> T view(int id) {
        View view = shown(screen.getWindow().getDecorView(), id);
        if (view == null) view = screen.findViewById(id);
        assertNotNull(screen.getResources().getResourceEntryName(id) + " on " + screen.getClass().getSimpleName(), view);
        return (T) view;
    }

    private static View shown(View view, int id) {
        if (view.getId() == id && view.isShown()) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    public AppDriver type(int id, String text) {
        TextView field = view(id);
        field.requestFocus();
        field.setText(text);
        return this;
    }

    /** Clicks the view and follows what the screen does then. */
    public Activity click(View view) {
        view.performClick();
        return follow();
    }

    public Activity click(int id) {
        return click(view(id));
    }

    /** Picks the item with this title from the popup menu (or list popup) open over the screen, and follows what the screen does then. */
    public Activity pick(String title) {
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            AdapterView<?> list = listIn(window);
            for (int i = 0; list != null && i < list.getCount(); i++) {
                if (title.equals(String.valueOf(list.getItemAtPosition(i)))) {
                    list.performItemClick(null, i, list.getItemIdAtPosition(i));
                    return follow();
                }
            }
        }
        throw new AssertionError("no open menu item " + title);
    }

    private static AdapterView<?> listIn(View view) {
        if (view instanceof AdapterView) return (AdapterView<?>) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            AdapterView<?> list = listIn(((ViewGroup) view).getChildAt(i));
            if (list != null) return list;
        }
        return null;
    }

    /**
     * Runs the main looper until the screen starts another (its intent), or until nothing has run
     * on it for a while (null). Calls run on OkHttp's threads, whose answers are posted to it.
     */
    private Intent settle() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + WAIT_MS;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            boolean busy = !main.isIdle();
            main.idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) return next;
            if (next != null) handedOut.add(next);
            if (returnToTheScreenBelow() || runServices()) busy = true;
            if (busy) quietSince = System.currentTimeMillis();
            else if (System.currentTimeMillis() - quietSince > QUIET_MS) return null;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return null;
            }
        }
        return null;
    }

    /** Gives each service the app started its start command (creating it first), and destroys those that stopped themselves. */
    private boolean runServices() {
        boolean ran = false;
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ran = true) {
            Intent command = intent;
            services.computeIfAbsent(command.getComponent().getClassName(), name -> Robolectric.buildService(type(command, Service.class), command).create())
                    .withIntent(command).startCommand(0, services.size());
        }
        services.values().removeIf(service -> shadowOf(service.get()).isStoppedBySelf() && service.destroy() != null);
        return ran;
    }

    private static <T> Class<? extends T> type(Intent intent, Class<T> kind) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(kind);
        } catch (ClassNotFoundException e) {
            throw new AssertionError("no " + kind.getSimpleName() + " " + intent.getComponent(), e);
        }
    }

    private void draw() {
        View decor = screen.getWindow().getDecorView();
        if (decor.getWidth() == 0 || decor.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View top = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
        if (top != null && top.getWidth() > 0) {
            // a dialog open on the screen is drawn over it, centred
            canvas.translate((bitmap.getWidth() - top.getWidth()) / 2f, (bitmap.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        String file = String.format("%s-%02d-%s.png", name, ++shots, screen.getClass().getSimpleName());
        try (FileOutputStream out = new FileOutputStream(new File(dir, file))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void close() {
        // The screens and services end with the test, so none of them acts on in the next one.
        while (!stack.isEmpty()) stack.pop().close();
        services.values().forEach(ServiceController::destroy);
        // MainApplication starts Koin once a process; the next test's application starts it again.
        ContextFunctionsKt.stopKoin();
        server.stop();
        network.stop(0);
        for (String key : new String[]{"api.base.url", "chat.socket.url", "http.proxyHost", "http.proxyPort"}) System.clearProperty(key);
        System.setProperty("java.vm.name", vm);
    }
}
