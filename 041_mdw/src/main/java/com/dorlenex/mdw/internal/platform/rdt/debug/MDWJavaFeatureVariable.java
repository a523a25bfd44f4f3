/*
 * Shows one structural feature of a Java-side object as a debug variable, reading everything
 * through JDI method invocations in the debugged VM. The feature's metadata (package URI,
 * containing class name, set state, instance class name and multiplicity) is fetched together in
 * one evaluation and cached. getValue and getReferenceTypeName read that cache before starting
 * their own evaluation.
 */
package com.dorlenex.mdw.internal.platform.rdt.debug;

import com.dorlenex.mdw.corext.mdi.Variable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.model.IValue;
import org.eclipse.jdt.debug.core.IJavaObject;

/**
 * Implementation of {@link IVariable} for a MDW feature. Similar to {@link Variable}.
 */
class MDWJavaFeatureVariable extends AbstractMDWVariable {
	
	private static final String PROPERTY_TYPE_NAME = "typeName";
	
	private static final String PROPERTY_IS_MANY = "isMany";
	
	private final IJavaObject eObject;
	
	private final IJavaObject feature;
	
	private final String name;

	private Map<String, String> properties;
	
	public MDWJavaFeatureVariable(IJavaObject eObject, IJavaObject feature, String name) {
		super(eObject.getDebugTarget());
		this.eObject = eObject;
		this.feature = feature;
		this.name = name;
	}
	
	@Override
	public int getKind() {
		return 3;
	}

	@Override
	public int getVisibility() {
		return 3;
	}

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public String getReferenceTypeName() throws DebugException {
		// A missing multiplicity entry makes Boolean.valueOf return false, so the bare type name
		// is returned.
		String typeName = getProperties().get(PROPERTY_TYPE_NAME);
		boolean isMany = Boolean.valueOf(getProperties().get(PROPERTY_IS_MANY));
		if (isMany) {
			// For example, type name "int" with isMany "true" gives "EList<int>".
			return new StringBuilder("EList<").append(typeName).append('>').toString();
		} else {
			return typeName;
		}
	}

	@Override
	public IValue getValue() throws DebugException {
		// Both values are read from the cache before the evaluation starts, so the anonymous
		// runnable sees fixed copies and the metadata lookup does not run inside this evaluation.
		String typeName = getProperties().get(PROPERTY_TYPE_NAME);
		boolean isMany = Boolean.valueOf(getProperties().get(PROPERTY_IS_MANY));
		return JDIEvaluationEngine.run(this.eObject, new JDIRunnable<IValue>() {
			@Override
			public IValue run(JDIEvaluationEngine engine) throws DebugException {
				IJavaObject value = JDIMethods.invokeEObject_eGet(eObject, feature, engine);
				// Only single-valued features of the five listed primitive types are converted.
				// Other types and many-valued features return the object from eGet unchanged.
				if (!isMany) {
					try {
						if (boolean.class.getName().equals(typeName)) {
							String toString = JDIMethods.invokeObject_toString(value, engine);
							// The primitive is rebuilt from the remote object's toString text. For
							// example, "42" for an int feature becomes newValue(42) in the target.
							return engine.getDebugTarget().newValue(Boolean.parseBoolean(toString));
						} else if (int.class.getName().equals(typeName)) {
							String toString = JDIMethods.invokeObject_toString(value, engine);
							return engine.getDebugTarget().newValue(Integer.parseInt(toString));
						} else if (long.class.getName().equals(typeName)) {
							String toString = JDIMethods.invokeObject_toString(value, engine);
							return engine.getDebugTarget().newValue(Long.parseLong(toString));
						} else if (float.class.getName().equals(typeName)) {
							String toString = JDIMethods.invokeObject_toString(value, engine);
							return engine.getDebugTarget().newValue(Float.parseFloat(toString));
						} else if (double.class.getName().equals(typeName)) {
							String toString = JDIMethods.invokeObject_toString(value, engine);
							return engine.getDebugTarget().newValue(Double.parseDouble(toString));
						}
					} catch (NumberFormatException e) {
						// keep as is 
					}
				}
				// Also reached when parsing throws NumberFormatException, so text that does not
				// parse shows the raw remote object.
				return value;
			}
		});
	}

	@Override
	public Set getPropertyNames() throws DebugException {
		Set<String> names = new HashSet<String>();
		names.add(Variable.PROPERTY_EPACKAGE);
		names.add(Variable.PROPERTY_ECLASS);
		names.add(Variable.PROPERTY_ESTRUCTURAL_FEATURE);
		names.add("isSet");
		return names;
	}

	@Override
	public String getProperty(String name) throws DebugException {
		if (Variable.PROPERTY_EPACKAGE.equals(name)) {
			return getProperties().get(name);
		} else if (Variable.PROPERTY_ECLASS.equals(name)) {
			return getProperties().get(name);
		} else if (Variable.PROPERTY_ESTRUCTURAL_FEATURE.equals(name)) {
			// The feature name comes from this variable's own field, not from the cache, so
			// reading it needs no evaluation.
			return this.name;
		} else if ("isSet".equals(name)) {
			return getProperties().get(name);
		}
		return null;
	}
	
	/**
	 * Fills the cache on first use with five entries from a single JDI run. Later calls return the
	 * same map.
	 */
	private Map<String, String> getProperties() throws DebugException {
		if (this.properties == null) {
			this.properties = new HashMap<String, String>();
			JDIEvaluationEngine.run(this.eObject, new JDIRunnable<Void>() {
				@Override
				public Void run(JDIEvaluationEngine engine) throws DebugException {
					IJavaObject eClass = JDIMethods.invokeEStructuralFeature_getEContainingClass(feature, engine);
					IJavaObject ePackage = JDIMethods.invokeEClass_getEPackage(eClass, engine);
					IJavaObject eType = JDIMethods.invokeETypedElement_getEType(feature, engine);
					properties.put(com.dorlenex.mdw.corext.mdi.Variable.PROPERTY_EPACKAGE, JDIMethods.invokeEPackage_getNsURI(ePackage, engine));
					properties.put(com.dorlenex.mdw.corext.mdi.Variable.PROPERTY_ECLASS, JDIMethods.invokeENamedElement_getName(eClass, engine));
					properties.put("isSet", JDIMethods.invokeEObject_eIsSet(eObject, feature, engine));
					properties.put(PROPERTY_TYPE_NAME, JDIMethods.invokeEClassifier_getInstanceClassName(eType, engine));
					properties.put(PROPERTY_IS_MANY, JDIMethods.invokeETypedElement_isMany(feature, engine));
					return null;
				}
			});
		}
		return this.properties;
	}
	
}
