@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * The base of the suspend-lambda bodies, a bridge over Kotlin's SuspendLambda (whose simple name
 * the merged SuspendLambda class of this package has): create hands on to q and invokeSuspend to
 * s, so a body runs under kotlinx.coroutines (runBlocking, launch, flows) like a compiled lambda.
 */
abstract class SuspendLambdaBase(arity: Int, completion: Continuation<Any?>?) :
    kotlin.coroutines.jvm.internal.SuspendLambda(arity, completion), SuspendBody, Function2<Any?, Any?, Any?> {

    /** The context this body runs in. */
    val T: CoroutineContext get() = context

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        q(completion as Continuation<Any?>, value) as Continuation<Unit>

    override fun create(completion: Continuation<*>): Continuation<Unit> =
        q(completion as Continuation<Any?>, null) as Continuation<Unit>

    override fun invokeSuspend(result: Result<Any?>): Any? = s(result.value)
}

/** Kotlin's Result.throwOnFailure on a raw result value: rethrows a failed result's cause. */
fun throwOnFailure(result: Any?) = Result<Any?>(result).throwOnFailure()
