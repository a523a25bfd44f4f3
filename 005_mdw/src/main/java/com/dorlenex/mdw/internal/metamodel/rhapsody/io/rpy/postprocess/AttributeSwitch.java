/*
 * Fills in derived attribute values on a Rhapsody model after it has been read. Each case method
 * handles one kind of model element. It usually checks with eIsSet whether a feature is still
 * unset, and if so computes a value from other features, the element's properties, the configured
 * language, or the element's resource. The constructor captures the language, the code-generation
 * subject derived from it, and the progress monitor from a ReaderConfiguration, and every case
 * reads these. Nearly every step calls checkCanceled, which throws as soon as the monitor reports
 * cancellation, so a long pass can stop between elements. Every case returns null, which in EMF's
 * generated-switch dispatch lets the cases for supertypes (for example caseUnit and
 * caseModelElement) also run on the same object.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.postprocess;

import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.ReaderConfiguration;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.handler.RHPApplicationLanguage;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.handler.RHP_URIUtils;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.model.IRhapsodyPredefinedPackages;
import com.dorlenex.mdw.metamodel.rhapsody.Action;
import com.dorlenex.mdw.metamodel.rhapsody.Annotation;
import com.dorlenex.mdw.metamodel.rhapsody.AssociationRole;
import com.dorlenex.mdw.metamodel.rhapsody.Attribute;
import com.dorlenex.mdw.metamodel.rhapsody.BuildKind;
import com.dorlenex.mdw.metamodel.rhapsody.BuildSetKind;
import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.ClassifierRole;
import com.dorlenex.mdw.metamodel.rhapsody.Component;
import com.dorlenex.mdw.metamodel.rhapsody.Configuration;
import com.dorlenex.mdw.metamodel.rhapsody.Constraint;
import com.dorlenex.mdw.metamodel.rhapsody.ControlledFile;
import com.dorlenex.mdw.metamodel.rhapsody.Diagram;
import com.dorlenex.mdw.metamodel.rhapsody.Event;
import com.dorlenex.mdw.metamodel.rhapsody.EventReception;
import com.dorlenex.mdw.metamodel.rhapsody.File;
import com.dorlenex.mdw.metamodel.rhapsody.FileKind;
import com.dorlenex.mdw.metamodel.rhapsody.Flow;
import com.dorlenex.mdw.metamodel.rhapsody.FlowItem;
import com.dorlenex.mdw.metamodel.rhapsody.Flowchart;
import com.dorlenex.mdw.metamodel.rhapsody.Generalization;
import com.dorlenex.mdw.metamodel.rhapsody.Guard;
import com.dorlenex.mdw.metamodel.rhapsody.HyperLink;
import com.dorlenex.mdw.metamodel.rhapsody.Instance;
import com.dorlenex.mdw.metamodel.rhapsody.InstanceValue;
import com.dorlenex.mdw.metamodel.rhapsody.InterfaceItem;
import com.dorlenex.mdw.metamodel.rhapsody.Link;
import com.dorlenex.mdw.metamodel.rhapsody.LiteralSpecification;
import com.dorlenex.mdw.metamodel.rhapsody.Message;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.Module;
import com.dorlenex.mdw.metamodel.rhapsody.Node;
import com.dorlenex.mdw.metamodel.rhapsody.Operation;
import com.dorlenex.mdw.metamodel.rhapsody.Port;
import com.dorlenex.mdw.metamodel.rhapsody.Profile;
import com.dorlenex.mdw.metamodel.rhapsody.Project;
import com.dorlenex.mdw.metamodel.rhapsody.Property;
import com.dorlenex.mdw.metamodel.rhapsody.Relation;
import com.dorlenex.mdw.metamodel.rhapsody.RelationKind;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.RoleKind;
import com.dorlenex.mdw.metamodel.rhapsody.State;
import com.dorlenex.mdw.metamodel.rhapsody.StateKind;
import com.dorlenex.mdw.metamodel.rhapsody.Statechart;
import com.dorlenex.mdw.metamodel.rhapsody.StatechartDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.Stereotype;
import com.dorlenex.mdw.metamodel.rhapsody.Tag;
import com.dorlenex.mdw.metamodel.rhapsody.TemplateInstantiationParameter;
import com.dorlenex.mdw.metamodel.rhapsody.Transition;
import com.dorlenex.mdw.metamodel.rhapsody.Trigger;
import com.dorlenex.mdw.metamodel.rhapsody.Type;
import com.dorlenex.mdw.metamodel.rhapsody.Unit;
import com.dorlenex.mdw.metamodel.rhapsody.ValueSpecification;
import com.dorlenex.mdw.metamodel.rhapsody.util.RhapsodySwitch;

import java.util.Iterator;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * A switch used to handle the post process attribute computations
 * 
 */
class AttributeSwitch extends RhapsodySwitch implements IPPConstants{

    /**
     * Metaclass names used by caseTag and caseStereotype: a PrimitiveOperation metaclass value is
     * rewritten to Operation.
     */
    private static final String METACLASS_OPERATION = "Operation"; //$NON-NLS-1$
    private static final String METACLASS_PRIM_OPER = "PrimitiveOperation"; //$NON-NLS-1$
    private static final String BINDGCONN_PRFIX = "bindingconnector_"; //$NON-NLS-1$
    /**
     * Name prefixes that caseTransition strips. A default transition loses only the
     * default-transition prefix; other transitions lose the transition or transition-segment
     * prefix.
     */
    private static final String DEFAULT_TRANSITION_PRFIX = "defaulttransition_"; //$NON-NLS-1$
    private static final String TRANSITION_PRFIX = "transition_"; //$NON-NLS-1$
    private static final String TRANSSEG_PRFIX = "transitionsegment_"; //$NON-NLS-1$

