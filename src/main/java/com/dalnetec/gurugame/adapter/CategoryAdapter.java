/*
 * Shows a list of category rows, each with an image and a name, and turns a tap on a row into the
 * launch of an activity picked by that row's category id. The adapter is built with the category
 * list plus a set of strings that describe the current selection, and every row shares those same
 * strings. onCreateViewHolder inflates a row and MyViewHolder looks up its three views once.
 * onBindViewHolder then fills them from the CategoryData at that position and attaches a listener
 * whose target class depends on the id. On a tap, the target activity receives the category id and
 * all the shared strings as intent extras, under the same key names in every branch.
 */
package com.dalnetec.gurugame.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnetec.gurugame.R;
import com.dalnetec.gurugame.activity.Category.CyclePattiActivity;
import com.dalnetec.gurugame.activity.Category.DPActivity;
import com.dalnetec.gurugame.activity.Category.DPMotorActivity;
import com.dalnetec.gurugame.activity.Category.DoublePannaActivity;
import com.dalnetec.gurugame.activity.Category.FamilyPanelActivity;
import com.dalnetec.gurugame.activity.Category.FullSangamActivity;
import com.dalnetec.gurugame.activity.Category.HalfSangamActivity;
import com.dalnetec.gurugame.activity.Category.JodiDigitActivity;
import com.dalnetec.gurugame.activity.Category.JodiFamilyActivity;
import com.dalnetec.gurugame.activity.Category.RedFamilyJodiActivity;
import com.dalnetec.gurugame.activity.Category.RedJodiActivity;
import com.dalnetec.gurugame.activity.Category.SPActivity;
import com.dalnetec.gurugame.activity.Category.SPMotorActivity;
import com.dalnetec.gurugame.activity.Category.SingleDigitActivity;
import com.dalnetec.gurugame.activity.Category.SinglePannaActivity;
import com.dalnetec.gurugame.activity.Category.TripalPannaActivity;
import com.dalnetec.gurugame.model.CategoryData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

