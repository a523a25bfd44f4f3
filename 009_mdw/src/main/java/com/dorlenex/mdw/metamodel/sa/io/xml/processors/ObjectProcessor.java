package com.dorlenex.mdw.metamodel.sa.io.xml.processors;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

/**
 * Abstract class for a parser helper that will produce a model object.
 *
 */
public abstract class ObjectProcessor extends XMLChildProcessor
{
    private MDWEObject object;

    public ObjectProcessor(XMLProcessor parent)
    {
        super(parent);
    }

    /**
     * Return the current object, which was presumably created in the constructor.
     * @return Object.
     */
    final MDWEObject getObject()
    {
        return object;
    }

    /**
     * Set the object that was created in the constructor of the child class.
     * @param object Object.
     */
    final void setObject(MDWEObject object)
    {
        this.object = object;
    }
}
