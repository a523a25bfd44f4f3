/*
 * Base for references to a model, identified by metamodel reference, connector name, read or write
 * kind, and URI. The connector descriptor is looked up lazily from the metamodel through the
 * subclass's getConnector(Metamodel), and the URI is resolved through the platform string variable
 * manager. Subclass validation drives checkExists and so exists. A reference with an empty
 * connector name stands for a new, unsaved model: it is not registered, has no persistable form,
 * and equals no other reference.
 */
package com.dorlenex.mdw.internal.platform.model;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.MetamodelExtension;
import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.internal.platform.model.ide.IDEAdapter;
import com.dorlenex.mdw.platform.model.BaseModelReference;
import com.dorlenex.mdw.platform.model.MetamodelReference;
import com.dorlenex.mdw.platform.validator.ModelStatus;

import java.io.File;
import java.util.Collection;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.variables.VariablesPlugin;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * References a model.
 */
public abstract class BaseModelReferenceImpl extends ReferenceImpl implements BaseModelReference {

   /**
    * Not final because applyMetamodelExtensions replaces it with the extended reference.
    */
   private InternalMetamodelReference metamodelReference;
   private final String connectorName;
   private String uri;
   /**
    * Computed once in the constructor from getID and never recomputed, even when the metamodel
    * reference is replaced later.
    */
   private final int hashCode;

   private ConnectorDescriptor connector;

   BaseModelReferenceImpl(InternalMetamodelReference metamodelReference) {
      this.metamodelReference = metamodelReference;
      this.connectorName = "";
      hashCode = getID().hashCode();
   }

   BaseModelReferenceImpl(InternalMetamodelReference metamodelReference, String connectorName, String uri) {
      this.metamodelReference = metamodelReference;
      this.connectorName = connectorName;
      this.uri = uri;
      hashCode = getID().hashCode();
   }

   public final MetamodelReference getMetamodelReference() {
      return metamodelReference;
   }

   public final String getMetamodelID() {
      return metamodelReference.getMetamodelID();
   }

   @Override
   public final void applyMetamodelExtensions(Collection<MetamodelExtension> extensions) {
      metamodelReference = (InternalMetamodelReference) metamodelReference.applyMetamodelExtensions(extensions);
   }

