/*
 * Lists shared videos in a pull-to-refresh list fed by the presenter. A tapped video plays in a
 * centered dialog, and from that dialog the user can share it to WeChat friends or Moments or
 * download it into the device's media store. Refresh, load-more and search share the paging state
 * (page, pageSize, keyword, type), and every request goes through mPresenter.requestVideos, whose
 * reply arrives in showShareVideos. Typed keywords flow through a PublishSubject that debounces
 * for one second, drops empty strings, switches to the latest delayed search on an io thread, and
 * restarts at page 1 on the main thread.
 */
package com.evmelia.partner.tool.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.player.VideoView;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.Constants;
import com.evmelia.partner.tool.app.base.MyBaseFragment;
import com.evmelia.partner.tool.app.base.UserEntity;
import com.evmelia.partner.tool.app.view.ClearEditText;
import com.evmelia.partner.tool.app.view.CustomStandardVideoController;
import com.evmelia.partner.tool.mvp.model.entity.DiscoverShareVideoBean;
import com.evmelia.partner.tool.mvp.presenter.DiscoverShareVideoPresenter;
import com.evmelia.partner.tool.mvp.ui.adapter.DiscoverShareVideoAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.di.DaggerDiscoverShareVideoComponent;

import app.mvp.contract.DiscoverShareVideoView;

import download.ApkDownloader;
import download.DownloadListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.Subscriber;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util.ClickThrottle;
import app.util.SignUtils;
import app.util.WeChatShareUtils;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.jess.arms.utils.Preconditions;

/**
 * Serves as the presenter's view, as ApkDownloader's callback and as the keyword field's
 * TextWatcher, so list results, download events and typing all act on the same fields.
 */
public class DiscoverShareVideoFragment extends MyBaseFragment<DiscoverShareVideoPresenter> implements DiscoverShareVideoView, DownloadListener, TextWatcher {

    @BindView(R.id.srl_discover_video)
    SmartRefreshLayout srlDiscoverVideo;
    @BindView(R.id.rv_discover_video)
    RecyclerView rvDiscoverVideo;
    @BindView(R.id.iv_discover_video_select_image)
    ImageView ivDiscoverVideoSelectImage;
    @BindView(R.id.et_key)
    ClearEditText etKey;
    /**
     * Built once in initDialog and created non-cancelable; the close branch of onDialogAction
     * dismisses it.
     */
    private DialogPlus dialog;
    private VideoView videoView;
    private TextView titleView;
    private TextView timeView;
    /**
     * Search term shared by refresh, load-more and search; it stays null until a search sets it,
     * so the first request in initData passes null.
     */
    private String keyword;
    /**
     * Toggled by the select row; while it is true, share links also carry the user's refer key and
     * display name.
     */
    private boolean selected;
    /**
     * Page number that starts at 1; load-more increments it before requesting, and showShareVideos
     * steps it back when a later page comes back null.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Receives raw keyword text from submitSearch; the pipeline built in initSearch ends in
     * searchObserver.
     */
    private PublishSubject<String> searchSubject;
    private CompositeDisposable compositeDisposable;
    private DisposableObserver<String> searchObserver;
    CustomStandardVideoController videoController;
    /**
     * Thumbnail inside the player's PrepareView; Glide loads each video's image into it, and the
     * share methods snapshot its drawing cache as the share picture.
     */
    private ImageView thumbView;
    String filePath = "";
    /**
     * The adapter is built with this same list, so the code only clears and appends to it in place
     * and then calls notifyDataSetChanged.
     */
    List<DiscoverShareVideoBean> videoList = new ArrayList<>();

    View shareView;
    private DiscoverShareVideoAdapter adapter;
    /**
     * Index of the video last opened by playVideoAt; the dialog's share, download and close
     * actions all read videoList at this index.
     */
    int position = 0;
    /**
     * Category sent with each request; initData replaces the default 3 with the typeId argument,
     * and the value 3 also picks the hint text and the name put in the close-event map.
     */
    private int type = 3;

