/*
 * Declares Retrofit POST endpoints for course details, lessons, course types and a paged learning
 * plan; every call returns an Observable<BaseJson> that sends its request on subscription.
 */
package api;

import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CourseService {
    //课程详情
    @POST("course/get_course_detail")
    Observable<BaseJson> getCourseDetail(@Query("courseId") int courseId);

    @POST("course/get_lesson")
    Observable<BaseJson> getLesson(@Query("lessonId") int lessonId);

    @POST("course/learn_plan_list")
    Observable<BaseJson> getLearnPlanList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * typeId is a boxed Integer, so passing null omits it from the query, while the int paging
     * values are always sent.
     */
    @POST("course/get_course_by_type")
    Observable<BaseJson> getCourseByType(@Query("typeId") Integer typeId, @Query("pageNum") int pageNum,
                                         @Query("pageSize") int pageSize);

    @POST("course/save_learn_plan")
    Observable<BaseJson> saveLearnPlan(@Query("lessonId") int lessonId);

    @POST("course/get_all_types")
    Observable<BaseJson> getAllTypes();

    @POST("course/delete_learn_plan")
    Observable<BaseJson> deleteLearnPlan(@Query("lessonId") int lessonId);

}
