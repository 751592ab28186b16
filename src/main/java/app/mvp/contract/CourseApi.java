/*
 * Model contract fetching one course by its integer id as an Observable of BaseJson.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 学习课程api
 */
public interface CourseApi extends IModel {
    Observable<BaseJson> fetchCourse(int courseId);
}
