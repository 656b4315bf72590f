/*
 * Holds a coroutine context as a chain of nodes. Each node has one element and the context to its
 * left, so the newest element sits at the head. Lookups walk from the head to the left end. Fold
 * runs the other way, visiting elements oldest first. minusKey rebuilds only the part of the chain
 * it changes, and equality and hashing treat the chain as an unordered set of elements.
 */
package app.coroutine.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

public class CombinedContext(
    private val element: Element,
    private val left: CoroutineContext
) : CoroutineContext, Serializable {

    /**
     * A loop instead of recursion keeps deep chains off the call stack. The head's element is
     * checked before anything to its left, and the final non-combined left end answers the lookup
     * itself.
     */
    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    /**
     * Left is folded first, so for a chain built from A and then B, operation sees A before B.
     */
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: Key<*>): CoroutineContext {
        // When the head holds the key, left is returned as is. When nothing to the left changes,
        // the same node is returned, and when left empties out, the lone element stands alone.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    /**
     * Compares a sum by elements, while the original order is ignored
     */
    override fun equals(other: Any?): Boolean {
        // Fast track on identity
        if (this === other) return true
        // Slow track otherwise -- we don't care about the order of the elements
        return other is CombinedContext && other.size() == size() && other.contains(this)
    }

    /**
     * Summing the hash codes makes the result independent of element order, which matches equals.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String {
        return "[" + fold("", ElementFormatter) + "]"
    }

    private fun size(): Int {
        var cur = this
        var size = 2
        while (true) {
            // For a chain built from A, B and C, the head counts 2, the inner node adds 1, and the
            // non-combined A ends the walk at 3.
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    // Checks that every element of the given context is present in this one
    private fun contains(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (get(cur.element.key) != cur.element) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                next as Element
                return get(next.key) == next
            }
        }
    }

    private object ElementFormatter : (String, Element) -> String {
        override fun invoke(acc: String, element: Element): String {
            val text = element.toString()
            return if (acc.isEmpty()) text else "$acc, $text"
        }
    }
}