    /**
     * Percent-encodes a query value as UTF-8, e.g. a title "A & B" becomes "A+%26+B", so it cannot
     * break the share query; Java always supports UTF-8, so the catch branch is not reached in
     * practice.
     */
    private String urlEncode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException exception) {
            exception.printStackTrace();
            return "";
        }
    }

    /**
     * Creates the dialog and caches its child views; initVideoPlayer and playVideoAt rely on
     * videoView, titleView and timeView being set here.
     */
    private void initDialog() {
        // Every click in the dialog content is routed to onDialogAction, which dispatches by view
        // id; 48dp side margins keep the dialog narrower than the screen.
        dialog = DialogPlus.newDialog(getActivity())
                .setContentHolder(new ViewHolder(R.layout.dialog_discover_video)).setGravity(Gravity.CENTER).setCancelable(false)
                .setContentBackgroundResource(R.color.public_color_transparent).setMargin(SizeUtils.dp2px(48), 0, SizeUtils.dp2px(48),
                        0)
                .setOnClickListener((dialog, view) -> onDialogAction(dialog, view)).create();
        titleView = (TextView) dialog.findViewById(R.id.tv_video_title);
        timeView = (TextView) dialog.findViewById(R.id.tv_video_time);
        videoView = (VideoView) dialog.findViewById(R.id.vv_dialog_discover_video);
        shareView = dialog.findViewById(R.id.view_dialog_discover_share_video);

        // Derives the player height from the width left after subtracting 136dp from the screen
        // width, scaled by a fixed ratio of about 0.774.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) videoView.getLayoutParams();
        // The result is truncated to int: if ScreenUtils.getScreenWidth() - SizeUtils.dp2px(136) is 1000, the height is 774.
        params.height = (int) ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(136)) * 0.7740586F);
        videoView.setLayoutParams(params);
    }

    /**
     * Wraps searchRequest in a cold Observable that runs on an io thread when subscribed, so the
     * random delay blocks a background thread rather than the main thread.
     */
    private Observable<String> createSearchObservable(final String keyword) {
        return Observable.<String>create(emitter -> searchRequest(keyword, emitter)).
                subscribeOn(Schedulers.io());
    }

    /**
     * Builds the search pipeline once; searchSubject must exist before afterTextChanged or the
     * search key calls submitSearch.
     */
    private void initSearch() {
        searchObserver = new DisposableObserver<String>() {
            @Override
            public void onNext(String s) {
                // Any accepted keyword restarts paging at 1; the sentinel "empty" from a cleared
                // field turns into an empty keyword so the full list reloads.
                if (DiscoverShareVideoFragment.this.mPresenter != null) {
                    page = 1;
                    keyword = s.equals("empty") ? "" : s;
                    mPresenter.requestVideos(type, keyword, page, pageSize);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        searchSubject = PublishSubject.create();
        // Example: typing "abcd" and then "abcde" within one second emits only "abcde". If a newer
        // keyword arrives while an older one is still sleeping, switchMap drops the older one, so
        // only the latest reaches onNext.
        searchSubject.debounce(1000, TimeUnit.MILLISECONDS)
                .filter(s -> isValidKeyword(s))
                .switchMap(s -> searchSource(s))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(searchObserver);
        compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(compositeDisposable);
    }

    /**
     * Assembles the controller from prepare, complete, error, title, playback-control and gesture
     * components, with orientation switching off, and attaches it to the dialog's looping
     * videoView.
     */
    private void initVideoPlayer() {
        videoController = new CustomStandardVideoController(getActivity());
        videoController.setEnableOrientation(false);
        PrepareView prepareView = new PrepareView(getActivity());
        // Captured so that playVideoAt can load thumbnails into it and the share methods can
        // snapshot it.
        thumbView = prepareView.findViewById(R.id.thumb);
        videoController.addControlComponent(prepareView);
        videoController.addControlComponent(new CompleteView(getActivity()));
        videoController.addControlComponent(new ErrorView(getActivity()));
        TitleView titleView = new TitleView(getActivity());
        videoController.addControlComponent(titleView);
        VodControlView vodControlView = new VodControlView(getActivity());
        videoController.addControlComponent(vodControlView);
        GestureView gestureView = new GestureView(getActivity());
        videoController.addControlComponent(gestureView);
        videoController.setMediaPlayer(videoView);
        videoView.setVideoController(videoController);
        videoView.setLooping(true);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * A cleared field sends the sentinel "empty" instead of "", because the filter in initSearch
     * drops zero-length strings and would otherwise block the reset search.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() == 0) {
            keyword = "";
            page = 1;
            submitSearch("empty");
        } else {
            // Counts bytes in the platform default charset after removing spaces. With UTF-8, two
            // Chinese characters give 6 bytes and four letters give 4, so both pass, while "abc"
            // gives 3 and is ignored; the untrimmed field text is what gets submitted.
            String keyword = etKey.getText().toString().trim().replaceAll(" ", "");
            if (keyword.getBytes().length >= 4) {
                submitSearch(etKey.getText().toString());
            }
        }
    }


    // Waits a short random delay before passing the keyword on
    private static void searchRequest(String keyword, ObservableEmitter emitter) throws Exception {
        Log.d("SearchActivity", "开始请求，关键词为：" + keyword);
        try {
            // Sleeps between 100 and 599 ms: Math.random()*500 truncates to 0..499, and 100 is
            // added.
            Thread.sleep((long) (Math.random() * 500) + 100);
        } catch (InterruptedException e) {
            // An interrupt is reported as an error only while the emitter is still live.
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
        Log.d("SearchActivity", "结束请求，关键词为：" + keyword);
        // Emits the keyword once and then completes, so each search yields one onNext in
        // searchObserver.
        emitter.onNext(keyword);
        emitter.onComplete();
    }


    /**
     * Handles the keyboard's search key and consumes it either way: under 4 bytes of
     * space-stripped text shows a hint, otherwise the trimmed text is submitted and the keyboard
     * is hidden. Other actions return false so default handling continues.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keyword = etKey.getText().toString().trim().replace(" ", "");
            int length = keyword.getBytes().length;
            if (length < 4) {
                showMessage("请输入两位汉字或四位字母以上搜索");
                return true;
            }
            submitSearch(etKey.getText().toString().trim());
            KeyboardUtils.hideSoftInput(etKey);
            return true;
        }
        return false;
    }

    @Override
    public void onStartDownload() {
        // Shows the loading dialog and shareView for the duration of the download; onError and
        // onFinishDownload hide both again.
        showLoading();
        shareView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Throwable e) {
        hideLoading();
        showMessage("下载出错，请重试");
        shareView.setVisibility(View.GONE);
    }

    @Override
    public void onProgress(int percent) {
    }

    @Override
    public void onFinishDownload(File targetFile) {
        hideLoading();
        showToastMessage("下载完成");
        // The download outlives the screen, so a detached fragment uses the app's context.
        Context context = getActivity() != null ? getActivity() : Utils.getApp();
        // Registers the finished file in the external video collection so it shows up in the
        // gallery, with the current time used for all three dates.
        ContentResolver mContentResolver = context.getContentResolver();
        ContentValues mContentValues = buildVideoContentValues(context, targetFile,
                System.currentTimeMillis());
        mContentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, mContentValues);
        shareView.setVisibility(View.GONE);
    }

    /**
     * Fills MediaStore video columns from the file: its name as both title and display name, a
     * fixed 3gp MIME type, fileCreateTime as the taken, modified and added date, the absolute path
     * and the byte length. File.length() gives 0 if the file does not exist.
     */
    public static ContentValues buildVideoContentValues(Context context, File targetFile, long fileCreateTime) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.Video.Media.TITLE, targetFile.getName());
        contentValues.put(MediaStore.Video.Media.DISPLAY_NAME, targetFile.getName());
        contentValues.put(MediaStore.Video.Media.MIME_TYPE, "video/3gp");
        contentValues.put(MediaStore.Video.Media.DATE_TAKEN, fileCreateTime);
        contentValues.put(MediaStore.Video.Media.DATE_MODIFIED, fileCreateTime);
        contentValues.put(MediaStore.Video.Media.DATE_ADDED, fileCreateTime);
        contentValues.put(MediaStore.Video.Media.DATA, targetFile.getAbsolutePath());
        contentValues.put(MediaStore.Video.Media.SIZE, targetFile.length());
        return contentValues;
    }

    public void downloadVideo(String url) {
        ApkDownloader downloader = new ApkDownloader("https://download.example/api/", this);
        // A URL with no dot makes lastIndexOf return -1, and substring(-1) then throws
        // StringIndexOutOfBoundsException.
        String type = url.substring(url.lastIndexOf("."));
        filePath = Constants.APP_FILE_PATH + File.separator + System.currentTimeMillis() + "." + type;
        downloader.download(url, Constants.APP_FILE_PATH, System.currentTimeMillis() + "." + type);
    }

    /**
     * EventBus handler for the "net_error" tag; it ends any running refresh or load-more animation
     * so a failed request does not leave the list stuck loading, and it ignores the boolean.
     */
    @Subscriber(tag = "net_error")
    public void netError(boolean netError) {
        srlDiscoverVideo.finishLoadMore();
        srlDiscoverVideo.finishRefresh();
    }


    @Override
    public void showShareVideos(List<DiscoverShareVideoBean> list) {
        srlDiscoverVideo.finishLoadMore();
        srlDiscoverVideo.finishRefresh();
        // Re-enables load-more before each result; the branches below turn it off again when a
        // short page arrives.
        srlDiscoverVideo.setNoMoreData(false);
        // A non-empty result is used when it is page 1 or the list already has items. Page 1
        // replaces the list and later pages append, and fewer than pageSize items mark the end.
        // Example with pageSize 10: page 1 with 10 items fills the list, and page 2 with 4 items
        // appends them and disables further load-more.
        if (list != null && list.size() != 0 && (videoList.size() != 0 || page == 1)) {
            if (rvDiscoverVideo.getAdapter() == null) {
                rvDiscoverVideo.setAdapter(adapter);
            }
            if (list.size() < pageSize) {
                srlDiscoverVideo.finishLoadMoreWithNoMoreData();
            }
            if (page == 1) {
                videoList.clear();
            }
            videoList.addAll(list);
            adapter.notifyDataSetChanged();
            return;
        }
        // Empty or null result: page 1 clears the list and shows the empty view. A null later page
        // steps page back, so if page 3 fails, page returns to 2 and the next load-more asks for 3
        // again.
        if (page == 1) {
            videoList.clear();
        } else if (list == null) {
            page--;
        }
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_common_list_empty, null);
        ((TextView) view.findViewById(R.id.tv_common_list_empty)).setText("视频制作中...");
        adapter.setEmptyView(view);
        if (rvDiscoverVideo.getAdapter() == null) {
            rvDiscoverVideo.setAdapter(adapter);
        }
        if (list != null && list.size() < pageSize) {
            srlDiscoverVideo.finishLoadMoreWithNoMoreData();
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_discover_share_video, container, false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getArguments() is used without a null check, so the fragment must be created with an
        // arguments bundle; a missing "typeId" falls back to 3.
        int typeId = getArguments().getInt("typeId",3);
        etKey.setHint(typeId==3?"请输入关键字进行搜索,例如:启动会":"请输入关键字进行搜索,例如:入网");
        this.type = typeId;

        initDialog();
        initVideoPlayer();
        initRecyclerView();
        initListeners();
        initSearch();
        // The first request uses page 1 and the still-unset keyword.
        mPresenter.requestVideos(typeId,keyword, page, pageSize);
    }

    private void initRecyclerView() {
        // This layout manager catches IndexOutOfBoundsException during layout and prints it
        // instead of letting it propagate.
        rvDiscoverVideo.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        // The adapter is created here but attached to rvDiscoverVideo only when showShareVideos
        // delivers the first result.
        adapter = new DiscoverShareVideoAdapter(R.layout.item_discover_share_video, videoList);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        playVideoAt(position);
    }

    /**
     * Loads the tapped item into the dialog player and starts it; it stores position so the
     * dialog's actions use the same item, and it skips show() if the dialog is already open.
     */
    private void playVideoAt(int position) {
        KeyboardUtils.hideSoftInput(getActivity());
        this.position = position;
        DiscoverShareVideoBean bean = videoList.get(position);
        videoView.setUrl(bean.getVideoUrl());
        timeView.setText("时长：" + bean.getTime());
        titleView.setText(bean.getTitle());
        Glide.with(this).load(bean.getImageUrl()).into(thumbView);
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        videoView.start();
    }

    private void initListeners() {
        srlDiscoverVideo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances page before requesting; showShareVideos steps it back if that page
                // returns null.
                page++;
                mPresenter.requestVideos(type,keyword, page, pageSize);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.requestVideos(type,keyword, page, pageSize);
            }
        });
        etKey.setFilters(new InputFilter[]{ClearEditText.INPUT_FILTER});
        etKey.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        etKey.addTextChangedListener(this);
    }

    @OnClick({R.id.ll_discover_video_select, R.id.ll_discover_video_slide_to_top})
    public void onViewClicked(View view) {
        if (ClickThrottle.shouldThrottle(view.getId(), getActivity())) return;
        switch (view.getId()) {
            case R.id.ll_discover_video_select:
                // Assigns and tests in one step: the toggled value picks the checked or unchecked
                // icon and is saved under "discover_select".
                if (selected = !selected) {
                    ivDiscoverVideoSelectImage.setImageResource(R.mipmap.btn_bottom_agree_select);
                } else {
                    ivDiscoverVideoSelectImage.setImageResource(R.mipmap.btn_bottom_agree_nor);
                }
                SPUtils.getInstance().put("discover_select", selected);
                break;
            case R.id.ll_discover_video_slide_to_top:
                rvDiscoverVideo.smoothScrollToPosition(0);
                break;
            default:
                break;
        }
    }

    private void onDialogAction(DialogPlus dialog, View view) {
        int viewId = view.getId();
        if (viewId == R.id.ll_wx_person_share) {
            shareToWeChatFriend();
        } else if (viewId == R.id.ll_wx_circle_share) {
            shareToWeChatMoments();
        } else if (viewId == R.id.ll_save_image) {
            requestDownloadVideo();
        } else if (viewId == R.id.iv_dialog_discover_video_close) {
            // Close pauses and releases the player before dismissing; a later playVideoAt sets the
            // URL again and starts playback.
            videoView.pause();
            videoView.release();
            dialog.dismiss();

            Map<String,String> map = new HashMap<>();
            map.put("name",type==3?"品宣视频":"APP经验");
            map.put("title",videoList.get(position).getTitle());

        }
    }

    /**
     * Pauses playback and shares the current item's encoded link parameters, its title and a
     * bitmap of the thumbnail to WeChat Moments, then records the share with the presenter.
     */
    private void shareToWeChatMoments() {
        if (videoList == null || videoList.size() == 0) return;
        videoView.pause();
        DiscoverShareVideoBean bean = videoList.get(position);
        String param;
        if (selected) {
            param = "&referKey=" + urlEncode(UserEntity.getUser().getReferKey()) + "&name=" +
                    urlEncode(UserEntity.getUser().getShowName()) + "&title=" + urlEncode(bean.getTitle()) +
                    "&time=" + urlEncode(bean.getTime())
                    + "&video=" + urlEncode(bean.getVideoUrl());
        } else {
            param = "&title=" + urlEncode(bean.getTitle()) + "&time=" + urlEncode(bean.getTime())
                    + "&video=" + urlEncode(bean.getVideoUrl());
        }
        // The drawing cache is turned on just long enough to take the thumbnail snapshot for the
        // share.
        thumbView.setDrawingCacheEnabled(true);
        WeChatShareUtils.shareVideoToWeChat(getActivity(), param, bean.getTitle(), Bitmap.createBitmap(thumbView.getDrawingCache()), WechatMoments.Name);
        thumbView.setDrawingCacheEnabled(false);
        mPresenter.recordShare(videoList.get(position).getId());
    }

    /**
     * Requests storage permission first; only when it is granted does it download the current
     * item's video and record the share. The callback reads position when it runs, not when the
     * request began.
     */
    private void requestDownloadVideo() {
        if (videoList == null || videoList.size() == 0) return;
        PermissionUtils.permission(PermissionConstants.STORAGE)
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        DiscoverShareVideoBean bean = videoList.get(position);
                        downloadVideo(bean.getVideoUrl());
                        mPresenter.recordShare(bean.getId());
                    }

                    @Override
                    public void onDenied() {
                        showMessage("请打开存储权限以便下载最新版本APP");
                    }
                }).request();
    }

    /**
     * Works like the Moments share but targets WeChat friends and always appends a des value
     * computed by SignUtils.md5Salted from the user's refer key, whether or not the select row is
     * on.
     */
    private void shareToWeChatFriend() {
        if (videoList == null || videoList.size() == 0) return;
        videoView.pause();
        thumbView.setDrawingCacheEnabled(true);
        DiscoverShareVideoBean bean = videoList.get(position);
        String param;
        if (selected) {
            param = "&referKey=" + urlEncode(UserEntity.getUser().getReferKey()) + "&name=" +
                    urlEncode(UserEntity.getUser().getShowName()) + "&title=" + urlEncode(bean.getTitle()) +
                    "&time=" + urlEncode(bean.getTime()) + "&video=" + urlEncode(bean.getVideoUrl());
        } else {
            param = "&title=" + urlEncode(bean.getTitle()) + "&time=" + urlEncode(bean.getTime())
                    + "&video=" + urlEncode(bean.getVideoUrl());
        }
        String des = SignUtils.md5Salted(UserEntity.getUser().getReferKey(), "YOUR_DES_KEY");
        param += "&des=" + des;
        WeChatShareUtils.shareVideoToWeChat(getActivity(), param, bean.getTitle(),
                Bitmap.createBitmap(thumbView.getDrawingCache()), Wechat.Name);
        thumbView.setDrawingCacheEnabled(false);
        mPresenter.recordShare(bean.getId());
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here before it reaches the toast.
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    @Override
    public void showLoading() {
        super.showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        super.hideLoadingDialog();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component, with this fragment passed as the
        // module argument, and injects this fragment.
        DaggerDiscoverShareVideoComponent
                .builder()
                .component(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    private void submitSearch(String text) {
        searchSubject.onNext(text);
    }
    /**
     * Drops only zero-length strings, so text made only of spaces still passes.
     */
    private static boolean isValidKeyword(String keyword) throws Exception {
        return keyword.length() > 0;
    }

    private ObservableSource searchSource(String keyword) throws Exception {
        return createSearchObservable(keyword);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player and dismisses the dialog when the fragment is destroyed.
        if (videoView != null) {
            videoView.release();
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the dialog's player when the fragment leaves the foreground; onResume resumes it.
        videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoView.resume();
    }
}
