/*
 * Declares the injection contract for IntegralRecordActivity and the builder that supplies its
 * AppComponent and IntegralRecordView.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.IntegralRecordActivity;

import com.jess.arms.di.component.AppComponent;
import app.mvp.contract.IntegralRecordView;

public interface IntegralRecordComponent {

  void inject(IntegralRecordActivity activity);


  /**
   * The builder returns itself from both setters so the calls can be chained before build.
   */
  interface IntegralRecordComponentBuilder {
    IntegralRecordComponentBuilder appComponent(AppComponent appComponent);
    IntegralRecordComponentBuilder dependency(IntegralRecordView integralRecordView);
    IntegralRecordComponent build();
  }
}
