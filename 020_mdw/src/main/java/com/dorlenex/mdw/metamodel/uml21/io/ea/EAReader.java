package com.dorlenex.mdw.metamodel.uml21.io.ea;

/**
 * Public entry point of the reader for Enterprise Architect XMI files.
 * <p/>
 * The reading can be customized through the options defined in the {@link Options} class.
 */
public class EAReader extends com.dorlenex.mdw.internal.metamodel.uml21.io.ea.xmi.EAReader {

}
