// Stand-in for the lucky-wheel library's wheel item (obfuscated f.a.d.a): slot text and colour.
package f.a.d;

public class a_2 {
    /** Slot text. */
    public String a;
    /** Slot colour (ARGB). */
    public int b;
}
