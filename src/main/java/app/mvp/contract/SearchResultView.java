/*
 * View callbacks for search results, one taking partner result beans and one taking business
 * result beans.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.BusinessSearchBean;
import com.evmelia.partner.tool.mvp.model.entity.PartnerSearchBean;

import java.util.List;

public interface SearchResultView extends IView {
    void showPartnerResults(List<PartnerSearchBean> results);

    void showBusinessResults(List<BusinessSearchBean> results);
}
