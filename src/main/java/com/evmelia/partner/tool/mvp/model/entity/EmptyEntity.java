/*
 * Declares a final class with no fields or methods, so nothing can extend it.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public final class EmptyEntity {
}
