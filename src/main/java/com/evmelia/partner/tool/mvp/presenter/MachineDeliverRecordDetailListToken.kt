/*
 * Gson TypeToken capturing List<MachineDeliverRecyleRecordDetailListBean> so the element type
 * survives erasure at runtime.
 */
package com.evmelia.partner.tool.mvp.presenter

import com.google.gson.reflect.TypeToken
import com.evmelia.partner.tool.mvp.model.entity.MachineDeliverRecyleRecordDetailListBean

internal class MachineDeliverRecordDetailListToken : TypeToken<List<MachineDeliverRecyleRecordDetailListBean>>()