    /**
     * Property-key subject derived from the language in the constructor. It is prefixed to keys
     * such as ".Configuration.Environment" and ".Operation.Kind", so with subject S the operation
     * key is S.Operation.Kind.
     */
    private String codeGenerationSubject = null;

    /**
     * Language from the reader configuration. It is compared against RHPApplicationLanguage
     * constants to choose file extensions, executable names and whether declarations are analysed.
     */
    private String rhpLanguage = null;

    /**
     * temporary variable used to store the processed relation.
     */
    private Relation relation;

    /**
     * Polled by checkCanceled before most steps; every case dereferences it, so the configuration
     * must supply a non-null monitor.
     */
    private final ProgressMonitor monitor;

    /**
     * Reads the language, the code-generation subject and the monitor once at construction and
     * stores them in fields shared by all case methods.
     */
    AttributeSwitch(ReaderConfiguration configuration) {
        super();
        // Assigned only when not already set, so an existing package reference is reused rather
        // than replaced.
        if (modelPackage == null) {
            /*
             * Used to avoid loading the package as it might take time, and to make sure all EStructuralFeature
             * attributes loaded are never resolved as it add extra time, as well.
             */
            modelPackage = RhapsodyPackage.eINSTANCE;
        }
        this.rhpLanguage = configuration.getLanguage();
        // computeCodeCG maps the language to the subject used in property keys; it is computed
        // once here rather than for every element.
        this.codeGenerationSubject = RHPApplicationLanguage.computeCodeCG(rhpLanguage);
        this.monitor = configuration.getProgressMonitor();
    }

    /**
     * When the specification is unset, it takes the body text; a specification that is already set
     * is left untouched.
     */
    public Object caseAnnotation(Annotation object) {
        checkCanceled();
        EAttribute attribute = RhapsodyPackage.eINSTANCE.getAnnotation_Specification();
        if (!object.eIsSet(attribute)) {
            object.setSpecification(object.getBody());
        }
        return null;
    }

    @Override
    public Object caseAssociationRole(AssociationRole object) {
        checkCanceled();
        // Any formal relation makes the role SPECIFIED; with none, the role type stays as read.
        if (!object.getFormalRelations().isEmpty()) {
            object.setRoleType(RoleKind.SPECIFIED_LITERAL);
        }
        return null;
    }

    @Override
    public Object caseAttribute(Attribute object) {
        // An unset multiplicity defaults to the string "1".
        checkCanceled();
        EAttribute multiplicity = RhapsodyPackage.eINSTANCE.getAttribute_Multiplicity();
        if (!object.eIsSet(multiplicity)) {
            object.setMultiplicity("1");
        }
        return null;
    }

    @Override
    public Object caseClass(com.dorlenex.mdw.metamodel.rhapsody.Class object) {

        // compute IsComposite
        checkCanceled();
        // IsComposite is derived only when unset. Entries of getRelations that are not Relation
        // objects are skipped.
        EAttribute composite = RhapsodyPackage.eINSTANCE.getClass_IsComposite();
        if (!object.eIsSet(composite)) {
            // The relation field is overwritten for each Relation, so after the loop it holds the
            // last one seen; nothing else in this class reads it.
            for (Object r : object.getRelations()) {
                checkCanceled();
                if (r instanceof Relation) {// Relation
                    this.relation = (Relation) r;
                    // A COMPOSITION relation type, or any Instance, marks the class composite. Once
                    // true, it is never reset in this loop.
                    if (relation.getRelationType().getValue() == RelationKind.COMPOSITION) {
                        object.setIsComposite(true);
                    } else if (relation instanceof Instance) {
                        object.setIsComposite(true);
                    }
                }
            }
        }

        checkCanceled();
        // retrieve reactive
        composite = RhapsodyPackage.eINSTANCE.getClass_IsReactive();
        // Before deciding reactivity, a statechart missing from an empty behavioral-diagram list
        // is added with addUnique, so a class that only has a statechart still ends up reactive.
        if (!object.eIsSet(composite)) {
            // make sure that the statechart is available in the behavioral diagrams collection
            if (object.getStatechart() != null && object.getBehavioralDiagrams().isEmpty()) {
                ((BasicEList) object.getBehavioralDiagrams()).addUnique(object.getStatechart());
            }
            // Reactive when there is any behavioral diagram or the class is composite. isComposite
            // reads the value settled in the step above, so IsComposite must be computed first.
            if (!object.getBehavioralDiagrams().isEmpty() || object.isComposite()) {
                object.setIsReactive(true);
            }
        }

        checkCanceled();
        // retrieve active
        composite = RhapsodyPackage.eINSTANCE.getClass_IsActive();
        // Active only when a property keyed exactly CG.Class.Concurrency has the exact value
        // "active" (case-sensitive); any other value leaves IsActive at its default.
        if (!object.eIsSet(composite)) {
            // retrieve concurrency
            for (Object p : object.getProperties()) {
                Property prop = (Property) p;
                if (prop.getKey().equals("CG.Class.Concurrency") && prop.getValue().equals("active")) {
                    object.setIsActive(true);
                }
            }
        }
        checkCanceled();
        return null;
    }

    @Override
    public Object caseClassifierRole(ClassifierRole object) {
        checkCanceled();
        // Only an unspecified role type with a formal classifier becomes CLASS; a role type
        // already chosen is kept.
        if (object.getFormalClassifier() != null && object.getRoleType() == RoleKind.ROLE_TYPE_UNSPECIFIED_LITERAL) {
            object.setRoleType(RoleKind.CLASS_LITERAL);
        }
        return null;
    }

