/*
 * View callbacks for mine rules, machines, a list of Double prices, an int count and an int
 * status.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.MachineBean;
import com.evmelia.partner.tool.mvp.model.entity.ProductMineRuleBean;

import java.util.List;

public interface MachineView extends IView {

    void showProductMineRules(List<ProductMineRuleBean> data);


    void showMachineList(List<MachineBean> data);

    /**
     * Prices arrive as boxed Double values, so list entries may be null.
     */
    void showMachinePrices(List<Double> data);

    void showMachineCount(int count);

    void showMachineStatus(int status);
}
