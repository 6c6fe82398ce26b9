/*
 * Offers a report file for download and opening. onCreate fills in the title and date from the
 * intent and hides sharing when no digest was given. It then either marks the file as expired or
 * derives a local file name from the URL: the MD5 of the URL plus its lower-cased extension, so a
 * file already downloaded is found again and Open replaces Download. loadFile fetches the URL into
 * that name with OkHttpUtils and shows progress on the button, and openFile hands the saved path
 * to KPostWebViewActivity. The request is tagged with the activity so onDestroy can cancel it.
 */
package com.dalterel.ztc.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.toolsfinal.coder.MD5Coder;

import com.dalterel.ztc.R;
import com.dalterel.ztc.controller.ShareController;
import com.dalterel.ztc.util.APPUtil;
import com.dalterel.ztc.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;

public class KPostActivity extends StatusActivity {
  private String TAG = KPostActivity.class.getSimpleName();
  @Bind(R.id.title) TextView title;
  @Bind(R.id.time) TextView time;
  @Bind(R.id.btn_download) Button btnDownload;
  @Bind(R.id.btn_Open) Button btnOpen;
  @Bind(R.id.iv_file_img) ImageView ivFileImg;
  private String InfoTitle;
  private String FileUrl;
  private Activity mActivity;
  private String mFileName;
  private String mFilePathName;
  private String mDownLoadFilePath;
  /**
   * 分享的内容
   */
  private String digest;
  //分享控制器
  private ShareController shareController;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_k_post);
    ButterKnife.bind(this);
    mActivity = this;
    InfoTitle = getIntent().getStringExtra("InfoTitle");
    title.setText(InfoTitle);
    String InfoPublDate = getIntent().getStringExtra("InfoPublDate");
    time.setText(InfoPublDate);
    digest = getIntent().getStringExtra("digest");

    if (TextUtils.isEmpty(digest)) {
      findViewById(R.id.rl_share).setVisibility(View.INVISIBLE);
    }

    FileUrl = getIntent().getStringExtra("FileUrl");

    if (TextUtils.isEmpty(FileUrl)) {
      btnDownload.setText(getString(R.string.fileExpired));
      // With no URL, initData never runs and the file name fields stay null, so the button only
      // shows the expired text.
      btnDownload.setClickable(false);
    } else {
      initData();
      // PDFs keep the layout's image; any other extension, or none, switches to the generic file
      // icon.
      boolean isPdf = getEndsWith().endsWith(".pdf");
      if (!isPdf) {
        ivFileImg.setImageResource(R.mipmap.ic_post_file);
      }
    }
  }

  private void initData() {
    // The same URL always gives the same name; for example, a URL ending in "Report.PDF" maps to
    // its MD5 followed by ".pdf".
    mFileName = MD5Coder.getMD5Code(FileUrl);
    mFileName = String.format("%s%s", mFileName, getEndsWith());
    Log.d(TAG, mFileName);
    //文件路径
    mFilePathName = APPUtil.getPostPath();
    //文件路径+文件名
    File file = new File(mFilePathName, mFileName);
    mDownLoadFilePath = file.getPath();
    // A file left by an earlier download swaps Download for Open.
    if (file.exists()) {
      btnDownload.setVisibility(View.GONE);
      btnOpen.setVisibility(View.VISIBLE);
      btnOpen.setText(getString(R.string.open));
    }
  }

  /**
   * Takes the last path segment of FileUrl and returns everything from its last dot, lower-cased:
   * "a/b/Report.PDF" gives ".pdf", and a name without a dot gives "".
   */
  private String getEndsWith() {
    File f = new File(FileUrl);
    String fileName = f.getName();
    int dotIndex = fileName.lastIndexOf(".");
    //没有扩展名时返回空串
    if (dotIndex < 0) {
      return "";
    }
    String prefix = fileName.substring(dotIndex);
    System.out.println(prefix);
    return prefix.toLowerCase();
  }

  @OnClick({ R.id.btn_download, R.id.rl_return, R.id.btn_Open,R.id.rl_share})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btn_download:
        loadFile();
        break;
      case R.id.btn_Open:
        openFile();
        break;
      case R.id.rl_return:
        finish();
        break;

      case R.id.rl_share:
        if (shareController == null) {
          shareController = new ShareController(this);
        }
        shareController.initData(InfoTitle,digest,FileUrl);
        break;

    }
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results are forwarded only once sharing has been opened, since before that there is no
    // controller to receive them.
    if (shareController!=null){
      shareController.onActivityResult(this, requestCode, resultCode, data);
    }
  }

  private void loadFile() {
    // The download needs a target directory; an empty path only shows a toast.
    if (TextUtils.isEmpty(mFilePathName)) {
      ToastUtils.showToast(this, getString(R.string.file_path_null));
    } else {
      // Disabled during the download so another tap cannot start a second request; onError and
      // onResponse enable it again.
      btnDownload.setClickable(false);
      OkHttpUtils.get().url(FileUrl).tag(this).build().execute(new FileCallBack(mFilePathName, mFileName) {

        @Override public void inProgress(float progress, long total, int id) {
          super.inProgress(progress, total, id);
          Log.d("KPost", progress + "");
          String s = null;
          // A negative total, such as -1, is exceeded by any progress, so the loading text
          // appears; otherwise a progress of 0.375 shows "37%".
          if (Math.abs(progress) > total) {
            s = getString(R.string.loading);
          } else {
            int i = (int) (progress * 100);
            s = String.format("%s%s", i, "%");
          }
          btnDownload.setText(s);
        }

        @Override public void onError(Call call, Exception e, int id) {
          ToastUtils.showToast(mActivity, e.getMessage() + getString(R.string.downloadFile_Faile));
          // Deletes the partial file so initData does not later take it for a finished download.
          File file = new File(mFilePathName, mFileName);
          APPUtil.deleteFile(file);
          btnDownload.setClickable(true);
        }

        @Override public void onResponse(File response, int id) {
          btnDownload.setClickable(true);
          // On success Open replaces Download; openFile uses mDownLoadFilePath, which initData set
          // to this same file.
          if (response != null) {
            btnDownload.setVisibility(View.GONE);
            btnOpen.setVisibility(View.VISIBLE);
          }
        }
      });
    }
  }

  private void openFile() {
    Intent intent = new Intent(mActivity, KPostWebViewActivity.class);
    // Passes the local path computed in initData, not the URL.
    intent.putExtra("FilePath", mDownLoadFilePath);
    intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    startActivity(intent);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Cancels the request tagged in loadFile so that its callbacks stop once the activity is gone.
    OkHttpUtils.getInstance().cancelTag(this);

  }
}
