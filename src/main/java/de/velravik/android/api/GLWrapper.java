package de.velravik.android.api;

import javax.microedition.khronos.opengles.GL;

/**
 * An interface that allows wrapping a GL interface.
 *
 */
interface GLWrapper
{
    /**
     * Wraps a GL interface.
     *
     * @param gl GL interface to wrap.
     * @return wrapper GL interface.
     */
    public GL wrap(GL gl);
}
