@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** Kotlin's continuation under its obfuscated name. */
typealias x10 = Continuation<Any?>

/** kotlinx.coroutines' CoroutineScope under its obfuscated name. */
typealias g30 = CoroutineScope

/** The scope's coroutine context, as the bodies read it. */
fun CoroutineScope.g(): CoroutineContext = coroutineContext

/**
 * Kotlin's SuspendLambda under its obfuscated name: create hands on to q and invokeSuspend to s,
 * so a body runs under kotlinx.coroutines (runBlocking, launch, flows) like a compiled lambda.
 */
abstract class sb2(arity: Int, completion: x10?) :
    kotlin.coroutines.jvm.internal.SuspendLambda(arity, completion), SuspendBody, fl0, Function2<Any?, Any?, Any?> {

    /** The context this body runs in. */
    val T: CoroutineContext get() = context

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        q(completion as x10, value) as Continuation<Unit>

    override fun create(completion: Continuation<*>): Continuation<Unit> =
        q(completion as x10, null) as Continuation<Unit>

    override fun invokeSuspend(result: Result<Any?>): Any? = s(result.value)

    override fun invoke(p1: Any?, p2: Any?): Any? = e(p1, p2)
}

/** The suspension marker of kotlin.coroutines.intrinsics. */
object h30 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

/** kotlin.Unit as the bodies return it. */
object el2 {
    @JvmField
    val a: Unit = Unit
}
