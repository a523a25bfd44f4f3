package com.dorlenex.mdw.metamodel.reqif;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * Contains the header information for the content of the exchange file.
 * It is used for purposes like identification or describing the contents.
 * <p><strong>NOTE:</strong> This class represents an element of the core package.
 * @see ReqIFHeader#getDocumentRoot()
 */
public interface ReqIFHeader extends MDWEObject, EModelElement {

   /** Used to provide the purpose and other optional information for the exchange file.
    */
   String getComment();

   /** Sets the String Value of the <em>comment</em> attribute for this instance. */
   void setComment( String value );

   /** This attribute contains the following time-stamp: <code>YYYY-MM-DDThh:mm:ss.sTZD</code><br><br>
    * <code>YYYY</code> = four-digit year<br>
    * <code>MM</code> = two-digit month (01 through 12)<br>
    * <code>DD</code> = two-digit day of month (01 through 31)<br>
    * <code>hh</code> = two digits of hour (00 through 23)<br>
    * <code>mm</code> = two digits of minute (00 through 59)<br>
    * <code>ss</code> = two digits of second (00 through 59)<br>
    * <code>.s</code> = one or more digits representing a decimal fraction of a second<br>
    * <code>TZD</code> = Time zone designator (<code>"Z"</code> or <code>"+hh:mm"</code> or <code>"-hh:mm"</code>)
    */
   String getCreationTime();

   /** Sets the String Value of the <em>creationTime</em> attribute for this instance.
    * <p>This attribute contains the following time-stamp: <code>YYYY-MM-DDThh:mm:ss.sTZD</code><br><br>
    * <code>YYYY</code> = four-digit year<br>
    * <code>MM</code> = two-digit month (01 through 12)<br>
    * <code>DD</code> = two-digit day of month (01 through 31)<br>
    * <code>hh</code> = two digits of hour (00 through 23)<br>
    * <code>mm</code> = two digits of minute (00 through 59)<br>
    * <code>ss</code> = two digits of second (00 through 59)<br>
    * <code>.s</code> = one or more digits representing a decimal fraction of a second<br>
    * <code>TZD</code> = Time zone designator (<code>"Z"</code> or <code>"+hh:mm"</code> or <code>"-hh:mm"</code>)
    */
   void setCreationTime( String value );

   /** The identifier of the exchange file.
    */
   String getIdentifier();

   /** Sets the String Value of the <em>identifier</em> attribute for this instance. */
   void setIdentifier( String value );

   /** Identifier of the tool that created the ReqIF file. */
   String getSourceToolId();

   /** Identifier of the tool that created the ReqIF file. */
   void setSourceToolId( String value );

   /** The title of the exchange file.
    */
   String getTitle();

   /** Sets the String Value of the <em>title</em> attribute for this instance. */
   void setTitle( String value );

   /** Identifier of the repository from which the ReqIF file was created, if applicable. */
   String getRepositoryId();

   /** Identifier of the repository from which the ReqIF file was created, if applicable. */
   void setRepositoryId( String value );

   /** Identifier of the ReqIF tool that generated this ReqIF file. */
   String getReqIFToolId();

   /** Identifier of the ReqIF tool that generated this ReqIF file. */
   void setReqIFToolId( String value );

   /** The version of the ReqIF format to which the ReqIF file adheres. */
   String getReqIFVersion();

   /** The version of the ReqIF format to which the ReqIF file adheres. */
   void setReqIFVersion( String value );

   ReqIF getDocumentRoot();

   /** Sets the {@link ReqIF} that holds this {@link ReqIFHeader}.
    * This property has not to be altered in any different situation than the standard <em>EMF</em> containment handling.
    * Alteration of this property can result in an erroneous model.
    * @see ReqIF#getTheHeader() */
   void setDocumentRoot( ReqIF value );

}
