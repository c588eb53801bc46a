/*
 * Lists the files in the Other folder of the app's internal files directory and lets the user
 * open, share, export, delete and import them. documentFiles backs the adapter; onCreate and
 * onResume build it from a folder scan, and delete and export rebuild it after changing the
 * folder. A tap picks a viewer by extension and passes a FileProvider content URI; a long press
 * stores the row in longPressedPosition and opens a dialog whose buttons read that field later.
 * Import and export both use moveFile, which copies then deletes the source, so a picked file
 * leaves its original place.
 */
package latest.calculatorvaultnew;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import droidninja.filepicker.FilePickerBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class FolderOtherFilesActivity extends AppCompatActivity {
    /**
     * Absolute paths from the scans made in onCreate, delete and export, sized to that scan's file
     * count; onResume does not touch it.
     */
    private String[] filePaths;
    /**
     * Row index of the latest long press; the dialog's delete, export and share handlers read it
     * only when a button is pressed, so it must still index documentFiles then.
     */
    private int longPressedPosition;
    RecyclerView recyclerView;
    TextView emptyHintView;
    /**
     * Every rebuild clears or appends to this list and then calls notifyDataSetChanged so the
     * RecyclerView redraws.
     */
    List<DocumentFile> documentFiles = new ArrayList<>();
    DocumentAdapter adapter;

    /**
     * The paths of the latest pick; they are cleared once moved, so the next pick starts empty.
     */
    ArrayList<String> selectedPaths = new ArrayList<>();
    ArrayList<String> importedUris = new ArrayList<>();

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_other_files);
        getSupportActionBar().setTitle("Document Files");

        recyclerView = findViewById(R.id.recyclerView);
        emptyHintView = findViewById(R.id.tvToHide);

        // The adapter receives documentFiles itself, along with this activity and the value 1.
        adapter = new DocumentAdapter(documentFiles, FolderOtherFilesActivity.this, 1);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);

        // All listed files live here; the same path is rebuilt wherever the list is refreshed.
        File otherDir = new File(getFilesDir()+"/Other");

        findViewById(R.id.importDocument).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Allows up to 10 files per pick; selectedPaths hands the picker any paths still
                // held, and the chosen paths come back through onActivityResult.
                FilePickerBuilder.getInstance()
                                .setMaxCount(10)
                                .setSelectedFiles(selectedPaths)
                                .setActivityTheme(R.style.AppTheme)
                                .pickFile(FolderOtherFilesActivity.this);


            }
        });

        // listFiles returns null when the folder does not exist yet, such as before the first
        // import, so the guard skips the scan then.
        File[] files=otherDir.listFiles();
        if (files!=null) {
            filePaths = new String[files.length];
            for (int i = 0; i < files.length; i++) {
                filePaths[i] = files[i].getAbsolutePath();
                DocumentFile documentFile = new DocumentFile();
                documentFile.setFileName(files[i].getName());
                documentFile.setFilePath(files[i].getAbsolutePath());
                documentFiles.add(documentFile);
                adapter.notifyDataSetChanged();
            } }

        Log.d("TAGB", "" + otherDir.isDirectory());
        Log.d("TAGB", "" + otherDir.exists());
        // A second scan of the same folder appends entries carrying extension and size; since
        // onResume runs after onCreate and first clears documentFiles, the rows on screen are the
        // ones onResume builds.
        if (otherDir.list() != null) {

            for (int i = 0; i < otherDir.list().length; i++) {
                String[] names = otherDir.list();
                Log.d("TAGB", "" + names[i]);

                // storedFile is anchored to the Other directory, so its length is the stored file's.
                File storedFile = new File(otherDir, names[i]);

                DocumentFile documentFile = new DocumentFile();
                documentFile.setFileName(storedFile.getName());
                documentFile.setFilePath(storedFile.getPath());
                String extension = "";
                // Only a dot after the first character counts: "report.final.pdf" gives "pdf",
                // while ".nomedia" and "README" give "".
                if (storedFile.getName().lastIndexOf('.') > 0) {
                    // get last index for '.' char
                    extension = storedFile.getName().substring(storedFile.getName().lastIndexOf('.') + 1);

                }

                documentFile.setExt(extension);
                // Size in bytes; File.length() is 0 for a path that does not exist.
                documentFile.setFileSize(storedFile.length());
                documentFiles.add(documentFile);

            }
            adapter.notifyDataSetChanged();
        }
        // The list is switched on only when there is at least one entry; with an empty folder the
        // layout's own visibility stays as it is.
        if (documentFiles.size() > 0) {
            emptyHintView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        // Taps and long presses on rows arrive here as onClick and onLongClick with the position
        // of the touched row.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView, new ClickListener() {
            @Override
            public void onClick(View view, int position) {
                DocumentFile rowitem = documentFiles.get(position);

                // Branches test with contains, in this order, so "docx", "xlsx" and "pptx" fall
                // into the doc, xls and ppt branches; an extension matching none of them, or "",
                // makes the tap do nothing.
                if (rowitem.getExt().contains("pdf")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        File file = new File(rowitem.getFilePath());

                        // The viewer gets a content URI under this authority instead of a raw
                        // path; getUriForFile throws if the authority or path is not covered by a
                        // declared provider.
                        Uri finalUri = FileProvider.getUriForFile(FolderOtherFilesActivity.this, "latest.calculatorvaultnew.fileprovider", file);

                        intent.setDataAndType(finalUri, "application/pdf");
                        // setFlags replaces any earlier flags, granting the app that handles the
                        // intent read and write access to this URI.
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                        startActivity(intent);

                        Log.d("FilePath", "" + finalUri.toString());

                    } catch (ActivityNotFoundException e) {
                        // startActivity throws this when no installed app handles ACTION_VIEW for
                        // the MIME type; the user only sees a toast.
                        Toast.makeText(FolderOtherFilesActivity.this, "No supported Application found", Toast.LENGTH_SHORT).show();
                    }
                } else if (rowitem.getExt().contains("txt")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        File file = new File(rowitem.getFilePath());

                        Uri finalUri = FileProvider.getUriForFile(FolderOtherFilesActivity.this, "latest.calculatorvaultnew.fileprovider", file);

                        intent.setDataAndType(finalUri, "text/*");
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION |Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                        startActivity(intent);

                        Log.d("FilePath", "" + finalUri.toString());

                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(FolderOtherFilesActivity.this, "No supported Application found", Toast.LENGTH_SHORT).show();
                    }
                } else if (rowitem.getExt().contains("doc")) {
                    // Same steps as the pdf branch; only the MIME type differs, as in the xls and
                    // ppt branches below.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        File file = new File(rowitem.getFilePath());

                        Uri finalUri = FileProvider.getUriForFile(FolderOtherFilesActivity.this, "latest.calculatorvaultnew.fileprovider", file);

                        intent.setDataAndType(finalUri, "application/msword");
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                        startActivity(intent);

                        Log.d("FilePath", "" + finalUri.toString());

                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(FolderOtherFilesActivity.this, "No supported Application found", Toast.LENGTH_SHORT).show();
                    }
                } else if (rowitem.getExt().contains("xls")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        File file = new File(rowitem.getFilePath());

                        Uri finalUri = FileProvider.getUriForFile(FolderOtherFilesActivity.this, "latest.calculatorvaultnew.fileprovider", file);

                        intent.setDataAndType(finalUri, "application/vnd.ms-excel");
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                        startActivity(intent);

                        Log.d("FilePath", "" + finalUri.toString());

                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(FolderOtherFilesActivity.this, "No supported Application found", Toast.LENGTH_SHORT).show();
                    }
                } else if (rowitem.getExt().contains("ppt")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        File file = new File(rowitem.getFilePath());

                        Uri finalUri = FileProvider.getUriForFile(FolderOtherFilesActivity.this, "latest.calculatorvaultnew.fileprovider", file);

                        intent.setDataAndType(finalUri, "application/vnd.ms-powerpoint");
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                        startActivity(intent);

                        Log.d("FilePath", "" + finalUri.toString());

                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(FolderOtherFilesActivity.this, "No supported Application found", Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void onLongClick(View view, final int position) {
                // Saved in a field so the dialog's handlers, which run later, know which row was
                // pressed.
                longPressedPosition = position;
                // custom dialog
                final Dialog dialog = new Dialog(FolderOtherFilesActivity.this);
                // A plain Dialog with a custom layout holding deleteBox, exportBox and shareBox.
                dialog.setContentView(R.layout.custom_pop_up);
                dialog.setTitle("File Operations");

                RelativeLayout exportBox = dialog.findViewById(R.id.exportBox);
                RelativeLayout shareBox = dialog.findViewById(R.id.shareBox);
                dialog.findViewById(R.id.deleteBox).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the name is read here, for the confirmation text; nothing changes
                        // until the positive button is pressed.
                        File file = new File(documentFiles.get(longPressedPosition).getFilePath());
                        String name = file.getName();
                        AlertDialog.Builder confirmBuilder = new AlertDialog.Builder(
                                FolderOtherFilesActivity.this);
                        confirmBuilder.setTitle("Delete File");
                        confirmBuilder.setMessage("You will not be able to recover the file again (" + name + ")");
                        confirmBuilder.setCancelable(true);
                        confirmBuilder.setPositiveButton("Delete Anyway",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int which) {

                                        File file1 = new File(documentFiles.get(longPressedPosition).getFilePath());
                                        // delete()'s result is ignored; the rescan below reflects
                                        // the folder as it really is, so a failed delete leaves
                                        // the row in place.
                                        file1.delete();
                                        File otherDir = new File(getFilesDir()+"/Other");
                                        // The list is rebuilt from a fresh listFiles rather than
                                        // by removing one entry.
                                        documentFiles.clear();
                                        File[] otherFiles = otherDir.listFiles();

                                        filePaths = new String[otherFiles.length];
                                        for (int i = 0; i < otherFiles.length; i++) {
                                DocumentFile documentFile = new DocumentFile();
                                documentFile.setFileName(otherFiles[i].getName());
                                documentFile.setFilePath(otherFiles[i].getAbsolutePath());
                                documentFile.setExt(otherFiles[i].getName().lastIndexOf('.') > 0 ? otherFiles[i].getName().substring(otherFiles[i].getName().lastIndexOf('.') + 1) : "");
                                            filePaths[i] = otherFiles[i].getAbsolutePath();
                                documentFiles.add(documentFile);
                                        }
                                adapter.notifyDataSetChanged();
                                        // Closes the operations dialog; the AlertDialog closes
                                        // itself after its button press.
                                        dialog.dismiss();             }
                                });

                        confirmBuilder.setNegativeButton("Cancel",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int which) {
                                        // cancel closes the confirmation and dismiss closes the
                                        // operations dialog beneath it, leaving the screen as
                                        // before.
                                        dialogInterface.cancel();
                                        dialog.dismiss();
                                    }
                                });
                        AlertDialog alertDialog = confirmBuilder.create();
                        alertDialog.show();
                    }
                });
                exportBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        File file = new File(documentFiles.get(longPressedPosition).getFilePath());
                        String name = file.getName();
                        AlertDialog.Builder confirmBuilder = new AlertDialog.Builder(
                                FolderOtherFilesActivity.this);
                        confirmBuilder.setTitle("Export File");
                        // The shown path is the external storage root plus "/Other/" and the name,
                        // the same place moveFile writes to below.
                        confirmBuilder.setMessage("This file will be exported to your Defaut storage Directory that is (" + Environment.getExternalStorageDirectory() + "/Other/" + name + ")");
                        confirmBuilder.setCancelable(true);
                        confirmBuilder.setPositiveButton("Export",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int which) {

                                        File file1 = new File(documentFiles.get(longPressedPosition).getFilePath());
                                        // The parent gets a trailing "/" because moveFile joins
                                        // path and name by concatenation; export is a move, so the
                                        // file leaves internal storage and drops out of the rescan
                                        // below.
                                        moveFile(file1.getAbsoluteFile().getParent() + "/", file1.getName(), Environment.getExternalStorageDirectory().getPath() + "/Other/");
                                        File otherDir = new File(getFilesDir()+"/Other");
                                        documentFiles.clear();
                                        File[] otherFiles = otherDir.listFiles();

                                        filePaths = new String[otherFiles.length];
                                        for (int i = 0; i < otherFiles.length; i++) {
                                            DocumentFile documentFile = new DocumentFile();
                                            documentFile.setFileName(otherFiles[i].getName());
                                            documentFile.setFilePath(otherFiles[i].getAbsolutePath());
                                            documentFile.setExt(otherFiles[i].getName().lastIndexOf('.') > 0 ? otherFiles[i].getName().substring(otherFiles[i].getName().lastIndexOf('.') + 1) : "");
                                            filePaths[i] = otherFiles[i].getAbsolutePath();
                                            documentFiles.add(documentFile);
                                        }
                                        adapter.notifyDataSetChanged();
                                        dialog.dismiss();
                                    }
                                });

                        confirmBuilder.setNegativeButton("Cancel",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int which) {
                                        dialogInterface.cancel();
                                        dialog.dismiss();
                                    }
                                });
                        AlertDialog alertDialog = confirmBuilder.create();
                        alertDialog.show();
                    }
                });
                shareBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        // The MIME type comes from the stored extension through the platform's
                        // extension table; "pdf" maps to "application/pdf".
                        shareIntent.setType(MimeTypeMap.getSingleton().getMimeTypeFromExtension(documentFiles.get(longPressedPosition).getExt()));
                        File file = new File(documentFiles.get(longPressedPosition).getFilePath());
                        shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(FolderOtherFilesActivity.this, "latest.calculatorvaultnew.fileprovider", file));

                        // createChooser lets the user pick the target app each time; the text is
                        // the chooser's title.
                        startActivity(Intent.createChooser(shareIntent, "Share Image"));

                    }
                });

                // show dialog on screen
                dialog.show();


            }
        }));
    }

    /**
     * onResume runs after onCreate and again on return from a viewer, the picker or another
     * screen, so rescanning here picks up imports and any other change to the folder.
     */
    @Override
    @SuppressLint("WrongConstant")
    protected void onResume() {
        super.onResume();
        // Cleared first so the scan replaces, rather than adds to, what onCreate or an earlier
        // resume put in the list.
        documentFiles.clear();
        File otherDir = new File(getFilesDir()+"/Other");
        Log.d("TAGB", "" + otherDir.isDirectory());
        Log.d("TAGB", "" + otherDir.exists());
        if (otherDir.list() != null) {

            // list() is called for the bound on each pass and again for names; each call reads the
            // folder anew.
            for (int i = 0; i < otherDir.list().length; i++) {
                String[] names = otherDir.list();
                Log.d("TAGB", "" + names[i]);

                File storedFile = new File(otherDir, names[i]);

                DocumentFile documentFile = new DocumentFile();
                documentFile.setFileName(storedFile.getName());
                documentFile.setFilePath(storedFile.getPath());
                String extension = "";
                if (storedFile.getName().lastIndexOf('.') > 0) {
                    // get last index for '.' char
                    extension = storedFile.getName().substring(storedFile.getName().lastIndexOf('.') + 1);

                }

                documentFile.setExt(extension);
                documentFile.setFileSize(storedFile.length());
                Log.d("FileSize",""+storedFile.length());
                documentFiles.add(documentFile);
            }
            adapter.notifyDataSetChanged();
        }
        // Same rule as in onCreate: the list is shown only when non-empty.
        if (documentFiles.size() > 0) {
            emptyHintView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Copies the file byte by byte, then deletes the source. This works across storage volumes,
     * where a rename would not. inputPath and outputPath are joined to the name by plain
     * concatenation, so both must end with a separator. Errors are only logged, and streams left
     * open by one are closed; the source is deleted only after the copy has been written and closed.
     */
    private void moveFile(String inputPath, String inputFile, String outputPath) {

        InputStream in = null;
        OutputStream out = null;
        try {

            //create output directory if it doesn't exist
            File dir = new File(outputPath);
            // mkdirs also creates missing parents, such as the Other folder on first import or
            // export; its result is not checked, so a failure shows up as an exception from
            // FileOutputStream below.
            if (!dir.exists()) {
                dir.mkdirs();
            }


            in = new FileInputStream(inputPath + inputFile);
            // FileOutputStream truncates an existing file of the same name, so a file with that
            // name already in the target is replaced.
            out = new FileOutputStream(outputPath + inputFile);

            byte[] buffer = new byte[1024];
            int read;
            // read returns how many bytes it filled, and only that many are written: a 2500-byte
            // file goes as 1024, 1024 and 452, then read returns -1.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Nulling the stream after closing tells the finally block it needs no second close.
            in.close();
            in = null;

            // write the output file
            out.flush();
            out.close();
            out = null;

            // delete the original file
            new File(inputPath + inputFile).delete();
            // The same toast appears on import, which also calls this method.
            Toast.makeText(this, "Exported", Toast.LENGTH_SHORT).show();
        }

        catch (FileNotFoundException fnfe1) {
            // On any failure the source is not deleted and no toast appears; the caller carries on
            // and still rescans or records the URI.
            Log.e("tag", fnfe1.getMessage());
        }
        catch (Exception e) {
            Log.e("tag", e.getMessage());
        }
        finally {
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (Exception e) {
                Log.e("tag", e.getMessage());
            }
        }

    }
    /**
     * The pair of callbacks RecyclerTouchListener reports to, each with the touched row's view and
     * position.
     */
    public interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }


    @Override
    @SuppressLint("WrongConstant")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only the picker's request code is handled; every other result is ignored.
        switch (requestCode) {
            case FilePickerBuilder.REQUEST_CODE_DOC:
                // A cancelled pick, or a result without data, does nothing.
                if(resultCode== Activity.RESULT_OK && data!=null){
                    // addAll appends to whatever selectedPaths already holds before the loop moves
                    // each path.
                    selectedPaths.addAll(data.getStringArrayListExtra(FilePickerBuilder.KEY_SELECTED_DOCS));
                    Log.d("FileSelected",selectedPaths.toString());
                    File otherDir =new File(getFilesDir()+"/Other/");
                    for (int i = 0; i < selectedPaths.size(); i++) {

                        // Built from the original path before the move, so it keeps naming the old
                        // location afterwards.
                        Uri uri = Uri.fromFile(new File(selectedPaths.get(i)));
                        File pickedFile = new File(selectedPaths.get(i));
                        Log.d("MOVE", "URI.getPath == " + pickedFile.getAbsoluteFile().getParentFile().getPath());
                        Log.d("MOVE", "URI.toString == " + uri.toString());
                        Log.d("MOVE", "MYDir.getPath == " + otherDir.getPath());

                        // Each picked file is moved into Other under its own name; a file there
                        // with the same name is overwritten.
                        moveFile(pickedFile.getAbsoluteFile().getParentFile().getPath()+"/", pickedFile.getName(),getFilesDir()+"/Other/");

                        // Recorded for each path after its move attempt.
                        importedUris.add(uri.toString());

                        Log.d("FileList",""+uri.toString());

                    }selectedPaths.clear();
                    // The list is not refreshed here; onResume, which follows onActivityResult,
                    // rescans the folder.
                    Toast.makeText(this, "Document(s) Imported", Toast.LENGTH_SHORT).show();

                }
            break;
        }
    }

    /**
     * Static, so it keeps no reference to the activity; everything it uses comes through the
     * constructor.
     */
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
        private ClickListener clickListener;
        private GestureDetector gestureDetector;

        @Override

        public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
            // Null when the touch falls on empty space below the last row.
            View child = view.findChildViewUnder(e.getX(), e.getY());
            // The detector sees each intercepted event and returns true on a single tap-up, so
            // onClick fires once per tap; long presses are reported separately through
            // onLongPress.
            if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onClick(child, view.getChildPosition(child));
            }
            // Returning false never claims the event, so the RecyclerView still scrolls and rows
            // keep their own touch handling.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView view, MotionEvent motionEvent) {

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean b) {

        }

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ClickListener clickListener) {

            this.clickListener = clickListener;
            // The detector is fed only from onInterceptTouchEvent above.
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true marks the tap as handled, which is the result
                    // onInterceptTouchEvent checks before calling onClick.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // The event is the press's initial down, so the row found is the one where the
                    // finger first landed.
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clickListener != null) {
                        clickListener.onLongClick(child, recyclerView.getChildPosition(child));
                    }
                }
            });
        }
    }


}