    @Override
    public Object caseConfiguration(Configuration object) {
        checkCanceled();
        // The executable name is derived only when unset and a component exists. Without a
        // component, both the executable name and the main name are left for the later steps.
        EAttribute executableName = RhapsodyPackage.eINSTANCE.getConfiguration_ExecutableName();
        if (!object.eIsSet(executableName)) {
            Component component = object.getComponent();
            if (component != null) {
                // The main name is Main followed by the component name (component Foo gives
                // MainFoo). It is set before the executable name because the Java branch below
                // builds from it. Because it is now set, the hyperlink-based main-name step
                // further down is skipped for this configuration.
                object.setMainName("Main" + component.getName());

                String cgEnvPropertyKey = codeGenerationSubject + ".Configuration.Environment";
                String environment = null, exeName = null;

                MDWEList<Property> objProps = object.getProperties();
                // Properties are consulted only when the configuration has some; otherwise
                // environment and exeName stay null and the language defaults below apply.
                if (!(objProps == null || objProps.isEmpty())) {
                    // getProperty matches keys by suffix, so any property whose key ends with the
                    // subject-qualified environment key counts, and the first one in list order
                    // wins.
                    environment = getProperty(object, cgEnvPropertyKey);

                    if (environment == null) {
                        // Try again from the Project
                        if (object.getProject() != null) {
                            environment = object.getProperty(cgEnvPropertyKey);
                        }
                    }
                    // ExeName is matched as a key suffix, so an ExeName property under any subject
                    // is picked up.
                    exeName = getProperty(object, "ExeName");
                }

                // Default behavior when no Executable name has been specified
                if (component.getBuildType().equals(BuildKind.LIBRARY_LITERAL)) {
                    // Library builds: Ada gives name.a. Other languages give name.lib, unless the
                    // environment text contains Cygwin, which gives name.a. For example, component
                    // Core with a Cygwin environment gives Core.a, and with no environment gives
                    // Core.lib.
                    if (RHPApplicationLanguage.ADA.isEqual(rhpLanguage)) {
                        object.setExecutableName(component.getName() + ".a");
                    } else {
                        if (environment == null || !environment.contains("Cygwin")) {
                            object.setExecutableName(component.getName() + ".lib");
                        } else {
                            object.setExecutableName(component.getName() + ".a");
                        }
                    }
                } else {
                    // Non-library builds: Java gives the main name plus .class, a space, and the
                    // main name again (MainFoo.class MainFoo). Other languages use the ExeName
                    // property plus .exe, or the component name plus .exe when there is no such
                    // property.
                    if (RHPApplicationLanguage.JAVA.isEqual(rhpLanguage)) {
                        object.setExecutableName(object.getMainName() + ".class " + object.getMainName());
                    } else {
                        if (exeName != null) {
                            object.setExecutableName(exeName + ".exe");
                        } else {
                            object.setExecutableName(component.getName() + ".exe");
                        }
                    }
                }
            }

        }

        checkCanceled();
        // compute main name value
        EAttribute attribute = RhapsodyPackage.eINSTANCE.getConfiguration_MainName();
        if (!object.eIsSet(attribute)) {
            // Assume there is only a single link
            MDWList<HyperLink> links = object.getHyperLinks();
            for (HyperLink hl : links) {
                checkCanceled();
                if (!hl.getURL().endsWith("mak")) {
                    String url = hl.getURL();
                    // Keeps the text after the last backslash, so dir\app.cpp gives app.cpp. With
                    // no backslash, lastIndexOf returns -1 and the whole URL is kept.
                    final String fileName = url.substring(url.lastIndexOf("\\") + 1, url.length()); //$NON-NLS-1$
                    object.setMainName(fileName);
                }
            }
        }

        checkCanceled();
        // compute buildset value
        attribute = RhapsodyPackage.eINSTANCE.getConfiguration_BuildSet();
        if (!object.eIsSet(attribute)) {
            // Starts at UNKNOWN. Each property whose key ends with BuildCommandSet and has a
            // non-null value then replaces it with the kind looked up from the lower-cased value,
            // so the last match wins.
            object.setBuildSet(BuildSetKind.UNKNOWN_LITERAL);
            for (Object p : object.getProperties()) {
                Property prop = (Property) p;
                if (prop.getKey().endsWith("BuildCommandSet")) {
                    if (prop.getValue() != null) {
                        object.setBuildSet(BuildSetKind.get(prop.getValue().toLowerCase(RHP_URIUtils.DEFAULT_LOCALE)));
                    }
                }
            }
        }

        checkCanceled();
        attribute = RhapsodyPackage.eINSTANCE.getConfiguration_CompilerSwitches();
        if (!object.eIsSet(attribute)) {
            // The value of the last property whose key ends with CompileSwitches wins; the
            // switches stay unset when none exists.
            for (Object p : object.getProperties()) {
                Property pp = (Property) p;
                if (pp.getKey().endsWith("CompileSwitches")) {
                    object.setCompilerSwitches(pp.getValue());
                }
            }
        }

        // fix value
        object.setIncludePath(object.getIncludePath().replaceAll("\\\\\\\\", "\\\\"));
        // Each pair of consecutive backslash characters becomes a single backslash (regex \\\\
        // with replacement \\). This runs unconditionally on these path fields, so their getters
        // must return non-null strings.
        object.setLibraries(object.getLibraries().replaceAll("\\\\\\\\", "\\\\"));
        object.setStandardHeaders(object.getStandardHeaders().replaceAll("\\\\\\\\", "\\\\"));
        object.setAdditionalSources(object.getAdditionalSources().replaceAll("\\\\\\\\", "\\\\"));

        checkCanceled();
        return null;
    }

    @Override
    public Object caseEventReception(EventReception object) {
        checkCanceled();
        // An unset name is copied from the received event; a reception without an event keeps its
        // name state.
        Event event = object.getEvent();
        if (event != null) {
            EAttribute name = RhapsodyPackage.eINSTANCE.getModelElement_Name();
            if (!object.eIsSet(name)) {
                object.setName(event.getName());
            }
        }
        return null;
    }

