package com.dorlenex.mdw.internal.core.model;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.MetamodelExtension;
import com.dorlenex.mdw.corext.nls.MessageUtils;
import com.dorlenex.mdw.corext.nls.Messages;
import com.dorlenex.mdw.corext.security.LicenseException;
import com.dorlenex.mdw.internal.core.model.io.ConnectorDescriptorBuilder;
import com.dorlenex.mdw.internal.core.model.io.ConnectorDescriptorType;
import com.dorlenex.mdw.internal.core.model.manager.AbstractMetamodelConfiguration;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX parser handler to build metamodels from an xml resource
 */
class MetamodelContentHandler extends DefaultHandler {

  /**
   * Package-visible, unlike the other element names.
   */
  static final String ELEMENT_PROVIDER = "provider"; //$NON-NLS-1$

  private static final String ELEMENT_METAMODEL = "metamodel"; //$NON-NLS-1$
  private static final String ELEMENT_METAMODEL_EXTENSION = "metamodelExtension"; //$NON-NLS-1$
  private static final String ELEMENT_PROPERTY = "property"; //$NON-NLS-1$
  private static final String ELEMENT_EPACKAGE = "epackage"; //$NON-NLS-1$
  private static final String ELEMENT_PROFILE_PROVIDER = "profileProvider"; //$NON-NLS-1$
  private static final String ELEMENT_READER = "modelReader"; //$NON-NLS-1$
  private static final String ELEMENT_RESOURCE_SET_READER = "resourceSetReader"; //$NON-NLS-1$
  private static final String ELEMENT_WRITER = "modelWriter"; //$NON-NLS-1$
  private static final String ELEMENT_EXTENSION = "fileExtension"; //$NON-NLS-1$

  private static final String ATTRIBUTE_METAMODEL = "metamodel"; //$NON-NLS-1$
  private static final String ATTRIBUTE_ID = "id"; //$NON-NLS-1$
  private static final String ATTRIBUTE_CLASSNAME = "class"; //$NON-NLS-1$
  private static final String ATTRIBUTE_URITYPE = "uriType"; //$NON-NLS-1$
  private static final String ATTRIBUTE_NAME = "name"; //$NON-NLS-1$
  private static final String ATTRIBUTE_VERSION = "version"; //$NON-NLS-1$
  private static final String ATTRIBUTE_PRESENTATION_NAME = "presentationName"; //$NON-NLS-1$
  private static final String ATTRIBUTE_VALUE = "value"; //$NON-NLS-1$
  private static final String ATTRIBUTE_EXTENSION = "extension"; //$NON-NLS-1$
  private static final String ATTRIBUTE_DESCRIPTION = "description"; //$NON-NLS-1$
  private static final String ATTRIBUTE_DEFAULT = "default"; //$NON-NLS-1$
  private static final String ATTRIBUTE_REQUIRED_EXTENSIONS = "requiredExtensions"; //$NON-NLS-1$

  // parameter data:

  private final MetamodelManagerFactory factory;
  private final AbstractMetamodelConfiguration configuration;

  // temporary data:

  private ConnectorDescriptorBuilder connectorBuilder;
  /**
   * Non-null while inside a metamodel element and until that metamodel is registered at its end
   * tag. When null, connectors are attached directly to an already registered metamodel.
   */
  private MetamodelBuilder metamodelBuilder;
  /**
   * Takes precedence over metamodelBuilder when provider content is routed.
   */
  private MetamodelExtensionBuilder metamodelExtensionBuilder;
  /**
   * Raw comma-separated ids from the current extension element, or null if the attribute is
   * absent.
   */
  private String requiredExtensionsIDs;
  /**
   * True between the start and end of a provider element. It makes property, epackage and
   * profileProvider elements go to the provider instead of the current connector.
   */
  private boolean inProvider;
  /**
   * Set at the start of a metamodel or extension whose id is already registered, and cleared only
   * at that element's own end tag.
   */
  private boolean isDuplicate; // used to avoid double parsing if a duplicate is detected

  MetamodelContentHandler(MetamodelManagerFactory factory, AbstractMetamodelConfiguration configuration) {
    this.factory = factory;
    this.configuration = configuration;
  }

  /**
   * Only an absent attribute is rejected; an empty value is returned as is. The CoreException is
   * wrapped in a SAXException so that it aborts the parse.
   */
  static String getRequiredValue(String elementName, Attributes attributes, String key) throws SAXException {
    String value = attributes.getValue(key);
    if (value == null) {
      throw new SAXException(new CoreException(new StringBuilder("Missing required attribute '").append(key) //$NON-NLS-1$
          .append("' in element '").append(elementName).append("'").toString())); //$NON-NLS-1$ //$NON-NLS-2$
    }
    return value;
  }

  // ------- Content handler functions -------

  @Override
  public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
    // Every nested element of a duplicate metamodel or extension is ignored until its closing tag.
    if (isDuplicate) {
      // do not process anything as duplicate ids have been detected
      return;
    }

