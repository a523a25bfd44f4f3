/*
 * Converts a UML 1.3 model into an Ecore-style model in two passes. The first pass starts from
 * each UML Model that has no namespace and recurses through owned elements. It creates packages,
 * classes, enums and data types, and records every source/target pair in corefs. The second pass
 * runs once all classifiers exist: it turns class features and association ends into attributes,
 * references and enum literals, and adds supertypes, finding types by looking up converted
 * elements in corefs. Opposite references are paired last, and data types are cached by name in
 * ecoreDataTypes so each name yields one DataType.
 */
package com.dorlenex.mdw.metamodel.ecore.io.uml13;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.emf.MDWEObject;
import com.dorlenex.mdw.internal.metamodel.ecore.io.uml13.AnnotationProcessor;
import com.dorlenex.mdw.internal.metamodel.ecore.io.uml13.ClassifierUtils;
import com.dorlenex.mdw.internal.metamodel.ecore.io.uml13.EcoreModelCleaner;
import com.dorlenex.mdw.internal.metamodel.ecore.io.uml13.FeatureUtils;
import com.dorlenex.mdw.internal.metamodel.ecore.io.uml13.ModelElementUtils;
import com.dorlenex.mdw.metamodel.ecore.Class;
import com.dorlenex.mdw.metamodel.ecore.DataType;
import com.dorlenex.mdw.metamodel.ecore.Enum;
import com.dorlenex.mdw.metamodel.ecore.EnumLiteral;
import com.dorlenex.mdw.metamodel.ecore.NamedElement;
import com.dorlenex.mdw.metamodel.ecore.Package;
import com.dorlenex.mdw.metamodel.ecore.Reference;
import com.dorlenex.mdw.metamodel.ecore.StructuralFeature;
import com.dorlenex.mdw.metamodel.ecore.util.EcoreUtils;
import com.dorlenex.mdw.metamodel.ecore.util.ModelInitializer;
import com.dorlenex.mdw.metamodel.uml13.AggregationKind;
import com.dorlenex.mdw.metamodel.uml13.AssociationEnd;
import com.dorlenex.mdw.metamodel.uml13.Attribute;
import com.dorlenex.mdw.metamodel.uml13.Classifier;
import com.dorlenex.mdw.metamodel.uml13.Enumeration;
import com.dorlenex.mdw.metamodel.uml13.EnumerationLiteral;
import com.dorlenex.mdw.metamodel.uml13.Generalization;
import com.dorlenex.mdw.metamodel.uml13.ModelElement;
import com.dorlenex.mdw.metamodel.uml13.OrderingKind;
import com.dorlenex.mdw.metamodel.uml13.Primitive;
import com.dorlenex.mdw.metamodel.uml13.Uml13Package;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;

public class UML13toEcore implements Runnable {
   private Model             uml13;
   private Model             ecore;
   /**
    * Holds each conversion pair in both directions, source to target and target to source, so one
    * map mixes keys from both models; looking up a UML element returns its converted element.
    */
   private Map               corefs;
   /**
    * Data types keyed by source name; filled while converting classifiers and when basic types are
    * resolved by name, and used to avoid creating a second DataType for a name already seen.
    */
   private Map               ecoreDataTypes;

   public UML13toEcore( Model uml13, Model ecore) {
      this.uml13 = uml13;
      this.ecore = ecore;
      corefs = new HashMap();
      ecoreDataTypes = new HashMap();
   }


   /**
    * The order matters: the target model is initialized first, every classifier must exist before
    * resolveReferences looks up feature and end types in corefs, and the cleaner runs last over
    * the finished result.
    */
   public void run() {
      new ModelInitializer( ecore).run();
      convertObjects();
      resolveReferences();
      new EcoreModelCleaner( ecore).run();
   }


   /**
    * Only Models without a namespace start the walk; nested Models are reached from their parent
    * package, since convertPackage handles a UML Model as a Package.
    */
   private void convertObjects() {
      Iterator iterator = uml13.getInstances( "Model").iterator();
      while (iterator.hasNext()) {
         com.dorlenex.mdw.metamodel.uml13.Model source = (com.dorlenex.mdw.metamodel.uml13.Model) iterator.next();
         if (source.getNamespace() == null)
            convertModel( source);
      }
   }


