package com.sytaza.askme.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytaza.askme.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Binds a list of maps, each holding "title" and "text", to rows built from item_introduction. The
 * layout's image is hidden, so rows show text only.
 */
public class DisclaimerAdapter extends RecyclerView.Adapter<DisclaimerAdapter.MyViewHolder> {

    private Context context;
    private ArrayList<HashMap<String, String>> mData;

    /**
     * Keeps the caller's list itself, so the row count follows its current size.
     */
    public DisclaimerAdapter(Context context, ArrayList<HashMap<String, String>> data) {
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
        // An empty map, title or text sets nothing, so a reused row keeps the text it showed
        // before.
        if (!map.isEmpty()) {
            String title = map.get("title");
            String note = map.get("text");
            // A non-empty map must hold both keys. A missing key gives null here and throws on
            // isEmpty().
            if (!title.isEmpty()) {
                holder.tvTitle.setText(title);
            }
            if (!note.isEmpty()) {
                holder.tvText.setText(note);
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
            // Hidden once when the holder is made. No bind sets it visible again.
            igView.setVisibility(View.GONE);

            tvTitle = itemView.findViewById(R.id.tv_title);
            tvText = itemView.findViewById(R.id.tv_text);
        }
    }
}
