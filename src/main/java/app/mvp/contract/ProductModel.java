/*
 * Declares a product submission with thirteen mixed arguments and a parameterless category query,
 * both returning Observable<BaseJson>.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

public interface ProductModel extends IModel {

    /**
     * Boxed Integer and Double arguments may be null; the four int ones cannot.
     */
    Observable<BaseJson> submitProduct(Integer categoryId, String money, Integer originalPrice,
                                       String img, String disTime, String videoId, Integer nowPrice,
                                       Integer houseType, int maxPrice, int minPrice, Double longitude,
                                       int building, int acreage);

    Observable<BaseJson> queryProductCategories();
}