   private void convertModel( com.dorlenex.mdw.metamodel.uml13.Model source) {
      Package target = (Package) ecore.create( "Package");
      convertPackage( source, target);
   }


   /**
    * Names the target package, then dispatches each owned element by its UML metaclass; features
    * are not converted here but later in resolveClass.
    */
   private void convertPackage( com.dorlenex.mdw.metamodel.uml13.Package source, Package target) {
      convertNamedElement( source, target);
      Iterator iterator = source.getOwnedElement().iterator();
      while (iterator.hasNext()) {
         EObject child = (EObject) iterator.next();
         if (child instanceof com.dorlenex.mdw.metamodel.uml13.Package) {
            Package childTarget = (Package) ecore.create( "Package");
            // The parent link is set before recursing, so nested content is converted into a
            // package that is already placed.
            childTarget.setSuperPackage( target);
            convertPackage( (com.dorlenex.mdw.metamodel.uml13.Package) child, childTarget);
         } else if (child instanceof com.dorlenex.mdw.metamodel.uml13.Class) {
            com.dorlenex.mdw.metamodel.uml13.Class childSource = ( com.dorlenex.mdw.metamodel.uml13.Class) child;
            // ClassifierUtils splits class-shaped elements into enumerations, data types and
            // ordinary classes; ignorable ones and those naming a basic Ecore type get no target,
            // so references to them later resolve by name instead of through corefs.
            if ( !ClassifierUtils.isIgnorable( childSource)) {
               if (ClassifierUtils.isEnumeration( childSource)) {
                  Enum childTarget = (Enum) ecore.create( "Enum");
                  childTarget.setPackage( target);
                  convertEnumeration( childSource, childTarget);
               } else if ( ClassifierUtils.isDataType( childSource)) {
                  // A data type whose name is already registered is skipped, so two same-named
                  // data types in different packages produce one DataType, kept in the package
                  // seen first.
                  if ( !ClassifierUtils.isEcoreBasicType( childSource) && !isRegisteredDataType( childSource.getName())) {
                     DataType childTarget = (DataType) ecore.create( "DataType");
                     childTarget.setPackage( target);
                     convertDataType( childSource, childTarget);
                  }
               } else if ( !ClassifierUtils.isEcoreBasicType( childSource)) {
                  Class childTarget = (Class) ecore.create( "Class");
                  childTarget.setPackage( target);
                  convertClass( childSource, childTarget);
               }
            }
         } else if ((child instanceof Primitive) || (child.eClass() == Uml13Package.eINSTANCE.getDataType())) {
            com.dorlenex.mdw.metamodel.uml13.DataType childSource = (com.dorlenex.mdw.metamodel.uml13.DataType) child;
            String name = childSource.getName();
            if ( !ClassifierUtils.isEcoreBasicType( childSource) && !isRegisteredDataType( name)) {
               // Empty names and the placeholder "<undefined>" produce no DataType.
               if ((name.length() != 0) && !name.equals( "<undefined>")) {
                  DataType childTarget = (DataType) ecore.create( "DataType");
                  childTarget.setPackage( target);
                  convertDataType( childSource, childTarget);
               }
            }
         } else if (child instanceof Enumeration) {
            // Enumeration elements bring their literals with them, unlike class-based enums, whose
            // literals are built from attributes in resolveClass.
            Enumeration childSource = (Enumeration) child;
            if ( !ClassifierUtils.isEcoreBasicType( childSource)) {
               Enum childTarget = (Enum) ecore.create( "Enum");
               childTarget.setPackage( target);
               convertEnumeration( childSource, childTarget);
            }
         }
      }
   }


   /**
    * Keys are raw source names as passed to registerDataType, before any slash stripping.
    */
   private boolean isRegisteredDataType( String name) {
      return ecoreDataTypes.containsKey( name);
   }


   private void registerDataType( String name, DataType dataType) {
      ecoreDataTypes.put( name, dataType);
   }


   private DataType getRegisteredDataType( String name) {
      return (DataType) ecoreDataTypes.get( name);
   }


