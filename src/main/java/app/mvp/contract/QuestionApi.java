/*
 * Model contract for questions: one question by id, a paged list, and the answer for a question
 * id.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.evmelia.partner.tool.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 问答列表接口
 */
public interface QuestionApi extends IModel {
    Observable<BaseJson> fetchQuestion(int id);

    Observable<BaseJson> fetchQuestionList(int page, int pageSize);

    Observable<BaseJson> fetchQuestionAnswer(int id);
}
