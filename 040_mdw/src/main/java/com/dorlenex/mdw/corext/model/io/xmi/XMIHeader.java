/*
 * Holds the header values of an XMI resource as string properties, keyed by the xmi.header
 * constants below plus two DTD keys. The static read method opens the resource through EMF's URI
 * converter, buffers it and passes it to XMIHeaderHandler, which returns a populated header or
 * null. Every named getter and setter goes through getProperty and setProperty, which share one
 * lazily created Properties table. Absent and null values both come back as the empty string, so
 * callers test for length rather than null, as hasNamespace does.
 */
package com.dorlenex.mdw.corext.model.io.xmi;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.io.IOUtils;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.impl.ExtensibleURIConverterImpl;

public class XMIHeader
{
	/**
	 * Keys into the shared Properties table; the two namespace keys are written together by
	 * setNamespace and checked together by hasNamespace.
	 */
	public static final String DOC_CONTACT = "xmi.header.docContact"; //$NON-NLS-1$
	public static final String DOC_EXPORTER = "xmi.header.docExporter"; //$NON-NLS-1$
	public static final String DOC_EXPORTER_ID = "xmi.header.docExporterID"; //$NON-NLS-1$
	public static final String DOC_EXPORTER_VERSION = "xmi.header.docExporterVersion"; //$NON-NLS-1$
	public static final String DOC_LONG_DESCRIPTION = "xmi.header.docLongDescription"; //$NON-NLS-1$
	public static final String DOC_NOTICE = "xmi.header.docNotice"; //$NON-NLS-1$
	public static final String DOC_OWNER = "xmi.header.docOwner"; //$NON-NLS-1$ 
	public static final String DOC_SHORT_DESCRIPTION = "xmi.header.docShortDescription"; //$NON-NLS-1$
	public static final String METAMETAMODEL_NAME = "xmi.header.metametamodelName"; //$NON-NLS-1$
	public static final String METAMETAMODEL_VERSION = "xmi.header.metametamodelVersion"; //$NON-NLS-1$
	public static final String METAMODEL_NAME = "xmi.header.metamodelName"; //$NON-NLS-1$
	public static final String NAMESPACE_URI = "xmi.header.namespaceURI"; //$NON-NLS-1$
	public static final String NAMESPACE_PREFIX = "xmi.header.namespacePrefix"; //$NON-NLS-1$
	public static final String METAMODEL_VERSION = "xmi.header.metamodelVersion"; //$NON-NLS-1$
	public static final String MODEL_NAME = "xmi.header.modelName"; //$NON-NLS-1$
	public static final String MODEL_VERSION = "xmi.header.modelVersion"; //$NON-NLS-1$
	public static final String TIMESTAMP = "xmi.header.xmiTimestamp"; //$NON-NLS-1$
	public static final String XMI_VERSION = "xmi.header.xmiVersion"; //$NON-NLS-1$

	/**
	 * Read the header of the given XMI resource.
	 * 
	 * @param uri
	 * @return the header read from the resource
	 * @throws CoreException if the resource is not a XMI file
	 */
	public static final XMIHeader read( URI uri) throws IOException, CoreException{
		// The stream is opened before the try, so if createInputStream throws there is nothing to
		// close and the exception propagates unchanged.
		InputStream is = new BufferedInputStream( new ExtensibleURIConverterImpl().createInputStream( uri));
		try{
			XMIHeader header = new XMIHeaderHandler().readHeader( uri, is);
			// A null result is the handler's signal that the content is not XMI, turned here into
			// a CoreException whose message embeds the URI.
			if (header == null) {
				throw new CoreException( uri + " is not a XMI file"); //$NON-NLS-1$
			}
			return header;
		}
		finally{
			// Runs on success, on the not-XMI exception and on any IOException; closing the
			// BufferedInputStream also closes the converter's stream it wraps.
			IOUtils.closeQuietly( is);
		}
	}

	/**
	 * Created on first use by getProperties, so every access goes through that method rather than
	 * this field.
	 */
	private Properties properties;

	/**
	 * Fixed at construction; it may be a version that XMIVersion does not list as supported.
	 */
	private final XMIVersion version;

	public XMIHeader( XMIVersion version){
		this.version = version;
	}

	private Properties getProperties(){
		if (properties == null){
			properties = new Properties();
		}
		return properties;
	}

	/**
	 * A missing key yields "" instead of null, so a fresh header's getDocOwner() returns "" and
	 * absent is indistinguishable from explicitly empty.
	 */
	public String getProperty( String name){
		String value = getProperties().getProperty( name);
		if (value != null){
			return value;
		}
		else{
			return ""; //$NON-NLS-1$
		}
	}

	public void setProperty( String name, String value){
		// Properties rejects null values, so null is stored as "", matching what getProperty
		// returns for an unset key.
		getProperties().setProperty( name, (value != null) ? value : "");
	}

	/**
	 * Return the XMI Version used.
	 * 
	 * @return
	 */
	public XMIVersion getXMIVersion(){
		return version;
	}

	/**
	 * @return true if the XMI Header has namespaces properties.
	 */
	public boolean hasNamespace(){
		// Both parts must be non-empty; after setNamespace("p", null) the URI is stored as "" and
		// this returns false.
		if (getNamespaceURI().length() > 0 && getNamespacePrefix().length() > 0){
			return true;
		}
		return false;
	}

	public String getDocContact(){
		return getProperty( XMIHeader.DOC_CONTACT);
	}

	public String getDocExporter(){
		return getProperty( XMIHeader.DOC_EXPORTER);
	}