    if (qName.equals(ELEMENT_METAMODEL)) { // enters metamodel element

      metamodelBuilder = new MetamodelBuilder(factory.getManager(), this.configuration);

      String id = getRequiredValue(qName, attributes, ATTRIBUTE_ID);
      // The lookup fails with a CoreException when the id is unknown, so returning normally means
      // the id is already registered.
      try {
        factory.getManager().getMetamodel(id);

        // if a metamodel with this ID has already been found, do not process further as we are in duplicate case
        metamodelBuilder = null;
        isDuplicate = true;
        return;
      } catch (CoreException e) {
        // not a duplicate, we may continue normal build process
      }

      String name = getRequiredValue(qName, attributes, ATTRIBUTE_NAME);
      // Optional attribute; version may be null.
      String version = attributes.getValue(ATTRIBUTE_VERSION);
      String presentationName = getRequiredValue(qName, attributes, ATTRIBUTE_PRESENTATION_NAME);
      metamodelBuilder.enterMetamodel(id, name, version, presentationName);

    } else if (qName.equals(ELEMENT_METAMODEL_EXTENSION)) { // enters metamodel extension element

      metamodelExtensionBuilder = new MetamodelExtensionBuilder(factory.getManager(), this.configuration);

      String id = getRequiredValue(qName, attributes, ATTRIBUTE_ID);
      // Unlike the metamodel lookup, the extension lookup reports an unknown id with null rather
      // than an exception.
      if (factory.getManager().getMetamodelExtension(id) != null) {
        // if a metamodel extension with this ID has already been found, do not process further as we are in duplicate case
        metamodelExtensionBuilder = null;
        isDuplicate = true;
        return;
      }

      String name = getRequiredValue(qName, attributes, ATTRIBUTE_NAME);
      String metamodelID = getRequiredValue(qName, attributes, ATTRIBUTE_METAMODEL);
      // Kept until the end tag, then recorded with the factory so ids are resolved only after
      // every resource has been read.
      requiredExtensionsIDs = attributes.getValue(ATTRIBUTE_REQUIRED_EXTENSIONS);
      metamodelExtensionBuilder.enterExtension(id, name, metamodelID);

    } else if (qName.equals(ELEMENT_PROVIDER)) { // enters provider element

      try {
        // Set before the class name is read, so nested properties are routed to the provider.
        inProvider = true;
        String className = getRequiredValue(qName, attributes, ATTRIBUTE_CLASSNAME);
        if (metamodelExtensionBuilder != null) {
          metamodelExtensionBuilder.acceptProviderClassName(className);
        } else {
          metamodelBuilder.acceptProviderClassName(className);
        }
      } catch (CoreException e) {
        throw new SAXException(e);
      }

    } else if (qName.equals(ELEMENT_READER) || qName.equals(ELEMENT_RESOURCE_SET_READER) || qName.equals(ELEMENT_WRITER)) { // enters reader
                                                                                                                             // or writer
                                                                                                                             // element

      connectorBuilder = new ConnectorDescriptorBuilder();

      String name = getRequiredValue(qName, attributes, ATTRIBUTE_NAME);
      // The connector is entered first, before its class name, URI type and type are accepted.
      connectorBuilder.enterConnector(this.configuration, name);

      String className = getRequiredValue(qName, attributes, ATTRIBUTE_CLASSNAME);
      connectorBuilder.acceptClassName(className);

      String uriType = getRequiredValue(qName, attributes, ATTRIBUTE_URITYPE);
      connectorBuilder.acceptURIType(uriType);

      if (qName.equals(ELEMENT_READER)) {
        connectorBuilder.acceptType(ConnectorDescriptorType.MODEL_READER);
      } else if (qName.equals(ELEMENT_RESOURCE_SET_READER)) {
        connectorBuilder.acceptType(ConnectorDescriptorType.RESOURCE_SET_READER);
      } else {
        connectorBuilder.acceptType(ConnectorDescriptorType.MODEL_WRITER);
      }

      // A connector outside any metamodel element must name its metamodel in an attribute. It is
      // attached right away, so that metamodel must already be registered and must be an
      // AbstractStaticMetamodel.
      if (metamodelBuilder == null) {
        String metamodelID = attributes.getValue(ATTRIBUTE_METAMODEL);
        if (metamodelID == null) {
          throw new SAXException(new CoreException("The external connector does not specify its metamodel")); //$NON-NLS-1$
        }
        try {
          AbstractStaticMetamodel metamodel = (AbstractStaticMetamodel) factory.getManager().getMetamodel(metamodelID);
          metamodel.addConnectorDescriptor(connectorBuilder.getConnector());
        } catch (CoreException e) {
          // An unlicensed metamodel is reported as a LicenseException naming the connector and
          // metamodel. Any other lookup failure aborts the parse.
          if (factory.getManager().isUnlicensedMetamodel(metamodelID)) {
            throw new LicenseException(MessageUtils.format(Messages.XMLMetamodelReader_skippingUnlicensedConnector, attributes.getValue(ATTRIBUTE_NAME),
                metamodelID));
          } else {
            throw new SAXException(e);
          }
        }
      }

    } else if (qName.equals(ELEMENT_EXTENSION)) {

      String extension = getRequiredValue(qName, attributes, ATTRIBUTE_EXTENSION);
      String description = getRequiredValue(qName, attributes, ATTRIBUTE_DESCRIPTION);
      // An absent attribute, or any value other than "true" ignoring case, gives false.
      boolean isDefault = Boolean.valueOf(attributes.getValue(ATTRIBUTE_DEFAULT));
      // Expects to be nested in a reader or writer element, so that connectorBuilder is set.
      connectorBuilder.acceptFileExtension(extension, description, isDefault);

    } else if (qName.equals(ELEMENT_PROPERTY)) { // enters property element

      try {
        String name = getRequiredValue(qName, attributes, ATTRIBUTE_NAME);
        String value = getRequiredValue(qName, attributes, ATTRIBUTE_VALUE);
        acceptProperty(name, value);
      } catch (CoreException e) {
        throw new SAXException(e);
      }

    } else if (qName.equals(ELEMENT_EPACKAGE)) { // enters epackage element

      try {
        String className = getRequiredValue(qName, attributes, ATTRIBUTE_CLASSNAME);
        // The epackage and profileProvider elements are stored as properties keyed by their
        // element name, with the class name as value.
        acceptProperty(ELEMENT_EPACKAGE, className);
      } catch (CoreException e) {
        throw new SAXException(e);
      }

    } else if (qName.equals(ELEMENT_PROFILE_PROVIDER)) { // enters profile provider element

      try {
        String className = getRequiredValue(qName, attributes, ATTRIBUTE_CLASSNAME);
        acceptProperty(ELEMENT_PROFILE_PROVIDER, className);
      } catch (CoreException e) {
        throw new SAXException(e);
      }
    }
  }

  /**
   * Must be called inside a provider or a connector element; which one is decided only by
   * inProvider.
   */
  private void acceptProperty(String name, String value) throws CoreException {
    if (inProvider) {
      // a provider property
      if (metamodelExtensionBuilder != null) {
        metamodelExtensionBuilder.acceptProviderProperty(name, value);
      } else {
        metamodelBuilder.acceptProviderProperty(name, value);
      }
    } else {
      // a connector property
      connectorBuilder.acceptProperty(name, value);
    }
  }

  @Override
  public void endElement(String uri, String localName, String qName) throws SAXException {

    // Metamodel and extension end tags are checked before the duplicate flag, so the closing tag
    // of a duplicate clears the flag. The nested end tags before it are skipped.
    if (qName.equals(ELEMENT_METAMODEL)) { // terminates metamodel element

      if (isDuplicate) {
        // reset previous parsing as we are in duplicate case
        isDuplicate = false;
      } else {
        // a coherent metamodel has been detected, build it and store it
        try {
          // The builder is cleared only after a successful add. Connectors read later are then
          // attached to registered metamodels instead.
          factory.getManager().addMetamodel(metamodelBuilder.getMetamodel());
          metamodelBuilder = null;
        } catch (CoreException e) {
          throw new SAXException(e);
        }
      }

    } else if (qName.equals(ELEMENT_METAMODEL_EXTENSION)) { // terminates metamodel extension element

      if (isDuplicate) {
        // reset previous parsing as we are in duplicate case
        isDuplicate = false;
      } else {
        // a coherent metamodel extension has been detected, build it and store it
        try {
          MetamodelExtension extension = metamodelExtensionBuilder.getExtension();
          // The extension is registered before its required ids are recorded. The ids are resolved
          // later by the factory, which may disable it.
          factory.getManager().addMetamodelExtension(extension);
          metamodelExtensionBuilder = null;

          if ((requiredExtensionsIDs != null) && (requiredExtensionsIDs.length() != 0)) {
            // if there are required extensions, store them for resolving them later
            String[] ids = requiredExtensionsIDs.trim().split(","); //$NON-NLS-1$
            for (String id : ids) {
              factory.addRequiredExtension(extension, id.trim());
            }
          }
        } catch (CoreException e) {
          throw new SAXException(e);
        }
      }

    } else if (isDuplicate) {

      // do not process anything when in duplicate situation
      return;

    } else if (qName.equals(ELEMENT_PROVIDER)) { // terminates provider element

      // Properties that follow now go to the current connector again.
      inProvider = false;

    } else if (qName.equals(ELEMENT_READER) || qName.equals(ELEMENT_RESOURCE_SET_READER) || qName.equals(ELEMENT_WRITER)) {
      try {

        // The connector is completed before it is read.
        connectorBuilder.exitConnector();

        // if coherent model reader or model writer, register it in metamodel
        if (metamodelBuilder != null) {
          metamodelBuilder.acceptConnectorDescriptor(connectorBuilder.getConnector());
        }
        connectorBuilder = null;

      } catch (CoreException e) {
        throw new SAXException(e);
      }
    }
  }
}
