package latest.calculatorvaultnew;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Shows each DocumentFile of the list it is built on as a row with the file's name. The list is
 * the caller's own, so the caller refills it and calls notifyDataSetChanged.
 */
public class DocumentAdapter extends RecyclerView.Adapter<DocumentAdapter.ViewHolder> {
    private final List<DocumentFile> documentFiles;
    private final Context context;

    public DocumentAdapter(List<DocumentFile> documentFiles, Context context, int type) {
        this.documentFiles = documentFiles;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.document_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.fileName.setText(documentFiles.get(position).getFileName());
    }

    @Override
    public int getItemCount() {
        return documentFiles.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView fileName;

        ViewHolder(View itemView) {
            super(itemView);
            fileName = itemView.findViewById(R.id.fileName);
        }
    }
}