/**
 * Row count, binding and click routing all read from mData and the shared string fields; the
 * adapter keeps no other per-row state.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.MyViewHolder> {

    /**
     * The list reference passed to the constructor is kept as is, and positions index straight
     * into it, so changes to the list show up only after the owner notifies the adapter.
     */
    private List<CategoryData>mData;
    /**
     * Used for three things: inflating rows, scoping Glide image loads, and starting the category
     * activities from the click listeners.
     */
    private Context mContext;
    /**
     * These values are the same for every row and are copied unchanged into each launch intent.
     * They are package-private and non-final, and the listeners read them through the adapter
     * instance, so a tap sends whatever they hold at tap time, not at bind time.
     */
    String bazId,name,open1,open2,close1,close2,resultId,startTime,endTime,isOpen,isClose,selectedSession;

    /**
     * Takes the list and twelve String arguments by position. Because they all share one type,
     * swapping two of them still compiles but sends the wrong value under an extra key. Nothing is
     * checked here, so null arguments pass straight through into the intents.
     */
    public CategoryAdapter(Context mContext,List<CategoryData>mData,String bazId,String name,String open1, String open2, String close1, String close2, String resultId,String startTime,String endTime,String isOpen,String isClose,String selectedSession){
        this.mContext = mContext;
        this.mData = mData;
        this.bazId = bazId;
        this.name = name;
        this.open1 = open1;
        this.open2 = open2;
        this.close1 = close1;
        this.close2 = close2;
        this.resultId = resultId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.isOpen = isOpen;
        this.isClose = isClose;
        this.selectedSession = selectedSession;
    }

    /**
     * Inflates category_layout with attachToRoot false because RecyclerView attaches the row
     * itself; parent is still passed so the row gets its layout params. viewType is ignored
     * because every type uses this same layout.
     */
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        LayoutInflater mInflater = LayoutInflater.from(mContext);
            v = mInflater.inflate(R.layout.category_layout, parent, false);
            return new MyViewHolder(v);
    }

    /**
     * Sets the image and the name, then attaches one click listener chosen by the category id.
     * Only ids "1" to "14", "21" and "22" get a listener. Any other id leaves mainll without a
     * listener from this call. getId must not return null, because equals is called on its result.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Declared final so the anonymous listeners can capture it. Each listener keeps the
        // CategoryData of the position it was bound for, not whatever sits at that index later.
        final CategoryData data = mData.get(position);
        // The image is loaded only when the URL is neither null nor empty. Otherwise iv is left
        // untouched and keeps whatever it showed before.
        if(data.getCatImg() != null ) {
            if (!TextUtils.equals(data.getCatImg(), "")) {
                // DiskCacheStrategy.ALL stores both the fetched data and the decoded result on
                // disk, so rebinding the same row does not fetch the image again.
                Glide.with(mContext)
                        .load(data.getCatImg())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.iv);
            }
        }
        // Unlike the image, the name is set on every bind, including a null name.
        holder.tv.setText(data.getName());

        // Ids are compared as exact strings, so a value such as "01" or " 1" matches no branch.
        // The ids are distinct, so at most one branch runs per bind.
        if(data.getId().equals("1")){
            // setOnClickListener keeps only one listener, so rebinding a row replaces any listener
            // set earlier rather than stacking them.
            holder.mainll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Example: tapping a row whose id is "1" starts SingleDigitActivity, with
                    // catid "1" and the adapter's shared strings as extras.
                    Intent intent = new Intent(mContext, SingleDigitActivity.class);
                    // catid comes from the captured data, so it always equals the id that chose
                    // this branch.
                    intent.putExtra("catid", data.getId());
                    // Every remaining extra comes from the adapter fields, so all rows in one list
                    // send identical values apart from catid.
                    intent.putExtra("bazid", bazId);
                    intent.putExtra("name", name);
                    intent.putExtra("open1", open1);
                    intent.putExtra("open2", open2);
                    intent.putExtra("close1", close1);
                    intent.putExtra("close2", close2);
                    // The key is result_id, not the field name, so readers must use that spelling.
                    intent.putExtra("result_id", resultId);
                    // startTime and endTime go out as the raw strings given to the constructor;
                    // nothing here parses or compares them.
                    intent.putExtra("startTime", startTime);
                    intent.putExtra("endTime", endTime);
                    // isOpen and isClose are stored as String extras, not booleans, so they must
                    // be read back with getStringExtra.
                    intent.putExtra("isOpen",isOpen);
                    intent.putExtra("isClose",isClose);
                    // selectedSession is sent under the key "type", not under its own name.
                    intent.putExtra("type", selectedSession);
                    // Started from mContext rather than from the clicked view's context.
                    mContext.startActivity(intent);
                }
            });
        }else if(data.getId().equals("2")){
            // Id "2" opens JodiDigitActivity. The extras are built exactly as in the id "1"
            // branch; only the target class differs.
            holder.mainll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, JodiDigitActivity.class);
                    intent.putExtra("catid", data.getId());
                    intent.putExtra("bazid", bazId);
                    intent.putExtra("name", name);
                    intent.putExtra("open1", open1);
                    intent.putExtra("open2", open2);
                    intent.putExtra("close1", close1);
                    intent.putExtra("close2", close2);
                    intent.putExtra("result_id", resultId);
                    intent.putExtra("startTime", startTime);
                    intent.putExtra("endTime", endTime);
                    intent.putExtra("isOpen",isOpen);
                    intent.putExtra("isClose",isClose);
                    intent.putExtra("type", selectedSession);
                    mContext.startActivity(intent);
                }
            });
        }else if(data.getId().equals("3")){
            // Id "3" opens SinglePannaActivity with the same thirteen extras as the other
            // branches.
            holder.mainll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, SinglePannaActivity.class);
                    intent.putExtra("catid", data.getId());
                    intent.putExtra("bazid", bazId);
                    intent.putExtra("name", name);
                    intent.putExtra("open1", open1);
                    intent.putExtra("open2", open2);
                    intent.putExtra("close1", close1);
                    intent.putExtra("close2", close2);
                    intent.putExtra("result_id", resultId);
                    intent.putExtra("startTime", startTime);
                    intent.putExtra("endTime", endTime);
                    intent.putExtra("isOpen",isOpen);
                    intent.putExtra("isClose",isClose);
                    intent.putExtra("type", selectedSession);
                    mContext.startActivity(intent);
                }
            });
        }else if(data.getId().equals("4")){
            // Id "4" opens DoublePannaActivity; the extra keys and values match every other
            // branch.
            holder.mainll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, DoublePannaActivity.class);
                    intent.putExtra("catid", data.getId());
                    intent.putExtra("bazid", bazId);
                    intent.putExtra("name", name);
                    intent.putExtra("open1", open1);
                    intent.putExtra("open2", open2);
                    intent.putExtra("close1", close1);
                    intent.putExtra("close2", close2);
                    intent.putExtra("result_id", resultId);
                    intent.putExtra("startTime", startTime);
                    intent.putExtra("endTime", endTime);
                    intent.putExtra("isOpen",isOpen);
                    intent.putExtra("isClose", isClose);
                    intent.putExtra("type", selectedSession);
                    mContext.startActivity(intent);
                }
            });
        }else if(data.getId().equals("5")){
            // Id "5" opens TripalPannaActivity, again with identical extras.
            holder.mainll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, TripalPannaActivity.class);
                    intent.putExtra("catid", data.getId());
                    intent.putExtra("bazid", bazId);
                    intent.putExtra("name", name);
                    intent.putExtra("open1", open1);
                    intent.putExtra("open2", open2);
                    intent.putExtra("close1", close1);
                    intent.putExtra("close2", close2);
                    intent.putExtra("result_id", resultId);
                    intent.putExtra("startTime", startTime);
                    intent.putExtra("endTime", endTime);
                    intent.putExtra("isOpen",isOpen);
                    intent.putExtra("isClose", isClose);
                    intent.putExtra("type", selectedSession);
                    mContext.startActivity(intent);
                }
            });
        }else if (data.getId().equals("6")){
            // Id "6" opens HalfSangamActivity. A change to the set of extras has to be made in
            // each branch separately, because each one builds its own intent.
            holder.mainll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, HalfSangamActivity.class);
                    intent.putExtra("catid", data.getId());
                    intent.putExtra("bazid", bazId);
                    intent.putExtra("name", name);
                    intent.putExtra("open1", open1);
                    intent.putExtra("open2", open2);
                    intent.putExtra("close1", close1);
                    intent.putExtra("close2", close2);
                    intent.putExtra("result_id", resultId);
                    intent.putExtra("startTime", startTime);
                    intent.putExtra("endTime", endTime);
                    intent.putExtra("isOpen",isOpen);
                    intent.putExtra("isClose", isClose);
                    intent.putExtra("type", selectedSession);
                    mContext.startActivity(intent);
                }
            });
        }else if (data.getId().equals("7")){
            // Id "7" opens FullSangamActivity with the shared extras.
            holder.mainll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, FullSangamActivity.class);
                    intent.putExtra("catid", data.getId());
                    intent.putExtra("bazid", bazId);
                    intent.putExtra("name", name);
                    intent.putExtra("open1", open1);
                    intent.putExtra("open2", open2);
                    intent.putExtra("close1", close1);
                    intent.putExtra("close2", close2);
                    intent.putExtra("result_id", resultId);
                    intent.putExtra("startTime", startTime);
                    intent.putExtra("endTime", endTime);
                    intent.putExtra("isOpen",isOpen);
                    intent.putExtra("isClose", isClose);
                    intent.putExtra("type", selectedSession);
                    mContext.startActivity(intent);

                }
            });
        }else if (data.getId().equals("8")){
            // Id "8" opens SPActivity with the shared extras.
            holder.mainll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, SPActivity.class);
                    intent.putExtra("catid", data.getId());
                    intent.putExtra("bazid", bazId);
                    intent.putExtra("name", name);
                    intent.putExtra("open1", open1);
                    intent.putExtra("open2", open2);
                    intent.putExtra("close1", close1);
                    intent.putExtra("close2", close2);
                    intent.putExtra("result_id", resultId);
                    intent.putExtra("startTime", startTime);
                    intent.putExtra("endTime", endTime);
                    intent.putExtra("isOpen",isOpen);
                    intent.putExtra("isClose", isClose);
                    intent.putExtra("type", selectedSession);
                    mContext.startActivity(intent);
                }
            });
        }else if (data.getId().equals("9")){
            // Id "9" opens DPActivity. Ids after this one include two-digit values, which still
            // match only as whole strings, so "1" never matches "10".
            holder.mainll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, DPActivity.class);
                    intent.putExtra("catid", data.getId());
                    intent.putExtra("bazid", bazId);
                    intent.putExtra("name", name);
                    intent.putExtra("open1", open1);
                    intent.putExtra("open2", open2);
                    intent.putExtra("close1", close1);
                    intent.putExtra("close2", close2);
                    intent.putExtra("result_id", resultId);
                    intent.putExtra("startTime", startTime);
                    intent.putExtra("endTime", endTime);
                    intent.putExtra("isOpen",isOpen);
                    intent.putExtra("isClose", isClose);
                    intent.putExtra("type", selectedSession);
                    mContext.startActivity(intent);
                }
            });
        }
        else if(data.getId().equals("10")){     // jodi family
            // Id "10" opens JodiFamilyActivity with the same extras.
            holder.mainll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, JodiFamilyActivity.class);

                    intent.putExtra("catid", data.getId());
                    intent.putExtra("bazid", bazId);
                    intent.putExtra("name", name);
                    intent.putExtra("open1", open1);
                    intent.putExtra("open2", open2);
                    intent.putExtra("close1", close1);
                    intent.putExtra("close2", close2);
                    intent.putExtra("result_id", resultId);
                    intent.putExtra("startTime", startTime);
                    intent.putExtra("endTime", endTime);
                    intent.putExtra("isOpen",isOpen);
                    intent.putExtra("isClose",isClose);
                    intent.putExtra("type", selectedSession);
                    mContext.startActivity(intent);

                }
            });
        }else if(data.getId().equals("11")){     // red jodi
            // Id "11" opens RedJodiActivity with the same extras.
            holder.mainll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, RedJodiActivity.class);

                    intent.putExtra("catid", data.getId());
                    intent.putExtra("bazid", bazId);
                    intent.putExtra("name", name);
                    intent.putExtra("open1", open1);
                    intent.putExtra("open2", open2);
                    intent.putExtra("close1", close1);
                    intent.putExtra("close2", close2);
                    intent.putExtra("result_id", resultId);
                    intent.putExtra("startTime", startTime);
                    intent.putExtra("endTime", endTime);
                    intent.putExtra("isOpen",isOpen);
                    intent.putExtra("isClose",isClose);
                    intent.putExtra("type", selectedSession);
                    mContext.startActivity(intent);

                }
            });
        }
        else if(data.getId().equals("12")){     // red jodi family
            // Id "12" opens RedFamilyJodiActivity with the same extras.
            holder.mainll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, RedFamilyJodiActivity.class);

                    intent.putExtra("catid", data.getId());
                    intent.putExtra("bazid", bazId);
                    intent.putExtra("name", name);
                    intent.putExtra("open1", open1);
                    intent.putExtra("open2", open2);
                    intent.putExtra("close1", close1);
                    intent.putExtra("close2", close2);
                    intent.putExtra("result_id", resultId);
                    intent.putExtra("startTime", startTime);
                    intent.putExtra("endTime", endTime);
                    intent.putExtra("isOpen",isOpen);
                    intent.putExtra("isClose",isClose);
                    intent.putExtra("type", selectedSession);
                    mContext.startActivity(intent);
                }
            });
        }
        else if(data.getId().equals("13")){            // cycle_patti
            // Id "13" opens CyclePattiActivity with the same extras.
            holder.mainll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, CyclePattiActivity.class);
                    intent.putExtra("catid", data.getId());
                    intent.putExtra("bazid", bazId);
                    intent.putExtra("name", name);
                    intent.putExtra("open1", open1);
                    intent.putExtra("open2", open2);
                    intent.putExtra("close1", close1);
                    intent.putExtra("close2", close2);
                    intent.putExtra("result_id", resultId);
                    intent.putExtra("startTime", startTime);
                    intent.putExtra("endTime", endTime);
                    intent.putExtra("isOpen",isOpen);
                    intent.putExtra("isClose", isClose);
                    intent.putExtra("type", selectedSession);
                    mContext.startActivity(intent);
                }
            });
        }
        else if(data.getId().equals("14")){            // family panel
            // Id "14" opens FamilyPanelActivity. Ids "15" to "20" have no branch, so rows with
            // those ids get no listener from this method.
            holder.mainll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, FamilyPanelActivity.class);
                    intent.putExtra("catid", data.getId());
                    intent.putExtra("bazid", bazId);
                    intent.putExtra("name", name);
                    intent.putExtra("open1", open1);
                    intent.putExtra("open2", open2);
                    intent.putExtra("close1", close1);
                    intent.putExtra("close2", close2);
                    intent.putExtra("result_id", resultId);
                    intent.putExtra("startTime", startTime);
                    intent.putExtra("endTime", endTime);
                    intent.putExtra("isOpen",isOpen);
                    intent.putExtra("isClose", isClose);
                    intent.putExtra("type", selectedSession);
                    mContext.startActivity(intent);
                }
            });
        }else if(data.getId().equals("21")){            // sp motor
            // Id "21" opens SPMotorActivity with the same extras.
            holder.mainll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, SPMotorActivity.class);
                    intent.putExtra("catid", data.getId());
                    intent.putExtra("bazid", bazId);
                    intent.putExtra("name", name);
                    intent.putExtra("open1", open1);
                    intent.putExtra("open2", open2);
                    intent.putExtra("close1", close1);
                    intent.putExtra("close2", close2);
                    intent.putExtra("result_id", resultId);
                    intent.putExtra("startTime", startTime);
                    intent.putExtra("endTime", endTime);
                    intent.putExtra("isOpen",isOpen);
                    intent.putExtra("isClose", isClose);
                    intent.putExtra("type", selectedSession);
                    mContext.startActivity(intent);
                }
            });
        }else if(data.getId().equals("22")){
            // Id "22" opens DPMotorActivity. This is the last branch, and any id not matched above
            // falls through with no listener set.
            holder.mainll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, DPMotorActivity.class);
                    intent.putExtra("catid", data.getId());
                    intent.putExtra("bazid", bazId);
                    intent.putExtra("name", name);
                    intent.putExtra("open1", open1);
                    intent.putExtra("open2", open2);
                    intent.putExtra("close1", close1);
                    intent.putExtra("close2", close2);
                    intent.putExtra("result_id", resultId);
                    intent.putExtra("startTime", startTime);
                    intent.putExtra("endTime", endTime);
                    intent.putExtra("isOpen",isOpen);
                    intent.putExtra("isClose", isClose);
                    intent.putExtra("type", selectedSession);
                    mContext.startActivity(intent);
                }
            });
        }

    }

    /**
     * The row count is the list size, so an empty list shows no rows. mData must not be null,
     * because size is called on it directly.
     */
    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * The id is the position itself, so an item's id follows where it sits in the list, not which
     * category it holds, and it changes if items move.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, so a recycled holder is handed back only to the same
     * position. A listener or image left by an earlier bind therefore never shows up on a row for
     * another category.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter. It looks up the
     * three row views once when created, and binding reuses those references.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{

        TextView tv;
        ImageView iv;
        LinearLayout mainll;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each id must exist in category_layout. A missing id leaves the field null, and the
            // next bind then fails when it touches that view.
            iv = itemView.findViewById(R.id.category_iv);
            tv = itemView.findViewById(R.id.category_name_tv);
            // main_cl_cv must be a LinearLayout in the layout, because the result is assigned to
            // that type. It is the only view that gets a click listener, so taps outside it are
            // not handled here.
            mainll = itemView.findViewById(R.id.main_cl_cv);
        }
    }
}
