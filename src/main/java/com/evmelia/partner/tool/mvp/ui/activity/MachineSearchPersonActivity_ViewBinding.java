/*
 * Connects MachineSearchPersonActivity to its layout. The constructor looks up the search field
 * and the result list in the source view and assigns them to the activity's fields, and unbind
 * sets those fields back to null. Both lookups are required, so a layout missing either id fails
 * at bind time. A second unbind throws because the target reference is already null.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.view.ClearEditText;

public class MachineSearchPersonActivity_ViewBinding implements Unbinder {
  private MachineSearchPersonActivity target;

  @UiThread
  public MachineSearchPersonActivity_ViewBinding(MachineSearchPersonActivity target, View source) {
    this.target = target;

    target.etMachineSearchPerson = Utils.findRequiredViewAsType(source, R.id.et_machine_search_person, "field 'etMachineSearchPerson'", ClearEditText.class);
    target.rvMachineSearchPersonList = Utils.findRequiredViewAsType(source, R.id.rv_machine_search_person_list, "field 'rvMachineSearchPersonList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MachineSearchPersonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMachineSearchPerson = null;
    target.rvMachineSearchPersonList = null;
  }
}
