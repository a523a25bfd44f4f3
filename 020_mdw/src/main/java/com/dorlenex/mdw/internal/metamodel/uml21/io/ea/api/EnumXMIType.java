/*
 * XMI export formats passed to IDualProject's export calls; com4j sends each constant by ordinal,
 * so the order matters.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.ea.api;

public enum EnumXMIType {
    xmiEADefault, 
    xmiRoseDefault, 
    xmiEA10, 
    xmiEA11, 
    xmiEA12, 
    xmiRose10, 
    xmiRose11, 
    xmiRose12, 
    xmiMOF13, 
    xmiMOF14, 
    xmiEA20, 
    xmiEA21, 
    xmiEA211, 
    xmiEA212, 
    xmiEA22, 
    xmiEA23, 
    xmiEA24, 
    xmiEA241;
}
