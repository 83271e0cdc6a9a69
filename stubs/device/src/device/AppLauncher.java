/*
 * Stand-in for the phone and its user: starts the stand-in server and the app's launcher activity under
 * Robolectric, then plays the user's part from a script of plain commands (file from -Dscript=FILE, else
 * standard input), printing what each screen shows:
 *   tap ID_OR_TEXT | type ID text... | pick ID item text | back | wait [ms] | screen | shot FILE.png
 *   gps LAT LON | photo FILE | # comment      ({otp} in a line: the code of the server's last text message)
 *   restart: closes the app and opens it again in a new process; its preferences, database and files stay
 * Run: mvn -q -o test -Dtest=AppLauncher -Dscript=stubs/device/login.script
 * The static helpers (start, restart, tap, type, pick, back, waitMs, settle, screen, shot, gps, photo) serve tests too.
 */
package device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {PhoneCamera.CameraShadow.class, PhoneCamera.SurfaceShadow.class})
public class AppLauncher {

	/** One activity on the back stack. */
	private static class Screen {
		ActivityController<? extends Activity> controller;
		Activity activity;
		Intent intent;
		int requestCode;
		boolean stopped;
	}

	/** An intent for another app (camera, file picker, browser) waiting for its answer. */
	private static class External {
		Activity requester;
		Intent intent;
	}

	private static final List<Screen> stack = new ArrayList<>();
	private static External pending;
	private static ShadowActivity.PermissionsRequest lastPermissionRequest;
	private static int toastCount;
	private static final AtomicInteger busy = new AtomicInteger();
	private static ExecutorService pool;
	private static StandInServer server;
	private static Bitmap frame;

	@Test
	public void run() throws Exception {
		server = new StandInServer();
		server.start();
		int failures = 0;
		try {
			start(launcher());
			String script = System.getProperty("script");
			BufferedReader in = new BufferedReader(script == null || script.isEmpty()
					? new InputStreamReader(System.in) : new FileReader(script));
			for (String line; (line = in.readLine()) != null; ) {
				line = line.trim();
				if (line.isEmpty() || line.startsWith("#")) continue;
				System.out.println("> " + line);
				try {
					run(line);
				} catch (Throwable e) {
					failures++;
					report(e);
				}
				System.out.println(brief());
			}
		} finally {
			finishAll();
			server.stop();
		}
		if (failures > 0) throw new AssertionError(failures + " script step(s) failed");
	}

	/** Prints a failure with its causes and the app's frames. */
	public static void report(Throwable e) {
		for (Throwable t = e; t != null; t = t.getCause() == t ? null : t.getCause()) {
			System.out.println((t == e ? "!! " : "!!   caused by ") + t);
			for (StackTraceElement el : t.getStackTrace()) {
				if (el.getClassName().startsWith("com.eltevel")) System.out.println("!!     at " + el);
			}
		}
	}

	/** Runs one script command. */
	public static void run(String line) throws Exception {
		if (line.contains("{otp}") && server != null && !server.sms.isEmpty()) {
			// the code of the last text message the server sent
			line = line.replace("{otp}", server.sms.get(server.sms.size() - 1).replaceAll(".*?(\\d{6})\\D*$", "$1"));
		}
		String[] w = line.split("\\s+", 3);
		String rest = line.contains(" ") ? line.substring(line.indexOf(' ') + 1).trim() : "";
		switch (w[0]) {
			case "tap": tap(rest); break;
			case "type": type(w[1], w.length > 2 ? w[2] : ""); break;
			case "pick": pick(w[1], w.length > 2 ? w[2] : ""); break;
			case "back": back(); break;
			case "wait": waitMs(w.length > 1 ? Long.parseLong(w[1]) : 0); break;
			case "screen": System.out.print(screen()); break;
			case "shot": shot(rest); break;
			case "gps": gps(Double.parseDouble(w[1]), Double.parseDouble(w[2])); break;
			case "photo": photo(rest); break;
			case "restart": restart(); break;
			case "rotate": rotate(); break;
			default: throw new IllegalArgumentException("unknown command " + w[0]);
		}
	}

	// ---- activities --------------------------------------------------------------------------------

