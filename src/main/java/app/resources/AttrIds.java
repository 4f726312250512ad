/*
 * Exposes one public static array of eleven int values, listed in ascending order, for other code
 * to read.
 */
package app.resources;

/**
 * Attribute resource ids.
 */
public final class AttrIds {
	public static final int []	attrIds =
		new int []{
		2130903086,
		2130903204,
		2130903205,
		2130903322,
		2130903323,
		2130903454,
		2130903455,
		2130903471,
		2130903570,
		2130903571,
		2130903948};
}
