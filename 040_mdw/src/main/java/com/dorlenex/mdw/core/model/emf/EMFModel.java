package com.dorlenex.mdw.core.model.emf;

import com.dorlenex.mdw.core.model.Model;

/**
 * A model whose objects are EMF objects, held in EMF resources.
 */
public interface EMFModel extends Model {
}
