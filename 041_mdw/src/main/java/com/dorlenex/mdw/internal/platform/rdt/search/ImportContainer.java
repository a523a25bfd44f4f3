/*
 * Sorts an element's import declarations into the packages brought in by on-demand imports and the
 * packages of single-name imports, keeping only those that fit an optional name or package
 * restriction. The import scope can then ask whether a given package is imported.
 */
package com.dorlenex.mdw.internal.platform.rdt.search;

import com.dorlenex.mdw.core.util.ClassUtils;
import com.dorlenex.mdw.platform.rdt.ImportDeclaration;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

class ImportContainer {
  /**
   * Length of the ".*" suffix, which is 2.
   */
  private static final int ON_DEMAND_SUFFIX_LENGTH = ".*".length();

  /**
   * Both sets stay null until a matching import of their kind is found, which is why the lookups
   * below check for null first.
   */
  private Collection namedImports;
  private Collection packageImports;

  ImportContainer(Collection imports, String nameRestriction, String packageRestriction) {
    for (Iterator i = imports.iterator(); i.hasNext();) {
      ImportDeclaration importDeclaration = (ImportDeclaration) i.next();
      String name = importDeclaration.getElementName();
      if (importDeclaration.isOnDemand()) {
        // For example, "a.b.*" minus the two suffix characters gives package "a.b".
        String packageName = name.substring(0, name.length() - ON_DEMAND_SUFFIX_LENGTH);
        // A null restriction accepts every import of this kind.
        if (packageRestriction == null || packageName.equals(packageRestriction)) {
          if (packageImports == null) {
            packageImports = new HashSet();
          }
          packageImports.add(packageName);
        }
      } else {
        String simpleName = ClassUtils.getSimpleName(name);
        if (nameRestriction == null || simpleName.equals(nameRestriction)) {
          if (namedImports == null) {
            namedImports = new HashSet();
          }
          // The set stores the package of the named import rather than its name, so isNamedImport
          // expects a package name.
          namedImports.add(ClassUtils.getPackageName(name));
        }
      }
    }
  }

  boolean isNamedImport(String name) {
    if (namedImports != null && namedImports.contains(name)) {
      return true;
    }
    return false;
  }

  boolean isPackageImport(String name) {
    if (packageImports != null && packageImports.contains(name)) {
      return true;
    }
    return false;
  }
}
