/*
 * Reads one DOORS module into a given model. run() has a DXL script export the module, seen
 * through its view and baseline, into a temporary XMI file. It then streams that file through
 * DoorsContentHandler, whose callbacks create a FormalModule with its Objects, Attributes and
 * InstantiatedAttributes in the result model. The handler keeps a current-element pointer that
 * startElement sets and endElement pops, and attribute callbacks fill whichever element is
 * current, so each value must come after its element's start tag. Once created, the temporary file
 * is deleted whether the run succeeds or fails.
 */
package com.dorlenex.mdw.internal.platform.doors.operations;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.RichText;
import com.dorlenex.mdw.metamodel.doors.Attribute;
import com.dorlenex.mdw.metamodel.doors.AttributedElement;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.FormalModule;
import com.dorlenex.mdw.metamodel.doors.InstantiatedAttribute;
import com.dorlenex.mdw.metamodel.doors.SituatedElement;
import com.dorlenex.mdw.platform.doors.DoorsModule;
import com.dorlenex.mdw.platform.doors.dxl.DXLFileFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLVariable;
import com.dorlenex.mdw.platform.doors.model.DoorsBaseline;
import com.dorlenex.mdw.platform.doors.model.DoorsModuleInfo;
import com.dorlenex.mdw.platform.doors.model.dxl.DXLModelEditFrament;
import com.dorlenex.mdw.platform.doors.model.operations.DatabaseOperation;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class ReadModuleOperation extends DatabaseOperation {

	private final DoorsModule module;
	private final Model resultModel;

	public ReadModuleOperation(DoorsModule module, Model resultModel) {
		this.module = module;
		this.resultModel = resultModel;
	}

	@Override
	public void run(IProgressMonitor monitor) throws CoreException  {
		File file = null;
		try {
			// The file is created before the DXL run so its path can be passed as xmlFilename; the
			// script writes its export there.
			file = File.createTempFile("mdw_doors_", ".xmi"); //$NON-NLS-1$ //$NON-NLS-2$
			// The view name and the baseline major, minor and suffix come from the module's
			// DoorsModuleInfo adapter and choose what the script exports.
			DoorsModuleInfo info = this.module.getAdapter(DoorsModuleInfo.class);
			String defaultViewName = info.getView().getName();
			DoorsBaseline baseline = info.getBaseline();

			// Variables and libraries are passed ahead of the script resource that uses them.
			execute(
				DXLVariable.create("xmlFilename", file), //$NON-NLS-1$
				DXLVariable.create("elementFullName", this.module.getFullName()), //$NON-NLS-1$
				DXLVariable.create("defaultViewName", defaultViewName), //$NON-NLS-1$
				DXLVariable.create("baselineMajor", baseline.getMajor()), //$NON-NLS-1$
				DXLVariable.create("baselineMinor", baseline.getMinor()), //$NON-NLS-1$
				DXLVariable.create("baselineSuffix", baseline.getSuffix()), //$NON-NLS-1$
				DXLOptimizedXMILibrary.create(),
				DXLModelEditFrament.create(),
				DXLFileFragment.create(ReadModuleOperation.class.getResource("ReadModuleOperation.dxl")));

			// parse result file if not empty
			if (file.exists() && file.length() != 0) {
				// An empty or missing file leaves the result model untouched. A fresh handler per
				// run keeps its id maps from carrying over between calls.
				DXLOptimizedXMILibrary.ContentHandler handler = new DoorsContentHandler(this.resultModel);
				new DXLOptimizedXMILibrary.OptimizedXMIParser(file, handler).parse();
			}
		}
		catch (IOException e) {
			// Only IOException is wrapped; a NumberFormatException from a malformed number in the
			// XMI passes out of run() unchanged.
			throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.doors.model", e.toString(), e)); //$NON-NLS-1$
		} finally {
			// The file is null only when createTempFile itself threw.
			if (file != null) {
				file.delete();
			}
		}
	}

	/**
	 * Turns parser callbacks into model elements; the int codes below must match the element and
	 * attribute ids that the XMI library and the DXL script produce.
	 */
	private static class DoorsContentHandler extends DXLOptimizedXMILibrary.ContentHandler {

		// Elements
		private static final int TAG_MODULE = 1;
		private static final int TAG_OBJECT = 2;
		private static final int TAG_ATTRIBUTE = 3;
		private static final int TAG_INSTANTIATED_ATTRIBUTE = 4;

		// Attributes Ids (indexes start from 0)
		private static final int ATTR_MODULE_URL = 0;
		private static final int ATTR_OBJECT_HEADING = 2;
		private static final int ATTR_OBJECT_TEXT = 3;
		private static final int ATTR_OBJECT_SHORT_TEXT = 4;
		private static final int ATTR_OBJECT_ABSOLUTE_NUMBER = 5;
		private static final int ATTR_OBJECT_OBJECT_NUMBER = 6;
		private static final int ATTR_INSTANTIATED_ATTRIBUTE_VALUE = 7;
		private static final int ATTR_INSTANTIATED_INSTANTIATES = 8;
		private static final int ATTR_ATTRIBUTE_NAME = 9;
		private static final int ATTR_OBJECT_NESTING_OBJECT = 10;
		private static final int ATTR_OBJECT_OBJECT_IDENTIFIER = 11;
		private static final int ATTR_OBJECT_URL = 12;

		// unique id of an element
		private static final int ATTR_XMI_ID = 100;

		private final Model model;
		/**
		 * Set by TAG_MODULE; objects and attributes started before any module tag get a null
		 * owner.
		 */
		private FormalModule module;
		private MDWObject current;
		/**
		 * Maps absolute number to object, filled as ATTR_OBJECT_ABSOLUTE_NUMBER arrives, so that
		 * nesting references can be resolved.
		 */
		private final Map<Integer, com.dorlenex.mdw.metamodel.doors.Object> objectIds;
		/**
		 * Maps XMI id to Attribute, filled by ATTR_XMI_ID, so that what an instantiated attribute
		 * instantiates can be resolved.
		 */
		private final Map<String, Attribute> attributeIds;

		private DoorsContentHandler(Model model) {
			this.model = model;
			this.objectIds = new HashMap<Integer, com.dorlenex.mdw.metamodel.doors.Object>();
			this.attributeIds = new HashMap<String, Attribute>();
		}

		@Override
		void startElement(int element) {
			switch (element) {
				case TAG_MODULE: {
					this.module = (FormalModule) this.model.create(DoorsPackage.eINSTANCE.getFormalModule());
					this.current = this.module;
					break;
				}
				case TAG_OBJECT: {
					this.current = this.model.create(DoorsPackage.eINSTANCE.getObject());
					((com.dorlenex.mdw.metamodel.doors.Object) this.current).setOwner(this.module);
					break;
				}
				case TAG_ATTRIBUTE: {
					this.current = this.model.create(DoorsPackage.eINSTANCE.getAttribute());
					((Attribute) this.current).setOwner(this.module);
					break;
				}
				case TAG_INSTANTIATED_ATTRIBUTE: {
					InstantiatedAttribute ia = (InstantiatedAttribute) this.model.create(DoorsPackage.eINSTANCE.getInstantiatedAttribute());
					// The owner is whatever element is current, which must be an AttributedElement
					// or the cast throws ClassCastException.
					ia.setOwner(((AttributedElement)this.current));
					this.current = ia;
					break;
				}
			}
		}

		/**
		 * Objects are not nested through the XML hierarchy. Closing any object returns to the
		 * module, and an object's parent comes from ATTR_OBJECT_NESTING_OBJECT instead.
		 */
		@Override
		void endElement(int element) {
			if (this.current == null) {
				return;
			}
			// Pop current object
			if (this.current instanceof com.dorlenex.mdw.metamodel.doors.Object) {
				// reset the current state to non nesting object
				this.current = this.module;
			}
			else {
				// Non-object elements pop to their EMF container; the cast expects that container
				// to be an MDWObject or null.
				this.current = (MDWObject) this.current.eContainer();
			}
		}

		/**
		 * Each case casts current to the type that owns the attribute, so a code arriving on the
		 * wrong element throws ClassCastException; unknown codes are ignored.
		 */
		@Override
		void attribute(int attribute, String value) {
			switch (attribute) {
				case ATTR_MODULE_URL:
				case ATTR_OBJECT_URL:
					((SituatedElement)this.current).setURL(value);
					break;
				case ATTR_OBJECT_HEADING: ((com.dorlenex.mdw.metamodel.doors.Object) this.current).setObjectHeading(RichText.valueOf(value)); break;
				case ATTR_OBJECT_TEXT: ((com.dorlenex.mdw.metamodel.doors.Object) this.current).setObjectText(RichText.valueOf(value)); break;
				case ATTR_OBJECT_SHORT_TEXT: ((com.dorlenex.mdw.metamodel.doors.Object) this.current).setObjectShortText(RichText.valueOf(value)); break;
				case ATTR_OBJECT_ABSOLUTE_NUMBER: {
					// Example: the value "42" sets absolute number 42 and registers the object
					// under 42, so a later object whose nesting value is "42" can find it.
					int absno = Integer.parseInt(value);
					((com.dorlenex.mdw.metamodel.doors.Object) this.current).setAbsoluteNumber(absno);
					this.objectIds.put(absno, (com.dorlenex.mdw.metamodel.doors.Object) this.current);
					break;
				}
				case ATTR_OBJECT_OBJECT_NUMBER: ((com.dorlenex.mdw.metamodel.doors.Object) this.current).setObjectNumber(value); break;
				case ATTR_INSTANTIATED_ATTRIBUTE_VALUE: ((InstantiatedAttribute) this.current).setValue(RichText.valueOf(value)); break;
				case ATTR_INSTANTIATED_INSTANTIATES: {
					// The lookup succeeds only when the Attribute element with that XMI id was
					// parsed earlier; otherwise instantiates stays unset.
					Attribute attr = this.attributeIds.get(value);
					if (attr != null) {
						((InstantiatedAttribute) this.current).setInstantiates(attr);
					}
					break;
				}
				case ATTR_ATTRIBUTE_NAME: ((Attribute) this.current).setName(value); break;
				case ATTR_OBJECT_NESTING_OBJECT: {
					// Only parents already registered are found; if the value names an absolute
					// number not yet seen, nesting stays unset.
					com.dorlenex.mdw.metamodel.doors.Object parent = this.objectIds.get(Integer.valueOf(value));
					if (parent != null) {
						((com.dorlenex.mdw.metamodel.doors.Object) this.current).setNestingObject(parent);
					}
					break;
				}
				case ATTR_OBJECT_OBJECT_IDENTIFIER: ((com.dorlenex.mdw.metamodel.doors.Object) this.current).setObjectIdentifier(value); break;

				// store attributes with unique id
				case ATTR_XMI_ID: {
					// Only Attribute ids are kept; ids on modules, objects and instantiated
					// attributes are dropped.
					if (this.current instanceof Attribute) {
						this.attributeIds.put(value, (Attribute) this.current);
					}
					break;
				}
			}
		}

		@Override
		void completed() {
			// nothing to do
		}

	}

}
