/*
 * Runs the app's home screen. Three tiles open mirroring, Wi-Fi settings and, after an
 * interstitial, help, and a native ad replaces a placeholder image once it is ready. A horizontal
 * strip and a slide-up three-column grid list promoted apps from a JSON document cached in
 * preferences. That cache is refreshed in the background when it is absent or its stored next-call
 * date has passed, and the response is saved and pushed into both adapters on the main thread.
 * Both adapters read and write the activity's adList, iconBaseUrl and shareLink fields, so each
 * update changes what both lists show. Back presses close the grid first, may then ask for a
 * rating, and otherwise show an exit sheet with an ad.
 */
package com.dev.screenmirooring.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.continuum.casttotv.chromecast.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mivevo.googlead.AdUtils;
import com.mivevo.googlead.GoogleNativeAdView;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import unnamed.AdManager;
import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.InterstitialAdHelper;
import unnamed.RatingDialog;

public class AdActivity extends AppCompatActivity implements View.OnClickListener {

    public LinearLayout screenMirrorLayout, settingLayout, helpLayout, adLayout;
    public RecyclerView recyclerView, moreRecyclerView;
    public InterstitialAdHelper helper;
    public AppPreferences prefs;
    /**
     * Writing nextCallDate and parsing it in setupAds both use this pattern, so a stored value
     * round-trips; a value in any other form fails to parse and leaves the cache unrefreshed.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd HH:mm:ss", Locale.getDefault());
    /**
     * Shared by both adapters: whichever constructor or updateData call ran last decides the rows
     * each adapter counts and binds.
     */
    public JSONArray adList;
    /**
     * When a row is bound, iconBaseUrl is prefixed to the item's "ic" value and shareLink to its
     * "id" value.
     */
    public String iconBaseUrl, shareLink;
    public AdItemAdapter adapter;
    public MoreAppsAdapter moreAdapter;
    public ImageView placeImage;
    public ImageView policyButton;

    public LinearLayout moreAppsLayout, backButton;
    public LinearLayout seeAllLayout;
    public TextView allHeaderText, seeAllText;
    public Animation hideAnimation, showAnimation;

    public GoogleNativeAdView adView;
    /**
     * Until this callback fires, the placeholder image stays visible and the ad view keeps
     * whatever visibility the layout gave it.
     */
    public GoogleNativeAdView.AdCallback adCallback = new GoogleNativeAdView.AdCallback() {
        @Override
        public void onAdReady() {
            placeImage.setVisibility(View.INVISIBLE);
            adView.setVisibility(View.VISIBLE);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_ad);
        getWindow().setNavigationBarColor(getResources().getColor(R.color.black));
        helper = ((ScreenMirroringApplication) getApplicationContext()).getComponent();
        prefs = new AppPreferences(this);
        // initViews must run first: setupAds uses recyclerView, moreRecyclerView and adLayout, and
        // setClickListeners uses seeAllLayout and backButton, all null until looked up here.
        initViews();
        setupAds();
        setClickListeners();

        adView = findViewById(R.id.adView);
        adView.setCallback(adCallback);
        // Reuses the splash ad held by the shared AdManager; readiness is reported through
        // adCallback, set just above.
        adView.attachAd(this, AdManager.getInstance().getSplashAd(),false);
        adView.refreshAd();

    }

