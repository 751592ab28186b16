/*
 * Declares Retrofit POST endpoints for poster listings, share counting and POS rankings.
 * getPosRank and getPosRankList both post to data/pos_rank, and the second sends no type key at
 * all.
 */
package api;

import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PosterService {
    //POS排行榜（按类型）
    @POST("data/pos_rank")
    Observable<BaseJson> getPosRank(@Query("type") int type);

    //海报首页
    @POST("posters/get_posters_index")
    Observable<BaseJson> getPostersIndex();

    //海报分享统计
    @POST("posters/add_share")
    Observable<BaseJson> addPosterShare(@Query("posterId") int posterId);


    //POS排行榜
    @POST("data/pos_rank")
    Observable<BaseJson> getPosRankList();

    //海报列表
    @POST("posters/get_posters_list")
    Observable<BaseJson> getPostersList(@Query("typeId") int typeId, @Query("productId") Integer productId
    ,@Query("sortId") Integer sortId, @Query("keyword") String keyword, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

}
