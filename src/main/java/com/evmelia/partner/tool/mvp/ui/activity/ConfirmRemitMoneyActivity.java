/*
 * Lets the user confirm a remittance for an order by attaching images and submitting them.
 * initData reads the order data from the launch extras, fills the header views, builds a
 * four-column image grid backed by imgPaths, and creates the photo-source and delete dialogs. A
 * captured or picked photo comes back in onActivityResult, is compressed and handed to the
 * presenter for upload. showExchangeCode then inserts the returned path before the "add"
 * placeholder, while the submit click joins the image paths and calls submitRemitMoney.
 * showExchangeStatus opens the order detail afresh and finishes this screen together with the
 * payment and commit screens.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import com.blankj.utilcode.constant.PermissionConstants;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.ielse.imagewatcher.ImageWatcher;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.mvp.presenter.ConfirmRemitMoneyPresenter;
import com.evmelia.partner.tool.mvp.ui.adapter.FeedBackImgListAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import com.jess.arms.di.component.AppComponent;

import id.zelory.compressor.Compressor;

import app.mvp.contract.ExchangeRecordView;

import app.di.DaggerConfirmRemitMoneyComponent;

import com.jess.arms.utils.ArmsUtils;
import com.evmelia.partner.tool.app.view.ToastUtils;

import app.util.ActivityNavigator;
import app.util.ImageSaver;
import app.util.OssUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import com.blankj.utilcode.util.ActivityUtils;
import com.jaeger.library.StatusBarUtil;

public class ConfirmRemitMoneyActivity extends MyBaseActivity<ConfirmRemitMoneyPresenter> implements ExchangeRecordView {


    @BindView(R.id.tv_confirm_remit_account_name_copy)
    TextView tvConfirmRemitAccountNameCopy;
    @BindView(R.id.tv_confirm_remit_bank_name_copy)
    TextView tvConfirmRemitBankNameCopy;
    @BindView(R.id.tv_confirm_remit_bank_num_copy)
    TextView tvConfirmRemitBankNumCopy;
    ImageWatcherHelper imageWatcher;
    @BindView(R.id.rv_image_list)
    RecyclerView rvImageList;
    private FeedBackImgListAdapter imgAdapter;
    /**
     * Grid entries in display order, shared by the adapter, both dialogs and the submit handler;
     * an entry equal to addFlag is treated by the click handler as the cell that opens the photo
     * dialog rather than as an image.
     */
    private List<String> imgPaths = new ArrayList<>();
    /**
     * Set when the delete dialog is shown and read when its yes button is pressed, so it always
     * refers to the last cell whose delete icon was tapped.
     */
    private int deletePosition;
    /**
     * Rebuilt from scratch on every submit click.
     */
    private String uploadPaths = "";
    DialogPlus selectPhotoDialog;
    DialogPlus deleteDialog;
    @BindView(R.id.ll_failed_reason)
    LinearLayout llFailedReason;
    @BindView(R.id.tv_confirm_remit_order_id)
    TextView tvConfirmRemitOrderId;
    @BindView(R.id.tv_confirm_remit_good_name)
    TextView tvConfirmRemitGoodName;
    @BindView(R.id.tv_confirm_remit_order_money)
    TextView tvConfirmRemitOrderMoney;
    @BindView(R.id.tv_failed_reason)
    TextView tvFailedReason;
    private int orderId;
    private String amount;
    private int payModelId;
    private String goodName;
    private String failedReason;
    private String orderSn;
    List<Uri> uriList = new ArrayList<>();
    String addFlag = "add";
    /**
     * Set by openCamera before the camera is launched and read for request 100; null there means
     * no capture target exists in this instance.
     */
    private File photoFile;
    /**
     * Comma-separated list of already attached images passed in the extras.
     */
    private String offlineImage;

    /**
     * getExtras is read without a null check, so the screen must be launched with a Bundle
     * carrying these keys.
     */
    private void initArgs() {
        Bundle bundle = getIntent().getExtras();
        orderId = bundle.getInt("orderId");
        amount = bundle.getString("amount");
        payModelId = bundle.getInt("payModelId");
        goodName = bundle.getString("goodName");
        failedReason = bundle.getString("failedReason");
        orderSn = bundle.getString("orderSn");
        offlineImage = bundle.getString("offlineImage");

        tvConfirmRemitOrderId.setText(orderSn);
        // Shows the amount with the yuan suffix, e.g. "100" becomes "100元".
        tvConfirmRemitOrderMoney.setText(amount + "元");
        tvConfirmRemitGoodName.setText(goodName);
        // The failed-reason row is shown only when a reason was passed; otherwise it keeps its
        // layout visibility.
        if (!StringUtils.isEmpty(failedReason)) {
            llFailedReason.setVisibility(View.VISIBLE);
            tvFailedReason.setText(failedReason);
        }

        if (!StringUtils.isEmpty(offlineImage)) {
            // For example, "a.jpg,b.jpg" preloads two entries; split drops trailing empty pieces,
            // so "a.jpg," gives one.
            String[] imgArrs = offlineImage.split(",");
            for (String imgArr : imgArrs) {
                imgPaths.add(imgArr);
            }
        }

    }

    /**
     * 打开相机
     */
    private void openCamera() {
        // The camera app writes to EXTRA_OUTPUT rather than returning data, so the target file is
        // created first under a random UUID name and kept in photoFile for onActivityResult.
        String path = Environment.getExternalStorageDirectory().getPath() + "/image/";
        photoFile = new File(ImageSaver.createDir(path), OssUtils.generateUuid() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // From API 24 file URIs can't be shared with other apps, so a FileProvider content URI
        // with write permission is used; the authority string must match the provider declared for
        // the app.
        if (Build.VERSION.SDK_INT >= 24) {
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(this, "com.evmelia.partner.tool.fileprovider", photoFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
        }
        try {
            // Request code 100 is matched in onActivityResult to read photoFile.
            startActivityForResult(intent, 100);
        } catch (ActivityNotFoundException anf) {
            showMessage("没有找到相机");
        }
    }

    /**
     * 打开相册
     */
    private void openAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Request code 101 is matched in onActivityResult to read the picked URI from the result
        // data.
        startActivityForResult(Intent.createChooser(intent, "请选择图片"), 101);
    }


    private void initImageList() {
        // Four columns; onLayoutChildren catches IndexOutOfBoundsException so a mismatch between
        // adapter and layout state during a layout pass is printed instead of crashing.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        };
        // The placeholder is added only when it is missing and there are fewer than six entries,
        // so six preloaded images leave no add cell.
        if (!imgPaths.contains(addFlag)) {
            if (imgPaths.size() < 6) {
                imgPaths.add(addFlag);
            }
        }

        rvImageList.setLayoutManager(layoutManager);
        imgAdapter = new FeedBackImgListAdapter(R.layout.item_feedback_img_list, imgPaths);
        // Only the image and delete icons of a cell report clicks to onImageChildClick.
        imgAdapter.addChildClickViewIds(R.id.iv_img_delete, R.id.iv_img_feed);
        rvImageList.setAdapter(imgAdapter);

        View header = new View(this);
        // A 16dp-wide empty header view.
        header.setLayoutParams(new ViewGroup.LayoutParams(ArmsUtils.dip2px(this, 16.0F), ViewGroup.LayoutParams.WRAP_CONTENT));
        imgAdapter.setHeaderView(header);
        imgAdapter.getHeaderLayout().setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        imgAdapter.setOnItemChildClickListener((adapter, view, position) -> onImageChildClick(adapter, view, position));

//        放大图片
        imageWatcher = ImageWatcherHelper.with(this, new GlideImageLoader());

        // The photo dialog must exist before a placeholder tap; the delete dialog is created
        // later, in initData.
        initPhotoPopup();
    }

    /**
     * The isShowing checks keep a quick second tap from showing the same dialog again.
     */
    private void onImageChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_img_feed:
                // The placeholder cell opens the photo-source dialog; any other cell opens the
                // viewer.
                if (imgPaths.get(position).equals(addFlag)) {
                    if (selectPhotoDialog != null && !selectPhotoDialog.isShowing()) {
                        selectPhotoDialog.show();
                    }
                } else {
                    // The shared uriList is cleared so the viewer gets only the tapped image,
                    // shown at index 0.
                    uriList.clear();
                    uriList.add(Uri.parse(imgPaths.get(position)));
                    imageWatcher.show(uriList, 0);
                }
                break;

            case R.id.iv_img_delete:
                if (deleteDialog != null && !deleteDialog.isShowing()) {
                    // Stored before showing the dialog because the dialog's callback receives no
                    // position.
                    deletePosition = position;
                    deleteDialog.show();
                }
                break;

            default:
                break;
        }

    }

    private void onPhotoPopClick(DialogPlus dialog, View childView) {
        switch (childView.getId()) {
            case R.id.take_photo_tv:
                // 拍照上传
                PermissionUtils.permission(PermissionConstants.CAMERA, PermissionConstants.STORAGE).callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        openCamera();
                        dialog.dismiss();
                    }

                    @Override
                    public void onDenied() {
                        showMessage("请开启相关权限");
                        dialog.dismiss();
                    }
                }).request();
                break;
            case R.id.select_photo_tv:
                // 从相册中选择
                PermissionUtils.permission(PermissionConstants.STORAGE).callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        openAlbum();
                        dialog.dismiss();
                    }

                    @Override
                    public void onDenied() {
                        showMessage("请开启相关权限");
                        dialog.dismiss();
                    }
                }).request();
                break;
            case R.id.pop_select_cancel_tv:
                // 取消
                dialog.dismiss();
                break;
            default:
                break;
        }
    }

    private void onDeleteDialogClick(DialogPlus dialog, View childView) {
        switch (childView.getId()) {
            case R.id.yes:
                // remove(int) deletes by index; the placeholder is then added back if missing,
                // e.g. six images with no add cell become five images plus the add cell.
                imgPaths.remove(deletePosition);
                if (!imgPaths.contains(addFlag)) {
                    imgPaths.add(addFlag);
                }
                imgAdapter.notifyDataSetChanged();
                dialog.dismiss();
                break;
            case R.id.no:
                dialog.dismiss();
                break;

            default:
                break;
        }
    }


    @Override
    public void showExchangeCode(String code) {
        // Inserts the uploaded path before the last entry, which is the placeholder while there is
        // room, e.g. [a, add] plus b gives [a, b, add]. Reaching seven entries (six images plus
        // the placeholder) removes the placeholder so no more can be added.
        imgPaths.add(imgPaths.size() - 1, code);
        if (imgPaths.size() == 7) {
            imgPaths.remove(addFlag);
        }
        imgAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        // initArgs must run before initImageList because it fills imgPaths with the preloaded
        // images that decide whether the placeholder is added.
        initArgs();
        setTitle("确认汇款");
        initImageList();
        initDeleteDialog();
    }

    void initPhotoPopup() {
        // Gravity 80 is Gravity.BOTTOM; the dialog can be cancelled, unlike the delete dialog,
        // which uses 17 (CENTER) and must be answered with a button.
        selectPhotoDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.pop_select_photo_view))
                .setGravity(80)
                .setCancelable(true)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> onPhotoPopClick(dialog, view))
                .create();
    }


    void initDeleteDialog() {
        deleteDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_confirm_remit_money_delete_img))
                .setGravity(17)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> onDeleteDialogClick(dialog, view))
                .create();
    }

    /**
     * 加载图片图片
     */
    private class GlideImageLoader implements ImageWatcher.Loader {
        /**
         * Adapts Glide to ImageWatcher by forwarding the start, ready and failure callbacks of a
         * Glide target to the viewer's load callback.
         */
        @Override
        public void load(final Context context, final Uri uri, final ImageWatcher.LoadCallback loadCallback) {
            Glide.with(context).load(uri).into(
                    new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            loadCallback.onResourceReady(resource);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            loadCallback.onLoadFailed(errorDrawable);
                        }

                        @Override
                        public void onLoadStarted(@Nullable Drawable placeholder) {
                            loadCallback.onLoadStarted(placeholder);
                        }
                    }
            );
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned URI whose path contains "video" is rejected before the request code is
        // examined.
        if (data != null && data.getData() != null && data.getData().getPath() != null &&
                data.getData().getPath().contains("video")) {
            showMessage("不支持视频文件");
            return;
        }

        Uri uri = null;
        switch (requestCode) {
            case 100:
                // A cancelled camera or picker leaves uri null, which ends the method at the null
                // check below.
                if (resultCode == Activity.RESULT_OK) {
                    if (photoFile == null) {
                        showMessage("照片获取失败，请从相册中手动选取");
                        return;
                    }
                    uri = Uri.fromFile(photoFile);
                }
                break;
            case 101:
                if (resultCode == Activity.RESULT_OK) {
                    uri = data.getData();
                }
                break;
            default:
                break;
        }
        if (uri == null) {
            return;
        }
