/*
 * Turns a compiled class file into invocable scripts for the requestor. parse skips sources whose
 * name lacks an underscore, derives a binary class name from the path, loads it through the
 * requestor's class resolver, and continues only when ScriptContainer sits two or three levels
 * above the class. parseClass then checks the container's self field and the class's constructors,
 * and parseMethod hands each non-static declared method to the requestor as a script. Every
 * rejection is reported to the requestor's exception handler by handleStackElement, and the
 * exception it returns is then thrown.
 */
package com.dorlenex.mdw.internal.core.lang.java;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.corext.eval.scripts.ScriptContainerUtil;
import com.dorlenex.mdw.corext.lang.InvocableRequestor;
import com.dorlenex.mdw.corext.lang.InvocableSource;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import org.eclipse.emf.ecore.EObject;

class ClassParser {

  private static final String JAVA_EXTENSION = ".java";
  private static final String CLASS_EXTENSION = ".class";
  private static final int CLASS_EXTENSION_LENGTH = CLASS_EXTENSION.length();
  private static final String CINIT_SUFFIX = ".<cinit>";

  private final InvocableSource source;
  private final InvocableRequestor requestor;

  ClassParser(InvocableSource source, InvocableRequestor requestor) {
    this.source = source;
    this.requestor = requestor;
  }

  /**
   * Parses the given class source. This will load the class in JVM to check if it defines script operations and register them to the given requestor.
   * @throws CoreException 
   */
  public void parse() throws CoreException {
    
    // attempt to match Java script classes only
    if (this.source.getName().indexOf('_') < 0) {
      // Sources without an underscore are skipped, so nothing is loaded or reported for them.
      return;
    }
    
    String className = this.source.getPath();
    if (className.endsWith(CLASS_EXTENSION)) {
      // A path such as com/x/Foo_a.class becomes com.x.Foo_a; a path without the suffix only has
      // its slashes replaced.
      className = className.substring(0, className.length() - CLASS_EXTENSION.length());
    }
    className = className.replace('/', '.');
    
    // try load the class
    Class<?> clazz = null;
    try {
      clazz = this.requestor.getClassResolver().resolveClass(className);
    }
    catch (ClassNotFoundException e) {
      // A missing class is reported against the class-level element and rethrown as a
      // CoreException carrying the lookup message.
      throw handleStackElement(className + CINIT_SUFFIX, e.getMessage()); 
    }

    // ScriptContainer pattern needs at least two levels of subclassing to the ScriptContainer class (have skipped the actual business model class)
    // Skip classes that do not follow that pattern
    Class<?> scriptContainerClass = clazz.getSuperclass();
    if (scriptContainerClass != null) {
      Class<?> superContainerClass = scriptContainerClass.getSuperclass();
      if (superContainerClass != null) {
        // Two shapes are accepted. With Foo_a extends Foo extends ScriptContainer, Foo holds self
        // and no profile applies. With one more level, self is looked up on the class just below
        // ScriptContainer, and the profile name comes from the immediate superclass. Any other
        // depth is skipped without error.
        if (ScriptContainer.class.equals(superContainerClass)) {
          parseClass(clazz, scriptContainerClass, null);
        }
        else {
          if (ScriptContainer.class.equals(superContainerClass.getSuperclass())) {
            String profileTypeName = ScriptContainerUtil.getProfileName(scriptContainerClass);
            parseClass(clazz, superContainerClass, profileTypeName);
          }
        }
      }
    }
  }
  
  private CoreException handleStackElement(String elementName, CoreException e) {
    String sourceName = this.source.getName();
    // Strips the six characters of ".class" and appends ".java", so Foo_a.class is reported as
    // Foo_a.java. Returning e lets callers write throw handleStackElement(...).
    sourceName = sourceName.substring(0, sourceName.length() - CLASS_EXTENSION_LENGTH);
    sourceName = sourceName + JAVA_EXTENSION;
    this.requestor.getExceptionHandler().handleStackElement(sourceName, elementName, 1);
    return e;
  }

  private CoreException handleStackElement(String elementName, String message) {
    return handleStackElement(elementName, new CoreException(message));
  }

  private void parseClass(Class<?> clazz, Class<?> scriptContainerClass, String profileTypeName) throws CoreException {
    
    // Check the ScriptContainer has a self field
    Field selfField = null;
    try {
      // getDeclaredField only sees fields declared on the container class itself. It must be a
      // non-static EObject field because invoke writes model elements into it on the receiver
      // object.
      selfField = scriptContainerClass.getDeclaredField("self");
      if (!EObject.class.isAssignableFrom(selfField.getType())) {
        throw handleStackElement(scriptContainerClass.getName() + '.' + "self", "The field \"self\" must be a subclass of " + EObject.class.getName());
      }
      if (Modifier.isStatic(selfField.getModifiers())) {
        throw handleStackElement(scriptContainerClass.getName() + '.' + "self", "The field \"self\" must not be static");
      }
    }
    catch (NoSuchFieldException e) {
      throw handleStackElement(scriptContainerClass.getName() + CINIT_SUFFIX, scriptContainerClass.getName() + " must define a field named " + "\"" + "self" + "\"");
    }
    
    // Check script container does not explicitly define a constructor
    {
      Constructor<?>[] constructors = clazz.getDeclaredConstructors();
      for (int i = 0; i < constructors.length; i++) {
        // Each declared constructor must take no arguments and be public, because
        // ScriptableInstance creates the receiver through the no-argument constructor.
        if (constructors[i].getParameterTypes().length > 0) {
          throw handleStackElement(clazz.getName() + CINIT_SUFFIX, clazz.getName() + " must not define any constructor"); 
        }
        if (!Modifier.isPublic(constructors[i].getModifiers())) {
          throw handleStackElement(clazz.getName() + CINIT_SUFFIX, constructors[i] + " must be public");
        }
      }
    }
    
    // Methods
    {
      // Only methods declared on clazz itself become scripts; methods of the container
      // superclasses are not scanned.
      Method[] methods = clazz.getDeclaredMethods();
      ScriptableInstance instance = null;
      
      for (int i = 0; i < methods.length; i++) {
        // Accept only methods that are non-static
        if (Modifier.isStatic(methods[i].getModifiers())) {
          continue;
        }
        
        // One ScriptableInstance is shared by all scripts of the class, and none is created when
        // every method is static.
        if (instance == null) {
          instance = new ScriptableInstance(clazz);
        }
        parseMethod(selfField, methods[i], instance, profileTypeName);
      }
    }
  }
  
  private void parseMethod(Field selfField, Method method, ScriptableInstance instance, String profileTypeName) throws CoreException {
    try {
      if (profileTypeName != null) {
        this.requestor.acceptScript(new InvocableProfileScriptImpl(instance, method, selfField, profileTypeName));
      }
      else {
        this.requestor.acceptScript(new InvocableScriptImpl(instance, method, selfField));
      }
    }
    catch (CoreException e) {
      // A rejection from acceptScript is reported against DeclaringClass.methodName and rethrown
      // unchanged.
      throw handleStackElement(method.getDeclaringClass().getName() + '.' + method.getName(), e);
    }
  }
  
}
