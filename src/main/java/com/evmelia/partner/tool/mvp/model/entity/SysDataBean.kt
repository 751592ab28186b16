/*
 * Mutable holder of five string fields, each starting as an empty string.
 */
package com.evmelia.partner.tool.mvp.model.entity

class SysDataBean {
    var aboutUs = ""
    var consumeMobile: String = ""
    var bank_list_cache: String = ""
    var merchant_region_list_cache: String = ""
    var bank_region_list_cache: String = ""
}
