package com.dorlenex.mdw.ext.platform.rdt;

import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.platform.rdt.ScriptContainer;

import org.eclipse.core.runtime.CoreException;

/**
 * Extra internal methods for ScriptContainer API
 */
public interface InternalScriptContainer extends ScriptContainer
{
    /**
     * Both may throw CoreException, so callers reading the container type must handle it.
     */
    String getTypeID() throws CoreException;
    String getTypeName() throws CoreException;

    /**
     * Gets the MetaObject that is associated to this container, if any.
     * @return a MetaObject, or null if none.
     */
    public MetaObject getMetaObject() throws CoreException;
}
