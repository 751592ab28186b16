/*
 * View callbacks for standard and benefit tags, a user with banners, and separate empty and error
 * states.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.app.base.UserEntity;
import com.evmelia.partner.tool.mvp.model.entity.BenefitTagBean;
import com.evmelia.partner.tool.mvp.model.entity.StandardTagBean;

public interface BenefitTagView extends IView {


    void showStandardTag(StandardTagBean tag);

    void showBenefitTag(BenefitTagBean tag);

    /**
     * banners is typed as Object, so implementations get no compile-time type for it.
     */
    void showBenefitUser(UserEntity user, Object banners);

    void showBenefitEmpty();

    void showBenefitError();

}
