/*
 * Read-only holder interface; out T lets a ValueHolder<Int> be used as a ValueHolder<Number>.
 */
package app.util2

interface ValueHolder<out T> {
    val value: T
}
