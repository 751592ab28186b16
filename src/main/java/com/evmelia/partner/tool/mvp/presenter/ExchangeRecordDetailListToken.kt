/*
 * Captures List<String> as a Gson runtime type despite erasure.
 */
package com.evmelia.partner.tool.mvp.presenter

import com.google.gson.reflect.TypeToken

internal class ExchangeRecordDetailListToken : TypeToken<List<String>>()