    @Override
    public Object caseFile(File object) {
        checkCanceled();
        EAttribute attribute = RhapsodyPackage.eINSTANCE.getFile_ImpName();
        // FileType IMPLEMENTATION controls ImpName, SPECIFICATION SpecName. An extension property
        // is appended unless the name already ends with it: "foo" with ".c" gives "foo.c", while
        // "foo.c" is kept as is.
        if (!object.eIsSet(attribute) && object.getFileType().getValue() == FileKind.IMPLEMENTATION) {
            final String extensionValue = getProperty(object, "ImpExtension");
            final String extensionObjValue = getProperty(object, "ObjExtension");

            if (extensionValue != null) {
                if (object.getName().endsWith(extensionValue)) {
                    object.setImpName(object.getName());
                } else {
                    object.setImpName(object.getName() + extensionValue);
                }
            } else {
                if (".res".equals(extensionObjValue)) {
                    object.setImpName(object.getName() + ".rc");
                } else if (RHPApplicationLanguage.C_PLUS_PLUS.isEqual(rhpLanguage)) {
                    object.setImpName(object.getName() + ".cpp");
                } else {
                    object.setImpName(object.getName());
                }
            }
        }

        checkCanceled();
        attribute = RhapsodyPackage.eINSTANCE.getFile_SpecName();
        if (!object.eIsSet(attribute) && object.getFileType().getValue() == FileKind.SPECIFICATION) {

            final String extensionValue = getProperty(object, "SpecExtension");

            if (extensionValue != null) {
                if (object.getName().endsWith(extensionValue)) {
                    object.setSpecName(object.getName());
                } else {
                    object.setSpecName(object.getName() + extensionValue);
                }
            } else {
                if (RHPApplicationLanguage.C_PLUS_PLUS.isEqual(rhpLanguage)) {
                    object.setSpecName(object.getName() + ".h");
                } else {
                    object.setSpecName(object.getName());
                }
            }
        }
        checkCanceled();
        return null;
    }

    @Override
    public Object caseFlow(Flow object) {
        checkCanceled();
        ModelElement end1 = object.getEnd1();
        ModelElement end2 = object.getEnd2();
        // put the end2Port to end2 value
        Port p2 = object.getEnd2Port();
        // When only end1 is known, the end2 port becomes end2 and the port slot is cleared; the
        // next block mirrors this for end1. The instanceof test also serves as the null check.
        // end1 and end2 were read before these swaps, so the Attribute checks below test the
        // original ends, not a promoted port.
        if (p2 instanceof Port && end1 != null && end2 == null) {
            object.setEnd2(p2);
            object.setEnd2Port(null);
        }
        // put the end1Port to end1 value
        Port p1 = object.getEnd1Port();
        if (p1 instanceof Port && end1 == null && end2 != null) {
            object.setEnd1(p1);
            object.setEnd1Port(null);
        }
        // erase end1 if it is an attribute
        if (end1 instanceof Attribute) {
            // An end that is an Attribute is dropped, leaving that end null.
            object.setEnd1(null);
        }
        // erase end2 if it is an attribute
        if (end2 instanceof Attribute) {
            object.setEnd2(null);
        }
        checkCanceled();
        return null;
    }

    @Override
    public Object caseGeneralization(Generalization object) {
        checkCanceled();
        // An unset name is taken from the base class; without a base class the name is left as
        // read.
        Classifier base = object.getBaseClass();
        if (base != null) {
            EAttribute name = RhapsodyPackage.eINSTANCE.getModelElement_Name();
            if (!object.eIsSet(name)) {
                object.setName(base.getName());
            }
        }
        return null;
    }

    @Override
    public Object caseHyperLink(HyperLink object) {
        checkCanceled();
        // Fix url path
        if (object.getURL() != null) {
            // Collapses doubled backslashes in the URL, so the name and target logic below see the
            // corrected path.
            object.setURL(object.getURL().replaceAll("\\\\\\\\", "\\\\"));//$NON-NLS-1$ //$NON-NLS-2$
        }
        EAttribute attribute = RhapsodyPackage.eINSTANCE.getModelElement_Name();// compute name
        if (!object.eIsSet(attribute)) {
            // Links whose URL ends with mak are named Edit Makefile; all others take the display
            // name.
            if (object.getURL() != null && object.getURL().endsWith("mak")) {
                object.setName("Edit Makefile");
            } else {
                object.setName(object.getDisplayName());
            }
        }
        checkCanceled();
        // compute target
        EReference reference = RhapsodyPackage.eINSTANCE.getHyperLink_Target();
        // Target falls back to the dependsOn element only when one exists; otherwise it stays
        // unset.
        if (!object.eIsSet(reference)) {
            ModelElement dependsOn = object.getDependsOn();
            if (dependsOn != null) {
                object.setTarget(dependsOn);
            }
        }
        checkCanceled();
        // compute dependent
        reference = RhapsodyPackage.eINSTANCE.getDependency_Dependent();
        if (!object.eIsSet(reference)) {
            // An unset dependent defaults to the owner, which may itself be null.
            object.setDependent(object.getOwner());
        }
        return null;
    }

    @Override
    public Object caseInstance(Instance object) {
        checkCanceled();
        EAttribute attribute = RhapsodyPackage.eINSTANCE.getRelation_RelationType();
        if (!object.eIsSet(attribute)) {
            // An unset relation type defaults to composition. caseClass already treats any
            // Instance as composite regardless of this value, so the order of the two cases does
            // not matter.
            object.setRelationType(RelationKind.COMPOSITION_LITERAL);
        }
        return null;
    }

