/*
 * Carries a product list and a refresh flag between screens. The list starts empty rather than
 * null, so a receiver can iterate it without a check unless a sender sets null. refresh defaults
 * to false.
 */
package event;

import com.evmelia.partner.tool.mvp.model.entity.CommonProductBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品线列表变化（tag: refresh_data_product_list）；refresh 为 true 时接收方重新加载数据
 */
public class ProductListEvent {

    /**
     * The empty default lets a sender set only refresh and post the event without also providing a
     * list.
     */
    private List<CommonProductBean> productList = new ArrayList<>();
    private boolean refresh;

    public List<CommonProductBean> getProductList() {
        return productList;
    }

    public void setProductList(List<CommonProductBean> productList) {
        this.productList = productList;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
