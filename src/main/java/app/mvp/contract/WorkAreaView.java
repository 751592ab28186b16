/*
 * View contract that mirrors WorkAreaContract, with one callback per list level taking its bean
 * list, plus a no-argument close().
 */
package app.mvp.contract;

import com.evmelia.partner.tool.mvp.model.entity.WorkAreaCityBean;
import com.evmelia.partner.tool.mvp.model.entity.WorkAreaProvinceBean;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface WorkAreaView extends IView {

    void showProvinceList(List<WorkAreaProvinceBean> provinceList);

    void showCityList(List<WorkAreaCityBean> cityList);

    void close();
}