   public final String getID() {
      // Joins the four identifying parts with dots. For example, metamodel "mm", connector "xml",
      // a read reference and URI "a.xml" give "mm.xml.true.a.xml", and a new unsaved write
      // reference gives "mm..false.null".
      return getMetamodelID() + "." + getConnectorName() + "." + isRead() + "." + getURI(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
   }

   @Override
   public final int hashCode() {
      return hashCode;
   }

   public final String getPresentationName() {
      return getPresentationName(false);
   }

   public final String getResolvedPresentationName() {
      return getPresentationName(true);
   }

   /**
    * With a URI the result is "connector - location": connector "XML" resolving to "/data/m.xml"
    * gives "XML - m.xml" in short form for file or directory connectors, and "XML - /data/m.xml"
    * in full form. Without a URI the connector name is used, and with neither, the localized
    * new-model label with the metamodel's name.
    */
   private final String getPresentationName(boolean fullName) {
      if ((uri != null) && (uri.length() > 0)) {
         String uriPresentationName = uri;
         try {
            uriPresentationName = getResolvedURI();
            if (!fullName) {
               try {
                  // only keep the name of the file for short name - else, keep the whole location
                  ConnectorDescriptor descriptor = getConnector();
                  if ((descriptor != null) && (descriptor.getKind().isFile() || descriptor.getKind().isDirectory())) {
                     uriPresentationName = new File(uriPresentationName).getName();
                  }
               } catch (Throwable e) {
                  // keep the resolved location
               }
            }
         } catch (CoreException e) {
            // view the raw URI with variables that has to be resolved 
         }
         return new StringBuilder().append(connectorName).append(" - ").append(uriPresentationName).toString();
      }

      if ((connectorName != null) && (connectorName.length() != 0)) {
         return connectorName;
      }

      return NLS.bind(Messages.ModelReferenceImpl_newModelLabel, getMetamodelReference().getPresentationName());
   }

   public final String getConnectorName() {
      return connectorName;
   }

   public final Metamodel getMetamodel() throws CoreException {
      return (metamodelReference != null) ? metamodelReference.getMetamodel() : null;
   }

   public final ConnectorDescriptor getConnector() throws CoreException {
      // A lookup is tried only when nothing is cached and a connector name exists. A null
      // metamodel returns null without caching, so a later call tries again.
      if ((connector == null) && (connectorName != null) && (connectorName.length() != 0)) {
         Metamodel metamodel = getMetamodel();
         if (metamodel == null)
            return null;
         // A lookup failure in the core library is swallowed and connector stays null, so
         // validation reports the model as not valid and the next call retries.
         try {
            connector = getConnector(metamodel);
         } catch (com.dorlenex.mdw.core.CoreException e) {
            // let connector null, and model not valid
         }
      }
      return connector;
   }

   abstract ConnectorDescriptor getConnector(Metamodel metamodel) throws com.dorlenex.mdw.core.CoreException;

   public final String getURI() {
      return uri;
   }

   public final String getResolvedURI() throws CoreException {
      if (uri != null) {
         // Throws CoreException when a variable in the stored URI cannot be resolved.
         return VariablesPlugin.getDefault().getStringVariableManager().performStringSubstitution(uri);
      }
      return null;
   }

   abstract ModelStatus validate() throws CoreException;

   public final void checkExists() throws CoreException {
      // Turns a non-OK validation status into a CoreException that carries the status;
      // ReferenceImpl.exists depends on this to answer false.
      ModelStatus status = validate();
      if (!status.isOK()) {
         throw new CoreException(status);
      }
   }

   final boolean isNewUnsaved() {
      if ((connectorName == null) || (connectorName.length() == 0)) {
         return true;
      } else {
         return false;
      }
   }

   public final void register() {
      if (isNewUnsaved())
         return;

      if (metamodelReference == null)
         return;

      metamodelReference.register(this);
   }

   public final void remove() {
      if (metamodelReference == null)
         return;
      metamodelReference.remove(this);
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this)
         return true;
      if (obj == null)
         return false;
      // Exact class match, so a model reference and a resource set reference with identical fields
      // are never equal.
      if (obj.getClass() != getClass())
         return false;
      BaseModelReferenceImpl other = (BaseModelReferenceImpl) obj;
      if (!metamodelReference.equals(other.getMetamodelReference()))
         return false;
      // Two references without a connector name count as different even when every other field
      // matches.
      if ((connectorName.length() == 0) && (other.getConnectorName().length() == 0)) {
         return false;
      }
      if (!connectorName.equals(other.getConnectorName()))
         return false;
      if (this.isRead() != other.isRead())
         return false;
      if (uri == null) {
         if (other.getURI() == null)
            return true;
         return false;
      } else if (!uri.equals(other.getURI()))
         return false;
      return true;
   }

   /**
    * Returns whether this model can be opened.
    */
   public final boolean canOpen() {
      return true;
   }

   abstract IEditorInput createEditorInput(boolean persisted);

   @Override
   final IPropertySource createPropertySource() {
      return new ModelReferencePropertySource(this);
   }

   @SuppressWarnings({ "unchecked", "rawtypes" })
   @Override
   public <T> T getAdapter(Class<T> adapter) {
      // The workspace resource type is only known through the IDE adapter, so both the comparison
      // and the resource lookup are delegated to it; other types fall through to ReferenceImpl's
      // property source handling.
      if (adapter == IDEAdapter.getDefault().getWorkspaceResourceClass()) { // workspace resource class is obtained through the IDE adapter
         return (T) IDEAdapter.getDefault().getWorkspaceResource(this);
      }
      return super.getAdapter(adapter);
   }

}
