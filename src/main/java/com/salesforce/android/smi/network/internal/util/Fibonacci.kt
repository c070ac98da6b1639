/*
 * Returns the nth Fibonacci number through tail recursion; fibonacci(3) steps (3,0,1) -> (2,1,1)
 * -> (1,1,2) and returns 2.
 */
package com.salesforce.android.smi.network.internal.util

@JvmOverloads
internal tailrec fun fibonacci(
    n: Int,
    a: Int = 0,
    b: Int = 1
): Int = when (n) {
    0 -> a
    1 -> b
    else -> fibonacci(n - 1, b, a + b)
}
