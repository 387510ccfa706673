/*
 * Shows a PDF described by the ShareModel passed in the intent as "param1", and lets the user
 * share it. afterContentViewSet builds a local path from the URL's file name. If that file already
 * exists it is rendered at once; otherwise PdfDownloader fetches it and its finish callback
 * renders it. isDownloadFinish links the download callback to onDestroy, which deletes the file if
 * no download completed. A separate thread loads the share picture into mBitmap, which the share
 * click passes on as it stands, so it may still be null.
 */
package com.quarovan.ida.ui.mainpager.activity.memberArea;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.quarovan.ida.Model.ShareModel;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.util.FileUtils;
import com.quarovan.ida.util.JsonHelper;
import com.quarovan.ida.util.PdfDownloader;
import com.quarovan.ida.util.ShareActionUtil;
import com.quarovan.ida.util.StringUtils;
import com.quarovan.ida.util.UmengUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class PdfReadActivity extends BaseActivity {
    private ShareModel shareModel;
    private String downloadUrl;
    /**
     * Local copy of the PDF; onDestroy deletes it while isDownloadFinish is still false.
     */
    private File file;
    /**
     * Stays null until Glide delivers the share picture.
     */
    private Bitmap mBitmap = null;
    private PDFView pdfView;
    /**
     * Set true when the file was already present or the downloader reports completion; onDestroy
     * relies on it to keep the file.
     */
    private boolean isDownloadFinish = false;
    private TextView pageTv;
    private TextView pageTv1;
    private PdfDownloader pdfDownloader;
    private int currentPage;
    /**
     * Request code and permission set used by getPermission; the share button uses its own code,
     * 123.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected void afterContentViewSet() {
        // If the extra is absent, shareModel is null and the next line throws.
        shareModel = (ShareModel) getIntent().getSerializableExtra("param1");
        downloadUrl = shareModel.getUrl();
        initViews();
        // The same URL always maps to the same path, which is what lets a later visit reuse the
        // file. For example, if the extracted name is "report.pdf", the path is the external files
        // root plus "/report.pdf".
        String fileName = FileUtils.extractFileNameFromURL(downloadUrl);
        String outputPfd = getExternalFilesDir("").getAbsolutePath() + "/" + fileName;
        file = new File(outputPfd);
        if (file.exists()) {
            // An existing file counts as finished, so onDestroy keeps it.
            isDownloadFinish = true;
            readPdf(outputPfd);
        } else {  //下载PDF
            pdfDownloader = new PdfDownloader(this);
            pdfDownloader.setIDownloadFinish(new PdfDownloader.IDownloadFinish() {
                @Override
                public void onFinish(String downloadPath) {
                    // The flag is set before rendering starts, so closing the screen during
                    // rendering does not delete the downloaded file.
                    isDownloadFinish = true;
                    readPdf(downloadPath);
                }
            });
            pdfDownloader.execute(downloadUrl);
        }

        //提前加载图片，用于分享
        Thread thread = new Thread() {
            public void run() {
                loadBitmap();
            }
        };
        thread.start();

    }

    /**
     * Loads the share picture as a bitmap through Glide; onResourceReady stores it for the share
     * click.
     */
    private void loadBitmap() {
        Object picture = shareModel.getPicture();
        Glide.with(this)
                .asBitmap()
                .load(picture)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        mBitmap = bitmap;
                    }
                });
    }

    public void initViews() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setTitle(shareModel.getTitle());
    }
    /**
     * Both the cached path and the download callback end here; the page-count views are looked up
     * on each call rather than in initViews.
     */
    private void readPdf(String outputPfd) {
        File file = new File(outputPfd);

        // Asks for read permission, but does not wait for it: the file is in the app's own
        // external folder, which needs none.
        getPermission();
        pdfView = findViewById(R.id.pdfView);
        pageTv = findViewById(R.id.pageTv);
        pageTv1 = findViewById(R.id.pageTv1);
        // Vertical swiping, no double-tap zoom, starting at page index 0.
        pdfView.fromFile(file)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(false)
                .defaultPage(0)
                .onLoad(new OnLoadCompleteListener() {
                    @Override
                    public void loadComplete(int nbPages) {
                        // pageTv holds the total and pageTv1 the current page with a slash, so a
                        // 12-page file first reads "0/" then "12".
                        pageTv.setText(nbPages + "");
                        pageTv1.setText("0/");
                    }
                })
                .onPageChange(new OnPageChangeListener() {
                    @Override
                    public void onPageChanged(int page, int pageCount) {
                        currentPage = page;
                        pageTv1.setText(page + "/");
                    }
                })
                .onError(throwable -> {
                    // Deleting a file that failed to load makes the exists check in
                    // afterContentViewSet fail next time, so the PDF is downloaded again.
                    if (file.exists()) {
                        FileUtils.deleteCurrentFile(file);
                    }
                })
                .enableAnnotationRendering(false)
                .password(null)
                .scrollHandle(null)
                .enableAntialiasing(true)
                .spacing(0).load();

    }


    /**
     * 判断用户是否允许权限
     */
    private void getPermission() {

        // Requests both storage permissions only when read access is not granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            }
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }

    /**
     * Share button handler, wired through PdfReadActivity_ViewBinding.
     */
    @OnClick({R.id.toolbar_iv_share})
    public void onClick() {
        String[] premission = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

        for (String s : premission) {
            int checkPermission = ContextCompat.checkSelfPermission(MyApplication.getContext(), s);

            // Without write permission it asks for it and returns; sharing only happens on a later
            // tap once it is granted.
            if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                //没有权限
                Timber.e("没有权限：" + s);
                ActivityCompat.requestPermissions(this, new String[]{s}, 123);
                return;
            }
        }

        String intro = "";
        // A missing introduction becomes an empty string rather than null.
        if (StringUtils.isNotEmpty(shareModel.getIntroduction())) {
            intro = shareModel.getIntroduction();
        }

        // Parses the JSON from shareModel.toString() into a map and sends it as analytics event
        // parameters.
        Map<String, Object> params = new HashMap<>(JsonHelper.getGson().fromJson(shareModel.toString(), Map.class));

        UmengUtil.onEventIrdc(params);

        String uri = shareModel.getUrl();
        //如果type＝1
        if (shareModel.getType() == 1) {
            uri = "https://report.example";
        }
        // mBitmap is passed even if Glide has not delivered it yet, in which case it is null.
        ShareActionUtil.initShareActionWithDownloadLink(this, shareModel.getTitle(), uri, intro, mBitmap);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only logs; no result is handled here.
        Timber.e("WXEntryActivity:onActivityResult");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a download still running so that its callback does not render after the screen
        // is gone.
        if (pdfDownloader != null) {
            pdfDownloader.cancel(true);
            pdfDownloader = null;
        }
        // Deletes a partly downloaded file, which the exists check would otherwise treat as
        // complete.
        if (!isDownloadFinish) {
            FileUtils.deleteCurrentFile(file);
        }
    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_pdf_read;
    }
}
