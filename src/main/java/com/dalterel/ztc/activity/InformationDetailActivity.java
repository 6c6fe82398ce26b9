/*
 * Shows one article in a WebView and drives a bottom bar for return, collect, comment, share and
 * font size. The launch url is loaded with extra query parameters, and links on the same host stay
 * in the WebView while other links are handed to outside apps. The page calls back through the
 * webViewObj bridge: sendContentId fetches the article detail, and initBottomData then enables the
 * bar and fills in the comment count, the collection state and the share data. Collect, cancel and
 * font changes go to the server or to CacheTool. An EventBus ColumnRefresh event is passed back
 * into the page's JavaScript.
 */
package com.dalterel.ztc.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.orhanobut.logger.Logger;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.api.NoResultCallBack;
import com.dalterel.ztc.bean.ArticleContentBean;
import com.dalterel.ztc.bean.BrowsingHistory;
import com.dalterel.ztc.bean.IsCollectionBean;
import com.dalterel.ztc.bean.StockInListBean;
import com.dalterel.ztc.chance.ui.HKDataCenterActivity;
import com.dalterel.ztc.controller.ShareController;
import com.dalterel.ztc.event.CollectionClickEvent;
import com.dalterel.ztc.event.ColumnRefresh;
import com.dalterel.ztc.fragment.MineFragment;
import com.dalterel.ztc.gen.CommonUtils;
import com.dalterel.ztc.manager.AttentionUtils;
import com.dalterel.ztc.util.ACache;
import com.dalterel.ztc.util.CacheTool;
import com.dalterel.ztc.util.Constant;
import com.dalterel.ztc.util.DefaultDialog;
import com.dalterel.ztc.util.FontManager;
import com.dalterel.ztc.util.IntentConstant;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.view.IInformationDetailView;
import com.dalterel.ztc.widget.FontSizeView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class InformationDetailActivity extends StatusActivity implements IInformationDetailView {
	public static final String TAG = InformationDetailActivity.class.getSimpleName();
	@Bind(R.id.webView)
	WebView webView;
	@Bind(R.id.progressBar)
	ProgressBar progressBar;
	@Bind(R.id.iv_collection)
	ImageView ivCollection;
	@Bind(R.id.three_page_bottom)
	RelativeLayout threePageBottom;
	@Bind(R.id.tv_commentNumber)
	TextView commentNumber;
	@Bind(R.id.tv_netError)
	TextView tvNetError;
	/**
	 * Loaded into the WebView when a load fails, so the failed page is replaced by an empty one
	 * while tvNetError shows the message.
	 */
	private String errorHtml = "<html><body><h1></h1></body></html>";
	private WebSettings webSetting;
	private DefaultDialog collectionDialog;
	/**
	 * When true, each collection change is also posted as a CollectionClickEvent carrying
	 * currentUrl.
	 */
	private boolean isCollectionActivity = false;
	private Activity mActivity;
	/**
	 * Holds the url without the parameters added by getFormatUrl. It is replaced on each same-host
	 * navigation.
	 */
	private String currentUrl;
	/**
	 * Host of the launch url. Only urls on this host, compared without case, stay in the WebView
	 * and receive the access token.
	 */
	private String articleHost;
	private String articleTitle;
	private String titleDesc;
	private String shareImageUrl;
	private ShareController controller;
	private String contentId;
	private String shareUrl;
	/**
	 * Server id of the collection record, which cancelCollection needs. It is set from the article
	 * detail and from a successful collect response.
	 */
	private String collect_id;
	private static final String FONTSIZE = "InformationDetailActivityFontSize";
	/**
	 * WebView text zoom percentages. The font slider's indexes 0 to 3 map to 90, 100, 110 and 120.
	 */
	private static final int LARGER = 110;
	private static final int NORMAL = 100;
	private static final int SMALLER = 90;
	private static final int LARGER_ = 120;
	/**
	 * Method names the page passes to shareWith to choose a share target directly.
	 */
	private static final String weixinCicle = "weinxin-timeline";
	private static final String weixin = "weinxin-friend";
	private static final String sina = "weibo";
	private static final String qq = "qq";
	private DefaultDialog fontDialog;
	/**
	 * Sent as tradition_chinese in urls and requests. It comes from FontManager unless the intent
	 * has a non-empty "font_type".
	 */
	private String fontState = "0";
	/**
	 * Decides whether the collect button adds or cancels, and which icon the button and the dialog
	 * show.
	 */
	private boolean isCollection = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_information_detail);
		// Must run before any use of webView or the other bound fields.
		ButterKnife.bind(this);
		mActivity = this;
		// Balanced by unregister in onDestroy. It delivers ColumnRefresh to columnEvent on the
		// main thread.
		EventBus.getDefault().register(this);
		getWindow().setFormat(PixelFormat.TRANSLUCENT);
		webView.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
		initData();

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@SuppressLint("SetJavaScriptEnabled")
	protected void initData() {
		// The bottom bar stays unclickable until an article detail with content arrives.
		setBottomIsEnable(false);
		fontState = FontManager.getFontState();
		if (!TextUtils.isEmpty(getIntent().getStringExtra("font_type"))) {
			fontState = getIntent().getStringExtra("font_type");
		}
		isCollectionActivity = getIntent().getBooleanExtra("isCollectionActivity", isCollectionActivity);
		currentUrl = getIntent().getStringExtra("article_url");
		// With no url only a toast is shown. No settings, clients or bridge are set up and nothing
		// loads, so webSetting stays unset.
		if (currentUrl == null) {
			ToastUtils.showToast(InformationDetailActivity.this, "地址不能为空");
		} else {
			articleHost = Uri.parse(currentUrl).getHost();
			initSetting();
			// Consuming every long click stops the WebView's own long-press handling.
			webView.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					return true;
				}
			});
			webView.setWebChromeClient(new WebChromeClient() {

			});
			webView.setWebViewClient(new WebViewClient() {
				@Override
				public void onLoadResource(WebView view, String url) {
					super.onLoadResource(view, url);
				}

				@Override
				public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
					super.onReceivedError(view, errorCode, description, failingUrl);
					// The error text stays visible until the return button hides it.
					tvNetError.setVisibility(View.VISIBLE);
					tvNetError.setText(getString(R.string.netError));
					view.loadData(errorHtml, "text/html", "UTF-8");
					view.getSettings().setDefaultTextEncodingName("UTF-8");
				}

				@Override
				public void onPageStarted(WebView view, String url, Bitmap favicon) {
					super.onPageStarted(view, url, favicon);
					progressBar.setVisibility(View.VISIBLE);
					// The page is hidden and the progress bar shown while loading. onPageFinished
					// swaps them back.
					webView.setVisibility(View.GONE);
				}

				@Override
				public void onPageFinished(WebView view, String url) {
					super.onPageFinished(view, url);
					progressBar.setVisibility(View.GONE);
					webView.setVisibility(View.VISIBLE);
				}

				@Override
				public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
					// The application object decides whether the handler proceeds or cancels.
					BaseApplication.getInstance().handlerSslError(mActivity, handler, error);
				}

				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					// Returning true in every branch means the WebView never navigates by itself.
					// For non-http schemes, ACTION_VIEW opens another app, and the exception when
					// none can handle the url is caught.
					if (!url.startsWith("http")) {
						//非http开头是跳转第三方应用
						ToastUtils.showToast(mActivity, "非http。。。。。。。");
						try {
							Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
							intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
							startActivity(intent);
						} catch (Exception e) {
							//防止没有安装的情况
							e.printStackTrace();
						}
					} else if (!isArticleHost(url)) {
						// An http url on another host goes to whatever app handles it outside this
						// screen.
						try {
							startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
						} catch (Exception e) {
							e.printStackTrace();
						}
					} else {
						// A same-host link is a new article, so the previous article's bar state
						// is reset. The bar comes back once the new page sends its content id.
						commentNumber.setVisibility(View.GONE);
						ivCollection.setImageResource(R.mipmap.ic_collection_article_normal);
						isCollection = false;
						setBottomIsEnable(false);
						currentUrl = url;
						Logger.t(TAG).e("url:" + currentUrl);
						webView.loadUrl(getFormatUrl(url));
					}
					return true;
				}

			});
			initSetting();
			// The page calls the methods marked @JavascriptInterface in
			// MyWebViewJavaScriptFunction through the global name webViewObj.
			webView.addJavascriptInterface(new MyWebViewJavaScriptFunction(), "webViewObj");
			Logger.t(TAG).e("url:" + currentUrl);
			webView.loadUrl(getFormatUrl(currentUrl));
			// Applies the stored text zoom. This needs webSetting, which initSetting has already
			// assigned.
			initFontSize();
		}
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void initSetting() {
		webSetting = webView.getSettings();
		webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
		webSetting.setJavaScriptEnabled(true);
		webSetting.setLoadWithOverviewMode(true);
		webSetting.setUseWideViewPort(true);
		webSetting.setSupportZoom(false);
		webSetting.setAllowFileAccess(true);
		webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		webSetting.setBuiltInZoomControls(false);
		webSetting.setSupportMultipleWindows(false);
		webSetting.setAppCacheEnabled(true);
		webSetting.setDatabaseEnabled(true);
		webSetting.setDomStorageEnabled(true);
		webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
		webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
		webSetting.setAppCachePath(this.getApplicationContext().getCacheDir().getAbsolutePath());
		webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
		}
	}

	@Override
	protected void onDestroy() {
		EventBus.getDefault().unregister(this);
		// Cancels requests tagged with this activity so their callbacks do not run against
		// destroyed views.
		OkHttpUtils.getInstance().cancelTag(this);
		AttentionUtils.getInstance().executeCancel();
		// Loading is stopped before destroy so no further client callbacks run on a WebView being
		// torn down.
		this.webView.stopLoading();
		this.webView.destroy();
		if (collectionDialog != null) {
			collectionDialog.dismiss();
			collectionDialog = null;
		}
		super.onDestroy();

	}

	@Override
	protected void onResume() {
		super.onResume();
		webView.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		webView.onPause();
	}

	/**
	 * @Description 判断加载图片
	 */
	private String getFormatUrl(String currentUrl) {
		// Appends tradition_chinese, download_img (1 when BaseApplication allows pictures, else 0)
		// and from_app, starting with "?" or "&" depending on whether the url already has a query.
		// Example: a url ending "?id=5" with fontState "0" and pictures on becomes
		// "...?id=5&tradition_chinese=0&download_img=1&from_app=1".
		String urlString;
		if (currentUrl.contains("?")) {
			if (BaseApplication.getInstance().isLoadPic()) {
				urlString = String.format("%s%s%s%s%s", currentUrl, "&tradition_chinese=", fontState, "&download_img=1", "&from_app=1");
			} else {
				urlString = String.format("%s%s%s%s%s", currentUrl, "&tradition_chinese=", fontState, "&download_img=0", "&from_app=1");
			}
		} else {
			if (BaseApplication.getInstance().isLoadPic()) {

				urlString = String.format("%s%s%s%s%s", currentUrl, "?tradition_chinese=", fontState, "&download_img=1", "&from_app=1");
			} else {
				urlString = String.format("%s%s%s%s%s", currentUrl, "?tradition_chinese=", fontState, "&download_img=0", "&from_app=1");
			}
		}
		// The token is read from ACache only for urls on the article host. A null or empty token
		// adds nothing.
		String accessToken = isArticleHost(currentUrl) ? ACache.get(this).getAsString("access_token_New") : null;
		urlString = String.format("%s%s", urlString, !TextUtils.isEmpty(accessToken) ? "&access_token=" + accessToken : "");
		// upcolor is "green" when the cached QuotationColor flag is true, otherwise "red", and it
		// is always the last parameter.
		return String.format("%s%s", urlString, "&upcolor=" + (CacheTool.getBoolean(this, Constant.QuotationColor, false) ? "green" : "red"));
	}

	private boolean isArticleHost(String url) {
		// Empty input or an unknown article host gives false. Otherwise the hosts must match
		// without case, so "News.Host" matches "news.host".
		if (TextUtils.isEmpty(url) || TextUtils.isEmpty(articleHost)) {
			return false;
		}
		String host = Uri.parse(url).getHost();
		return host != null && host.equalsIgnoreCase(articleHost);
	}

	private void setBottomIsEnable(boolean isEnable) {
		// Only clickability of the bar's direct children changes, not their visibility.
		for (int i = 0; i < threePageBottom.getChildCount(); i++) {
			threePageBottom.getChildAt(i).setClickable(isEnable);
		}
	}

	@OnClick({R.id.rl_return, R.id.rl_share, R.id.rl_font, R.id.rl_collection, R.id.rl_comment})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.rl_return:
				// Goes back through WebView history first and finishes the activity only when
				// there is none.
				tvNetError.setVisibility(View.GONE);
				if (webView.canGoBack()) {
					webView.goBack();

				} else {
					finish();
				}
				break;
			case R.id.rl_share:
				// Sharing waits for getArticle to supply the title. The controller is created once
				// and reused, and onActivityResult relies on it.
				if (!TextUtils.isEmpty(articleTitle)) {
					if (controller == null) {
						controller = new ShareController(this);
					}
					controller.webText(articleTitle, titleDesc, shareUrl, shareImageUrl);
				}
				break;
			case R.id.rl_font:
				fontChange();
				break;
			case R.id.rl_collection:
			{
				BaseApplication baseApplication = (BaseApplication) getApplication();
				// Users who are not logged in are sent to login. Logged-in users toggle between
				// cancel and collect according to isCollection.
				if (baseApplication.isLogin()) {
					if (isCollection) {
						cancelCollection();
					} else {
						collection();
					}
				} else {
					startActivity(new Intent(mActivity, OtherLoginActivity.class));
				}
			}
			break;
			case R.id.rl_comment:
				// contentId is set only after a successful detail fetch, so this stays inert until
				// then.
				if (!TextUtils.isEmpty(contentId)) {
					startActivity(new Intent(mActivity, DetailCommentActivity.class)
							.putExtra("title", articleTitle)
							.putExtra("contentId", contentId));
				}
				break;
			default:
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results from the share flow are passed to the controller, if sharing has been used.
		if (controller != null) {

			controller.onActivityResult(this, requestCode, resultCode, data);
		}
	}

	private void collection() {
		// Does nothing until contentId is known. A response without data leaves the state
		// unchanged. On success the flag is set before collectionDialog runs, because the dialog
		// picks its icon from it.
		if (!TextUtils.isEmpty(contentId)) {
			Api.post("/contentcollect/collectcontent.html").tag(this).addParams("access_token", ACache.get(this).getAsString("access_token_New")).addParams("content_id", contentId);
			Api.getInstance().executePost(new JsonCallBack<IsCollectionBean>() {
				@Override
				public void onError(String msg) {
					ToastUtils.showToast(mActivity, msg);
				}

				@Override
				public void onResponse(IsCollectionBean response) {
					if (response != null) {
						if (response.getData() != null) {
							isCollection = true;
							collect_id = response.getData().getCollect_id();
							ivCollection.setImageResource(R.mipmap.ic_collection_article_selected);
							collectionDialog(getString(R.string.collection_success));
							if (isCollectionActivity) {
								EventBus.getDefault().post(new CollectionClickEvent(isCollection, currentUrl));
							}
							EventBus.getDefault().post(new MineFragment.DataChange());
						}
					}
				}

			});
		}
	}


	private void cancelCollection() {
		// Cancel needs the collect_id from the detail or collect response. Only a true response
		// flips the state back.
		if (TextUtils.isEmpty(collect_id)) {
			ToastUtils.showToast(InformationDetailActivity.this, "collect_id null");
		} else {
			Api.post("/contentcollect/cancelcollect.html").tag(this)
					.addParams("access_token", ACache.get(this).getAsString("access_token_New"))
					.addParams("collect_id", collect_id);
			Api.getInstance().executePost(new NoResultCallBack() {
				@Override
				public void onError(String msg) {
					ToastUtils.showToast(mActivity, msg);
				}

				@Override
				public void onResponse(Boolean response) {
					if (response!=null) {
						if (response) {
							isCollection = false;
							ivCollection.setImageResource(R.mipmap.ic_collection_article_normal);
							collectionDialog(getString(R.string.collection_cancel));
							if (isCollectionActivity) {
								EventBus.getDefault().post(new CollectionClickEvent(isCollection, currentUrl));
							}
							EventBus.getDefault().post(new MineFragment.DataChange());
						}
					}

				}
			});
		}
	}

	public void collectionDialog(String message) {
		// A new dialog is built on each call, and the field keeps the latest one so onDestroy can
		// dismiss it.
		collectionDialog = new DefaultDialog(this, R.style.dialog_style_transparent);
		View view = View.inflate(this, R.layout.dialog_register_success, null);
		TextView textView = (TextView) view.findViewById(R.id.tv_prompt);
		if (isCollection) {
			Drawable Drawable = ContextCompat.getDrawable(mActivity, R.mipmap.ic_compele);
			Drawable.setBounds(0, 0, Drawable.getMinimumWidth(), Drawable.getMinimumHeight());
			textView.setCompoundDrawables(Drawable, null, null, null);
		} else {
			Drawable Drawable = ContextCompat.getDrawable(mActivity, R.mipmap.ic_collection_cancel);
			Drawable.setBounds(0, 0, Drawable.getMinimumWidth(), Drawable.getMinimumHeight());
			textView.setCompoundDrawables(Drawable, null, null, null);
		}
		textView.setText(message);
		collectionDialog.setView(view);
		// The width is given as a fraction. autoClose lets the dialog dismiss itself.
		collectionDialog.setWidth(0.5);
		collectionDialog.autoClose();
		collectionDialog.show();
	}


	private void fontChange() {

		// The dialog is built once and reused. The slider saves the chosen zoom to CacheTool and
		// applies it at once.
		if (fontDialog == null) {
			fontDialog = new DefaultDialog(this, R.style.dialog_style_white);
			View fontView = View.inflate(this, R.layout.pop_layout_change_textsize, null);
			fontDialog.setView(fontView);
			fontDialog.fullScreen(true);
			fontDialog.setAnimation(R.style.dialog_anim_style);
			FontSizeView fontSizeView = (FontSizeView) fontView.findViewById(R.id.fontSizeView);
			int index = getIndex();
			fontSizeView.setCurrentIndex(index);
			fontSizeView.setOnSlideListener(new FontSizeView.OnSlideListener() {
				@Override
				public void onSlide(int index) {
					int textsize = getFontSize(index);
					CacheTool.setInt(mActivity, FONTSIZE, textsize);
					webSetting.setTextZoom(textsize);
				}
			});
		}
		// Reapplies the stored zoom each time the dialog opens.
		initFontSize();
		fontDialog.show();
	}

	private int getIndex() {
		// Maps the stored zoom to a slider index. For example, a stored 110 gives 2, and any value
		// that is not one of the four constants gives 1.
		int index = 1;
		int size = CacheTool.getInt(this, FONTSIZE, NORMAL);
		switch (size) {
			case SMALLER:
				index = 0;
				break;
			case NORMAL:
				index = 1;
				break;
			case LARGER:
				index = 2;
				break;
			case LARGER_:
				index = 3;
				break;
		}
		return index;
	}

	private int getFontSize(int index) {
		// The inverse of getIndex. For example, index 3 gives 120, and an index outside 0 to 3
		// gives 100.
		int textsize = NORMAL;
		switch (index) {
			case 0:
				textsize = SMALLER;
				break;
			case 1:
				textsize = NORMAL;
				break;
			case 2:
				textsize = LARGER;
				break;
			case 3:
				textsize = LARGER_;
				break;
		}
		return textsize;
	}

	private void initFontSize() {
		int size = CacheTool.getInt(this, FONTSIZE, NORMAL);
		// A stored value that is not one of the four constants falls back to 100.
		switch (size) {
			case SMALLER:
				webSetting.setTextZoom(SMALLER);
				break;
			case NORMAL:
				webSetting.setTextZoom(NORMAL);
				break;
			case LARGER:
				webSetting.setTextZoom(LARGER);
				break;
			case LARGER_:
				webSetting.setTextZoom(LARGER_);
				break;
			default:
				webSetting.setTextZoom(NORMAL);
				break;
		}
	}

	@Override
	public void isCollection(boolean isCollection) {

		// Called by the view contract and by initBottomData. It keeps the flag and the button icon
		// in step.
		if (isCollection) {
			this.isCollection = true;
			ivCollection.setImageResource(R.mipmap.ic_collection_article_selected);
		} else {
			this.isCollection = false;
			ivCollection.setImageResource(R.mipmap.ic_collection_article_normal);
		}
	}


	/**
	 * JavaScript calls these methods on a background thread, not the UI thread. Methods that touch
	 * views or start requests post their work with runOnUiThread. The rest only start activities.
	 */
	private class MyWebViewJavaScriptFunction {
		/**
		 * 图文页分享
		 */
		@JavascriptInterface
		public void shareWith(String method, String jsonString) {
			// Moves to the UI thread because share builds the controller and may show toasts.
			mActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					share(method, jsonString);
				}
			});
		}

		@JavascriptInterface
		public void getAuthorPageInfo(String create_user) {
			startActivity(new Intent(mActivity, AuthorListNewActivity.class).putExtra("create_user", create_user));
		}

		/**
		 * 三页加载JS接口
		 */
		@JavascriptInterface
		public void sendContentId(final String contentId) {
			// The page reports its content id after it loads, and this starts the detail fetch for
			// the bottom bar.
			Logger.e("InformationDetailActivity-sendContentId:", contentId);
			Log.e("线程类型:", "result" + (Looper.myLooper() != Looper.getMainLooper()));
			// Ignores calls that arrive after the activity is destroyed.
			if (isDestroyed()) {
				return;
			}
			mActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// Records the id in the browsing history, calls delBeyondTime, announces a
					// BrowsingHistory event and then fetches the detail.
					CommonUtils.insetBrowHistory(contentId);
					CommonUtils.delBeyondTime();
					EventBus.getDefault().post(new BrowsingHistory(contentId, new Date()));
					getArticle(contentId);
				}
			});
		}

		/**
		 * 页面中点击名称回调，按 code 打开对应模块
		 */
		@JavascriptInterface
		public void sendDiscoveryCode(String code) {
			Intent intent = new Intent(InformationDetailActivity.this.mActivity, NCModuleActivity.class);
			// Passes on the titleName the activity was launched with.
			intent.putExtra("titleName", getIntent().getStringExtra("titleName"));
			intent.putExtra("code", code);
			startActivity(intent);
		}

		/**
		 * 查看大图接口
		 */
		@JavascriptInterface
		public void getContentImages(String imgJson) {
			if (!TextUtils.isEmpty(imgJson)) {
				startActivity(new Intent(mActivity, ViewImageActivity.class).putExtra("imgJson", imgJson));
			} else {
				ToastUtils.showToast(mActivity, getString(R.string.get_faile));
			}
		}


		/**
		 * 研报打开 pdf
		 */
		@JavascriptInterface
		public void researchReportOpenPDF(String pdf) {
			// JSON that cannot be parsed is logged and opens nothing.
			StockInListBean stockInListBean = null;
			try {
				stockInListBean = new Gson().fromJson(pdf, StockInListBean.class);
			} catch (Exception e) {
				Logger.d(e.getMessage());
			}
			if (stockInListBean != null) {
				Intent intent = new Intent(mActivity, KPostActivity.class);
				intent.putExtra("InfoTitle", stockInListBean.getInfoTitle());
				intent.putExtra("InfoPublDate", stockInListBean.getInfoPublDate());
				intent.putExtra("FileUrl", stockInListBean.getFileUrl());
				startActivity(intent);
			}
		}

		/**
		 * 点击基本面筛选将code 和 name 传递给APP，进入行情
		 * code:股票代码
		 * name:股票名称
		 */
		@JavascriptInterface
		public void chanceData(String code, String name) {
			// Both values are required. Otherwise only a toast is shown.
			if (TextUtils.isEmpty(code) || TextUtils.isEmpty(name)) {
				ToastUtils.showToast(mActivity, "code或name不能为null");
				return;
			}
			Intent intent = new Intent(mActivity, HKDataCenterActivity.class);
			intent.putExtra(IntentConstant.CODE, code);
			intent.putExtra("titleName", name);
			startActivity(intent);
		}

		/**
		 * 股票组件通用接口: jsonString
		 * SecuCode  必传项  ,证券代码
		 * SecuType 必传项  ,证券类别
		 */
		@JavascriptInterface
		public void stockInterface(final String jsonString) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (!TextUtils.isEmpty(jsonString)) {
						startChartActivity(jsonString);
					}
				}
			});
		}


		//关注作者接口
		@JavascriptInterface
		public void changeFollowAuthor(final String create_user, final String follow_type) {
			mActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// follow_type is the author's current state, so the request sends the opposite
					// one. For example, atten sends disatten, and any other value sends atten.
					String type = Constant.Attention.atten.equals(follow_type) ? Constant.Attention.disatten : Constant.Attention.atten;
					attention(create_user, type);
				}
			});

		}

	}

	private void share(String method, String jsonString) {
		String shareContent_url;
		String shareDesc;
		String shareTitle;
		String imageUrl;
		// The four keys title, content_url, digest and image_url are required. A missing one
		// throws a JSONException, which is caught and shown as a toast.
		try {
			// 消息结构
			if (!TextUtils.isEmpty(jsonString)) {
				JSONObject object = new JSONObject(jsonString);
				shareTitle = object.getString("title");
				shareContent_url = object.getString("content_url");
				shareDesc = object.getString("digest");
				imageUrl = object.getString("image_url");
				if (controller == null) {
					controller = new ShareController(mActivity);
				}
				// The share content is set even when the method is empty or unknown. In that case
				// nothing further happens.
				controller.webText(shareTitle, shareDesc, shareContent_url, imageUrl);
				if (!TextUtils.isEmpty(method)) {
					switch (method) {
						case weixinCicle:
							controller.shareOutSide(SHARE_MEDIA.WEIXIN_CIRCLE);
							break;
						case weixin:
							controller.shareOutSide(SHARE_MEDIA.WEIXIN);
							break;
						case sina:
							// This one target is checked for an installed app before sharing.
							if (UMShareAPI.get(mActivity).isInstall(mActivity, SHARE_MEDIA.SINA)) {
								controller.shareOutSide(SHARE_MEDIA.SINA);
							} else {
								ToastUtils.showToast(mActivity, mActivity.getString(R.string.weibo_app_Install_no));
							}
							break;
						case qq:
							controller.shareOutSide(SHARE_MEDIA.QQ);
							break;
					}
				}
			}
		} catch (Exception e) {
			Logger.d(e.getMessage());
			ToastUtils.showToast(mActivity, e.getMessage());
		}
	}

	private void getArticle(final String contentId) {
		// Sends the content id, fontState and the access token.
		Api.get("/content/getcontentdetail.html").
				tag(this).
				addParams("content_id", contentId).
				addParams("tradition_chinese", fontState).
				addParams("access_token", ACache.get(this).getAsString("access_token_New"));

		Api.getInstance().execute(new JsonCallBack<ArticleContentBean>() {
			@Override
			public void onError(String msg) {
				ToastUtils.showToast(mActivity, msg);
			}

			@Override
			public void onResponse(ArticleContentBean response) {
				if (response!=null) {
					// contentId is stored only when the detail has content, which is the condition
					// that enables commenting.
					if (response.getData().getContent_detail() != null) {
						initBottomData(response);
						InformationDetailActivity.this.contentId = contentId;
					}
				}
			}

		});
	}

	private void initBottomData(ArticleContentBean data) {

		// Without a content detail the bar stays disabled.
		if (data.getData().getContent_detail() == null) {
			return;
		}
		setBottomIsEnable(true);
		ArticleContentBean.DataBean.ContentDetail contentDetail = data.getData().getContent_detail();
		int number = 0;
		// A comment count that is missing or not a number counts as 0, which hides the counter.
		try {
			number = Integer.parseInt(contentDetail.getComment_count());
		} catch (Exception e) {
		}
		if (number == 0) {
			commentNumber.setVisibility(View.GONE);
		} else {
			commentNumber.setText(String.valueOf(number));
			commentNumber.setVisibility(View.VISIBLE);
		}
		collect_id = contentDetail.getCollect_id();
		shareUrl = data.getData().getContent_detail().getContent_url();
		articleTitle = data.getData().getContent_detail().getTitle();
		titleDesc = data.getData().getContent_detail().getDigest();
		shareImageUrl = data.getData().getContent_detail().getImage();
		// A collect_id of "0" means not collected. For example, "0" gives false and "17" gives
		// true.
		isCollection(!contentDetail.getCollect_id().equals("0"));

	}

	private void startChartActivity(String jsonString) {
		try {

			// Both keys must exist, or getString throws and the error is only logged. The chart
			// opens only when SecuCode is non-empty.
			JSONObject object = new JSONObject(jsonString);
			String secuCode = object.getString("SecuCode");
			String secuType = object.getString("SecuType");
			if (!TextUtils.isEmpty(object.getString("SecuCode"))) {
				startActivity(new Intent(mActivity, KChartActivity.class)
								.putExtra("SecuType", secuType)
								.putExtra("secucode", secuCode));
			}
		} catch (Exception e) {
			Log.d("JsonCallBack", "" + e.getMessage());
		}

	}

	private void attention(String follow_user, String follow_type) {
		AttentionUtils.getInstance().execute(mActivity, follow_user, follow_type);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void columnEvent(ColumnRefresh columnRefresh) {
		changeFollowAuthorForAndroid(columnRefresh.getAid());
	}

	/**
	 * 关注作者接口
	 * {
	 * "create_user":"create_user",
	 * "access_token":"access_token"
	 * }
	 */
	public void changeFollowAuthorForAndroid(String create_user) {
		// Builds the JSON argument. The access token is added only when the WebView's current url
		// is on the article host.
		LinkedTreeMap<String, String> jsonMap = new LinkedTreeMap<>();
		jsonMap.put("create_user", create_user);
		if (isArticleHost(webView.getUrl())) {
			jsonMap.put("access_token", ACache.get(this).getAsString("access_token_New"));
		}
		String jsonString = new Gson().toJson(jsonMap);
		// evaluateJavascript exists from API 19 and returns the result to the callback. Older
		// versions run the call as a javascript: url. In both cases the JSON is passed as one
		// single-quoted string.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			String call = "changeFollowAuthorForAndroid" + "('" + jsonString + "')";
			webView.evaluateJavascript(call, new ValueCallback<String>() {
				@Override
				public void onReceiveValue(String value) {
					Logger.d("JsonCallBack", value);
				}
			});
		} else {
			webView.loadUrl("javascript:changeFollowAuthorForAndroid" + "('" + jsonString + "')");
		}
	}


}