    @Override
    public Object caseLink(Link object) {
        checkCanceled();
        // All four link ends derive from the instantiated relation r: end1 from r, end2 from r's
        // inverse. Without r, both multiplicities default to 1 and the names stay unset. With r
        // but no inverse, the end2 name and multiplicity stay unset.
        EAttribute end1Name = RhapsodyPackage.eINSTANCE.getLink_End1Name();
        Relation r = object.getInstantiates();
        if (!object.eIsSet(end1Name) && r != null) {
            object.setEnd1Name(r.getName());
        }
        checkCanceled();
        end1Name = RhapsodyPackage.eINSTANCE.getLink_End1Multiplicity();
        if (!object.eIsSet(end1Name)) {
            if (r != null) {
                object.setEnd1Multiplicity(r.getMultiplicity());
            } else {
                object.setEnd1Multiplicity("1");
            }
        }
        checkCanceled();
        end1Name = RhapsodyPackage.eINSTANCE.getLink_End2Name();
        if (!object.eIsSet(end1Name) && r != null) {
            if (r.getInverse() != null) {
                object.setEnd2Name(r.getInverse().getName());
            }

        }
        checkCanceled();
        end1Name = RhapsodyPackage.eINSTANCE.getLink_End2Multiplicity();
        if (!object.eIsSet(end1Name)) {
            if (r != null && r.getInverse() != null) {
                object.setEnd2Multiplicity(r.getInverse().getMultiplicity());
            } else if (r == null) {
                object.setEnd2Multiplicity("1");
            }
        }

        return null;
    }

    @Override
    public Object caseMessage(Message object) {
        EAttribute signature = RhapsodyPackage.eINSTANCE.getMessage_Signature();
        if (!object.eIsSet(signature)) {
            // Builds a signature from the actual parameters in parentheses: parameters a and b
            // give (a,b), and an empty list gives ().
            StringBuilder builder = new StringBuilder();
            builder.append("(");
            final String last;
            // last stays null for an empty list; the loop then appends nothing, so only the
            // parentheses remain.
            if (object.getActualParameterList().size() > 0) {
                last = (String) object.getActualParameterList().last();
            } else {
                last = null;
            }
            for (String param : (Iterable<String>) object.getActualParameterList()) {
                builder.append(param);
                if (!param.equals(last)) {
                    builder.append(",");
                }
            }
            builder.append(")");
            object.setSignature(builder.toString());
        }
        checkCanceled();
        return null;
    }

    @Override
    public Object caseModule(Module object) {
        checkCanceled();
        EAttribute attribute = RhapsodyPackage.eINSTANCE.getRelation_RelationType();
        // As for Instance, an unset relation type defaults to composition.
        if (!object.eIsSet(attribute)) {
            object.setRelationType(RelationKind.COMPOSITION_LITERAL);
        }
        return null;
    }

    @Override
    public Object caseModelElement(ModelElement object) {
        checkCanceled();
        EAttribute interfaceName = RhapsodyPackage.eINSTANCE.getModelElement_InterfaceName();
        if (!object.eIsSet(interfaceName)) {
            // The interface name is IRP followed by the element's metatype name, so a metatype
            // named Class would give IRPClass.
            object.setInterfaceName("IRP" + object.eMetaTypeName());
        }
        checkCanceled();
        // compute IsATemplate
        interfaceName = RhapsodyPackage.eINSTANCE.getModelElement_IsATemplate();
        if (!object.eIsSet(interfaceName)) {
            // IsATemplate becomes true when there is at least one template parameter; otherwise it
            // is left at its default rather than set to false.
            if (!object.getTemplateParameters().isEmpty()) {
                object.setIsATemplate(true);
            }
        }
        return null;
    }

    @Override
    public Object caseOperation(Operation object) {
        checkCanceled();
        EAttribute attribute = RhapsodyPackage.eINSTANCE.getOperation_IsAbstract();
        if (!object.eIsSet(attribute)) {
            // Abstract when a property keyed subject.Operation.Kind has the value Abstract,
            // compared ignoring case. The key must match exactly, unlike the suffix matching in
            // getProperty.
            final MDWEList<Property> properties = object.getProperties();
            for (Object p : properties) {
                checkCanceled();
                Property prop = (Property) p;
                if (prop.getKey().equals(codeGenerationSubject + ".Operation.Kind")) {
                    if (prop.getValue().equalsIgnoreCase("Abstract")) {
                        object.setIsAbstract(true);
                    }
                }
            }
            return null;
        }
        return null;
    }

    public Object caseProject(Project object) {
        checkCanceled();
        EAttribute attribute = RhapsodyPackage.eINSTANCE.getProject_DefaultDirectoryScheme();
        if (!object.eIsSet(attribute)) {
            // An unset directory scheme defaults to Flat.
            object.setDefaultDirectoryScheme("Flat");
        }
        return null;
    }

    @Override
    public Object caseRelation(Relation object) {
        checkCanceled();
        EAttribute attribute = RhapsodyPackage.eINSTANCE.getRelation_IsSymmetric();
        if (!object.eIsSet(attribute)) {
            // Symmetric exactly when an inverse relation exists.
            object.setIsSymmetric(object.getInverse() != null);
        }
        checkCanceled();
        // compute relation label
        attribute = RhapsodyPackage.eINSTANCE.getRelation_RelationLabel();
        if (!object.eIsSet(attribute)) {
            // The label and the role name both default to the relation's own name when unset.
            object.setRelationLabel(object.getName());
        }
        checkCanceled();
        // set relation role name
        attribute = RhapsodyPackage.eINSTANCE.getRelation_RelationRoleName();
        if (!object.eIsSet(attribute)) {
            object.setRelationRoleName(object.getName());
        }

        checkCanceled();
        // set IsTypelessObject
        attribute = RhapsodyPackage.eINSTANCE.getRelation_IsTypelessObject();
        if (!object.eIsSet(attribute)) {
            // IsTypelessObject becomes true when getObjectAsObjectType returns an element;
            // otherwise it keeps its default.
            if (object.getObjectAsObjectType() != null) {
                object.setIsTypelessObject(true);
            }
        }

        checkCanceled();
        return null;
    }

