/*
 * Infix helper that builds a Pair, so a pairOf b equals Pair(a, b).
 */
package app.util2

infix fun <A, B> A.pairOf(that: B): Pair<A, B> = Pair(this, that)
