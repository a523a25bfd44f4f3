/*
 * Collects, without duplicates, the names a compilation refers to or declares. Dotted names are
 * split into char-array segments: each qualified prefix of two or more segments goes into one
 * list, and single segments go into another. The two getters hand both lists back as arrays.
 */
package com.dorlenex.mdw.internal.platform.rdt.compiler;

import com.dorlenex.mdw.core.util.ClassUtils;
import com.dorlenex.mdw.internal.platform.rdt.util.CharArrayArrayList;
import com.dorlenex.mdw.internal.platform.rdt.util.CharArrayList;

import org.eclipse.jdt.core.compiler.CharOperation;

class ReferenceInfo {
	
	private final CharArrayArrayList qualifiedReferences;
	private final CharArrayList simpleReferences;

	ReferenceInfo() {
		super();
		this.qualifiedReferences = new CharArrayArrayList();
		this.simpleReferences = new CharArrayList();
	}
	
	void addQualified(String qualifiedName) {
		addQualified(CharOperation.splitOn('.', qualifiedName.toCharArray()));
	}

	void acceptDeclaration(String qualifiedName) {
		char[][] packageName = CharOperation.splitOn('.', ClassUtils.getPackageName(qualifiedName).toCharArray());
        if (!this.qualifiedReferences.contains(packageName)) {
        	this.qualifiedReferences.add(packageName);
        }
        addSimple(ClassUtils.getSimpleName(qualifiedName).toCharArray());
	}
	
	private void addSimple(char[] name) {
		if (!this.simpleReferences.contains(name)) {
			this.simpleReferences.add(name);
		}
	}
	
	/**
	 * For a.b.C this adds [a,b,C] and simple C, then [a,b] with simples a and b. The loop stops
	 * early once a prefix is already present, since its shorter prefixes were added along with it.
	 */
	private void addQualified(char[][] qualifiedName) {
		int length = qualifiedName.length;
		if (length > 1) {
			while (this.qualifiedReferences.contains(qualifiedName) == false) {
				this.qualifiedReferences.add(qualifiedName);
				if (length == 2) {
					addSimple(qualifiedName[0]);
					addSimple(qualifiedName[1]);
					break;
				}
				else {
					length --;
					addSimple(qualifiedName[length]);
					System.arraycopy(qualifiedName, 0, qualifiedName = new char[length][], 0, length);
				}
			}
		}
		else if (length == 1) {
			addSimple(qualifiedName[0]);
		}
	}
	
	char[][] getSimpleNames() {
		return this.simpleReferences.toArray();
	}
	
	char[][][] getQualifiedNames() {
		return this.qualifiedReferences.toArray();
	}

}