    @Override
    public Object caseState(State object) {
        checkCanceled();
        // Unlike most cases, these flags are recomputed on every call, overwriting any values read
        // from the file.
        object.setIsAnd(object.getStateType() == StateKind.AND_LITERAL);
        // Overridden is true when the state has no inheritsFrom element.
        object.setIsOverridden(object.getInheritsFrom() == null);
        // Compound when the state has sub-vertices or a nested statechart. Leaf is the negation of
        // compound, so compound must be set first.
        object.setIsCompound(!(object.getSubStateVertices().isEmpty() && object.getNestedStatechart() == null));
        object.setIsLeaf(!object.isCompound());
        // Root when the state has no parent.
        object.setIsRoot(object.getParent() == null);
        return null;
    }

    @Override
    public Object caseStatechart(Statechart object) {
        checkCanceled();
        EAttribute attribute = RhapsodyPackage.eINSTANCE.getModelElement_Name();
        // The name prefix is StatechartOf. For a Flowchart it is FlowchartOf when its stereotype
        // has the user-defined flow-chart name, and ActivityOf otherwise.
        if (!object.eIsSet(attribute)) {
            String name = "StatechartOf";
            if (object.getOwner() != null) {
                // workaround for flowchart
                if (object instanceof Flowchart) {
                    final Stereotype stereotype = ((Flowchart) object).getStereotype();
                    if (stereotype != null && stereotype.getName().equals(UserDefinedMetaClassStereotypes.FLOW_CHART.getName())) {
                        name = "FlowchartOf";
                    } else {
                        name = "ActivityOf";
                    }
                }

                ModelElement owner = object.getOwner();
                // The owner name gets its first letter upper-cased, so a state owner named idle
                // gives StatechartOfIdle. Owners that are not states are used only when the
                // current name is the empty string.
                if (owner instanceof State) {
                    final String ownerName = ((State) owner).getName();
                    object.setName(name + ownerName.substring(0, 1).toUpperCase(RHP_URIUtils.DEFAULT_LOCALE)
                            + ownerName.substring(1));
                } else if ("".equals(object.getName())) {
                    final String ownerName = owner.getName();
                    object.setName(name + ownerName.substring(0, 1).toUpperCase(RHP_URIUtils.DEFAULT_LOCALE)
                            + ownerName.substring(1));
                }
            }
        }
        checkCanceled();
        return null;
    }

    @Override
    public Object caseTag(Tag tag) {
        checkCanceled();
        // Multiplicity
        if (tag.getMultiplicity() == null || "".equals(tag.getMultiplicity())) {
            tag.setMultiplicity("1");
        }
        // check value
        if (tag.getDefaultValue() != null) {
            // A default value, when present, always overwrites the value.
            tag.setValue(tag.getDefaultValue());
        }
        // Check value specification in the case of an instance value
        if ((tag.getValue() == null || tag.getValue().length() == 0) && tag.getValueSpecification().size() > 0) {
            ValueSpecification spec = (ValueSpecification) tag.getValueSpecification().first();
            if (spec instanceof LiteralSpecification) {
                tag.setValue(((LiteralSpecification) spec).getValue());
            } else if (spec instanceof InstanceValue) {
                String value = null;
                if (((InstanceValue) spec).getValue() != null) {
                    value = ((InstanceValue) spec).getValue().getName();
                }
                if (value != null) {
                    tag.setValue(value);
                }
            }
        }
        checkCanceled();
        // A non-null value then fills a null or empty default, so a tag with only a value
        // specification ends with both fields holding that value.
        if (tag.getValue() != null && (tag.getDefaultValue() == null || tag.getDefaultValue().equals(""))) {
            tag.setDefaultValue(tag.getValue());
        }
        if (tag.getTagMetaClass() != null) {
            String tagMetaClass = tag.getTagMetaClass();
            // Only an exact PrimitiveOperation metaclass is renamed to Operation; any other value
            // is kept.
            if (METACLASS_PRIM_OPER.equals(tagMetaClass)) {
                tag.setTagMetaClass(METACLASS_OPERATION);
            }
        }
        checkCanceled();
        // Doubled backslashes are collapsed only when the text contains a backslash, which avoids
        // running the regex on most tags.
        if (tag.getValue() != null && tag.getValue().indexOf('\\') > -1) {
            tag.setValue(tag.getValue().replaceAll("\\\\\\\\", "\\\\"));//$NON-NLS-1$ //$NON-NLS-2$
        }
        if (tag.getDefaultValue() != null && tag.getDefaultValue().indexOf('\\') > -1) {
            tag.setDefaultValue(tag.getDefaultValue().replaceAll("\\\\\\\\", "\\\\"));//$NON-NLS-1$ //$NON-NLS-2$
        }
        checkCanceled();
        return null;
    }

