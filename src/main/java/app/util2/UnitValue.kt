/*
 * Singleton whose toString gives kotlin.Unit, the same text Kotlin's Unit prints.
 */
package app.util2

object UnitValue {
    override fun toString() = "kotlin.Unit"
}
