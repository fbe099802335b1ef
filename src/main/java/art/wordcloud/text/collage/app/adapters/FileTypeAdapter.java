/*
 * Lists text files, each row showing the file name and a detail line with the item's contact name
 * and path. Tapping a row opens a DialogAddWord for that file's path, tagged with the word-set id
 * and the hosting fragment. The fragment is then dismissed if one was given.
 */
package art.wordcloud.text.collage.app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import art.wordcloud.text.collage.R;
import art.wordcloud.text.collage.app.fragments.DialogAddWord;
import art.wordcloud.text.collage.app.fragments.TextFilesFragment;
import art.wordcloud.text.collage.app.model.SendItem;

import java.io.File;
import java.util.ArrayList;

public class FileTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    TextFilesFragment fragment;
    /**
     * The -1 default is always replaced by the constructor's argument.
     */
    Long wordSetId = -1L;
    private Activity context;
    private ArrayList<SendItem> filesAndFolders;

    public FileTypeAdapter(ArrayList<SendItem> filepaths, TextFilesFragment fragment, Activity activity, Long wordSetId) {
        this.filesAndFolders = filepaths;
        this.context = activity;
        this.wordSetId = wordSetId;
        this.fragment = fragment;
    }




    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View container = inflater.inflate(R.layout.file_list_item, parent, false);
        return new ListItemViewHolder(container);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ListItemViewHolder itemHolder = (ListItemViewHolder) holder;

        SendItem item = filesAndFolders.get(position);
        String filePath = item.getPath();
        File f = new File(filePath);
        // Shows only the last path segment, so "/sdcard/notes/a.txt" appears as "a.txt"; the
        // detail line joins the contact name and the full path with two spaces.
        itemHolder.title.setText(f.getName());

        itemHolder.title.setVisibility(View.VISIBLE);
        itemHolder.detail.setText(item.getContactName() + "  " + item.getPath());
        // The listener captures the position from bind time instead of reading the holder's
        // position at click time. The size check therefore only stops a tap once the list has
        // shrunk to that index or below.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (filesAndFolders.size() > position) {
                    DialogAddWord dialogAddWord = new DialogAddWord(context, fragment);
                    dialogAddWord.setOwnerActivity(context);
                    dialogAddWord.setWordSetId(wordSetId);
                    // The dialog receives the path and is shown before the fragment is dismissed.
                    dialogAddWord.showText(filesAndFolders.get(position).getPath());
                    if (fragment != null)
                        fragment.dismiss();

                }
            }
        };


        // Each bind installs a fresh listener, replacing the one left from the holder's previous
        // position.
        itemHolder.base.setClickable(true);
        itemHolder.base.setOnClickListener(listener);
    }


    @Override
    public int getItemCount() {
        return filesAndFolders.size();
    }

}
