/*
 * RecyclerView adapter on BaseMultiItemQuickAdapter that lists proof files, using item_certificate
 * for item type 1 and item_certificate2 for type 2 according to each model's item type. Only type
 * 1 rows are bound, by loading a file URL into an image view.
 */
package com.quarovan.instory.mine.ida;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.IDAProofFilesModel;
import com.quarovan.library.webp.ImageLoader;

import java.util.List;

public class IdaCertificateAdapter extends BaseMultiItemQuickAdapter<IDAProofFilesModel, BaseViewHolder> {

    public IdaCertificateAdapter(List<IDAProofFilesModel> data) {
        super(data);
        addItemType(1, R.layout.item_certificate);
        addItemType(2, R.layout.item_certificate2);
    }


    @Override
    protected void convert(BaseViewHolder helper, IDAProofFilesModel item) {
        // Type 2 rows keep their layout as inflated. The URL comes from the nested model returned
        // by getData, and the row is left unbound when that is null.
        if (helper.getItemViewType() == 1) {
            IDAProofFilesModel proofFilesModel = item.getData();
            if (proofFilesModel == null) {
                return;
            }
            ImageView iv_certificate_pic = helper.getView(R.id.iv_certificate_pic);
            String url = proofFilesModel.getFileUrl();
            ImageLoader.loadImage(getContext(), url, R.drawable.icon_16_to_9, iv_certificate_pic);
        }
    }
}
