/*
 * Dumps a DOM document to the file named by a system property, creating missing parent
 * directories. It uses a JAXP Transformer built without a stylesheet, so the document is written
 * unchanged. Any configuration or transform failure is rethrown as a CoreException.
 */
package com.dorlenex.mdw.metamodel.uml21.io.ea.dom;

import com.dorlenex.mdw.core.CoreException;

import java.io.File;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

public class DomSourceUtils {
	
	public static void debugReadDoc(Document doc) throws CoreException{
		  DOMSource source = new DOMSource(doc);
		  // The empty default makes an unset property end in the exception below.
		  String outputDebugFile = System.getProperty(DomPreferenceConstants.EA_DOM_READER_DEBUG_FILE, "");
		  if(outputDebugFile.isEmpty()) {
			  throw new CoreException("The path of the debug file is empty");
		  }else {
			  File f = new File(outputDebugFile);
			  // A bare file name has no parent and is written relative to the working directory.
			  // Missing directories are created so the stream result can open the file.
			  if(f.getParentFile() != null && !f.getParentFile().exists()) {
	    			 f.getParentFile().mkdirs();
	    		}
			  try {
				  Transformer transformer = TransformerFactory.newInstance().newTransformer();
				  transformer.transform(source, new StreamResult(f.getAbsolutePath()));
			  }
			  catch(TransformerConfigurationException warn) {
				  throw new CoreException("Configuration Error",warn);
			  }catch(TransformerException warn) {
				  throw new CoreException("Transformer Exception",warn);
			  }catch(TransformerFactoryConfigurationError warn) {
				  throw new CoreException("Error with Configuration",warn);
			  }	
		  }

	}

}
