/*
 * Runs a DXL pass over the context's module that detects surrogate modules and objects through the
 * registered analysers, and records the findings in the database updater. The script returns its
 * results as a list of property sets. Each set's type property decides whether it becomes module
 * surrogate data, object surrogate data or a link. Nothing runs unless the trace license can be
 * checked out and at least one analyser is registered.
 */
package com.dorlenex.mdw.internal.platform.doors.operations;

import com.dorlenex.mdw.core.util.PropertySet;
import com.dorlenex.mdw.corext.InternalMDWorkbench;
import com.dorlenex.mdw.platform.PlatformPlugin;
import com.dorlenex.mdw.platform.doors.DoorsApplication;
import com.dorlenex.mdw.platform.doors.dxl.DXLBufferFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLEngine;
import com.dorlenex.mdw.platform.doors.dxl.DXLFileFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLLibrary;
import com.dorlenex.mdw.platform.doors.dxl.DXLVariable;
import com.dorlenex.mdw.platform.doors.model.DoorsDatabaseUpdater;
import com.dorlenex.mdw.platform.doors.model.DoorsLinkDirection;
import com.dorlenex.mdw.platform.doors.model.DoorsModelActivator;
import com.dorlenex.mdw.platform.doors.model.DoorsModuleID;
import com.dorlenex.mdw.platform.doors.model.DoorsObjectID;
import com.dorlenex.mdw.platform.doors.model.SynchronizeContext;
import com.dorlenex.mdw.platform.doors.model.SynchronizeParticipant;
import com.dorlenex.mdw.platform.doors.model.dxl.DXLModelEditFrament;
import com.dorlenex.mdw.platform.doors.model.dxl.DXLPropertySetFragment;
import com.dorlenex.mdw.platform.doors.model.operations.SurrogateModuleAnalyser;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;

public class SurrogateSynchronizeParticipant implements SynchronizeParticipant {

	@Override
	public void synchronize(SynchronizeContext context) throws CoreException {
		// A SecurityException from the license checkout ends synchronization quietly instead of
		// failing the caller.
		try {
			((InternalMDWorkbench) PlatformPlugin.getDefault().getWorkbench()).getSecurityManager().checkout(DoorsModelActivator.LICENSE_MDCONNECT_DOORS_TRACE);
		} catch (SecurityException e) {
			return;
		}
		
		SurrogateModuleAnalysisFragment analysisFragment = new SurrogateModuleAnalysisFragment();
		if (analysisFragment.getAnalysers().isEmpty()) {
			// no surrogate module analyzers are defined, skip synchronization
			return;
		}
		DoorsApplication doors = DoorsModelActivator.getDefault().getDatabaseManager().getApplication();
		List<PropertySet> properties = new ArrayList<PropertySet>();
		// The properties list is filled through DXLPropertySetFragment, so it is read only after
		// execute returns.
		new DXLEngine(doors).execute(
			// declare the UTF-8 encoding of the DXL script
			DXLBufferFragment.create().appendLine("pragma encoding, \"UTF-8\";\n"),
			DXLPropertySetFragment.create("xmlFilename", properties),
			DXLVariable.create("elementFullName", context.getModule().getFullName()),
			DXLLibrary.create(DXLLibrary.XML),
			DXLModelEditFrament.create(),
			analysisFragment,
			DXLFileFragment.create(SurrogateSynchronizeParticipant.class.getResource("SurrogateSynchronizeParticipant.dxl")));

		// delegate storage to the database updater
		if (!properties.isEmpty()) {
			DoorsDatabaseUpdater updater = DoorsModelActivator.getDefault().getDatabaseManager().getAdapter(DoorsDatabaseUpdater.class);
			for (PropertySet set : properties) {
				String type = set.getProperty("type", null);
				// A module set without surrogate set to true is ignored; its analyser id is the
				// one that writeModuleSurrogateData wrote.
				if ("module".equals(type) && set.getProperty("surrogate", false)) {
					String fullName = set.getProperty("fullName", null);
					String surrogateModuleAnalyser = set.getProperty("surrogateModuleAnalyser", null);
				    updater.setSurrogateData(new DoorsModuleID(fullName), surrogateModuleAnalyser, createSurrogateData(analysisFragment, set));
				}
				if ("object".equals(type)) {
					if (set.getProperty("surrogate", false)) {
						String fullName = set.getProperty("fullName", null);
						// Missing numbers default to 0 and missing names to null, and these are
						// passed to the ids unchanged.
						int absno = set.getProperty("absno", 0);
					    updater.setSurrogateData(new DoorsObjectID(fullName, absno), createSurrogateData(analysisFragment, set));
					}
				} else if ("link".equals(type)) {
					String sourceFullName = set.getProperty("sourceFullName", null);
					int sourceAbsno = set.getProperty("sourceAbsno", 0);
					String targetFullName = set.getProperty("targetFullName", null);
					int targetAbsno = set.getProperty("targetAbsno", 0);
					// The direction is OUT only when the property equals
					// DoorsLinkDirection.OUT.toString(); every other value gives IN.
					DoorsLinkDirection direction = DoorsLinkDirection.OUT.toString().equals(set.getProperty("direction", "out")) ? DoorsLinkDirection.OUT : DoorsLinkDirection.IN;
					final boolean isSuspect = set.getProperty("isSuspect", false);
					updater.addLink(new DoorsObjectID(sourceFullName, sourceAbsno), new DoorsObjectID(targetFullName, targetAbsno), direction, isSuspect);
				}
			}
		}
	}

	/**
	 * Asks the analysers in registry order and keeps the first non-null result, so when two
	 * analysers accept the same set the earlier one wins; null means none did.
	 */
	private Object createSurrogateData(SurrogateModuleAnalysisFragment fragment, PropertySet properties) {
		for (SurrogateModuleAnalyser analyser : fragment.getAnalysers()) {
			Object data = analyser.createSurrogateData(properties);
			if (data != null) {
				return data;
			}
		}
		// No surrogate data
		return null;
	}

}
