package d.f.e.c0;

/**
 * Stand-in for Gson's JsonToken under the name j.g0.a reads.
 */
public enum b_2 {
	BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT
}
