/*
 * Builds the home screen: the wallet balance, today's live and result bazar cards, and contact
 * shortcuts. All network calls are Volley requests that share the one queue, mQueue.
 * getbankdeatils posts the stored user id and updates the wallet text and the locally stored user.
 * getAllLiveUpdate fills the live list and then always chains into getAllResult, which closes the
 * loading dialog that manual refreshes open. getMedia fills the contact fields that the click
 * listeners read when tapped. A card's play button goes through playNow and openCloseDialog into
 * CategoryActivity. A Handler repeats the refresh until onDestroyView clears it and cancels the
 * queue.
 */
package com.dalnetec.gurugame.fragment;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.dalnetec.gurugame.R;
import com.dalnetec.gurugame.activity.CategoryActivity;
import com.dalnetec.gurugame.model.AllLiveUpdate;
import com.dalnetec.gurugame.model.User;
import com.dalnetec.gurugame.utils.CheckSession;
import com.dalnetec.gurugame.utils.DeleteAccountScreen;
import com.dalnetec.gurugame.utils.LoadingDialog;
import com.dalnetec.gurugame.utils.SquareCardView;
import com.dalnetec.gurugame.utils.UserLocalStore;
import com.google.android.material.card.MaterialCardView;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainHomeFragment extends Fragment {

    public ImageView drawerbtn;
    /**
     * Opened by manual refreshes in getAllLiveUpdate and by getAllBazarDetails. It is dismissed at
     * the end of getAllResult, getAllBazarDetails and getMedia responses.
     */
    LoadingDialog loadingDialog;
    /**
     * Created in onCreateView and stopped in onDestroyView. Every request in this class is added
     * here, so the single cancelAll in onDestroyView drops all of them.
     */
    RequestQueue mQueue;
    /**
     * Reassigned by each JSON fetch method just before it is queued, so it only ever refers to the
     * most recently built JsonObjectRequest. getbankdeatils uses its own local StringRequest
     * instead.
     */
    JsonObjectRequest request;
    /**
     * Assigned in repeat(). onDestroyView dereferences it, so repeat() must have run in
     * onCreateView before the view can be destroyed.
     */
    Handler handler;
    /**
     * livell receives cards from the live endpoint and resultll from the results endpoint. Each is
     * emptied before it is rebuilt, so cards never pile up across refreshes.
     */
    LinearLayout livell, resultll;
    /**
     * Set once per onCreateView to an English full day name such as "Monday". It is not recomputed
     * on later refreshes, so the day filter stays at the day the view was created.
     */
    String dayOfTheWeek;
    UserLocalStore userLocalStore;
    /**
     * getbankdeatils reads this user's id and date, so it must be loaded from the local store
     * before that request is sent.
     */
    User user;
    TextView walletTv;
    LinearLayout whatsappll, phonell, telegramll, fbll, install;
    MaterialCardView refreshcv;
    /**
     * Display the WhatsApp number and phone number from getMedia; the other contact values are
     * only used by the click listeners.
     */
    TextView whatsappTv,phoneTv;

    //=====Contact Details=====
    String whatsapp = "";
    /**
     * These contact values, together with whatsapp above, start empty and are overwritten from the
     * first element of getMedia's data array. Listeners read the fields at click time, so a tap
     * before a successful fetch passes an empty string.
     */
    String mobile = "";
    String telegram = "";
    String facebook = "";
    String instagram = "";

    /**
     * Runs after onCreateView on first display and again on every return to the screen, so it is
     * where the wallet, both bazar lists and the contacts actually load. The false flag shows the
     * loading dialog. The user is re-read so that later requests use the latest stored login.
     */
    @Override
    public void onResume() {
        super.onResume();
        getbankdeatils();
        getAllLiveUpdate(false);
        getMedia();
        userLocalStore = new UserLocalStore(getActivity());
        user = userLocalStore.getLoggedInUser();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The queue and loading dialog are created here, before onResume, because the requests
        // that onResume starts depend on both.
        View view= inflater.inflate(R.layout.fragment_main_home, container, false);
        mQueue= Volley.newRequestQueue(getActivity());
        drawerbtn=view.findViewById(R.id.drawer);
        loadingDialog = new LoadingDialog(getActivity());
        userLocalStore = new UserLocalStore(getActivity());
        user = userLocalStore.getLoggedInUser();

        // The English locale makes the format produce names like "Monday" whatever the device
        // language. That is required because the parse methods compare against those literal
        // English names.
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE", Locale.ENGLISH);
        Date d = new Date();
        dayOfTheWeek = sdf.format(d);


        refreshcv = view.findViewById(R.id.refresh_cv);
        livell = view.findViewById(R.id.livell);
        resultll = view.findViewById(R.id.resultll);
        walletTv = view.findViewById(R.id.wallet_tv);
        whatsappll = view.findViewById(R.id.whatsappll);
        phonell = view.findViewById(R.id.phonell);
        telegramll = view.findViewById(R.id.telegramll);
        fbll = view.findViewById(R.id.fbll);
        install = view.findViewById(R.id.install);
        whatsappTv= view.findViewById(R.id.whatsapp_tv);
        phoneTv= view.findViewById(R.id.call_tv);

        // On first creation this sets empty text; the getMedia response later replaces it with the
        // fetched number.
        whatsappTv.setText(whatsapp);

        // Each listener passes the current field value, not the value at setup time, so contact
        // data fetched after this point is still used.
        whatsappll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWhatsApp(whatsapp);
            }
        });

        phonell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDialer(mobile);
            }
        });

        telegramll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openTelegram(telegram);
            }
        });

        fbll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSite(facebook);
            }
        });

        install.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSite(instagram);
            }
        });

        // A manual refresh reloads the wallet and both bazar lists with the loading dialog shown,
        // but does not refetch the contact details.
        refreshcv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getbankdeatils();
                getAllLiveUpdate(false);
            }
        });

        SwipeRefreshLayout pullToRefresh = view.findViewById(R.id.pullToRefresh);
        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getbankdeatils();
                getAllLiveUpdate(false);
                // The swipe spinner is stopped at once while the requests keep running; progress
                // is then shown only by the loading dialog that getAllLiveUpdate(false) opens.
                pullToRefresh.setRefreshing(false);
            }
        });

        // Starting the timer here guarantees that handler exists before onDestroyView uses it.
        repeat();
        return view;
    }

    // Answers still on their way and the refresh timer go with the view.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every pending callback on this handler, including the
        // self-reposting refresh runnable, so the chain stops.
        handler.removeCallbacksAndMessages(null);
        // The predicate matches every request. Cancelled Volley requests deliver no callbacks, so
        // no response can touch views that are gone. stop() then halts the queue's dispatchers,
        // and the next onCreateView builds a new queue.
        mQueue.cancelAll(pending -> true);
        mQueue.stop();
    }




    // Refreshes wallet and bazar data every 15 minutes
    void repeat() {
        // A no-argument Handler binds to the creating thread's looper, here the main thread, so
        // run() may update views directly.
        handler = new Handler();
        // The first run happens 900000 ms after creation (900000 / 60000 = 15 minutes). Each run
        // then reposts the same Runnable through this, so the cycle only ends when onDestroyView
        // removes it.
        handler.postDelayed(new Runnable(){
            @Override
            public void run(){
                getbankdeatils();
                // Passing true skips the loading dialog, so background refreshes do not block the
                // screen.
                getAllLiveUpdate(true);
                handler.postDelayed(this, 900000);
            }
        }, 900000);
    }

    /**
     * Fetches the live bazar list and then always continues to getAllResult with the same isAuto
     * flag. A manual call opens the dialog here and relies on that chain to close it. A timeout
     * re-issues this same call with no retry limit, so the chain only moves on after a non-timeout
     * outcome.
     */
    void getAllLiveUpdate(boolean isAuto) {
        if (!isAuto) {
            loadingDialog.show();
        }
        // Clearing the cache, together with setShouldCache(false) below, makes each call go to the
        // network instead of returning a stored copy.
        mQueue.getCache().clear();
        String url=getResources().getString(R.string.api)+"get_allliveupdate";
        request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Every response is passed to DeleteAccountScreen with the activity before its
                // status is examined.
                DeleteAccountScreen deleteAccountScreen = new DeleteAccountScreen();
                deleteAccountScreen.deleteAccountScreen(getActivity(),response);
                try {
                    int status = response.getInt("status_code");
                    // A status_code of 1 means data is present. Any other code empties the live
                    // list so stale cards disappear. A JSONException leaves the list as it was,
                    // but getAllResult still runs below.
                    if(status==1) {
                        JSONArray arr = response.getJSONArray("bazar_details");
                        JSON_PARSE_DATA_AFTER_WEBCALL_LIVE(arr);
                    } else {
                        livell.removeAllViews();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Results are requested only after the live response has been handled, so both
                // lists refresh one after the other under the same flag.
                getAllResult(isAuto);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("**VolleyError","error"+error.getMessage());
                if(error instanceof TimeoutError) {
                    getAllLiveUpdate(isAuto);
                } else {
                    getAllResult(isAuto);
                }
            }
        });
        request.setShouldCache(false);
        mQueue.add(request);
    }

    /**
     * Builds one card per array element from the same 26 string keys. A missing key makes
     * getString throw; because the try sits inside the loop, only that element is skipped and the
     * rest still render.
     */
    void JSON_PARSE_DATA_AFTER_WEBCALL_LIVE(JSONArray array) {

        livell.removeAllViews();
        for(int i=0;i<array.length();i++) {
            try {
                JSONObject json = array.getJSONObject(i);
                AllLiveUpdate data = new AllLiveUpdate(
                        json.getString("baz_id"),
                        json.getString("name"),
                        json.getString("start_time"),
                        json.getString("end_time"),
                        json.getString("is_color"),
                        json.getString("show_time"),
                        json.getString("show_endtime"),
                        json.getString("chk_endtime1"),
                        json.getString("chk_endtime2"),
                        json.getString("show_mon"),
                        json.getString("show_tue"),
                        json.getString("show_wed"),
                        json.getString("show_thu"),
                        json.getString("show_fri"),
                        json.getString("show_sat"),
                        json.getString("show_sun"),
                        json.getString("open_result1"),
                        json.getString("open_result2"),
                        json.getString("close_result1"),
                        json.getString("close_result2"),
                        json.getString("bazar_id"),
                        json.getString("added_date"),
                        json.getString("is_close"),
                        json.getString("is_open"),
                        json.getString("bazres_id"),
                        json.getString("status")
                );

                // Inflating with a null parent ignores the layout params of the XML root, so
                // livell's default params apply when the card is added.
                View view = getLayoutInflater().inflate(R.layout.main_layout,null);

                FrameLayout loadRv = view.findViewById(R.id.loading_view);
                LinearLayout nameCvLoad = view.findViewById(R.id.load_name_cv);
                TextView nameTvLoad = view.findViewById(R.id.load_name_tv);
                TextView startTimeTvLoad = view.findViewById(R.id.load_start_time_tv);
                TextView endTimeTvLoad = view.findViewById(R.id.load_end_time_tv);

                MaterialCardView afterLoadRv = view.findViewById(R.id.after_loading_view);
                MaterialCardView nameCv = view.findViewById(R.id.name_cv);
                TextView nameTv = view.findViewById(R.id.name_tv);
                TextView startTimeTv = view.findViewById(R.id.start_time_tv);
                TextView endTimeTv = view.findViewById(R.id.end_time_tv);
                TextView resultTv = view.findViewById(R.id.result_tv);
                TextView bazarOpenClose = view.findViewById(R.id.BazarcloseOpen2);
                ImageView playNow = view.findViewById(R.id.play_now);
                LinearLayout playNowLoad = view.findViewById(R.id.load_play_now);


                // data is a new object for each element, so each listener opens the bazar of its
                // own card. The loading-state button below does the same.
                playNow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        playNow(data.getBazId(), data.getName(), data.getOpenResult1(), data.getOpenResult2(),
                                data.getCloseResult1(), data.getCloseResult2(), data.getBazresId(),
                                data.getIsClose(), data.getIsOpen(), data.getStartTime(), data.getEndTime());
                    }
                });

                playNowLoad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        playNow(data.getBazId(), data.getName(), data.getOpenResult1(), data.getOpenResult2(),
                                data.getCloseResult1(), data.getCloseResult2(), data.getBazresId(),
                                data.getIsClose(), data.getIsOpen(), data.getStartTime(), data.getEndTime());
                    }
                });


                MaterialCardView loading_cardView = view.findViewById(R.id.loading_cardView);


                // An is_color of "0" or "1" selects one of two palettes; any other value keeps the
                // colours defined in main_layout.
                if(TextUtils.equals(data.getIsColor(),"0")) {
                    nameCv.setCardBackgroundColor(getResources().getColor(R.color.green));
                    nameTv.setTextColor(getResources().getColor(R.color.yellow));
                    loadRv.setBackgroundColor(getResources().getColor(R.color.light_green));

                    loading_cardView.setStrokeColor(getResources().getColor(R.color.perot));

                } else if(TextUtils.equals(data.getIsColor(),"1")) {
                    nameCv.setCardBackgroundColor(getResources().getColor(R.color.yellow));
                    nameTv.setTextColor(getResources().getColor(R.color.black));
                    nameTvLoad.setTextColor(getResources().getColor(R.color.black));
                    loadRv.setBackgroundColor(getResources().getColor(R.color.orange_light));
                    loading_cardView.setStrokeColor(getResources().getColor(R.color.orange_dark));

                }

                nameTv.setText(data.getName());
                nameTvLoad.setText(data.getName());
                // get12Time returns an empty string for an unparsable time, so the label then
                // reads just "Open Time :".
                startTimeTv.setText("Open Time :"+get12Time(data.getStartTime()));
                endTimeTv.setText("Close Time :"+get12Time(data.getEndTime()));
                startTimeTvLoad.setText("Open Time :"+get12Time(data.getStartTime()));
                endTimeTvLoad.setText("Close Time :"+get12Time(data.getEndTime()));

                String result = "";
                // The result is assembled as open1-open2close2-close1. For example, "123", "6",
                // "7" and "458" give "123-67-458". If close2 is empty, the same inputs give
                // "123-6-458". If open1 is empty, the string starts with a dash, such as
                // "-67-458".
                String openResult1=data.getOpenResult1().trim(),openResult2=data.getOpenResult2().trim(),closeResult2=data.getCloseResult2().trim(),closeResult1=data.getCloseResult1().trim();
                if(!openResult1.isEmpty()) {
                    result = openResult1;
                }
                if(!openResult2.isEmpty() && !closeResult2.isEmpty()) {
                    result += "-"+openResult2+closeResult2;
                } else if(!(openResult2.isEmpty() && closeResult2.isEmpty())) {
                    if(!openResult2.isEmpty()) {
                        result +="-"+openResult2;
                    }
                    if(!closeResult2.isEmpty()) {
                        result +="-"+closeResult2;
                    }
                }
                if(!closeResult1.isEmpty()) {
                    result += "-"+closeResult1;
                }

                // An empty result or the literal "***-**-***" keeps the loading version visible
                // and hides the loaded card. Otherwise only the text is set, so visibility comes
                // from the layout defaults.
                if(result.isEmpty() || result.equals("***-**-***")) {
                    loadRv.setVisibility(View.VISIBLE);
                    afterLoadRv.setVisibility(View.GONE);
                } else {
                    resultTv.setText(result);
                }


                String close = "Bazar is Closed for Today";
                String open = "Bazar is Running for Today";


                // A bazar is labelled closed only when both is_open and is_close differ from "0".
                // Any "0" counts as running, which is the same rule playNow uses to decide whether
                // to open the dialog.
                if(!data.getIsOpen().equals("0") && !data.getIsClose().equals("0")){
                    bazarOpenClose.setText(close);
                    bazarOpenClose.setTextColor(Color.parseColor("#db951c"));
                } else {
                    bazarOpenClose.setText(open);
                    bazarOpenClose.setTextColor(Color.parseColor("#008000"));
                }


                // A card is added only if today's show_* field is non-empty after trimming; any
                // content, even "0", qualifies. Cards for bazars not shown today are built and
                // then discarded.
                boolean show = false;
                if(TextUtils.equals(dayOfTheWeek,"Monday")) {
                    if(!data.getShowMon().trim().isEmpty()) {
                        show = true;
                    }
                } else if(TextUtils.equals(dayOfTheWeek,"Tuesday")) {
                    if(!data.getShowTue().trim().isEmpty()) {
                        show = true;
                    }
                } else if(TextUtils.equals(dayOfTheWeek,"Wednesday")) {
                    if(!data.getShowWed().trim().isEmpty()) {
                        show = true;
                    }
                } else if(TextUtils.equals(dayOfTheWeek,"Thursday")) {
                    if(!data.getShowThu().trim().isEmpty()) {
                        show = true;
                    }
                } else if(TextUtils.equals(dayOfTheWeek,"Friday")) {
                    if(!data.getShowFri().trim().isEmpty()) {
                        show = true;
                    }
                } else if(TextUtils.equals(dayOfTheWeek,"Saturday")) {
                    if(!data.getShowSat().trim().isEmpty()) {
                        show = true;
                    }
                } else if(TextUtils.equals(dayOfTheWeek,"Sunday")) {
                    if(!data.getShowSun().trim().isEmpty()) {
                        show = true;
                    }
                }
                if(show) {
                    livell.addView(view);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches the results list and ends the chain that getAllLiveUpdate started. For manual calls,
     * the dialog is dismissed after any response or any non-timeout error. A timeout re-issues the
     * call with the same flag, leaving the dialog open until a later attempt finishes.
     */
    void getAllResult(boolean isAuto) {
        mQueue.getCache().clear();
        String url=getResources().getString(R.string.api)+"get_datewiseallresultstartbazar";
        request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                DeleteAccountScreen deleteAccountScreen = new DeleteAccountScreen();
                deleteAccountScreen.deleteAccountScreen(getActivity(),response);
                try {
                    int status = response.getInt("status_code");
                    // A status_code of 1 means bazarresult_details is present; any other code
                    // empties the results list.
                    if(status==1) {
                        JSONArray arr = response.getJSONArray("bazarresult_details");
                        JSON_PARSE_DATA_AFTER_WEBCALL_RESULT(arr);
                    } else {
                        resultll.removeAllViews();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (!isAuto) {
                    loadingDialog.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("**VolleyError","error"+error.getMessage());
                if(error instanceof TimeoutError) {
                    getAllResult(isAuto);
                } else if (!isAuto) {
                    loadingDialog.dismiss();
                }
            }
        });
        request.setShouldCache(false);
        mQueue.add(request);
    }

    /**
     * Parses result rows the same way as the live list, with these differences: the colours go to
     * the loading-version name strip, times are shown without labels, and status text goes to
     * BazarcloseOpen. An empty result hides the loading view instead of showing it.
     */
    void JSON_PARSE_DATA_AFTER_WEBCALL_RESULT(JSONArray array) {
        resultll.removeAllViews();
        for(int i=0;i<array.length();i++) {
            try {
                JSONObject json = array.getJSONObject(i);
                AllLiveUpdate data = new AllLiveUpdate(
                        json.getString("baz_id"),
                        json.getString("name"),
                        json.getString("start_time"),
                        json.getString("end_time"),
                        json.getString("is_color"),
                        json.getString("show_time"),
                        json.getString("show_endtime"),
                        json.getString("chk_endtime1"),
                        json.getString("chk_endtime2"),
                        json.getString("show_mon"),
                        json.getString("show_tue"),
                        json.getString("show_wed"),
                        json.getString("show_thu"),
                        json.getString("show_fri"),
                        json.getString("show_sat"),
                        json.getString("show_sun"),
                        json.getString("open_result1"),
                        json.getString("open_result2"),
                        json.getString("close_result1"),
                        json.getString("close_result2"),
                        json.getString("bazar_id"),
                        json.getString("added_date"),
                        json.getString("is_close"),
                        json.getString("is_open"),
                        json.getString("bazres_id"),
                        json.getString("status")
                );

                View view = getLayoutInflater().inflate(R.layout.main_layout,null);

                FrameLayout loadRv = view.findViewById(R.id.loading_view);
                LinearLayout nameCvLoad = view.findViewById(R.id.load_name_cv);
                TextView nameTvLoad = view.findViewById(R.id.load_name_tv);

                MaterialCardView afterLoadRv = view.findViewById(R.id.after_loading_view);
                MaterialCardView nameCv = view.findViewById(R.id.name_cv);
                TextView nameTv = view.findViewById(R.id.name_tv);
                TextView startTimeTv = view.findViewById(R.id.start_time_tv);
                TextView endTimeTv = view.findViewById(R.id.end_time_tv);
                TextView resultTv = view.findViewById(R.id.result_tv);
                TextView bazarOpenClose = view.findViewById(R.id.BazarcloseOpen);
                ImageView playNow = view.findViewById(R.id.play_now);
                LinearLayout playNowLoad = view.findViewById(R.id.load_play_now);

                playNow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        playNow(data.getBazId(), data.getName(), data.getOpenResult1(), data.getOpenResult2(),
                                data.getCloseResult1(), data.getCloseResult2(), data.getBazresId(),
                                data.getIsClose(), data.getIsOpen(), data.getStartTime(), data.getEndTime());
                    }
                });

                playNowLoad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        playNow(data.getBazId(), data.getName(), data.getOpenResult1(), data.getOpenResult2(),
                                data.getCloseResult1(), data.getCloseResult2(), data.getBazresId(),
                                data.getIsClose(), data.getIsOpen(), data.getStartTime(), data.getEndTime());
                    }
                });


                // nameCvLoad is a LinearLayout, so a plain background colour is used instead of a
                // card colour.
                if(TextUtils.equals(data.getIsColor(),"0")) {
                    nameCvLoad.setBackgroundColor(getResources().getColor(R.color.green));
                    nameTvLoad.setTextColor(getResources().getColor(R.color.yellow));
                } else if(TextUtils.equals(data.getIsColor(),"1")) {
                    nameCvLoad.setBackgroundColor(getResources().getColor(R.color.yellow));
                    nameTvLoad.setTextColor(getResources().getColor(R.color.black));
                }

                nameTv.setText(data.getName());
                nameTvLoad.setText(data.getName());
                startTimeTv.setText(get12Time(data.getStartTime()));
                endTimeTv.setText(get12Time(data.getEndTime()));

                String result = "";
                String openResult1=data.getOpenResult1().trim(),openResult2=data.getOpenResult2().trim(),closeResult2=data.getCloseResult2().trim(),closeResult1=data.getCloseResult1().trim();
                if(!openResult1.isEmpty()) {
                    result = openResult1;
                }
                if(!openResult2.isEmpty() && !closeResult2.isEmpty()) {
                    result += "-"+openResult2+closeResult2;
                } else if(!(openResult2.isEmpty() && closeResult2.isEmpty())) {
                    if(!openResult2.isEmpty()) {
                        result +="-"+openResult2;
                    }
                    if(!closeResult2.isEmpty()) {
                        result +="-"+closeResult2;
                    }
                }
                if(!closeResult1.isEmpty()) {
                    result += "-"+closeResult1;
                }

                // With an empty result, the loading view is hidden and the result text is set to
                // the empty string, so the card shows no value.
                if(result.isEmpty()) {
                    loadRv.setVisibility(View.GONE);
                    resultTv.setText(result);
                } else {
                    resultTv.setText(result);
                }

                String close = "Bazar is Closed for Today";
                String open = "Bazar is Running for Today";


                if(!data.getIsOpen().equals("0") && !data.getIsClose().equals("0")){
                    bazarOpenClose.setText(close);
                    bazarOpenClose.setTextColor(Color.parseColor("#db951c"));
                } else {
                    bazarOpenClose.setText(open);
                    bazarOpenClose.setTextColor(Color.parseColor("#008000"));
                }

                boolean show = false;
                if(TextUtils.equals(dayOfTheWeek,"Monday")) {
                    if(!data.getShowMon().trim().isEmpty()) {
                        show = true;
                    }
                } else if(TextUtils.equals(dayOfTheWeek,"Tuesday")) {
                    if(!data.getShowTue().trim().isEmpty()) {
                        show = true;
                    }
                } else if(TextUtils.equals(dayOfTheWeek,"Wednesday")) {
                    if(!data.getShowWed().trim().isEmpty()) {
                        show = true;
                    }
                } else if(TextUtils.equals(dayOfTheWeek,"Thursday")) {
                    if(!data.getShowThu().trim().isEmpty()) {
                        show = true;
                    }
                } else if(TextUtils.equals(dayOfTheWeek,"Friday")) {
                    if(!data.getShowFri().trim().isEmpty()) {
                        show = true;
                    }
                } else if(TextUtils.equals(dayOfTheWeek,"Saturday")) {
                    if(!data.getShowSat().trim().isEmpty()) {
                        show = true;
                    }
                } else if(TextUtils.equals(dayOfTheWeek,"Sunday")) {
                    if(!data.getShowSun().trim().isEmpty()) {
                        show = true;
                    }
                }
                // The same weekday filter as the live list decides whether the card is added to
                // resultll.
                if(show) {
                    resultll.addView(view);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Converts a 24-hour "HH:mm" string to 12-hour form; for example, "14:05" becomes "02:05"
     * followed by the default locale's PM marker. parse reads from the start and ignores trailing
     * text, so "14:05:00" also works. On a ParseException it returns "".
     */
    String get12Time(String time) {
        String time12 = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            Date dateObj = sdf.parse(time);
            time12 = new SimpleDateFormat("hh:mm a").format(dateObj);
        } catch (final ParseException e) {
            e.printStackTrace();
        }
        return time12;
    }

    void openWhatsApp(String number){
        try{
            number = "+91"+number;
            number= number.replace(" ","").replace("+","");
            Intent sendIntent = new Intent("android.intent.action.SEND");
            sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(number)+"@s.whatsapp.net");
            startActivity(sendIntent);
        }
        catch(Exception e){
            Log.e("error","ERROR_OPEN_MESSANGER"+ e.toString());
            Toast.makeText(getActivity(), "WhatsApp not found", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Opens a telegram.me link built from "+91" and the value as given. Exceptions are swallowed,
     * so a failure leaves the screen unchanged with no message.
     */
    void openTelegram(String number) {
        try {
            number="+91"+number;
            final Intent telegramIntent = new Intent(Intent.ACTION_VIEW);
            telegramIntent.setData(Uri.parse("http://telegram.me/"+number));
            startActivity(telegramIntent);
        } catch (Exception e) {

        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; no call is placed, so no call
     * permission is involved.
     */
    void openDialer(String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:"+number));
        startActivity(intent);
    }

    /**
     * Opens the given string as a URI in whatever app handles it. If no app can, the failure is
     * only logged.
     */
    void openSite(String site) {
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(site));
            startActivity(browserIntent);
        } catch (ActivityNotFoundException e) {
            Log.e("error","ERROR_OPEN_SITE"+ e.toString());
        }
    }

    /**
     * Shows the loading dialog and requests getall_bazar_details. The dialog is dismissed once any
     * response arrives, and a timeout re-issues the same call.
     */
    void getAllBazarDetails() {
        loadingDialog.show();
        mQueue.getCache().clear();
        String url=getResources().getString(R.string.api)+"getall_bazar_details";
        request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                DeleteAccountScreen deleteAccountScreen = new DeleteAccountScreen();
                deleteAccountScreen.deleteAccountScreen(getActivity(),response);
                try {
                    int status = response.getInt("status_code");
                    if(status==1) {
                        response.getJSONArray("bazar_details");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                loadingDialog.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("**VolleyError","error"+error.getMessage());
                if(error instanceof TimeoutError) {
                    getAllBazarDetails();
                }
            }
        });
        request.setShouldCache(false);
        mQueue.add(request);
    }

    /**
     * The dialog opens when either is_close or is_open is "0", the same condition under which the
     * card reads "Running". Otherwise, a "Bazar is closed" toast is shown.
     */
    void playNow(String bazId, String name, String open1, String open2, String close1, String close2, String result_id,
                 String isClose, String isOpen, String startTime, String endTime) {
        Log.d(name,"is Open => "+isOpen+"    is Close => "+isClose);
        if(isClose.equals("0") || isOpen.equals("0")) {
            openCloseDialog(bazId, name, open1, open2, close1, close2, result_id, isClose, isOpen, startTime, endTime);
        } else {
            Toast.makeText(getActivity(),"Bazar is closed",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Unlike the bazar endpoints, success here is signalled by the key "status" with the value
     * 200. All five contact values come from the first element of data. An empty array throws a
     * JSONException, which is caught, so the previous values remain.
     */
    public void getMedia(){
        mQueue.getCache().clear();
        String url=getResources().getString(R.string.api)+"get_media";
        request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                DeleteAccountScreen deleteAccountScreen = new DeleteAccountScreen();
                deleteAccountScreen.deleteAccountScreen(getActivity(),response);
                try {
                    int status = response.getInt("status");
                    if (status == 200) {
                        JSONArray arr = response.getJSONArray("data");

                        whatsapp = arr.getJSONObject(0).getString("whatsapp");
                        mobile = arr.getJSONObject(0).getString("mobile");
                        telegram = arr.getJSONObject(0).getString("telegram");
                        facebook = arr.getJSONObject(0).getString("facebook");
                        instagram = arr.getJSONObject(0).getString("instagram");

                        whatsappTv.setText(whatsapp);
                        phoneTv.setText(mobile);

                    }
                } catch ( JSONException e) {
                    e.printStackTrace();
                }
                // This runs after any response, including ones without data, and also closes a
                // dialog left open by another request.
                loadingDialog.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("**VolleyError","error"+error.getMessage());
                if(error instanceof TimeoutError) {
                    getMedia();
                }
            }
        });
        request.setShouldCache(false);
        mQueue.add(request);
    }

    /**
     * Posts the local user's id and parses the string response as JSON. It rewrites the stored
     * user with the server's name, mobile number and decoded password, then shows the wallet
     * amount. Errors are only logged, so the wallet text keeps its last value.
     */
    private void getbankdeatils() {
        mQueue.getCache().clear();
        String url= getResources().getString(R.string.api)+"getUserDetails";
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("url","onResponse");
                try {
                    JSONObject object=new JSONObject(response);
                    DeleteAccountScreen deleteAccountScreen = new DeleteAccountScreen();
                    deleteAccountScreen.deleteAccountScreen(getActivity(),object);
                    JSONObject obj =object.getJSONObject("data");
                    JSONObject userobj= obj.getJSONObject("user_data");
                    // The password field arrives Base64-encoded; it is decoded to bytes and then
                    // read as UTF-8 below.
                    byte[] data = Base64.decode(userobj.getString("password").toString(), Base64.DEFAULT);
                    String s = null;
                    try {
                        // UTF-8 is a charset every Java platform must support, so this catch
                        // exists only because the String constructor declares the checked
                        // exception.
                        s = new String(data, "UTF-8");

                        Log.e("url","data :"+userobj.getString("acc_num").toString());
                        UserLocalStore userLocalStore =new UserLocalStore(getActivity());
                        // The user id and date stay from the logged-in local user; only the name,
                        // mobile number and password come from the server.
                        User user1=new User(user.getUserId(),userobj.getString("cust_name").toString(),userobj.getString("mob_no").toString(),s,user.getDate());
                        userLocalStore.storeUserData(user1);

                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    String accountname="";
                    String bankname="";
                    String accountno="";
                    String ifscd="";
                    String walletAmount = "";
                    // For a JSON null, getString returns the text "null", so each field is
                    // compared against that string and stays empty in that case.
                    if(!TextUtils.equals(userobj.getString("account_name").toString(),"null")){
                        accountname=userobj.getString("account_name").toString();
                    }
                    if(!TextUtils.equals(userobj.getString("bank_name").toString(),"null")){
                        bankname=userobj.getString("bank_name").toString();
                    }

                    if(!TextUtils.equals(userobj.getString("acc_num").toString(),"null")){
                        accountno=userobj.getString("acc_num").toString();
                    }

                    if(!TextUtils.equals(userobj.getString("ifcs_code").toString(),"null")){
                        ifscd=userobj.getString("ifcs_code").toString();
                    }

                    if(!TextUtils.equals(userobj.getString("wallet_amount").toString(),"null")){
                        walletAmount= userobj.getString("wallet_amount").toString();
                    }

                    // The wallet text is a currency sign followed by the amount; a null amount
                    // leaves only the sign.
                    walletTv.setText("\u20b9" + walletAmount);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("sendotp  error ", error.toString());
            }
        }) {
            // Volley calls this when building the request body, so the user id is read at send
            // time, not when the request is created.
            @Override
            protected Map<String, String> getParams()
            {
                Map<String, String>  params = new HashMap<String, String>();
                params.put("user_id",user.getUserId());
                return params;
            }
        };
        request.setShouldCache(false);
        mQueue.add(request);
    }

    /**
     * Shows a title-less choice dialog for one bazar. Both tiles dismiss it and start
     * CategoryActivity with the same extras, differing only in the "type" value "Open" or "Close".
     */
    void openCloseDialog(String bazId, String name, String open1, String open2, String close1, String close2,
                         String result_id, String isClose, String isOpen, String startTime, String endTime) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.open_close_dialog_layout);

        SquareCardView opencv = dialog.findViewById(R.id.open_cv);
        SquareCardView closecv = dialog.findViewById(R.id.close_cv);
        CheckSession checkSession = new CheckSession();
        // CheckSession receives the times and flags. Only an exact "Open" result keeps the open
        // tile visible, and the close tile is always offered.
        String check1 = checkSession.checkSession(startTime, endTime, isOpen, isClose);
        if(!check1.equals("Open")){
            // INVISIBLE, not GONE, keeps the tile's space, so the close tile stays in the same
            // place.
            opencv.setVisibility(View.INVISIBLE);
        }

        opencv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent j = new Intent(getActivity(), CategoryActivity.class);
                j.putExtra("bazid", bazId);
                j.putExtra("name", name);
                j.putExtra("open1", open1);
                j.putExtra("open2", open2);
                j.putExtra("close1", close1);
                j.putExtra("close2", close2);
                j.putExtra("result_id", result_id);
                j.putExtra("startTime", startTime);
                j.putExtra("endTime", endTime);
                j.putExtra("isOpen", isOpen);
                j.putExtra("isClose", isClose);
                j.putExtra("type", "Open");
                startActivity(j);
            }
        });

        closecv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent j = new Intent(getActivity(), CategoryActivity.class);
                j.putExtra("bazid", bazId);
                j.putExtra("name", name);
                j.putExtra("open1", open1);
                j.putExtra("open2", open2);
                j.putExtra("close1", close1);
                j.putExtra("close2", close2);
                j.putExtra("result_id", result_id);
                j.putExtra("startTime", startTime);
                j.putExtra("endTime", endTime);
                j.putExtra("isOpen", isOpen);
                j.putExtra("isClose", isClose);
                j.putExtra("type", "Close");
                startActivity(j);
            }
        });

        dialog.show();
    }
}
