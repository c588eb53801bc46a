/*
 * Stand-in for the droidninja file picker library, which no registry here serves. It holds only
 * the members the app calls and starts FilePickerActivity, this folder's own small picker.
 */
package droidninja.filepicker;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

/** Collects the picker's options and starts it for a result under REQUEST_CODE_DOC. */
public class FilePickerBuilder {
    public static final int REQUEST_CODE_DOC = 234;
    public static final String KEY_SELECTED_DOCS = "SELECTED_DOCS";
    static final String EXTRA_MAX_COUNT = "MAX_COUNT";
    static final String EXTRA_THEME = "THEME";

    private final Intent options = new Intent();

    public static FilePickerBuilder getInstance() {
        return new FilePickerBuilder();
    }

    public FilePickerBuilder setMaxCount(int maxCount) {
        options.putExtra(EXTRA_MAX_COUNT, maxCount);
        return this;
    }

    public FilePickerBuilder setSelectedFiles(ArrayList<String> selectedPaths) {
        options.putStringArrayListExtra(KEY_SELECTED_DOCS, selectedPaths);
        return this;
    }

    public FilePickerBuilder setActivityTheme(int theme) {
        options.putExtra(EXTRA_THEME, theme);
        return this;
    }

    public void pickFile(Activity context) {
        context.startActivityForResult(new Intent(context, FilePickerActivity.class).putExtras(options), REQUEST_CODE_DOC);
    }
}
