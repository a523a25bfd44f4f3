/*
 * Builds one static metamodel in two steps. enterMetamodel first records the identity attributes,
 * then getMetamodel creates the metamodel once on demand and caches it. Creation runs a licence
 * check, requires a provider, asks the provider to create the instance, and then copies the
 * recorded attributes and the builder's configuration, provider and manager onto it.
 * acceptConnectorDescriptor goes through getMetamodel, so it also triggers creation and can raise
 * the same errors.
 */
package com.dorlenex.mdw.internal.core.model;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.internal.core.model.io.ConnectorDescriptorImpl;
import com.dorlenex.mdw.internal.core.model.manager.AbstractMetamodelConfiguration;

import java.util.Collections;

class MetamodelBuilder extends ContentBuilder {

	private AbstractStaticMetamodel metamodel;
	private String metamodelID;
	private String metamodelName;
	private String version;
	private String presentationName;

	MetamodelBuilder(MetamodelManagerImpl manager, AbstractMetamodelConfiguration configuration) {
		super(manager, configuration);
	}

	/**
	 * Must run before the first getMetamodel: the values are read only at creation time, so
	 * calling it later does not change an already built metamodel.
	 */
	void enterMetamodel(String metamodelID, String metamodelName, String version, String presentationName) {
		this.metamodelID = metamodelID;
		this.metamodelName = metamodelName;
		this.version = version;
		this.presentationName = presentationName;
	}

	AbstractStaticMetamodel getMetamodel() throws CoreException {
		// If the licence check fails or the provider is missing, the field stays null, so the next
		// call runs the whole creation again.
		if (this.metamodel == null) {
			// lazily instantiated
			try {
				getManager().getInternalWorkbench().getLicenseManager().checkMetamodel(metamodelID, false);
			} catch (SecurityException e) {
				// recorded like a provider's refusal, so that getMetamodel reports the licence error
				getManager().setUnlicensedMetamodel(metamodelID, Collections.<String>emptySet(), e);
				throw e;
			}
			// The message names the provider element that was expected but not found.
			if (getMetamodelProvider() == null) {
				throw new CoreException("Missing element 'provider'");
			}

			try {
				// The manager is given to the provider only while createMetamodel runs; the
				// finally block clears it even when creation throws.
				if (getMetamodelProvider() instanceof AbstractMetamodelProvider) {
					((AbstractMetamodelProvider) getMetamodelProvider()).setManager(getManager());
				}
				this.metamodel = getMetamodelProvider().createMetamodel(getConfiguration(), this.metamodelID);
				// These setters run after the provider returns, so they override any identity
				// values the provider may have set on the instance.
				this.metamodel.setUniqueID(this.metamodelID);
				this.metamodel.setName(this.metamodelName);
				this.metamodel.setVersion(this.version);
				this.metamodel.setPresentationName(this.presentationName);
				this.metamodel.setConfiguration(getConfiguration());
				this.metamodel.setProvider(getMetamodelProvider());
				this.metamodel.setManager(getManager());
			} finally {
				if (getMetamodelProvider() instanceof AbstractMetamodelProvider) {
					((AbstractMetamodelProvider) getMetamodelProvider()).setManager(null);
				}
			}
		}
		return this.metamodel;
	}

	void acceptConnectorDescriptor(ConnectorDescriptorImpl connectorDescriptor) throws CoreException {
		// May be the first call that creates the metamodel, so licence and provider errors can
		// surface here.
		getMetamodel().addConnectorDescriptor(connectorDescriptor);
	}

}