   /**
    * The class becomes abstract if the UML flag is set or, failing that, if it carries the
    * "abstract" stereotype; otherwise the target's default is left untouched.
    */
   private void convertClass( com.dorlenex.mdw.metamodel.uml13.Class source, Class target) {
      convertNamedElement( source, target);
      if (source.isAbstract())
         target.setAbstract( true);
      else if (ModelElementUtils.isStereotyped( source, "abstract"))
         target.setAbstract( true);
   }


   /**
    * Only the name and metadata are copied here; literals are added from the class's attributes in
    * resolveClass, once every classifier exists.
    */
   private void convertEnumeration( com.dorlenex.mdw.metamodel.uml13.Class source, Enum target) {
      convertNamedElement( source, target);
   }


   private void convertEnumeration( Enumeration source, Enum target) {
      convertNamedElement( source, target);
      Iterator iterator = source.getLiteral().iterator();
      while (iterator.hasNext()) {
         EnumerationLiteral childSource = (EnumerationLiteral) iterator.next();
         // Each literal is attached to the enum before conversion, because its value is its index
         // in the enum's literal list.
         EnumLiteral childTarget = (EnumLiteral) ecore.create( "EnumLiteral");
         childTarget.setEnum( target);
         convertEnumerationLiteral( childSource, childTarget);
      }
   }


   private void convertEnumerationLiteral( EnumerationLiteral source, EnumLiteral target) {
      // Only the pairing is recorded, not a full named-element conversion, so these literals get
      // no documentation, constraint, stereotype or tagged-value annotations and no leading-slash
      // stripping.
      convertObjects( source, target);
      target.setName( source.getName());
      target.setLiteral( source.getName());
      // Value is the literal's position: with literals A, B and C added in that order, C gets
      // indexOf 2.
      target.setValue( target.getEnum().getLiterals().indexOf( target));
   }


   private void convertEnumerationLiteral( Attribute source, EnumLiteral target) {
      convertNamedElement( source, target);
      target.setLiteral( source.getName());
      // Same positional value as for Enumeration literals, following the order of the class's
      // attributes.
      target.setValue( target.getEnum().getLiterals().indexOf( target));
   }


   private void convertDataType( Classifier source, DataType target) {
      // Registered under the unmodified source name before naming, so later data types with the
      // same name are skipped in convertPackage.
      registerDataType( source.getName(), target);
      convertNamedElement( source, target);
      // Only non-abstract source types are marked serializable.
      target.setSerializable( !source.isAbstract());
      target.setInstanceClassName( ClassifierUtils.getInstanceClassName( source));
   }


   private void convertNamedElement( ModelElement source, NamedElement target) {
      convertModelElement( source, target);
      String name = source.getName();
      // A leading slash is stripped only when more characters follow: "/total" becomes "total",
      // while "/" alone stays.
      if ((name.length() > 1) && ((name.charAt( 0) == '/')))
         name = name.substring( 1);
      target.setName( name);
   }


   private void convertModelElement( ModelElement source, com.dorlenex.mdw.metamodel.ecore.ModelElement target) {
      convertObjects( source, target);
      String documentation = ModelElementUtils.getDocumentation( source);
      // Missing or empty documentation adds no annotation; constraints below follow the same rule.
      if ((documentation != null) && (documentation.length() != 0))
         EcoreUtils.setDocumentation( target, documentation);
      String constraints = ModelElementUtils.getConstraints( source);
      if ((constraints != null) && (constraints.length() != 0))
         EcoreUtils.setConstraints( target, constraints);
      // Only the stereotype's name is stored, under the MDWProperties annotation source.
      if (source.getStereotype() != null)
         EcoreUtils.addAnnotation( target, "http://www.dorlenex.com/metamodels/MDWProperties", "stereotype", source.getStereotype().getName());
      AnnotationProcessor.addTaggedValueAnnotations( source, target);
   }


   /**
    * Both directions are stored, so the map holds UML keys and target keys; resolveReferences
    * tells them apart by the model each key belongs to.
    */
   private void convertObjects( Object source, Object target) {
      corefs.put( source, target);
      corefs.put( target, source);
   }


