/*
 * A Flashdata subtype that adds one Datafile element, replaced through setDatafile.
 */
package com.dorlenex.mdw.metamodel.odx;

public interface ExternFlashdata extends Flashdata {

   Datafile getDatafile();

   void setDatafile(Datafile value);

}
