/*
 * Factory whose single method, create, returns a UMLUtil.Profile2EPackageConverter for a given
 * Profile.
 */
package com.dorlenex.mdw.metamodel.uml21.util;

import com.dorlenex.mdw.metamodel.uml21.Profile;

public interface Profile2EPackageConverterFactory {
	
	UMLUtil.Profile2EPackageConverter create(Profile profile);


}
