/*
 * Implements the MISC_TEXT metaclass. It adds no state, only reports its EClass, and is the
 * superclass of ProcessInstrImpl.
 */
package com.dorlenex.mdw.metamodel.xml.impl;

import com.dorlenex.mdw.metamodel.xml.MiscText;
import com.dorlenex.mdw.metamodel.xml.XmlPackage;

import org.eclipse.emf.ecore.EClass;

public class MiscTextImpl extends ContentElementImpl implements MiscText {
  
   protected MiscTextImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return XmlPackage.Literals.MISC_TEXT;
   }

}
