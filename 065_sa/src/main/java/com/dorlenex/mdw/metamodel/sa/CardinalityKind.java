/*
 * Enumerates multiplicities, each with a display name and lower and upper bounds, where an upper
 * bound of -1 stands for "many". Two lookups map either a pair of bounds or a display name back to
 * a constant, and both return UNKNOW when nothing matches.
 */
package com.dorlenex.mdw.metamodel.sa;

public enum CardinalityKind {
    MANY("Many", 0, -1),
    ONE_OR_MANY("One or Many", 1, -1),
    ONLY_ONE("Only One", 1, 1),
    UNKNOW("Unknow", 0, 0),
    ZERO_ONE_OR_MANY("Zero, One or Many", 0, -1),
    ZERO_OR_ONE("Zero or One", 0, 1);

	private String name;

	private int lower;
	
	private int upper;

    CardinalityKind(String name, int lower, int upper) {
        this.name = name;
        this.lower = lower;
        this.upper = upper;
    }
    
    /**
     * Returns the constant's identifier, such as ZERO_OR_ONE, not its display name.
     */
    public String getLiteral() {
        return this.name();
      }
    
    public String getName() {
		return name;
	}
    
    public int getLower() {
		return lower;
	}
    
    public int getUpper() {
		return upper;
	}
    
    /**
     * Scans the constants in declaration order and returns the first match. A lower bound above 1
     * matches a lower bound of 0, and an upper bound above 1 matches -1. For example, (2, 5) gives
     * MANY, and (1, 1) gives ONLY_ONE.
     */
    public static CardinalityKind getCardinality(int lower, int upper){
    	for (CardinalityKind cardinality : CardinalityKind.values()) {
			if((lower == cardinality.getLower() || (lower > 1 && cardinality.getLower() == 0)) && 
					(upper == cardinality.getUpper() || (upper > 1 && cardinality.getUpper() == -1))){
				return cardinality;
			}
		}
    	return CardinalityKind.UNKNOW;
    }
    
    /**
     * Needs an exact, case-sensitive display name; a null name yields UNKNOW.
     */
    public static CardinalityKind getCardinality(String name){
    	for (CardinalityKind cardinality : CardinalityKind.values()) {
			if(cardinality.getName().equals(name)){
				return cardinality;
			}
		}
    	return CardinalityKind.UNKNOW;
    }
}
