package com.dalnetec.gurugame.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnetec.gurugame.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One grid cell per number on jodi_digit_layout: the number in title, the points typed in value.
 * The caller's list is kept by reference and filled in place. Typed points are kept per position
 * outside the views, so they survive recycling and getValue sees rows that are off screen.
 */
public class JodiDigitAdapter extends RecyclerView.Adapter<JodiDigitAdapter.MyViewHolder> {
    private Context mContext;
    private List<String> mData;
    private Map<Integer, String> points = new HashMap<>();
    private List<MyViewHolder> holders = new ArrayList<>();

    public JodiDigitAdapter(Context mContext, List<String> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.jodi_digit_layout, parent, false);
        MyViewHolder holder = new MyViewHolder(v);
        holders.add(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The watcher ignores the text set here, so binding never writes into another row's points.
        holder.position = RecyclerView.NO_POSITION;
        holder.title.setText(mData.get(position));
        String point = points.get(position);
        holder.value.setText(point == null ? "" : point);
        holder.position = position;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * The bids as a JSONArray of {"number","point"}, in list order, for each number with points.
     */
    public JSONArray getValue() {
        JSONArray array = new JSONArray();
        for (int i = 0; i < mData.size(); i++) {
            String point = points.get(i);
            if (point == null || point.trim().isEmpty()) {
                continue;
            }
            try {
                JSONObject object = new JSONObject();
                object.put("number", mData.get(i));
                object.put("point", point.trim());
                array.put(object);
            } catch (JSONException e) {
                Log.e("JodiDigitAdapter", "getValue", e);
            }
        }
        return array;
    }

    /**
     * Forgets every typed point and empties the boxes on screen.
     */
    public void clearEdtList() {
        points.clear();
        for (MyViewHolder holder : holders) {
            int position = holder.position;
            holder.position = RecyclerView.NO_POSITION;
            holder.value.setText("");
            holder.position = position;
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        EditText value;
        int position = RecyclerView.NO_POSITION;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            value = itemView.findViewById(R.id.value);
            value.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (s.length() == 0) {
                        points.remove(position);
                    } else {
                        points.put(position, s.toString());
                    }
                }
            });
        }
    }
}