	/** Starts an activity as the launcher does and runs what it starts. */
	public static Activity start(Intent intent) {
		finishAll();
		freshProcess();
		androidRetrofit();
		if (pool == null) pool = Executors.newCachedThreadPool();
		// every AsyncTask runs here, so wait/settle knows when background work is done
		ShadowPausedAsyncTask.overrideExecutor(r -> {
			busy.incrementAndGet();
			pool.execute(() -> {
				try {
					r.run();
				} catch (Throwable e) {
					report(e);
				} finally {
					busy.decrementAndGet();
				}
			});
		});
		toastCount = ShadowToast.shownToastCount();
		launch(intent, -1);
		settle();
		return current();
	}

	private static Intent launcher() {
		Context app = RuntimeEnvironment.getApplication();
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		return launcher != null ? launcher : new Intent().setClassName(app, "com.eltevel.location.app.act.AActivity");
	}

	/**
	 * Closes the app and opens its launcher activity in a new process: the application's static fields and
	 * the singletons start empty and the application is created again; its preferences, database and files stay.
	 */
	public static Activity restart() throws Exception {
		finishAll();
		Application app = RuntimeEnvironment.getApplication();
		for (java.lang.reflect.Field f : app.getClass().getDeclaredFields()) {
			int m = f.getModifiers();
			if (java.lang.reflect.Modifier.isStatic(m) && !java.lang.reflect.Modifier.isFinal(m) && !f.getType().isPrimitive()) {
				f.setAccessible(true);
				f.set(null, null);
			}
		}
		lastApp = null;
		freshProcess();
		app.onCreate();
		System.out.println("-- restarted the app");
		return start(launcher());
	}

	/** Turns the phone: the screen on top is destroyed and created again from its saved state. */
	public static Activity rotate() {
		Screen s = stack.get(stack.size() - 1);
		s.activity = s.controller.recreate().get();
		System.out.println("-- rotated " + s.activity.getClass().getSimpleName());
		settle();
		return s.activity;
	}

	private static Context lastApp;

	/**
	 * A phone starts the app in a new process; Robolectric keeps static fields from one test to the next while
	 * each test's app keeps its files in new folders. So, once per app, drop the singletons that hold the last
	 * app's files: FileProvider's cached roots and the app's database handles.
	 */
	public static void freshProcess() {
		Context app = RuntimeEnvironment.getApplication();
		if (app == lastApp) return;
		lastApp = app;
		try {
			clearStatic(FileProvider.class, "sCache");
			clearStatic(Class.forName("com.eltevel.location.app.db.MahaEmpDatabaseHandler"), "dbHandler");
			clearStatic(Class.forName("com.eltevel.location.app.db.PoleMappingDatabase"), "instance");
			clearStatic(Class.forName("com.eltevel.location.app.dboffline.MaintenancePortal.MaintenanceDatabase"), "INSTANCE");
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void clearStatic(Class<?> cls, String name) throws ReflectiveOperationException {
		java.lang.reflect.Field f = cls.getDeclaredField(name);
		f.setAccessible(true);
		if (f.get(null) instanceof java.util.Map) ((java.util.Map<?, ?>) f.get(null)).clear();
		else f.set(null, null);
	}

	/** Retrofit delivers callbacks on the main thread only on its Android platform, which it picks on Dalvik alone. */
	private static void androidRetrofit() {
		try {
			java.lang.reflect.Field platform = Class.forName("retrofit2.Platform").getDeclaredField("PLATFORM");
			java.lang.reflect.Constructor<?> android = Class.forName("retrofit2.Platform$Android").getDeclaredConstructor();
			android.setAccessible(true);
			java.lang.reflect.Field theUnsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
			theUnsafe.setAccessible(true);
			sun.misc.Unsafe u = (sun.misc.Unsafe) theUnsafe.get(null);
			u.putObject(u.staticFieldBase(platform), u.staticFieldOffset(platform), android.newInstance());
		} catch (Exception e) {
			throw new IllegalStateException("Retrofit's Android platform", e);
		}
	}

	public static Activity current() {
		return stack.isEmpty() ? null : stack.get(stack.size() - 1).activity;
	}

	@SuppressWarnings("unchecked")
	private static void launch(Intent intent, int requestCode) {
		Class<? extends Activity> cls;
		try {
			cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException("no activity " + intent.getComponent());
		}
		if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
			for (Screen s : stack) s.activity.finish();
		} else if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
			boolean found = false;
			for (Screen s : stack) {
				if (s.activity.getClass() == cls) found = true;
				if (found) s.activity.finish();
			}
		}
		Activity top = current();
		if (top != null && !top.isFinishing()) {
			Screen s = stack.get(stack.size() - 1);
			s.controller.pause().stop();
			s.stopped = true;
		}
		Screen s = new Screen();
		s.intent = intent;
		s.requestCode = requestCode;
		s.controller = Robolectric.buildActivity(cls, intent);
		stack.add(s);
		s.activity = s.controller.get();
		s.controller.setup();
		System.out.println("-- opened " + cls.getSimpleName());
	}

