/*
 * Base for Runnable converters over a Model. It holds cores, which maps each source object to its
 * counterpart, and inversCores, which maps back, together with the model's predefined types
 * package, found once at construction. resolve copies lists through cores, and isPredefinedType
 * tells whether a classifier sits in that package.
 */
package com.dorlenex.mdw.metamodel.ecore.convert;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.metamodel.ecore.Classifier;
import com.dorlenex.mdw.metamodel.ecore.util.EcoreUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.emf.common.util.EList;

public abstract class EcoreConverter implements Runnable {
	protected Map cores = new HashMap();
	protected Map inversCores = new HashMap();
	protected Model model;
	protected com.dorlenex.mdw.metamodel.ecore.Package presefinedPackage;

	public EcoreConverter(Model model) {
		this.model = model;

		presefinedPackage = EcoreUtils.getPredefinedTypesPackage(model);
	}

	/**
	 * The inverse entry is optional; the two-argument overload records only the forward mapping.
	 */
	protected void updateMaps(Object object, Object coresObject, boolean updateInvers) {
		cores.put(object, coresObject);
		if (updateInvers) {
			inversCores.put(coresObject, object);
		}
	}

	protected void updateMaps(Object object, Object coresObject) {
		updateMaps(object, coresObject, false);
	}

	/**
	 * Source entries without a counterpart are dropped, and targets is appended to without being
	 * cleared first.
	 */
	protected final void resolve(EList sources, EList targets) {
		if (!sources.isEmpty()) {
			Iterator i = sources.iterator();
			while (i.hasNext()) {
				Object object = cores.get(i.next());
				if (object != null) {
					targets.add(object);
				}
			}
		}
	}

	/**
	 * A classifier with no package counts as not predefined.
	 */
	protected final boolean isPredefinedType(Classifier mdw) {
		if ((mdw.getPackage() != null) && (mdw.getPackage().isPredefinedTypesPackage())) {
			return true;
		}
		return false;
	}
}
