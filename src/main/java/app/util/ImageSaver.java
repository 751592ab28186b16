/*
 * Writes bitmaps as JPEG files in the app folder, optionally announcing them to the media scanner,
 * and turns a Uri into a readable file path. saveToGallery builds on saveBitmapToFile, which
 * builds on createDir; getPath stands alone and may copy the content into the cache directory.
 * Failures come back as null rather than as exceptions.
 */
package app.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.evmelia.partner.tool.app.base.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 图片保存：存到相册、存成文件、Uri 转路径
 */
public class ImageSaver {

    /**
     * JPEG quality on the 0 to 100 scale, where 100 is the highest.
     */
    private static final int QUALITY = 100;

    private ImageSaver() {
    }

    /**
     * 目录不存在时创建，返回该目录
     */
    public static File createDir(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            // The mkdirs result is not checked. If the folder can't be made, opening the file
            // later throws an IOException and saveBitmapToFile returns null.
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 保存到相册（APP 文件夹下），并通知媒体库扫描。返回文件路径，失败返回 null
     */
    public static String saveToGallery(Context context, Bitmap bitmap) {
        String path = saveBitmapToFile(bitmap);
        if (path != null) {
            // The scan broadcast goes out only for a file that was actually written.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
        }
        return path;
    }

    public static String saveImage(Context context, Bitmap bitmap) {
        return saveToGallery(context, bitmap);
    }

    public static String saveBitmap(Context context, Bitmap bitmap) {
        return saveToGallery(context, bitmap);
    }

    /**
     * 把 bitmap 存成 APP 文件夹下的 jpg，返回文件路径，失败返回 null
     */
    public static String saveBitmapToFile(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        File file = new File(createDir(Constants.APP_FILE_PATH), "IMG_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Uri 转文件路径：file:// 直接取路径；content:// 先查媒体库，查不到时复制到缓存目录
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        String path = null;
        // try-with-resources skips closing a null cursor. Any exception from the query, such as a
        // provider rejecting the DATA column, just leads to the copy fallback below.
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0) {
                    path = cursor.getString(index);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A media-store path is used only if that file exists; otherwise the content is copied to
        // the cache directory.
        if (path != null && new File(path).exists()) {
            return path;
        }
        File file = new File(context.getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // openInputStream can return null, in which case nothing is copied and null is
            // returned.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