	/** Follows started activities, finished activities, results and permission prompts; true if anything changed. */
	private static boolean follow() {
		boolean changed = false;
		Activity top = current();
		if (top == null) return false;
		ShadowActivity.IntentForResult next;
		while ((next = shadowOf(top).getNextStartedActivityForResult()) != null) {
			changed = true;
			Intent intent = next.intent;
			if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) continue;
			if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
				launch(intent, next.requestCode);
			} else {
				pending = new External();
				pending.requester = current();
				pending.intent = intent;
				System.out.println("-- asks another app: " + intent.getAction() + " " + (intent.getData() != null ? intent.getData() : "")
						+ (next.requestCode >= 0 ? " (waits for a result: photo FILE answers)" : ""));
			}
			top = current();
		}
		for (int i = stack.size() - 1; i >= 0; i--) {
			Screen s = stack.get(i);
			if (!s.activity.isFinishing()) continue;
			changed = true;
			boolean wasTop = i == stack.size() - 1;
			stack.remove(i);
			s.controller.pause().stop().destroy();
			System.out.println("-- closed " + s.activity.getClass().getSimpleName());
			if (wasTop && !stack.isEmpty()) {
				Screen parent = stack.get(stack.size() - 1);
				if (s.requestCode >= 0) {
					shadowOf(parent.activity).receiveResult(s.intent, shadowOf(s.activity).getResultCode(), shadowOf(s.activity).getResultIntent());
				}
				if (parent.stopped) {
					parent.controller.restart().resume();
					parent.stopped = false;
				}
			}
		}
		top = current();
		if (top != null) {
			ShadowActivity.PermissionsRequest req = shadowOf(top).getLastRequestedPermission();
			if (req != null && req != lastPermissionRequest) {
				// the user allows what the app asks for
				lastPermissionRequest = req;
				shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(req.requestedPermissions);
				int[] results = new int[req.requestedPermissions.length];
				top.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, results);
				System.out.println("-- allowed " + String.join(", ", req.requestedPermissions).replace("android.permission.", ""));
				changed = true;
			}
		}
		return changed;
	}

	/** Runs the main looper and background work until nothing is left to do now. */
	public static void settle() {
		for (int round = 0; round < 200; round++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			frame();
			long until = System.currentTimeMillis() + 60000;
			while (busy.get() > 0 && System.currentTimeMillis() < until) {
				sleep(10);
				shadowOf(Looper.getMainLooper()).idle();
			}
			shadowOf(Looper.getMainLooper()).idle();
			if (!follow() && busy.get() == 0) return;
		}
	}

	/** Draws the screen once, as the phone does each frame: scrolls and slides (drawers) move on. */
	private static void frame() {
		List<View> roots = new ArrayList<>();
		if (current() != null) roots.add(current().getWindow().getDecorView());
		if (dialog() != null) roots.add(dialog().getWindow().getDecorView());
		for (View root : roots) {
			if (root.getWidth() == 0 || root.getHeight() == 0) continue;
			if (frame == null || frame.getWidth() != root.getWidth() || frame.getHeight() != root.getHeight()) {
				frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
			}
			root.draw(new Canvas(frame));
		}
	}

	/** Lets ms of phone time pass (delayed posts run), and gives network threads a moment of real time. */
	public static void waitMs(long ms) {
		for (long t = 0; t < ms; t += 100) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, ms - t)));
			settle();
		}
		sleep(300);
		settle();
	}

	public static void finishAll() {
		for (int i = stack.size() - 1; i >= 0; i--) {
			try {
				stack.get(i).controller.pause().stop().destroy();
			} catch (RuntimeException ignored) {
				// already gone
			}
		}
		stack.clear();
		frame = null;
		pending = null;
		lastPermissionRequest = null;
	}

	private static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	// ---- finding views -----------------------------------------------------------------------------

	/** The dialog on top, if one is showing; as on a phone, a dialog whose activity has closed is gone with it. */
	public static Dialog dialog() {
		List<Dialog> shown = ShadowDialog.getShownDialogs();
		for (int i = shown.size() - 1; i >= 0; i--) {
			Activity owner = activityOf(shown.get(i));
			if (shown.get(i).isShowing() && (owner == null || !owner.isFinishing() && !owner.isDestroyed())) return shown.get(i);
		}
		return null;
	}

	private static Activity activityOf(Dialog d) {
		if (d.getOwnerActivity() != null) return d.getOwnerActivity();
		for (Context c = d.getContext(); c instanceof ContextWrapper; c = ((ContextWrapper) c).getBaseContext()) {
			if (c instanceof Activity) return (Activity) c;
		}
		return null;
	}

	/** The view roots a user can touch now: the dialog's if one is showing, else the activity's. */
	private static View root() {
		Dialog d = dialog();
		return d != null ? d.getWindow().getDecorView() : top().getWindow().getDecorView();
	}

	public static String idName(View v) {
		if (v.getId() == View.NO_ID) return "";
		try {
			return v.getResources().getResourceEntryName(v.getId());
		} catch (Exception e) {
			return "";
		}
	}

	private static void collect(View v, List<View> out) {
		if (!v.isShown()) return;
		out.add(v);
		if (v instanceof ViewGroup && !(v instanceof Spinner)) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
		}
	}

	/** A shown view by id name, else by its text (exact, then contained; case ignored). */
	public static View find(String key) {
		List<View> views = new ArrayList<>();
		collect(root(), views);
		for (View v : views) if (key.equals(idName(v))) return v;
		// by text the topmost view wins: the one drawn last (an open drawer before the screen under it)
		for (int pass = 0; pass < 2; pass++) {
			for (int i = views.size() - 1; i >= 0; i--) {
				View v = views.get(i);
				CharSequence t = v instanceof TextView ? ((TextView) v).getText() : v.getContentDescription();
				if (t == null) continue;
				String s = t.toString().trim().toLowerCase();
				if (pass == 0 ? s.equals(key.toLowerCase()) : s.contains(key.toLowerCase())) return v;
			}
		}
		throw new AssertionError("nothing shown called \"" + key + "\" on " + where());
	}

	// ---- user actions ------------------------------------------------------------------------------

	public static void tap(String key) {
		View v;
		try {
			v = find(key);
		} catch (AssertionError e) {
			int id = current().getResources().getIdentifier(key, "id", current().getPackageName());
			if (id == 0 || !shadowOf(current()).clickMenuItem(id)) throw e;
			settle();
			return;
		}
		// a button inside a row is pressed itself
		if (v instanceof android.widget.Button && v.isClickable()) {
			v.performClick();
			settle();
			return;
		}
		// a row of a list or grid: click the item; else the nearest clickable view
		for (View c = v; c.getParent() instanceof View; c = (View) c.getParent()) {
			View p = (View) c.getParent();
			if (p instanceof AdapterView && !(p instanceof Spinner)) {
				AdapterView<?> list = (AdapterView<?>) p;
				int pos = list.getPositionForView(c);
				list.performItemClick(c, pos, list.getItemIdAtPosition(pos));
				settle();
				return;
			}
		}
		View c = v;
		while (!c.isClickable() && c.getParent() instanceof View) c = (View) c.getParent();
		(c.isClickable() ? c : v).performClick();
		settle();
	}

	public static void type(String id, String text) {
		View v = find(id);
		if (!(v instanceof EditText)) throw new AssertionError(id + " is no text field");
		v.requestFocus();
		((EditText) v).setText(text);
		settle();
	}

	private static String itemText(Adapter adapter, int pos, ViewGroup parent) {
		Object item = adapter.getItem(pos);
		List<View> views = new ArrayList<>();
		View row = adapter.getView(pos, null, parent);
		StringBuilder sb = new StringBuilder();
		collectAll(row, views);
		for (View v : views) if (v instanceof TextView) sb.append(((TextView) v).getText()).append(' ');
		return sb.length() > 0 ? sb.toString().trim() : String.valueOf(item);
	}

	private static void collectAll(View v, List<View> out) {
		out.add(v);
		if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectAll(((ViewGroup) v).getChildAt(i), out);
	}

	/** Chooses the item with that text in a spinner, list, grid or autocomplete field. */
	public static void pick(String id, String text) {
		View v = find(id);
		Adapter adapter = v instanceof AutoCompleteTextView ? ((AutoCompleteTextView) v).getAdapter()
				: v instanceof AdapterView ? ((AdapterView<?>) v).getAdapter() : null;
		if (adapter == null) throw new AssertionError(id + " has no items");
		int found = -1;
		List<String> items = new ArrayList<>();
		for (int pass = 0; pass < 2 && found < 0; pass++) {
			for (int i = 0; i < adapter.getCount() && found < 0; i++) {
				String s = itemText(adapter, i, (ViewGroup) (v instanceof ViewGroup ? v : v.getParent()));
				if (pass == 0) items.add(s);
				if (pass == 0 ? s.equalsIgnoreCase(text) || String.valueOf(adapter.getItem(i)).equalsIgnoreCase(text)
						: s.toLowerCase().contains(text.toLowerCase())) found = i;
			}
		}
		if (found < 0) throw new AssertionError("no item \"" + text + "\" in " + id + ": " + items);
		if (v instanceof Spinner) {
			((Spinner) v).setSelection(found, false);
		} else if (v instanceof AutoCompleteTextView) {
			AutoCompleteTextView a = (AutoCompleteTextView) v;
			String item = String.valueOf(adapter.getItem(found));
			a.requestFocus();
			a.setText(item);
			// the drop-down filters on its own thread: the user taps a row of the filtered list once it is shown
			AtomicBoolean filtered = new AtomicBoolean();
			((Filterable) adapter).getFilter().filter(item, count -> {
				a.onFilterComplete(count);
				filtered.set(true);
			});
			for (int i = 0; i < 1000 && !filtered.get(); i++) {
				sleep(10);
				settle();
			}
			for (int i = 0; i < adapter.getCount(); i++) {
				if (String.valueOf(adapter.getItem(i)).equals(item)) found = i;
			}
			if (a.getOnItemClickListener() != null) {
				ListView dropDown = new ListView(a.getContext());
				dropDown.setAdapter(a.getAdapter());
				a.getOnItemClickListener().onItemClick(dropDown, null, found, adapter.getItemId(found));
			}
		} else {
			AdapterView<?> list = (AdapterView<?>) v;
			View row = list.getChildAt(found - list.getFirstVisiblePosition());
			list.performItemClick(row, found, adapter.getItemId(found));
		}
		settle();
	}

	public static void back() {
		Dialog d = dialog();
		if (d != null) d.onBackPressed();
		else top().onBackPressed();
		settle();
	}

	/** A location fix from GPS and network alike. */
	public static void gps(double lat, double lon) {
		LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
		for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
			shadowOf(lm).setProviderEnabled(provider, true);
			Location l = new Location(provider);
			l.setLatitude(lat);
			l.setLongitude(lon);
			l.setAccuracy(5f);
			l.setTime(System.currentTimeMillis());
			l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
			shadowOf(lm).simulateLocation(l);
		}
		settle();
	}

	/** Answers the pending camera or file-picker request with that file, or a picker with that content: uri. */
	public static void photo(String file) throws Exception {
		if (pending == null) throw new AssertionError("no camera or file picker is waiting");
		External p = pending;
		pending = null;
		Uri output = p.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		Intent data = null;
		if (output != null) {
			File target = fileOf(output);
			target.getParentFile().mkdirs();
			Files.copy(new File(file).toPath(), target.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
		} else if (file.startsWith("content:")) {
			data = new Intent().setData(Uri.parse(file));
		} else {
			File copy = new File(RuntimeEnvironment.getApplication().getCacheDir(), new File(file).getName());
			Files.copy(new File(file).toPath(), copy.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
			data = new Intent().setData(Uri.fromFile(copy));
		}
		shadowOf(p.requester).receiveResult(p.intent, Activity.RESULT_OK, data);
		settle();
	}

	/** The file behind a file: or FileProvider content: uri. */
	private static File fileOf(Uri uri) throws Exception {
		if ("file".equals(uri.getScheme())) return new File(uri.getPath());
		Method strategyOf = FileProvider.class.getDeclaredMethod("getPathStrategy", Context.class, String.class);
		strategyOf.setAccessible(true);
		Object strategy = strategyOf.invoke(null, RuntimeEnvironment.getApplication(), uri.getAuthority());
		Method fileFor = Class.forName("androidx.core.content.FileProvider$PathStrategy").getMethod("getFileForUri", Uri.class);
		fileFor.setAccessible(true);
		return (File) fileFor.invoke(strategy, uri);
	}

	// ---- what the screen shows ---------------------------------------------------------------------

	/** The activity on top; fails when the app has closed. */
	private static Activity top() {
		if (current() == null) throw new AssertionError("the app is closed");
		return current();
	}

	private static String where() {
		Dialog d = dialog();
		return current().getClass().getSimpleName() + (d != null ? " (dialog)" : "");
	}

	private static String describe(View v) {
		String id = idName(v);
		String text = null;
		if (v instanceof Spinner) {
			Object sel = ((Spinner) v).getSelectedItem();
			text = "<" + (sel == null ? "" : sel) + ">";
		} else if (v instanceof EditText) {
			EditText e = (EditText) v;
			text = "[" + e.getText() + "]" + (e.getText().length() == 0 && e.getHint() != null ? " (" + e.getHint() + ")" : "");
		} else if (v instanceof CompoundButton) {
			text = (((CompoundButton) v).isChecked() ? "(x) " : "( ) ") + ((CompoundButton) v).getText();
		} else if (v instanceof TextView) {
			CharSequence t = ((TextView) v).getText();
			if (t.length() > 0) text = t.toString().replace('\n', ' ');
		} else if (v instanceof ImageView && v.isClickable() && !id.isEmpty()) {
			text = "(image)";
		}
		if (text == null) return null;
		return id.isEmpty() ? text : id + ": " + text;
	}

	private static List<String> texts(View root) {
		List<View> views = new ArrayList<>();
		collect(root, views);
		List<String> out = new ArrayList<>();
		for (View v : views) {
			String d = describe(v);
			if (d != null) out.add(d);
		}
		return out;
	}

	/** Everything shown, one view a line: id name and text. */
	public static String screen() {
		StringBuilder sb = new StringBuilder("== " + top().getClass().getSimpleName() + "\n");
		for (String t : texts(current().getWindow().getDecorView())) sb.append("   ").append(t).append('\n');
		Dialog d = dialog();
		if (d != null) {
			sb.append("== dialog\n");
			for (String t : texts(d.getWindow().getDecorView())) sb.append("   ").append(t).append('\n');
		}
		return sb.toString();
	}

	/** One line: the screen, the dialog, a new toast and the first texts. */
	public static String brief() {
		if (current() == null) return "   [no screen]";
		StringBuilder sb = new StringBuilder("   [" + current().getClass().getSimpleName() + "] ");
		if (ShadowToast.shownToastCount() != toastCount) {
			toastCount = ShadowToast.shownToastCount();
			sb.append("toast \"").append(ShadowToast.getTextOfLatestToast()).append("\" ");
		}
		Dialog d = dialog();
		if (d != null) sb.append("dialog: ").append(String.join(" | ", texts(d.getWindow().getDecorView()))).append(" || ");
		String all = String.join(" | ", texts(current().getWindow().getDecorView()));
		sb.append(all.length() > 300 ? all.substring(0, 300) + "..." : all);
		return sb.toString();
	}

	/** A PNG of the screen, with the dialog on top if one is showing. */
	public static void shot(String file) throws Exception {
		View decor = top().getWindow().getDecorView();
		int w = decor.getWidth(), h = decor.getHeight();
		if (w == 0 || h == 0) {
			w = current().getResources().getDisplayMetrics().widthPixels;
			h = current().getResources().getDisplayMetrics().heightPixels;
			decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
			decor.layout(0, 0, w, h);
		}
		Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bmp);
		canvas.drawColor(0xFFFFFFFF);
		decor.draw(canvas);
		Dialog d = dialog();
		if (d != null) {
			View dv = d.getWindow().getDecorView();
			if (dv.getWidth() == 0) {
				dv.measure(View.MeasureSpec.makeMeasureSpec(w * 9 / 10, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST));
				dv.layout(0, 0, dv.getMeasuredWidth(), dv.getMeasuredHeight());
			}
			canvas.drawColor(0x80000000);
			canvas.save();
			canvas.translate((w - dv.getWidth()) / 2f, (h - dv.getHeight()) / 2f);
			dv.draw(canvas);
			canvas.restore();
		}
		try (FileOutputStream out = new FileOutputStream(file)) {
			bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("-- saved " + file + " (" + w + "x" + h + ")");
	}
}
