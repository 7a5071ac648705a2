package unnamed;

import android.content.Context;
import android.widget.FrameLayout;
import kotlin.jvm.functions.Function1;

import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for Compose's ViewFactoryHolder (AndroidView): the view an embedded Android view sits
 * in, with the blocks and environment the composition sets on it.
 */
public final class EmbeddedViewHolder extends FrameLayout {
    public Function1<Object, Object> updateBlock;
    public Function1<Object, Object> releaseBlock;
    public UiModifier modifier;
    public DensityInfo density;
    public LifecycleOwner lifecycleOwner;
    public SavedStateRegistryOwner savedStateRegistryOwner;

    public EmbeddedViewHolder(Context context) {
        super(context);
    }

    /** Runs the update block on the embedded view at once, as the holder does on each change. */
    public void setUpdateBlock(Function1<Object, Object> block) {
        updateBlock = block;
        if (getChildCount() > 0) {
            // Runs once, so state read in block won't rerun it, unlike Compose's holder.
            block.invoke(getChildAt(0));
        }
    }

    public void setReleaseBlock(Function1<Object, Object> block) {
        releaseBlock = block;
    }

    public void setModifier(UiModifier modifier) {
        this.modifier = modifier;
        DecorationHelpers.apply(this, modifier);
    }

    public void setDensity(DensityInfo density) {
        this.density = density;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        lifecycleOwner = owner;
    }

    public void setSavedStateRegistryOwner(SavedStateRegistryOwner owner) {
        savedStateRegistryOwner = owner;
    }
}
