/*
 * Shows a paged two-column grid of shareable images and lets the user preview, save or share one
 * as a poster. initData builds the two dialogs, sizes the poster area, sets up the grid, draws the
 * user's QR code and invite text, and wires pull-to-refresh, then asks the presenter for the first
 * page, either by category id or by sort order. The presenter answers through
 * showDiscoverShareList, which fills the shares list that the adapter reads. Tapping an item
 * stores its index, loads its image into the poster and the dialog, and opens the gallery dialog.
 * The dialog's buttons render the poster view to a bitmap off the main thread to save or share it,
 * and the persisted selected flag decides whether the user-info block is part of that bitmap.
 */
package com.evmelia.partner.tool.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppInstallChecker;
import app.util.ClickThrottle;
import app.util.ImageSaver;
import app.util.SignUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseFragment;
import com.evmelia.partner.tool.app.base.UserEntity;
import com.evmelia.partner.tool.app.view.OrderTabLayout;
import com.evmelia.partner.tool.mvp.model.entity.DiscoverShareBean;
import com.evmelia.partner.tool.mvp.presenter.DiscoverGalleryPresenter;
import com.evmelia.partner.tool.mvp.ui.activity.DiscoverShareActivity;
import com.evmelia.partner.tool.mvp.ui.adapter.DiscoverGalleryAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.di.DiscoverGalleryFragmentComponent;

import app.mvp.contract.DiscoverShareView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import org.simple.eventbus.Subscriber;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.interfaces.XPopupImageLoader;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.jess.arms.utils.LogUtils;
import com.evmelia.partner.tool.app.view.ToastUtils;
import com.jess.arms.di.component.AppComponent;

/**
 * Implements DiscoverShareView so the presenter can hand list results back; the inherited fields
 * mPresenter and mImageLoader are used for loading data and images.
 */
public class DiscoverGalleryFragment extends MyBaseFragment<DiscoverGalleryPresenter> implements DiscoverShareView {

    @BindView(R.id.tv_discover_gallery_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_discover_gallery_invite_code)
    TextView tvInviteCode;
    @BindView(R.id.iv_discover_gallery_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.iv_discover_gallery_select_image)
    ImageView ivDiscoverGallerySelectImage;
    /**
     * Sort-choice bar; initData hides it in recommend mode and shows it in plain paged mode.
     */
    @BindView(R.id.ll_discover_gallery_choice)
    LinearLayout llDiscoverGalleryChoice;
    @BindView(R.id.srl_discover_gallery)
    SmartRefreshLayout srlDiscoverGallery;
    @BindView(R.id.tab_discover_gallery)
    OrderTabLayout tabDiscoverGallery;
    @BindView(R.id.rv_discover_gallery)
    RecyclerView rvDiscoverGallery;
    /**
     * Poster image; it becomes the captured bitmap when selected is false, and both item taps and
     * the save action load images into it.
     */
    @BindView(R.id.iv_discover_gallery_share)
    ImageView ivDiscoverGalleryShare;
    /**
     * Poster container, including rlDiscoverGalleryInfo; it becomes the captured bitmap when
     * selected is true, and resizeShareLayout sets its size.
     */
    @BindView(R.id.ll_discover_gallery_share)
    LinearLayout llDiscoverGalleryShare;
    @BindView(R.id.tv_discover_gallery_newest)
    TextView tvDiscoverGalleryNewest;
    @BindView(R.id.tv_discover_gallery_hot)
    TextView tvDiscoverGalleryHot;
    @BindView(R.id.tv_discover_gallery_recommend)
    TextView tvDiscoverGalleryRecommend;
    /**
     * User-info block on the poster, switched with selected; INVISIBLE rather than GONE keeps its
     * space, so the poster layout does not shift when it is toggled.
     */
    @BindView(R.id.rl_discover_gallery_info)
    RelativeLayout rlDiscoverGalleryInfo;

    private DiscoverGalleryAdapter adapter;