	public String getDocExporterID(){
		return getProperty( XMIHeader.DOC_EXPORTER_ID);
	}

	public String getDocExporterVersion(){
		return getProperty( XMIHeader.DOC_EXPORTER_VERSION);
	}

	public String getDocLongDescription(){
		return getProperty( XMIHeader.DOC_LONG_DESCRIPTION);
	}

	public String getDocNotice(){
		return getProperty( XMIHeader.DOC_NOTICE);
	}

	public String getDocOwner(){
		return getProperty( XMIHeader.DOC_OWNER);
	}

	public String getDocShortDescription(){
		return getProperty( XMIHeader.DOC_SHORT_DESCRIPTION);
	}

	public String getMetametamodelName(){
		return getProperty( XMIHeader.METAMETAMODEL_NAME);
	}

	public String getMetametamodelVersion(){
		return getProperty( XMIHeader.METAMETAMODEL_VERSION);
	}

	public String getMetamodelName(){
		return getProperty( XMIHeader.METAMODEL_NAME);
	}

	public String getMetamodelVersion(){
		return getProperty( XMIHeader.METAMODEL_VERSION);
	}

	public String getModelName(){
		return getProperty( XMIHeader.MODEL_NAME);
	}

	public String getModelVersion(){
		return getProperty( XMIHeader.MODEL_VERSION);
	}

	public String getXMITimestamp(){
		return getProperty( XMIHeader.TIMESTAMP);
	}

	public String getNamespaceURI(){
		return getProperty( XMIHeader.NAMESPACE_URI);
	}

	public String getNamespacePrefix(){
		return getProperty( XMIHeader.NAMESPACE_PREFIX);
	}

	public void setDocContact( String docContact){
		setProperty( XMIHeader.DOC_CONTACT, docContact);
	}

	public void setDocExporter( String docExporter){
		setProperty( XMIHeader.DOC_EXPORTER, docExporter);
	}

	public void setDocExporterID( String docExporterID){
		setProperty( XMIHeader.DOC_EXPORTER_ID, docExporterID);
	}

	public void setDocExporterVersion( String docExporterVersion){
		setProperty( XMIHeader.DOC_EXPORTER_VERSION, docExporterVersion);
	}

	public void setDocLongDescription( String docLongDescription){
		setProperty( XMIHeader.DOC_LONG_DESCRIPTION, docLongDescription);
	}

	public void setDocNotice( String docNotice){
		setProperty( XMIHeader.DOC_NOTICE, docNotice);
	}

	public void setDocOwner( String docOwner){
		setProperty( XMIHeader.DOC_OWNER, docOwner);
	}

	public void setDocShortDescription( String docShortDescription){
		setProperty( XMIHeader.DOC_SHORT_DESCRIPTION, docShortDescription);
	}

	public void setMetametamodelName( String metametamodelName){
		setProperty( XMIHeader.METAMETAMODEL_NAME, metametamodelName);
	}

	public void setMetametamodelVersion( String metametamodelVersion){
		setProperty( XMIHeader.METAMETAMODEL_VERSION, metametamodelVersion);
	}

	public void setMetamodelName( String metamodelName){
		setProperty( XMIHeader.METAMODEL_NAME, metamodelName);
	}

	public void setMetamodelVersion( String metamodelVersion){
		setProperty( XMIHeader.METAMODEL_VERSION, metamodelVersion);
	}

	public void setModelName( String modelName){
		setProperty( XMIHeader.MODEL_NAME, modelName);
	}

	public void setModelVersion( String modelVersion){
		setProperty( XMIHeader.MODEL_VERSION, modelVersion);
	}

	public void setXMITimestamp( String xmiTimestamp){
		setProperty( XMIHeader.TIMESTAMP, xmiTimestamp);
	}

	/**
	 * Both keys are always written, so passing null for one clears it to "" and hasNamespace turns
	 * false.
	 */
	public void setNamespace( String prefix, String uri){
		setProperty( XMIHeader.NAMESPACE_PREFIX, prefix);
		setProperty( XMIHeader.NAMESPACE_URI, uri);
	}

	/**
	 * This is used to save the value of the DTDName header parameter
	 * 
	 * @param name DTD file name
	 */
	public void setDTD( String name, boolean dtdUsesRelaxedMultiplicityRules){
		// These keys lack the xmi.header prefix but share the same table, so they also appear in
		// getPropertyNames.
		setProperty( "DTDName", name);
		// Boxing then toString stores exactly "true" or "false", which
		// getUseRelaxedMultiplicityRules parses back.
		setProperty( "DTDRelaxedMultiplicityRules", ((Boolean)dtdUsesRelaxedMultiplicityRules).toString());
	}

	public String getDTDName(){

		return getProperty( "DTDName");
	}

	public boolean getUseRelaxedMultiplicityRules(){
		// If setDTD was never called the stored value is "", which Boolean.valueOf reads as false;
		// only a case-insensitive "true" gives true.
		return Boolean.valueOf( getProperty( "DTDRelaxedMultiplicityRules"));
	}

	public boolean isXMLHeader(){
		return true;
	}

	/**
	 * Returns a fresh copy, so changing the set does not affect the header; every key went in
	 * through setProperty, so each name is a String.
	 */
	public Set<String> getPropertyNames(){
		Set<String> result = new HashSet<String>();
		Enumeration<?> e = getProperties().propertyNames();
		while (e.hasMoreElements()) {
			result.add( (String)e.nextElement());
		}
		return result;
	}

}
