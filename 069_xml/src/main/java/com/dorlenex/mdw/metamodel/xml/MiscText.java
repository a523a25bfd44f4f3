package com.dorlenex.mdw.metamodel.xml;

/**
 * @model abstract="true"
 */
public interface MiscText extends ContentElement {

}
