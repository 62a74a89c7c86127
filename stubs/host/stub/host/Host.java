// Stand-in for the device: the host of the start command. Robolectric runs the app; this class starts the backend
// stand-in, points the app at it, opens the launcher activity (or the activity named by -Dhost.activity) and reads
// commands on standard input, one a line, answering each with the current screen:
//   screen | click <id-name or visible text> | type <id-name> <text> | back | wait <ms> | shot <file.png> | quit
// Activities that the app starts are opened, finished ones closed (with their result handed back), as a device does.
// -Dstub.seed=<file.json> gives the server its seed data; its "places" array (objects with id, lat, lng, title,
// snippet, province, city, district, type, tel) is the place data of the map search. -Dhost.location=
// lat,lng[,province,city,district] is the device location. The permissions of the manifest are granted.
package stub.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Deque;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Host {
    private static StubServer server;
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Deque<Intent> intents = new ArrayDeque<>();
    private final PrintStream out = new PrintStream(new FileOutputStream(java.io.FileDescriptor.out), true, StandardCharsets.UTF_8);
    private int toastsSeen;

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
                if (!command(cmd)) break;
            } catch (Throwable e) {
                out.println("! " + e);
            }
            print();
        }
    }

    /** Runs one command; false for quit. */
    private boolean command(String[] cmd) throws Exception {
        switch (cmd[0]) {
            case "quit":
                return false;
            case "screen":
                break;
            case "click": {
                String what = cmd.length > 2 ? cmd[1] + " " + cmd[2] : cmd.length > 1 ? cmd[1] : "";
                View view = find(what);
                if (view == null) throw new IllegalArgumentException("no view " + what);
                while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
                view.performClick();
                settle(Duration.ofSeconds(1));
                break;
            }
            case "type": {
                View view = find(cmd[1]);
                if (!(view instanceof EditText)) throw new IllegalArgumentException("no text field " + cmd[1]);
                view.requestFocus();
                ((EditText) view).setText(cmd.length > 2 ? cmd[2] : "");
                settle(Duration.ofMillis(100));
                break;
            }
            case "back":
                top().onBackPressed();
                settle(Duration.ofSeconds(1));
                break;
            case "wait": {
                long ms = Long.parseLong(cmd[1]);
                for (long t = 0; t < ms; t += 50) {
                    Thread.sleep(50);
                    settle(Duration.ofMillis(50));
                }
                break;
            }
            case "shot": {
                View root = dialogRoot() != null ? dialogRoot() : top().getWindow().getDecorView();
                Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                try (FileOutputStream file = new FileOutputStream(cmd[1])) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, file);
                }
                out.println("saved " + cmd[1]);
                break;
            }
            default:
                out.println("? commands: screen, click <id|text>, type <id> <text>, back, wait <ms>, shot <file.png>, quit");
        }
        return true;
    }

    private Activity top() {
        if (stack.isEmpty()) throw new IllegalStateException("no activity is open");
        return stack.peek().get();
    }

    private void open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                stack.pop().pause().stop().destroy();
                intents.pop();
            }
        } else if (!stack.isEmpty()) {
            stack.peek().pause().stop();
        }
        stack.push(Robolectric.buildActivity(cls, intent).setup());
        intents.push(intent);
    }

    /** Lets the main looper run for the given time, then follows the activities started and finished meanwhile. */
    private void settle(Duration time) throws ClassNotFoundException {
        shadowOf(Looper.getMainLooper()).idleFor(time);
        boolean changed = true;
        while (changed) {
            changed = false;
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; changed = true) {
                if (next.getComponent() == null) {
                    out.println("[intent " + next.getAction() + " " + next.getDataString() + "]");
                } else {
                    open(next);
                }
            }
            while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                ActivityController<? extends Activity> done = stack.pop();
                Intent request = intents.pop();
                int code = shadowOf(done.get()).getResultCode();
                Intent data = shadowOf(done.get()).getResultIntent();
                done.pause().stop().destroy();
                if (!stack.isEmpty()) {
                    Activity parent = stack.peek().get();
                    try {
                        shadowOf(parent).receiveResult(request, code, data);
                    } catch (RuntimeException notForResult) {
                        // started without a request code: no result to hand back
                    }
                    stack.peek().restart().resume();
                }
                changed = true;
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private View dialogRoot() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    }

    private View find(String what) {
        View root = dialogRoot();
        View hit = root == null ? null : find(root, what);
        return hit != null ? hit : find(top().getWindow().getDecorView(), what);
    }

    private View find(View view, String what) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (what.equals(idName(view)) || view instanceof TextView && what.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View hit = find(group.getChildAt(i), what);
                if (hit != null) return hit;
            }
        }
        return null;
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
        if (stack.isEmpty()) {
            out.println("== (no activity open)");
            return;
        }
        out.println("== " + top().getClass().getName());
        dump(top().getWindow().getDecorView(), "");
        View dialog = dialogRoot();
        if (dialog != null) {
            out.println("-- dialog");
            dump(dialog, "");
        }
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            out.println("-- toast: " + ShadowToast.getTextOfLatestToast());
        }
        out.println("==");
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
