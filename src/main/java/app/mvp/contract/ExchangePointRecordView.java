/*
 * View callbacks for point exchange records: a status value, a cancel by id, and the record list
 * to display.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.ExchangePointRecordBean;

import java.util.List;

public interface ExchangePointRecordView extends IView {

    void showExchangePointStatus(int status);

    void cancel(int id);

    void showExchangePointRecords(List<ExchangePointRecordBean> exchangePointRecordBeans);
}