    /**
     * 1-based page number. Refresh and a change of sort reset it to 1, load-more raises it, and
     * showDiscoverShareList lowers it again when a later page comes back null.
     */
    private int page = 1;
    /**
     * Number of items asked for per page; a reply shorter than this marks the list as fully
     * loaded.
     */
    private int pageSize = 10;
    /**
     * Whether the captured poster includes the user-info block; it is written to preferences under
     * discover_select and read back, with a default of true, on each item tap.
     */
    private boolean selected;
    /**
     * Category id read from the arguments; a positive value makes every load go through
     * loadGalleryList, otherwise loading is by sort order or recommendation.
     */
    private int typeId;
    /**
     * 分享的图片排序方式（1：最新，2：热门，3：推荐）
     */
    private int sortType = 1;

    /**
     * Dialogs and dialog views created once in initDialogs; onItemChildClick and the click
     * handlers use them, so initDialogs must run before any item can be tapped.
     */
    private DialogPlus galleryDialog;
    private ImageView galleryImage;
    private ImageView recommendImage;
    private ImageView selectCheckImage;
    private TextView selectText;

    /**
     * When true and typeId is not positive, loads go through loadGalleryByCategory(recommendId)
     * with no paging and load-more is turned off.
     */
    private boolean recommendMode;
    /**
     * Index into shares of the last tapped item; showImagePreview reads it later, so it must be
     * set before the dialog opens.
     */
    private int clickedPosition;
    private int recommendId;

    /**
     * Backing list handed to the adapter at construction; this fragment changes it in place and
     * then calls notifyDataSetChanged.
     */
    private List<DiscoverShareBean> shares = new ArrayList<>();
    private DialogPlus shareDialog;

