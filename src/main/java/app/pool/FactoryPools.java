package app.pool;

import android.util.Log;

import java.util.List;

public final class FactoryPools {
    public interface Poolable {
        StateVerifier getStateVerifier();
    }

    public interface Resetter<T> {
        void reset(T instance);
    }

    public interface Factory<T> {
        T create();
    }

    public static final class FactoryPool<T> implements a.h.j.c_2<T> {
        public final Factory<T> factory;
        public final Resetter<T> resetter;
        public final a.h.j.c_2<T> pool;

        public FactoryPool(a.h.j.c_2<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T a() {
            Object result = this.pool.a();
            if (result == null) {
                result = this.factory.create();
                if (Log.isLoggable("FactoryPools", 2)) {
                    Log.v("FactoryPools", "Created new " + ((Object) result).getClass());
                }
            }

            if (result instanceof Poolable) {
                ((StateVerifier.b_2) ((Poolable) result).getStateVerifier()).a = false;
            }

            return (T) result;
        }

        @Override
        public boolean a(T instance) {
            if (instance instanceof Poolable) {
                ((StateVerifier.b_2) ((Poolable) instance).getStateVerifier()).a = true;
            }

            this.resetter.reset(instance);
            return this.pool.a(instance);
        }
    }

    public static <T extends Poolable> a.h.j.c_2<T> a(int maxPoolSize, Factory<T> factory) {
        a.h.j.e_2<T> pool = new a.h.j.e_2(maxPoolSize);
        Resetter resetter = EMPTY_RESETTER;
        return new FactoryPool(pool, factory, resetter);
    }

    public static <T> a.h.j.c_2<List<T>> a() {
        a.h.j.e_2<List<T>> pool = new a.h.j.e_2(20);
        ListFactory<T> factory = new ListFactory();
        ListResetter<T> resetter = new ListResetter();
        return new FactoryPool(pool, factory, resetter);
    }

    public static final Resetter<Object> EMPTY_RESETTER = new Resetter<Object>() {
        public void reset(Object instance) {
        }
    };
}
