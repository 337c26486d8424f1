/*
 * Builds and shows a light-themed About dialog whose whole layout is made in code: a vertical
 * linear layout holding an app image, three HTML-formatted text blocks and a contact button,
 * wrapped in a scroll view. show() calls inflateAboutView, which calls each create helper in a
 * fixed order. show() then finds the button by the id android.R.id.button1 that
 * createContactButton assigns, so that id and the lookup must stay in step. Tapping the button
 * opens the feedback email through AppCSS, logs an analytics event and dismisses the dialog. Every
 * size comes from a dimension resource.
 */
package com.sytadex.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ScrollView;

import com.sytadex.config.GAUConfig;
import com.sytadex.config.GAUR;
import com.xkross.androidlwallpapers.R;

import org.holoeverywhere.app.AlertDialog;
import org.holoeverywhere.widget.Button;
import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.TextView;

public class AboutDialog implements GAUR, GAUConfig {

    /**
     * The dialog is created before the listener is attached so that the click handler can capture
     * it and dismiss it; the shown event is tracked only after show() returns.
     */
    public static void show(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, AlertDialog.THEME_HOLO_LIGHT);
        final View v = inflateAboutView(context);
        builder.setTitle(R.string.gau_app_full_name).setView(v);
        final AlertDialog dialog = builder.create();