    /**
     * The argument is stored under the key typeId, which initData reads into typeId, not into the
     * recommendId field.
     */
    public static DiscoverGalleryFragment newInstance(int recommendId) {
        DiscoverGalleryFragment fragment = new DiscoverGalleryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("typeId", recommendId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void killMyself() {
    }

    /**
     * Event-bus handler for the net_error tag; it stops both the refresh and the load-more
     * indicators so they do not keep spinning after a failed request. The flag value is not read.
     */
    @Subscriber(tag = "net_error")
    public void netError(boolean isError) {
        srlDiscoverGallery.finishLoadMore();
        srlDiscoverGallery.finishRefresh();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The order matters: the dialogs and their cached views must exist before item clicks, and
        // the bound views are resized and filled before the first request goes out. The adapter is
        // only attached to the grid once the first result arrives.
        initDialogs();
        resizeShareLayout();
        initRecyclerView();
        showInviteInfo();
        initRefreshLayout();
        // Falls back to -1 when the key is absent, which takes one of the non-category branches
        // below.
        typeId = getArguments().getInt("typeId", -1);
        if (typeId > 0) {
            mPresenter.loadGalleryList(typeId, page, pageSize);
        } else if (recommendMode) {
            tabDiscoverGallery.setVisibility(View.VISIBLE);
            llDiscoverGalleryChoice.setVisibility(View.GONE);
            mPresenter.loadGalleryByCategory(recommendId);
            srlDiscoverGallery.setEnableLoadMore(false);
        } else {
            // Plain mode: the sort bar is visible, the first page is fetched with the current
            // sortType (1 by default), and load-more stays on.
            tabDiscoverGallery.setVisibility(View.GONE);
            llDiscoverGalleryChoice.setVisibility(View.VISIBLE);
            mPresenter.loadGalleryPage(sortType, page, pageSize);
            srlDiscoverGallery.setEnableLoadMore(true);
        }
    }

    /**
     * Builds a share URL from the user's refer key plus a salted MD5 signature of that key,
     * encodes it as a 50dp QR code with the launcher icon as the centre logo, and fills in the
     * name and invite-code labels.
     */
    @SuppressLint("SetTextI18n")
    private void showInviteInfo() {
        String host = "https://share.example/h5/share.html?referKey=";
        String referKey = UserEntity.getUser().getReferKey();
        String shareUrl = host + referKey + "&des=" + SignUtils.md5Salted(referKey, "SIGN_SALT_PLACEHOLDER");
        Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(shareUrl, SizeUtils.dp2px(50), Color.BLACK, Color.WHITE,
                drawableToBitmap(getResources().getDrawable(R.mipmap.ic_launcher)));
        // If encoding gives back null, the QR view keeps whatever image it had before.
        if(bitmap != null ){
            ivQrCode.setImageBitmap(bitmap);
        }
        tvUserName.setText(UserEntity.getUser().getShowName());
        tvInviteCode.setText("推荐码:" + UserEntity.getUser().getReferKey());
        // Outside recommend mode the tab bar is not used, so its tabs and listener are cleared.
        if (!recommendMode) {
            resetTabs();
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_discover_gallery, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Shares the current poster to a single contact. After the storage permission is granted, the
     * poster is rendered and written to a file in the callback itself, and only logging and the
     * share call run on a new thread. Nothing happens while shares is empty.
     */
    private void shareImageToPerson() {
        if (shares == null || shares.size() == 0) {
            return;
        }

        PermissionUtils.permission(PermissionConstants.STORAGE).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                String file = "";
                if (selected) {
                    file = ImageSaver.saveBitmapToFile(ImageUtils.view2Bitmap(llDiscoverGalleryShare));
                } else {
                    file = ImageSaver.saveBitmapToFile(ImageUtils.view2Bitmap(ivDiscoverGalleryShare));
                }
                // Copied into a final local because file is reassigned above and the lambda can
                // only capture a variable that is effectively final.
                String filePath = file;
                new Thread(() -> saveFile(filePath)).start();
            }

            private void saveFile(String filePath) {
                LogUtils.debugInfo("图片路径为：" + filePath);
                LogUtils.debugInfo("图片是否存在：" + new File(filePath).exists());
                // The false flag is what sets this apart from shareImageToCircle, which passes
                // true.
                AppInstallChecker.shareToWeChat(getActivity(), false, filePath);
            }

            @Override
            public void onDenied() {
                showMessage("请打开存储权限");
            }
        }).request();
    }

    /**
     * Same as shareImageToPerson, except that rendering, writing the file and sharing all run on
     * the new thread, and the share flag is true.
     */
    private void shareImageToCircle() {
        if (shares == null || shares.size() == 0) {
            return;
        }

        PermissionUtils.permission(PermissionConstants.STORAGE).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                new Thread(() -> saveFile()).start();
            }

            private void saveFile() {
                String filePath = "";
                if (selected) {
                    filePath = ImageSaver.saveBitmapToFile(ImageUtils.view2Bitmap(llDiscoverGalleryShare));
                } else {
                    filePath = ImageSaver.saveBitmapToFile(ImageUtils.view2Bitmap(ivDiscoverGalleryShare));
                }
                LogUtils.debugInfo("图片路径为：" + filePath);
                LogUtils.debugInfo("图片是否存在：" + new File(filePath).exists());
                AppInstallChecker.shareToWeChat(getActivity(), true, filePath);
            }

            @Override
            public void onDenied() {
                showMessage("请打开存储权限");
            }
        }).request();
    }

    /**
     * Fits the poster to the free screen height and gives it a 5:8 width-to-height ratio. For
     * example, a 2340 px screen at density 3 with a 90 px status bar and no visible nav bar gives
     * 2340 - 426 - 90 = 1824 px high and 1824 * 0.625 = 1140 px wide.
     */
    private void resizeShareLayout() {
        int height = ScreenUtils.getScreenHeight() - SizeUtils.dp2px(142) - BarUtils.getStatusBarHeight() - (BarUtils.isNavBarVisible(getActivity()) ? BarUtils.getNavBarHeight() : 0);
        int width = (int) (height * 0.625f);
        // The cast requires the poster's parent in the layout to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llDiscoverGalleryShare.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        llDiscoverGalleryShare.setLayoutParams(layoutParams);
    }

    /**
     * 将Drawable转化为Bitmap
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (drawable instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) drawable).getBitmap();
            } else if (drawable instanceof AdaptiveIconDrawable) {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // A drawable's bounds start empty, so without setBounds nothing would be drawn
                // onto the canvas.
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
            } else {
                return null;
            }
        } else {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            bitmap = bitmapDrawable.getBitmap();
        }
        return bitmap;
    }

    /**
     * Image loader given to the XPopup viewer in showImagePreview; getImageFile gives back no
     * file.
     */
    public static class GlideImageLoader implements XPopupImageLoader {
        @Override
        public void loadImage(int placeholderResId, @NonNull Object image, @NonNull ImageView imageView) {
            // The SIZE_ORIGINAL override makes Glide decode the full-resolution image instead of
            // shrinking it to the view's size, so zooming in the viewer stays sharp.
            Glide.with(imageView)
                    .load(image)
                    .apply(new RequestOptions().override(Target.SIZE_ORIGINAL))
                    .into(imageView);
        }

        @Override
        public File getImageFile(@NonNull Context context, @NonNull Object image) {
            return null;
        }
    }

    /**
     * Same three-way choice as initData, but without the visibility changes. It reads the current
     * page and sortType, so callers set those first.
     */
    private void loadData() {
        if (typeId > 0) {
            mPresenter.loadGalleryList(typeId, page, pageSize);
        } else if (recommendMode) {
            mPresenter.loadGalleryByCategory(recommendId);
        } else {
            mPresenter.loadGalleryPage(sortType, page, pageSize);
        }
    }

    /**
     * Created with the no-argument constructor while the fragment is constructed, so it runs on
     * that thread's looper. The save worker sends what = 2 here to hide the dialog and show the
     * toast back on that thread, and any other what value is ignored.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what != 2) {
                return;
            }
            DiscoverGalleryFragment.super.hideLoadingDialog();
            showMessage("保存成功");
        }
    };

    /**
     * Saves the current poster to the system gallery once storage permission is granted. It is
     * called from the gallery dialog's save button and from the Glide listener after an item's
     * image has loaded. Nothing happens while shares is empty.
     */
    private void saveImage() {
        if (shares == null || shares.size() == 0) {
            return;
        }

        PermissionUtils.permission(PermissionConstants.STORAGE).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                // Hides the loading dialog before work starts; the handler hides it again when the
                // save has finished.
                DiscoverGalleryFragment.super.hideLoadingDialog();
                new Thread(() -> saveBitmap()).start();
            }

            private void saveBitmap() {
                Bitmap bitmap;
                if (selected) {
                    bitmap = ImageUtils.view2Bitmap(llDiscoverGalleryShare);
                } else {
                    bitmap = ImageUtils.view2Bitmap(ivDiscoverGalleryShare);
                }
                ImageSaver.saveToGallery(getActivity(), bitmap);
                // The bitmap is written on the worker thread, so completion is reported through
                // the handler rather than by touching views here.
                handler.sendEmptyMessage(2);
            }

            @Override
            public void onDenied() {
                showMessage("请打开存储权限");
            }
        }).request();
    }

    /**
     * 选择/取消 保存/分享 图片
     */
    private void onGalleryDialogClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.iv_dialog_discover_gallery_img:
                showImagePreview();
                break;
            case R.id.ll_wx_person_share:
                shareImageToPerson();
                break;
            case R.id.ll_wx_circle_share:
                shareImageToCircle();
                break;
            case R.id.ll_save_image:
                saveImage();
                break;
            case R.id.ll_discover_gallery_select:
            case R.id.iv_discover_gallery_select_image:
            case R.id.tv_discover_gallery_select:
                selected = !selected;
                if (selected) {
                    ivDiscoverGallerySelectImage.setImageResource(R.mipmap.btn_bottom_agree_select);
                    rlDiscoverGalleryInfo.setVisibility(View.VISIBLE);
                    selectCheckImage.setImageResource(R.mipmap.btn_check_sel);
                    selectText.setTextColor(Color.parseColor("#C40C24"));
                } else {
                    ivDiscoverGallerySelectImage.setImageResource(R.mipmap.btn_bottom_agree_nor);
                    rlDiscoverGalleryInfo.setVisibility(View.INVISIBLE);
                    selectCheckImage.setImageResource(R.mipmap.btn_check_nor);
                    selectText.setTextColor(Color.parseColor("#333333"));
                }
                SPUtils.getInstance().put("discover_select", selected);
                break;
            case R.id.iv_dialog_discover_gallery_close:
            case R.id.tv_dialog_discover_gallery_close:
                dialog.dismiss();
                break;
        }
    }

    /**
     * 分享图片至朋友/朋友圈
     */
    private void onShareDialogClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.ll_wx_person_share:
                shareImageToPerson();
                break;
            case R.id.ll_wx_circle_share:
                shareImageToCircle();
                break;
            case R.id.btn_share_cancel:
                dialog.dismiss();
                break;
        }
    }

    /**
     * Opens the full-screen viewer for the item at clickedPosition, using galleryImage as the
     * source view, with images loaded by GlideImageLoader.
     */
    private void showImagePreview() {
        String image = shares.get(clickedPosition).getImageUrl();
        new XPopup.Builder(getActivity())
                .asImageViewer(galleryImage, image, false, -1, -1, -1, false, new GlideImageLoader())
                .show();
    }

    /**
     * item中的按钮点击
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        clickedPosition = position;
        switch (view.getId()) {
            case R.id.iv_item_discover_gallery_content:
            case R.id.ll_item_discover_gallery_share:
                // For a tap on the content or share area, the image is loaded into both the poster
                // view (what gets captured) and the dialog image (what gets previewed). The stored
                // selection is then restored, with a default of true, and applied to both views
                // before the dialog is shown.
                DiscoverShareBean bean = shares.get(position);

                mImageLoader.loadImage(getActivity(), ImageConfigImpl.builder()
                        .url(shares.get(position).getImageUrl()).imageView(ivDiscoverGalleryShare).build());

                mImageLoader.loadImage(getActivity(), ImageConfigImpl.builder()
                        .url(shares.get(position).getImageUrl()).imageView(galleryImage).build());

                selected = SPUtils.getInstance().getBoolean("discover_select", true);
                if (selected) {
                    ivDiscoverGallerySelectImage.setImageResource(R.mipmap.btn_bottom_agree_select);
                    rlDiscoverGalleryInfo.setVisibility(View.VISIBLE);
                    selectCheckImage.setImageResource(R.mipmap.btn_check_sel);
                    selectText.setTextColor(Color.parseColor("#C40C24"));
                } else {
                    ivDiscoverGallerySelectImage.setImageResource(R.mipmap.btn_bottom_agree_nor);
                    rlDiscoverGalleryInfo.setVisibility(View.INVISIBLE);
                    selectCheckImage.setImageResource(R.mipmap.btn_check_nor);
                    selectText.setTextColor(Color.parseColor("#333333"));
                }
                galleryDialog.show();

                Map<String, String> params = new HashMap<>();
                params.put("name", "图库");
                params.put("imageUrl", bean.getImageUrl());
                // The cast requires the host activity to be DiscoverShareActivity, otherwise a
                // ClassCastException is thrown here. The event is recorded with a 3 * 1000 = 3000
                // ms duration plus the image URL.
                DiscoverShareActivity activity = (DiscoverShareActivity) getActivity();
                StatService.onEventDuration(activity, "2EE620_Gallery", "图库", 3 * 1000, params);
                break;
            case R.id.ll_item_discover_gallery_save:
                // Save first loads the item's image into the poster view and then saves it. Glide
                // calls the listener before it hands the image to the target, so onResourceReady
                // sets the drawable itself to make sure the view holds it when saveImage captures
                // it. Returning false from either callback lets Glide go on as normal; on failure
                // ic_launcher_round is shown instead.
                Glide.with(getActivity())
                        .load(shares.get(position).getImageUrl())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                ivDiscoverGalleryShare.setImageDrawable(resource);
                                saveImage();
                                return false;
                            }
                        })
                        .error(R.mipmap.ic_launcher_round).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(ivDiscoverGalleryShare);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a bottom-anchored share dialog and a centred gallery dialog with 33dp side margins,
     * then caches the gallery dialog's views. The gallery root is sized to screen width minus
     * 162dp, with height 1.6 times that: on a 1080 px screen at density 3 this gives 1080 - 486 =
     * 594 px by 950 px.
     */
    private void initDialogs() {
        shareDialog = DialogPlus.newDialog(getActivity())
                .setContentHolder(new ViewHolder(R.layout.dialog_discover_gallery_share))
                .setGravity(Gravity.BOTTOM)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(this::onShareDialogClick)
                .create();

        galleryDialog = DialogPlus.newDialog(getActivity())
                .setContentHolder(new ViewHolder(R.layout.dialog_discover_gallery))
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setMargin(SizeUtils.dp2px(33), 0, SizeUtils.dp2px(33), 0)
                .setOnClickListener(this::onGalleryDialogClick)
                .create();
        galleryImage = (ImageView) galleryDialog.findViewById(R.id.iv_dialog_discover_gallery_img);
        recommendImage = (ImageView) galleryDialog.findViewById(R.id.iv_dialog_discover_gallery_recommend);
        // This id also names the bound ivDiscoverGallerySelectImage in the fragment layout; here
        // it is looked up inside the dialog's content, so it refers to the dialog's checkbox.
        selectCheckImage = (ImageView) galleryDialog.findViewById(R.id.iv_discover_gallery_select_image);
        selectText = (TextView) galleryDialog.findViewById(R.id.tv_discover_gallery_select);

        RelativeLayout galleryLayout = (RelativeLayout) galleryDialog.findViewById(R.id.rl_dialog_discover_gallery_root);
        // The cast requires the root's parent in the dialog layout to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) galleryLayout.getLayoutParams();
        int screenWidth = ScreenUtils.getScreenWidth();
        int width = screenWidth - SizeUtils.dp2px(162);
        int height = (int) ((float) width * 1.6f);
        layoutParams.width = width;
        layoutParams.height = height;
        galleryLayout.setLayoutParams(layoutParams);
    }

    private void initRecyclerView() {
        // Two-column grid. An IndexOutOfBoundsException during layout is caught and printed, so a
        // layout pass that sees the adapter and the list out of step ends early instead of
        // crashing the app.
        rvDiscoverGallery.setLayoutManager(new GridLayoutManager(getActivity(), 2) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        // The adapter takes shares and a plain header view. Only the three registered child ids
        // reach onItemChildClick, and the adapter is set on the grid later, in
        // showDiscoverShareList.
        adapter = new DiscoverGalleryAdapter(R.layout.item_discover_gallery, shares);
        View discoverHeader = LayoutInflater.from(getActivity())
                .inflate(R.layout.header_white, null);
        adapter.setHeaderView(discoverHeader);
        adapter.addChildClickViewIds(R.id.ll_item_discover_gallery_save, R.id.ll_item_discover_gallery_share,
                R.id.iv_item_discover_gallery_content);
        adapter.setOnItemChildClickListener((adapter, view, position) ->
                onItemChildClick(adapter, view, position)
        );
    }

    /**
     * Load-more moves to the next page and refresh goes back to page 1; both go through loadData,
     * and showDiscoverShareList then uses page to decide between replacing and appending.
     */
    private void initRefreshLayout() {
        srlDiscoverGallery.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                loadData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadData();
            }
        });
    }

    /**
     * Removes every tab and clears the tab bar's selection listener.
     */
    private void resetTabs() {
        tabDiscoverGallery.removeAllTabs();
        tabDiscoverGallery.clearSelectListener();
    }

    /**
     * Handles taps on the fragment's own views. Repeated taps on the same view id within the
     * throttle window are dropped. The select toggle here changes only the poster's icon and info
     * block, not the dialog's views. A sort button that is already active returns at once;
     * otherwise it sets the sort, resets page to 1, reloads, and highlights itself with the theme
     * colour while resetting the other two.
     */
    @OnClick({R.id.ll_discover_gallery_select, R.id.tv_discover_gallery_newest,
            R.id.tv_discover_gallery_hot, R.id.tv_discover_gallery_recommend,
            R.id.ll_discover_gallery_slide_to_top})
    public void onViewClicked(View view) {
        if (ClickThrottle.shouldThrottle(view.getId(), getActivity())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_discover_gallery_select:
                selected = !selected;
                if (selected) {
                    ivDiscoverGallerySelectImage.setImageResource(R.mipmap.btn_bottom_agree_select);
                    rlDiscoverGalleryInfo.setVisibility(View.VISIBLE);
                } else {
                    ivDiscoverGallerySelectImage.setImageResource(R.mipmap.btn_bottom_agree_nor);
                    rlDiscoverGalleryInfo.setVisibility(View.INVISIBLE);
                }
                SPUtils.getInstance().put("discover_select", selected);
                break;
            case R.id.ll_discover_gallery_slide_to_top:
                rvDiscoverGallery.smoothScrollToPosition(0);
                break;
            case R.id.tv_discover_gallery_newest:
                if (sortType == 1) {
                    return;
                }
                sortType = 1;
                page = 1;
                loadData();
                tvDiscoverGalleryNewest.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.public_theme_color));
                tvDiscoverGalleryNewest.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                tvDiscoverGalleryHot.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.public_tab_bg_nor_color));
                tvDiscoverGalleryHot.setTextColor(ContextCompat.getColor(getActivity(), R.color.public_tab_text_color));
                tvDiscoverGalleryRecommend.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.public_tab_bg_nor_color));
                tvDiscoverGalleryRecommend.setTextColor(ContextCompat.getColor(getActivity(), R.color.public_tab_text_color));
                break;
            case R.id.tv_discover_gallery_hot:
                if (sortType == 2) {
                    return;
                }
                sortType = 2;
                page = 1;
                loadData();
                tvDiscoverGalleryNewest.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.public_tab_bg_nor_color));
                tvDiscoverGalleryNewest.setTextColor(ContextCompat.getColor(getActivity(), R.color.public_tab_text_color));
                tvDiscoverGalleryHot.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.public_theme_color));
                tvDiscoverGalleryHot.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                tvDiscoverGalleryRecommend.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.public_tab_bg_nor_color));
                tvDiscoverGalleryRecommend.setTextColor(ContextCompat.getColor(getActivity(), R.color.public_tab_text_color));
                break;
            case R.id.tv_discover_gallery_recommend:
                if (sortType == 3) {
                    return;
                }
                sortType = 3;
                page = 1;
                loadData();
                tvDiscoverGalleryNewest.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.public_tab_bg_nor_color));
                tvDiscoverGalleryNewest.setTextColor(ContextCompat.getColor(getActivity(), R.color.public_tab_text_color));
                tvDiscoverGalleryHot.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.public_tab_bg_nor_color));
                tvDiscoverGalleryHot.setTextColor(ContextCompat.getColor(getActivity(), R.color.public_tab_text_color));
                tvDiscoverGalleryRecommend.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.public_theme_color));
                tvDiscoverGalleryRecommend.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                break;
            default:
                break;
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injection setup that passes this fragment as the view to the module, which is how the
        // presenter and image loader become available.
        DiscoverGalleryFragmentComponent.builder()
                .appComponent(appComponent)
                .discoverShareViewModule(this)
                .build()
                .inject(this);
    }

    /**
     * Shows the message through both ToastUtils and the base class's showToastMessage.
     */
    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(message);
        showToastMessage(message);
    }

    /**
     * Dismisses both dialogs so they do not stay on screen after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (galleryDialog != null) {
            galleryDialog.dismiss();
        }
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
    }

    /**
     * 分享图片列表数据更新
     */
    @Override
    public void showDiscoverShareList(List<DiscoverShareBean> images) {
        srlDiscoverGallery.finishLoadMore();
        srlDiscoverGallery.finishRefresh();
        srlDiscoverGallery.setNoMoreData(false);
        // In this branch the items are not added. Page 2 returning an empty list keeps the current
        // list and page 2, and ends load-more because 0 < 10.
        if(images == null || images.size() == 0 || (shares.size() == 0 && page != 1)) {
            if(page == 1){
                shares.clear();
                adapter.notifyDataSetChanged();
            } else if (images == null) {
                // Only a null reply steps back, so the next load-more asks for the same page
                // again.
                page--;
            }
            //显示无数据view
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_common_list_empty, null);
            TextView tvEmpty = view.findViewById(R.id.tv_common_list_empty);
            tvEmpty.setText("暂无数据");
            adapter.setEmptyView(view);
            // The first reply, even an empty one, is what attaches the adapter, so the grid stays
            // blank until the presenter answers.
            if(rvDiscoverGallery.getAdapter() == null){
                rvDiscoverGallery.setAdapter(adapter);
            }
            if(images != null && images.size() < pageSize){
                srlDiscoverGallery.finishLoadMoreWithNoMoreData();
            }
            return;
        }
        if(rvDiscoverGallery.getAdapter() == null){
            rvDiscoverGallery.setAdapter(adapter);
        }
        // A page shorter than pageSize is taken as the last one.
        if(images.size() < pageSize){
            srlDiscoverGallery.finishLoadMoreWithNoMoreData();
        }
        // Page 1 replaces the whole list; any other page adds to the end.
        if(page == 1){
            shares.clear();
        }
        shares.addAll(images);
        adapter.notifyDataSetChanged();
    }
}