   private void convertStructuralFeature( Attribute source, StructuralFeature target) {
      convertNamedElement( source, target);
      // Attributes are never ordered; the remaining flags and bounds are read from the UML element
      // through FeatureUtils.
      target.setOrdered( false);
      target.setTransient( FeatureUtils.isTransient( source));
      target.setVolatile( FeatureUtils.isVolatile( source));
      target.setDerived( FeatureUtils.isDerived( source));
      target.setChangeable( FeatureUtils.isChangeable( source));
      target.setUnsettable( FeatureUtils.isUnsettable( source));
      target.setLowerBound( FeatureUtils.getLowerBound( source));
      target.setUpperBound( FeatureUtils.getUpperBound( source));
      target.setUnique( FeatureUtils.isUnique( source));
   }


   private void convertAttribute( Attribute source, com.dorlenex.mdw.metamodel.ecore.Attribute target) {
      convertStructuralFeature( source, target);
      target.setID( FeatureUtils.isID( source));
      String initialValue = FeatureUtils.getInitialValue( source);
      if ((initialValue != null) && (initialValue.length() != 0))
         target.setDefaultValueLiteral( initialValue);

      // Associate to the type - UML 1.3
      if (source.getType() != null) {
         // The converted element is used when the UML type became a DataType; otherwise the UML
         // type name is tried among basic types, and if neither works the attribute keeps no type.
         Object targetType = corefs.get( source.getType());

         if (targetType instanceof DataType)
            target.setType( (DataType) targetType);
         else {
            DataType targetDataType = resolveDataType( source.getType().getName());
            if (targetDataType != null) {
               target.setType( targetDataType);
            }
         }
      }
   }


   /**
    * Used for an association end whose other side is a data type; it sets the same flags as
    * convertStructuralFeature plus ID, but takes the type from the caller instead of resolving it.
    */
   private void convertAttribute( AssociationEnd source, com.dorlenex.mdw.metamodel.ecore.Attribute target, DataType targetType) {
      convertNamedElement( source, target);
      target.setOrdered( false);
      target.setTransient( FeatureUtils.isTransient( source));
      target.setVolatile( FeatureUtils.isVolatile( source));
      target.setDerived( FeatureUtils.isDerived( source));
      target.setChangeable( FeatureUtils.isChangeable( source));
      target.setUnsettable( FeatureUtils.isUnsettable( source));
      target.setLowerBound( FeatureUtils.getLowerBound( source));
      target.setUpperBound( FeatureUtils.getUpperBound( source));
      target.setUnique( FeatureUtils.isUnique( source));
      target.setID( FeatureUtils.isID( source));

      // Associate to the type - UML 1.3
      target.setType( targetType);
   }

   /**
    * Results are cached only on success, so a name that is not a basic type returns null and is
    * looked up again on every call.
    */
   private DataType resolveDataType( String typeName) {
      DataType dataType = getRegisteredDataType( typeName);
      if ( dataType == null) {
         dataType = doResolveDataType( typeName);
         if ( dataType != null) {
            registerDataType( typeName, dataType);
         }
      }
      return dataType;
   }

   private DataType doResolveDataType( String typeName) {
      // The DataType takes the Ecore classifier's name and instance class rather than typeName and
      // lives in the predefined types package; an existing one with that name is reused, otherwise
      // one is created there.
      EClassifier eClassifier = ClassifierUtils.getEcoreBasicType( typeName);
      if (eClassifier != null) {
         Package predefinedPackage = EcoreUtils.getPredefinedTypesPackage( ecore);

         DataType targetDataType = (DataType) predefinedPackage.getClassifiers().getInstances( "DataType", true).detect( "name", eClassifier.getName());
         if (targetDataType == null) {
            targetDataType = (DataType) ecore.create( "DataType");
            targetDataType.setName( eClassifier.getName());
            targetDataType.setInstanceClassName( eClassifier.getInstanceClassName());
            targetDataType.setPackage( predefinedPackage);
         }

         return targetDataType;
      }
      return null;
   }


