package com.dorlenex.mdw.metamodel.sa.io.xml.processors;

/**
 * Parser helper for processing child elements.  These helper objects manage child object creation from XML.
 * They must register with 1) a parent XMLProcessor and 2) a ModelHandler (root processor)
 *
 * See superclass.
 * 
 */
public class XMLChildProcessor extends XMLProcessor {

    private final XMLProcessor parent;

    /**
     * Constructor.
     * @param parent Parent.
     */
    public XMLChildProcessor(XMLProcessor parent)
    {
        super(parent.getModelHandler());
        this.parent = parent;
    }

    @Override
    public final XMLProcessor getParent()
    {
        return parent;
    }
}