    @Override
    public Object caseTransition(Transition object) {
        checkCanceled();
        // A missing source marks a default transition; its source becomes the owning state when
        // there is one.
        if (object.getSource() == null) {
            object.setIsDefaultTransition(true);
            State state = object.getOfState();
            if (state != null) {
                object.setSource(state);
            }
        }
        // As in caseState, overridden means there is no inheritsFrom element.
        object.setIsOverridden(object.getInheritsFrom() == null);
        checkCanceled();
        // The label is the trigger, then the guard in brackets, then a slash and the action. For
        // example, trigger evTick, guard x>0 and action y++ give evTick[x>0]/y++. The trigger
        // contributes its operation's name, or its body when it has no operation; an empty guard
        // or action is omitted.
        StringBuffer value = new StringBuffer();
        // Trigger
        Trigger trigger = object.getTrigger();
        if (trigger != null) {
            InterfaceItem operation = trigger.getOperation();
            if (operation != null) {
                value.append(operation.getName());
            } else if (trigger.getBody() != null) {
                value.append(trigger.getBody());
            }
        }
        // Guard
        Guard guard = object.getGuard();
        if (guard != null) {
            String guardStr = guard.getBody();
            if ((guardStr != null) && (guardStr.length() > 0)) {
                value.append("[").append(guardStr).append("]");
            }
        }
        // Action
        Action action = object.getAction();
        if (action != null) {
            String description = action.getBody();
            if ((description != null) && (description.length() > 0)) {
                value.append("/").append(description);
            }
        }
        checkCanceled();
        // Set the value in ItsLabel
        object.setItsLabel(value.toString());

        // Everything up to and including the first occurrence of a prefix is removed:
        // defaulttransition_3 gives 3 for a default transition, and transitionsegment_7 gives 7
        // otherwise. Both checks for non-default transitions test the name as read before any
        // change.
        String name = object.getName();
        if (object.isDefaultTransition() && name.contains(DEFAULT_TRANSITION_PRFIX)) {
            object.setName(name.substring(name.indexOf(DEFAULT_TRANSITION_PRFIX) + DEFAULT_TRANSITION_PRFIX.length()));
        } else if (!object.isDefaultTransition()) {
            if (name.contains(TRANSITION_PRFIX)) {
                object.setName(name.substring(name.indexOf(TRANSITION_PRFIX) + TRANSITION_PRFIX.length()));
            }
            if (name.contains(TRANSSEG_PRFIX)) {
                object.setName(name.substring(name.indexOf(TRANSSEG_PRFIX) + TRANSSEG_PRFIX.length()));
            }
        }
        checkCanceled();
        // default name "0" when no name has been set
        EAttribute name2 = RhapsodyPackage.eINSTANCE.getModelElement_Name();
        // A transition whose name is still unset after stripping is named "0".
        if (!object.eIsSet(name2)) {
            object.setName("0");
        }
        return null;
    }

    @Override
    public Object caseTrigger(Trigger object) {
        checkCanceled();
        EAttribute metaClass = RhapsodyPackage.eINSTANCE.getModelElement_MetaClass();
        object.eIsSet(metaClass);

        // Recomputed each time: true exactly when the trigger refers to an operation.
        object.setIsOperationTrigger(object.getOperation() != null);
        checkCanceled();
        return null;
    }

    @Override
    public Object caseType(Type object) {
        checkCanceled();
        // Recomputed each time: implicit when the name is null or empty, and each kind flag
        // compares the kind string exactly and case-sensitively.
        object.setIsImplicit(object.getName() == null || object.getName().length() == 0);
        object.setIsKindStructure("Structure".equals(object.getKind()));
        object.setIsKindTypedef("Typedef".equals(object.getKind()));
        object.setIsKindEnumeration("Enumeration".equals(object.getKind()));
        object.setIsKindLanguage("Language".equals(object.getKind()));

        // is predefined
        ModelElement parent = object.getOwner();
        // Predefined when the owner is a Package whose name starts with the predefined-packages
        // literal.
        if (parent instanceof com.dorlenex.mdw.metamodel.rhapsody.Package
                && parent.getName().startsWith(IRhapsodyPredefinedPackages.PREDEFINED.getLiteral())) {
            object.setIsPredefined(true);
        }

        checkCanceled();
        // Typedef is set for any type that is neither implicit nor predefined; it is never cleared
        // here.
        if (!object.isImplicit() && !object.isPredefined()) {
            object.setIsTypedef(true);
        }
        // Only Language-kind types have their declaration text analysed.
        if (object.isKindLanguage()) {
            evaluateDeclaration(object);
        }
        return null;
    }

    @Override
    public Object caseUnit(Unit object) {
        checkCanceled();
        EAttribute fileName = RhapsodyPackage.eINSTANCE.getUnit_Filename();
        // The resource may be null for an element not yet in a resource; the branches that need it
        // check for this.
        Resource res = object.eResource();

        if (!object.eIsSet(fileName)) {
            // A class named TopLevel, any Type, Node or FlowItem keeps no filename. Otherwise the
            // first matching instanceof branch decides the extension, so an object of several
            // listed types takes the earliest one's extension.
            if (object instanceof com.dorlenex.mdw.metamodel.rhapsody.Class
                    && ((com.dorlenex.mdw.metamodel.rhapsody.Class) object).getName().equals("TopLevel")) {
                return null;
            }
            if (object instanceof Type) {
                return null;
            }
            if (object instanceof Event) {
                object.setFilename(".opn");
            } else if (object instanceof Node) {
                return null;
            } else if (object instanceof StatechartDiagram) {
                object.setFilename("");
            } else if (object instanceof Diagram) {
                // compute metamodel to find base rhapsody file extension
                final EClass eClass = object.eClass();
                // The diagram's extension is looked up from its EClass rather than fixed here.
                final String ext = RHP_URIUtils.getFileExtension(eClass);

                object.setFilename(ext);
            } else if (object instanceof EventReception) {
                object.setFilename(".opn");
            } else if (object instanceof ControlledFile) {
                object.setFilename(object.getName());
            } else if (object instanceof File) {
                FileKind kind = ((File) object).getFileType();
                // Folders get .fol and every other file kind gets .fil, comparing the kinds by
                // literal.
                if (kind.getLiteral().equals(FileKind.FOLDER_LITERAL.getLiteral())) {
                    object.setFilename(".fol");
                } else {
                    object.setFilename(".fil");
                }
            } else if (object instanceof Instance) {
                object.setFilename(".cls");
            } else if (object instanceof Project && res != null) {
                // keep only project name
                object.setFilename(new java.io.File(res.getURI().toFileString()).getName());
            } else if (object instanceof Component) {
                object.setFilename(".cmp");
            } else if (object instanceof com.dorlenex.mdw.metamodel.rhapsody.Package) {
                object.setFilename(".sbs");
            } else if (object instanceof Relation) {
                object.setFilename(".rel");
            } else if (object instanceof Stereotype) {
                object.setFilename(".unk");
            } else if (object instanceof Operation) {
                object.setFilename(".opn");
            } else if (object instanceof InterfaceItem) {
                object.setFilename(".unk");
            } else if (object instanceof FlowItem) {
                return null;
            } else if (object instanceof Classifier) {
                object.setFilename(".cls");
            } else if (res != null) {
                // Fallback: any other unit with a resource takes the resource file's base name, so
                // a resource at /m/Model.rpy gives Model.rpy.
                object.setFilename(new java.io.File(res.getURI().toFileString()).getName());
            }
        }

        checkCanceled();
        // compute current directory
        fileName = RhapsodyPackage.eINSTANCE.getUnit_CurrentDirectory();
        if (!object.eIsSet(fileName)) {
            if (res != null) {
                // The current directory is the parent directory of the resource file; without a
                // resource it stays unset.
                object.setCurrentDirectory(new java.io.File(res.getURI().toFileString()).getParent());
            }
        }
        return null;
    }

