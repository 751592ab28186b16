package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

// 账号明细
public interface AccountApi extends IModel {
    // 单个账号
    Observable<BaseJson> fetchAccountDetail(int accountId);

    // 账号明细
    Observable<BaseJson> fetchAccountStatus(int status);

    // 查询账号余额
    Observable<BaseJson> fetchAccountBalance(int accountId);
}
