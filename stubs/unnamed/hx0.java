package unnamed;

/** Kotlin's Result.throwOnFailure under its obfuscated name: rethrows a failed result's cause. */
public final class hx0 {
    public static void C(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
