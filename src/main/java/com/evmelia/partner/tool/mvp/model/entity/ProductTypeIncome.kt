/*
 * Holds one product type's income: its per-product entries, team and self benefit amounts, id and
 * name.
 */
package com.evmelia.partner.tool.mvp.model.entity

data class ProductTypeIncome(val productIncomeList: MutableList<ProductIncome>,
                             val productTypeTeamBenefit: Double,
                             val productTypeSelfBenefit: Double,
                             val productTypeId: Int,
                             val productTypeName: String)
