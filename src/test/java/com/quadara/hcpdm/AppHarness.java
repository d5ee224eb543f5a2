package com.quadara.hcpdm;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quadara.hcpdm.activity.login.LoginActivity;
import com.quadara.hcpdm.activity.main.MainActivity;
import com.quadara.hcpdm.adapter.HomeGridViewAdapter.HomeGridViewBean;
import com.quadara.hcpdm.server.ApiServer;
import com.quadara.hcpdm.youtu.sdkkit.ytocrverify.OcrDetectActivity;
import com.quadara.hcpdm.youtu.sdkkit.ytocrverify.OcrDetectFragment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import javax.imageio.ImageIO;

import rx.plugins.RxJavaHooks;

/**
 * Drives the app under Robolectric as a person would: the API server stand-in it talks to, the
 * main looper that delivers the server's answers, the screen a tap opened, dialog buttons, and a
 * PNG of what is on screen.
 */
public final class AppHarness {
    private static final List<ActivityController<?>> OPEN = new ArrayList<>();
    private static AtomicInteger requests = new AtomicInteger();

    private AppHarness() {
    }

    /** Opens a screen as Android would (created, started, resumed and shown). */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup().visible();
        OPEN.add(controller);
        return controller.get();
    }

    /**
     * Destroys every screen opened since the last call, so that what they registered (EventBus
     * subscribers are static) does not reach into the next test.
     */
    public static void closeAll() {
        for (ActivityController<?> controller : OPEN) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished and destroyed by the app itself
            }
        }
        OPEN.clear();
    }

    /**
     * Starts the stand-in on the loopback address and points the app's settings at it. Each test
     * runs the app afresh, so the app-wide event bus starts without the subscribers that earlier
     * tests' screens left registered (Robolectric does not destroy finished activities), and the
     * app's requests are counted afresh (idleUntilAnswered).
     */
    public static ApiServer startServer(int port) throws java.io.IOException {
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // The app's requests run on Rx's io threads: each counts from its sending until its answer
        // is posted to the main looper.
        AtomicInteger running = requests = new AtomicInteger();
        RxJavaHooks.setOnScheduleAction(request -> {
            running.incrementAndGet();
            return () -> {
                try {
                    request.call();
                } finally {
                    running.decrementAndGet();
                }
            };
        });
        ApiServer server = ApiServer.start("127.0.0.1", port);
        HcpdmApplication.baseUrl = server.url();
        HcpdmApplication.pdfUrl = server.url();
        return server;
    }

    /** Runs the main looper until the condition holds (answers arrive on it), at most 10 s. */
    public static void idleUntil(BooleanSupplier condition) {
        long deadline = System.nanoTime() + Duration.ofSeconds(10).toNanos();
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.nanoTime() > deadline) throw new AssertionError("condition not met within 10 s");
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper until every request the app has sent is answered and its answer handled. */
    public static void idleUntilAnswered() {
        idleUntil(() -> requests.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Lets the given time pass on the main looper (delayed posts run). */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Opens the screen that the given one started last, as Android would; null when none. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) return null;
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return open(type, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Taps a view as a person would: the app's click listeners drop a tap that comes within 900 ms
     * (wall clock) of the one before, so a tap waits that long first.
     */
    public static void tap(View view) {
        waitOutDoubleTap();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the entry at the position of a list or grid, as tap does for a view. */
    public static void tapItem(AdapterView<?> list, int position) {
        idleFor(1);
        waitOutDoubleTap();
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position,
                list.getItemIdAtPosition(position));
        idleFor(1);
    }

    /** Swipes the list's row at the position to the left and taps the button of its menu with this text. */
    public static void swipeAndTap(ListView list, int position, String button) {
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        float y = row.getTop() + row.getHeight() / 2f, x = list.getWidth() - 10;
        long t = SystemClock.uptimeMillis();
        float[] xs = {x, x - 40, x - 200, x - 300};
        for (int i = 0; i < xs.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, action, xs[i], y, 0));
        }
        idleFor(300);
        ArrayList<View> found = new ArrayList<>();
        row.findViewsWithText(found, button, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(v -> !button.contentEquals(((TextView) v).getText()));
        if (found.size() != 1) throw new AssertionError("menu buttons " + button + ": " + found.size());
        if (Math.abs(((View) found.get(0).getParent()).getTranslationX()) > 1f) throw new AssertionError("the menu did not slide into view");
        tap(found.get(0));
    }

    /** Taps the entry of a function grid (home, section) with that name. */
    public static void tapEntry(AdapterView<?> grid, String name) {
        for (int i = 0; i < grid.getCount(); i++) {
            if (((HomeGridViewBean) grid.getItemAtPosition(i)).getName().equals(name)) {
                tapItem(grid, i);
                return;
            }
        }
        throw new AssertionError("no entry " + name);
    }

    /**
     * The row at that position of a list, grid or RecyclerView, scrolled into view and laid out
     * afresh, as the next frame would.
     */
    public static View row(View list, int position) {
        if (list instanceof RecyclerView) {
            ((RecyclerView) list).scrollToPosition(position);
        } else if (position < ((AdapterView<?>) list).getFirstVisiblePosition() || position > ((AdapterView<?>) list).getLastVisiblePosition()) {
            ((AdapterView<?>) list).setSelection(position);
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        if (list instanceof RecyclerView) return ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView;
        AdapterView<?> rows = (AdapterView<?>) list;
        return rows.getChildAt(position - rows.getFirstVisiblePosition());
    }

    /** The texts of the view with that id in the first rows of a list, once it holds that many. */
    public static List<String> texts(View list, int count, int id) {
        idleUntil(() -> list instanceof RecyclerView ? ((RecyclerView) list).getAdapter().getItemCount() >= count
                : ((AdapterView<?>) list).getAdapter() != null && ((AdapterView<?>) list).getAdapter().getCount() >= count);
        idleFor(100);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < count; i++) texts.add(((TextView) row(list, i).findViewById(id)).getText().toString());
        return texts;
    }

    /** The view of the page (fragment) of that class the screen shows. */
    public static View pageView(FragmentActivity screen, Class<?> type) {
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(page)) return page.getView();
        }
        throw new AssertionError(type + " not shown");
    }

    /** A private field of a view: what a chart or badge draws. */
    @SuppressWarnings("unchecked")
    public static <T> T drawn(View view, String field) {
        try {
            Field value = view.getClass().getDeclaredField(field);
            value.setAccessible(true);
            return (T) value.get(view);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts all of a RecyclerView's rows show in the view with the given id. */
    public static List<String> texts(RecyclerView list, int id) {
        return texts(list, list.getAdapter().getItemCount(), id);
    }

    /**
     * Logs in through the login screen (storage and phone permissions granted) and opens the main
     * screen it starts; the login screen, which the app finishes, is destroyed as Android would.
     */
    public static ActivityController<MainActivity> login(String user, String password) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup().visible();
        LoginActivity login = screen.get();
        ((EditText) login.findViewById(R.id.login_et_user)).setText(user);
        ((EditText) login.findViewById(R.id.login_et_pwd)).setText(password);
        ShadowToast.reset();
        tap(login.findViewById(R.id.login_btn_login));
        idleUntil(() -> "登录成功".equals(ShadowToast.getTextOfLatestToast()));
        Intent main = shadowOf(login).getNextStartedActivity();
        if (!login.isFinishing()) throw new AssertionError("the login screen stays open");
        screen.pause().stop().destroy();
        return Robolectric.buildActivity(MainActivity.class, main).setup().visible();
    }

    private static void waitOutDoubleTap() {
        try {
            Thread.sleep(950);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the view with the given id in the dialog shown last. */
    public static void clickInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.getWindow().getDecorView().findViewById(id));
    }

    /** Types the text into the field with the given id in the dialog shown last. */
    public static void typeInDialog(int id, String text) {
        ((EditText) ShadowDialog.getLatestDialog().findViewById(id)).setText(text);
    }

    /** Runs the main looper until the latest toast holds the text (a server answer's message shows in one). */
    public static void waitForToast(String text) {
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains(text));
    }

    /** Taps the first view under root (depth first) whose text is the given one. */
    public static void tapText(View root, String text) {
        View view = withText(root, text);
        if (view == null) throw new AssertionError("no view shows \"" + text + "\"");
        tap(view);
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The content of the window the activity showed last (a popup window or dialog on top of it). */
    public static View topWindow(Activity activity) {
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        return views.get(views.size() - 1);
    }

    /** Writes a small real PNG picture to the file, as a camera or gallery would leave one. */
    public static File picture(File file) throws IOException {
        BufferedImage image = new BufferedImage(24, 16, BufferedImage.TYPE_INT_RGB);
        image.setRGB(3, 4, 0xC02020);
        ImageIO.write(image, "png", file);
        return file;
    }

    /**
     * Picks "从相册选择" in the picture menu the screen shows and answers as the gallery (and the
     * crop app, when the screen asks for one) would: with a small picture.
     */
    public static void pickPicture(Activity screen) throws IOException {
        tapText(topWindow(screen), "从相册选择");
        ShadowActivity shadow = shadowOf(screen);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        File picture = picture(new File(screen.getFilesDir(), "gallery.png"));
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        ShadowActivity.IntentForResult crop = shadow.peekNextStartedActivityForResult();
        if (crop == null || !"com.android.camera.action.CROP".equals(crop.intent.getAction())) return;
        shadow.getNextStartedActivityForResult();
        // the crop app writes the output uri: a file in the folder the app's FileProvider shares
        Uri output = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File cropped = new File(screen.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), output.getLastPathSegment());
        Files.copy(picture.toPath(), cropped.toPath());
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
    }

    /**
     * Runs the YouTu OCR screen a card photo started: its preview comes up and its camera sees the
     * card's printed lines, which the OCR stand-in reads.
     */
    public static void scanCard(Activity auth, String printed) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        OcrDetectActivity ocr = AppHarness.next(auth);
        OcrDetectFragment fragment = (OcrDetectFragment) ocr.getFragmentManager().findFragmentById(R.id.yt_fragment_container);
        fragment.openCamera();
        fragment.startPreview(((SurfaceView) ocr.findViewById(R.id.yt_ocr_surfaceview)).getHolder());
        Field camera = OcrDetectFragment.class.getDeclaredField("currentCamera");
        camera.setAccessible(true);
        shadowOf((Camera) camera.get(fragment)).invokePreviewCallback(printed.getBytes(StandardCharsets.UTF_8));
        AppHarness.idleUntil(ocr::isFinishing);
    }

    /** Writes what the activity shows (with a dialog on top, if one shows) to target/NAME.png. */
    public static File shot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 320, 470);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View top = dialog.getWindow().getDecorView();
            if (top.getWidth() == 0) {
                top.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth() * 9 / 10, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.AT_MOST));
                top.layout(0, 0, top.getMeasuredWidth(), top.getMeasuredHeight());
            }
            canvas.translate((root.getWidth() - top.getWidth()) / 2f, (root.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        File out = new File("target", name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return out;
    }
}
