/*
 * Model contract fetching the child categories of a parent id. The parameter carries Retrofit's
 * Query annotation with the name parentId.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.Query;

/**
 * 子类分类Api
 */
public interface CategoryApi extends IModel {
    Observable<BaseJson> fetchChildCategories(@Query("parentId") int parentId);
}
