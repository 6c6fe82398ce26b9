/*
 * Shows a modal update prompt whose single inflated layout is switched between four states: no new
 * version, an update found after permission, an update found, and download progress. Each public
 * on* method first calls set() to restore a base visibility pattern, except onDownLoad, which sets
 * its own. It then fills in button texts, backgrounds and click handlers for that state, so one
 * instance can move between states in any order. Button clicks dismiss the dialog and, if a
 * listener is registered, forward to UpdateListener.next() or update(). The listener is read only
 * when a click happens, so it may be set before or after a state method.
 */
package com.dalterel.ztc.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalterel.ztc.R;

public class UpdateDialog extends Dialog{

  /**
   * Kept from construction because the state methods read strings and drawables through it.
   */
  private Context context;
  private TextView tvCategoryName;
  private TextView tvNoUpdateContent;
  private TextView tvTitle;
  private TextView tvContent;
  private CheckBox cbIgnore;
  private LinearLayout llIgnore;
  private TextView tvNext;
  private TextView tvImmediately;
  private ProgressBar pb_downLoad;
  private View underline;

  public CheckBox getCbIgnore() {
    return cbIgnore;
  }

  public TextView getTvTitle() {
    return tvTitle;
  }

  public TextView getTvContent() {
    return tvContent;
  }

  /**
   * Only swaps the reference; the given view is not placed in the layout, but later set() and
   * onDownLoad calls toggle its visibility instead of the inflated one.
   */
  public void setTvContent(TextView tvContent) {
    this.tvContent = tvContent;
  }

  public UpdateDialog(@NonNull Context context) {
    // Applies the dialog_style theme, then builds the views at once so any state method can be
    // called right after construction.
    super(context, R.style.dialog_style);
    this.context = context;
    init();
  }

  //初始化 view
  private void init() {
    View view = View.inflate(context, R.layout.dialog_update_content,null);
    tvCategoryName = (TextView) view.findViewById(R.id.tv_categoryName);
    tvNoUpdateContent = (TextView) view.findViewById(R.id.tv_noUpdateContent);
    tvTitle = (TextView) view.findViewById(R.id.tv_title);
    tvContent = (TextView) view.findViewById(R.id.tv_content);
    cbIgnore = (CheckBox) view.findViewById(R.id.cb_ignore);
    llIgnore = (LinearLayout) view.findViewById(R.id.ll_ignore);
    tvContent = (TextView) view.findViewById(R.id.tv_content);
    tvNext = (TextView) view.findViewById(R.id.tv_next);
    tvImmediately = (TextView) view.findViewById(R.id.tv_immediately);
    pb_downLoad = (ProgressBar) view.findViewById(R.id.pb_downLoad);
    underline = view.findViewById(R.id.underline);
    setContentView(view);
    // Back press can still cancel the dialog, while taps outside it are ignored.
    setCanceledOnTouchOutside(false);
    setCancelable(true);
  }