    /**
     * Returns the value of the first property, in list order, whose key ends with keyName. Suffix
     * matching lets a subject-qualified key such as X.Configuration.ExeName match ExeName. Returns
     * null when nothing matches or the list is null.
     */
    private String getProperty(ModelElement prop, String keyName) {
        checkCanceled();
        MDWEList<Property> list = prop.getProperties();
        if (list != null) {
            for (Property p : list) {
                checkCanceled();
                if (p.getKey().endsWith(keyName)) {
                    return p.getValue();
                }
            }
        }
        return null;
    }

    @Override
    public Object casePackage(com.dorlenex.mdw.metamodel.rhapsody.Package object) {
        checkCanceled();
        // Profiles keep their events base id; every other package has it reset to 0
        // unconditionally.
        if (object instanceof Profile) {
            return null;
        } else {
            object.setEventsBaseId(0);
            return null;
        }
    }

    @Override
    public Object caseStereotype(Stereotype object) {
        checkCanceled();
        // Normalizes the metaclass list and writes it back; a null value is left untouched.
        String ofMetaClass = object.getOfMetaClass();
        if (ofMetaClass != null) {
            if (ofMetaClass.indexOf(';') > -1) {
                // A ";"-separated list becomes ","-separated with the entries trimmed: "Class;
                // Operation" gives "Class,Operation". All entries are kept.
                String[] split = ofMetaClass.split(";");
                StringBuilder joined = new StringBuilder();
                for (String entry : split) {
                    if (joined.length() > 0) {
                        joined.append(',');
                    }
                    joined.append(entry.trim());
                }
                ofMetaClass = joined.toString();
            }

            if (ofMetaClass.contains(METACLASS_PRIM_OPER)) {
                // An entry in any position is rewritten in place: "PrimitiveOperation,Class"
                // gives "Operation,Class". When the value is only the name, the whole value
                // becomes the quoted "Operation".
                String[] split = ofMetaClass.split(METACLASS_PRIM_OPER, -1);
                if (split[0].trim().length() > 0 || split[1].trim().length() > 0) {
                    ofMetaClass = split[0].trim() + METACLASS_OPERATION + split[1].trim();
                } else {
                    ofMetaClass = "\"" + METACLASS_OPERATION + "\"";
                }
            }
            object.setOfMetaClass(ofMetaClass);
        }
        checkCanceled();
        return null;
    }

    public Object caseTemplateInstantiationParameter(TemplateInstantiationParameter object) {
        checkCanceled();
        // Both name and display name are always overwritten with param, whatever was read.
        object.setDisplayName("param");
        object.setName("param");
        return null;
    }

    public Object caseConstraint(Constraint object) {
        checkCanceled();
        // Collapses doubled backslashes in the body, matching the treatment of hyperlink URLs and
        // tag values.
        if (object.getBody() != null) {
            object.setBody(object.getBody().replaceAll("\\\\\\\\", "\\\\"));//$NON-NLS-1$ //$NON-NLS-2$
        }
        return null;
    }

    /**
     * Evaluate if C Type defintion is pointer or array
     * 
     * @param type
     *            the type
     */
    private void evaluateDeclaration(Type type) {
        checkCanceled();
        // Only non-empty declarations in C or C++ are analysed. Patterns are tried in order
        // (struct, enum, **, &*, *, &, then brackets), and only the first match sets its flag. For
        // example, int** sets only pointer-to-pointer, and char[8] sets array.
        if ((type.getDeclaration() != null && type.getDeclaration().length() > 0)) {
            final String decl = type.getDeclaration();
            if (RHPApplicationLanguage.C_PLUS_PLUS.getName().equals(rhpLanguage)
                    || RHPApplicationLanguage.C.getName().equals(rhpLanguage)) {
                if (decl.contains("struct")) {
                    type.setIsStruct(true);
                } else if (decl.contains("enum")) {
                    type.setIsEnum(true);
                } else if (decl.contains("**")) {
                    type.setIsPointerToPointer(true);
                } else if (decl.contains("&*")) {
                    type.setIsReferenceToPointer(true);
                } else if (decl.contains("*") || decl.contains("\\*")) {
                    type.setIsPointer(true);
                } else if (decl.contains("&")) {
                    // A reference explicitly clears the pointer flag and sets both reference
                    // flags.
                    type.setIsPointer(false);
                    type.setIsReference(true);
                    type.setIsReferenceUnit(true);
                } else {
                    // check if it's an array
                    if (decl.contains("[") && decl.contains("]")) {
                        type.setIsArray(true);
                    }
                }
            }
        }
    }

    /**
     * Check is the monitor has been cancelled and throw, if it's the case, a runtime exception, enclosing a
     * {@link OperationCanceledException}
     */
    private void checkCanceled() {
        // Cancellation is reported as a RuntimeException whose cause is an
        // OperationCanceledException; callers must inspect getCause to tell cancellation apart
        // from other failures.
        if (monitor.isCanceled()) {
            throw new RuntimeException("Operation canceled", new OperationCanceledException());
        }
    }
}
