package andr.members1;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Drives the app under Robolectric as a person would: it starts activities the way the app starts
 * them, taps views by id name or text, types into fields, presses back and lets time pass, and
 * reads what the screen shows. The start command and the tests share it.
 */
public class AppDriver {

    private static class Screen {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;
        /** Under another screen: paused and stopped, as a phone does, until it is on top again. */
        boolean stopped;

        Screen(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
        }
    }

    private final List<Screen> stack = new ArrayList<>();
    /** The last request the app sent outside itself (gallery, camera), and the screen that sent it. */
    private ShadowActivity.IntentForResult outside;
    private Activity outsideFrom;

    public Activity start(Class<? extends Activity> cls) {
        open(new Intent(RuntimeEnvironment.getApplication(), cls), -1);
        settle();
        return top();
    }

    /**
     * Logs in on the login screen as the seeded owner (company 800100, boss, 123456) and picks the
     * first shop when the app asks: MainActivity is then on top.
     */
    public AppDriver login() {
        return login("800100", "丽人美发人民路店");
    }

    /** Logs in as the boss (password 123456) of the company with that code, picking the shop when asked. */
    public AppDriver login(String company, String shop) {
        start(LoginActivity.class);
        type("edt_AuthCode", company);
        type("edt_UserCode", "boss");
        type("edt_Password", "123456");
        tap("btn_Login");
        waitSeconds(1);
        if (find(shop) != null) {
            tap(shop);
            waitSeconds(1);
        }
        return this;
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent, int requestCode) {
        if (android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()) && top() != null) {
            // the person allows what the app asks for
            String[] asked = intent.getStringArrayExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
            top().onRequestPermissionsResult(requestCode, asked, new int[asked.length]);
            return;
        }
        if (intent.getComponent() == null) {
            outside = new ShadowActivity.IntentForResult(intent, requestCode);
            outsideFrom = top();
            System.out.println("[app] intent outside the app: " + intent.toUri(0));
            return;
        }
        Class<? extends Activity> cls;
        try {
            cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                close(stack.remove(stack.size() - 1));
            }
        } else if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).controller.get().getClass() == cls) {
                    while (stack.size() > i) {
                        close(stack.remove(stack.size() - 1));
                    }
                    break;
                }
            }
        }
        // the screen below pauses before the new one is built and stops once it shows
        Screen below = stack.isEmpty() || stack.get(stack.size() - 1).stopped ? null : stack.get(stack.size() - 1);
        if (below != null) {
            below.controller.pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        stack.add(new Screen(controller, intent, requestCode));
        controller.setup();
        if (below != null) {
            below.controller.stop();
            below.stopped = true;
        }
    }

    private void close(Screen s) {
        try {
            s.controller.close();
        } catch (RuntimeException e) {
            System.out.println("[app] closing " + s.controller.get().getClass().getSimpleName() + ": " + e);
        }
    }

    /** Runs the main looper and follows started and finished activities until the app is quiet. */
    public void settle() {
        int quiet = 0;
        for (int round = 0; round < 400 && quiet < 8; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            finishDiscovery();
            boolean changed = false;
            ShadowActivity.IntentForResult next;
            while ((next = nextStarted()) != null) {
                open(next.intent, next.requestCode);
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                Screen s = stack.get(i);
                if (s.controller.get().isFinishing() || s.controller.get().isDestroyed()) {
                    stack.remove(i);
                    ShadowActivity shadow = shadowOf(s.controller.get());
                    close(s);
                    Screen below = i > 0 && i == stack.size() ? stack.get(i - 1) : null;
                    // on top again, it restarts, gets the result and resumes, as on a phone
                    boolean back = below != null && below.stopped && !below.controller.get().isFinishing();
                    if (back) {
                        seePaused();
                        below.controller.restart();
                    }
                    if (s.requestCode >= 0 && below != null) {
                        shadowOf(below.controller.get())
                                .receiveResult(s.intent, shadow.getResultCode(), shadow.getResultIntent());
                    }
                    if (back) {
                        below.controller.resume();
                        below.stopped = false;
                    }
                    changed = true;
                }
            }
            if (changed) {
                quiet = 0;
            } else {
                quiet++;
                try {
                    Thread.sleep(25);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    /**
     * A person comes back to a screen no sooner than its polling loops (on the app's pool, each
     * looking every 1.5 s) see it paused; a loop that sees it resumed again runs on beside the new one.
     */
    private static void seePaused() {
        java.util.concurrent.ThreadPoolExecutor pool = (java.util.concurrent.ThreadPoolExecutor) andr.members1.utils.MPools.getPools();
        long end = System.nanoTime() + 1600000000L;
        while (pool.getActiveCount() > 0 && System.nanoTime() < end) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private ShadowActivity.IntentForResult nextStarted() {
        if (top() != null) {
            return shadowOf(top()).getNextStartedActivityForResult();
        }
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : new ShadowActivity.IntentForResult(intent, -1);
    }

    /** Lets the given seconds pass on the app's clock. */
    public void waitSeconds(double seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
        settle();
    }

    /**
     * Lets the seconds pass as on a phone, where one clock serves: the app's clock keeps up with
     * real time, which the app's threads, timers and its own time checks read.
     */
    public void passSeconds(double seconds) {
        long total = (long) (seconds * 1000);
        long start = System.nanoTime();
        for (long passed = 0; passed < total; ) {
            settle();
            long now = Math.min(total, (System.nanoTime() - start) / 1000000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - passed));
            passed = now;
        }
        settle();
    }

    /** Carries out the steps while the network is down: the app's address points at a closed port. */
    public void offline(Runnable steps) {
        String server = andr.members.data.MData.BASE_URL;
        andr.members.data.MData.BASE_URL = "http://127.0.0.1:1/system/systemService";
        try {
            steps.run();
        } finally {
            andr.members.data.MData.BASE_URL = server;
        }
    }

    /** Closes the app's screens and starts it again as a new launch does; what it stored stays. */
    public void restart() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                d.dismiss();
            }
        }
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        while (!stack.isEmpty()) {
            close(stack.remove(stack.size() - 1));
        }
        start(InitActivity.class);
    }

    /**
     * A finger's touch on the view, through the window showing it: down at the point the fractions
     * across and down of it give, then the given moves drawing it dy further down (a drag), then up.
     */
    private void touch(View v, float across, float down, float dy, int moves) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() * across;
        float y = at[1] + v.getHeight() * down;
        long time = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i <= moves + 1; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i > moves ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(time, time + 16L * i, action, x, y + dy * Math.min(i, moves) / Math.max(moves, 1), 0);
            v.getRootView().dispatchTouchEvent(e);
            e.recycle();
        }
    }

    public void back() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) {
            d.onBackPressed();
        } else if (top() != null) {
            top().onBackPressed();
        }
        settle();
    }

    /** Taps the view whose id name, shown text or (text empty) hint is the target, in the dialog on top first. */
    public void tap(String target) {
        View v = find(target);
        if (v == null) {
            throw new AssertionError("nothing to tap: " + target + " on " + describe());
        }
        View clickable = v;
        while (!clickable.isClickable() && clickable.getParent() instanceof View) {
            clickable = (View) clickable.getParent();
        }
        if (clickable.isClickable() && !clickable.isEnabled()) {
            // a disabled view takes the finger and does nothing
        } else if (!clickable.performClick() && !(clickable != v && v.performClick()) && !clickable.isClickable()) {
            // no view there takes a click: the touch goes to the one that takes touches
            touch(v, 0.5f, 0.5f, 0, 0);
        }
        settle();
    }

    /** Touches the view at the point the fractions across and down of it give, as a finger does. */
    public void tapAt(String target, float across, float down) {
        touch(find(target), across, down, 0, 0);
        settle();
    }

    /**
     * Turns the app's wheel (WheelView) with the id name, or the n-th on screen counting from 1, by
     * the items (later ones for a positive count) as a finger's drag does, a quarter item a move.
     */
    public void wheel(String target, int items) {
        View w = target.matches("\\d+") ? shownOf(andr.members2.widget.dateview.view.wheelview.WheelView.class)
                .get(Integer.parseInt(target) - 1) : find(target);
        touch(w, 0.5f, 0.5f, -items * w.getHeight() / (float) ((ViewGroup) w).getChildCount(), 4 * Math.abs(items));
        waitSeconds(0.5);
    }

    /** Sets the date picker on screen to the date, as a person's turning it does. */
    public void date(java.time.LocalDate date) {
        ((android.widget.DatePicker) shownOf(android.widget.DatePicker.class).get(0))
                .updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        settle();
    }

    /** Sets the time picker on screen to the time, as a person's turning it does. */
    public void time(java.time.LocalTime time) {
        android.widget.TimePicker picker = (android.widget.TimePicker) shownOf(android.widget.TimePicker.class).get(0);
        picker.setHour(time.getHour());
        picker.setMinute(time.getMinute());
        settle();
    }

    /**
     * Taps the main screen's entry with the title (a tile of the home page or of a tab), first
     * scrolling its list to it as a finger does when it is below the screen.
     */
    public void tile(String title) {
        scrollTo(title);
        tap(title);
    }

    /** Scrolls the lists on screen until one shows the text, as a finger does. */
    public void scrollTo(String text) {
        for (android.view.View root : roots()) {
            if (find(text) == null) {
                scrollTo(root, text);
            }
        }
    }

    private void scrollTo(android.view.View v, String text) {
        if (v instanceof android.support.v7.widget.RecyclerView && v.isShown()) {
            android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) v;
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount() && find(text) == null; i++) {
                list.scrollToPosition(i);
                settle();
            }
        } else if (v instanceof android.widget.AbsListView && v.isShown()) {
            android.widget.AbsListView list = (android.widget.AbsListView) v;
            for (int i = 0; i < list.getCount() && find(text) == null; i++) {
                list.setSelection(i);
                settle();
            }
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount() && find(text) == null; i++) {
                scrollTo(((android.view.ViewGroup) v).getChildAt(i), text);
            }
        }
    }

    /** Scrolls the list that shows the text to its end, as a finger does, so its last rows are on screen. */
    public void scrollToEnd(String shown) {
        View v = find(shown);
        while (!(v instanceof android.support.v7.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) v;
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitSeconds(0.2);
    }

    /** A finger pulls the refresh layout that is or holds the view (id or text) up past its end, as to load more. */
    public void pullUp(String shown) {
        View v = find(shown);
        while (!(v instanceof com.scwang.smartrefresh.layout.SmartRefreshLayout)) {
            v = (View) v.getParent();
        }
        long t = android.os.SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        float y = v.getHeight() - 10;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y - 40, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, y - 400, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x, y - 400, 0));
        waitSeconds(1);
    }

    /** Taps the row showing the text: a list row as its list does it, any other view as a tap. */
    public void tapRow(String text) {
        View v = find(text);
        if (v == null) {
            throw new AssertionError("no row " + text + " on " + describe());
        }
        while (v.getParent() instanceof View && !(v.getParent() instanceof android.widget.AdapterView)) {
            v = (View) v.getParent();
        }
        if (!(v.getParent() instanceof android.widget.AdapterView)) {
            tap(text);
            return;
        }
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
        int position = list.getPositionForView(v);
        list.performItemClick(v, position, list.getItemIdAtPosition(position));
        settle();
    }

    /** Swipes the pager with the id name on to its next page. */
    public void swipe(String id) {
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) find(id);
        pager.setCurrentItem(pager.getCurrentItem() + 1);
        settle();
    }

    public void type(String id, String text) {
        View v = find(id);
        if (!(v instanceof EditText)) {
            throw new AssertionError("no field " + id + " on " + describe());
        }
        ((EditText) v).setText(text);
        settle();
    }

    public View find(String target) {
        for (View root : roots()) {
            View v = findIn(root, target);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    /**
     * The first shown view in layout order with the id name, else the text, else the hint, that a
     * finger reaches: one under a view drawn over it that would take the touch is passed over.
     */
    private View findIn(View root, String target) {
        int id = root.getResources().getIdentifier(target, "id", root.getContext().getPackageName());
        if (id == 0) {
            id = root.getResources().getIdentifier(target, "id", "andr.members");
        }
        List<View> found = new ArrayList<>();
        if (id != 0) {
            shown(root, id, found);
        }
        if (found.isEmpty()) {
            findText(root, target, false, found);
        }
        if (found.isEmpty()) {
            findText(root, target, true, found);
        }
        for (View v : found) {
            if (!covered(root, v)) {
                return v;
            }
        }
        return found.isEmpty() ? null : found.get(0);
    }

    /** The shown views with the id (two pages of a screen may both hold one, one of them hidden). */
    private static void shown(View v, int id, List<View> found) {
        if (v.isShown() && v.getId() == id) {
            found.add(v);
        }
        for (int i = 0; v.isShown() && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            shown(((ViewGroup) v).getChildAt(i), id, found);
        }
    }

    /** The shown views with the text, or with the hint they show (their text empty). */
    private void findText(View v, String text, boolean hint, List<View> found) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && android.text.TextUtils.equals(text, !hint ? ((TextView) v).getText()
                : ((TextView) v).getText().length() == 0 ? ((TextView) v).getHint() : null)) {
            found.add(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            findText(((ViewGroup) v).getChildAt(i), text, hint, found);
        }
    }

    /**
     * Whether a view drawn over the view's centre takes a touch there, as Android hands it on:
     * children in reverse drawing order, to one that is clickable (a view off screen has no touch).
     */
    private static boolean covered(View root, View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (!contains(p, x, y)) {
                return false;
            }
        }
        View hit = hit(root, x, y);
        return hit != null && !within(hit, v) && !within(v, hit);
    }

    private static View hit(View v, float x, float y) {
        if (v instanceof ViewGroup) {
            List<View> children = new ArrayList<>();
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                children.add(((ViewGroup) v).getChildAt(i));
            }
            children.sort(java.util.Comparator.comparing(View::getZ));
            for (int i = children.size() - 1; i >= 0; i--) {
                View c = children.get(i);
                View h = c.getVisibility() == View.VISIBLE && contains(c, x, y) ? hit(c, x, y) : null;
                if (h != null) {
                    return h;
                }
            }
        }
        return v.isClickable() || v.isLongClickable() ? v : null;
    }

    private static boolean contains(View v, float x, float y) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return x >= at[0] && y >= at[1] && x < at[0] + v.getWidth() && y < at[1] + v.getHeight();
    }

    /** Whether the view is the ancestor or the view itself. */
    private static boolean within(View ancestor, View v) {
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p == ancestor) {
                return true;
            }
        }
        return false;
    }

    /** The shown views of the class, the topmost window's first, each window's in layout order. */
    private List<View> shownOf(Class<?> cls) {
        List<View> found = new ArrayList<>();
        for (View root : roots()) {
            collectOf(root, cls, found);
        }
        if (found.isEmpty()) {
            throw new AssertionError("no " + cls.getSimpleName() + " on " + describe());
        }
        return found;
    }

    private static void collectOf(View v, Class<?> cls, List<View> found) {
        if (v.isShown() && cls.isInstance(v)) {
            found.add(v);
        }
        for (int i = 0; v.isShown() && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collectOf(((ViewGroup) v).getChildAt(i), cls, found);
        }
    }

    /** The views on screen, the topmost first: a showing popup, dialogs, then the activity. */
    public List<View> roots() {
        List<View> roots = new ArrayList<>();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing() && popup.getContentView() != null) {
            roots.add(popup.getContentView().getRootView());
        }
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog d = dialogs.get(i);
            if (d.isShowing() && d.getWindow() != null) {
                roots.add(d.getWindow().getDecorView());
            }
        }
        if (top() != null) {
            roots.add(top().getWindow().getDecorView());
        }
        return roots;
    }

    /** The texts the screen shows, topmost first. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (View root : roots()) {
            collect(root, texts);
        }
        return texts;
    }

    /** The count texts the screen shows from the first showing the text on (fewer where the screen ends, none without it). */
    public List<String> textsFrom(String first, int count) {
        List<String> texts = texts();
        int i = texts.indexOf(first);
        return i < 0 ? new ArrayList<>() : texts.subList(i, Math.min(i + count, texts.size()));
    }

    private void collect(View v, List<String> texts) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) {
                texts.add(t.toString().trim());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), texts);
            }
        }
    }

    public String shownText() {
        return String.join(" | ", texts());
    }

    public String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public String describe() {
        return (top() == null ? "no screen" : top().getClass().getSimpleName()) + " [" + shownText() + "]";
    }

    /** Saves a picture of the screen: the activity, with what shows above it drawn on top. */
    public void screenshot(File png) throws Exception {
        List<View> roots = roots();
        View base = roots.get(roots.size() - 1);
        int w = Math.max(base.getWidth(), 1);
        int h = Math.max(base.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (int i = roots.size() - 1; i >= 0; i--) {
            View r = roots.get(i);
            canvas.save();
            if (i < roots.size() - 1) {
                canvas.drawColor(0x66000000);
                canvas.translate(Math.max(0, (w - r.getWidth()) / 2f), Math.max(0, (h - r.getHeight()) / 2f));
            }
            r.draw(canvas);
            canvas.restore();
        }
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * The phone's Bluetooth: a started discovery finishes (here at once, finding no new device) and
     * says so, as a phone's does after its search.
     */
    private static void finishDiscovery() {
        android.bluetooth.BluetoothAdapter adapter = android.bluetooth.BluetoothAdapter.getDefaultAdapter();
        if (adapter != null && adapter.isDiscovering()) {
            adapter.cancelDiscovery();
            RuntimeEnvironment.getApplication()
                    .sendBroadcast(new Intent(android.bluetooth.BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        }
    }

    /**
     * A till's phone: Bluetooth on with a paired printer BT-58 (the printer SDK's stand-in, no link
     * left from before, nothing sent yet), and the printer service bound when the app binds it.
     */
    public static void pairPrinter() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Class<net.posprinter.service.PosprinterService> printerService = net.posprinter.service.PosprinterService.class;
        android.os.IBinder service = Robolectric.buildService(printerService).create().get().onBind(null);
        shadowOf(app).setComponentNameAndServiceForBindService(new android.content.ComponentName(app, printerService), service);
        ((net.posprinter.posprinterface.IMyBinder) service).disconnectCurrentPort(new net.posprinter.posprinterface.UiExecute() {
            public void onsucess() {
            }

            public void onfailed() {
            }
        });
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        android.bluetooth.BluetoothAdapter adapter = android.bluetooth.BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        android.bluetooth.BluetoothDevice printer =
                org.robolectric.shadows.ShadowBluetoothDevice.newInstance("00:11:22:AA:BB:CC");
        shadowOf(printer).setName("BT-58");
        shadowOf(adapter).setBondedDevices(new java.util.HashSet<>(java.util.Collections.singletonList(printer)));
        net.posprinter.service.PosprinterService.clearSent();
    }

    /**
     * Answers the app's open gallery or camera request with the picture file (a small one made here
     * when none is given), as the phone's gallery or camera does: the gallery gives its Uri, the
     * camera writes the picture where the app asked.
     */
    public void photo(File picture) throws java.io.IOException {
        if (outside == null) {
            throw new AssertionError("no gallery or camera open on " + describe());
        }
        if (picture == null) {
            picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery.png");
            Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.rgb(0x33, 0x99, 0xCC));
            try (FileOutputStream out = new FileOutputStream(picture)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        Intent data = null;
        if (android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(outside.intent.getAction())) {
            android.net.Uri output = outside.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
            File target = new File(output.getPath());
            target.getParentFile().mkdirs();
            java.nio.file.Files.copy(picture.toPath(), target.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        } else {
            data = new Intent().setData(android.net.Uri.fromFile(picture));
        }
        shadowOf(outsideFrom).receiveResult(outside.intent, Activity.RESULT_OK, data);
        outside = null;
        settle();
    }
}
