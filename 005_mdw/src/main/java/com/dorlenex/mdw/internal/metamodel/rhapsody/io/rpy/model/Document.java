/*
 * Root of the tree parsed from one file, holding the file's header line and its top-level Node
 * children. Callers add children with addChild and flatten the whole tree with getAllNodes, which
 * hands one list down through each child's collectAllNodes. Build number, version and application
 * language are all read from the header by splitting it on spaces; version and language are
 * computed on first request and then cached in fields. After clear the child list is null, so
 * addChild and getAllNodes must not be called afterwards.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.model;

import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.handler.FileExtensions;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.handler.RHPApplicationLanguage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class Document extends Composite
{
   private String header = null;

   private List<Node> children = null;
   private String version = null;   
   private String language = null;

   /**
    *
    * @param name : the name of the document
    * @param header : the header line of the document
    */
   public Document( String name, String header )
   {
      super( null, name, 1);
      this.header = header;
      this.children = new ArrayList<>();
   }

   public final String getHeader()
   {
      return this.header;
   }

   public void addChild( Node child )
   {
	   this.children.add( child );
   }

   public List<Node> getAllNodes()
   {
      final List<Node> nodes = new ArrayList<>();
      this.collectAllNodes( nodes );
      return nodes;
   }

   @Override
   void collectAllNodes( List<Node> result )
   {
      for ( final Node child : this.children )
      {
         child.collectAllNodes( result );
      }
   }

   /**
    * The build number is the last space-separated header token, e.g. "a b version 8.1 C 123" gives
    * "123"; a header with no tokens gives the empty string.
    */
   String getBuildNo()
   {
      final StringTokenizer st = new StringTokenizer( header, " " );
      String pDelim = "";
      while ( st.hasMoreTokens() )
      {
         pDelim = st.nextToken();
      }
      return pDelim;
   }

   String getVersion()
   {
      if ( version == null )
      {
    	  // Setting the empty string before the scan caches the result even when the header has no
    	  // "version" token, so the header is not scanned again; for the example header the token
    	  // after "version" is taken, giving "8.1".
    	  version="";
         final StringTokenizer st = new StringTokenizer( header, " " );
         while ( st.hasMoreTokens() )
         {
            if ( st.nextToken().equals( "version" ) )
            {
               version = st.nextToken();
               break;
            }
         }
      }
      return version;
   }

   /** Return the application language used to save the file - undefined if that cannot be determined */
   public String getLanguage() {
	   if ( language == null )
	      {
           // The default stays in place when no header token is a known language name.
           language = RHPApplicationLanguage.getDefaultLanguage();
	         final StringTokenizer st = new StringTokenizer( header, " " );
	         while ( st.hasMoreTokens() )
	         {
	        	 String pDelim = st.nextToken();
	            if ( isLanguage( pDelim ) ) 
	            {
	            	// Take value
	            	String unknown = RHPApplicationLanguage.L_UNKNOWN.getName();
	            	// A token equal to the unknown marker falls back to a guess from the document
	            	// name: "MotorInC.sbs" gives C; names starting with SysML, DDS or NetCentric,
	            	// or ending in the RPY extension, give C++; any other name stays unknown.
	            	if (unknown.equals(pDelim))
	            	{
	            		// Guess language from filename
	            		language = unknown;
	            		try {
		            		File f = new File( getName() );
		            		if (f.getName().endsWith("InC.sbs"))
		            			language = RHPApplicationLanguage.C.getName();
		            		else if (f.getName().startsWith("SysML"))
		            			language = RHPApplicationLanguage.C_PLUS_PLUS.getName();
		            		else if (f.getName().startsWith("DDS"))
		            			language = RHPApplicationLanguage.C_PLUS_PLUS.getName();
		            		else if (f.getName().startsWith("NetCentric"))
		            			language = RHPApplicationLanguage.C_PLUS_PLUS.getName();
		            		else if (f.getName().endsWith(FileExtensions.RPY.getFullExtension()))
		            			language = RHPApplicationLanguage.C_PLUS_PLUS.getName();
	            		} catch (Throwable t) {}
	            		break;
	            	}
	            	else
	            	{
	            		// The first header token that matches a language name wins and ends the
	            		// scan.
	            		language = pDelim;
	            		break;
	            	}
	            }
	         }
	      }
	      return language;
   }

   /** Return true iff this property is associated to this enum - don't call valueOf() for exception-free processing */
   private static boolean isLanguage(String language)
   {
      // Compares the token against every enum name in turn and returns false when none is equal.
      for (RHPApplicationLanguage l :  RHPApplicationLanguage.values())
    	   if ( l.getName().equals( language ) )
    		   return true;
      return false;
   }
   
   /** Remove children to help the garbage collector */
   public void clear() {
	   // Each child is cleared first, then the list itself is emptied and dropped.
	   for (Node n : children) 
		   n.clear();
	   children.clear();
	   children=null;
   }
   
}
