/**
 * Per-frame tables: text[s] holds the body then the link labels, and link[s] holds the matching
 * link targets.
 */
public class Dane1 {

	public static String[][] text = {};

	public static String[][] link = {};

}