    public void initViews() {
        screenMirrorLayout = findViewById(R.id.loutScreenMirror);
        screenMirrorLayout.setOnClickListener(this);
        settingLayout = findViewById(R.id.loutSetting);
        settingLayout.setOnClickListener(this);
        helpLayout = findViewById(R.id.loutHelp);
        helpLayout.setOnClickListener(this);
        placeImage = findViewById(R.id.placeImg);
        adLayout = findViewById(R.id.adLayout);
        recyclerView = findViewById(R.id.recycler_view);
        policyButton = findViewById(R.id.policyBtn);
        policyButton.setOnClickListener(this);

        moreAppsLayout = findViewById(R.id.loutMoreApps);
        backButton = findViewById(R.id.ivBack);
        seeAllLayout = findViewById(R.id.loutSeeAll);
        moreRecyclerView = findViewById(R.id.recyclerViewMore);
        allHeaderText = findViewById(R.id.allHeaderText);
        seeAllText = findViewById(R.id.txtSeeAll);
        // One typeface instance is loaded from assets and applied to both headings.
        Typeface tf = Typeface.createFromAsset(getAssets(), "Roboto-Medium.ttf");
        allHeaderText.setTypeface(tf);
        seeAllText.setTypeface(tf);
        hideAnimation = AnimationUtils.loadAnimation(AdActivity.this, R.anim.action_down);
        showAnimation = AnimationUtils.loadAnimation(AdActivity.this, R.anim.action_up);
        // The grid starts hidden; onBackPressed and hideMoreApps decide what a back action does by
        // checking this visibility.
        moreAppsLayout.setVisibility(View.INVISIBLE);
    }

    public final void setClickListeners() {
        seeAllLayout.setOnClickListener(this::showMoreApps);
        backButton.setOnClickListener(this::hideMoreApps);
    }

    private void showMoreApps(View view) {
        moreAppsLayout.startAnimation(showAnimation);
        moreAppsLayout.setVisibility(View.VISIBLE);
    }

    private void hideMoreApps(View view) {
        // With the grid open, the back arrow only closes it; otherwise it runs the full back-press
        // logic, which may open the rating dialog or the exit sheet, and then finishes the
        // activity.
        if (moreAppsLayout.getVisibility() == View.VISIBLE) {
            moreAppsLayout.startAnimation(hideAnimation);
            moreAppsLayout.setVisibility(View.INVISIBLE);
        } else {
            onBackPressed();
            finish();
        }
    }

