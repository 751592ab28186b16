/*
 * Declares injection into NoticeListPageFragment and a builder contract that requires a
 * NoticeListView and an AppComponent before build() returns the component.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.fragment.NoticeListPageFragment;

import app.mvp.contract.NoticeListView;
import com.jess.arms.di.component.AppComponent;

public interface NoticeListPageFragmentComponent {
    //注入类
    void inject(NoticeListPageFragment fragment);


    /**
     * Setters return the builder so the calls chain; build() comes last.
     */
    interface NoticeListPageFragmentComponentBuilder {
        NoticeListPageFragmentComponentBuilder setModule(NoticeListView fragment);

        NoticeListPageFragmentComponentBuilder setAppComponent(AppComponent appComponent);

        NoticeListPageFragmentComponent build();
    }
}
