package com.nstudio.calc.casio.modern;

import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.*;
import android.os.*;
import android.view.*;
import android.view.inputmethod.EditorInfo;
import android.view.inspector.WindowInspector;
import android.widget.TextView;
import androidx.test.platform.app.InstrumentationRegistry;
import java.io.*;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** Scripted UI driver; `mvn test` skips it (the name matches no Surefire include pattern). Run from the root:
 *  mvn -B -q test -Dtest=Drive -Dsurefire.failIfNoSpecifiedTests=false -Dsteps=/abs/steps.txt
 *    [-Dactivity=pkg.SomeActivity (default: the LAUNCHER one)] [-Dqualifiers=w360dp-h640dp-hdpi] [-Dsettle=500]
 *  Steps (# comments): tap X | hold MS X | type TEXT | key NAME | back | menu ID | rotate | wait MS | shot F.png | print
 *  X: an id name, else a shown text or content description. Paths: -Dsteps from the app module, shot from the steps file. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Drive {
  static final long SETTLE_MS = Long.getLong("settle", 500); // fake time after each step (list clicks, ripples, popups)
  final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
  final Deque<IntentForResult> starts = new ArrayDeque<>();
  final Application app = RuntimeEnvironment.getApplication();
  final UiAutomation ua = InstrumentationRegistry.getInstrumentation().getUiAutomation();

  @Test public void drive() throws Exception {
    if (System.getProperty("qualifiers") != null) RuntimeEnvironment.setQualifiers(System.getProperty("qualifiers"));
    walk(new File(System.getProperty("steps")).getAbsoluteFile());
  }

  /** Plays a steps file from the start; check runs after each step. */
  void walk(File steps) throws Exception {
    launch(new IntentForResult(System.getProperty("activity") != null ? new Intent().setClassName(app, System.getProperty("activity"))
        : app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1));
    for (String line : Files.readAllLines(steps.toPath())) {
      if ((line = line.strip()).isEmpty() || line.startsWith("#")) continue;
      if (stack.isEmpty()) throw new AssertionError("the app has finished; not run: " + line);
      String cmd = line.split("\\s+")[0], arg = line.substring(cmd.length()).strip(), rest = arg.replaceFirst("^\\S+\\s*", "");
      System.out.println("> " + line);
      int toasts = ShadowToast.shownToastCount();
      switch (cmd) {
        case "tap": touch(find(arg), 0); break;
        case "hold": touch(find(rest), Long.parseLong(arg.split("\\s+")[0])); break;
        case "type": if (arg.chars().allMatch(c -> c < 128)) // key presses (Robolectric's key map drops other chars)
            for (KeyEvent k : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(arg.toCharArray())) ua.injectInputEvent(k, true);
          else stack.peek().get().getWindow().getDecorView().findFocus() // (Robolectric's getCurrentFocus() is null)
              .onCreateInputConnection(new EditorInfo()).commitText(arg, 1); // as an IME does
          break;
        case "key": key(KeyEvent.keyCodeFromString("KEYCODE_" + arg)); break;
        case "back": key(KeyEvent.KEYCODE_BACK); break;
        case "rotate": RuntimeEnvironment.setQualifiers(app.getResources().getConfiguration().orientation == 2 ? "+port" : "+land");
          stack.peek().configurationChange().visible(); break; // recreates the activity unless it handles the change
        case "menu": shadowOf(stack.peek().get()).clickMenuItem(id(arg)); break;
        case "wait": for (long t = 0; t < Long.parseLong(arg); t += 20) { Thread.sleep(20); idle(20); } break; // real + fake time
        case "shot": shot(new File(steps.getParentFile(), arg)); break;
        case "print": for (View root : WindowInspector.getGlobalWindowViews()) print(root); break;
        default: throw new IllegalArgumentException("unknown step: " + line);
      }
      idle(SETTLE_MS);
      follow();
      if (ShadowToast.shownToastCount() > toasts) System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
      check(line);
    }
  }

  void check(String step) {}

  /** Fake time in frames of 20 ms, each drawing the windows as a screen does (a ViewPager's page moves only when drawn). */
  void idle(long ms) {
    if (frame == null) {
      android.util.DisplayMetrics dm = app.getResources().getDisplayMetrics();
      int side = Math.max(dm.widthPixels, dm.heightPixels);
      frame = new Canvas(Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888));
    }
    do { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(ms, 20))); draw(frame); } while ((ms -= 20) > 0);
  }

  void launch(IntentForResult s) throws Exception {
    if (!stack.isEmpty()) stack.peek().pause().stop().get().getWindow().getDecorView().setVisibility(View.INVISIBLE);
    stack.push(Robolectric.buildActivity(Class.forName(s.intent.getComponent().getClassName()).asSubclass(Activity.class), s.intent).setup());
    starts.push(s);
    System.out.println("  [started " + s.intent.getComponent().getShortClassName() + "]");
  }

  /** Launches the app's activities it asked for; pops finished ones, handing their result back. */
  void follow() throws Exception {
    for (IntentForResult s; (s = shadowOf(stack.peek().get()).getNextStartedActivityForResult()) != null; ) {
      if (s.intent.getComponent() == null) s.intent.setComponent(s.intent.resolveActivity(app.getPackageManager()));
      if (s.intent.getComponent() != null && s.intent.getComponent().getPackageName().equals(app.getPackageName())) launch(s);
      else System.out.println("  [intent for another app: " + s.intent + "]");
    }
    while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
      Activity done = stack.pop().pause().stop().destroy().get();
      IntentForResult s = starts.pop();
      System.out.println("  [finished " + done.getLocalClassName() + "]");
      if (stack.isEmpty()) return;
      if (s.requestCode >= 0) shadowOf(stack.peek().get()).receiveResult(s.intent, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
      stack.peek().restart().resume().visible();
      idle(SETTLE_MS);
    }
  }

  int id(String name) {
    int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
    return id != 0 ? id : app.getResources().getIdentifier(name, "id", "android");
  }

  /** A shown view, topmost window first: by id name, else by exact text or content description (case ignored). */
  View find(String what) {
    List<View> roots = WindowInspector.getGlobalWindowViews();
    for (int i = roots.size() - 1, id = id(what); i >= 0; i--) {
      View v = id != 0 ? roots.get(i).findViewById(id) : null;
      if (v != null && v.isShown()) return v;
      ArrayList<View> found = new ArrayList<>();
      roots.get(i).findViewsWithText(found, what, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
      for (View f : found) if (f.isShown() && (what.equalsIgnoreCase(String.valueOf(f.getContentDescription()))
          || f instanceof TextView && what.equalsIgnoreCase(((TextView) f).getText().toString()))) return f;
    }
    throw new AssertionError("no shown view with id or text: " + what);
  }

  /** A finger: down, hold, up at the view's centre; it reaches whatever window and view is on top there. */
  void touch(View v, long holdMs) {
    v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true); // scrolls it into view
    idle(0);
    float x = xy(v)[0] + v.getWidth() / 2f, y = xy(v)[1] + v.getHeight() / 2f;
    long t = SystemClock.uptimeMillis();
    ua.injectInputEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0), true);
    idle(holdMs);
    ua.injectInputEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0), true);
  }

  void key(int code) {
    long t = SystemClock.uptimeMillis();
    for (int a : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) ua.injectInputEvent(new KeyEvent(t, t, a, code, 0), true);
  }

  static int[] xy(View v) { int[] p = new int[2]; v.getLocationOnScreen(p); return p; }

  /** All shown windows (activity; dialogs, with their dim; popups) drawn at their places. */
  void shot(File file) throws Exception {
    android.util.DisplayMetrics dm = app.getResources().getDisplayMetrics();
    Bitmap bitmap = Bitmap.createBitmap(dm.widthPixels, dm.heightPixels, Bitmap.Config.ARGB_8888);
    draw(new Canvas(bitmap));
    try (OutputStream out = new FileOutputStream(file)) { bitmap.compress(Bitmap.CompressFormat.PNG, 100, out); }
    System.out.println("  [wrote " + file + " " + bitmap.getWidth() + "x" + bitmap.getHeight() + "]");
  }

  Canvas frame; // the screen the frames are drawn on (a square, for either orientation)

  void draw(Canvas canvas) {
    for (View root : WindowInspector.getGlobalWindowViews()) if (root.isShown()) {
      WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
      if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor((int) (lp.dimAmount * 255) << 24);
      canvas.translate(xy(root)[0], xy(root)[1]);
      root.draw(canvas);
      canvas.translate(-xy(root)[0], -xy(root)[1]);
    }
  }

  /** One window's text in reading order (centre y, then x, of the visible part): TextViews as displayed
   *  (e.g. all caps; "(hint) …" if empty) and content descriptions of other views, with id name and focus. */
  void print(View root) {
    List<View> views = new ArrayList<>();
    collect(root, views);
    views.sort(Comparator.comparingInt((View v) -> visible(v).centerY()).thenComparingInt(v -> visible(v).left));
    int type = ((WindowManager.LayoutParams) root.getLayoutParams()).type;
    if (!views.isEmpty()) System.out.println("  -- " + (type == 1 ? "activity" : type == 2 ? "dialog" : "popup window (type " + type + ")"));
    for (View v : views) {
      TextView t = v instanceof TextView ? (TextView) v : null;
      CharSequence s = t == null ? "[" + v.getContentDescription() + "]" : t.length() == 0 ? "(hint) " + t.getHint()
          : t.getTransformationMethod() == null ? t.getText() : t.getTransformationMethod().getTransformation(t.getText(), t);
      String name = v.getId() > 0xFFFFFF ? v.getResources().getResourceEntryName(v.getId()) : null;
      System.out.println("  " + s + (name != null ? "   #" + name : "") + (v.isFocused() ? "   (focused)" : ""));
    }
  }

  static Rect visible(View v) { Rect r = new Rect(); return v.getGlobalVisibleRect(r) ? r : null; }

  void collect(View v, List<View> out) {
    if (!v.isShown() || visible(v) == null) return;
    if (v instanceof TextView ? ((TextView) v).length() > 0 || ((TextView) v).getHint() != null
        : !(v instanceof ViewGroup) && v.getContentDescription() != null) out.add(v);
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
  }
}
