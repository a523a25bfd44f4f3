package com.dorlenex.mdw.metamodel.doors.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorlenex.mdw.core.util.PropertySet;
import com.dorlenex.mdw.corext.model.emf.OnDemandResource;
import com.dorlenex.mdw.metamodel.doors.DoorsFactory;
import com.dorlenex.mdw.metamodel.doors.FormalModule;
import com.dorlenex.mdw.metamodel.doors.Module;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.junit.jupiter.api.Test;

/**
 * The system attributes of a module read on demand from its resource.
 */
class ModuleImplTest {

	@Test
	void settingThePrefixLeavesTheOtherSystemAttributesToTheirStoredValues() {
		FormalModule module = DoorsFactory.eINSTANCE.createFormalModule();
		new StoredModules().getContents().add(module);
		module.setPrefix("REQ");

		assertEquals("alice", module.getCreatedBy());
		assertEquals("REQ", module.getPrefix());
	}

	/**
	 * Gives a module its stored system attributes all at once, as the DOORS reader does, and reads
	 * nothing while it is reading.
	 */
	private static class StoredModules extends ResourceImpl implements OnDemandResource.Internal {

		private boolean reading;

		@Override
		public void load(EObject object, EStructuralFeature feature) {
			if (!this.reading) {
				this.reading = true;
				((Module) object).setCreatedBy("alice");
				((Module) object).setPrefix("SRS");
				this.reading = false;
			}
		}

		@Override
		public boolean isOnDemandEnabled() {
			return true;
		}

		@Override
		public void setOnDemandEnabled(boolean value) {
		}

		@Override
		public PropertySet getProperties() {
			return null;
		}
	}
}
