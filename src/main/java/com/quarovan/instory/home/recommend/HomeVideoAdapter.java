/*
 * Binds each video row: description, lecturer name, a visitor count, a title and a cover with a
 * 4:3 default drawable. Visitor counts above 10000 are shown in units of ten thousand. When the
 * new flag is 1, the title starts with a drawn icon.
 */
package com.quarovan.instory.home.recommend;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.HomeVideoModel;
import com.quarovan.instory.home.widget.DrawableSpan;
import com.quarovan.library.webp.ImageLoader;

import java.text.DecimalFormat;
import java.util.List;

public class HomeVideoAdapter extends BaseQuickAdapter<HomeVideoModel, BaseViewHolder> {

    private Context context;


    public HomeVideoAdapter(Context context, List<HomeVideoModel> data) {
        super(R.layout.home_video_list_item_layout, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper,  HomeVideoModel item) {
        helper.setText(R.id.tvDesc, item.getIntroduce());
        helper.setText(R.id.tvUsername, item.getLecturerName());
        String readNum = String.valueOf(item.getReadNum());
        // Example: 25000 reads gives 2.5 through "#.#" and uses visitor_text2. Any count of 10000
        // or less shows the raw number with visitor_text1.
        if (item.getReadNum() > 10000) {
            DecimalFormat decimalFormat = new DecimalFormat("#.#");
            String count = decimalFormat.format(item.getReadNum() / 10000f);
            helper.setText(R.id.tvVisitor, String.format(context.getString(R.string.app_home_visitor_text2), count));
        } else {
            helper.setText(R.id.tvVisitor, String.format(context.getString(R.string.app_home_visitor_text1), readNum));
        }
        if (item.getNewFlag()==1){
            // The leading spaces leave room for the "new" icon drawn over the first character.
            SpannableString title = new SpannableString("\u2000\u2000"+item.getTitle());
            Drawable drawable = ContextCompat.getDrawable(context,R.drawable.ic_home_new_video);
            // The bounds give the drawable its minimum width and height before it is handed to the
            // span.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            DrawableSpan drawableSpan = new DrawableSpan(drawable);
            // The span covers only index 0, the first of the two en-quad spaces, so the second
            // space stays between the icon and the title.
            title.setSpan(drawableSpan,0, 1,ImageSpan.ALIGN_BASELINE);
            helper.setText(R.id.tvTitle, title);
        }else{
            // Without the flag a plain title is set, which also replaces any spanned title left on
            // a recycled row.
            helper.setText(R.id.tvTitle, item.getTitle());
        }
        ImageLoader.loadImage(context, item.getThumbImg(), R.drawable.bg_4_to_3, (ImageView) helper.getView(R.id.ivCover));
    }
}
