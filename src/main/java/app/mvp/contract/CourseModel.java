/*
 * Declares a paged course-list query and a detail query with six filters, both returning
 * Observable<BaseJson>.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface CourseModel extends IModel {


    Observable<BaseJson> queryCourseList(int page, int size);

    Observable<BaseJson> queryCourseDetail(int id, String keyword, int categoryId, String key, int page, int size);



}
