/*
 * View callbacks for merchant info: an empty state, a transfer result, a money chart list, init
 * data and a message. The chart, init and message callbacks take the same types as those in
 * MerchantChartView.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.MerchantInitBean;
import com.evmelia.partner.tool.mvp.model.entity.MoneyChartBean;
import com.evmelia.partner.tool.mvp.model.entity.TransferBean;

import java.util.List;

/**
 * 商家信息视图
 */
public interface MerchantView extends IView {
    void showMerchantEmpty();

    void showTransferResult(TransferBean transferBean);

    void showMoneyChart(List<MoneyChartBean> bean);

    void showMerchantInit(MerchantInitBean merchantInitBean);

    void showMerchantMessage(String message);
}
