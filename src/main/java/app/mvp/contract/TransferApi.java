/*
 * Model contract for a paged query of transfer records by page and size.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface TransferApi extends IModel {

    // 查询划转记录
    Observable<BaseJson> fetchTransferRecords(int page, int size);
}