  //没有新的版本
  public void onNoNewAPP() {
    set(false);
    // set(false) above left only the category line, the no-update text and this button visible;
    // here that button becomes a plain close button.
    tvImmediately.setText(context.getString(R.string.update_close));
    tvImmediately.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        UpdateDialog.this.dismiss();
      }
    });
    tvImmediately.setBackground(ContextCompat.getDrawable(context, R.drawable.update_white));
  }
  //授予权限获取到版本更新
  public void onAuthUpdateAvailable() {
    set(true);
    // Left button closes the dialog, then asks the listener to defer; this state is the only one
    // whose buttons call next().
    tvNext.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        UpdateDialog.this.dismiss();
        if (updateListener != null) {
          updateListener.next();
        }
      }
    });
    // Dismissal happens before the callback, so the dialog is already closing when update() runs.
    tvImmediately.setText(context.getString(R.string.update_immediatelyUpdate));
    tvImmediately.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        UpdateDialog.this.dismiss();
        if (updateListener != null) {
          updateListener.update();
        }
      }
    });

    // Paired left and right shapes are used because both buttons are visible here, unlike
    // onNoNewAPP, which gives its single button a full white background.
    tvNext.setBackground(ContextCompat.getDrawable(context, R.drawable.update_gray_left));
    tvImmediately.setBackground(ContextCompat.getDrawable(context, R.drawable.update_white_right));
  }
  //有新的版本
  public void onUpdateAvailable() {
    set(true);
    // Unlike onAuthUpdateAvailable, the left button is relabelled cancel and only dismisses, and
    // the ignore row that set(true) showed is hidden again.
    tvNext.setText(context.getString(R.string.cancel));
    llIgnore.setVisibility(View.GONE);
    tvNext.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        UpdateDialog.this.dismiss();
      }
    });
    tvImmediately.setText(context.getString(R.string.update_immediatelyUpdate));
    tvImmediately.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        UpdateDialog.this.dismiss();
        if (updateListener != null) {
          updateListener.update();
        }
      }
    });

    tvNext.setBackground(ContextCompat.getDrawable(context, R.drawable.update_gray_left));
    tvImmediately.setBackground(ContextCompat.getDrawable(context, R.drawable.update_white_right));
  }

  /**
   * true shows the title, content, ignore row and left button, and hides the no-update text; false
   * does the reverse. In both cases tvImmediately and underline are shown and pb_downLoad is hidden,
   * undoing what onDownLoad changed on them.
   */
  private void set(boolean visible) {
    tvCategoryName.setText(visible ? context.getString(R.string.update_find_newVersion) :context.getString(R.string.version_update));
    tvTitle.setVisibility(visible ? View.VISIBLE : View.GONE);
    tvContent.setVisibility(visible ? View.VISIBLE : View.GONE);
    tvNoUpdateContent.setVisibility(visible ? View.GONE : View.VISIBLE);
    llIgnore.setVisibility(visible ? View.VISIBLE : View.GONE);
    tvNext.setVisibility(visible ? View.VISIBLE : View.GONE);
    // Clickability follows visibility, so a hidden left button also stops taking clicks.
    tvNext.setClickable(visible);
    tvImmediately.setVisibility(View.VISIBLE);
    underline.setVisibility(View.VISIBLE);
    pb_downLoad.setVisibility(View.GONE);
  }

  //刷新下载进度
  public void onDownLoad(final int progress) {
    // Each call rebuilds the whole download view, so it can be called repeatedly as progress
    // changes, whatever state came before; ProgressBar clamps values outside its range.
    pb_downLoad.setVisibility(View.VISIBLE);
    pb_downLoad.setProgress(progress);
    tvCategoryName.setText(context.getString(R.string.update_find_newVersion));
    tvTitle.setVisibility(View.GONE);
    tvContent.setVisibility(View.GONE);
    llIgnore.setVisibility(View.GONE);
    underline.setVisibility(View.GONE);
    // Example: progress 45 gives percent "45%", and getBuilder colours the label and the
    // percentage separately.
    String content = getContext().getString(R.string.newVersion_downloading);
    String percent = progress + "%";
    SpannableStringBuilder builder = getBuilder(content, percent);
    tvNoUpdateContent.setText(builder);
    tvNoUpdateContent.setVisibility(View.VISIBLE);
    tvNext.setText(context.getString(R.string.cancel_download));
    llIgnore.setVisibility(View.GONE);
    tvNext.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        UpdateDialog.this.dismiss();
      }
    });
    tvImmediately.setText(context.getString(R.string.cancel_download));
    tvImmediately.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        UpdateDialog.this.dismiss();
        if (updateListener != null) {
          updateListener.update();
        }
      }
    });
    tvNext.setBackground(ContextCompat.getDrawable(context, R.drawable.update_gray_left));
    tvImmediately.setBackground(ContextCompat.getDrawable(context, R.drawable.update_white_right));
    // Both buttons end hidden, so while downloading only the category line, the progress text and
    // the bar are visible; the texts and listeners set above stay on the views until a later state
    // method replaces them.
    tvNext.setVisibility(View.GONE);
    tvImmediately.setVisibility(View.GONE);
  }

  /**
   * Joins label and percentage and colours them with two adjacent spans: [0, content.length) in
   * color383838 and the rest in toolbar_color. Example: a 10-character label plus "45%" gives
   * spans 0–10 and 10–13. EXCLUSIVE_INCLUSIVE lets text inserted at a span's end take that span's
   * colour.
   */
  private SpannableStringBuilder getBuilder(String content, String percent) {
    String formatText = String.format("%s%s", content, percent);
    SpannableStringBuilder builder = new SpannableStringBuilder(formatText);
    ForegroundColorSpan whiteSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color383838));
    builder.setSpan(whiteSpan, 0, content.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    ForegroundColorSpan yellowSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.toolbar_color));
    builder.setSpan(yellowSpan, content.length(), formatText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    return builder;
  }

  /**
   * Null until setUpdateListener is called; every click handler checks it, so the buttons still
   * dismiss without one.
   */
  private UpdateListener updateListener;

  public void setUpdateListener(UpdateListener updateListener) {
    this.updateListener = updateListener;
  }


  /**
   * Callbacks for the two user choices; each is called after the dialog has been dismissed.
   */
  public interface UpdateListener {
    //下次再说
    void next();

    //立即更新
    void update();
  }
}