    /**
     * Fills both lists from the cached JSON before any network call, then decides whether to
     * refresh. The default "{}" has no "list" key, so on a first run both adapters are empty and
     * the strip stays hidden until a download succeeds.
     */
    public final void setupAds() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        JSONObject json = null;
        try {
            json = new JSONObject(prefs.getString("AdJson", "{}"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        adapter = new AdItemAdapter(this, json);
        recyclerView.setAdapter(adapter);
        try {
            // The strip is shown only when "list" holds at least one item; a missing key lands in
            // the catch and hides it.
            adLayout.setVisibility((json.getJSONArray("list").length() > 0) ? View.VISIBLE : View.INVISIBLE);
        } catch (JSONException e) {
            adLayout.setVisibility(View.INVISIBLE);
        }

        moreRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        moreAdapter = new MoreAppsAdapter(this, json);
        moreRecyclerView.setAdapter(moreAdapter);

        // Refresh the cached ad list when none is stored or the next call date has passed
        if (prefs.getString("AdJson", null) == null || prefs.getString("nextCallDate", null) == null) {
            loadAds(getResources().getString(R.string.ads_json));
        } else {
            String nextCallDateStr = prefs.getString("nextCallDate", null);
            Date current = new Date();
            Date nextCallDate = null;
            try {
                nextCallDate = dateFormat.parse(nextCallDateStr);
                // compareTo returns a positive value only when now is strictly later than the
                // stored date, so a stored time equal to now does not refresh yet.
                if ((current.compareTo(nextCallDate) > 0)) {
                    loadAds(getResources().getString(R.string.ads_json));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Downloads a fresh ad JSON off the main thread and applies it on the main thread. The two
     * AtomicReferences carry the URL into the background lambda and the response out of it. A
     * failure anywhere leaves the response null, so onComplete changes nothing and the old cache
     * and next-call date remain.
     */
    public void loadAds(String url) {
        AtomicReference<String> jsonFromUrl = new AtomicReference<>(null);
        AtomicReference<String> jsonConfig = new AtomicReference<>(null);
        jsonFromUrl.set(url);
        // just("") emits one item, so the request lambda runs once per loadAds call.
        Observable.just("").flatMap(text -> {

            try {
                String urlString = jsonFromUrl.get(); // URL to call

                URL requestUrl = new URL(urlString);
                HttpURLConnection connection = (HttpURLConnection) requestUrl.openConnection();

                // Enabling output makes HttpURLConnection send a POST carrying the form body
                // written below.
                connection.setDoOutput(true);
                connection.setDoInput(true);

                JSONObject parameters = new JSONObject();
                parameters.put("appId", "android.support.multidex");
                OutputStream os = connection.getOutputStream();
                BufferedWriter writer = new BufferedWriter(
                        new OutputStreamWriter(os, "UTF-8"));
                // The body is form-encoded by encodeParams, here appId=android.support.multidex.
                writer.write(encodeParams(parameters));
                writer.flush();
                writer.close();
                os.close();

                // The status code is not checked; for an error status, getInputStream below
                // throws, and the catch turns that into a null response.
                connection.getResponseCode();

                // reading server response
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                // Lines are joined with their line breaks dropped; JSON tolerates this because a
                // raw line break may only appear between tokens.
                StringBuffer response = new StringBuffer();
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    response.append(line);
                }
                bufferedReader.close();
                jsonConfig.set(response.toString());
            } catch (Exception e) {
                // Logged only; jsonConfig stays null, so onComplete skips the update.
                System.out.println("MainActivity.LongOperation.doInBackground()" + e);
            }

            // The value returned here is not read; onNext ignores it, and only onComplete applies
            // the response.
            return Observable.<String>fromIterable(new ArrayList<>());
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(String s) {
            }

            @Override
            public void onComplete() {
                try {
                    if (jsonConfig.get() != null) {
                        // Saving and rescheduling happen only after the body parses as a JSON
                        // object; an unparseable body throws before preferences are written, so
                        // the next start tries again.
                        JSONObject data = new JSONObject(jsonConfig.get());
                        adapter.updateData(data);
                        moreAdapter.updateData(data);
                        try {
                            adLayout.setVisibility((data.getJSONArray("list").length() > 0) ? View.VISIBLE : View.INVISIBLE);
                        } catch (JSONException e) {
                            adLayout.setVisibility(View.INVISIBLE);
                        }
                        prefs.putString("AdJson", jsonConfig.get());
                        // The next refresh is set to the date AppUtils.addDays returns for now and
                        // 3, written in the same format setupAds parses.
                        prefs.putString("nextCallDate", dateFormat.format(AppUtils.addDays(new Date(), 3)));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
            }

        });
    }

    @Override
    public void onBackPressed() {
        // As in hideMoreApps, an open grid takes the back press and nothing else happens.
        if (moreAppsLayout.getVisibility() == View.VISIBLE) {
            moreAppsLayout.startAnimation(hideAnimation);
            moreAppsLayout.setVisibility(View.INVISIBLE);
        } else {
            // Ask for a rating on the first back press and then every interval, until one is given
            if (!prefs.getBoolean("ratingGiven", false)) {
                // Example with ratingInterval taken as 3: a stored count of 0 shows the dialog and
                // stores 1; counts 1 and 2 step to 2 and 3 and show the exit sheet; count 3 shows
                // the dialog again and resets to 1. So every third press after the first opens the
                // rating dialog instead of the exit sheet.
                if (prefs.getInteger("ratingCnt").intValue() != AppUtils.ratingInterval && prefs.getInteger("ratingCnt").intValue() != 0) {
                    prefs.putInt("ratingCnt", prefs.getInteger("ratingCnt").intValue() + 1);
                } else {
                    prefs.putInt("ratingCnt", 1);
                    RatingDialog.getInstance().show(this, prefs);
                    // Returning here keeps the exit sheet from also opening on a press that shows
                    // the rating dialog.
                    return;
                }
            }
            // Once ratingGiven is true, every back press with the grid closed comes straight here.
            showExitDialog(AdActivity.this);
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.loutScreenMirror:
                intent = new Intent(AdActivity.this, MirroringActivity.class);
                startActivity(intent);
                break;
            case R.id.loutSetting:
                intent = new Intent(AdActivity.this, WifiSettingActivity.class);
                startActivity(intent);
                break;
            case R.id.loutHelp:
                // Help is opened only through the interstitial helper, which calls openHelp as its
                // completion callback.
                helper.showAd(this, true, this::openHelp);
                break;
            case R.id.policyBtn:
                intent = new Intent(Intent.ACTION_VIEW);
                // Opens the policy URL string resource in whichever app handles ACTION_VIEW for
                // it.
                intent.setData(Uri.parse(getString(R.string.policy_url)));
                startActivity(intent);
                break;
        }

    }

    private void openHelp() {
        startActivity(new Intent(AdActivity.this, HelpActivity.class));
    }

    /**
     * When AdUtils allows an ad, shows a bottom sheet holding the exit native ad and a confirm
     * button; otherwise the activity finishes at once. Dismissing the sheet without confirming
     * keeps the activity open.
     */
    public void showExitDialog(Activity activity) {

        if (AdUtils.canShowAd(activity)) {

            BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.BottomSheetDialog);
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_exit, null);
            dialog.setContentView(view);

            dialog.show();

            view.findViewById(R.id.rlConfirmExit).setOnClickListener(view1 -> dismissAndFinish(dialog, activity, view1));
            GoogleNativeAdView exitAdView = view.findViewById(R.id.adView);
            exitAdView.attachAd(activity, AdManager.getInstance().getExitAd(), false);
            exitAdView.refreshAd();
        } else {
            activity.finish();
        }
    }

    /**
     * The dialog is dismissed before the activity finishes, so it does not outlive the window it
     * is attached to.
     */
    public static void dismissAndFinish(BottomSheetDialog dialog, Activity activity, View view1) {
        dialog.dismiss();
        activity.finish();
    }

    /**
     * Joins each key and value as URL-encoded key=value pairs separated by "&", in the order
     * JSONObject.keys yields them; an empty object gives an empty string. For example, {"a":"x
     * y","b":1} becomes a=x+y&b=1.
     */
    public String encodeParams(JSONObject params) throws UnsupportedEncodingException, JSONException {
        StringBuilder result = new StringBuilder();
        boolean first = true;

        Iterator<String> itr = params.keys();
        while (itr.hasNext()) {
            String key = itr.next();
            Object value = params.get(key);

            if (first)
                first = false;
            else
                result.append("&");

            result.append(URLEncoder.encode(key, "UTF-8"));
            result.append("=");
            result.append(URLEncoder.encode(value.toString(), "UTF-8"));

        }
        return result.toString();
    }


    /**
     * Backs the horizontal strip with ad_item rows, drawn from the activity's shared list and URL
     * prefixes.
     */
    public class AdItemAdapter extends RecyclerView.Adapter<AdItemHolder> {

        public Context context;
        public LayoutInflater inflater;

        public AdItemAdapter(Context context, JSONObject data) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            // If "url" is missing, the catch replaces adList with an empty array even when "list"
            // was read, so nothing shows; updateData keeps the new list in that same case.
            try {
                adList = data.getJSONArray("list");
                iconBaseUrl = data.getString("url");
            } catch (JSONException e) {
                adList = new JSONArray();
            }
            shareLink = context.getString(R.string.menu_share_link);
        }

        @Override
        public AdItemHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

            View view = inflater.inflate(R.layout.ad_item, viewGroup, false);
            return new AdItemHolder(view);

        }

        /**
         * The list is redrawn even when "url" is missing; the old icon base then stays.
         */
        public void updateData(JSONObject data) {
            try {
                adList = data.getJSONArray("list");
                iconBaseUrl = data.getString("url");
                notifyDataSetChanged();
            } catch (JSONException e) {
                e.printStackTrace();
                // "list" may already have replaced the shared list.
                notifyDataSetChanged();
            }
        }

        @Override
        public int getItemCount() {
            // Counts the shared list, so after either adapter's update this reflects the newest
            // list.
            return adList.length();
        }

        @Override
        public void onBindViewHolder(AdItemHolder adItemHolder, int position) {
            try {
                JSONObject item = adList.getJSONObject(position);
                // Parts are concatenated as they are, with no separator: a base ending in
                // "/icons/" and an ic of "a.png" give "/icons/a.png".
                String icUrl = iconBaseUrl + item.getString("ic");
                String link = shareLink + item.getString("id");
                adItemHolder.nameView.setText(item.getString("nm"));
                Glide.with(context).load(icUrl).apply(AppUtils.iconOptions).into(adItemHolder.iconView);
                adItemHolder.cardView.setOnClickListener(view -> openLink(link, view));
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        /**
         * context is the activity passed in by AdActivity, so startActivity needs no new-task flag
         * here.
         */
        private void openLink(String link, View view) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            context.startActivity(intent);
        }
    }

    /**
     * Binds the same shared data the same way as AdItemAdapter, but into ad_item_more cells of the
     * three-column "see all" grid.
     */
    public class MoreAppsAdapter extends RecyclerView.Adapter<MoreAppsHolder> {

        public Context context;
        public LayoutInflater inflater;

        public MoreAppsAdapter(Context context, JSONObject data) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            // As in AdItemAdapter, a missing "url" empties the list here, even when "list" was
            // present.
            try {
                adList = data.getJSONArray("list");
                iconBaseUrl = data.getString("url");
            } catch (JSONException e) {
                adList = new JSONArray();
            }
            shareLink = context.getString(R.string.menu_share_link);
        }

        @Override
        public MoreAppsHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View view = inflater.inflate(R.layout.ad_item_more, viewGroup, false);
            return new MoreAppsHolder(view);
        }

        public void updateData(JSONObject data) {
            try {
                adList = data.getJSONArray("list");
                iconBaseUrl = data.getString("url");
                notifyDataSetChanged();
            } catch (JSONException e) {
                e.printStackTrace();
                // "list" may already have replaced the shared list.
                notifyDataSetChanged();
            }
        }

        @Override
        public int getItemCount() {
            return adList.length();
        }

        @Override
        public void onBindViewHolder(MoreAppsHolder adItemHolder, int position) {
            try {
                JSONObject item = adList.getJSONObject(position);
                String icUrl = iconBaseUrl + item.getString("ic");
                String link = shareLink + item.getString("id");
                adItemHolder.nameView.setText(item.getString("nm"));
                Glide.with(context).load(icUrl).apply(AppUtils.iconOptions).into(adItemHolder.iconView);
                adItemHolder.cardView.setOnClickListener(view -> openLink(link, view));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        private void openLink(String link, View view) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            context.startActivity(intent);
        }
    }


    /**
     * Caches the ad_item views that AdItemAdapter fills on each bind.
     */
    public class AdItemHolder extends RecyclerView.ViewHolder {

        public CardView cardView;
        public ImageView iconView;
        public TextView nameView;
        public RelativeLayout imageLayout;

        public AdItemHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.card_view);
            iconView = itemView.findViewById(R.id.appIcon);
            nameView = itemView.findViewById(R.id.appName);
            imageLayout = itemView.findViewById(R.id.rLoutImage);
        }
    }

    /**
     * Caches the ad_item_more views, whose IDs differ from those in ad_item.
     */
    public class MoreAppsHolder extends RecyclerView.ViewHolder {

        public CardView cardView;
        public ImageView iconView;
        public TextView nameView;

        public MoreAppsHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.card_view_more);
            iconView = itemView.findViewById(R.id.appIconMore);
            nameView = itemView.findViewById(R.id.appNameMore);
        }
    }
}
