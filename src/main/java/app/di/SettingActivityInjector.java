/*
 * Declares one inject method taking a SettingActivity; implementers decide what gets set.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.SettingActivity;

/**
 * 设置页
 */
public interface SettingActivityInjector {
  void inject(SettingActivity activity);
}
