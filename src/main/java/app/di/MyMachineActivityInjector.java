/*
 * Declares one inject method taking a MyMachineActivity; implementers decide what gets set.
 */
package app.di;

import com.evmelia.partner.tool.mvp.ui.activity.MyMachineActivity;

/**
 * 我的机具页面
 */
public interface MyMachineActivityInjector {
  void inject(MyMachineActivity activity);
}
