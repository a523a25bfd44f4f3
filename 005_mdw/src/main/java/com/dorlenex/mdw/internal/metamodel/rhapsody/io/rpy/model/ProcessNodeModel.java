/*
 * Builds an EMF Rhapsody model inside an RHPResourceImpl from a parsed Rhapsody document tree of
 * Document, Node and Property objects. createRhapsodyModel runs three passes over the document's
 * nodes. The first creates one model object per supported element node, fills its string-valued
 * attributes, records the node-to-object pairing in elementsMap and sets handle nodes aside. The
 * second wires references and owners between the created objects, and the third resolves the
 * set-aside handle nodes to elements found by id or to new proxies. Five static property files
 * translate node names to EClasses, property names to feature names, and raw texts to enum
 * literals and booleans. Cancellation is a RuntimeException wrapping OperationCanceledException,
 * which the per-node catch blocks rethrow while logging every other failure. The run ends by
 * nulling document, resource and elementsMap, so it cannot be repeated on the same instance.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.model;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.RHPResourceImpl;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.ReaderConfiguration;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.handler.NodeContentHandlerImpl;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.handler.RHPApplicationLanguage;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.handler.RHPElementProxy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.handler.RHP_URIUtils;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.handler.UnprocessedData;
import com.dorlenex.mdw.metamodel.rhapsody.Application;
import com.dorlenex.mdw.metamodel.rhapsody.Attribute;
import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.Comment;
import com.dorlenex.mdw.metamodel.rhapsody.Component;
import com.dorlenex.mdw.metamodel.rhapsody.Connector;
import com.dorlenex.mdw.metamodel.rhapsody.ControlledFile;
import com.dorlenex.mdw.metamodel.rhapsody.ExecutionOccurrence;
import com.dorlenex.mdw.metamodel.rhapsody.File;
import com.dorlenex.mdw.metamodel.rhapsody.FileFragment;
import com.dorlenex.mdw.metamodel.rhapsody.Flow;
import com.dorlenex.mdw.metamodel.rhapsody.FlowItem;
import com.dorlenex.mdw.metamodel.rhapsody.Generalization;
import com.dorlenex.mdw.metamodel.rhapsody.InteractionOccurrence;
import com.dorlenex.mdw.metamodel.rhapsody.InteractionOperand;
import com.dorlenex.mdw.metamodel.rhapsody.InteractionOperator;
import com.dorlenex.mdw.metamodel.rhapsody.InterfaceItem;
import com.dorlenex.mdw.metamodel.rhapsody.Link;
import com.dorlenex.mdw.metamodel.rhapsody.LiteralSpecification;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.ObjectModelDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.Operation;
import com.dorlenex.mdw.metamodel.rhapsody.Pin;
import com.dorlenex.mdw.metamodel.rhapsody.Port;
import com.dorlenex.mdw.metamodel.rhapsody.Profile;
import com.dorlenex.mdw.metamodel.rhapsody.Project;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.SequenceDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.State;
import com.dorlenex.mdw.metamodel.rhapsody.Statechart;
import com.dorlenex.mdw.metamodel.rhapsody.StatechartDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.Stereotype;
import com.dorlenex.mdw.metamodel.rhapsody.StructureDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.Swimlane;
import com.dorlenex.mdw.metamodel.rhapsody.SysMLPort;
import com.dorlenex.mdw.metamodel.rhapsody.Tag;
import com.dorlenex.mdw.metamodel.rhapsody.ToolSetKind;
import com.dorlenex.mdw.metamodel.rhapsody.Transition;
import com.dorlenex.mdw.metamodel.rhapsody.Trigger;
import com.dorlenex.mdw.metamodel.rhapsody.Type;
import com.dorlenex.mdw.metamodel.rhapsody.Unit;
import com.dorlenex.mdw.metamodel.rhapsody.UseCase;
import com.dorlenex.mdw.metamodel.rhapsody.UseCaseDiagram;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.eclipse.emf.common.notify.impl.BasicNotifierImpl;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Contains all processing to transform the data contains in the {@link Document}
 * into a MDW Object Model
 */
public class ProcessNodeModel
{	
	/**
	 * Pairs a property name with the model object that owns that property. getObjectFromProperty
	 * returns one, and may replace both parts when it climbs past a folder or anchor node.
	 */
	private static class Reference
	{
		public String propertyName;
		public MDWObject object;

		public Reference(String propertyName, MDWObject object)
		{
			this.propertyName = propertyName;
			this.object = object;
		}
	}

	/**
	 * rhapsody properties resource. This resource is created from a  properties file located
	 * in this plugin.
	 */
	private static class RhpResource extends Properties
	{
		private static final long serialVersionUID = 3529073204381371082L;

		/**
		 * Loads the named properties file from the classpath. A missing resource raises
		 * IOException, and the stream is closed whether or not loading succeeds.
		 */
		public RhpResource(String filename) throws IOException
		{
			InputStream res = null;
			try
			{
				// A relative resource name resolves against the package of NodeContentHandlerImpl,
				// not against the package of this class.
				res = NodeContentHandlerImpl.class.getResourceAsStream(filename);
				if(res == null)
					throw new IOException("Cannot find resource: " + filename);
				this.load(res);
			}
			finally
			{
				IOUtils.closeQuietly(res);
			}
		}

		/**
		 * Reads the class name mapped to the key and asks RhapsodyPackage for that classifier. The
		 * cast assumes the mapped classifier is an EClass, and callers treat a null result as no
		 * mapping.
		 */
		public EClass getEClass(String name)
		{
			String className = getProperty(name);
			return (EClass) RhapsodyPackage.eINSTANCE.getEClassifier(className);
		}

		/**
		 * The lookup key is the property's sub key, not its full key.
		 */
		public String getFeatureName(RHPProperty property)
		{
			String key = property.getSubKey();
			return getProperty(key);
		}

		/**
		 * Keyed by the feature's name. The value is a comma-separated list of texts that count as
		 * true, which getEnumToBoolean parses.
		 */
		public String getEnumToBoolean(EStructuralFeature feature)
		{
			return getProperty(feature.getName());
		}
	}

