// Stand-in for the device: the host of the start command. Robolectric runs the app; this class starts the backend
// stand-in, points the app at it, opens the launcher activity (or the activity named by -Dhost.activity) and reads
// commands on standard input, one a line, answering each with the current screen once the app's pending server calls
// (its io-scheduler tasks and HTTP calls) are answered and handled (10 s at most):
//   screen | click <what> | type <what> <text> | back | wait <ms> | shot <file.png> | quit
//   | scroll <what> <up|down> | open <activity class> [name=value ...] | pick <file>
//   | push {"title": .., "body": .., "extras": {..}}
// <what> is a view's id name, visible text or hint; <what>#<n> is the n-th of them from the top.
// click is a finger's tap: the view is scrolled into view, pressed and released at its centre through its window.
// scroll is a finger's drag over the view (down moves the content toward its end, up toward its top, where a pull
// refreshes). back is the back key (down and up) to the focused window. Each answer follows a drawn frame. Activities that the app
// starts are opened, finished ones closed (with their result handed back), as a device does, with
// FLAG_ACTIVITY_CLEAR_TASK, CLEAR_TOP and SINGLE_TOP; the home screen's intent sends the app to the background.
// open closes the app's screens (as swiping the app away: preferences, database, memory and server data stay) and
// starts the activity with string extras. pick answers the open picture picker (PictureSelector's screens) or the
// pending GET_CONTENT / PICK / capture intent with the file, as the gallery or camera does. push broadcasts a push
// (MessageReceiver.ACTION_NOTIFICATION) to the app's receiver; the answer lists notifications as they are posted, and
// click <title or text> taps one.
// -Dstub.seed=<file.json> gives the server its seed data; its "places" array (objects with id, lat, lng, title,
// snippet, province, city, district, type, tel) is the place data of the map search. -Dhost.location=
// lat,lng[,province,city,district] is the device location. The permissions of the manifest are granted.
package stub.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.service.notification.StatusBarNotification;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.push.MessageReceiver;
import com.luck.picture.lib.PictureBaseActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Deque;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Host {
    private static StubServer server;
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Deque<Intent> intents = new ArrayDeque<>();
    private final PrintStream out = new PrintStream(new FileOutputStream(java.io.FileDescriptor.out), true, StandardCharsets.UTF_8);
    /** The app's tasks on the io scheduler (its server calls) that have not ended. */
    private final Set<Disposable> calls = ConcurrentHashMap.newKeySet();
    private final Set<Notification> notified = new HashSet<>();
    private int toastsSeen;
    /** The app was left for the home screen: its activities are stopped. */
    private boolean away;
    private ActivityController<? extends Activity> resumed;
    /** An intent that no activity of the app takes (a picker, the camera), with the activity that started it. */
    private Intent external;
    private Activity externalFrom;

    public static void main(String[] args) throws Exception {
        if (args.length > 0) System.setProperty("host.activity", args[0]);
        server = new StubServer();
        System.setProperty("api.host", server.start());
        System.setProperty("host.run", "true");
        Result result = JUnitCore.runClasses(Host.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        if (System.getProperty("host.run") == null) return; // only the start command runs the host, not the tests
        Application app = RuntimeEnvironment.getApplication();
        String[] permissions = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(app).grantPermissions(permissions);
        RxJavaPlugins.setIoSchedulerHandler(io -> new Scheduler() {
            @Override
            public Worker createWorker() {
                Worker worker = io.createWorker();
                return new Worker() {
                    @Override
                    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                        Disposable task = worker.schedule(run, delay, unit);
                        calls.add(task);
                        return task;
                    }

                    @Override
                    public void dispose() {
                        worker.dispose();
                    }

                    @Override
                    public boolean isDisposed() {
                        return worker.isDisposed();
                    }
                };
            }
        });
        String seed = System.getProperty("stub.seed");
        JSONArray places = seed == null ? null : JSON.parseObject(Files.readString(Path.of(seed))).getJSONArray("places");
        List<PoiItem> items = new ArrayList<>();
        for (int i = 0; places != null && i < places.size(); i++) {
            JSONObject o = places.getJSONObject(i);
            PoiItem item = new PoiItem(o.getString("id"), new LatLonPoint(o.getDoubleValue("lat"), o.getDoubleValue("lng")),
                    o.getString("title"), o.getString("snippet"));
            item.setProvinceName(o.getString("province"));
            item.setCityName(o.getString("city"));
            item.setAdName(o.getString("district"));
            item.setTypeDes(o.getString("type"));
            item.setTel(o.getString("tel"));
            items.add(item);
        }
        PoiSearch.addPlaces(items);
        String location = System.getProperty("host.location");
        if (location != null) {
            String[] p = location.split(",");
            AMapLocation fix = new AMapLocation("host");
            fix.setLatitude(Double.parseDouble(p[0]));
            fix.setLongitude(Double.parseDouble(p[1]));
            if (p.length > 4) {
                fix.setProvince(p[2]);
                fix.setCity(p[3]);
                fix.setDistrict(p[4]);
            }
            AMapLocationClient.setDeviceLocation(fix);
        }
        String name = System.getProperty("host.activity", "cn.cyromex.owner.controller.activity.SplashActivity");
        open(new Intent().setClassName(app, name));
        settle(Duration.ofSeconds(1));
        print();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] cmd = line.trim().split("\\s+", 3);
            if (cmd[0].isEmpty()) continue;
            try {
                if (!command(cmd, line.trim())) break;
            } catch (Throwable e) {
                out.println("! " + e);
            }
            print();
        }
    }

    /** Runs one command; false for quit. */
    private boolean command(String[] cmd, String line) throws Exception {
        switch (cmd[0]) {
            case "quit":
                return false;
            case "screen":
                break;
            case "click": {
                String what = cmd.length > 2 ? cmd[1] + " " + cmd[2] : cmd.length > 1 ? cmd[1] : "";
                View view = away ? null : find(what, v -> true);
                if (view != null) {
                    tap(view);
                } else if (!tapNotification(what)) {
                    throw new IllegalArgumentException("no view " + what);
                }
                settle(Duration.ofSeconds(1));
                break;
            }
            case "scroll": {
                String what = line.substring(cmd[0].length()).trim();
                String way = what.substring(what.lastIndexOf(' ') + 1);
                View view = away || !way.matches("up|down") ? null : find(what.substring(0, Math.max(0, what.lastIndexOf(' '))), v -> true);
                if (view == null) throw new IllegalArgumentException("no view to scroll: scroll <what> <up|down>");
                drag(view, way.equals("down"));
                settle(Duration.ofSeconds(1));
                break;
            }
            case "type": {
                View view = find(cmd[1], v -> v instanceof EditText);
                if (view == null) throw new IllegalArgumentException("no text field " + cmd[1]);
                view.requestFocus();
                ((EditText) view).setText(cmd.length > 2 ? cmd[2] : "");
                settle(Duration.ofMillis(100));
                break;
            }
            case "back": {
                View window = top().getWindow().getDecorView();
                for (View w : windows()) {
                    if ((((WindowManager.LayoutParams) w.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) window = w;
                }
                long now = SystemClock.uptimeMillis();
                window.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
                window.dispatchKeyEvent(new KeyEvent(now, now + 50, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
                settle(Duration.ofSeconds(1));
                break;
            }
            case "wait": {
                long ms = Long.parseLong(cmd[1]);
                for (long t = 0; t < ms; t += 50) {
                    Thread.sleep(50);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                    follow();
                }
                settle(Duration.ZERO);
                break;
            }
            case "shot": {
                List<View> windows = windows();
                Bitmap bitmap = draw(windows.isEmpty() ? top().getWindow().getDecorView() : windows.get(windows.size() - 1));
                try (FileOutputStream file = new FileOutputStream(cmd[1])) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, file);
                }
                out.println("saved " + cmd[1]);
                break;
            }
            case "open": {
                Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), cmd[1]);
                for (String extra : cmd.length > 2 ? cmd[2].split("\\s+") : new String[0]) {
                    String[] pair = extra.split("=", 2);
                    intent.putExtra(pair[0], pair.length > 1 ? pair[1] : "");
                }
                while (!stack.isEmpty()) close();
                open(intent);
                settle(Duration.ofSeconds(1));
                break;
            }
            case "pick":
                pick(new File(cmd[1]).getAbsoluteFile());
                settle(Duration.ofSeconds(1));
                break;
            case "push": {
                JSONObject push = JSON.parseObject(line.substring(4).trim());
                JSONObject extras = push.getJSONObject("extras");
                Application app = RuntimeEnvironment.getApplication();
                app.sendBroadcast(new Intent(MessageReceiver.ACTION_NOTIFICATION).setPackage(app.getPackageName())
                        .putExtra("title", push.getString("title")).putExtra("summary", push.getString("body"))
                        .putExtra("extraMap", extras == null ? "{}" : extras.toJSONString()));
                settle(Duration.ofSeconds(1));
                break;
            }
            default:
                out.println("? commands: screen, click <what>, type <what> <text>, scroll <what> <up|down>, back, wait <ms>,"
                        + " shot <file.png>,"
                        + " open <activity> [name=value ...], pick <file>, push <json>, quit");
        }
        return true;
    }

    private Activity top() {
        if (stack.isEmpty() || away) throw new IllegalStateException("no activity is open");
        return stack.peek().get();
    }

    private void open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        int flags = intent.getFlags();
        boolean singleTop = (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        ActivityController<? extends Activity> same = null;
        for (ActivityController<? extends Activity> c : stack) {
            if (same == null && c.get().getClass() == cls && !c.get().isFinishing()) same = c;
        }
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) close();
        } else if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && same != null) {
            while (stack.peek() != same) close();
            if (!singleTop) close(); // a standard activity is made again, as on a device
        }
        if (singleTop && stack.peek() == same && same != null) {
            (resumed == same ? same.pause() : same.restart()).newIntent(intent).resume();
        } else {
            if (resumed != null) resumed.pause().stop();
            stack.push(Robolectric.buildActivity(cls, intent).setup());
            intents.push(intent);
        }
        resumed = stack.peek();
        away = false;
    }

    /** Finishes and destroys the activity on top of the stack. */
    private void close() {
        ActivityController<? extends Activity> done = stack.pop();
        intents.pop();
        if (!done.get().isFinishing()) done.get().finish();
        if (done == resumed) done.pause().stop();
        resumed = null;
        done.destroy();
    }

    /**
     * Lets the main looper run for the given time and follows the activities started and finished meanwhile; then, while
     * the app's server calls are pending, waits for them and their handling, and runs the time again (three rounds and
     * 10 s at most).
     */
    private void settle(Duration time) throws ClassNotFoundException, InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        for (int round = 0; round < 3; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(time);
            if (!stack.isEmpty() && !away) {
                draw(top().getWindow().getDecorView()); // a frame of the screen: scrolls that move on drawing go on
                windows().forEach(this::draw);
            }
            follow();
            boolean waited = false;
            for (int quiet = 0; quiet < 3 && System.currentTimeMillis() < end; ) {
                Thread.sleep(10);
                follow();
                if (busy()) {
                    quiet = 0;
                    waited = true;
                } else {
                    quiet++;
                }
            }
            if (!waited) return;
        }
    }

    private Bitmap draw(View root) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Whether a task of the app's io scheduler or an HTTP call (the upload library's too) has not ended. */
    private boolean busy() {
        calls.removeIf(Disposable::isDisposed);
        if (!calls.isEmpty()) return true;
        for (StackTraceElement[] trace : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : trace) {
                if (frame.getClassName().startsWith("okhttp3.") && frame.getClassName().contains("RealCall")) return true;
            }
        }
        return false;
    }

    private void follow() throws ClassNotFoundException {
        boolean changed = true;
        while (changed) {
            changed = false;
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; changed = true) {
                if (next.getComponent() != null) {
                    open(next);
                } else if (Intent.ACTION_MAIN.equals(next.getAction()) && next.hasCategory(Intent.CATEGORY_HOME)) {
                    if (resumed != null) resumed.pause().stop();
                    resumed = null;
                    away = !stack.isEmpty();
                } else {
                    out.println("[intent " + next.getAction() + " " + next.getDataString() + "]");
                    external = next;
                    externalFrom = stack.isEmpty() ? null : stack.peek().get();
                }
            }
            while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                ActivityController<? extends Activity> done = stack.peek();
                Intent request = intents.peek();
                int code = shadowOf(done.get()).getResultCode();
                Intent data = shadowOf(done.get()).getResultIntent();
                close();
                if (!stack.isEmpty()) {
                    Activity parent = stack.peek().get();
                    try {
                        shadowOf(parent).receiveResult(request, code, data);
                    } catch (RuntimeException notForResult) {
                        // started without a request code: no result to hand back
                    }
                    if (!away) (resumed = stack.peek()).restart().resume();
                }
                changed = true;
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * A finger's tap on the view: scrolled into view, then pressed and released at its centre in its window. A view with
     * no size (its words missing) is pressed where it stands.
     */
    private void tap(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        if (!onScreen(view)) throw new IllegalStateException("not on the screen: " + view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        boolean sized = view.getWidth() > 0 && view.getHeight() > 0;
        View target = sized ? view.getRootView() : view;
        float x = sized ? at[0] + view.getWidth() / 2f : 0, y = sized ? at[1] + view.getHeight() / 2f : 0;
        long now = SystemClock.uptimeMillis();
        target.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        target.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * A finger's drag over the shown part of the view, across three fifths of its height in a sixth of a second: toward
     * the content's end (the finger moves up) or toward its top (down). A quick drag flings a list on, as on a device.
     */
    private void drag(View view, boolean towardEnd) {
        Rect shown = new Rect();
        if (!view.getGlobalVisibleRect(shown)) throw new IllegalStateException("not on the screen: " + view);
        View root = view.getRootView();
        int[] window = new int[2];
        root.getLocationOnScreen(window);
        shown.offset(-window[0], -window[1]);
        float x = shown.exactCenterX(), from = shown.top + shown.height() * (towardEnd ? 0.8f : 0.2f);
        float to = shown.top + shown.height() * (towardEnd ? 0.2f : 0.8f);
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int step = 1; step <= 10; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x,
                    from + (to - from) * step / 10, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, to, 0));
    }

    /** Whether the view (or, with no size, its place in its parent) shows on the screen. */
    private static boolean onScreen(View view) {
        if (view.getWidth() > 0 && view.getHeight() > 0) return view.getGlobalVisibleRect(new Rect());
        Rect parent = new Rect();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return view.getParent() instanceof View && ((View) view.getParent()).getGlobalVisibleRect(parent)
                && at[0] >= parent.left && at[0] <= parent.right && at[1] >= parent.top && at[1] <= parent.bottom;
    }

    /** Taps the notification whose title or text is the given one, as the notification shade does. */
    private boolean tapNotification(String what) throws Exception {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        for (StatusBarNotification posted : manager.getActiveNotifications()) {
            Notification n = posted.getNotification();
            if (what.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))
                    || what.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))) {
                if ((n.flags & Notification.FLAG_AUTO_CANCEL) != 0) manager.cancel(posted.getTag(), posted.getId());
                if (n.contentIntent != null) n.contentIntent.send();
                return true;
            }
        }
        return false;
    }

    /** Hands the file to the open picture picker, or to the pending picker or camera intent, as a gallery does. */
    private void pick(File file) throws Exception {
        if (!file.isFile()) throw new IllegalArgumentException("no file " + file);
        String mime = URLConnection.guessContentTypeFromName(file.getName());
        if (!away && top() instanceof PictureBaseActivity) {
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            media.setRealPath(file.getPath());
            media.setFileName(file.getName());
            media.setMimeType(mime == null ? "image/jpeg" : mime);
            media.setSize(file.length());
            Method handler = PictureBaseActivity.class.getDeclaredMethod("handlerResult", List.class);
            handler.setAccessible(true);
            Activity picker = top();
            for (long end = System.currentTimeMillis() + 10_000; !windows().isEmpty() && System.currentTimeMillis() < end; ) {
                Thread.sleep(10); // the album loads behind its loading dialog, as a user waits for it to show
                shadowOf(Looper.getMainLooper()).idle();
            }
            handler.invoke(picker, new ArrayList<>(Collections.singletonList(media)));
            for (long end = System.currentTimeMillis() + 10_000; !picker.isFinishing() && System.currentTimeMillis() < end; ) {
                Thread.sleep(10); // the picker compresses the picture on its own thread, then hands it back
                shadowOf(Looper.getMainLooper()).idle();
            }
            return;
        }
        if (external == null || externalFrom == null || externalFrom.isDestroyed()) throw new IllegalStateException("no picker is open");
        Intent data = new Intent().setData(Uri.fromFile(file));
        Uri output = external.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (output != null) {
            try (OutputStream to = externalFrom.getContentResolver().openOutputStream(output)) {
                Files.copy(file.toPath(), to);
            }
            data = null;
        }
        shadowOf(externalFrom).receiveResult(external, Activity.RESULT_OK, data);
        external = null;
    }

    /** The windows of the top activity above its own (dialogs, popups), bottom first. */
    private List<View> windows() {
        List<View> windows = new ArrayList<>();
        if (stack.isEmpty() || away) return windows;
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (window != top().getWindow().getDecorView() && window.getVisibility() == View.VISIBLE
                    && activityOf(window.getContext()) == top()) {
                windows.add(window);
            }
        }
        return windows;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        return context instanceof Activity ? (Activity) context : null;
    }

    /**
     * The view named by id, text or hint, in the top window that has one: "what#n" the n-th from the
     * top, else the first met from the front (last child first) that shows on the screen, or the first.
     */
    private View find(String what, Predicate<View> kind) {
        int hash = what.lastIndexOf('#');
        int n = hash > 0 && what.substring(hash + 1).matches("\\d+") ? Integer.parseInt(what.substring(hash + 1)) : 0;
        String name = n > 0 ? what.substring(0, hash) : what;
        List<View> roots = windows();
        Collections.reverse(roots);
        roots.add(top().getWindow().getDecorView());
        for (View root : roots) {
            List<View> hits = new ArrayList<>();
            collect(root, name, kind, n > 0, hits);
            if (n > 0) return n > hits.size() ? null : hits.get(n - 1);
            if (!hits.isEmpty()) return hits.stream().filter(Host::onScreen).findFirst().orElse(hits.get(0));
        }
        return null;
    }

    private void collect(View view, String what, Predicate<View> kind, boolean fromTop, List<View> hits) {
        if (view.getVisibility() != View.VISIBLE) return;
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        CharSequence hint = view instanceof TextView ? ((TextView) view).getHint() : null;
        if (kind.test(view) && (what.equals(idName(view)) || text != null && what.equals(text.toString())
                || hint != null && what.equals(hint.toString()))) {
            hits.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(fromTop ? i : group.getChildCount() - 1 - i), what, kind, fromTop, hits);
            }
        }
    }

    private String idName(View view) {
        if (view.getId() == View.NO_ID || view.getId() < 0x7f000000) return null;
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void print() {
        if (!stack.isEmpty() && !away) {
            out.println("== " + top().getClass().getName());
            dump(top().getWindow().getDecorView(), "");
            for (View window : windows()) {
                out.println("-- dialog");
                dump(window, "");
            }
        }
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            out.println("-- toast: " + ShadowToast.getTextOfLatestToast());
        }
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        for (StatusBarNotification posted : manager.getActiveNotifications()) {
            Notification n = posted.getNotification();
            if (notified.add(n)) {
                out.println("-- notification: " + n.extras.getCharSequence(Notification.EXTRA_TITLE) + ": "
                        + n.extras.getCharSequence(Notification.EXTRA_TEXT));
            }
        }
        if (away) out.println("-- in the background: " + stack.peek().get().getClass().getName());
        out.println(stack.isEmpty() || away ? "== (no activity open)" : "==");
    }

    private void dump(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        String id = idName(view);
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        CharSequence hint = view instanceof TextView ? ((TextView) view).getHint() : null;
        boolean shown = id != null || text != null && text.length() > 0 || hint != null && hint.length() > 0;
        if (shown) {
            StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
            if (id != null) line.append(" #").append(id);
            if (text != null && text.length() > 0) line.append(" \"").append(text.toString().replace('\n', ' ')).append('"');
            else if (hint != null && hint.length() > 0) line.append(" (hint \"").append(hint).append("\")");
            if (view instanceof Checkable && ((Checkable) view).isChecked()) line.append(" [checked]");
            if (!view.isEnabled()) line.append(" [disabled]");
            out.println(line);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), shown ? indent + "  " : indent);
        }
    }
}
