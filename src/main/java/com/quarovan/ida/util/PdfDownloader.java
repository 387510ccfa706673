package com.quarovan.ida.util;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Downloads one URL into the app's external files directory, shows a 0-100 horizontal progress
 * dialog on the UI thread, and passes the target file path to the listener.
 */
public class PdfDownloader extends AsyncTask<String, String, String> {

    private Context context;

    public PdfDownloader(Context context) {
        this.context = context;
    }

    private IDownloadFinish listener;
    public interface IDownloadFinish{
        void onFinish(String path);
    }
    // Progress Dialog
    private ProgressDialog pDialog;

    // Progress dialog type (0 - for Horizontal progress bar)
    private static final int progress_bar_type = 0;

    /**
     * Before starting background thread
     * Show Progress Bar Dialog
     * */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        Log.d("Download", "onPreExecute: init");
        onCreateDialog(0);
    }

    /**
     * Downloading file in background thread
     * */
    @Override
    protected String doInBackground(String... f_url) {
        Log.d("Download", "doInBackground: init");
        int count;
        String path;
        String file_name = FileUtils.extractFileNameFromURL(f_url[0]);
        try{
            URL url = new URL(f_url[0]);
            // The file name comes from FileUtils.extractFileNameFromURL, so URLs that give the
            // same name write to the same file.
            path = context.getExternalFilesDir("").getAbsolutePath() + "/" + file_name;
            URLConnection conection = url.openConnection();
            conection.connect();

            // this will be useful so that you can show a tipical 0-100% progress bar
            int lenghtOfFile = conection.getContentLength();

            // download the file
            InputStream input = new BufferedInputStream(url.openStream(),
                                                        8192);

            // Output stream
            OutputStream output = new FileOutputStream(path);

            byte data[] = new byte[1024];

            long total = 0;

            while ((count = input.read(data)) != -1) {
                total += count;
                // publishing the progress....
                // After this onProgressUpdate will be called
                publishProgress(""+(int)((total*100)/lenghtOfFile));


                // writing data to file
                output.write(data, 0, count);
            }


            // flushing output
            output.flush();

            // closing streams
            output.close();
            input.close();

        }catch (Exception e) {
            Log.e("Error: ", e.getMessage());
            // No path is returned when an exception occurs, so the listener is only called
            // when the download completed; a partly written file is removed, as the reader
            // takes an existing file for a finished download.
            new File(context.getExternalFilesDir("").getAbsolutePath() + "/" + file_name).delete();
            path = null;
        }

        return path;
    }

    /**
     * Updating progress bar
     * */
    protected void onProgressUpdate(String... progress) {
        // Runs on the UI thread. The string is the percent from doInBackground, and parseInt
        // expects plain digits.
        Log.d("Progress", "onProgressUpdate: "+progress[0]);
        // setting progress percentage
        pDialog.setProgress(Integer.parseInt(progress[0]));
    }

    /**
     * After completing background task
     * Dismiss the progress dialog
     * **/
    @Override
    protected void onPostExecute(String path) {
        // dismiss the dialog after the file was downloaded
        if(pDialog!=null) {
            // The dialog is closed before the listener runs. It is then nulled, so a repeated
            // completion call skips it.
            pDialog.cancel();
            pDialog = null;
        }
        if(listener!=null && path!=null){
            listener.onFinish(path);
        }
    }


    /**
     * Showing Dialog
     * */
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            // Only id 0 builds a dialog. pDialog must exist before the first progress update,
            // which is why onPreExecute calls this first.
            case progress_bar_type: // we set this to 0
                pDialog = new ProgressDialog(context);
                pDialog.setMessage("下载中, 请稍候...");
                pDialog.setIndeterminate(false);
                pDialog.setMax(100);
                pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                pDialog.setCancelable(true);
                pDialog.show();
                return pDialog;
            default:
                return null;
        }
    }

    /**
     * Set this before execute() so onPostExecute sees the listener. With no listener, the path is
     * dropped.
     */
    public void setIDownloadFinish(IDownloadFinish listener ){
        this.listener = listener;
    }

}
