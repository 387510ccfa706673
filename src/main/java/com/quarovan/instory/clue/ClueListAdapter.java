/*
 * Binds each clue row to the item_clue layout through BaseQuickAdapter, which calls convert for
 * each row it shows, passing a recycled holder. convert sets the source badge, customer header,
 * time, count badge, follow customer, cover and title, and passes the three statistics lines to
 * bindStatistics. The mode given at construction only turns parts of the card off: mode 1 hides
 * the source badge and the content block, and mode 2 hides the customer avatar, login icon and
 * names. Most texts are styled by fixed character offsets, so each one needs its surrounding
 * resource strings to keep their lengths.
 */
package com.quarovan.instory.clue;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.AccountModel;
import com.quarovan.instory.app.repository.model.ClueListModel;
import com.quarovan.library.util.DateUtils;
import com.quarovan.library.util.DensityUtils;
import com.quarovan.library.util.StringUtils;
import com.quarovan.library.webp.ImageLoader;

import java.util.List;

public class ClueListAdapter extends BaseQuickAdapter<ClueListModel.RowsBean, BaseViewHolder> {

    /**
     * Display mode fixed at construction; convert tests only for 1 and 2, and any other value
     * shows every part that mode can hide.
     */
    private int mode;

    public ClueListAdapter(List<ClueListModel.RowsBean> mBeans,int mode) {
        super(R.layout.item_clue, mBeans);
        this.mode = mode;
    }
    @SuppressLint("ResourceType")
    private void bindStatistics(BaseViewHolder holder, ClueListModel.RowsBean rowsBean) {
        TextView tvShareTimes = holder.getView(R.id.tv_shareTimes);

        // color resources are read as hex strings for Color.parseColor
        String colorFromResource = getContext().getString(R.color.clue_color10);
        String subTeColorFromResource = getContext().getString(R.color.clue_color7);
        String countText=null;
        // Event type 1 shows the share count and type 2 the view number. Any other type, or a zero
        // count, leaves countText null so the line is hidden.
        if (rowsBean.getEventType() == 1) {
            if (rowsBean.getShareTimes() > 0) {
                // Built as prefix + count + suffix, and the spans below need the prefix to be two
                // characters and the suffix one; for example, count 12 gives a five-character text
                // whose value span 2..4 covers exactly "12".
                countText = getContext().getString(R.string.app_clue_text14) + rowsBean.getShareTimes() + getContext().getString(R.string.app_clue_text13);
            }
        } else if (rowsBean.getEventType() == 2) {
            if (rowsBean.getViewNumber() > 0) {
                countText = getContext().getString(R.string.app_clue_text33) + rowsBean.getViewNumber() + getContext().getString(R.string.app_clue_text13);
            }
        }

        // The label spans at both ends are set after the value span and cover the first two
        // characters and the last one.
        if (!TextUtils.isEmpty(countText)) {
            SpannableString builder = new SpannableString(countText);
            builder.setSpan(new ForegroundColorSpan(Color.parseColor(colorFromResource)), 2, builder.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(Color.parseColor(subTeColorFromResource)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(Color.parseColor(subTeColorFromResource)), builder.length() - 1, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.setSpan(new AbsoluteSizeSpan(DensityUtils.toPx(getContext(), 13.0F)), 2, builder.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new AbsoluteSizeSpan(DensityUtils.toPx(getContext(), 11.0F)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new AbsoluteSizeSpan(DensityUtils.toPx(getContext(), 11.0F)), builder.length() - 1, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvShareTimes.setText(builder);
            tvShareTimes.setMovementMethod(LinkMovementMethod.getInstance());
            tvShareTimes.setVisibility(View.VISIBLE);
        } else {
            // Hiding here matters because holders are recycled: without it a row with no count
            // would still show the previous row's text.
            tvShareTimes.setVisibility(View.GONE);
        }

        TextView tvViewPercent = holder.getView(R.id.tv_viewPercent);
        // The percent line shows only above 30; for 1 to 30 the text below is still built, but the
        // view stays gone.
        if (rowsBean.getViewPercent() > 30) {
            tvViewPercent.setVisibility(View.VISIBLE);
        } else {
            tvViewPercent.setVisibility(View.GONE);
        }
        if (rowsBean.getViewPercent() > 0) {
            // The raw percent is the default text and bands replace it; for example, 45 becomes
            // the 30% text and 85 the 70% text, while 100 or more switches the label to
            // app_clue_text39.
            String viewPercentFormat = getContext().getString(R.string.app_clue_text15) + rowsBean.getViewPercent() + "%";

            if(rowsBean.getViewPercent() > 30 && rowsBean.getViewPercent()<50){
                viewPercentFormat = getContext().getString(R.string.app_clue_text15)  + "30%";
            }else if(rowsBean.getViewPercent() > 50 && rowsBean.getViewPercent()<70){
                viewPercentFormat = getContext().getString(R.string.app_clue_text15) + "50%";
            }else if(rowsBean.getViewPercent() > 70 && rowsBean.getViewPercent()<100){
                viewPercentFormat = getContext().getString(R.string.app_clue_text15)  + "70%";
            }else if(rowsBean.getViewPercent() >=100){
                viewPercentFormat = getContext().getString(R.string.app_clue_text39)  + "100%";
            }

            // The span offsets depend on which label was chosen, so the >= 100 test must match the
            // one used to pick the label above.
            SpannableString viewPercentBuilder = new SpannableString(viewPercentFormat);

            // the label prefix is 4 characters long for the 100% text, 6 otherwise
            if (rowsBean.getViewPercent() >=100) {
                viewPercentBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(colorFromResource)), 4, viewPercentBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewPercentBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(subTeColorFromResource)), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                viewPercentBuilder.setSpan(new AbsoluteSizeSpan(DensityUtils.toPx(getContext(), 13.0F)), 4, viewPercentBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewPercentBuilder.setSpan(new AbsoluteSizeSpan(DensityUtils.toPx(getContext(), 11.0F)), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            }else{
                viewPercentBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(colorFromResource)), 6, viewPercentBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewPercentBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(subTeColorFromResource)), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                viewPercentBuilder.setSpan(new AbsoluteSizeSpan(DensityUtils.toPx(getContext(), 13.0F)), 6, viewPercentBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewPercentBuilder.setSpan(new AbsoluteSizeSpan(DensityUtils.toPx(getContext(), 11.0F)), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            }
            tvViewPercent.setText(viewPercentBuilder);
            tvViewPercent.setMovementMethod(LinkMovementMethod.getInstance());
        }

        TextView tvViewDuration = holder.getView(R.id.tv_viewDuration);
        if (rowsBean.getViewDuration() > 0) {

           int duration= rowsBean.getViewDuration();
            // Values up to 120 show as the raw number followed by "s". Above 120 the value is
            // replaced by a band of 2, 5 or 10 between the app_clue_text34 and app_clue_text36
            // strings; for example, 200 gives 2 and 450 gives 5.
            String viewDurationFormat = getContext().getString(R.string.app_clue_text40) + duration + "s";
            if(duration > 120 && duration <300){
                viewDurationFormat = getContext().getString(R.string.app_clue_text34) + 2 +getContext().getString(R.string.app_clue_text36);
            }else if(duration > 300 && duration<600){
                viewDurationFormat = getContext().getString(R.string.app_clue_text34) + 5+getContext().getString(R.string.app_clue_text36);
            }else if(duration > 600){
                viewDurationFormat = getContext().getString(R.string.app_clue_text34) + 10 +getContext().getString(R.string.app_clue_text36);
            }


            SpannableString viewDurationBuilder = new SpannableString(viewDurationFormat);
            // The offsets need the raw form to have a four-character prefix and the one-character
            // "s", and the banded form a six-character prefix and a two-character suffix; for
            // example, 45 gives a seven-character text with value span 4..6.
            int start=4;
            if (rowsBean.getViewDuration() > 120) {
                start=6;
            }
            int end=viewDurationBuilder.length() - 1;
            if (rowsBean.getViewDuration() > 120) {
                end=viewDurationBuilder.length() - 2;
            }
            // Start and end split the text into label, value and suffix, so the three color spans
            // and three size spans together cover the whole text.
            viewDurationBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(colorFromResource)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewDurationBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(subTeColorFromResource)), 0, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewDurationBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(subTeColorFromResource)), end, viewDurationBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            viewDurationBuilder.setSpan(new AbsoluteSizeSpan(DensityUtils.toPx(getContext(),  13.0F)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewDurationBuilder.setSpan(new AbsoluteSizeSpan(DensityUtils.toPx(getContext(), 11.0F)), 0, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewDurationBuilder.setSpan(new AbsoluteSizeSpan(DensityUtils.toPx(getContext(),  11.0F)), end, viewDurationBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            tvViewDuration.setText(viewDurationBuilder);
            tvViewDuration.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // Visibility is set outside the if, so a recycled holder that showed a duration hides the
        // line when the new row has none.
        tvViewDuration.setVisibility(rowsBean.getViewDuration() > 0 ? View.VISIBLE : View.GONE);


        ViewGroup shareInfoLayout = holder.getView(R.id.ll_clue_share_info);
        // The block hides only when duration, shareTimes and viewPercent are all zero or below;
        // viewNumber is not part of this test.
        if (rowsBean.getViewDuration() <= 0&&rowsBean.getShareTimes()<=0&&rowsBean.getViewPercent()<=0) {
            shareInfoLayout.setVisibility(View.GONE);
        } else {
            shareInfoLayout.setVisibility(View.VISIBLE);
        }

    }

    @SuppressLint("ResourceType")
    @Override
    protected void convert(BaseViewHolder holder, ClueListModel.RowsBean item) {
        TextView tvSourceType = holder.getView(R.id.tv_sourceType);
        // Source types 1, 2 and 3 each get their own label and colored bottom-corner background.
        if (item.getSourceType() == 1) {
            tvSourceType.setText(getContext().getString(R.string.app_clue_text10));
            tvSourceType.setBackgroundResource(R.drawable.bottom_conrner_blue);
        } else if (item.getSourceType() == 2) {
            tvSourceType.setText(getContext().getString(R.string.app_clue_text8));
            tvSourceType.setBackgroundResource(R.drawable.bottom_conrner_orange);
        } else if (item.getSourceType() == 3) {
            tvSourceType.setText(getContext().getString(R.string.app_clue_text9));
            tvSourceType.setBackgroundResource(R.drawable.bottom_conrner_green);
        } else {
            tvSourceType.setVisibility(View.GONE);
        }

        // The badge's final visibility depends on mode alone: mode 1 hides it and any other mode
        // shows it.
        tvSourceType.setVisibility(mode== 1?View.GONE:View.VISIBLE);
        bindStatistics(holder, item);

        // Customer views are bound only when a customer exists. Otherwise they are hidden.
        if (item.getCustomer() != null) {

            ClueListModel.RowsBean.CustomerBean customerBean=item.getCustomer();

            // An empty head image URL falls back to the icon_head resource; otherwise the URL
            // loads as a circle, with icon_head as the placeholder.
            ImageView headImgView= holder.getView(R.id.iv_headImg);
            if(!TextUtils.isEmpty(customerBean==null?"":customerBean.getHeadImg())){
                ImageLoader.loadCircleImage(getContext(),customerBean.getHeadImg(), R.drawable.icon_head,
                        headImgView);
            }else{
                ImageLoader.loadHeadRes(getContext(),
                        R.drawable.icon_head, headImgView);
            }

            TextView tvName= holder.getView(R.id.tv_nickname);
            tvName.setText(customerBean.getNickname());

            ImageView oauthView= holder.getView(R.id.iv_oauthType);
            // Any oauth type other than the WeChat constant shows the Facebook icon.
            if(customerBean.getOauthType() == AccountModel.OAUTH_TYPE_WECHAT){
                oauthView.setImageResource(R.drawable.icon_wechat_small);
            }else{
                oauthView.setImageResource(R.drawable.icon_facebook_small);
            }

            // Mode 2 hides the customer header even when a customer exists.
            headImgView.setVisibility(mode== 2?View.GONE:View.VISIBLE);
            oauthView.setVisibility(mode== 2?View.GONE:View.VISIBLE);
            tvName.setVisibility(mode== 2?View.GONE:View.VISIBLE);
            holder.getView(R.id.tv_from).setVisibility(mode== 2?View.GONE:View.VISIBLE);
        } else {
            // Without a customer the header views are hidden in every mode, so no earlier row's
            // customer stays visible.
            holder.getView(R.id.iv_headImg).setVisibility(View.GONE);
            holder.getView(R.id.iv_oauthType).setVisibility(View.GONE);
            holder.getView(R.id.tv_nickname).setVisibility(View.GONE);
            holder.getView(R.id.tv_from).setVisibility(View.GONE);
        }


        TextView tvCreateTime = holder.getView(R.id.tv_createTime);
        // updateTime is shown in tv_createTime, formatted with DATE_TIME_PATTERN; zero or below
        // hides the view, and the text is only rewritten when it is shown.
        if (item.getUpdateTime() > 0) {
            String createTime = DateUtils.formatDateOrDefault(item.getUpdateTime(), DateUtils.DATE_TIME_PATTERN);
            tvCreateTime.setText(createTime);
        }
        tvCreateTime.setVisibility(item.getUpdateTime() > 0 ? View.VISIBLE : View.GONE);


        TextView tvViewNumber = holder.getView(R.id.tv_viewNumber);

        String countText=null;
        // This badge pairs event type 1 with viewNumber and type 2 with shareTimes, the reverse of
        // the count line in bindStatistics; the count is passed as a format argument to the string
        // resource.
        if(item.getEventType()==1){

            if(item.getViewNumber()>0){
                 countText = getContext().getString(R.string.app_clue_text12, item.getViewNumber());
            }
         }else if(item.getEventType()==2){
            if(item.getShareTimes()>0){
                countText = getContext().getString(R.string.app_clue_text37, item.getShareTimes());
            }
        }


        if (!TextUtils.isEmpty(countText)) {

            int forwordColor= getContext().getResources().getColor(R.color.clue_color12);
            int lickeColor= getContext().getResources().getColor(R.color.imui_color_green_3);

            SpannableString spannableStringBuilder = new SpannableString(countText);
            // Sizes need the formatted text to have a three-character lead and a one-character
            // tail: size 12 for both ends and 14 for the middle, which holds the count.
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(DensityUtils.toPx(getContext(),  14.0F)), 3, spannableStringBuilder.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(DensityUtils.toPx(getContext(),  12.0F)), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(DensityUtils.toPx(getContext(),  12.0F)), spannableStringBuilder.length() - 1, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvViewNumber.setText(spannableStringBuilder);
            // The text color is clue_color12 for event type 1 and imui_color_green_3 for type 2,
            // applied to the whole text.
            tvViewNumber.setTextColor(item.getEventType()==1?forwordColor:lickeColor);
            tvViewNumber.setMovementMethod(LinkMovementMethod.getInstance());
            tvViewNumber.setVisibility(View.VISIBLE);
        } else {
            tvViewNumber.setVisibility(View.GONE);
        }



        LinearLayout formCustomerLayout= holder.getView(R.id.ll_followCustomer);
        // The follow block shows only when the row has a follow customer; its avatar falls back to
        // icon_16_to_9 when the URL is empty.
        formCustomerLayout.setVisibility(item.getFollowCustomer()==null?View.GONE:View.VISIBLE);

        if(item.getFollowCustomer()!=null){
            ClueListModel.RowsBean.CustomerBean customerBean=item.getFollowCustomer();
            ImageView followHeadView= holder.getView(R.id.iv_form_headImg);
            if(!StringUtils.isEmpty(customerBean.getHeadImg())){
                ImageLoader.loadCircleImage(getContext(),customerBean.getHeadImg(), R.drawable.icon_16_to_9,
                        followHeadView);
            }else{
                ImageLoader.loadHeadRes(getContext(),
                        R.drawable.icon_16_to_9, followHeadView);
            }
            holder.setText(R.id.tv_from_nickName,customerBean.getNickname());
        }


        ImageView coverImgView= holder.getView(R.id.iv_coverImg);
        // The cover falls back to the icon_head resource when the URL is empty.
        if(!TextUtils.isEmpty(item.getCoverImg())){
            ImageLoader.loadImage(getContext(),item.getCoverImg(), R.drawable.icon_head,
                    coverImgView);
        }else{
            ImageLoader.loadResource(getContext(),
                    R.drawable.icon_head, coverImgView);
        }

        holder.setText(R.id.tv_title,item.getTitle());

        RelativeLayout titleLayout= holder.getView(R.id.ll_content);
        titleLayout.setVisibility(StringUtils.isEmpty(item.getCoverImg())&&item.getTitle()==null?View.GONE:View.VISIBLE);

        // Mode 1 hides the content block, and in other modes it is shown.
        titleLayout.setVisibility(mode== 1?View.GONE:View.VISIBLE);
    }


}
