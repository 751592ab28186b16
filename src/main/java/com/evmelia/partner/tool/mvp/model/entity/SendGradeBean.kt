/*
 * Mutable holder of four integer fields, each starting at zero.
 */
package com.evmelia.partner.tool.mvp.model.entity

class SendGradeBean {
    var type = 0
    var typeId = 0
    var moveNum = 0
    var extMonth = 0
}
