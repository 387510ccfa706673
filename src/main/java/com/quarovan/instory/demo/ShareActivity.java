/*
 * Demo screen with eight buttons, each starting a different kind of share through ShareHelper.
 * They cover an image by URL, a link that uses a locally saved logo file, a mini program after a
 * confirmation dialog, and five ShareHelper.share calls. Those five calls differ in their integer
 * argument, and one of them also passes a music URL. On creation the screen also attaches a guide
 * bubble below the third button.
 */
package com.quarovan.instory.demo;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.databinding.ActivityShareBinding;
import com.quarovan.library.imui.action.popup.IMUIGuideView;
import com.quarovan.library.imui.dialog.AlertDialogFragment;
import com.quarovan.library.imui.component.text.IMUITextView;
import com.quarovan.library.share.ShareHelper;
import com.quarovan.library.util.FileUtils2;

import java.io.File;

public class ShareActivity extends BaseActivity<ActivityShareBinding> {


  @Override
  protected void onAfterCreate() {
    setActionBarTitle(R.string.app_list_item8, true);

    // The guide's content is a plain white text view anchored to actionBtn3 and shown in the
    // BOTTOM direction.
    TextView item = new IMUITextView(this);
    item.setTextColor(getResources().getColor(R.color.colorWhite));
    item.setText("新功能指引，只显示一次");

    IMUIGuideView.Builder builder = new IMUIGuideView.Builder();
    builder.setCustomView(item);
    builder.setTargetView(binding.actionBtn3);
    builder.setDirection(IMUIGuideView.Direction.BOTTOM);
    builder.setOffset(0, 30);
    // showOnce is called on every creation; whether the guide appears again is decided inside
    // IMUIGuideView.
    builder.build().showOnce();
  }

  @OnClick({R.id.actionBtn1, R.id.actionBtn2, R.id.actionBtn3, R.id.actionBtn4, R.id.actionBtn5, R.id.actionBtn6, R.id.actionBtn7, R.id.actionBtn8})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.actionBtn1:
        //分享图片
        ShareHelper.shareImage(this, "https://www.demo-site.example/wp-content/uploads/2020/09/%E7%A6%8F%E5%B7%9E.jpg");
        break;
      case R.id.actionBtn2:
        //分享链接
        File file = FileUtils2.getFileInFilesDirectory(this, "temp", "app_logo.png");

        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_app_logo);
        FileUtils2.saveBitmapAsPng(bmp, file);

        ShareHelper.shareLink(this, file.getAbsolutePath(),
            "世界华人金融保险业荣誉殿堂",
            "典范，完美，尊贵",
            "http://test.demo-site.example/");
        break;
      case R.id.actionBtn3:
        //分享小程序
        AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder();
        builder.setTitle("提示");
        builder.setMessage("确定要分享小程序？");
        // Only the positive button shares. It shows the loading indicator and disables actionBtn3,
        // so this screen instance cannot start the mini program share again.
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialogInterface, int i) {
            ShareActivity.this.showLoading();
            ShareHelper.shareMiniProgram(ShareActivity.this,
                "https://www.demo-site.example/wp-content/uploads/2020/09/%E7%A6%8F%E5%B7%9E.jpg"
                , "我给你分享了一个小程序，快进来看看吧！");
            binding.actionBtn3.setEnabled(false);
          }
        });
        // Both cancel settings are off below, so the dialog relies on its two buttons.
        builder.setNegativeButton("取消", null);
        builder.setCancelOnTouchOutside(false);
        builder.setCancelable(false);
        AlertDialogFragment dialogFragment = builder.build();
        dialogFragment.showDialog(getSupportFragmentManager());
        break;
      case R.id.actionBtn4:
        // The second argument is the only value that changes across the five share buttons, which
        // pass 1, 5, 3, 4 and 2. Title, text, page URL and image stay the same, and only the call
        // with 3 also passes a music URL.
        ShareHelper.share(this,
            1,
            "Wechat",
            "标题",
            "内容",
            "https://www.baidu.com/",
            null,
            "https://www.demo-site.example/wp-content/uploads/2020/09/%E7%A6%8F%E5%B7%9E.jpg",
            null,
            null);
        break;
      case R.id.actionBtn5:
        ShareHelper.share(this,
            5,
            "Wechat",
            "标题",
            "内容",
            "https://www.baidu.com/",
            null,
            "https://www.demo-site.example/wp-content/uploads/2020/09/%E7%A6%8F%E5%B7%9E.jpg",
            null,
            null);
        break;
      case R.id.actionBtn6:
        //分享音乐
        ShareHelper.share(this,
            3,
            "Wechat",
            "标题",
            "内容",
            "https://www.baidu.com/",
            null,
            "https://www.demo-site.example/wp-content/uploads/2020/09/%E7%A6%8F%E5%B7%9E.jpg",
            "https://www.ytmp3.cn/down/52929.mp3",
            null);
        break;
      case R.id.actionBtn7:
        ShareHelper.share(this,
            4,
            "Wechat",
            "标题",
            "内容",
            "https://www.baidu.com/",
            null,
            "https://www.demo-site.example/wp-content/uploads/2020/09/%E7%A6%8F%E5%B7%9E.jpg",
            null,
            null);
        break;
      case R.id.actionBtn8:
        ShareHelper.share(this,
            2,
            "Wechat",
            "标题",
            "内容",
            "https://www.baidu.com/",
            null,
            "https://www.demo-site.example/wp-content/uploads/2020/09/%E7%A6%8F%E5%B7%9E.jpg",
            null,
            null);
        break;
      default:
        break;
    }
  }
}
