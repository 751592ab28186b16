/*
 * View contract for an OCR screen: it shows user info, resets, shows a result with its type and a
 * Bitmap, and finishes the page.
 */
package app.mvp.contract;

import android.graphics.Bitmap;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.app.base.UserEntity;
import com.evmelia.partner.tool.mvp.model.entity.OCRResultBean;

public interface OcrView extends IView {

    void showUserInfo(UserEntity userInfo);

    void resetOcr();

    void showOcrResult(OCRResultBean orcResultBean, int type, Bitmap front);

    void finishPage();
}
