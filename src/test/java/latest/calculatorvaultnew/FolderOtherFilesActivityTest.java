package latest.calculatorvaultnew;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FolderOtherFilesActivityTest {

    private static File write(File dir, String name) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(name.getBytes());
        }
        return file;
    }

    private static File otherDir() {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "Other");
    }

    private static FolderOtherFilesActivity start() {
        FolderOtherFilesActivity activity = Robolectric.buildActivity(FolderOtherFilesActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String[] rowNames(FolderOtherFilesActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        String[] names = new String[list.getChildCount()];
        for (int i = 0; i < names.length; i++) {
            names[i] = ((TextView) list.getChildAt(i)).getText().toString();
        }
        Arrays.sort(names);
        return names;
    }

    @Test
    public void opensWithEachKeptFileAsARow() throws IOException {
        write(otherDir(), "a.pdf");
        write(otherDir(), "b.txt");

        FolderOtherFilesActivity activity = start();

        assertEquals("Document Files", activity.getSupportActionBar().getTitle());
        assertEquals(Arrays.asList("a.pdf", "b.txt"), Arrays.asList(rowNames(activity)));
        assertEquals(View.GONE, activity.findViewById(R.id.tvToHide).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.recyclerView).getVisibility());
    }

    @Test
    public void opensWithTheHintWhenNothingIsKept() {
        FolderOtherFilesActivity activity = start();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvToHide).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.recyclerView).getVisibility());
    }
}