   /**
    * An attribute whose type was converted to a Class becomes a containment reference to that
    * class.
    */
   private void convertReference( Attribute source, Reference target, Class targetType) {
      convertStructuralFeature( source, target);
      target.setContainment( true);
      target.setType( targetType);
   }


   private void convertReference( AssociationEnd source, Reference target) {
      convertNamedElement( source, target);
      // Implicit naming
      if (target.getName().length() == 0) {
         String typeName = source.getType().getName();
         if (typeName.length() > 1)
            typeName = Character.toLowerCase( typeName.charAt( 0)) + typeName.substring( 1);
         target.setName( typeName);
      }

      target.setTransient( FeatureUtils.isTransient( source));
      target.setVolatile( FeatureUtils.isVolatile( source));
      target.setDerived( FeatureUtils.isDerived( source));
      target.setResolveProxies( FeatureUtils.isResolveProxies( source));
      target.setChangeable( FeatureUtils.isChangeable( source));
      target.setUnsettable( FeatureUtils.isUnsettable( source));
      target.setLowerBound( FeatureUtils.getLowerBound( source));
      target.setUpperBound( FeatureUtils.getUpperBound( source));
      // The reference is ordered for every ordering value except UNORDERED.
      target.setOrdered( source.getOrdering() != OrderingKind.UNORDERED_LITERAL);
      // A composite aggregation on this end marks the reference as container; otherwise a
      // composite opposite end marks it as containment.
      if (source.getAggregation() == AggregationKind.COMPOSITE_LITERAL) {
         target.setContainer( true);
      } else {
         AssociationEnd sourceOpposite = FeatureUtils.getOpposite( source);
         if ( sourceOpposite != null && sourceOpposite.getAggregation() == AggregationKind.COMPOSITE_LITERAL) {
            target.setContainment( true);
         }
      }

      // The type is set only when the end's type was converted to a Class; otherwise it stays
      // unset.
      Object targetType = corefs.get( source.getType());
      if (targetType instanceof Class)
         target.setType( (Class) targetType);
   }


   private void resolveReferences() {
      // The first loop walks a copy because resolving a class adds new pairs to corefs, and
      // changing a HashMap during iteration makes its fail-fast iterator throw
      // ConcurrentModificationException.
      Map corefsCopy = new HashMap( corefs);
      Iterator corefsCopyIterator = corefsCopy.keySet().iterator();
      while (corefsCopyIterator.hasNext()) {
         MDWEObject source = (MDWEObject) corefsCopyIterator.next();
         // Only keys that belong to the UML model are sources; the reverse entries, keyed by
         // target objects, are skipped.
         if (uml13.equals( source.eModel())) {
            MDWEObject target = (MDWEObject) corefsCopy.get( source);
            resolveReferences( source, target);
         }
      }

      // Opposites are linked only after every reference exists; this loop adds no pairs, so it can
      // iterate over corefs directly.
      Iterator corefIterator = corefs.keySet().iterator();
      while (corefIterator.hasNext()) {
         MDWEObject source = (MDWEObject) corefIterator.next();
         if (source instanceof AssociationEnd) {
            MDWEObject target = (MDWEObject) corefs.get( source);
            if (target instanceof Reference)
               resolveOpposite( (AssociationEnd) source, (Reference) target);
         }
      }
   }


   /**
    * Only UML classes converted to some classifier have features or ends to resolve; other pairs,
    * such as packages or literals, are ignored.
    */
   private void resolveReferences( MDWEObject source, MDWEObject target) {
      if ((source instanceof com.dorlenex.mdw.metamodel.uml13.Class) 
			&& (target instanceof com.dorlenex.mdw.metamodel.ecore.Classifier)) {
      	 resolveClass((com.dorlenex.mdw.metamodel.uml13.Class)source, (com.dorlenex.mdw.metamodel.ecore.Classifier)target);
	  }
   }


