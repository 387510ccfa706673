/*
 * Shows a share bulletin as a bottom dialog. setBulletin stores the data before the dialog is
 * shown. setContentView then fills in the user info, the statistics text and the honor line, and
 * makes a tap on the root close the dialog. The statistics come from one of two HTML format
 * strings, picked by whether a favourite share is present. The honor line joins a designation with
 * a tip picked from the last share count, and the bottom image depends on whether the locale is
 * Chinese.
 */
package com.quarovan.instory.share.widget;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.BulletinDataModel;
import com.quarovan.instory.helper.SessionHelper;
import com.quarovan.library.imui.dialog.BaseDialogFragment;
import com.quarovan.library.webp.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BriefReportDetailDialog extends BaseDialogFragment {

    /**
     * Set through setBulletin before the view is built; when null, nothing is bound and the views
     * keep their layout defaults.
     */
    private BulletinDataModel bulletin;

    @Override
    protected int getLayoutId() {
        return R.layout.brief_report_detail_dialog_layout;
    }

    /**
     * Formats as month.day in the device's default time zone, so a time on 5 March gives "03.05";
     * if formatting throws, the result is an empty string.
     */
    private String formatDate(long time) {
        String res = "";
        try {
            SimpleDateFormat format = new SimpleDateFormat("MM.dd");
            Date date = new Date(time);
            res = format.format(date);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }


    private void bindDismissClick(View dialogView) {
        // The listener is on the root layout, so a tap anywhere in the dialog dismisses it.
        dialogView.findViewById(R.id.cl_parent).setOnClickListener(v -> {
            dismiss();
        });
    }

    private void bindContent(View dialogView) {
        if (bulletin == null) {
            return;
        }
        bindUserInfo(dialogView);

        TextView tv_content = dialogView.findViewById(R.id.tv_content);
        String favorShare = bulletin.getFavorShare();

        // Without a favourite share, the text36 template receives seven values; with one, text26
        // receives the same seven and then favorShare. The argument order must match the
        // placeholders in those strings.
        if (TextUtils.isEmpty(favorShare)) {
            tv_content.setText(Html.fromHtml(String.format(getContext().getString(R.string.app_home_share_text36),
                    bulletin.getTotalDays(),
                    bulletin.getTotalShares(),
                    bulletin.getTotalPv(),
                    bulletin.getTotalCommentNum(),
                    bulletin.getLastShareNum(),
                    bulletin.getLastUv(),
                    bulletin.getLastPv())));
        } else {
            tv_content.setText(Html.fromHtml(String.format(getContext().getString(R.string.app_home_share_text26),
                    bulletin.getTotalDays(),
                    bulletin.getTotalShares(),
                    bulletin.getTotalPv(),
                    bulletin.getTotalCommentNum(),
                    bulletin.getLastShareNum(),
                    bulletin.getLastUv(),
                    bulletin.getLastPv(),
                    favorShare)));
        }


        String bottomTip = "";
        try {
            // lastShareNum is a string: a null or non-numeric value throws, the exception is
            // caught, and bottomTip stays empty. "3" selects text31, and "5" or more selects
            // text24.
            int lastShare = Integer.parseInt(bulletin.getLastShareNum());
            if (lastShare < 5) {
                bottomTip = getContext().getString(R.string.app_home_share_text31);
            } else {
                bottomTip = getContext().getString(R.string.app_home_share_text24);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        TextView tv_honor = dialogView.findViewById(R.id.tv_honor);
        String designation = "";
        // Empty or "0" total shares always use text35. Otherwise, when both the designation and
        // the tip are empty, the honor view is hidden but text33 is still set into it. In every
        // other case the bulletin's designation is used as it is.
        if (TextUtils.isEmpty(bulletin.getTotalShares()) || "0".equals(bulletin.getTotalShares())) {
            designation = getContext().getString(R.string.app_home_share_text35);
        } else {
            if (TextUtils.isEmpty(bulletin.getDesignation()) && TextUtils.isEmpty(bottomTip)) {
                tv_honor.setVisibility(View.GONE);
                designation = getContext().getString(R.string.app_home_share_text33);
            } else {
                designation = bulletin.getDesignation();
            }
        }

        // The designation is placed into the text22 template and parsed as HTML; bottomTip is then
        // appended after it as plain text.
        Spanned honor = Html.fromHtml(String.format(getContext().getResources().getString(R.string.app_home_share_text22), designation));

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(honor).append(bottomTip);
        tv_honor.setText(builder);

    }

    /**
     * An empty name falls back to text32, otherwise text19 is appended to the name; the member
     * badge is hidden when there is no member name.
     */
    private void bindUserInfo(View view) {

        if (bulletin == null) {
            return;
        }
        ImageView iv_avatar = view.findViewById(R.id.iv_avatar);
        TextView tv_user = view.findViewById(R.id.tv_user);
        TextView tv_vip = view.findViewById(R.id.tv_vip);
        if (TextUtils.isEmpty(bulletin.getName())) {
            tv_user.setText(getContext().getString(R.string.app_home_share_text32));
        } else {
            tv_user.setText(bulletin.getName() + getContext().getString(R.string.app_home_share_text19));
        }
        if (TextUtils.isEmpty(bulletin.getMemberName())) {
            tv_vip.setVisibility(View.GONE);
        } else {
            tv_vip.setText(bulletin.getMemberName());
        }


        // The avatar is made visible and loaded, with icon_circle as placeholder, only when a head
        // image is present.
        if (!TextUtils.isEmpty(bulletin.getHeadImg())) {
            iv_avatar.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(getContext(), bulletin.getHeadImg(), R.drawable.icon_circle, iv_avatar);
        }
        // Both ends go through formatDate, so the range reads like "03.05-03.11"; a failed format
        // leaves that side empty.
        String startDay = formatDate(bulletin.getBeginTime());
        String endDay = formatDate(bulletin.getEndTime());
        TextView tv_date = view.findViewById(R.id.tvDate);
        tv_date.setText(startDay + "-" + endDay);

    }

    @Override
    protected void onDialogCreated() {
        this.gravity = Gravity.BOTTOM;
        this.cancelOnTouchOutside = true;
        this.cancelOnBack = true;
    }

    @Override
    protected void setContentView(View dialogView) {
        super.setContentView(dialogView);
        // Binding runs after the superclass call; Chinese locales then get the bg2 background and
        // all others its _ztw variant.
        bindContent(dialogView);
        bindDismissClick(dialogView);

        int bgResId = SessionHelper.isChineseLocale(getContext()) ? R.drawable.ic_share_guide_bottom_bg2 : R.drawable.ic_share_guide_bottom_bg2_ztw;
        dialogView.findViewById(R.id.iv_bottom).setBackgroundResource(bgResId);
    }

    /**************************************  Setting Up  ****************************************/

    public BriefReportDetailDialog setBulletin(BulletinDataModel bulletin) {
        this.bulletin = bulletin;
        return this;
    }
}
