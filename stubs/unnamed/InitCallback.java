package unnamed;

/**
 * Stand-in for the emoji load status' EmojiCompat.InitCallback: a finished load sets the result
 * true; either outcome leaves a final status in the owner.
 */
public final class InitCallback {
    public final SettableResult result;
    public final CompatHolder owner;

    public InitCallback(SettableResult result, CompatHolder owner) {
        this.result = result;
        this.owner = owner;
    }

    public void onInitialized() {
        result.value = Boolean.TRUE;
        owner.value = new ImmediateResult(true);
    }

    public void onFailed(Throwable throwable) {
        owner.value = new ImmediateResult(false);
    }
}
