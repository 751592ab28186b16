/*
 * A mutable carrier filled by the sender through the setters and read by the receiver of the tag.
 * Fields that were never set stay null, and quantity stays 0, so the receiver must check for that.
 */
package event;

import com.evmelia.partner.tool.mvp.model.entity.MachineBean;

import java.util.List;
import java.util.Map;

/**
 * 补货选机结果（tag: tag_machine_replenish）：选中的机具、按产品 id 分组的机具、调拨信息和数量
 */
public class ReplenishEvent {

    private List<MachineBean> machines;
    /**
     * Keyed by an Integer product id, and each value holds the machines for that id. It may hold
     * the same machines as the list in machines, only grouped.
     */
    private Map<Integer, List<MachineBean>> chartMap;
    private String moveInfo;
    /**
     * A plain int, so a missing value cannot be told apart from 0.
     */
    private int quantity;

    public List<MachineBean> getMachines() {
        return machines;
    }

    public void setMachines(List<MachineBean> machines) {
        this.machines = machines;
    }

    public Map<Integer, List<MachineBean>> getChartMap() {
        return chartMap;
    }

    public void setChartMap(Map<Integer, List<MachineBean>> chartMap) {
        this.chartMap = chartMap;
    }

    public String getMoveInfo() {
        return moveInfo;
    }

    public void setMoveInfo(String moveInfo) {
        this.moveInfo = moveInfo;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
