package com.sytaza.askme.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytaza.askme.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Binds maps holding "image", "title" and "text" to rows. "image" is a path inside the app's
 * assets, and an empty value hides the picture.
 */
public class IntroductionAdapter extends RecyclerView.Adapter<IntroductionAdapter.MyViewHolder> {

    private static final String TAG = IntroductionAdapter.class.getSimpleName();

    private Context context;
    private ArrayList<HashMap<String, String>> mData;

    /**
     * Keeps the caller's list itself, so the row count follows its current size.
     */
    public IntroductionAdapter(Context context, ArrayList<HashMap<String, String>> data) {
        this.context = context;
        this.mData = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_introduction, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        HashMap<String, String> map = mData.get(position);
        // An empty map binds nothing, so a reused row keeps its earlier text and image.
        if (!map.isEmpty()) {
            // A non-empty map must hold all three keys. A missing key gives null and throws on
            // isEmpty().
            String image = map.get("image");
            Log.d(TAG, "On Recieve Image : " + image);
            String title = map.get("title");
            String note = map.get("text");
            if (!title.isEmpty()) {
                holder.tvTitle.setText(title);
            }
            if (!note.isEmpty()) {
                holder.tvText.setText(note);
            }

            if (!image.isEmpty()) {
                holder.igView.setVisibility(View.VISIBLE);
                try (InputStream ims = context.getAssets().open(image)) {
                    // If the asset cannot be opened, the trace is printed and the row shows no
                    // picture rather than an earlier row's.
                    Drawable d = Drawable.createFromStream(ims, null);
                    holder.igView.setImageDrawable(d);
                } catch (IOException e) {
                    e.printStackTrace();
                    holder.igView.setImageDrawable(null);
                }
            } else {
                holder.igView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView igView;
        private TextView tvTitle, tvText;

        public MyViewHolder(View itemView) {
            super(itemView);
            igView = itemView.findViewById(R.id.item_image);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvText = itemView.findViewById(R.id.tv_text);
        }
    }
}
