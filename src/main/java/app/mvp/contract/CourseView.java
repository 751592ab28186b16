/*
 * View callbacks that each take one list, of course types, BannerBean banners or courses,
 * delivered through three separate calls that can arrive independently.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.evmelia.partner.tool.mvp.model.entity.BannerBean;
import com.evmelia.partner.tool.mvp.model.entity.CourseListBean;
import com.evmelia.partner.tool.mvp.model.entity.CourseTypeListBean;

import java.util.List;

public interface CourseView extends IView {

    void showCourseTypes(List<CourseTypeListBean> data);

    void showCourseBanner(List<BannerBean> data);

    void showCourseList(List<CourseListBean> data);
}
