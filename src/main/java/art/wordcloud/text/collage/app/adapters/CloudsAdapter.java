/*
 * Shows saved word-cloud images for CloudsActivity, one square bordered image per WordContent in
 * the list. Each item's image path becomes a content URI through the app's FileProvider on newer
 * API levels, or a plain file URI on older ones. The image is then loaded with a single Glide
 * request manager bound to the activity. Taps and long taps are mapped back to the WordContent at
 * the holder's current adapter position and passed to the CloudItemListener.
 */
package art.wordcloud.text.collage.app.adapters;

import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import art.wordcloud.text.collage.R;
import art.wordcloud.text.collage.app.activities.CloudsActivity;
import art.wordcloud.text.collage.app.cloud.WordContent;
import art.wordcloud.text.collage.app.views.BorderImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.io.File;
import java.util.List;

public class CloudsAdapter extends RecyclerView.Adapter<CloudsAdapter.CloudsViewHolder> {
    private CloudsActivity mActivity;
    private RequestManager mRequestManager;
    private List<WordContent> mDataset;
    CloudItemListener listener;

    public CloudsAdapter(List<WordContent> myDataset, CloudsActivity activity, CloudItemListener listener) {
        mDataset = myDataset;
        mActivity = activity;
        // One request manager, tied to the activity's lifecycle, is reused for every bind instead
        // of calling Glide.with per item.
        mRequestManager = Glide.with(mActivity);
        this.listener = listener;
    }

    @Override
    @NonNull
    public CloudsAdapter.CloudsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The dimension is cast to int and then halved for each side, so 16.0 gives 8 pixels of
        // padding and 15.5 gives 7.
        float padding = mActivity.getResources().getDimension(R.dimen.margin_right);
        BorderImageView v = new BorderImageView(mActivity) {
            // keep the view square
            @Override
            public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // Passing the width spec for both dimensions makes the measured height follow the
                // column width, which gives a square cell.
                super.onMeasure(widthMeasureSpec, widthMeasureSpec);
            }
        };
        v.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        v.setPadding((int) padding / 2, (int) padding / 2, (int) padding / 2, (int) padding / 2);
        v.setBorderColor(Color.GRAY);
        v.setBackgroundResource(android.R.color.black);
        return new CloudsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull CloudsAdapter.CloudsViewHolder holder, int position) {
        WordContent wordSet = mDataset.get(position);

        // Items with no image path skip the load entirely.
        if (wordSet.getImage() != null) {
            File file = new File(wordSet.getImage());
            Uri uri;
            // Above API 22 the file is exposed as a content URI whose authority is the package
            // name plus ".fileprovider". That authority must match a provider declared for the
            // app, or getUriForFile throws.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                uri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".fileprovider", file);
            } else {
                uri = Uri.fromFile(file);
            }
            mRequestManager
                    .load(uri)
                    .into(holder.mView);
        }

    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    public interface CloudItemListener {
        void onItemClick(WordContent wordContent);

        void onItemLongClick(WordContent wordContent);
    }

    public class CloudsViewHolder extends RecyclerView.ViewHolder {
        public BorderImageView mView;

        public CloudsViewHolder(View v) {
            super(v);
            mView = (BorderImageView) v;
            mView.setClickable(true);
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time so it follows moves and inserts.
                    // NO_POSITION is skipped because it is what a holder reports while its item is
                    // being removed or before layout has settled.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        if (listener != null) {
                            listener.onItemClick(mDataset.get(getAdapterPosition()));
                        }
                    }
                }
            });

            mView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        if (listener != null) {
                            listener.onItemLongClick(mDataset.get(getAdapterPosition()));
                            // The long press is consumed only when a listener received it;
                            // otherwise false leaves the event unconsumed.
                            return true;
                        }
                    }
                    return false;
                }
            });
        }
    }
}
