/*
 * View callback that receives the search results as a PersonSearchBean list.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.PersonSearchBean;

import java.util.List;

public interface PersonSearchView extends IView {

    void showPersonSearchResult(List<PersonSearchBean> data);

}
