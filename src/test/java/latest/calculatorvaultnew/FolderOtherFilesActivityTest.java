package latest.calculatorvaultnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import droidninja.filepicker.FilePickerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FolderOtherFilesActivityTest {
    /**
     * The authority the tests expect on every content URI the activity hands out for viewing or
     * sharing.
     */
    private static final String AUTHORITY = "latest.calculatorvaultnew.fileprovider";

    private ActivityController<FolderOtherFilesActivity> controller;

    /**
     * Runs before every test: the private static map is reached by reflection and emptied in
     * place, so FileProvider works out its roots again against this test's folders.
     */
    @Before
    public void clearFileProviderRoots() throws Exception {
        // FileProvider caches its roots statically, across the tests' separate data folders.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * mkdirs is a no-op when the folder exists; each file holds its own name's bytes, so it is
     * never empty, and the File is returned so tests can check later whether it still exists.
     */
    private static File write(File dir, String name) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(name.getBytes());
        }
        return file;
    }

    /**
     * Looked up from the application on each call rather than stored, since each test runs with
     * its own files folder.
     */
    private static File otherDir() {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "Other");
    }

    /**
     * Runs every task already due on the main looper; the clock does not move.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setup() takes the activity through create, start and resume and makes it visible; the
     * controller is kept so pick can later cycle pause and resume.
     */
    private FolderOtherFilesActivity start() {
        controller = Robolectric.buildActivity(FolderOtherFilesActivity.class).setup();
        idle();
        return controller.get();
    }

    /**
     * Reads only rows the RecyclerView has laid out and assumes each row's root view is the
     * TextView; the sort makes the comparison independent of display order.
     */
    private static List<String> rowNames(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        names.sort(null);
        return names;
    }

    /** Presses the row showing name with a finger, through the RecyclerView, for holdMillis. */
    private static void press(Activity activity, String name, long holdMillis) {
        // The last row whose text matches wins; a name with no laid-out row leaves row null.
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i)).getText().toString().equals(name)) {
                row = list.getChildAt(i);
            }
        }
        // getLeft and getTop are relative to the RecyclerView, so the row's centre is in the
        // list's own coordinates, which is what dispatchTouchEvent on the list expects.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Advances the looper clock by holdMillis and runs the delayed callbacks that fall due,
        // such as a long-press check; with 0 nothing delayed fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMillis));
        // Both events share the same down time; the UP time is read after the hold, so it trails
        // the DOWN by holdMillis.
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private static void tap(Activity activity, String name) {
        press(activity, name, 0);
    }

    /** Long-presses the row, then taps the box of the "File Operations" dialog. */
    private static void chooseOperation(Activity activity, String name, int box) {
        // Holds 100 ms past the long-press timeout, so the long press has surely fired; for a 500
        // ms timeout the hold is 600 ms.
        press(activity, name, ViewConfiguration.getLongPressTimeout() + 100);
        // The latest dialog is the operations dialog the long press opened, and box is looked up
        // inside it.
        ShadowDialog.getLatestDialog().findViewById(box).performClick();
        idle();
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void opensWithEachKeptFileAsARow() throws IOException {
        write(otherDir(), "a.pdf");
        write(otherDir(), "b.txt");

        // The activity's files are written before start, so they are already there when it first
        // reads the folder.
        FolderOtherFilesActivity activity = start();

        assertEquals("Document Files", activity.getSupportActionBar().getTitle());
        assertEquals(Arrays.asList("a.pdf", "b.txt"), rowNames(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.tvToHide).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.recyclerView).getVisibility());
    }

    @Test
    public void opensWithTheHintWhenNothingIsKept() {
        // Nothing has been written, so the Other folder may not even exist here.
        FolderOtherFilesActivity activity = start();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvToHide).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.recyclerView).getVisibility());
    }

    /** Presses Import, checks every listed file if checkAll, and presses Done. */
    private void pick(FolderOtherFilesActivity activity, boolean checkAll) {
        activity.findViewById(R.id.importDocument).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // 234 is FilePickerBuilder.REQUEST_CODE_DOC, the code under which the picker result must
        // come back.
        assertEquals(234, started.requestCode);
        Intent pick = started.intent;
        // The picker is built from the very intent the activity started, so the extras the
        // activity set, such as preselected paths and maximum count, reach it.
        FilePickerActivity picker = Robolectric.buildActivity(FilePickerActivity.class, pick).setup().get();
        // The picker's content holds one vertical layout: child 0 is the file list, child 1 the
        // Done button.
        ViewGroup content = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ListView files = (ListView) content.getChildAt(0);
        // With checkAll false only the paths the activity preselected stay checked.
        for (int i = 0; checkAll && i < files.getCount(); i++) {
            files.performItemClick(null, i, i);
        }
        content.getChildAt(1).performClick();
        // Hands the picker's result code and intent to the activity as if the picker had returned.
        shadowOf(activity).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // A return from another activity pauses and resumes the caller, so this cycle lets any
        // work bound to those steps run as well.
        controller.pause().resume();
        idle();
    }

    @Test
    public void importsPickedDocumentsIntoOther() throws IOException {
        File downloads = new File(Environment.getExternalStorageDirectory(), "Download");
        File report = write(downloads, "report.pdf");
        File notes = write(downloads, "notes.txt");
        FolderOtherFilesActivity activity = start();

        // The first pass returns without checking anything; the second checks every listed file,
        // which includes both Download files.
        pick(activity, false);
        pick(activity, true);

        assertTrue(new File(otherDir(), "report.pdf").exists() && new File(otherDir(), "notes.txt").exists());
        // Importing moves rather than copies: the originals in Download are gone.
        assertFalse(report.exists() || notes.exists());
        assertEquals("Document(s) Imported", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("notes.txt", "report.pdf"), rowNames(activity));
    }

    @Test
    public void tapOpensAPdfThroughTheFileProvider() throws IOException {
        write(otherDir(), "a.pdf");
        FolderOtherFilesActivity activity = start();

        tap(activity, "a.pdf");

        // The intent is only recorded, not resolved, so no app has to exist for the view intent to
        // be checked.
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals("content", view.getData().getScheme());
        assertEquals(AUTHORITY, view.getData().getAuthority());
    }

    @Test
    public void tapSaysSoWhenNoAppOpensTheFile() throws IOException {
        write(otherDir(), "a.pdf");
        FolderOtherFilesActivity activity = start();
        // Makes startActivity throw when no activity resolves the intent, which leads the activity
        // to its toast.
        shadowOf(activity.getApplication()).checkActivities(true);

        tap(activity, "a.pdf");

        assertEquals("No supported Application found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteRemovesTheFileAndKeepsTheRestOpenable() throws IOException {
        write(otherDir(), "a.pdf");
        write(otherDir(), "b.txt");
        FolderOtherFilesActivity activity = start();

        chooseOperation(activity, "a.pdf", R.id.deleteBox);
        confirm();

        assertFalse(new File(otherDir(), "a.pdf").exists());
        assertEquals(Arrays.asList("b.txt"), rowNames(activity));
        // Tapping the remaining row still gives the text type of b.txt, so after the delete the
        // row still matches its file.
        tap(activity, "b.txt");
        assertEquals("text/*", shadowOf(activity).getNextStartedActivity().getType());
    }

    @Test
    public void deletingTheLastFileLeavesNoRow() throws IOException {
        write(otherDir(), "a.pdf");
        FolderOtherFilesActivity activity = start();

        chooseOperation(activity, "a.pdf", R.id.deleteBox);
        confirm();

        // No rows remain, even though the Other folder itself still exists.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildCount());
    }

    @Test
    public void exportMovesTheFileToExternalOther() throws IOException {
        write(otherDir(), "a.pdf");
        FolderOtherFilesActivity activity = start();

        chooseOperation(activity, "a.pdf", R.id.exportBox);
        confirm();

        // The file lands in an Other folder at the top of external storage and is removed from the
        // app's own folder.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Other/a.pdf").exists());
        assertFalse(new File(otherDir(), "a.pdf").exists());
        assertEquals("Exported", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheFilesContentUri() throws IOException {
        write(otherDir(), "a.pdf");
        FolderOtherFilesActivity activity = start();

        // Share needs no confirmation: tapping the box directly starts the chooser.
        chooseOperation(activity, "a.pdf", R.id.shareBox);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the SEND intent; the file travels as a content URI under EXTRA_STREAM,
        // not as a file path.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(AUTHORITY, stream.getAuthority());
    }
}