        // This works only because createContactButton sets android.R.id.button1 on the button; if
        // that id changes, findViewById returns null and this call throws a NullPointerException.
        v.findViewById(android.R.id.button1).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The email intent is started from the clicked view's context, while
                        // analytics uses the context passed to show().
                        AppCSS.sendFeedback(v.getContext());
                        // The int overload resolves the string resource, so the event label is the
                        // button's caption text.
                        AnalyticsUtils.trackClickOnRow(context, "AboutDialog",
                                R.string.gau_about_contact);
                        dialog.dismiss();
                    }
                });
        dialog.show();
        // The source label is fixed as "MainActivity" whatever activity actually called show().
        AnalyticsUtils.trackDialogShown(context, "MainActivity", "AboutDialog");

    }

    /**
     * The addView calls run in the order image, text 1, text 3 (version), text 2 (developer),
     * button, and the vertical layout stacks them top to bottom in that order, so reordering these
     * calls reorders the screen.
     */
    private static View inflateAboutView(Context context) {
        LinearLayout vMain = createMainView(context);

        // 1. add image
        vMain.addView(createBigImage(context));

        // 2. add text
        vMain.addView(createAboutTxt1(context));
        // 3. add text
        vMain.addView(createAboutTxt3(context));
        // 4. add text
        vMain.addView(createAboutTxt2(context));

        // 5.add button
        vMain.addView(createContactButton(context));

        ScrollView scrollView = new ScrollView(context);
        // A ScrollView holds at most one direct child, so vMain is its only child.
        scrollView.removeAllViews();
        scrollView.addView(vMain);
        return scrollView;

    }

    /**
     * getDimension returns pixels as a float and the cast truncates, for example 16.8 becomes 16;
     * the same padding is used on all four sides.
     */
    private static LinearLayout createMainView(Context context) {
        Resources res = context.getResources();

        LinearLayout vMain = new LinearLayout(context);
        LayoutParams vMainParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        vMain.setLayoutParams(vMainParams);
        int vMainPadding = (int) res.getDimension(R.dimen.gau_about_main_padding);
        vMain.setPadding(vMainPadding, vMainPadding, vMainPadding,
                vMainPadding);
        vMain.setOrientation(LinearLayout.VERTICAL);
        vMain.setGravity(Gravity.CENTER_HORIZONTAL);
        vMain.removeAllViews();
        return vMain;

    }

    /**
     * The image is a square of gau_about_img_app size. Its top margin is a quarter of the text
     * bottom margin, using integer division: a margin of 20 px gives top 5 and bottom 20, and 22
     * px gives top 5.
     */
    private static View createBigImage(Context context) {
        Resources res = context.getResources();
        ImageView vImgApp = new ImageView(context);
        int vImgAppSize = (int) res.getDimension(R.dimen.gau_about_img_app);
        LayoutParams vImgAppParams = new LayoutParams(vImgAppSize,
                vImgAppSize);
        int vTxt1MarginB = (int) res.getDimension(R.dimen.gau_about_txt_marginB);
        vImgAppParams.setMargins(0, vTxt1MarginB / 4, 0, vTxt1MarginB);
        vImgApp.setLayoutParams(vImgAppParams);
        vImgApp.setImageResource(R.drawable.gau_ic_app);
        return vImgApp;
    }

    /**
     * gau_about_1 must hold one format placeholder for the full app name. The result goes through
     * Html.fromHtml, so the resource may carry HTML tags. The text colour is fixed to black rather
     * than taken from the theme.
     */
    private static TextView createAboutTxt1(Context context) {
        Resources res = context.getResources();
        LayoutParams vTxt1Params = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        int vTxt1MarginB = (int) res.getDimension(R.dimen.gau_about_txt_marginB);
        vTxt1Params.setMargins(0, 0, 0, vTxt1MarginB);
        TextView vTxt1 = new TextView(context);
        vTxt1.setLayoutParams(vTxt1Params);
        vTxt1.setGravity(Gravity.CENTER);

        String strAppNameFull = res.getString(R.string.gau_app_full_name);
        String strAbout1 = String.format(res.getString(R.string.gau_about_1),
                strAppNameFull);

        vTxt1.setText(Html.fromHtml(strAbout1));
        vTxt1.setTextColor(Color.BLACK);
        return vTxt1;
    }


    /**
     * The version name is read from the PackageManager for this app's own package; if the lookup
     * throws NameNotFoundException, the text shows "1.0" instead.
     */
    private static TextView createAboutTxt3(Context context) {

        String appVersion;
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            appVersion = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            appVersion = "1.0";
        }
        Resources res = context.getResources();
        LayoutParams vTxt3Params = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        int vTxt1MarginB = (int) res.getDimension(R.dimen.gau_about_txt_marginB);
        vTxt3Params.setMargins(0, 0, 0, vTxt1MarginB);
        TextView vTxt3 = new TextView(context);
        vTxt3.setLayoutParams(vTxt3Params);
        vTxt3.setGravity(Gravity.CENTER);
        String strAbout3 = String.format(res.getString(R.string.gau_about_3),
				appVersion);
        vTxt3.setText(Html.fromHtml(strAbout3));
        vTxt3.setTextColor(Color.BLACK);

        return vTxt3;
    }
   
    /**
     * This block gets twice the usual bottom margin, for example 20 px becomes 40 px, which sets
     * it further apart from the button below. The developer icon is decoded, scaled to a square of
     * gau_about_dev_icon_size without filtering, and drawn to the right of the text.
     */
    private static TextView createAboutTxt2(Context context) {
        Resources res = context.getResources();
        int vTxt1MarginB = (int) res.getDimension(R.dimen.gau_about_txt_marginB);
        LayoutParams vTxt2Params = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        vTxt2Params.setMargins(0, 0, 0, vTxt1MarginB * 2);
        TextView vTxt2 = new TextView(context);
        vTxt2.setLayoutParams(vTxt2Params);
        vTxt2.setGravity(Gravity.CENTER);
        String strDevName = res.getString(R.string.gau_developer_team);
        String strAbout2 = String.format(res.getString(R.string.gau_about_2),
                strDevName);
        vTxt2.setText(Html.fromHtml(strAbout2));
        vTxt2.setTextColor(Color.BLACK);

        final int imgDevIconSize = (int) res
        		.getDimension(R.dimen.gau_about_dev_icon_size);
        final Bitmap bDevIcon = BitmapFactory.decodeResource(res,
                R.drawable.gau_ic_droideggs_small);
        final Bitmap bDevIconResized = Bitmap.createScaledBitmap(bDevIcon,
                imgDevIconSize, imgDevIconSize, false);
        final Drawable imgDevIconNew = new BitmapDrawable(res, bDevIconResized);
        // setCompoundDrawables draws a drawable with its existing bounds, unlike the
        // WithIntrinsicBounds variant, so without this call the icon would have zero size.
        imgDevIconNew.setBounds(0, 0, imgDevIconSize, imgDevIconSize);
        vTxt2.setCompoundDrawables(null, null, imgDevIconNew, null);
        return vTxt2;
    }

    /**
     * The width is fixed by gau_about_btn_w and the height wraps the text; the id set here is the
     * key that show() uses to attach the click handler.
     */
    private static Button createContactButton(Context context) {
        Resources res = context.getResources();
        Button vBtn = new Button(context);
        int vBtnParamsW = (int) res.getDimension(R.dimen.gau_about_btn_w);
        LayoutParams vBtnParams = new LayoutParams(vBtnParamsW,
                LayoutParams.WRAP_CONTENT);
        vBtn.setLayoutParams(vBtnParams);
        vBtn.setText(R.string.gau_about_contact);
        vBtn.setTextColor(Color.BLACK);
        vBtn.setId(android.R.id.button1);
        return vBtn;
    }

}
