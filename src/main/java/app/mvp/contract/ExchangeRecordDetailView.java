/*
 * View contract with two independent callbacks: one takes the expand bean, the other a list of
 * machine strings.
 */
package app.mvp.contract;

import com.evmelia.partner.tool.mvp.model.entity.ExchangeRecordDetailExpandBean;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface ExchangeRecordDetailView extends IView {

    void showExpandData(ExchangeRecordDetailExpandBean expandData);

    void showMachineList(List<String> machineList);
}
