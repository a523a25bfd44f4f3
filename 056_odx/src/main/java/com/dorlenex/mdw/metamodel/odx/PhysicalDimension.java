/*
 * Identified, long-named dimension built from seven int exponents: length, mass, time, current,
 * temperature, molar amount and luminous intensity. Each exponent has its own unset and isSet
 * pair, so an exponent left unset can be told apart from one set to 0.
 */
package com.dorlenex.mdw.metamodel.odx;

public interface PhysicalDimension extends ODXIdentifiedObject, ODXLongNamedObject {
	
	int getLengthExp();
	
	void setLengthExp(int value);
	
	void unsetLengthExp();
	
	boolean isSetLengthExp();
	
	int getMassExp();
	
	void setMassExp(int value);
	
	void unsetMassExp();
	
	boolean isSetMassExp();
	
	int getTimeExp();
	
	void setTimeExp(int value);
	
	void unsetTimeExp();
	
	boolean isSetTimeExp();
	
	int getCurrentExp();
	
	void setCurrentExp(int value);
	
	void unsetCurrentExp();
	
	boolean isSetCurrentExp();
	
	int getTemperatureExp();
	
	void setTemperatureExp(int value);
	
	void unsetTemperatureExp();
	
	boolean isSetTemperatureExp();
	
	int getMolarAmountExp();
	
	void setMolarAmountExp(int value);
	
	void unsetMolarAmountExp();
	
	boolean isSetMolarAmountExp();
	
	int getLuminousIntensityExp();
	
	void setLuminousIntensityExp(int value);
	
	void unsetLuminousIntensityExp();
	
	boolean isSetLuminousIntensityExp();
}