	/**
	 * Runs once, when the class is loaded, and loads the files in the order shown. An IOException
	 * stops the sequence and is only printed, so every field not yet assigned stays null.
	 */
	static
	{
		try
		{
			// These static fields can be assigned before their declarations because they are only
			// written here. Their declarations have no initializers, so the values set here are
			// kept.
			metatypes = new RhpResource("metatype.properties"); //$NON-NLS-1$
			features = new RhpResource("feature.properties"); //$NON-NLS-1$
			prop2feature = new RhpResource("prop2feature.properties");
			enum2bool = new RhpResource("enum2bool.properties"); //$NON-NLS-1$
			literals = new RhpResource("enum.properties"); //$NON-NLS-1$
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	/** property names to features resource */
	private static RhpResource features;
	/** properties to features resource */
	private static RhpResource prop2feature;
	/** enum to bool resource */
	private static RhpResource enum2bool;
	/** enum literal to internal enum resource */
	private static RhpResource literals;
	/** rhapsody meta types resource */
	private static RhpResource metatypes;
	/** Documents and their associated nodes */
	private Document document;
	/** RhpResource object */
	private RHPResourceImpl resource;
	/** map of nodes and object converted from the node. */
	// Performance: need to clear object once work is done
	private Map<Node, MDWObject> elementsMap = new HashMap<Node, MDWObject>();
	/**
	 * Language-specific subject for code-generation properties. createRhapsodyModel sets it after
	 * the creation pass and before the containment pass, which is the only code that reads it.
	 */
	private String codeGenerationSubject = null;

	/**
	 * Constructor
	 * @param document
	 * @param resource the RhpResource referencing this document
	 *
	 * @throws CoreException
	 */
	public ProcessNodeModel(Document document, RHPResourceImpl resource) throws CoreException
	{
		// Only stores references; nothing is read from the document until createRhapsodyModel
		// runs.
		this.document = document;
		this.resource = resource;
	}

	/**
	 * Retrieve the feature name from a given property name.
	 * This method is used when creating associations between uml elements.
	 *
	 * @param name - the property name
	 * @return the feature name
	 */
	private String getFeature(EObject fromObject, String name, EObject toObject)
	{
		// Translates a Rhapsody property name into a feature name, using the source or target type
		// where the same name maps to different features. When a branch matches the name but none
		// of its type tests match, control falls through to the plain features.properties lookup
		// at the end. fromObject and toObject may be null, in which case their instanceof tests
		// fail.
		if (name.equals(IRhapsodyProperties.M_TYPE.getName()))
		{
			if(fromObject instanceof File)
				return MDWRhapsodyFeatures.FILE_TYPE.getName();
			if(fromObject instanceof Pin)
				return MDWRhapsodyFeatures.PIN_TYPE.getName();
			if(fromObject instanceof FileFragment)
				return MDWRhapsodyFeatures.FRAGMENT_TYPE.getName();
		}
		else if (name.equals("Subsystems") && toObject instanceof Profile) //$NON-NLS-1$
			return "profiles"; //$NON-NLS-1$
		else if (name.contains("end1")) //$NON-NLS-1$
		{
			// contains() matches any property name that includes the text, not only an exact name.
			// Port is tested before SysMLPort, so a Port target gives "end1Port", a SysMLPort
			// gives "end1SysMLPort", and anything else, including null, gives "end1".
			if (toObject instanceof Port)
				return "end1Port"; //$NON-NLS-1$
			if (toObject instanceof SysMLPort)
				return "end1SysMLPort"; //$NON-NLS-1$
			return "end1"; //$NON-NLS-1$
		}
		else if (name.contains("end2")) //$NON-NLS-1$
		{
			if (toObject instanceof Port)
				return "end2Port"; //$NON-NLS-1$
			if (toObject instanceof SysMLPort)
				return "end2SysMLPort"; //$NON-NLS-1$
			return "end2"; //$NON-NLS-1$
		}
		else if (name.equals(IRhapsodyProperties._DEPENDS_ON.getName()))
		{
			// A Generalization's dependency maps to the base-class feature. Every other source,
			// null included, maps to the depends-on feature.
			if (fromObject instanceof Generalization)
				return MDWRhapsodyFeatures.BASE_CLASS.getName(); // $NON-NLS-1$
			else
				return MDWRhapsodyFeatures.DEPENDS_ON.getName();
		}
		else if (name.equals(IRhapsodyProperties.DIAGRAMS.getName()))
		{
			// Only Project and UseCase sources are special-cased here; other sources fall through
			// to the generic lookup.
			if (fromObject instanceof Project)
				return MDWRhapsodyFeatures.OBJECT_MODEL_DIAGRAM.getName();
			else if (fromObject instanceof UseCase)
				return MDWRhapsodyFeatures.DESCRIBING_DIAGRAM.getName();
		}
		else if (name.equals(IRhapsodyProperties.VALUE_SPECIFICATIONS.getName()))
		{
			if (fromObject instanceof Tag)
				return MDWRhapsodyFeatures.TAG_VALUE_SPECIFICATION.getName();
		}
		else if (name.equals(IRhapsodyProperties.STATECHARTS.getName()))
		{
			if (fromObject instanceof UseCase)
				return MDWRhapsodyFeatures.BEHAVIORAL_DIAGRAMS.getName(); // $NON-NLS-1$
		}
		else if (name.equals(IRhapsodyProperties._TO_PORT.getName()))
		{
			// The else belongs to the inner if, so every Link gets one of the two port features. A
			// source that is not a Link falls through to the generic lookup.
			if (fromObject instanceof Link)
				if(toObject != null && toObject instanceof SysMLPort)
					return MDWRhapsodyFeatures.TO_SYSML_PORT.getName();
				else
					return MDWRhapsodyFeatures.TO_PORT.getName(); // $NON-NLS-1$
		}
		else if (name.equals(IRhapsodyProperties._FROM_PORT.getName()))
		{
			if (fromObject instanceof Link)
				if(toObject != null && toObject instanceof SysMLPort)
					return MDWRhapsodyFeatures.FROM_SYSML_PORT.getName();
				else
					return MDWRhapsodyFeatures.FROM_PORT.getName(); // $NON-NLS-1$
		}
		else if (name.equals(IRhapsodyProperties._IS_REFERENCE.getName()))
		{
			// Attribute sources map to IS_REFERENCE; all other sources, null included, map to
			// IS_REFERENCE_UNIT.
			if (fromObject instanceof Attribute)
				return MDWRhapsodyFeatures.IS_REFERENCE.getName(); // $NON-NLS-1$
			else
				return MDWRhapsodyFeatures.IS_REFERENCE_UNIT.getName();
		}
		// Generic mapping from features.properties. A name with no entry yields null.
		return features.getProperty(name);
	}

	/**
	 * Resolves the mapped name against the source's own EClass. A null source, or a name the class
	 * does not have, yields null, and populateFeature treats a null feature as a no-op.
	 */
	private EStructuralFeature getFeatureFromCurrentObject(EObject _fromObject, String _name, EObject _toObject)
	{
		if (_fromObject != null)
		{
			EObject fromObject = _fromObject;
			String name = getFeature(fromObject, _name, _toObject);
			return fromObject.eClass().getEStructuralFeature(name);
		}
		return null;
	}

	/**
	 * Get the value from a given {@link RHPProperty} and add it to a given {@link EStructuralFeature}
	 * of the given {@link EObject}
	 * @param subject - "CG" or the code generation subject
	 * @param eObject - the container of the property
	 * @param property - the property to populate to the eObject
	 */
	private void updateFeatureFromRhpProperty(String subject, EObject eObject, RHPProperty property)
	{
		// Only properties whose metaclass subject matches, ignoring case, are applied.
		// createPropertyReferences calls this once with "CG" and once with the language subject. A
		// null subject never matches, because equalsIgnoreCase(null) is false.
		if(property.getMetaclass().getSubject().getName().equalsIgnoreCase(subject))
		{
			// The property's sub key goes through prop2feature.properties. An unmapped key, or a
			// null target object, leaves the model unchanged.
			String featureName = prop2feature.getFeatureName(property);
			if(featureName != null && eObject != null)
			{
				EStructuralFeature feature = eObject.eClass().getEStructuralFeature(featureName);
				populateAttribute(eObject, feature, property.getValue());
			}
		}
	}

	/**
	 * For a class-typed feature, the value's EClass must equal the feature type or be one of its
	 * subtypes. A value that is not an EObject fails the cast, and the per-node catch logs that
	 * failure. For a data-typed feature, the result is true only when the Java class of eObject
	 * equals the type's instance class.
	 */
	private boolean isTypeOk(EObject eObject, EStructuralFeature feature, Object value)
	{
		EClassifier eType = feature.getEType();
		if(eType instanceof EClass)
		{
			EObject eObjectValue = (EObject) value;
			if(eObjectValue.eClass().equals(eType) || ((EClass)eType).isSuperTypeOf(eObjectValue.eClass()))
				return true;
		}
		else
		{
			if(eObject.getClass().equals(eType.getInstanceClass()))
				return true;
		}
		return false;
	}

	/**
	 * Maps a raw enum text to a literal name through enum.properties. The result is null when the
	 * text has no entry.
	 */
	private String getLiteral(String name)
	{
		return literals.getProperty(name);
	}

	/**
	 * Fills values that the generic attribute copy cannot derive, choosing the branch first by
	 * object type and then by node name. The name-based branches cast without checking the type,
	 * so a mismatch throws ClassCastException, which createRhapsodyElements logs. The ModelElement
	 * block at the end is a separate if, so it also runs after any of the branches above.
	 */
	protected void populateSpecialAttributes(EObject object, Node node)
	{
		if (object instanceof Operation)
		{
			Operation operation = (Operation) object;
			// The node name, not a property, marks an operation as constructor, destructor or
			// triggered operation, and also sets the matching user-defined metaclass.
			if (IRhapsodyTypes.ICONSTRUCTOR.getName().equals(node.getName()))
			{
				operation.setIsCtor(true);
				operation.setUserDefinedMetaClass(IRhapsodyTypes.ICONSTRUCTOR.getMDWType());
			}
			else if (IRhapsodyTypes.IDESTRUCTOR.getName().equals(node.getName()))
			{
				operation.setIsDtor(true);
				operation.setUserDefinedMetaClass(IRhapsodyTypes.IDESTRUCTOR.getMDWType());
			}
			else if (IRhapsodyTypes.ITRIGGERED.getName().equals(node.getName()))
			{
				operation.setIsTrigger(true);
				operation.setUserDefinedMetaClass(IRhapsodyTypes.ITRIGGERED.getMDWType());
			}
			// The body is read from the first value node of the body property, with doubled
			// backslashes collapsed. It is "" when the property has no value nodes.
			operation.setBody(getAttributeValue(node, IRhapsodyProperties._ITS_BODY.getName(), IRhapsodyProperties._BODY_DATA.getName(), true));
		}
		else if (object instanceof LiteralSpecification)
		{
			Node parent = getLiteralSpecificationOwner(node);
			// Only a literal inside an ITag's value specifications gets an owner here. The tag's
			// object is looked up in elementsMap, so the tag node must already have been converted
			// earlier in this pass.
			if (parent != null && parent.getName().equals(IRhapsodyTypes.ITAG.getLiteral()))
				((LiteralSpecification) object).setOwner((ModelElement) getObjectFromNode(parent));
		}
		else if (IRhapsodyTypes.ITIMEOUT.getName().equals(node.getName()))
		{
			Trigger trigger = (Trigger) object;
			trigger.setIsTimeout(true);
		}
		else if (IRhapsodyTypes.ISTATE.getName().equals(node.getName()))
		{
			State state = (State) object;
			state.setEntryAction(getAttributeValue(node, IRhapsodyProperties._ENTRY_ACTION.getName(), IRhapsodyProperties._BODY.getName(), true));
			state.setExitAction(getAttributeValue(node, IRhapsodyProperties._EXIT_ACTION.getName(), IRhapsodyProperties._BODY.getName(), true));
		}
		else if (IRhapsodyTypes.ISTEREOTYPE.getName().equals(node.getName()))
		{
			Stereotype stereotype = (Stereotype) object;
			stereotype.setOfMetaClass(getAttributeValue(node, IRhapsodyProperties._M2_CLASSES.getName(), IRhapsodyProperties.VALUE.getName(), true));
		}
		else if (IRhapsodyTypes.ICOMMENT.getName().equals(node.getName()))
		{
			Comment comment = (Comment) object;
			// When _description is absent or holds nodes, a string _body becomes the comment's
			// description. Otherwise the description node's text becomes the comment's body.
			Property pDescription = node.getProperty(IRhapsodyProperties._DESCRIPTION.getName());
			if (pDescription == null || pDescription.isValueNodes())
			{
				Property pBody = node.getProperty(IRhapsodyProperties._BODY.getName());
				if (pBody != null && pBody.isValueString())
					comment.setDescription(pBody.getValueString());
			}
			else
				comment.setBody(getAttributeValue(node, IRhapsodyProperties._DESCRIPTION.getName(), IRhapsodyProperties._TEXT.getName(), true));
		}
		if (object instanceof ModelElement)
		{
			ModelElement element = (ModelElement) object;
			// Fills the description or its RTF form only while the current value is exactly "", so
			// a value already set by the generic attribute copy is kept. getAttributeValue yields
			// "" when nothing is found.
			if ("".equals(element.getDescription())) //$NON-NLS-1$
				((ModelElement) object).setDescription(getAttributeValue(node, IRhapsodyProperties._DESCRIPTION.getName(), IRhapsodyProperties._TEXT.getName(), false));
			if("".equals(element.getDescriptionRTF())) //$NON-NLS-1$
				((ModelElement) object).setDescriptionRTF(getAttributeValue(node, IRhapsodyProperties._DESCRIPTION.getName(), IRhapsodyProperties._TEXT_RTF.getName(), false));
		}
	}

	/**
	 * get the attribute value from a given node
	 *
	 * @param node
	 * @param property1
	 * @param property2
	 * @param formatPath
	 * @return the value. Or "" if the property has no value node.
	 */
	private static String getAttributeValue(Node node, String property1, String property2, boolean formatPath)
	{
		// Only the first value node of property1 is examined, because the loop returns on its
		// first iteration. That node's property2 attribute may be null, and null is then returned
		// instead of "". With formatPath, each pair of backslashes becomes one, so a\\b becomes
		// a\b.
		Property pBody = node.getProperty(property1);
		if (pBody != null && pBody.isValueNodes())
		{
			for (Iterator<?> iterator = pBody.getValueNodes().iterator(); iterator.hasNext();)
			{
				Node value = (Node) iterator.next();
				String bodyValue = value.getAttribute(property2);
				if (bodyValue != null && formatPath)
					return bodyValue.replaceAll("\\\\\\\\", "\\\\"); //$NON-NLS-1$ //$NON-NLS-2$
				else
					return bodyValue;
			}
		}
		// return empty string (not null)
		return ""; //$NON-NLS-1$
	}

	/**
	 * Converts a string into the feature's type and stores it. Many-valued features are accepted
	 * only when their type is a data type. If the type has no case here, or a mapped enum text is
	 * absent, the feature is left unchanged.
	 */
	private void populateAttribute(EObject eObject, EStructuralFeature feature, String value)
	{
		EClassifier eType = feature.getEType();
		if (eType != null)
		{
			if (feature.isMany() && !(eType instanceof EDataType))
				return;

			if (EcorePackage.eINSTANCE.getEString().equals(eType))
			{
				// Many-valued strings are appended with BasicEList.addUnique, which does no
				// duplicate check. A single-valued string is set only while unset, so the first
				// value written wins over later ones.
				if(feature.isMany()) {
					EList<String> list = (EList<String>) eObject.eGet(feature);
					addUnique(list, value);
				} else if (!eObject.eIsSet(feature))
					eObject.eSet(feature, value);

				// The GUID is also registered as the object's ID in the resource, even when eSet
				// was skipped because the feature was already set.
				if(MDWRhapsodyFeatures.GUID.getName().equals(feature.getName()))
				{
					resource.setID(eObject, value);
				}
			}
			else if (EcorePackage.eINSTANCE.getEBoolean().equals(eType))
			{
				// Booleans are true when the text is "1", listed for this feature in enum2bool, an
				// integer above zero, or "TRUE" in any case. Every other text stores false. For
				// example, "2" is true through the integer test, while "0" and "no" are false
				// unless enum2bool lists them.
				if("1".equals(value)) //$NON-NLS-1$
				{
					eObject.eSet(feature, true);
				}
				else if(getEnumToBoolean(feature, value))
				{
					eObject.eSet(feature, true);
				}
				else if(getIntToBoolean(feature, value))
				{
					eObject.eSet(feature, true);
				}
				else if(getStringToBoolean(feature, value))
				{
					eObject.eSet(feature, true);
				}
				else
					eObject.eSet(feature, false);
			}
			else if (eType instanceof EEnum)
			{
				// The raw text is first mapped to a literal name, and that name is then looked up
				// in the enum.
				EEnum eEnum = (EEnum) eType;
				String literalName = getLiteral(value);
				EEnumLiteral literal = eEnum.getEEnumLiteral(literalName);
				if(literal != null)
				{
					eObject.eSet(feature, eEnum.getEEnumLiteralByLiteral(literal.getName()).getInstance());
				}
			}
			else if (eType instanceof EDataType)
			{
				// Other data types use EMF's standard string conversion for the type.
				Object object = EcoreUtil.createFromString((EDataType) eType, value);
				eObject.eSet(feature, object);
			}
		}
	}

	/**
	 * Splits the feature's enum2bool entry on commas and compares each trimmed entry with the
	 * value exactly. With an entry "a, b", the value "b" gives true and "B" gives false. A feature
	 * with no entry gives false.
	 */
	private boolean getEnumToBoolean(EStructuralFeature feature, String value)
	{
		String temp = enum2bool.getEnumToBoolean(feature);
		if (temp != null)
		{
			String[] listValues = temp.split(","); //$NON-NLS-1$
			for(String trueValue : listValues)
			{
				if(trueValue != null && trueValue.trim().equals(value))
				{
					return true;
				}
			}
			return false;
		}
		return false;
	}

	/**
	 * Text that is not an integer is treated as 0. As a result, "3" gives true, while "-1", "0"
	 * and "x" give false.
	 */
	private boolean getIntToBoolean(EStructuralFeature feature, String value)
	{
		int myValue = 0;
		try
		{
			myValue = Integer.parseInt(value);
		}
		catch(NumberFormatException e)
		{
			//ignore value
		}
		if(myValue > 0)
			return true;
		return false;
	}

	/**
	 * Case-insensitive comparison, so "true", "True" and "TRUE" all give true.
	 */
	private boolean getStringToBoolean(EStructuralFeature feature, String value)
	{
		if(value.equalsIgnoreCase("TRUE")) //$NON-NLS-1$
			return true;
		return false;
	}

	/**
	 * Chooses which list of the owner receives a declarative child, by owner type and child type.
	 * The Class, UseCase and Classifier tests run after the Package chain, so when more than one
	 * matches, the last match decides. For example, a Classifier owning a FlowItem ends up with
	 * Classifier_FlowItems. With no match, feature stays null and nothing is added.
	 */
	private void populateDeclarativesFeature(EObject eObject, Object value)
	{
		EStructuralFeature feature = null;
		if (eObject instanceof Unit && value instanceof StructureDiagram)
			feature = RhapsodyPackage.eINSTANCE.getUnit_StructureDiagrams();
		if(eObject instanceof com.dorlenex.mdw.metamodel.rhapsody.Package)
		{
			if(value instanceof com.dorlenex.mdw.metamodel.rhapsody.Package)
			{
				feature = RhapsodyPackage.eINSTANCE.getPackage_Packages();
			}
			else if(value instanceof ObjectModelDiagram)
			{
				feature = RhapsodyPackage.eINSTANCE.getPackage_ObjectModelDiagrams();
			}
			else if(value instanceof SequenceDiagram)
			{
				feature = RhapsodyPackage.eINSTANCE.getPackage_SequenceDiagrams();
			}
			else if(value instanceof Stereotype)
			{
				feature = RhapsodyPackage.eINSTANCE.getPackage_UserDefinedStereotypes();
			}
			else if(value instanceof FlowItem)
			{
				feature = RhapsodyPackage.eINSTANCE.getPackage_FlowItems();
			}
			else if(value instanceof Flow)
			{
				feature = RhapsodyPackage.eINSTANCE.getPackage_Flows();
			}
			else if(value instanceof UseCaseDiagram)
			{
				feature = RhapsodyPackage.eINSTANCE.getPackage_UseCaseDiagrams();
			}
			else if(value instanceof Component)
			{
				feature = RhapsodyPackage.eINSTANCE.getPackage_NestedComponents();
			}
			else if(value instanceof com.dorlenex.mdw.metamodel.rhapsody.Node)
			{
				feature = RhapsodyPackage.eINSTANCE.getPackage_Nodes();
			}
		}
		else if(value instanceof Component)
		{
			feature = RhapsodyPackage.eINSTANCE.getComponent_NestedComponents();
		}

		if(eObject instanceof com.dorlenex.mdw.metamodel.rhapsody.Class)
		{
			if(value instanceof Type)
			{
				feature = RhapsodyPackage.eINSTANCE.getClassifier_NestedClassifiers();
			}
		}

		if(eObject instanceof UseCase)
		{
			if(value instanceof UseCase)
			{
				feature = RhapsodyPackage.eINSTANCE.getClassifier_DerivedClassifiers();
			}
		}

		if(eObject instanceof Classifier)
		{
			if(value instanceof FlowItem)
			{
				feature = RhapsodyPackage.eINSTANCE.getClassifier_FlowItems();
			}
		}
		populateFeature(eObject, feature, value);
		// The child's owner is set to eObject whether or not a list feature was found above.
		EStructuralFeature ownerFeature = RhapsodyPackage.eINSTANCE.getModelElement_Owner();
		if(ownerFeature != null && value instanceof ModelElement)
			populateFeature((EObject)value, ownerFeature, eObject);
	}

	/**
	 * Does nothing if any argument is null or the value fails isTypeOk. A many-valued feature gets
	 * the value appended with addUnique, which skips the duplicate check that add performs, so
	 * repeated calls can list the same value twice. A single-valued feature is overwritten.
	 */
	@SuppressWarnings("unchecked")
	private void populateFeature(EObject eObject, EStructuralFeature feature, Object value)
	{
		if(eObject != null && feature != null && value != null)
		{
			if(isTypeOk(eObject, feature, value))
			{
				if(feature.isMany())
				{
					EList values = (EList) eObject.eGet(feature);
					if(values instanceof InternalEList)
					{
						InternalEList internalValues = (InternalEList) values;
						internalValues.addUnique(value);
					}
					else
						addUnique(values, value);
				}
				else
					eObject.eSet(feature, value);
			}
		}
	}

	/**
	 * Plain lookup in elementsMap. A node may map to null when no EClass was found for it, and any
	 * failure is logged and reported as null.
	 */
	private MDWObject getObjectFromNode(Node node)
	{
		try
		{
			return elementsMap.get(node);
		}
		catch(Throwable e)
		{
			getLogger().error(e);
			return null;
		}
	}

	/**
	 * Second pass. For each supported IRPYTYPE node that has an object, every property is visited.
	 * Node-valued properties are dispatched by child node type, and GUID strings are resolved
	 * through the configuration's id registry built in the first pass. Handle nodes are skipped
	 * here because the third pass handles them.
	 */
	private void createRhapsodyContainment(Node node)
	{
		checkIsCanceled();
		try
		{
			if(!this.isHandleReference(node))
			{
				if (node.getType() == NodeType.IRPYTYPE && isSupportedNode(node))
				{
					MDWObject mdwObject = getObjectFromNode(node);
					if (mdwObject != null)
					{
						for (Property subNode : node.getAttributes())
						{
							if (subNode.isValueNodes())
							{
								for (Node child : subNode.getValueNodes())
								{
									checkIsCanceled();
									if (child.getType() == NodeType.IRPYRAWCONTAINER)
									{
										createRawContainerReferences(mdwObject, subNode, child);
									}
									else if(child.getType() == NodeType.IPROPERTY_CONTAINER)
									{
										createPropertyReferences(mdwObject, child);
									}
									else if(child.getType() == NodeType.ILABEL)
									{
											createTransitionReferences(mdwObject, child);
									}
									else if(child.getType() == NodeType.ICONDEGENCONFIGINFOHANDLE)
									{
										// A Component's active configuration is not linked here.
										// The child's id is stored as unprocessed data against the
										// project active-configuration feature instead.
										if(mdwObject instanceof Component)
										{
											EStructuralFeature activeConfigFeature = RhapsodyPackage.eINSTANCE.getProject_ActiveConfiguration();
											String id = child.getAttribute_id();
											setUnprocessedData(mdwObject, activeConfigFeature, id);
										}
									}
									else
									{
										// Generic child: the feature is chosen from the property
										// name and the child's object. The child's owner is then
										// pointed back at this object when this object's class has
										// an owner feature.
										MDWObject elementValue = getObjectFromNode(child);
										EStructuralFeature feature = getFeatureFromCurrentObject(mdwObject, subNode.getName(), elementValue);
										// Looked up by name on this object's own class, so it is
										// null for classes that have no owner feature.
										EStructuralFeature ownerFeature = ((EObject)mdwObject).eClass().getEStructuralFeature(RhapsodyPackage.eINSTANCE.getModelElement_Owner().getName());
										populateFeature(mdwObject, feature, elementValue);
										if(feature instanceof EReference)
										{
											addBasicAdapter(mdwObject, elementValue);
										}

										if(ownerFeature != null && elementValue instanceof ModelElement)
											populateFeature(elementValue, ownerFeature, mdwObject);
									}
								}
							}
							else if (subNode.isValueString())
							{
								// Skips _id; any other string that isGUID reports as a GUID is
								// treated as a reference by id. An id with no registered element
								// sets nothing.
								if (!subNode.getName().equals(IRhapsodyProperties._ID.getName()) && subNode.isGUID())
								{
									EObject elementValue = this.getConfiguration().getElementFromId(subNode.getValueString());
									EStructuralFeature feature = getFeatureFromCurrentObject(mdwObject, subNode.getName(), elementValue);
									if(elementValue != null)
									{
										if(feature instanceof EReference)
										{
											addBasicAdapter(mdwObject, elementValue);
										}
										populateFeature(mdwObject, feature, elementValue);
									}
								}
							}
						}
					}
				}
			}
		}
		catch(RuntimeException e)
		{
			// A cancellation is rethrown to abort the whole model build. Any other failure is
			// logged with the node, and the caller continues with the next node.
			if (e.getCause() instanceof OperationCanceledException)
			{
				// user canceled the operation, rethrow exception
				throw e;
			}
			error(e, node);
		}
		catch(Exception e)
		{
			error(e, node);
		}
	}

	private void setUnprocessedData(MDWObject object, EStructuralFeature feature, String value)
	{
		// Defers the value by handing the object, feature and raw value to the configuration
		// instead of setting the feature now.
		getConfiguration().addUnprocessedData(object, new UnprocessedData(feature, value));
	}

	/**
	 * Get the references between nodes of type IRPYRAWCONTAINER.
	 *
	 * @param mdwObject
	 *            The MDWObject object which reference an rawContainer node
	 * @param property
	 *            the property name. ie: 'Elements'
	 * @param child
	 *            the child node (of type rawContainer) referenced by the mdwObject
	 */
	private void createRawContainerReferences(MDWObject mdwObject, Property property, Node child)
	{
		// Links each first-level node of a raw container to mdwObject. A mapped reference feature
		// is set and the child's owner is pointed back. A mapped attribute feature takes the
		// literal value of a LiteralSpecification child. With no mapped feature, declarative
		// properties go through populateDeclarativesFeature. populateSpecialOwnerFeature runs
		// after that, so it only acts when no owner was set by then.
		EStructuralFeature ownerFeature = RhapsodyPackage.eINSTANCE.getModelElement_Owner();
		for (Node node : child.getFirstLevelNodes())
		{
			MDWObject elementValue = getObjectFromNode(node);
			// elementValue is null when the node produced no object, and the feature lookup then
			// runs without a target type.
			EStructuralFeature feature = getFeatureFromCurrentObject(mdwObject, property.getName(), elementValue);
			if (feature != null)
			{
				if(feature instanceof EReference)
				{
					addBasicAdapter(mdwObject, elementValue);
					populateFeature(mdwObject, feature, elementValue);
					if(ownerFeature != null && elementValue instanceof ModelElement)
						populateFeature(elementValue, ownerFeature, mdwObject);
				}
				else
				{
					if(elementValue instanceof LiteralSpecification)
						populateAttribute(mdwObject, feature, ((LiteralSpecification)elementValue).getValue());
				}
			}
			else
			{
				if(property.isDeclarative())
					populateDeclarativesFeature(mdwObject, elementValue);

				populateSpecialOwnerFeature(elementValue, mdwObject, property);
				addBasicAdapter(mdwObject, elementValue);
			}
		}
	}

	/**
	 * Adds the basic adapter to the parent when the referenced element is a proxy.
	 */
	private void addBasicAdapter(MDWObject parent, EObject elementValue)
	{
		//set basic adapter
		if(elementValue instanceof InternalEObject)
		{
			// Adds the configuration's basic adapter only when the referenced element is a proxy
			// and the parent has no adapters at all. A parent that already has any adapter gets
			// none.
			InternalEObject eObject = (InternalEObject) elementValue;
			if(eObject.eIsProxy())
			{
				if(parent instanceof BasicNotifierImpl)
				{
					BasicNotifierImpl basic = (BasicNotifierImpl) parent;
					if(basic.eAdapters().size() == 0)
						basic.eAdapters().add(this.getConfiguration().getBasicAdapter());
				}
			}
		}
	}

	/**
	 * Sets the owner of an element that has none, depending on the property holding it.
	 */
	private void populateSpecialOwnerFeature(MDWObject element, MDWObject parent, Property property)
	{
		// Add the element to its parent reference
		if(element instanceof ModelElement && ((ModelElement)element).getOwner() == null)
		{
			// Acts only on a ModelElement that still has no owner, and sets the parent as owner
			// when the element type matches the property that holds it. The StatechartDiagram case
			// checks the parent's type instead of the property name. Any unmatched case is logged
			// only in verbose mode.
			EStructuralFeature ownerFeature = RhapsodyPackage.eINSTANCE.getModelElement_Owner();
			if(element instanceof Connector && property.getName().equals(IRhapsodyProperties.CONNECTORS.getName()))
				populateFeature(element, ownerFeature, parent);
			else if(element instanceof State && property.getName().equals(IRhapsodyProperties.STATES.getName()))
				populateFeature(element, ownerFeature, parent);
			else if(element instanceof Transition && property.getName().equals(IRhapsodyProperties.TRANSITIONS.getName()))
				populateFeature(element, ownerFeature, parent);
			else if(element instanceof Swimlane && property.getName().equals(IRhapsodyProperties.SWIMLANES.getName()))
				populateFeature(element, ownerFeature, parent);
			else if(element instanceof InteractionOperand && property.getName().equals(IRhapsodyProperties.INTERACTION_OPERANDS.getName()))
				populateFeature(element, ownerFeature, parent);
			else if(element instanceof InteractionOperator && property.getName().equals(IRhapsodyProperties.COMBINED_FRAGMENTS.getName()))
				populateFeature(element, ownerFeature, parent);
			else if(element instanceof InteractionOccurrence && property.getName().equals(IRhapsodyProperties.INTERACTION_OCCURRENCES.getName()))
				populateFeature(element, ownerFeature, parent);
			else if(element instanceof ExecutionOccurrence && property.getName().equals(IRhapsodyProperties.EXECUTION_OCCURRENCES.getName()))
				populateFeature(element, ownerFeature, parent);
			else if(element instanceof ControlledFile && property.getName().equals(IRhapsodyProperties.EMBEDED_FILES.getName()))
				populateFeature(element, ownerFeature, parent);
			else if(element instanceof FileFragment && property.getName().equals(IRhapsodyProperties.FRAGMENTS.getName()))
				populateFeature(element, ownerFeature, parent);
			else if(element instanceof StatechartDiagram && parent instanceof Statechart)
				populateFeature(element, ownerFeature, parent);
			else
			{
				if(property != null)
				{
					if(this.getConfiguration()._verbose)
					{
						error("populateSpecialOwnerFeature: " //$NON-NLS-1$
								+ "cannot set owner for meta-element '" + element.eClass().getName() + "' (" + element.toString() + ")" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
								+ " and property '" + property.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$
					}
				}
			}
		}
	}

	/**
	 * Each RHP property in the container becomes a model Property. createMDWObject also adds it to
	 * elementsMap and the resource contents. Key and value are copied, and the Property is
	 * attached to a ModelElement owner. Mapped features are then applied for "CG" before the
	 * language subject. Single-valued strings are only set while unset, so for those the "CG"
	 * value wins over the language-specific one.
	 */
	private void createPropertyReferences(MDWObject mdwObject, Node node)
	{
		for (RHPProperty iproperty : node.getRhpProperties())
		{
			checkIsCanceled();
			MDWObject mdwProperty = createMDWObject(iproperty.getNode());
			if (mdwProperty != null)
			{
				((com.dorlenex.mdw.metamodel.rhapsody.Property)mdwProperty).setKey(iproperty.getKey());
				((com.dorlenex.mdw.metamodel.rhapsody.Property)mdwProperty).setValue(iproperty.getValue());
				if(mdwObject instanceof ModelElement)
				{
					((ModelElement)mdwObject).getProperties().add(mdwProperty);
					updateFeatureFromRhpProperty("CG", mdwObject, iproperty);
					updateFeatureFromRhpProperty(codeGenerationSubject, mdwObject, iproperty);
				}
			}
		}
	}

	/**
	 * Splits a transition label into trigger, action and guard. Each part with a non-empty id is
	 * resolved through the configuration's id registry and linked to mdwObject. Each resolved part
	 * also gets mdwObject as its owner, through the owner feature taken from mdwObject's class.
	 * When no element exists for an id, an action or guard with body text is created on the spot.
	 */
	private void createTransitionReferences(MDWObject mdwObject, Node node)
	{
		EStructuralFeature ownerFeature = ((EObject)mdwObject).eClass().getEStructuralFeature(RhapsodyPackage.eINSTANCE.getModelElement_Owner().getName());
		RHPLabel label = new RHPLabel(node);
		RHPTrigger trigger = label.getTrigger();
		if(trigger != null && trigger.getId() != null && !trigger.getId().equals("")) //$NON-NLS-1$
		{
			EObject triggerValue = this.getConfiguration().getElementFromId(trigger.getId());
			EStructuralFeature triggerFeature = getFeatureFromCurrentObject(mdwObject, IRhapsodyProperties._ITS_TRIGGER.getName(), null);

			if(triggerValue != null)
			{
				populateFeature(mdwObject, triggerFeature, triggerValue);
				populateFeature(triggerValue, ownerFeature, mdwObject);
			}

			// A resolved operation gives the trigger its name as body and becomes the trigger's
			// interface item. An unresolved operation fills the body with the operation name from
			// the label only when no body is set yet. An operation whose trigger could not be
			// resolved is only logged.
			RHPOperation operation = trigger.getOperation();
			if(operation != null && operation.getId() != null && !operation.getId().equals("")) //$NON-NLS-1$
			{
				EObject operationValue = this.getConfiguration().getElementFromId(operation.getId());
				EAttribute bodyFeature = RhapsodyPackage.eINSTANCE.getTrigger_Body();
				if(triggerValue != null)
				{
					if(operationValue != null)
					{
						triggerValue.eSet(bodyFeature, ((InterfaceItem)operationValue).getName());
						EStructuralFeature operationFeature = getFeatureFromCurrentObject(triggerValue, IRhapsodyProperties._ITS_INTERFACE_ITEM.getName(), null);
						populateFeature(triggerValue, operationFeature, operationValue);
					}
					else
					{
						if(!triggerValue.eIsSet(bodyFeature))
						{
							triggerValue.eSet(bodyFeature, operation.getName());
						}
					}
				}
				else
				{
					error("createTransitionReferences: for node " + node + ", cannot find for trigger: " + trigger.getId()); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
		}
		RHPAction action = label.getAction();
		if(action != null && action.getId() != null && !action.getId().equals("")) //$NON-NLS-1$
		{
			String body = action.getBody();
			EStructuralFeature actionFeature = getFeatureFromCurrentObject(mdwObject, IRhapsodyProperties._ITS_ACTION.getName(), null);
			EObject actionValue = this.getConfiguration().getElementFromId(action.getId());
			if(actionValue != null)
			{
				populateFeature(mdwObject, actionFeature, actionValue);
				populateFeature(actionValue, ownerFeature, mdwObject);
			}
			else if(body != null)
			{
				// createMDWObject records the new action in elementsMap and in the resource
				// contents. Its body and GUID are then taken from the label.
				actionValue = createMDWObject(action.getActionNode());
				populateFeature(mdwObject, actionFeature, actionValue);
				actionValue.eSet(RhapsodyPackage.eINSTANCE.getAction_Body(), body);
				actionValue.eSet(RhapsodyPackage.eINSTANCE.getModelElement_GUID(), action.getId());
				populateFeature(actionValue, ownerFeature, mdwObject);
			}
		}
		RHPGuard guard = label.getGuard();
		if(guard != null && guard.getId() != null && !guard.getId().equals("")) //$NON-NLS-1$
		{
			String body = guard.getBody();
			EStructuralFeature guardFeature = getFeatureFromCurrentObject(mdwObject, IRhapsodyProperties._ITS_GUARD.getName(), null);
			EObject guardValue = this.getConfiguration().getElementFromId(guard.getId());
			if(guardValue != null)
			{
				populateFeature(mdwObject, guardFeature, guardValue);
				populateFeature(guardValue, ownerFeature, mdwObject);
			}
			else
			{
				// A guard is created from its body only when the label also has an action.
				// Otherwise the case is logged and no guard is created.
				if(action == null)
				{
					error("createTransitionReferences: for node " + node + ", cannot create guard value, action is null"); //$NON-NLS-1$ //$NON-NLS-2$
				}
				else if(body != null)
				{
					// The guard is created through the configuration and added to the resource
					// contents by hand, because it does not go through createMDWObject. For the
					// same reason it is not recorded in elementsMap.
					guardValue = (EObject) getConfiguration().create(RhapsodyPackage.eINSTANCE.getGuard());
					((BasicEList)resource.getContents()).addUnique(guardValue);
					populateFeature(mdwObject, guardFeature, guardValue);
					guardValue.eSet(RhapsodyPackage.eINSTANCE.getGuard_Body(), body);
					guardValue.eSet(RhapsodyPackage.eINSTANCE.getModelElement_GUID(), guard.getId());
					populateFeature(guardValue, ownerFeature, mdwObject);
				}
			}
		}
	}

	/**
	 * Create the MDWObject object for a given node.
	 * @param element
	 * @return the {@link EObject} eObject
	 */
	private MDWObject createMDWObject(Composite element)
	{
		// A Document yields the Application and sets the resource's language. A Node yields an
		// instance of the EClass mapped from its name, or for a handle node from its _m2Class
		// attribute. A non-null result is appended to the resource contents without a duplicate
		// check.
		MDWObject eObject = null;
		if (element instanceof Document)
		{
			eObject = getConfiguration().create(RhapsodyPackage.eINSTANCE.getApplication());
			resource.setRhpLanguage(((Document) element).getLanguage());
		}
		else if (element instanceof Node)
		{
			Node node = (Node) element;
			String nodeName = node.getName();
			if (node.getType() == NodeType.IHANDLE)
				nodeName = node.getAttribute(IRhapsodyProperties._M2_CLASS.getName());
			EClass eClass = getEClass(nodeName);
			//if the node is a 'value' subproperty of a ILiteralSpecification owned by an attribute, create no object
			if(isDefaultValue(node))
			{
				return null;
			}
			else if (eClass != null)
			{
				eObject = getConfiguration().create(eClass);
				// An IProperty node named for autoreferences also triggers preloading of the files
				// it lists.
				if(isAutoRefProperty(node))
					addAutoReferences(node);
			}
			else if(isSpecialFeature(node))
				return null;
			else
			{
				if(this.getConfiguration()._verbose)
				{
					getLogger().debug("createMDWObject: cannot create MDWObject object for node: '" + node.toString() + "'\n\t- properties=(" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
							+ node.printProperties() +  ")\n\t- parent=" + node.getParent()); //$NON-NLS-1$
				}
			}
			// Unmapped nodes are recorded with a null object, while default values and special
			// features return earlier and get no entry.
			elementsMap.put(node, eObject);
		}

		if(eObject != null)
			((BasicEList)resource.getContents()).addUnique(eObject);
		return eObject;
	}

	private boolean isDefaultValue(Node node)
	{
		// True only for a literal specification whose value specification belongs to an IAttribute
		// node.
		Node parent = getLiteralSpecificationOwner(node);
		if(parent != null && parent.getName().equals("IAttribute")) //$NON-NLS-1$
			return true;
		return false;
	}

	/**
	 * Walks up from an ILiteralSpecification node held in a "value" property. It goes two levels
	 * up from that property, to a property that must be ValueSpecifications, and returns that
	 * property's owning node. Any other shape returns null. The final cast assumes the owner of a
	 * property is a Node.
	 */
	private Node getLiteralSpecificationOwner(Node node)
	{
		if(node.getName().equals(IRhapsodyTypes.ILITERAL_SPECIFICATION.getLiteral()))
		{
			Composite parent = node.getParent();
			if(parent instanceof Property)
			{
				if(parent.getName().equals("value")) //$NON-NLS-1$
				{
					parent = parent.getParent().getParent();
					if(parent instanceof Property && parent.getName().equals(IRhapsodyProperties.VALUE_SPECIFICATIONS.getName()))
					{
						parent = parent.getParent();
						return (Node) parent;
					}
				}
			}
		}
		return null;
	}

	/**
	 * Get the full path of references.
	 *
	 * @param node
	 *            The node names 'IPropertyAutoReferences'
	 */
	private void addAutoReferences(Node node)
	{
		// The attribute holds a comma-separated list. Each entry is turned into a raw path
		// relative to this resource and preloaded before processing continues.
		String[] autoReferences = node.getAttribute(IRhapsodyProperties.U_VALUE.getLiteral())
				.split(","); //$NON-NLS-1$
		for (String reference : autoReferences)
		{
			String filename = RHP_URIUtils.getRawPath(reference, resource);
			if(this.getConfiguration()._verbose)
			{
				getLogger().debug("AutoReferences=" + filename); //$NON-NLS-1$
			}
			resource.preloadResource(filename);
		}
	}

	/**
	 * Check if an IProperty node is an autoreference
	 *
	 * @param node The IProperty node
	 * @return true if this node is an autoreference; false otherwise
	 */
	private boolean isAutoRefProperty(Node node)
	{
		// Requires the IProperty node name, the IPROPERTY node type and the autoreferences name,
		// in that order. The later tests run only when the earlier ones pass.
		if(node != null
				&& node.getName().equals(IRhapsodyTypes.IPROPERTY.getName())
				&& node.getType().getLiteral().equals(NodeType.IPROPERTY.getLiteral())
				&& node.getAttribute(IRhapsodyProperties.U_NAME.getLiteral()).equals(IRhapsodyProperties.AUTOREFERENCES.getLiteral()))
		{
			return true;
		}
		return false;
	}

	/**
	 * Check if the node is a valid IRpyType node.
	 *
	 * @param node The IRpyType node.
	 * @return true if the node is a valid IRpyType node
	 */
	private boolean isSupportedNode(Node node)
	{
		//Ignore invalid IRpyType
		if(node.getType() == NodeType.IRPYTYPE)
		{
			// Rejects IRpyType nodes held in the Tags of an ITableLayout. It also rejects those in
			// the ValueSpecifications of an ITag that is itself rejected, which is checked
			// recursively on the ITag. Both passes use this test, so a rejected node is neither
			// created nor wired. Any node that is not IRPYTYPE passes.
			if(node.getParentFeatureProperty() != null)
			{
				Property property = node.getParentFeatureProperty();
				if(property.getParent() != null)
				{
					if(property.getName().equals("Tags")) //$NON-NLS-1$
					{
						if(property.getParent().getName().equals("ITableLayout")) //$NON-NLS-1$
							return false;
					}
					else if(property.getName().equals("ValueSpecifications") && property.getParent().getName().equals("ITag")) //$NON-NLS-1$ //$NON-NLS-2$
					{
						if(!isSupportedNode(property.getParent()))
							return false;
					}
				}
			}
		}
		return true;
	}

	/**
	 * Check if the node is a special case that need to bypass generic processing
	 * @param node
	 * @return true if the node is a special case
	 */
	private boolean isSpecialFeature(Node node)
	{
		// IDescription nodes get no model object of their own; addSpecialFeature copies their text
		// into the owner instead.
		if(node != null && node.getName().equals(IRhapsodyTypes.IDESCRIPTION.getName()))
		{
			return true;
		}
		return false;
	}

	/**
	 * Add special feature
	 * @param node
	 */
	private void addSpecialFeature(Node node)
	{
		// Maps the holding property's name with no source object, so only name-based mappings
		// apply. It then looks up the owning node's object in elementsMap and stores the node's
		// _text in that feature. Nothing is set when the object, the feature or the text is
		// missing.
		if(node != null && node.getName().equals(IRhapsodyTypes.IDESCRIPTION.getName()))
		{
			Composite parent = node.getParent();
			if(parent instanceof Property)
			{
				String featureName = getFeature(null, parent.getName(), null);
				parent = parent.getParent();
				if(parent != null)
				{
					MDWObject eObject = getObjectFromNode((Node) parent);
					if(eObject != null)
					{
						EStructuralFeature feature = eObject.eClass().getEStructuralFeature(featureName);
						if(feature != null)
						{
							String value = node.getAttribute(IRhapsodyProperties._TEXT.getName());
							if(value != null)
							{
								eObject.eSet(feature, value);
							}
						}
					}
				}
			}
		}
	}

	private void createApplication()
	{
		checkIsCanceled();
		// The Application is created only once per configuration. When an earlier read with the
		// same configuration already made one, this document adds nothing here.
		if (getConfiguration().getApplication() == null)
		{
			Application application = (Application) createMDWObject(document);
			getConfiguration().setApplication(application);
			application.setLanguage(document.getLanguage());
			resource.setLanguage();
			application.setVersion(document.getVersion());
			application.setBuildNo(document.getBuildNo());
			// ToolSetKind is the one used for the application (development edition or core edition)
			application.setToolSet(ToolSetKind.DEVELOPMENT_EDITION_LITERAL);
			// Predefined types are loaded unless the reader options disable them.
			if(!getConfiguration().getOptions().getIgnorePreloadPredefinedTypes())
				addPredefinedTypes(document.getLanguage());
		}
	}

	/**
	 * Add rhapsody predefined Types to the resource, for all languages and for the given one.
	 */
	private void addPredefinedTypes(String language)
	{
		// Adds the language-independent set, passed as null, and then the set for the given
		// language.
		resource.addPredefinedTypes(null);
		resource.addPredefinedTypes(language);
	}

	/**
	 * Builds a proxy for a handle's target. The object is of the EClass mapped from the proxy's
	 * token and carries the proxy's GUID. When the configuration already has a proxy for the same
	 * URI and id, that proxy is returned and the new object is dropped. An invalid token or an
	 * unmapped class gives null.
	 */
	private InternalEObject createInternalEObject(RHPElementProxy rhpProxy)
	{
		InternalEObject result = null;
		if (rhpProxy.isValidToken())
		{
			EClass eClass = getEClass(rhpProxy.getEquivalentTokenName());
			if(eClass != null)
			{
				result = (InternalEObject) RhapsodyFactory.eINSTANCE.create(eClass);
				if (result instanceof ModelElement)
					((ModelElement)result).setGUID(rhpProxy.getId());
				URI uri = rhpProxy.createURIFromFilename(resource);
				//check if the proxy already exist into the proxy map
				InternalEObject existingProxy = getConfiguration().getExistingProxy(uri, rhpProxy.getId());
				if(existingProxy != null)
				{
					if(this.getConfiguration()._verbose)
					{
						getLogger().debug("createInternalEObject: 'Reuse existing proxy " + result.eClass().getName() + "' for uri: '" + result.eProxyURI() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
					}
					return existingProxy;
				}
				// When registering returns a URI, that URI is used with the proxy's id appended as
				// fragment.
				URI temp = getConfiguration().addProxy(uri, result);
				if(temp != null)
					uri = temp.appendFragment(rhpProxy.getId());
				if(getConfiguration().getOptions().getResolveUnloadedHandlers())
				{
					result.eSetProxyURI(uri);
				}
				else
				{
					result.eSetProxyURI(URI.createURI("unloaded://" + uri.toFileString() //$NON-NLS-1$
							+ "#" + uri.fragment())); //$NON-NLS-1$
				}
				if(this.getConfiguration()._verbose)
				{
					getLogger().debug("createInternalEObject: '" + result.eClass().getName() + "' for uri: '" + result.eProxyURI() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				}
			}
			else
			{
				if(this.getConfiguration()._verbose)
				{
					getLogger().debug("createInternalEObject: cannot create InternalEObject for token: '" + rhpProxy.getEquivalentTokenName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
		}
		return result;
	}

	/**
	 * Creates the proxy object for a handle node.
	 *
	 * @param _m2class
	 * @param node
	 * @return the proxy, or null if it cannot be created
	 */
	private InternalEObject createRhpProxy(String _m2class, Node node)
	{
		if(this.getConfiguration()._verbose)
		{
			getLogger().debug("createRhpProxy: node=" + node.toString() //$NON-NLS-1$
					+ ", attributes=" + node.getAttributes().toString()); //$NON-NLS-1$
		}
		//creates the proxy
		RHPElementProxy rhpProxy= RHPElementProxy.createRhpProxy(_m2class, node, resource);
		InternalEObject eProxy = createInternalEObject(rhpProxy);
		return eProxy;
	}

	/**
	 *
	 * @param node
	 * @see #createInternalEObject
	 */
	@SuppressWarnings("unchecked")
	private void createIHandleReferences(Node node)
	{
		// Third pass, for handle nodes set aside in the first pass. Handles with no metaclass,
		// IWorkspace handles and handles with an empty id are skipped. The target is an element
		// already registered under the id, or else a new proxy. It is linked into the feature of
		// the nearest owner found by getObjectFromProperty.
		try
		{
			String _m2Class = node.getAttribute_m2Class();
			String _id = node.getAttribute_id();
			if(_m2Class != null && _m2Class.length() > 0 && !_m2Class.equals(IRhapsodyTypes.IWORKSPACE.getName()) && _id.length() > 0)
			{
				Object elementFromId = getConfiguration().getElementFromId(node.getAttribute_id());
				boolean needOwner = true;
				if (elementFromId != null)
				{
					// An element found by id keeps its existing owner; only a proxy created here
					// gets the referencing object as owner.
					needOwner = false;
				}
				else
				{
					elementFromId = createRhpProxy(_m2Class, node);
				}

				if(elementFromId != null)
				{
					Property parentProperty = node.getParentFeatureProperty();
					if(parentProperty != null)
					{
						Reference result = getObjectFromProperty(parentProperty);

						if(result.object != null)
						{
							EStructuralFeature feature = getFeatureFromCurrentObject(result.object, result.propertyName, (EObject) elementFromId);
							EStructuralFeature ownerFeature = RhapsodyPackage.eINSTANCE.getModelElement_Owner();
							if (feature != null)
							{
								populateFeature(result.object, feature, elementFromId);
								if(needOwner)
								{
									if(elementFromId instanceof ModelElement)
										populateFeature((EObject) elementFromId, ownerFeature, result.object);
									else
									{
										if(this.getConfiguration()._verbose)
											getLogger().debug("createIHandleReferences: cannot set owner, metaclass: " + ((EObject) elementFromId).eClass().getName()); //$NON-NLS-1$
									}
								}
							}
						}
					}
				}
				else
				{
					if(this.getConfiguration()._verbose)
					{
						// ITableLayout handles are never reported, even in verbose mode.
						if(!"ITableLayout".equals(_m2Class))
						{
							error("createIHandleReferences: cannot create RhpProxy for node: " + node.toString() + "_m2Class='" + _m2Class + "'" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
									+ "\n\t- properties=(" + node.printProperties() + ")\n\t- parent=" + node.getParent()); //$NON-NLS-1$ //$NON-NLS-2$
						}
					}
				}
			}
		}
		catch(RuntimeException e)
		{
			if (e.getCause() instanceof OperationCanceledException)
			{
				// user canceled the operation, rethrow exception
				throw e;
			}
			error(e, node);
		}
		catch(Exception e)
		{
			error(e, node);
		}
	}

	/**
	 * By default the reference belongs to the object of the property's owning node, under that
	 * property's name. An Elements property of an IFolder, or a _dependsOn property of an IAnchor,
	 * climbs to the folder or anchor's own parent property and retries. For example, a handle in
	 * the Elements of folder F, which sits in the Elements of package P, yields Elements on P's
	 * object. Nested folders climb repeatedly.
	 */
	private Reference getObjectFromProperty(Property parentProperty)
	{
		String propertyName = parentProperty.getName();
		MDWObject object = getObjectFromNode(parentProperty.getParent());
		Reference result = new Reference(propertyName, object);

		if(propertyName.equals(IRhapsodyProperties.ELEMENTS.getName()))
		{
			Node parent = parentProperty.getParent();
			if(parent.getName().equals(IRhapsodyTypes.IFOLDER.getName()))
			{
				parentProperty = parent.getParentFeatureProperty();
				if(parentProperty != null)
				{
					result = getObjectFromProperty(parentProperty);
				}
			}
		}
		else if(propertyName.equals(IRhapsodyProperties._DEPENDS_ON.getName()))
		{
			Node parent = parentProperty.getParent();
			if(parent.getName().equals(IRhapsodyTypes.IANCHOR.getName()))
			{
				parentProperty = parent.getParentFeatureProperty();
				if(parentProperty != null)
				{
					result = getObjectFromProperty(parentProperty);
				}
			}
		}
		return result;
	}

	@SuppressWarnings("unchecked")
	private void createRhapsodyElements(Node node, List<Node> references)
	{
		// First pass. Handle nodes are only collected. Each supported element gets an object, and
		// its string-valued properties are copied through the feature mapping with no target type.
		// A node that yields no object is still used when it is an attribute's default value or an
		// IDescription.
		checkIsCanceled();
		try
		{
			if(isHandleReference(node))
				references.add(node);
			else
			{
				if (node.isElement())
				{
					if(isSupportedNode(node))
					{
						MDWObject eObject = createMDWObject(node);
						if (eObject != null)
						{
							for (Property property : node.getAttributes())
							{
								checkIsCanceled();
								if (property.isValueString())
								{
									String name = property.getName();
									EStructuralFeature attribute = getFeatureFromCurrentObject(eObject, name, null);
									if (attribute != null)
									{
										populateAttribute(eObject, attribute, property.getValueString());
									}
								}
								else
								{
									String propertyName = property.getName();
									// Node-valued properties are only inspected for Components;
									// for every other type they are left to the second pass.
									if(eObject instanceof Component)
									{
										if(propertyName.equals(IRhapsodyProperties.HANDLES_IN_ME.getLiteral()))
										{
											//set flag for Component scope
											EAttribute feature = RhapsodyPackage.eINSTANCE.getComponent_ScopeBySelectedElements();
											// The mere presence of the property, whatever its
											// contents, clears the scope-by-selected-elements
											// flag.
											eObject.eSet(feature, false);
										}
										else if(propertyName.equals(IRhapsodyProperties.M_FOLDER.getLiteral()))
										{
											//set Component path
											if(property.isValueNodes())
											{
												List<Node> folders = property.getValueNodes();
												// The path is taken only when there is exactly one
												// folder node; zero or several folders leave it
												// unset.
												if(folders.size() == 1)
												{
													Node oneFolder = folders.get(0);
													Property path = folders.get(0).getProperty(IRhapsodyProperties.M_PATH.getLiteral());
													if(path != null)
													{
														EAttribute feature = RhapsodyPackage.eINSTANCE.getComponent_Path();
														eObject.eSet(feature, path.getValueString());
													}
													else
													{
														//_verbose
														if(this.getConfiguration()._verbose)
															error("folder: " + oneFolder + " does not contains path"); //$NON-NLS-1$ //$NON-NLS-2$
													}
												}
											}
										}
									}
								}
							}
							if(eObject instanceof Project)
							{
								// add project to application
								Application application = getConfiguration().getApplication();
								// Appended without a duplicate check, so each Project node adds
								// one entry.
								addUnique(application.getProjects(), eObject);
							}
							// Non-project elements directly under the Document are offered to
							// addTopLevel, which acts only on named classes.
							if(node.getParent() instanceof Document && !(eObject instanceof Project))
								addTopLevel(node);

							// Runs before populateSpecialAttributes, so the special values are
							// written onto the object after its proxy URI is set.
							convertEObject2EProxy(node, eObject);
							populateSpecialAttributes(eObject, node);
							if(eObject instanceof Tag)
								this.getConfiguration().storeTag((Tag)eObject);
						}
						else
						{
							if(isDefaultValue(node))
							{
								Node parent = getLiteralSpecificationOwner(node);
								MDWObject parentObject = getObjectFromNode(parent);
								// Relies on the owning attribute's object having been created
								// earlier in this pass.
								if(parentObject instanceof Attribute)
								{
									String value = node.getAttribute(IRhapsodyProperties._VALUE.getLiteral());
									if(value != null)
										((Attribute)parentObject).setDefaultValue(value);
								}
							}
							else if(isSpecialFeature(node))
							{
								addSpecialFeature(node);
							}
						}
					}
				}
			}
		}
		catch(RuntimeException e)
		{
			if (e.getCause() instanceof OperationCanceledException)
			{
				// user canceled the operation, rethrow exception
				throw e;
			}
			error(e, node);
		}
		catch(Exception e)
		{
			error(e, node);
		}
	}

	private static void addUnique(EList dest, Object object)
	{
		// Appends without a duplicate check. A list that is not a BasicEList fails the cast.
		BasicEList list = (BasicEList) dest;
		list.addUnique(object);
	}

	/**
	 * Top Level classes are children of subsystems
	 *
	 * Registers the class name with its owning subsystem in the resource.
	 */
	protected void addTopLevel(Node node)
	{
		// Acts only on named IClass nodes. The first value node of _ownerHandle names the
		// subsystem, and the resource records the subsystem name together with the class name.
		String name = node.getAttribute_name();
		if (name != null && name.length() > 0 && node.getName().equals(IRhapsodyTypes.ICLASS.getName()))
		{
			//look for _ownerHandle Property
			Property property = node.getProperty("_ownerHandle"); //$NON-NLS-1$
			if(property != null)
			{
				Node parent = null;
				try
				{
					// Failures here, including a missing first value, are caught. They are logged
					// only in verbose mode, and parent then stays null.
					parent = property.getValueNodes().get(0);
				}
				catch(Throwable e)
				{
					if(this.getConfiguration()._verbose)
						error("property has no values", e, property);
				}
				if(parent != null)
				{
					String subSystem = parent.getAttribute_name();
					resource.addTopLevel(subSystem, name);
				}
				//Message if _verbose mode is on
				else if(this.getConfiguration()._verbose)
					error("addTopLevel: property '_ownerHandle' not available on node: " + node); //$NON-NLS-1$
			}
			else if(this.getConfiguration()._verbose)
				error("addTopLevel: property '_ownerHandle' not available on node: " + node); //$NON-NLS-1$
		}
	}

	private void convertEObject2EProxy(Node node,MDWObject eObject)
	{
		// Turns an element stored in its own file into a proxy. The file name is prefixed with the
		// _persistAs folder when present, so folder F and name x.sbs give F/x.sbs. Elements with
		// no file name are left as real objects.
		String folder = node.getAttribute(IRhapsodyProperties._PERSIST_AS.getName());
		String name = node.getAttribute(IRhapsodyProperties.FILE_NAME.getName());
		String filename = name;
		if(folder != null)
			filename = folder + "/" + filename; //$NON-NLS-1$
		if(filename != null && filename.length() > 0)
		{
			InternalEObject eProxy = (InternalEObject)eObject;
			//Set ModelElement (including Application) name if not already set
			if(name != null && name.length() > 0 && eObject instanceof ModelElement)
			{
				((ModelElement)eObject).setName(name);
			}

			URI uri = RHP_URIUtils.createURIFromEObject(eObject, resource, filename, false);
			if(uri != null)
			{
				if(this.getConfiguration()._verbose)
				{
					getLogger().debug("convertEObject2EProxy: node=" + node.toString() //$NON-NLS-1$
							+ ", attributes=" + node.getAttributes().toString() //$NON-NLS-1$
							+ "\tURI=" + uri); //$NON-NLS-1$
				}
			}
			else
			{
				// When the first URI attempt gives null, the URI is built again with the final
				// argument set to true and registered as a proxy. If registration returns a URI,
				// the fragment of the built URI is appended to it.
				uri = RHP_URIUtils.createURIFromEObject(eObject, resource, filename, true);
				URI temp = getConfiguration().addProxy(uri, eProxy);
				if(temp != null)
					uri = temp.appendFragment(uri.fragment());
			}
			//Replace eObject by its proxy
			eProxy.eSetProxyURI(uri);
			this.getConfiguration().remove(eObject);
		}
	}

	private boolean isHandleReference(Node node)
	{
		// A node is a handle reference exactly when its type is IHANDLE.
		if(node != null && node.getType() == NodeType.IHANDLE)
			return true;
		return false;
	}

	private Logger getLogger()
	{
		return getConfiguration().getLogger();
	}

	/**
	 * Start processing of {@link Document} to retrieve all information
	 */
	public void createRhapsodyModel()
	{
		// The passes must run in this order. Every object and id must exist before references are
		// wired, and containment owners must exist before handles are attached to them. The
		// finally block runs on success, failure and cancellation alike. It clears the lists and
		// the document and nulls document, resource and elementsMap, so no method that reaches the
		// configuration through the resource can run afterwards.
		List<Node> nodes = document.getAllNodes();
		List<Node> references = new ArrayList<Node>();
		// Runs before the try, so a cancellation or failure here leaves the cleanup in the finally
		// block unrun.
		createApplication();
		try
		{
			// create EObjects, based on nodes.
			for (Node node : nodes)
			{
				createRhapsodyElements(node, references);
			}

			// Computed from the configuration's language before the containment pass, whose
			// property handling reads it.
			codeGenerationSubject = RHPApplicationLanguage.computeCodeCG(getConfiguration().getLanguage());
			for (Node node : nodes)
			{
				createRhapsodyContainment(node);
			}

			for(Node node : references)
			{
				createIHandleReferences(node);
			}
		}
		finally
		{
			getLogger().debug("Finished reading " + resource.toString()); //$NON-NLS-1$
			nodes.clear();
			references.clear();
			document.clear();
			document = null;
			resource = null;
			elementsMap = null;
		}
	}

	private EClass getEClass(String name)
	{
		// Node names map to EClasses through metatype.properties. An unmapped name makes
		// createMDWObject skip the node.
		EClass result = metatypes.getEClass(name);
		return result;
	}

	private void checkIsCanceled()
	{
		// Polls the configuration's progress monitor. The OperationCanceledException is wrapped as
		// the cause of a RuntimeException, and the per-node catch blocks rethrow only when that is
		// the cause.
		if (getConfiguration().getProgressMonitor().isCanceled())
		{
			throw new RuntimeException("Operation canceled", new OperationCanceledException()); //$NON-NLS-1$
		}
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		// Uses the document's name when it has one, and Object's default text otherwise.
		if(document.getName() != null)
			return document.getName();
		else
			return super.toString();
	}

	/**
	 * Log an error when transforming a {@link Node} into {@link MDWObject}.
	 *
	 * @param error
	 *            The error
	 * @param element
	 *            The node
	 */
	private void error(Throwable error, Composite element)
	{
		// The exception's message becomes the detail text, and its toString is used when the
		// message is null.
		if(error.getMessage() != null)
			error(error.getMessage(), error, element);
		else
			error(error.toString(), error, element);
	}

	/**
	 * Log an error when transforming a {@link Node} into {@link MDWObject}.
	 *
	 * @param message
	 *            The detailed message
	 * @param error
	 *            The exception
	 * @param element
	 *            The node
	 */
	private void error(String message, Throwable error, Composite element)
	{
		// The logged text is "resource: ..." followed by an optional node line and a newline. Next
		// come the exception's message, or its toString when the message is null, and then the
		// given message with no separator.
		String msg = formatLogMessage();
		if(element != null)
			msg += "\nnode: " + element.toString(); //$NON-NLS-1$
		msg += "\n"; //$NON-NLS-1$
		if(error.getMessage() != null)
			msg += error.getMessage();
		else
			msg += error.toString();
		getLogger().error(msg + message, error);
	}

	private String formatLogMessage()
	{
		// Every log line starts by naming the resource being read.
		return "resource: " + resource.toString(); //$NON-NLS-1$
	}

	/**
	 * Log a message when transforming a rhapsody model into a MDW Object model.
	 *
	 * @param message
	 *            The detailed message
	 */
	private void error(Object message)
	{
		// For errors without an exception: the resource line, a newline, then the message's string
		// form.
		String msg = formatLogMessage() + "\n"; //$NON-NLS-1$
		getLogger().error(msg + message);
	}

	/**
	 * return the configuration
	 * 
	 * @return the reader configuration of the resource
	 */
	private ReaderConfiguration getConfiguration()
	{
		// The configuration is reached through the resource each time, so it is available only
		// while resource is set, that is, until createRhapsodyModel finishes.
		return this.resource.getConfiguration();
	}
}
