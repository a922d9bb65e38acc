package de.velravik.android.api;

import java.lang.reflect.Constructor;

/**
 * Class : Task <p> <div class="iwapi">Asynchronous tasks are encapsulated by class
 * 'Task'. An instance of class Task is returned when a task is started using an
 * Async...() method function of the API, e.g.
 * MapStudioAPI.IData^AsyncCreate().</div>
 **/
public final class Task<Type> extends BaseTask {
    static {
        System.loadLibrary("msm");
    }

    /**
     * Set only by the private constructor; getResult uses it to build the typed result.
     */
    private Class<Type> cls = null;

    /**
     * Property : Task.Result
     *
     * <p>
     * <div class="iwapi">Property for getting the result of the completed
     * task. </div>
     *
     *
     * @return the result of the completed task.
     */
    @SuppressWarnings("unchecked")
    public Type getResult() {
        Type ret = null;

        // Primitive result types cannot be built from a handle, so they yield null.
        if (this.cls.isPrimitive()) {
            ret = null;
            // not implemented
        } else {
            try {
                // Requires the result class to declare a constructor taking Integer. The Handle
                // subclasses provide this as a private constructor, which is why setAccessible is
                // needed.
                Constructor<Type> construct = this.cls
                        .getDeclaredConstructor(Integer.class);
                construct.setAccessible(true);
                // The native result is an int handle that gets boxed and passed to that
                // constructor.
                int ret_val = getResultObject();
                ret = construct.newInstance(new Integer(ret_val));
            } catch (Exception e) {
                // Any reflection or native failure is only printed, and the method then returns
                // null.
                e.printStackTrace();
            }

        }

        return ret;
    }

    private native int getResultObject();

    /**
     * The Class token is needed because type erasure leaves Type unknown at runtime.
     */
    private Task(int nativeHandle, Class<Type> cls) {
        super(nativeHandle);
        this.cls = cls;
    }
}
