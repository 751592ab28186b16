/*
 * Pairs an Income summary with a per-product-type income breakdown list.
 */
package com.evmelia.partner.tool.mvp.model.entity

data class ProfitsDetailMonthBean(val income: Income,
                                  val productTypeIncome: MutableList<ProductTypeIncome>)