//        上传到服务器判断
        String str = ImageSaver.getPath(getApplicationContext(), uri);
        File file1 = new Compressor.Builder(this)
                .setQuality(90)
                .setMaxWidth(1080f)
                .setMaxHeight(1920f)
                .build()
                .compressToFile(new File(str));
        mPresenter.uploadImage(file1.getAbsolutePath());

    }


    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // The message goes both to ToastUtils and to the base class's showToastMessage.
        ToastUtils.show(message);
        showToastMessage(message);
    }

    @Override
    public void showExchangeStatus(int exchangeStatus) {
        // Finishes any open order detail before opening a fresh one with orderType 0, and posts
        // orderId under the "order_list_pay" tag. Then it finishes this screen and the pay and
        // commit-order screens.
        ActivityUtils.finishActivity(OrderDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("orderId", orderId);
        bundle.putInt("orderType", 0);
        EventBus.getDefault().post(orderId, "order_list_pay");
        ActivityNavigator.startActivity(OrderDetailActivity.class, bundle);
        finish();
        ActivityUtils.finishActivity(PayActivity.class);

        ActivityUtils.finishActivity(CommitOrderActivity.class);
    }

    /**
     * The three copy buttons put fixed string resources on the clipboard, not the text shown in
     * the views.
     */
    @OnClick({R.id.tv_confirm_remit_upload, R.id.tv_confirm_remit_account_name_copy, R.id.tv_confirm_remit_bank_name_copy, R.id.tv_confirm_remit_bank_num_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm_remit_account_name_copy:
                copyText(this, getString(R.string.confirm_remit_money_account_name));
                showMessage("复制成功");
                break;
            case R.id.tv_confirm_remit_bank_name_copy:
                copyText(this, getString(R.string.confirm_remit_money_bank_name));
                showMessage("复制成功");
                break;
            case R.id.tv_confirm_remit_bank_num_copy:
                copyText(this, getString(R.string.confirm_remit_money_bank_num));
                showMessage("复制成功");
                break;

            case R.id.tv_confirm_remit_upload:

                // Joins all non-add entries with commas and drops the trailing comma, so
                // ["a","b","add"] gives "a,b". With one entry uploadPaths is left empty.
                uploadPaths = "";
                if (imgPaths.size() > 1) {
                    StringBuilder tmpUplodPaths = new StringBuilder();
                    for (String imgPath : imgPaths) {
                        if (!imgPath.equals(addFlag)) {
                            tmpUplodPaths.append(imgPath + ",");
                        }
                    }
                    uploadPaths = tmpUplodPaths.deleteCharAt(tmpUplodPaths.length() - 1).toString();
                }
                // Submitting is blocked until at least one image path has been joined.
                if (StringUtils.isEmpty(uploadPaths)) {
                    showMessage("请至少上传一张图片");
                    return;
                }

                // Sends the order id, amount, pay model id and the comma-joined image list.
                mPresenter.submitRemitMoney(orderId, amount, payModelId, uploadPaths);
                break;
            default:
                break;
        }
    }


    public void copyText(Context context, String str) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The label is only the clip's description; the copied text is str.
        ClipData clipboardManager = ClipData.newPlainText("simple text copy", str);
        cm.setPrimaryClip(clipboardManager);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view and injects it, which
        // supplies the mPresenter used for upload and submit.
        DaggerConfirmRemitMoneyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_confirm_remit_money;
    }
}
