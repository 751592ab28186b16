/*
 * View callbacks for exchange record pages: a count, an empty state and an error state, a list of
 * codes, paged records and point records. Two detail views each pair their data with an address
 * bean.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.ExchangePointRecordBean;
import com.evmelia.partner.tool.mvp.model.entity.ExchangePointRecordPageAddressBean;
import com.evmelia.partner.tool.mvp.model.entity.ExchangeRecordPageAddressBean;
import com.evmelia.partner.tool.mvp.model.entity.ExchangeRecordPageBean;
import com.evmelia.partner.tool.mvp.model.entity.ExchangeRecordPageDetailBean;

import java.util.List;

/**
 * 兑换记录视图
 */
public interface ExchangeRecordView2 extends IView {
    void showExchangeRecordCount(int count);
    void showExchangeRecordEmpty();

    void showExchangeCodes(List<String> bean);

    /**
     * Shows one record's detail bean together with its ExchangeRecordPageAddressBean.
     */
    void showExchangeRecordDetail(ExchangeRecordPageDetailBean bean, ExchangeRecordPageAddressBean payType);

    /**
     * Pairs a list of strings with an ExchangePointRecordPageAddressBean.
     */
    void showExchangePointAddress(List<String> bean, ExchangePointRecordPageAddressBean payType);

    void showExchangeRecordPage(List<ExchangeRecordPageBean> records);

    void showExchangePointRecords2(List<ExchangePointRecordBean> records);

    void showExchangeRecordError();
}
