/*
 * Adds the wizard's pages for an XSD import: a location page first, then a properties page.
 */
package com.dorlenex.mdw.platform.model.importer.xsd;

import com.dorlenex.mdw.platform.model.importer.ui.MetamodelImporterWizard;
import com.dorlenex.mdw.platform.model.importer.ui.MetamodelLocationPage;
import com.dorlenex.mdw.platform.model.importer.ui.MetamodelPropertiesPage;

/**
 * An {@link IWizard} for an {@link XSDMetamodelImporter}.
 */
public class XSDImporterWizard extends MetamodelImporterWizard {

	@Override
	public void addPages() {
		// Both pages share the wizard's one importer, so values entered here are what the
		// properties page and later operations read.
		addPage(new MetamodelLocationPage(getMetamodelImporter(), true));
		addPage(new MetamodelPropertiesPage(getMetamodelImporter()));
	}
}
