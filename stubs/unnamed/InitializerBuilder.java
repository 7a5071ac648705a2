package unnamed;

import java.util.LinkedHashMap;

/**
 * Stand-in for lifecycle's InitializerViewModelFactoryBuilder: initializers by model class; the
 * factory built makes a model of a class by its initializer.
 */
public final class InitializerBuilder {
    private final LinkedHashMap<Object, Callback1> initializers = new LinkedHashMap<>();

    public InitializerBuilder(byte kind) {
    }

    public void add(Object modelClass, Callback1 initializer) {
        initializers.put(modelClass, initializer);
    }

    /** The factory: model class to a new model (its initializer gets no creation extras). */
    public Callback1 build() {
        LinkedHashMap<Object, Callback1> all = new LinkedHashMap<>(initializers);
        // An unknown class gives NullPointerException here; lifecycle's factory throws
        // IllegalArgumentException.
        return modelClass -> all.get(modelClass).invoke(null);
    }
}
