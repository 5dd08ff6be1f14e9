package com.dalnetec.gurugame.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnetec.gurugame.R;
import com.dalnetec.gurugame.model.User;
import com.dalnetec.gurugame.utils.UserLocalStore;

import java.util.List;
import java.util.Map;

public class UPIAppAdapter extends RecyclerView.Adapter<UPIAppAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Each map needs "name", an "icon" that is a Bitmap, and "packageName"; an icon of another
     * type makes onBindViewHolder throw ClassCastException.
     */
    List<Map<String, Object>> packages;
    /**
     * These values are the same for every row: amount goes into am, mId into mc when it is
     * non-null, and upiId into pa.
     */
    String pId, amount, mId, upiId;

    public UPIAppAdapter(Context mContext, List<Map<String, Object>> packages, String pId, String amount, String mId, String upiId) {
        this.mContext = mContext;
        this.packages = packages;
        this.pId = pId;
        this.amount = amount;
        this.mId = mId;
        this.upiId = upiId;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext)
                .inflate(R.layout.upiapp_layout, parent, false);

        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Map<String, Object> map = packages.get(position);

        // String.valueOf turns a missing "name" into the text "null" instead of throwing.
        holder.tv.setText(String.valueOf(map.get("name")));
        holder.iv.setImageBitmap((Bitmap) map.get("icon"));

        // The listener captures this row's map, so a tap launches the package bound at this
        // position.
        holder.upill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String packagename = String.valueOf(map.get("packageName"));
                pay(packagename);
            }
        });
    }

    @Override
    public int getItemCount() {
        return packages.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so holders are not recycled
        // between different rows.
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView iv;
        TextView tv;
        LinearLayout upill;

        public MyViewHolder(View itemView) {
            super(itemView);

            iv = itemView.findViewById(R.id.upi_iv);
            tv = itemView.findViewById(R.id.upi_tv);
            upill = itemView.findViewById(R.id.upill);

        }
    }

    // Builds a UPI payment URI and launches the chosen UPI app with it.
    void pay(String packageName) {

        String amt = amount;

        UserLocalStore userLocalStore = new UserLocalStore(mContext);

        // The user's id goes into the note; for id 42 the note reads "Amount added to 42" and is
        // sent as Amount%20added%20to%2042.
        User user = userLocalStore.getLoggedInUser();
        String note = "Amount added to " + user.getUserId();
        String name = mContext.getResources().getString(R.string.app_name);
        String upiId = this.upiId;
        // The current time in milliseconds serves as both the transaction id and the tr reference.
        String transactionId = String.valueOf(System.currentTimeMillis());
        String transactionRefId = transactionId;

        Uri uri = null;

        boolean currencyInitiated = false;
        String currency = null;

        boolean refUrlInitiated = false;
        String refUrl = null;


        try {
            // pn and am pass through Uri.encode, so a space in the app name becomes %20; upiId is
            // inserted as given.
            String uriString = "upi://pay?pa=" + upiId + "&pn=" + Uri.encode(name) + "&am=" + Uri.encode(amt);


            // note and transactionRefId are both set above, so tn and tr are appended on every
            // call.
            if (note != null)
                uriString += "&tn=" + Uri.encode(note);

            if (transactionRefId != null)
                uriString += "&tr=" + Uri.encode(transactionRefId);

            // currencyInitiated is false here, so the URI carries cu=INR.
            if (!currencyInitiated)
                uriString += "&cu=INR";
            else
                uriString += "&cu=" + Uri.encode(currency);

            if (refUrlInitiated)
                uriString += "&url=" + Uri.encode(refUrl);

            if (mId != null) {
                uriString += "&mc=" +
                        "" + Uri.encode(mId);
            }

            // mode is appended last, and the full string is logged before it is parsed.
            uriString += "&mode=04";

            Log.d("upi string ", uriString);
            uri = Uri.parse(uriString);

            Intent intent = new Intent(Intent.ACTION_VIEW);

            intent.setData(uri);
            // setPackage sends the intent only to the tapped app, so no chooser is shown.
            intent.setPackage(packageName);

            // The cast requires mContext to be an Activity; otherwise the ClassCastException
            // reaches the catch below and the invalid-parameters toast is shown. The outcome
            // arrives in that Activity's onActivityResult with request code 2323.
            if (isAppInstalled(packageName))
                ((Activity) mContext).startActivityForResult(intent, 2323);
            else {
                Log.d("UPI ", packageName + " not installed on the device.");
                Toast.makeText(mContext, "Requested app not installed", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            // Any exception from building or launching ends here with a toast instead of a crash,
            // including ActivityNotFoundException when the package has no handler for the URI.
            Log.d("UPI", "" + ex);
            Toast.makeText(mContext, "Transaction parameters are invalid", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns true only if the package manager finds the package.
     */
    private boolean isAppInstalled(String packageName) {
        PackageManager pm = mContext.getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent; its return
            // value is not used, only whether it throws.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException pme) {
            pme.printStackTrace();
            Log.e("UPI", pme + "");
        }
        return false;
    }
}
