package com.dorlenex.mdw.metamodel.reqif;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * This class is the superclass of most of the elements in the ReqIF meta-model that have an identifier.
 * It has an identifier, plus optional long names, an alternative identifier, and a description.
 * It holds also the last modification time.
 * <p><strong>NOTE:</strong> This element represents an element of the core package.
 */
public interface Identifiable extends MDWEObject, EModelElement {

   /** A text description of the element providing documentation. */
   String getDesc();

   /** A text description of the element providing documentation. */
   void setDesc( String value );

   /** The identifier of the element. */
   String getIdentifier();

   /** The identifier of the element. */
   void setIdentifier( String value );

   /** An attribute containing the following time-stamp: <code>YYYY-MM-DDThh:mm:ss.sTZD</code><br>
    * <code>YYYY: </code> four-digit year<br>
    * <code>MM: </code> two-digit month (01 through 12)<br>
    * <code>DD: </code> two-digit day of month (01 through 31)<br>
    * <code>hh:</code> two-digit hour (00 through 23)<br>
    * <code>mm:</code> two-digit minute (00 through 59)<br>
    * <code>ss:</code> two-digit second (00 through 59)<br>
    * <code>.s</code> one or more digits representing a decimal fraction of a second<br>
    * <code>TZD:</code> a time zone designator (“Z” or <code>+hh:mm</code> or <code>-hh:mm</code>)
    */
   String getLastChange();

   /** An attribute containing the following time-stamp: <code>YYYY-MM-DDThh:mm:ss.sTZD</code><br>
    * <code>YYYY: </code> four-digit year<br>
    * <code>MM: </code> two-digit month (01 through 12)<br>
    * <code>DD: </code> two-digit day of month (01 through 31)<br>
    * <code>hh:</code> two-digit hour (00 through 23)<br>
    * <code>mm:</code> two-digit minute (00 through 59)<br>
    * <code>ss:</code> two-digit second (00 through 59)<br>
    * <code>.s</code> one or more digits representing a decimal fraction of a second<br>
    * <code>TZD:</code> a time zone designator (“Z” or <code>+hh:mm</code> or <code>-hh:mm</code>)
    */
   void setLastChange( String value );

   /** An optional long name of the element that can be used to provide the human readable name. */
   String getLongName();

   /** An optional long name of the element that can be used to provide the human readable name. */
   void setLongName( String value );

   AlternativeID getAlternativeID();

   /** Sets the alternative identifier of this element. */
   void setAlternativeID( AlternativeID value );

}