   private void resolveClass( com.dorlenex.mdw.metamodel.uml13.Class source, com.dorlenex.mdw.metamodel.ecore.Classifier target) {

      Iterator featureIterator = source.getFeature().iterator();
      while (featureIterator.hasNext()) {
         Object child = featureIterator.next();
         if (child instanceof Attribute) {
            Attribute childSource = (Attribute) child;
            // In a class-based enum each attribute becomes a literal whose value follows the
            // attribute order.
            if (target instanceof Enum) {
               EnumLiteral childTarget = (EnumLiteral) ecore.create( "EnumLiteral");
               childTarget.setEnum( (Enum) target);
               convertEnumerationLiteral( childSource, childTarget);
            } else if (target instanceof DataType) {
               // For a data type, an attribute stereotyped "javaclass" supplies the instance class
               // name through its own name; if there are several, the last one wins.
               if (ModelElementUtils.isStereotyped( childSource, "javaclass"))
                  target.setInstanceClassName( childSource.getName());
            } else if (target instanceof Class) {
                  // Attributes typed by a converted Class become containment references; all
                  // others become attributes, typed by a converted DataType or by basic type name.
                  Object targetType = corefs.get( childSource.getType());
               if (targetType instanceof Class) {
                  Reference childTarget = (Reference) ecore.create( "Reference");
                  childTarget.setContainingClass((Class) target);
                  convertReference( childSource, childTarget, (Class) targetType);
               } else {
                  com.dorlenex.mdw.metamodel.ecore.Attribute childTarget = (com.dorlenex.mdw.metamodel.ecore.Attribute) ecore.create( "Attribute");
                  childTarget.setContainingClass((Class) target);
                  convertAttribute( childSource, childTarget);
               }
            }
         }
      }
      
      if (target instanceof Class) {
         // Each association end is handled by what its type converted to: a Class gives a
         // reference, a DataType gives an attribute, and an unconverted type is tried as a basic
         // type by name. Ends typed by anything else, or with no type, add nothing.
         Iterator roleIterator = ClassifierUtils.getRoles( source).iterator();
         while (roleIterator.hasNext()) {
            AssociationEnd childSource = (AssociationEnd) roleIterator.next();
            com.dorlenex.mdw.metamodel.ecore.Classifier targetType = (com.dorlenex.mdw.metamodel.ecore.Classifier) corefs.get( childSource.getType());
            if (targetType instanceof Class) {
               Reference childTarget = (Reference) ecore.create( "Reference");
               childTarget.setContainingClass((Class) target);
               convertReference( childSource, childTarget);
            } else if (targetType instanceof DataType) {
               com.dorlenex.mdw.metamodel.ecore.Attribute childTarget = (com.dorlenex.mdw.metamodel.ecore.Attribute) ecore.create( "Attribute");
               childTarget.setContainingClass((Class) target);
               convertAttribute( childSource, childTarget, (DataType) targetType);
            } else if (targetType == null) {
               if ( childSource.getType() != null) {
                  DataType targetDataType = resolveDataType( childSource.getType().getName());
                  if ( targetDataType != null) {
                     com.dorlenex.mdw.metamodel.ecore.Attribute childTarget = (com.dorlenex.mdw.metamodel.ecore.Attribute) ecore.create( "Attribute");
                     childTarget.setContainingClass((Class) target);
                     convertAttribute( childSource, childTarget, targetDataType);
                  }
               }
            }
         }
      }

      if (target instanceof Class) {
         // Supertypes are added only for parents converted to a Class; ignorable or basic-type
         // parents are dropped.
         Iterator generalizationIterator = source.getGeneralization().iterator();
         while (generalizationIterator.hasNext()) {
            Generalization generalization = (Generalization) generalizationIterator.next();
            Object targetParent = corefs.get( generalization.getParent());
            if (targetParent instanceof Class)
               ((Class) target).getSuperTypes().add( (Class) targetParent);
         }
      }
   }


   private void resolveOpposite( AssociationEnd source, Reference target) {
      // Both ends are linked in one step, so when the second end of a pair is visited its opposite
      // is already set and it is skipped.
      if (target.getOpposite() == null) {
         Object targetOpposite = corefs.get( FeatureUtils.getOpposite( source));
         if (targetOpposite instanceof Reference) {
            target.setOpposite( (Reference) targetOpposite);
            ((Reference) targetOpposite).setOpposite( target);
         }
      }
   }
}
